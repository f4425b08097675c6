package com.garvivia.games.pipeswipelite.pools;

import com.garvivia.games.pipeswipelite.board.Board;

import java.util.function.Function;

/**
 * Pool of one kind of piece of a board: c() takes one, c(piece) gives it back.
 * @param <T> The piece.
 */
abstract class PiecePool<T> extends org.anddev.andengine.f.a<T> {
	/** The board the pieces belong to. */
	private final Board board;

	/** Makes a piece of the board. */
	private final Function<Board, T> maker;

	/** Constructor. */
	PiecePool(final Board board, final Function<Board, T> maker) {
		this.board = board;
		this.maker = maker;
	}

	/** {@inheritDoc} */
	@Override
	protected final T a() {
		return maker.apply(board);
	}
}
