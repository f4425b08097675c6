package com.garvivia.games.pipeswipelite.pools;

import com.garvivia.games.pipeswipelite.board.Board;
import com.garvivia.games.pipeswipelite.pieces.MixerPiece;

/**
 * Pool of mixers: c() takes one, c(piece) gives it back.
 *
 */
public final class MixerPool extends org.anddev.andengine.f.a<MixerPiece> {
	/** The board the pieces belong to. */
	private final Board board;

	/** @param board The board. */
	public MixerPool(final Board board) {
		this.board = board;
	}

	/** {@inheritDoc} */
	@Override
	protected final MixerPiece a() {
		return new MixerPiece(board);
	}
}
