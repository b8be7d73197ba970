package evlenix.visualizers;

import javax.swing.JPanel;

public abstract class MetronomePanel extends JPanel {


    //method should be called to stop the metronome panel
    public void stop() {
	
    }
    
    
}
