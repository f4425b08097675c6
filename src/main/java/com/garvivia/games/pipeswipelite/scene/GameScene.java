package com.garvivia.games.pipeswipelite.scene;

import android.app.AlertDialog;

import com.garvivia.games.pipeswipelite.MainActivity;
import com.garvivia.games.pipeswipelite.R;
import com.garvivia.games.pipeswipelite.board.Board;

import java.io.IOException;

import org.anddev.andengine.b.c.b;

/**
 * The game's scene: the board's layers (background 1, pieces 2, end caps and wires 3, arrows 4),
 * the run of the flow, the finished level dialog and the background.
 *
 */
public final class GameScene extends org.anddev.andengine.b.e.a {
	/** Background of a level that has none of its own, ARGB. */
	private static final int DEFAULT_BACKGROUND = 0xFF1E2A38;

	/** Number of slide arrows. */
	private static final int ARROWS = 5;

	/** The activity. */
	private final MainActivity activity;

	/** The board. */
	private Board board;

	/** Whether the flow runs, whether the level is finished, and whether it was won. */
	private boolean running, finished, won;

	/** Constructor. */
	public GameScene(final MainActivity activity) {
		super(5);
		this.activity = activity;
	}

	/** Sets the board shown. */
	public void setBoard(final Board board) {
		this.board = board;
	}

	/** Whether the board takes no moves: the flow runs or the level is finished. */
	public boolean isLocked() {
		return running || finished;
	}

	/** Sets whether the flow runs. */
	public void setRunning(final boolean running) {
		this.running = running;
	}

	/** Ends the run once: the level is won or lost and the finished level dialog comes. */
	public void finishFlow(final boolean won) {
		if (running) {
			running = false;
			finished = true;
			this.won = won;
			board.showMenu();
		}
	}

	/**
	 * Shows the finished level dialog: the level's name, description and target, won or lost; its
	 * button loads the next level after a win (the first after the last) or the same one again.
	 * @param animate Whether the dialog comes animated; it has no animation.
	 */
	public void showDialog(final boolean animate) {
		final int level = board.getLevelNumber();
		int count;
		try {
			count = activity.getAssets().list("levels").length;
		} catch (IOException e) {
			throw new IllegalStateException(e);
		}
		final int next = won ? level % count + 1 : level;
		final String message = board.getLevelDescription() + "\n" + activity.getString(R.string.target, board.getTargetCount())
			+ "\n" + activity.getString(won ? R.string.won : R.string.lost);
		final int button = won ? R.string.next : R.string.again;
		activity.runOnUiThread(() -> new AlertDialog.Builder(activity).setTitle(board.getLevelName()).setMessage(message)
			.setCancelable(false).setPositiveButton(button, (dialog, which) -> activity.a(() -> {
				finished = false;
				board.loadLevel(next);
			})).show());
	}

	/** Shows the slide arrows one after another from a piece, as far as the board reaches. */
	public void showArrows(final int x, final int extent, final float centreY, final float height) {
		org.anddev.andengine.b.a.b layer = e(board.getTopLayer());
		for (int i = 0; i < ARROWS; i++) {
			if (layer.w() <= i) {
				layer.b(new b(0, 0, height, height, board.getArrowTexture(i + 1)));
			}
			layer.e(i).c(x + i * height, centreY - height / 2);
			layer.e(i).b(i * height < extent);
		}
	}

	/** Shows a background colour behind the board. */
	public void setBackground(final int colour) {
		activity.runOnUiThread(() -> activity.findViewById(R.id.game).setBackgroundColor(colour));
	}

	/** Shows the default background. */
	public void setDefaultBackground() {
		setBackground(DEFAULT_BACKGROUND);
	}

	/** Stops the timer: a running flow waits. */
	public void pause() {
		timer.b();
	}

	/** Starts the timer again. */
	public void resume() {
		timer.c();
	}
}
