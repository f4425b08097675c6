/*
 * Reads levels 2 and 3 through LevelLoader and checks each field it exposes, from the name and
 * grid size to each cell's type, angle, flags, mixer colours and transporter target. A level
 * number that can't be read must throw.
 */
package com.garvivia.games.pipeswipelite.level;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.garvivia.games.pipeswipelite.pieces.ConnectionType;
import com.garvivia.games.pipeswipelite.pieces.PieceType;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class LevelLoaderTest {
	/**
	 * Robolectric's application context, passed to each LevelLoader.
	 */
	private final Context context = RuntimeEnvironment.getApplication();

	@Test
	public void readsEveryFieldOfTheShippedLevels() {
		LevelLoader level = new LevelLoader(context, 2);
		assertEquals("Mixing", level.getName());
		assertTrue(level.getDescription().startsWith("Turn the mixer"));
		assertEquals(1, level.getTargetCount());
		assertEquals(1.0F, level.getScale(), 0);
		assertEquals(3, level.getColumns());
		assertEquals(3, level.getRows());
		assertFalse(level.isWideLayout());
		assertFalse(level.hasEndpoints());
		assertTrue(level.hasBackground());
		assertEquals(0xff203a2a, level.getBackground());
		// Index 2 is the third entry of each connection list.
		assertEquals(ConnectionType.BLUE, level.getLeftConnections().get(2).getConnection());
		assertEquals(ConnectionType.GREEN, level.getRightConnections().get(1).getConnection());
		LevelCell[][] cells = level.getCells();
		assertEquals(PieceType.CROSS_FAST, cells[0][1].getType());
		assertEquals(PieceType.CROSS_SLOW, cells[2][0].getType());
		// Level 2's mixer at (1, 1) is rotatable and slidable, sits at 270 degrees and mixes
		// yellow and blue into green.
		LevelCell mixer = cells[1][1];
		assertEquals(PieceType.MIXER, mixer.getType());
		assertTrue(mixer.isRotatable());
		assertTrue(mixer.isSlidable());
		assertEquals(270, mixer.getRotation());
		assertEquals(ConnectionType.YELLOW, mixer.getMixerFirstInput());
		assertEquals(ConnectionType.BLUE, mixer.getMixerSecondInput());
		assertEquals(ConnectionType.GREEN, mixer.getMixerOutput());

		// Level 3 flips the layout flags: it is wide, has endpoints and has no background.
		level = new LevelLoader(context, 3);
		assertTrue(level.isWideLayout());
		assertTrue(level.hasEndpoints());
		assertFalse(level.hasBackground());
		// The transporter at (2, 1) points to target 1 and is turned 180 degrees.
		LevelCell transporter = level.getCells()[2][1];
		assertEquals(PieceType.TRANSPORTER, transporter.getType());
		assertEquals(1, transporter.getTarget());
		assertEquals(180, transporter.getRotation());
		// Cell (2, 0) can slide but not turn; it is the piece FlowTest drags to win level 3.
		assertTrue(level.getCells()[2][0].isSlidable());
		assertFalse(level.getCells()[2][0].isRotatable());
	}

	@Test
	public void aLevelThatCantBeReadFails() {
		// Level 99 can't be read, so the constructor throws IllegalArgumentException with the
		// level's number in its message.
		IllegalArgumentException e = assertThrows(IllegalArgumentException.class, () -> new LevelLoader(context, 99));
		assertTrue(e.getMessage().startsWith("level 99 can't be read"));
	}
}
