/*
 * Builds single pieces on a freshly started board and asks each, through flow, where a connection
 * entering from one side leaves and in which colour. Turning a piece turns its open sides, a cross
 * keeps its two colours apart, and a mixer waits for its inputs.
 */
package com.garvivia.games.pipeswipelite.pieces;

import static org.junit.Assert.assertEquals;

import com.garvivia.games.pipeswipelite.board.Board;
import com.garvivia.games.pipeswipelite.board.Play;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * How the flow runs through each kind of piece, turned or not.
 */
@RunWith(RobolectricTestRunner.class)
public class PieceRulesTest {
	private final Board board = new Play().board;

	/**
	 * Keeps only the exit side of the flow step; it is NONE for a closed side or a waiting mixer.
	 */
	private static Direction out(final Piece piece, final Direction in, final ConnectionType type) {
		return piece.flow(in, type).getDirection();
	}

	@Test
	public void openSidesTurnWithThePiece() {
		StraightPiece straight = new StraightPiece(board);
		assertEquals(Direction.RIGHT, out(straight, Direction.LEFT, ConnectionType.RED));
		assertEquals(Direction.NONE, out(straight, Direction.TOP, ConnectionType.RED));
		// One turn adds 90 degrees: the open left and right sides become top and bottom.
		straight.rotate();
		assertEquals(90.0F, straight.v(), 0);
		assertEquals(Direction.BOTTOM, out(straight, Direction.TOP, ConnectionType.RED));
		assertEquals(Direction.NONE, out(straight, Direction.LEFT, ConnectionType.RED));

		NinetyBendPiece bend = new NinetyBendPiece(board);
		assertEquals(Direction.BOTTOM, out(bend, Direction.LEFT, ConnectionType.RED));
		assertEquals(Direction.LEFT, out(bend, Direction.BOTTOM, ConnectionType.RED));
		// Turning the bend moves its openings from left and bottom to top and left.
		bend.rotate();
		assertEquals(Direction.LEFT, out(bend, Direction.TOP, ConnectionType.RED));
		assertEquals(Direction.NONE, out(bend, Direction.BOTTOM, ConnectionType.RED));
	}

	@Test
	public void crossKeepsItsChannelsApart() {
		CrossPiece cross = new CrossPiece(board);
		assertEquals(Direction.RIGHT, out(cross, Direction.LEFT, ConnectionType.RED));
		assertEquals(Direction.TOP, out(cross, Direction.BOTTOM, ConnectionType.BLUE));
		// Each channel keeps its own colour: red for left to right, blue for bottom to top.
		assertEquals(ConnectionType.RED, cross.getConnection());
		assertEquals(ConnectionType.BLUE, cross.getReverseConnection());
	}

	@Test
	public void mixerWaitsForBothInputsAndSendsItsOutput() {
		MixerPiece mixer = new MixerPiece(board);
		// The inputs are yellow and blue and the output is green, in the same order LevelLoader
		// reports them.
		mixer.setup(0, 0, 10, 10, null, false, true, null, ConnectionType.YELLOW, ConnectionType.BLUE, ConnectionType.GREEN);
		assertEquals(Direction.NONE, out(mixer, Direction.TOP, ConnectionType.YELLOW));
		// Blue from the right still gives NONE; only blue from the bottom releases green to the
		// right.
		assertEquals(Direction.NONE, out(mixer, Direction.RIGHT, ConnectionType.BLUE));
		FlowStep step = mixer.flow(Direction.BOTTOM, ConnectionType.BLUE);
		assertEquals(Direction.RIGHT, step.getDirection());
		assertEquals(ConnectionType.GREEN, step.getConnection());
		assertEquals(ConnectionType.GREEN, mixer.getConnection());
	}
}
