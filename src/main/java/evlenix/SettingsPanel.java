/*
 * Stacks a speed slider above a sub-beat slider, and both write to the same Metronome.
 */
package evlenix;

import javax.swing.BoxLayout;
import javax.swing.JPanel;

/**
 * Panel containing settings for the metronome.
 * 
 */
public class SettingsPanel extends JPanel {

    public SettingsPanel(Metronome metro) {
	setLayout (new BoxLayout (this,BoxLayout.Y_AXIS));
      	add(new SpeedSlider(metro));
        add(new SubBeatSlider(metro));
    }
}
