package com.garvivia.games.pipeswipelite.board;

import android.view.View;

import com.admob.android.ads.AdView;
import com.garvivia.games.pipeswipelite.R;

/**
 * Enables the ad
 */
final class AdEnabler implements Runnable {
	/** Link back to the board. */
	private Board board;

	/**
	 * Constructor.
	 * @param board The board.
	 */
	AdEnabler(final Board board) {
		this.board = board;
	}

	/** {@inheritDoc} */
	@Override
	public final void run() {
		// The board's activity must hold a view with id ad that is an AdView. Otherwise the cast
		// or the calls fail.
		AdView adView = (AdView)board.activity.findViewById(R.id.ad);
		adView.setEnabled(true);
		adView.setVisibility(View.VISIBLE);
	}
}
