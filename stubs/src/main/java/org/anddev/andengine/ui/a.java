package org.anddev.andengine.ui;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

/**
 * Stand-in for the engine's game activity: its update thread is the main looper.
 */
public abstract class a extends Activity {
	/** The update thread's handler. */
	private final Handler handler = new Handler(Looper.getMainLooper());

	/** Runs a task on the update thread. */
	public final void a(final Runnable task) {
		handler.post(task);
	}
}
