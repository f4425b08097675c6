package com.garvivia.games.pipeswipelite.board;

/**
 * Represents a position on the level.
 *
 */
public final class GridPosition {

	/** Row. */
	private int row;

	/** Column. */
	private int column;

	/**
	 * Constructor.
	 * @param row The row.
	 * @param column The column.
	 */
	public GridPosition(final int row, final int column) {
		// Both fields are set only here, so a position never changes. Pieces swap whole
		// GridPosition objects instead.
		this.row = row;
		this.column = column;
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
