package com.garvivia.games.pipeswipelite.pieces;

import com.garvivia.games.pipeswipelite.board.Board;

/**
 * A straight pipe: open on the left and right while unturned.
 *
 */
public final class StraightPiece extends Piece {
	/** Constructor. */
	public StraightPiece(final Board board) {
		super(board, PieceType.STRAIGHT, Direction.LEFT, Direction.RIGHT);
	}
}
