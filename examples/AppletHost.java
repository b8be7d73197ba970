/*
 * Stands in for the web browser that would host MetronomeApplet: no browser here runs applets.
 * It does the browser's part and no more: it creates the applet, calls init() and start(), and
 * shows it in a 300x250 window that ends the program when closed.
 * Run it against the built classes: java -cp target/classes examples/AppletHost.java
 */
import javax.swing.JFrame;

import evlenix.MetronomeApplet;

public class AppletHost {

	public static void main(String args[]) {
		MetronomeApplet applet = new MetronomeApplet();
		// init() and start() run before the frame is shown, in the order a browser calls them.
		applet.init();
		applet.start();
		JFrame frame = new JFrame("MetronomeApplet");
		// Closing the window ends the program, since no browser is left to do it.
		frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
		frame.add(applet);
		frame.setSize(300, 250);
		frame.setVisible(true);
	}

}
