package com.garvivia.games.pipeswipelite.pieces;

import com.garvivia.games.pipeswipelite.board.Board;

/**
 * A cross: two channels, left to right and top to bottom, that keep their flows apart.
 *
 */
public final class CrossPiece extends Piece {
	/** Constructor. */
	public CrossPiece(final Board board) {
		super(board, PieceType.CROSS, Direction.NONE, Direction.NONE);
	}

	/**
	 * The flow goes straight across; the left-right channel keeps its connection as the piece's
	 * connection, the top-bottom one as its reverse connection.
	 */
	@Override
	FlowStep flow(final Direction side, final ConnectionType type) {
		if (side == Direction.LEFT || side == Direction.RIGHT) {
			connection = type;
		} else {
			reverseConnection = type;
		}
		return new FlowStep(this, PieceType.CROSS, Direction.opposite(side), type);
	}
}
