package com.garvivia.games.pipeswipelite.pools;

import com.garvivia.games.pipeswipelite.board.Board;
import com.garvivia.games.pipeswipelite.pieces.BlockedPiece;

/**
 * Pool of blocked cells: c() takes one, c(piece) gives it back.
 *
 */
public final class BlockedPool extends org.anddev.andengine.f.a<BlockedPiece> {
	/** The board the pieces belong to. */
	private final Board board;

	/** @param board The board. */
	public BlockedPool(final Board board) {
		this.board = board;
	}

	/** {@inheritDoc} */
	@Override
	protected final BlockedPiece a() {
		return new BlockedPiece(board);
	}
}
