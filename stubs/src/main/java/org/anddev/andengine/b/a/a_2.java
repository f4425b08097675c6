package org.anddev.andengine.b.a;

import android.view.MotionEvent;

/**
 * Stand-in for the engine's shape, the entity that layers hold and that takes touches: it keeps
 * position, size, rotation, z-index and visibility, and draws nothing.
 */
public class a_2 {
	/** Left, top, width, height and rotation in degrees. */
	float x, y, width, height, rotation;

	/** Z-index: the layer draws lower ones first. */
	int zIndex;

	/** Whether the shape is shown. */
	boolean visible = true;

	/** Moves the shape: left and top. */
	public void c(final float x, final float y) {
		this.x = x;
		this.y = y;
	}

	/** Left. */
	public final float i_() {
		return x;
	}

	/** Top. */
	public final float b() {
		return y;
	}

	/** Width. */
	public final float h() {
		return width;
	}

	/** Height. */
	public final float g() {
		return height;
	}

	/** Sets the width. */
	public final void b(final float width) {
		this.width = width;
	}

	/** Sets the height. */
	public final void c(final float height) {
		this.height = height;
	}

	/** Sets the z-index. */
	public final void d(final int zIndex) {
		this.zIndex = zIndex;
	}

	/** Sets the rotation in degrees. */
	public final void d(final float rotation) {
		this.rotation = rotation;
	}

	/** Rotation in degrees. */
	public final float v() {
		return rotation;
	}

	/** Shows or hides the shape. */
	public final void b(final boolean visible) {
		this.visible = visible;
	}

	/** Whether the shape is shown. */
	public final boolean j() {
		return visible;
	}

	/** Centre's top: the y of the shape's middle. */
	public final float f_() {
		return y + height / 2;
	}

	/** Height as drawn (no scaling here, so the height). */
	public final float k() {
		return height;
	}

	/** Resets the shape: shown again. */
	public final void g_() {
		visible = true;
	}

	/** Whether a point of the scene lies on the shape. */
	public final boolean a(final float px, final float py) {
		return px >= x && px < x + width && py >= y && py < y + height;
	}

	/** Takes a touch that the scene hands to this shape as a touch area. */
	public boolean a(final MotionEvent event, final float px, final float py) {
		return false;
	}
}
