package com.garvivia.games.pipeswipelite;

import android.os.Bundle;

import com.garvivia.games.pipeswipelite.board.Board;
import com.garvivia.games.pipeswipelite.pieces.ConnectionType;
import com.garvivia.games.pipeswipelite.scene.GameScene;

import org.anddev.andengine.opengl.a.b.b;
import org.anddev.andengine.opengl.a.b.d;

/**
 * The game: shows the game view and the ad, makes the textures, the scene and the board, and
 * starts level 1.
 *
 */
public final class MainActivity extends org.anddev.andengine.ui.a {
	/** The board. */
	private Board board;

	/** {@inheritDoc} */
	@Override
	protected void onCreate(final Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.main);
		GameScene scene = new GameScene(this);
		((org.anddev.andengine.opengl.view.a) findViewById(R.id.game)).a(scene);
		board = new Board(60, 40, scene, texture("straight"), texture("bend"), texture("empty"), texture("blocked"),
			texture("cross"), texture("mixer"), texture("arrow1"), texture("arrow2"), texture("arrow3"), texture("arrow4"),
			texture("arrow5"), texture("endblock"), new b(this, "gfx/endcap.png", ConnectionType.values().length),
			texture("wire"), texture("rotatewire"), texture("bendwire"), texture("locked"), texture("rotateonly"),
			texture("slideonly"), this);
		scene.setBoard(board);
		board.loadLevel(1);
	}

	/** Makes a texture from a picture in gfx/ of the assets. */
	private d texture(final String name) {
		return new d(this, "gfx/" + name + ".png");
	}

	/** Gets the board. */
	public Board getBoard() {
		return board;
	}

	/** {@inheritDoc} */
	@Override
	protected void onPause() {
		super.onPause();
		board.onPause();
	}

	/** {@inheritDoc} */
	@Override
	protected void onResume() {
		super.onResume();
		board.onResume();
	}
}
