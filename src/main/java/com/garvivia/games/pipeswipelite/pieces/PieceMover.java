package com.garvivia.games.pipeswipelite.pieces;

import com.garvivia.games.pipeswipelite.board.Board;

import org.anddev.andengine.b.c.b;

/**
 * Runs the flow through a piece: shows its wire filling up on the engine's timer, then hands the
 * step to a listener.
 *
 */
public final class PieceMover {
	/** Milliseconds the flow takes through a piece at scale 1. */
	private static final float TIME = 500.0F;

	/** The wire's last tile. */
	public static final int FRAMES = 15;

	/** The board. */
	private final Board board;

	/** Constructor. */
	public PieceMover(final Board board) {
		this.board = board;
	}

	/** Runs the flow, coming in by a side of the board, through a piece; the listener gets the step. */
	public final void move(final Piece piece, final Direction direction, final ConnectionType connection, final float scale,
		final PipeTickListener listener) {
		final FlowStep step = piece.flow(direction, connection);
		final b wire = new b(piece.i_(), piece.b(), piece.h(), piece.g(), board.getPieceSprite(step.getType()));
		wire.d(piece.v());
		board.getScene().e(board.getColumnsEndLayer()).b(wire);
		final float time = TIME * scale * (piece.fast ? 0.5F : piece.slow ? 2.0F : 1.0F);
		board.getScene().a(new org.anddev.andengine.b.e.b.a() {
			/** Time run. */
			private long elapsed;

			@Override
			public boolean a(final long millis) {
				elapsed += millis;
				if (elapsed < time) {
					wire.c((int) (FRAMES * elapsed / time));
					return false;
				}
				listener.process(step, wire);
				return true;
			}
		});
	}
}
