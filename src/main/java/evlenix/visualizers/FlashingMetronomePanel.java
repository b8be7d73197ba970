package evlenix.visualizers;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.geom.Rectangle2D;

import evlenix.Metronome;

/**
 * my panel displaying a full gray-scale background, cycling from black
 * to white and back at the speed of the beat.
 *
 * It is interpreted as the light glowing with the beat.
 */
public class FlashingMetronomePanel extends DefaultMetronomePanel {

    public FlashingMetronomePanel(Metronome themetro) {
	super(themetro);
    }

    @Override
    public void paint(Graphics g) {
	Graphics2D g2 = (Graphics2D) g;
	int panelwidth = g.getClipBounds().width;
	int panelheight = g.getClipBounds().height;

	double omega = getMetronome().getOmega(); //not divided by two: one full
	//dark-light cycle per beat
	float gray = (float) (Math.sin(omega) / 2 + 0.5); //lowest value 0,gives black

	// Fills the whole clip each frame, so no previous frame needs erasing.
	Rectangle2D block = new Rectangle2D.Double(0, 0, panelwidth, panelheight);
	g2.setPaint(new Color (gray,gray,gray));
	g2.fill(block);
    }

}
