package com.garvivia.games.pipeswipelite.pieces;

import android.view.MotionEvent;

import com.garvivia.games.pipeswipelite.board.Board;
import com.garvivia.games.pipeswipelite.scene.GameScene;

import org.anddev.andengine.b.c.b;

/**
 * An end cap: on the left a source of its connection type, on the right a target that requires
 * it; NONE is closed. A cap shows its type on the end layer, and tapping an open cap starts the
 * flow.
 *
 */
public final class EndBlockPiece extends Piece {
	/** The scene. */
	private GameScene scene;

	/** Constructor. */
	public EndBlockPiece(final Board board) {
		super(board, PieceType.ENDBLOCK, Direction.NONE, Direction.NONE);
	}

	/** Places the cap, shows its type on a layer and takes touches. */
	public final void setup(final int x, final int y, final int width, final int height, final Board board,
		final ConnectionType connection, final GameScene scene, final int layer) {
		place(x, y, width, height, null, null);
		this.connection = connection;
		this.scene = scene;
		b cap = new b(x, y, width, height, board.getPieceSprite(PieceType.ENDBLOCK));
		cap.c(connection.ordinal());
		scene.e(layer).b(cap);
		scene.a(this);
	}

	public final ConnectionType getRequiredConnection() {
		return connection;
	}

	/** Starts the flow on a tap of an open cap. */
	@Override
	public boolean a(final MotionEvent event, final float x, final float y) {
		if (event.getActionMasked() == MotionEvent.ACTION_UP && connection != ConnectionType.NONE && !scene.isLocked()) {
			scene.setRunning(true);
			board.advance(true);
		}
		return true;
	}
}
