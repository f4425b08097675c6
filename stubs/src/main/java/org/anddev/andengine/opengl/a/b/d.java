package org.anddev.andengine.opengl.a.b;

import android.content.Context;

/**
 * Stand-in for the engine's plain texture region: one picture.
 */
public final class d extends a_2 {
	/** Reads a picture from the assets. */
	public d(final Context context, final String path) {
		super(context, path);
	}

	/** A copy of another region. */
	private d(final d other) {
		super(other);
	}

	/** A copy of this region. */
	@Override
	public d clone() {
		return new d(this);
	}
}
