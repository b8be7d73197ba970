package evlenix;

import java.awt.BorderLayout;

import javax.swing.JComponent;
import javax.swing.JFrame;

/**
 * a simple metronome with visual display.
 * The underlying time can be visualized as either a
 * bouncing block, a flashing background, or a
 * sinusoidal up/down movement of a square.
 * 
 * There is a slider to set the speed ranging from 10 bpm to 250 bpm.
 */

public class MetronomeMain extends JFrame {

	private String title = "Simple Visual Metronome v1.0 (c)someone@mail.example";
	
	public MetronomeMain() {

	    setTitle(title);
	    setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
	    setLayout(new BorderLayout());
	    JComponent metro=new MetronomeMainPanel();
	    add(metro,BorderLayout.CENTER);
	    // The panels stack chooser, visualizer and sliders inside this fixed 300x250 frame.
	    setSize(300,250);
	    setVisible(true);
	}
	
	public static void main(String args[]) {
		// The frame shows itself in its constructor, so nothing more is needed here.
		new MetronomeMain();
	}

}
