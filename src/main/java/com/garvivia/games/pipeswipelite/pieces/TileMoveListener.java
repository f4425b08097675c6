package com.garvivia.games.pipeswipelite.pieces;

/**
 * Told when the player lets go of a dragged piece.
 *
 */
public interface TileMoveListener {
	/** Moves the dragged piece into an empty cell, or back to its own cell where endPiece is null. */
	void moveTile(Piece startPiece, Piece endPiece);
}
