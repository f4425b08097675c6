package org.anddev.andengine.b.c;

/**
 * Stand-in for the engine's animated sprite: a shape showing one tile of a texture region, with
 * the vertex buffer the buffer manager can unload. It draws nothing.
 */
public class b extends org.anddev.andengine.b.a.a_2 {
	/** The texture region shown; null shows nothing. */
	private final org.anddev.andengine.opengl.a.b.a_2 region;

	/** The buffer. */
	private final org.anddev.andengine.opengl.e.a buffer = new org.anddev.andengine.opengl.e.a();

	/** Current tile index. */
	private int tile;

	/** Places a sprite of a texture region: left, top, width, height and region. */
	public b(final float x, final float y, final float width, final float height,
		final org.anddev.andengine.opengl.a.b.a_2 region) {
		c(x, y);
		b(width);
		c(height);
		this.region = region;
	}

	/** Shows a tile. */
	public final void c(final int tile) {
		this.tile = tile;
	}

	/** Current tile index. */
	public final int E() {
		return tile;
	}

	/** The vertex buffer. */
	public final org.anddev.andengine.opengl.e.a F() {
		return buffer;
	}
}
