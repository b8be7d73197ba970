/*
 * Moves a black square side to side once per beat and up and down once per sub-beat. Each repaint
 * paints the previous rectangle white before drawing the new one.
 */
package evlenix.visualizers;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.geom.Rectangle2D;

import evlenix.Metronome;

/**
 * a square moving left-right with the beat and up/down with the sub-beats.
 * 
 *
 */

public class JumpingMetronomePanel extends DefaultMetronomePanel {

    /**
     * These fields are static, so any instance erases the position last drawn by any other
     * instance.
     */
    private static double oldx = 0;
    private static double oldy = 0;
    private int blockwidth = 70;
    private int blockheight = 70;

    public JumpingMetronomePanel(Metronome themetro) {
	super(themetro);
    }

    @Override
    public void paint(Graphics g) {
	Graphics2D g2 = (Graphics2D) g;
	int panelwidth = g.getClipBounds().width;
	int panelheight = g.getClipBounds().height;
	int halfswingwidth = (panelwidth - blockwidth) / 2;
	int halfswingheight = (panelheight - blockheight) / 2;

	double omega = getMetronome().getOmega() / 2;
	// This angle restarts at 0 on every beat. With 3 sub-beats the square makes three
	// bottom-top-bottom trips per beat, and it is at the bottom on each beat, because cos 0 is 1,
	// giving y = 2*halfswingheight.
	double subbeatomega = getMetronome().getSubBeatOmega();

	double x = 15;
	double y = 100;
	double w = blockwidth;
	double h = blockwidth;
	x = halfswingwidth * Math.cos(omega) + halfswingwidth;
	y = halfswingheight + halfswingheight * Math.cos(subbeatomega);
	Rectangle2D block = new Rectangle2D.Double(oldx, oldy, w, h);
	g2.setPaint(Color.white);
	g2.fill(block);

	block = new Rectangle2D.Double(x, y, w, h);
	g2.setPaint(Color.black);
	g2.fill(block);

	oldx = x;
	oldy = y;
    }

}
