package com.garvivia.games.pipeswipelite.pools;

import com.garvivia.games.pipeswipelite.board.Board;
import com.garvivia.games.pipeswipelite.pieces.CrossPiece;

/**
 * Pool of crosses.
 *
 */
public final class CrossPool extends PiecePool<CrossPiece> {
	/** @param board The board. */
	public CrossPool(final Board board) {
		super(board, CrossPiece::new);
	}
}
