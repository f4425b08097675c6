package com.garvivia.games.pipeswipelite.pools;

import com.garvivia.games.pipeswipelite.board.Board;
import com.garvivia.games.pipeswipelite.pieces.BlockedPiece;

/**
 * Pool of blocked cells.
 *
 */
public final class BlockedPool extends PiecePool<BlockedPiece> {
	/** @param board The board. */
	public BlockedPool(final Board board) {
		super(board, BlockedPiece::new);
	}
}
