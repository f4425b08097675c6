package org.anddev.andengine.opengl.e;

/**
 * Stand-in for the engine's buffer manager.
 */
public final class b {
	/** No instances. */
	private b() {
	}

	/** Unloads a buffer. */
	public static void b(final a buffer) {
		buffer.loaded = false;
	}
}
