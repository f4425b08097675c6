package com.garvivia.games.pipeswipelite.pools;

import com.garvivia.games.pipeswipelite.board.Board;
import com.garvivia.games.pipeswipelite.pieces.EndBlockPiece;

/**
 * Pool of end caps.
 *
 */
public final class EndBlockPool extends PiecePool<EndBlockPiece> {
	/** @param board The board. */
	public EndBlockPool(final Board board) {
		super(board, EndBlockPiece::new);
	}
}
