package com.garvivia.games.pipeswipelite.pools;

import com.garvivia.games.pipeswipelite.board.Board;
import com.garvivia.games.pipeswipelite.pieces.CrossPiece;

/**
 * Pool of crosses: c() takes one, c(piece) gives it back.
 *
 */
public final class CrossPool extends org.anddev.andengine.f.a<CrossPiece> {
	/** The board the pieces belong to. */
	private final Board board;

	/** @param board The board. */
	public CrossPool(final Board board) {
		this.board = board;
	}

	/** {@inheritDoc} */
	@Override
	protected final CrossPiece a() {
		return new CrossPiece(board);
	}
}
