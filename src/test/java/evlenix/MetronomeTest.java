package evlenix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.image.BufferedImage;

import org.junit.Test;

import evlenix.visualizers.BouncingMetronomePanel;
import evlenix.visualizers.FlashingMetronomePanel;
import evlenix.visualizers.JumpingMetronomePanel;
import evlenix.visualizers.MetronomePanel;

/**
 * the timing rules of the model, and what each display paints for a known phase.
 */
public class MetronomeTest {

	/**
	 * a metronome whose clock stands still at the given times.
	 */
	static class FixedMetronome extends Metronome {
		double time;
		double subBeatTime;

		@Override
		public double getTime() {
			return time;
		}

		@Override
		public double getSubBeatTime() {
			return subBeatTime;
		}
	}

	@Test
	public void timingFollowsSpeedAndSubBeats() {
		FixedMetronome fixed = new FixedMetronome();
		fixed.setSpeed(90);
		fixed.time = 2;
		// At 90 bpm, omega = 2π × 90/60 × 2 s = 6π.
		assertEquals(6 * Math.PI, fixed.getOmega(), 1e-9);
		fixed.setSubBeats(3);
		fixed.subBeatTime = 0.25;
		// The phase is subBeatTime × subBeats: 0.25 × 3 = 0.75, and omega is 2π × 0.75 = 1.5π.
		assertEquals(0.75, fixed.getSubBeatPhase(), 1e-9);
		assertEquals(1.5 * Math.PI, fixed.getSubBeatOmega(), 1e-9);

		// at 6 bpm a beat lasts 10 s, so the clock's fraction of it is read to well within 0.01
		Metronome metro = new Metronome();
		metro.setSpeed(6);
		double expected = System.currentTimeMillis() / 1000.0 * 6 / 60 % 1;
		double off = Math.abs(metro.getSubBeatTime() - expected);
		// The fraction wraps from 1 to 0 between the two readings, so the distance is taken both
		// ways round.
		assertTrue(Math.min(off, 1 - off) < 0.01);
	}

	@Test
	public void subBeatsOutsideTheRangeAreRejected() {
		Metronome metro = new Metronome();
		metro.setSubBeats(1);
		metro.setSubBeats(Metronome.MAX_SUBBEATS);
		assertEquals(Metronome.MAX_SUBBEATS, metro.getSubBeats());
		for (int wrong : new int[] {0, Metronome.MAX_SUBBEATS + 1}) {
			try {
				metro.setSubBeats(wrong);
				throw new AssertionError("accepted " + wrong);
			} catch (IllegalArgumentException e) {
				// A rejected value leaves the last accepted one in place.
				assertEquals(Metronome.MAX_SUBBEATS, metro.getSubBeats());
			}
		}
	}

	/**
	 * paints the display into a white 300x150 image, as the window would.
	 */
	private static BufferedImage paint(MetronomePanel panel) {
		panel.stop();
		BufferedImage image = new BufferedImage(300, 150, BufferedImage.TYPE_INT_RGB);
		Graphics g = image.getGraphics();
		g.setColor(Color.white);
		g.fillRect(0, 0, 300, 150);
		g.setClip(0, 0, 300, 150);
		panel.paint(g);
		g.dispose();
		return image;
	}

	/**
	 * getRGB on a TYPE_INT_RGB image reports alpha as ff, so the colours carry it too.
	 */
	private static final int BLACK = 0xff000000, WHITE = 0xffffffff;

	@Test
	public void bouncingBlockIsAtAnEdgeOnEachBeat() {
		FixedMetronome metro = new FixedMetronome();
		metro.setSpeed(60);
		metro.time = 2; // a beat: cos(omega/2) is 1
		BufferedImage image = paint(new BouncingMetronomePanel(metro));
		// the 70x70 block swings over 300 - 70 pixels: at its far edge it spans 230 to 300
		assertEquals(BLACK, image.getRGB(231, 85));
		assertEquals(WHITE, image.getRGB(229, 85));
		metro.time = 3; // the next beat: cos(omega/2) is -1, the near edge, 0 to 70
		image = paint(new BouncingMetronomePanel(metro));
		assertEquals(BLACK, image.getRGB(69, 85));
		assertEquals(WHITE, image.getRGB(71, 85));
	}

	@Test
	public void flashingGoesFromWhiteToBlackInOneBeat() {
		FixedMetronome metro = new FixedMetronome();
		metro.setSpeed(60);
		// At 60 bpm, omega at 0.25 s is π/2.
		metro.time = 0.25; // sin(omega) is 1
		assertEquals(WHITE, paint(new FlashingMetronomePanel(metro)).getRGB(150, 75));
		metro.time = 0.75; // sin(omega) is -1
		assertEquals(BLACK, paint(new FlashingMetronomePanel(metro)).getRGB(150, 75));
	}

	@Test
	public void jumpingSquareFollowsBeatAndSubBeats() {
		FixedMetronome metro = new FixedMetronome();
		metro.setSpeed(60);
		metro.setSubBeats(2);
		metro.time = 0; // cos(omega/2) is 1: the far right
		metro.subBeatTime = 0.25; // half of the first of two sub-beats: cos is -1, the top
		BufferedImage image = paint(new JumpingMetronomePanel(metro));
		// The square's top right corner is at the far edge, so the pixel left of x = 230 stays
		// white.
		assertEquals(BLACK, image.getRGB(231, 1));
		assertEquals(WHITE, image.getRGB(229, 35));
	}
}
