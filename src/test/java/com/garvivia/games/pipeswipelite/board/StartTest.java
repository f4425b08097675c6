/*
 * Checks what the activity shows at start: level 1's grid, piece types and angles, cell geometry,
 * end-piece colours, counts and the ad view. It also prints each row as text for reading.
 */
package com.garvivia.games.pipeswipelite.board;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.garvivia.games.pipeswipelite.R;
import com.garvivia.games.pipeswipelite.pieces.ConnectionType;
import com.garvivia.games.pipeswipelite.pieces.EndBlockPiece;
import com.garvivia.games.pipeswipelite.pieces.PieceType;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The start: MainActivity shows level 1. Run alone, it prints what level 1 shows.
 */
@RunWith(RobolectricTestRunner.class)
public class StartTest {
	@Test
	public void startShowsLevelOne() {
		Board board = new Play().board;
		System.out.println("Level " + board.getLevelNumber() + ": " + board.getLevelName() + " - " + board.getLevelDescription());
		// Prints one line per row: each cell as type@angle padded to 22 characters, then the
		// required colour of that row's end piece.
		for (int row = 0; row < board.rows; row++) {
			StringBuilder line = new StringBuilder();
			for (int column = 0; column < board.columns; column++) {
				// The int cast truncates the angle, so 90.0 prints as 90.
				line.append(String.format("%-22s", board.grid[column][row].getType() + "@" + (int) board.grid[column][row].v()));
			}
			System.out.println(line + "| " + ((EndBlockPiece) board.endPieces.get(row)).getRequiredConnection());
		}

		// The grid is indexed [column][row]: 4 columns of 3 rows.
		assertEquals(4, board.grid.length);
		assertEquals(3, board.grid[0].length);
		assertEquals(PieceType.STRAIGHT, board.grid[0][0].getType());
		assertEquals(90.0F, board.grid[1][0].v(), 0);
		assertEquals(PieceType.NINETYBEND, board.grid[3][1].getType());
		// Column 2's left edge is originX plus 2.5 cells, since half a cell comes before column 0.
		assertEquals(board.originX + board.cellSize * 5 / 2, board.grid[2][1].i_(), 0);
		assertEquals(board.cellSize, board.grid[2][1].b(), 0);
		assertEquals(board.cellSize, board.grid[2][1].h(), 0);
		assertEquals(4, board.getEmptyCells().size());
		assertEquals(ConnectionType.RED, ((EndBlockPiece) board.endPieces.get(0)).getRequiredConnection());
		assertEquals(1, board.entryCount);
		// Five cells wide, one cell more than the four columns.
		assertEquals(5 * board.cellSize, board.scene.e(1).e(0).h(), 0);
		View ad = board.activity.findViewById(R.id.ad);
		assertEquals(View.VISIBLE, ad.getVisibility());
		assertTrue(ad.isEnabled());
	}
}
