package org.anddev.andengine.opengl.a.b;

import android.content.Context;

/**
 * Stand-in for the engine's tiled texture region: a picture cut into equal tiles side by side.
 */
public final class b extends a_2 {
	/** Number of tiles. */
	public final int tiles;

	/** Reads a picture from the assets, cut into a number of tiles. */
	public b(final Context context, final String path, final int tiles) {
		super(context, path);
		this.tiles = tiles;
	}

	/** A copy of another region. */
	private b(final b other) {
		super(other);
		tiles = other.tiles;
	}

	/** A copy of this region. */
	@Override
	public b clone() {
		return new b(this);
	}
}
