package com.garvivia.games.pipeswipelite.pools;

import com.garvivia.games.pipeswipelite.board.Board;
import com.garvivia.games.pipeswipelite.pieces.MixerPiece;

/**
 * Pool of mixers.
 *
 */
public final class MixerPool extends PiecePool<MixerPiece> {
	/** @param board The board. */
	public MixerPool(final Board board) {
		super(board, MixerPiece::new);
	}
}
