/*
 * Draws a black square swinging left and right, timed by the shared Metronome's phase. Each
 * timer-driven repaint first paints the previous spot white, then draws the square at its new
 * position.
 */
package evlenix.visualizers;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.geom.Rectangle2D;

import evlenix.Metronome;

public class BouncingMetronomePanel extends DefaultMetronomePanel {

    private static double oldx = 0;
    private int blockwidth = 70;

    public BouncingMetronomePanel(Metronome themetro) {
	super(themetro);
    }

    @Override
    public void paint(Graphics g) {
	Graphics2D g2 = (Graphics2D) g;
	int panelwidth = g.getClipBounds().width;
	int halfswingwidth = (panelwidth - blockwidth) / 2;

	double omega = getMetronome().getOmega() / 2; //half speed: each beat is one swing from side to side

	double x = 15;
	double y = 50;
	double w = blockwidth;
	double h = blockwidth;
	// On each beat the halved phase is a multiple of pi, so the square sits at an edge. For
	// example, a width of 300 gives halfswingwidth 115, so x runs from 0 to 230.
	x = halfswingwidth * Math.cos(omega) + halfswingwidth;
	Rectangle2D block = new Rectangle2D.Double(oldx, y, w, h);
	g2.setPaint(Color.white);
	g2.fill(block);

	block = new Rectangle2D.Double(x, y, w, h);
	g2.setPaint(Color.black);
	g2.fill(block);

	oldx = x;
    }

}
