package org.anddev.andengine.b.d;

/**
 * Stand-in for the engine's rectangle: a shape with a colour. It draws nothing.
 */
public final class b extends org.anddev.andengine.b.a.a_2 {
	/** Red, green and blue, 0 to 1. */
	private float red = 1, green = 1, blue = 1;

	/** Places an empty rectangle at left and top. */
	public b(final float x, final float y) {
		c(x, y);
	}

	/** Sets the colour: red, green and blue, 0 to 1. */
	public void a(final float red, final float green, final float blue) {
		this.red = red;
		this.green = green;
		this.blue = blue;
	}
}
