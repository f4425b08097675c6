package org.anddev.andengine.opengl.e;

/**
 * Stand-in for the engine's vertex buffer: only whether it is loaded.
 */
public final class a {
	/** Whether the buffer is loaded; the buffer manager unloads it. */
	boolean loaded = true;
}
