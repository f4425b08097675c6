package com.garvivia.games.pipeswipelite.pools;

import com.garvivia.games.pipeswipelite.board.Board;
import com.garvivia.games.pipeswipelite.pieces.StraightPiece;

/**
 * Pool of straight pipes: c() takes one, c(piece) gives it back.
 *
 */
public final class StraightPool extends org.anddev.andengine.f.a<StraightPiece> {
	/** The board the pieces belong to. */
	private final Board board;

	/** @param board The board. */
	public StraightPool(final Board board) {
		this.board = board;
	}

	/** {@inheritDoc} */
	@Override
	protected final StraightPiece a() {
		return new StraightPiece(board);
	}
}
