package com.garvivia.games.pipeswipelite.pieces;

import org.anddev.andengine.b.c.b;

/**
 * Told when the flow has run through a piece.
 *
 */
public interface PipeTickListener {
	/** Handles a finished step of the flow; wire is the wire shown for it. */
	void process(FlowStep step, b wire);
}
