package com.garvivia.games.pipeswipelite.pools;

import com.garvivia.games.pipeswipelite.board.Board;
import com.garvivia.games.pipeswipelite.pieces.NinetyBendPiece;

/**
 * Pool of 90-degree bends.
 *
 */
public final class NinetyBendPool extends PiecePool<NinetyBendPiece> {
	/** @param board The board. */
	public NinetyBendPool(final Board board) {
		super(board, NinetyBendPiece::new);
	}
}
