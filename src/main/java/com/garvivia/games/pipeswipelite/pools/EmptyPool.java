package com.garvivia.games.pipeswipelite.pools;

import com.garvivia.games.pipeswipelite.board.Board;
import com.garvivia.games.pipeswipelite.pieces.EmptyPiece;

/**
 * Pool of empty cells: c() takes one, c(piece) gives it back.
 *
 */
public final class EmptyPool extends org.anddev.andengine.f.a<EmptyPiece> {
	/** The board the pieces belong to. */
	private final Board board;

	/** @param board The board. */
	public EmptyPool(final Board board) {
		this.board = board;
	}

	/** {@inheritDoc} */
	@Override
	protected final EmptyPiece a() {
		return new EmptyPiece(board);
	}
}
