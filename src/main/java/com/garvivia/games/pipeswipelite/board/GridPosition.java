package com.garvivia.games.pipeswipelite.board;

/**
 * Represents a position on the level.
 *
 */
public final class GridPosition {

	/** Column. */
	private int column;

	/** Row. */
	private int row;

	/**
	 * Constructor.
	 * @param column The column.
	 * @param row The row.
	 */
	public GridPosition(final int column, final int row) {
		// Both fields are set only here, so a position never changes. Pieces swap whole
		// GridPosition objects instead.
		this.column = column;
		this.row = row;
	}

	/**
	 * Gets the row of this position.
	 * @return The row.
	 */
	public final int getRow() {
		return row;
	}

	/**
	 * Gets the column of this position.
	 * @return The column.
	 */
	public final int getColumn() {
		return column;
	}
}
