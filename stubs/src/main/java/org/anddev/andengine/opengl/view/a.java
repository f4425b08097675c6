package org.anddev.andengine.opengl.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * Stand-in for the engine's render view: it hands its touches to the scene, in the scene's
 * coordinates, and draws nothing.
 */
public final class a extends View {
	/** The scene. */
	private org.anddev.andengine.b.e.a scene;

	/** Made from a layout. */
	public a(final Context context, final AttributeSet attributes) {
		super(context, attributes);
	}

	/** Sets the scene shown. */
	public void a(final org.anddev.andengine.b.e.a scene) {
		this.scene = scene;
	}

	/** {@inheritDoc} */
	@Override
	public boolean onTouchEvent(final MotionEvent event) {
		return scene != null && scene.a(event);
	}
}
