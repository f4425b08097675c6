package com.garvivia.games.pipeswipelite.pools;

import com.garvivia.games.pipeswipelite.board.Board;
import com.garvivia.games.pipeswipelite.pieces.EndBlockPiece;

/**
 * Pool of end caps: c() takes one, c(piece) gives it back.
 *
 */
public final class EndBlockPool extends org.anddev.andengine.f.a<EndBlockPiece> {
	/** The board the pieces belong to. */
	private final Board board;

	/** @param board The board. */
	public EndBlockPool(final Board board) {
		this.board = board;
	}

	/** {@inheritDoc} */
	@Override
	protected final EndBlockPiece a() {
		return new EndBlockPiece(board);
	}
}
