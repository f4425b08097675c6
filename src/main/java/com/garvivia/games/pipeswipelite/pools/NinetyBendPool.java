package com.garvivia.games.pipeswipelite.pools;

import com.garvivia.games.pipeswipelite.board.Board;
import com.garvivia.games.pipeswipelite.pieces.NinetyBendPiece;

/**
 * Pool of 90-degree bends: c() takes one, c(piece) gives it back.
 *
 */
public final class NinetyBendPool extends org.anddev.andengine.f.a<NinetyBendPiece> {
	/** The board the pieces belong to. */
	private final Board board;

	/** @param board The board. */
	public NinetyBendPool(final Board board) {
		this.board = board;
	}

	/** {@inheritDoc} */
	@Override
	protected final NinetyBendPiece a() {
		return new NinetyBendPiece(board);
	}
}
