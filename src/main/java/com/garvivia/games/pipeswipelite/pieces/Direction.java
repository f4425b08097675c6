package com.garvivia.games.pipeswipelite.pieces;

/**
 * Sides of a piece, clockwise from the top, and the other ways a flow can go.
 *
 */
public enum Direction {
	TOP, RIGHT, BOTTOM, LEFT, NONE, ANY, TRANPORTED;

	/** Turns a side clockwise by quarter turns; the other directions stay. */
	static Direction turn(final Direction direction, final int quarters) {
		return direction.ordinal() < 4 ? values()[(direction.ordinal() + quarters) % 4] : direction;
	}

	/** Gets the opposite side; a direction that is no side stays. */
	public static Direction opposite(final Direction direction) {
		return turn(direction, 2);
	}
}
