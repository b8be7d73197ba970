package evlenix;

import java.awt.BorderLayout;

import javax.swing.JApplet;
import javax.swing.JComponent;

/**
 * class implementing a Metronome app to be launched in a web browser.
 */
public class MetronomeApplet extends JApplet {

	@Override
	public void init() {
		// Construction errors are printed rather than thrown, leaving an empty applet instead of
		// failing init.
		setLayout(new BorderLayout());
		try {
			JComponent metro = new MetronomeMainPanel();
			add(metro, BorderLayout.CENTER);
			
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

}
