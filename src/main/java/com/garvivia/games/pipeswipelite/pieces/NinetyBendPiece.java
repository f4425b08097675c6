package com.garvivia.games.pipeswipelite.pieces;

import com.garvivia.games.pipeswipelite.board.Board;

/**
 * A 90-degree bend: open on the left and the bottom while unturned.
 *
 */
public final class NinetyBendPiece extends Piece {
	/** Constructor. */
	public NinetyBendPiece(final Board board) {
		super(board, PieceType.NINETYBEND, Direction.LEFT, Direction.BOTTOM);
	}
}
