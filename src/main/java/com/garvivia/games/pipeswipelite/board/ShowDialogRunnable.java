package com.garvivia.games.pipeswipelite.board;

/**
 * Shows the finished level dialog.
 *
 */
final class ShowDialogRunnable implements Runnable {
	/** Board reference. */
	private Board board;

	/** The animate flag. */
	private final boolean animate;

	/**
	 * Constructor.
	 *
	 * @param board The board reference.
	 */
	ShowDialogRunnable(final Board board) {
		this.board = board;

		// Always false, so run() never asks for an animated dialog.
		animate = false;
	}

	/** {@inheritDoc} */
	@Override
	public final void run() {
		board.scene.showDialog(animate);
	}
}
