package evlenix;

/**
 * implements the logical model of the metronome/timer.
 * 
 */

public class Metronome {
	
	/**
	 * Default speed; the speed slider starts at this value.
	 */
	private int bpm = 100; //beats per minute
	public static final int MAX_SUBBEATS = 15;
	private int subbeats = 1; //number of subbeats per beat
	
	/**
	 * Accepts any value, unlike setSubBeats; the slider keeps it within 10 to 250.
	 */
	public void setSpeed(int newbpm) {
		bpm = newbpm;
	}
	
	public void setSubBeats(int newsubbeats) {
		// Range 1 to MAX_SUBBEATS, the same bounds SubBeatSlider uses, so the slider never
		// triggers this exception.
		if (newsubbeats < 1 || newsubbeats > MAX_SUBBEATS) {
			throw new IllegalArgumentException("incorrect number of subbeats");
		}
		subbeats = newsubbeats;
	}
	
	/**
	 * get speed in beats per minute
	 */
	public int getSpeed() {
		return bpm;
	}
	
	/**
	 * get the number of subbeats per beat
	 */
	public int getSubBeats() {
		return subbeats;
	}
	
	/**
	 * get the speed in radials per second.
	 * This is 2*pi*bpm/60.
	 * A recurring beat changes phase by 2pi.
	 */
	public double getAngularSpeed() {
		return 2*Math.PI*bpm/60.0;
	}
	
	/**
	 * Wall-clock seconds since the epoch, so every panel reading the same metronome shares one
	 * phase.
	 */
	public double getTime() {
		return System.currentTimeMillis()/1000.0;
	}
	
	/**
	 * get the phase of the timer. The angle
	 * equals 2 pi fc t + 0 with fc the beat frequency in Hz, t the time and the 
	 * initial phase is 0. Every multiple of 2pi corresponds to a beat occurance.
	 */
	public double getOmega() {
	    // At 60 bpm this is 2pi rad/s times t, so beats fall on whole seconds of the epoch clock.
		return getAngularSpeed()*getTime();
	}
	
	/**
	 * get the current position within the beat, normalized between 0 and 1.
	 */
	public double getSubBeatTime() {
		double t = System.currentTimeMillis()/1000.0; //current time in s
		// Example: 120 bpm at t = 10.25 s gives 20.5 rotations, so the fraction returned is 0.5.
		double currentPhase = t*bpm/60.0; //number of current phase rotations
		return currentPhase - Math.floor(currentPhase); //phase, normalized between 0 and 1
	}
	
	/**
	 * same as getSubBeatTime, but scaled up by the number of sub-beats. Thus
	 * it runs from 0 to 2 during one beat for 2 sub-beats.
	 */
	public double getSubBeatPhase() {
		return getSubBeatTime()*subbeats;
		
	}
	
	/**
	 * get sub-beat angle, same as getSubBeatPhase, but scaled up to
	 * angle size.
	 */
	public double getSubBeatOmega() {
		// Each whole sub-beat adds 2pi, so a cosine of this peaks at every sub-beat start.
		return 2*Math.PI*getSubBeatPhase();
	}

}
