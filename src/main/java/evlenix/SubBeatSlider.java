/*
 * Lets the user pick the number of sub-beats per beat. Each slider change is written straight into
 * the shared Metronome, and the visualizers read that value on their next repaint.
 */
package evlenix;

import java.awt.BorderLayout;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JSlider;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

/**
 * Panel to control the number of sub-beats per beat.
 */
public class SubBeatSlider extends JPanel implements ChangeListener {

    private Metronome metro;
    private JSlider slider;
    private JLabel subbeats = new JLabel("subbeats");

    public SubBeatSlider(Metronome setting) {
	assert (setting != null);
	metro = setting;

	setLayout(new BorderLayout());

	add(subbeats, BorderLayout.WEST);
	// The bounds match the range setSubBeats accepts, so slider values never trigger its
	// exception. The knob starts at the model's current count.
	slider = new JSlider(1, Metronome.MAX_SUBBEATS, metro.getSubBeats());
	slider.addChangeListener(this);
	add(slider, BorderLayout.CENTER);
    }

    @Override
    public void stateChanged(ChangeEvent event) {
	subbeats.setText("" + slider.getValue());
	metro.setSubBeats(slider.getValue());
    }

}
