/*
 * Maps each Visualizer constant to a new panel bound to the given shared Metronome. The main panel
 * calls this each time the combo box selects a different display.
 */
package evlenix;

import evlenix.visualizers.BouncingMetronomePanel;
import evlenix.visualizers.FlashingMetronomePanel;
import evlenix.visualizers.JumpingMetronomePanel;
import evlenix.visualizers.MetronomePanel;

public class MetronomeVisualizerFactory {
    
    public enum Visualizer {BOUNCING,FLASHING,JUMPING}
    
    private MetronomeVisualizerFactory() {}
    
    public static MetronomePanel getVisualizer(Visualizer viz, Metronome settings) {
	switch (viz) {
	case BOUNCING: return new BouncingMetronomePanel(settings);
	case FLASHING: return new FlashingMetronomePanel(settings);
	case JUMPING: return new JumpingMetronomePanel(settings);
	}
	// Reached only by a constant that has no case above.
	throw new IllegalArgumentException("unknown value "+viz);
    }
    
}
