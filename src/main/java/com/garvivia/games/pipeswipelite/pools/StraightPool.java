package com.garvivia.games.pipeswipelite.pools;

import com.garvivia.games.pipeswipelite.board.Board;
import com.garvivia.games.pipeswipelite.pieces.StraightPiece;

/**
 * Pool of straight pipes.
 *
 */
public final class StraightPool extends PiecePool<StraightPiece> {
	/** @param board The board. */
	public StraightPool(final Board board) {
		super(board, StraightPiece::new);
	}
}
