package com.garvivia.games.pipeswipelite.board;

import com.garvivia.games.pipeswipelite.pieces.Piece;
import com.garvivia.games.pipeswipelite.pieces.TileMoveListener;

/**
 * The action when a tile is moved.
 *
 */
final class TileMover implements TileMoveListener {

	/** The board reference. */
	private Board board;

	/**
	 * Constructor.
	 * @param board The board reference.
	 *
	 */
	TileMover(final Board board) {
		this.board = board;
	}

	/**
	 * Moves the tile to the new position and updates positions.
	 * @param startPiece The start piece.
	 * @param endPiece The end piece.
	 */
	@Override
	public final void moveTile(final Piece startPiece, final Piece endPiece) {

		// Each column adds one cellSize to xBase, and each row adds one to yBase. With originX 10,
		// cellSize 40, column 2 and row 3, xBase is 110 and yBase is 120.
		int xBase = board.originX + board.cellSize / 2;
		int yBase = 0;

		GridPosition position = startPiece.getGridPosition();

		for (int i = 0; i < position.getColumn(); i++) {
			xBase += board.cellSize;
		}

		for (int i = 0; i < position.getRow(); i++) {
			yBase += board.cellSize;
		}

		// Occupied or not.
		if (endPiece == null) {
			// With no target piece, the start piece returns to its own cell, and its extra piece
			// and overlay are re-centred on it.
			startPiece.c(xBase, yBase);

			// Update extra piece.
			if (startPiece.extraPiece != null) {
				startPiece.extraPiece.c(startPiece.i_() + (startPiece.h() / 2.0F - startPiece.extraPiece.h() / 2.0F),
					startPiece.b() + (startPiece.g() / 2.0F - startPiece.extraPiece.g() / 2.0F));
			}

			if (startPiece.overlay != null) {
				startPiece.overlay.c(startPiece.i_() + (startPiece.h() / 2.0F - startPiece.overlay.h() / 2.0F),
					startPiece.b() + (startPiece.g() / 2.0F - startPiece.overlay.g() / 2.0F));
			}
		} else {
			GridPosition endPosition = endPiece.getGridPosition();

			// The grid slots are swapped before the positions. position and endPosition are read
			// first, so each piece receives the other's old position.
			board.grid[position.getColumn()][position.getRow()] = endPiece;
			board.grid[endPosition.getColumn()][endPosition.getRow()] = startPiece;

			startPiece.c(endPiece.i_(), endPiece.b());

			// Update extra piece.
			if (startPiece.extraPiece != null) {
				startPiece.extraPiece.c(endPiece.i_() + (endPiece.h() / 2.0F - startPiece.extraPiece.h() / 2.0F),
					endPiece.b() + (endPiece.g() / 2.0F - startPiece.extraPiece.g() / 2.0F));
			}

			if (startPiece.overlay != null) {
				startPiece.overlay.c(endPiece.i_() +
					(endPiece.h() / 2.0F - startPiece.overlay.h() / 2.0F),
					endPiece.b() + (endPiece.g() / 2.0F - startPiece.overlay.g() / 2.0F));
			}

			// The displaced piece takes the start cell's coordinates computed above.
			endPiece.c(xBase, yBase);
			startPiece.setGridPosition(endPosition);
			endPiece.setGridPosition(position);
		}

		for (int i = 0; i < board.emptyCells.size(); i++) {
			board.emptyCells.get(i).c(0);
		}
	}
}
