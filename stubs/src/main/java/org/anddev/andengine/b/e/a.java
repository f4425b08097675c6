package org.anddev.andengine.b.e;

import android.view.MotionEvent;

import java.util.ArrayList;

import org.anddev.andengine.b.a.a_2;

/**
 * Stand-in for the engine's scene: numbered layers of shapes, the touch areas that get the touches
 * the game view hands on, and a timer for animations. It draws nothing.
 */
public class a {
	/** The layers. */
	private final org.anddev.andengine.b.a.b[] layers;

	/** The touch areas, in the order they were registered. */
	private final ArrayList<a_2> areas = new ArrayList<a_2>();

	/** The area that took the last touch down; it gets the moves and the lift that follow. */
	private a_2 touched;

	/** The timer. */
	protected final b timer = new b();

	/** A scene with a number of layers. */
	public a(final int layerCount) {
		layers = new org.anddev.andengine.b.a.b[layerCount];
		for (int i = 0; i < layerCount; i++) {
			layers[i] = new org.anddev.andengine.b.a.b();
		}
	}

	/** The layer at an index. */
	public final org.anddev.andengine.b.a.b e(final int index) {
		return layers[index];
	}

	/** Registers a touch area. */
	public final void a(final a_2 area) {
		areas.add(area);
	}

	/** Unregisters a touch area. */
	public final void b(final a_2 area) {
		areas.remove(area);
	}

	/** Runs a task on the timer. */
	public final void a(final b.a task) {
		timer.a(task);
	}

	/**
	 * Hands a touch to the last registered area under a touch down, then the moves and the lift
	 * to the same area.
	 * @return Whether an area used it.
	 */
	public final boolean a(final MotionEvent event) {
		float x = event.getX();
		float y = event.getY();
		if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
			touched = null;
			for (int i = areas.size() - 1; i >= 0 && touched == null; i--) {
				if (areas.get(i).a(x, y)) {
					touched = areas.get(i);
				}
			}
		}
		a_2 area = touched;
		if (event.getActionMasked() == MotionEvent.ACTION_UP) {
			touched = null;
		}
		return area != null && area.a(event, x, y);
	}
}
