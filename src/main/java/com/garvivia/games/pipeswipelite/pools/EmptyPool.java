package com.garvivia.games.pipeswipelite.pools;

import com.garvivia.games.pipeswipelite.board.Board;
import com.garvivia.games.pipeswipelite.pieces.EmptyPiece;

/**
 * Pool of empty cells.
 *
 */
public final class EmptyPool extends PiecePool<EmptyPiece> {
	/** @param board The board. */
	public EmptyPool(final Board board) {
		super(board, EmptyPiece::new);
	}
}
