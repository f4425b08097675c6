package org.anddev.andengine.b.a;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

/**
 * Stand-in for the engine's layer: an ordered list of shapes that can be added, removed and
 * sorted by z-index.
 */
public final class b {
	/** The shapes, in drawing order. */
	private final ArrayList<a_2> children = new ArrayList<a_2>();

	/** Number of shapes. */
	public int w() {
		return children.size();
	}

	/** The shape at an index. */
	public a_2 e(final int index) {
		return children.get(index);
	}

	/** Adds a shape on top. */
	public void b(final a_2 shape) {
		children.add(shape);
	}

	/** Removes a shape. */
	public void c(final a_2 shape) {
		children.remove(shape);
	}

	/** Sorts the shapes by z-index, keeping the order of equal ones. */
	public void y() {
		Collections.sort(children, new Comparator<a_2>() {
			@Override
			public int compare(final a_2 left, final a_2 right) {
				return Integer.compare(left.zIndex, right.zIndex);
			}
		});
	}
}
