package com.garvivia.games.pipeswipelite.pieces;

import com.garvivia.games.pipeswipelite.board.Board;

/**
 * A blocked cell: the flow can't run into it.
 *
 */
public final class BlockedPiece extends Piece {
	/** Constructor. */
	public BlockedPiece(final Board board) {
		super(board, PieceType.BLOCKED, Direction.NONE, Direction.NONE);
	}
}
