package evlenix.visualizers;

import java.util.Timer;
import java.util.TimerTask;

import evlenix.Metronome;

public class DefaultMetronomePanel extends MetronomePanel {

    private Timer timer; // A timer to repaint
    private Metronome metro;

    public DefaultMetronomePanel(Metronome themetro) {
	assert (themetro != null);
	metro = themetro;
	timer = new Timer(true); // a daemon, so it never keeps the program running on its own

	// create a timer event to schedule repaint()
	timer.schedule(new TimerTask() {
	    @Override
	    public void run() {
		// Runs on the timer thread; repaint() only queues a paint on the Swing event thread.
		repaint();
	    }
	}, 200, 20); // start in 200 ms, and repeat every 20ms
    }

    @Override
    public void stop() {
	// A cancelled Timer cannot be restarted, so a stopped panel stays stopped.
	timer.cancel();
	timer.purge();
	timer = null;
    }


    
    public Metronome getMetronome() {
	return metro;
    }
}
