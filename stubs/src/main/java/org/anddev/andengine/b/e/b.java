package org.anddev.andengine.b.e;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import java.util.ArrayList;

/**
 * Stand-in for the engine's timer: it ticks on the main looper while started and tells each task
 * the time gone by since the last tick, until the task is done. Stopped, it holds every task
 * where it is.
 */
public final class b implements Runnable {
	/** A task on the timer. */
	public interface a {
		/** One tick. */
		boolean a(long millis);
	}

	/** Milliseconds between ticks. */
	private static final long TICK = 16;

	/** The main looper's handler. */
	private final Handler handler = new Handler(Looper.getMainLooper());

	/** The tasks. */
	private final ArrayList<a> tasks = new ArrayList<a>();

	/** Time of the last tick. */
	private long last;

	/** Whether the timer is started. */
	private boolean started;

	/** Adds a task. */
	public void a(final a task) {
		tasks.add(task);
	}

	/** Stops the timer. */
	public void b() {
		started = false;
		handler.removeCallbacks(this);
	}

	/** Starts the timer, or goes on. */
	public void c() {
		if (!started) {
			started = true;
			last = SystemClock.uptimeMillis();
			handler.postDelayed(this, TICK);
		}
	}

	/** {@inheritDoc} */
	@Override
	public void run() {
		long now = SystemClock.uptimeMillis();
		long millis = now - last;
		last = now;
		for (a task : new ArrayList<a>(tasks)) {
			if (task.a(millis)) {
				tasks.remove(task);
			}
		}
		if (started) {
			handler.postDelayed(this, TICK);
		}
	}
}
