package com.garvivia.games.pipeswipelite.pieces;

import com.garvivia.games.pipeswipelite.board.Board;
import com.garvivia.games.pipeswipelite.board.GridPosition;

/**
 * An empty cell: a dragged piece can be let go over it. Its tile 1 shows it lit.
 *
 */
public final class EmptyPiece extends Piece {
	/** Constructor. */
	public EmptyPiece(final Board board) {
		super(board, PieceType.EMPTY, Direction.NONE, Direction.NONE);
	}

	/** Places the cell. */
	public final void setup(final int x, final int y, final int width, final int height, final GridPosition position,
		final TileMoveListener mover) {
		place(x, y, width, height, position, mover);
	}
}
