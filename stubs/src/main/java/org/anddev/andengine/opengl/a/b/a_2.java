package org.anddev.andengine.opengl.a.b;

import android.content.Context;
import android.graphics.BitmapFactory;

import java.io.IOException;
import java.io.InputStream;

/**
 * Stand-in for the engine's texture region: a picture from the app's assets, whose size it reads
 * once. It draws nothing.
 */
public class a_2 {
	/** The picture's path in the assets. */
	public final String path;

	/** The picture's width and height. */
	public final int width, height;

	/** Reads a picture from the assets; one that can't be read fails. */
	public a_2(final Context context, final String path) {
		this.path = path;
		BitmapFactory.Options options = new BitmapFactory.Options();
		options.inJustDecodeBounds = true;
		try (InputStream in = context.getAssets().open(path)) {
			BitmapFactory.decodeStream(in, null, options);
		} catch (IOException e) {
			throw new IllegalStateException("no picture " + path, e);
		}
		width = options.outWidth;
		height = options.outHeight;
	}

	/** A copy of another region. */
	protected a_2(final a_2 other) {
		path = other.path;
		width = other.width;
		height = other.height;
	}

	/** A copy of this region. */
	@Override
	public a_2 clone() {
		return new a_2(this);
	}
}
