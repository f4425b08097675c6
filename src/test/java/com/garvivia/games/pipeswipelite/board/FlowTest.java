/*
 * Drives the game by touch through Play and advances the main looper until the finished-level
 * dialog appears. It then checks the dialog's message, what taps do afterwards and which level the
 * dialog's button loads.
 */
package com.garvivia.games.pipeswipelite.board;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.graphics.drawable.ColorDrawable;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * The flow from a tap on a cap to the finished level dialog.
 */
@RunWith(RobolectricTestRunner.class)
public class FlowTest {
	/**
	 * JUnit makes a new instance for each test, so every test starts from a freshly set-up
	 * activity showing level 1.
	 */
	private final Play play = new Play();
	private final Board board = play.board;

	@Test
	public void levelOneWonLeadsToLevelTwo() {
		play.tap(1, 0);
		play.drag(1, 1, play.x(2), play.y(0));
		play.start();
		// Once the flow has started, this tap leaves the piece at 180, the angle the first tap
		// gave it.
		play.tap(1, 0);
		assertEquals(180.0F, board.grid[1][0].v(), 0);
		play.run(30000);
		assertTrue(play.dialog().endsWith("Level won!"));
		play.next();
		assertEquals(2, board.getLevelNumber());
		// The colour level 2 declares as its background.
		assertEquals(0xff203a2a, ((ColorDrawable) play.view.getBackground()).getColor());
	}

	@Test
	public void deadEndOrEmptyCellLosesAndReloadsTheLevel() {
		play.start();
		play.run(30000);
		assertTrue(play.dialog().endsWith("Level lost."));
		assertEquals(1, ShadowDialog.getShownDialogs().size());
		// After the loss a tap leaves the piece at its starting 90 degrees; after the reload the
		// same tap turns it to 180.
		play.tap(1, 0);
		assertEquals(90.0F, board.grid[1][0].v(), 0);
		play.next();
		assertEquals(1, board.getLevelNumber());
		play.tap(1, 0);
		assertEquals(180.0F, board.grid[1][0].v(), 0);

		board.loadLevel(3);
		play.start();
		play.run(30000);
		assertTrue(play.dialog().endsWith("Level lost."));
	}

	@Test
	public void flowThroughATransporterPair() {
		board.loadLevel(3);
		play.drag(2, 0, play.x(3), play.y(1));
		play.start();
		// Shortly after the start, the first shape of the top layer is shown.
		play.run(100);
		assertTrue(board.scene.e(board.getTopLayer()).e(0).j());
		play.run(30000);
		assertTrue(play.dialog().endsWith("Level won!"));
	}

	@Test
	public void flowThroughAMixer() {
		board.loadLevel(2);
		// Turns the mixer, which level 2 places at 270 degrees.
		play.tap(1, 1);
		play.start();
		play.run(30000);
		assertTrue(play.dialog().endsWith("Level won!"));
	}

	@Test
	public void pauseHoldsTheFlowUntilResume() {
		play.start();
		play.controller.pause();
		// While paused, 30 seconds of looper time bring no dialog.
		play.run(30000);
		assertNull(play.dialog());
		play.controller.resume();
		play.run(30000);
		assertTrue(play.dialog().endsWith("Level lost."));
	}
}
