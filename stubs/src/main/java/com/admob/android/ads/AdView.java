package com.admob.android.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * Stand-in for the ad service's view: a plain, empty View; no ad is fetched or shown.
 */
public final class AdView extends View {
	/** Made from a layout. */
	public AdView(final Context context, final AttributeSet attributes) {
		super(context, attributes);
	}
}
