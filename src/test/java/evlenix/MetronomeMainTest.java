/*
 * Checks the Swing window built by MetronomeMain and the panel inside it, finding components by
 * their BorderLayout place rather than by child index. Each test builds real windows and panels
 * and disposes or stops what it starts. One test runs this class's own main in a separate JVM to
 * see that closing the window ends the process with status 0. The slider checks move a slider and
 * read the change back from a Metronome model.
 */
package evlenix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.event.WindowEvent;
import java.io.File;
import java.lang.reflect.Field;
import java.util.concurrent.TimeUnit;
import java.util.function.IntSupplier;

import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JSlider;

import org.junit.Test;

import evlenix.visualizers.BouncingMetronomePanel;
import evlenix.visualizers.DefaultMetronomePanel;
import evlenix.visualizers.FlashingMetronomePanel;
import evlenix.visualizers.JumpingMetronomePanel;

/**
 * the window, its chooser and its sliders, as MetronomeMain and MetronomeMainPanel join them.
 * These need a display (xvfb-run -a).
 */
public class MetronomeMainTest {

	/**
	 * The cast assumes the parent uses BorderLayout, so any other layout throws
	 * ClassCastException. An empty place gives null, so the instanceof checks that follow fail
	 * rather than throw.
	 */
	private static Component at(Container parent, String place) {
		return ((BorderLayout) parent.getLayout()).getLayoutComponent(place);
	}

	@Test
	public void windowOpensWithChooserBouncingBlockAndSliders() {
		MetronomeMain main = new MetronomeMain();
		try {
			assertTrue(main.getTitle().startsWith("Simple Visual Metronome v1.0"));
			assertEquals(300, main.getWidth());
			assertEquals(250, main.getHeight());
			Container panel = (Container) at(main.getContentPane(), BorderLayout.CENTER);
			assertTrue(panel instanceof MetronomeMainPanel);
			assertTrue(at(panel, BorderLayout.NORTH) instanceof JComboBox);
			assertTrue(at(panel, BorderLayout.CENTER) instanceof BouncingMetronomePanel);
			assertTrue(at(panel, BorderLayout.SOUTH) instanceof SettingsPanel);
		} finally {
			// Disposing in finally frees the window even when an assertion fails, so later tests
			// do not inherit an open frame.
			main.dispose();
		}
	}

	/**
	 * started in a JVM of its own by the quit test: opens the window and closes it.
	 */
	public static void main(String args[]) {
		MetronomeMain main = new MetronomeMain();
		main.dispatchEvent(new WindowEvent(main, WindowEvent.WINDOW_CLOSING));
	}

	@Test
	public void closingTheWindowEndsTheProgram() throws Exception {
		// Builds the path to the running JVM's own java launcher, so the child runs on the same
		// runtime and class path as the tests.
		String java = System.getProperty("java.home") + File.separator + "bin" + File.separator + "java";
		Process process = new ProcessBuilder(java, "-cp", System.getProperty("java.class.path"),
			MetronomeMainTest.class.getName()).inheritIO().start();
		boolean ended = process.waitFor(20, TimeUnit.SECONDS);
		// Kills a child that is still running after 20 seconds so it does not outlive the test
		// run; the assertion below then reports the hang.
		process.destroyForcibly();
		assertTrue("the program goes on after its window is closed", ended);
		assertEquals(0, process.exitValue());
	}

	@Test
	public void choosingADisplayReplacesAndStopsTheOldOne() throws Exception {
		MetronomeMainPanel panel = new MetronomeMainPanel();
		JComboBox chooser = (JComboBox) at(panel, BorderLayout.NORTH);
		// The field is declared on DefaultMetronomePanel, so one Field object reads it from each
		// display that inherits it; null after a switch means the replaced display was stopped.
		Field timer = DefaultMetronomePanel.class.getDeclaredField("timer");
		timer.setAccessible(true);
		Component old = at(panel, BorderLayout.CENTER);
		chooser.setSelectedItem(MetronomeVisualizerFactory.Visualizer.FLASHING);
		assertTrue(at(panel, BorderLayout.CENTER) instanceof FlashingMetronomePanel);
		assertNull(timer.get(old));
		old = at(panel, BorderLayout.CENTER);
		chooser.setSelectedItem(MetronomeVisualizerFactory.Visualizer.JUMPING);
		assertTrue(at(panel, BorderLayout.CENTER) instanceof JumpingMetronomePanel);
		assertNull(timer.get(old));
		((DefaultMetronomePanel) at(panel, BorderLayout.CENTER)).stop();
	}

	/**
	 * the slider starts at the model's value; moving it sets the model and the label.
	 */
	private static void checkSlider(Component panel, String caption, IntSupplier model) {
		JLabel label = (JLabel) at((Container) panel, BorderLayout.WEST);
		JSlider slider = (JSlider) at((Container) panel, BorderLayout.CENTER);
		assertEquals(model.getAsInt(), slider.getValue());
		assertEquals(caption, label.getText());
		// If the +3 step goes past the slider's maximum, JSlider clamps it, and the checks below
		// compare against the clamped value.
		slider.setValue(slider.getValue() + 3);
		assertEquals(slider.getValue(), model.getAsInt());
		assertEquals("" + slider.getValue(), label.getText());
	}

	@Test
	public void speedSliderStartsAtAndSetsTheModel() {
		Metronome metro = new Metronome();
		// Index 0 is the speed row and index 1 the sub-beat row, so this relies on SettingsPanel
		// adding them in that order.
		checkSlider(new SettingsPanel(metro).getComponent(0), "bpm", metro::getSpeed);
	}

	@Test
	public void subBeatSliderStartsAtAndSetsTheModel() {
		Metronome metro = new Metronome();
		checkSlider(new SettingsPanel(metro).getComponent(1), "subbeats", metro::getSubBeats);
	}

	@Test
	public void appletInitShowsTheMetronomePanel() {
		MetronomeApplet applet = new MetronomeApplet();
		// Only init is called, not start; the check needs nothing more than the content pane's
		// layout.
		applet.init();
		assertTrue(at(applet.getContentPane(), BorderLayout.CENTER) instanceof MetronomeMainPanel);
	}
}
