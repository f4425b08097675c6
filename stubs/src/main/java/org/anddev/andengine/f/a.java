package org.anddev.andengine.f;

import java.util.ArrayList;

/**
 * Stand-in for the engine's pool: items given back are handed out again before new ones are made.
 * @param <T> The item.
 */
public abstract class a<T> {
	/** Items given back. */
	private final ArrayList<T> items = new ArrayList<T>();

	/** Makes a new item. */
	protected abstract T a();

	/** Takes an item. */
	public final T c() {
		return items.isEmpty() ? a() : items.remove(items.size() - 1);
	}

	/** Gives an item back. */
	public final void c(final T item) {
		items.add(item);
	}
}
