package com.garvivia.games.pipeswipelite.board;

import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;

import com.garvivia.games.pipeswipelite.MainActivity;
import com.garvivia.games.pipeswipelite.R;

import java.time.Duration;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

/**
 * Starts the game as a player does and touches its view.
 */
public final class Play {
	public final ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
	public final MainActivity activity = controller.get();
	public final Board board = activity.getBoard();
	public final View view = activity.findViewById(R.id.game);

	public void touch(final int action, final float x, final float y) {
		view.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, x, y, 0));
	}

	/** Middle of a cell, x. */
	public float x(final int column) {
		return board.originX + board.cellSize * (column + 1);
	}

	/** Middle of a cell, y. */
	public float y(final int row) {
		return board.cellSize * (row + 0.5F);
	}

	public void tap(final int column, final int row) {
		touch(MotionEvent.ACTION_DOWN, x(column), y(row));
		touch(MotionEvent.ACTION_UP, x(column), y(row));
	}

	/** Drags the piece of a cell to a point. */
	public void drag(final int column, final int row, final float x, final float y) {
		touch(MotionEvent.ACTION_DOWN, x(column), y(row));
		touch(MotionEvent.ACTION_MOVE, x, y);
		touch(MotionEvent.ACTION_UP, x, y);
	}

	/** Taps the left cap of the first row. */
	public void start() {
		touch(MotionEvent.ACTION_DOWN, board.originX + 1, 1);
		touch(MotionEvent.ACTION_UP, board.originX + 1, 1);
	}

	public void run(final long millis) {
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
	}

	/** The finished level dialog's message, or null. */
	public String dialog() {
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		return dialog == null ? null : shadowOf(dialog).getMessage().toString();
	}

	/** Presses the dialog's button. */
	public void next() {
		ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		run(0);
	}
}
