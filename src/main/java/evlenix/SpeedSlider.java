package evlenix;

import java.awt.BorderLayout;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JSlider;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

/**
 * metronome setting component for controlling the speed (beats per minute).
 * 
 *
 */
public class SpeedSlider extends JPanel implements ChangeListener {

    private Metronome setting;
    private JSlider slider;
    /**
     * Shows "bpm" until the first slider change replaces it with the number.
     */
    private JLabel speed = new JLabel ("bpm");

    public SpeedSlider (Metronome setting) {
	assert(setting != null);
	this.setting = setting;
	
	setLayout (new BorderLayout());
	
	add(speed, BorderLayout.WEST);
	// Slider bounds define the usable speed range; it starts at the model's speed.
	slider = new JSlider(10,250,setting.getSpeed());
	slider.addChangeListener(this);
	add(slider, BorderLayout.CENTER);
    }

    @Override
    public void stateChanged(ChangeEvent event) {
	// Label and model are updated together on every change, including during dragging.
	speed.setText(""+slider.getValue());
	setting.setSpeed (slider.getValue());
    }
}
