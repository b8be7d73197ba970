package evlenix;

import java.awt.BorderLayout;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import javax.swing.JComboBox;
import javax.swing.JComponent;

import evlenix.visualizers.BouncingMetronomePanel;
import evlenix.visualizers.MetronomePanel;

/**
 * a graphical panel featuring the metronome timing display
 * together with an option to chose the type of display
 * (bouncing, jumping, flashing)
 * 
 */

public class MetronomeMainPanel extends JComponent implements ItemListener {
    /**
     * One shared model: the sliders write it and every visualizer reads it.
     */
    private Metronome setting = new Metronome();
    private JComboBox visualizerchooser = new JComboBox(); //box to choose visualization method
    private MetronomePanel visualizer; //currently selected visualization method.

    public MetronomeMainPanel() {
	setLayout(new BorderLayout());
	
	//setup display method chooser
	for (MetronomeVisualizerFactory.Visualizer viz:MetronomeVisualizerFactory.Visualizer.values()) {
	    // Combo items are enum values, so itemStateChanged can cast getItem() straight back.
	    visualizerchooser.addItem(viz);
	}
	// Registered after the items are added, so filling the box fires no replacement.
	visualizerchooser.addItemListener(this);
	
	//create default visualizer
	visualizer = new BouncingMetronomePanel(setting);
	
	add(visualizerchooser, BorderLayout.NORTH);
	add(visualizer, BorderLayout.CENTER);
        add(new SettingsPanel(setting), BorderLayout.SOUTH);
	setVisible (true);
    }

    @Override
    public void itemStateChanged(ItemEvent evt) {
	// Selection changes also fire a DESELECTED event for the old item; this check swaps only once.
	if (evt.getStateChange() == ItemEvent.SELECTED) {
	    //a different display technique has been selected
	    visualizer.stop();
	    remove (visualizer);
	    visualizer = MetronomeVisualizerFactory.getVisualizer((MetronomeVisualizerFactory.Visualizer) evt.getItem(), setting);
	    add (visualizer, BorderLayout.CENTER);
	    // Re-lays out the container so the newly added panel gets its size and is shown.
	    validate();
	    }
	}

}
