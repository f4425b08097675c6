/*
 * Moves and turns level 1's pieces with Play's touches, then checks the grid array, each piece's
 * recorded cell and its drawn coordinates. A cell's drawn left edge is half a cell left of Play.x,
 * and its top is the row times cellSize.
 */
package com.garvivia.games.pipeswipelite.board;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.view.MotionEvent;

import com.garvivia.games.pipeswipelite.pieces.EmptyPiece;
import com.garvivia.games.pipeswipelite.pieces.Piece;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Moving and turning the pieces of level 1 by touch.
 */
@RunWith(RobolectricTestRunner.class)
public class MoveTest {
	private final Play play = new Play();
	private final Board board = play.board;

	@Test
	public void slideIntoAnEmptyCell() {
		Piece piece = board.grid[1][1];
		EmptyPiece empty = (EmptyPiece) board.grid[2][0];
		play.touch(MotionEvent.ACTION_DOWN, play.x(1), play.y(1));
		play.touch(MotionEvent.ACTION_MOVE, play.x(2), play.y(0));
		// While the dragged piece hovers over the empty cell, that cell shows tile 1; after the
		// drop it is back to 0.
		assertEquals(1, empty.E());
		play.touch(MotionEvent.ACTION_UP, play.x(2), play.y(0));

		// The piece and the empty cell swap places in the grid.
		assertSame(piece, board.grid[2][0]);
		assertSame(empty, board.grid[1][1]);
		assertEquals(2, piece.getGridPosition().getColumn());
		assertEquals(0, piece.getGridPosition().getRow());
		// The left edge of column 2 is x(2) minus half a cell.
		assertEquals(play.x(2), piece.i_() + board.cellSize / 2, 1);
		assertEquals(0, piece.b(), 0);
		// The overlay is centred on the new cell using its own width and height, not the cell's.
		assertEquals(play.x(2), piece.overlay.i_() + piece.overlay.h() / 2, 1);
		assertEquals(play.y(0), piece.overlay.b() + piece.overlay.g() / 2, 1);
		assertEquals(play.x(1), empty.i_() + board.cellSize / 2, 1);
		assertEquals(board.cellSize, empty.b(), 0);
		assertEquals(0, empty.E());
	}

	@Test
	public void slidingMixerTakesItsOutputMarkAlong() {
		board.loadLevel(2);
		Piece mixer = board.grid[1][1];
		play.drag(1, 1, play.x(2), play.y(2));
		assertSame(mixer, board.grid[2][2]);
		// The mixer's output mark follows it to the middle of cell (2, 2).
		assertEquals(play.x(2), mixer.extraPiece.i_() + mixer.extraPiece.h() / 2, 1);
		assertEquals(play.y(2), mixer.extraPiece.b() + mixer.extraPiece.g() / 2, 1);
	}

	@Test
	public void dropAwayFromEmptyCellsGoesBack() {
		Piece piece = board.grid[1][1];
		play.drag(1, 1, play.x(0), play.y(0));
		// Cell (0, 0) is occupied, so the piece returns to column 1, row 1, with the overlay
		// recentred there.
		assertSame(piece, board.grid[1][1]);
		assertEquals(play.x(1), piece.i_() + board.cellSize / 2, 1);
		assertEquals(board.cellSize, piece.b(), 0);
		assertEquals(play.y(1), piece.overlay.b() + piece.overlay.g() / 2, 1);
	}

	@Test
	public void tapTurnsAPieceThatCanTurn() {
		play.tap(1, 0);
		assertEquals(180.0F, board.grid[1][0].v(), 0);
		play.tap(1, 1);
		assertEquals(0.0F, board.grid[1][1].v(), 0);
	}

	@Test
	public void aLockedPieceStaysPut() {
		Piece piece = board.grid[0][0];
		// Cell (0, 0) holds a locked piece: neither the drag nor the tap moves or turns it.
		play.drag(0, 0, play.x(2), play.y(0));
		play.tap(0, 0);
		assertSame(piece, board.grid[0][0]);
		assertEquals(play.x(0), piece.i_() + board.cellSize / 2, 1);
		assertEquals(0.0F, piece.v(), 0);
	}
}
