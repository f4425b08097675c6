package com.garvivia.games.pipeswipelite.level;

import com.garvivia.games.pipeswipelite.pieces.ConnectionType;
import com.garvivia.games.pipeswipelite.pieces.PieceType;

/**
 * One cell of a level, or one end cap.
 *
 */
public final class LevelCell {
	/** The piece type; ENDBLOCK for a cap. */
	private final PieceType type;

	/** Whether the player can slide or turn the piece. */
	private boolean slidable, rotatable;

	/** Rotation in degrees: 0, 90, 180 or 270. */
	private int rotation;

	/** A transporter's channel. */
	private int target;

	/** A mixer's input types and output type. */
	private ConnectionType mixerFirstInput, mixerSecondInput, mixerOutput;

	/** A cap's connection type. */
	private ConnectionType connection;

	/**
	 * Reads a cell: TYPE[:flags[:rotation[:channel | :first:second:output]]], where the flags hold
	 * s for slidable and r for rotatable.
	 * @param cell The cell as written in the level file.
	 */
	LevelCell(final String cell) {
		String[] parts = cell.split(":");
		type = PieceType.valueOf(parts[0]);
		slidable = parts.length > 1 && parts[1].contains("s");
		rotatable = parts.length > 1 && parts[1].contains("r");
		rotation = parts.length > 2 ? Integer.parseInt(parts[2]) : 0;
		if (type == PieceType.TRANSPORTER) {
			target = Integer.parseInt(parts[3]);
		} else if (type == PieceType.MIXER) {
			mixerFirstInput = ConnectionType.valueOf(parts[3]);
			mixerSecondInput = ConnectionType.valueOf(parts[4]);
			mixerOutput = ConnectionType.valueOf(parts[5]);
		}
	}

	/** Makes a cap. */
	LevelCell(final ConnectionType connection) {
		type = PieceType.ENDBLOCK;
		this.connection = connection;
	}

	public PieceType getType() {
		return type;
	}

	public boolean isSlidable() {
		return slidable;
	}

	public boolean isRotatable() {
		return rotatable;
	}

	public int getRotation() {
		return rotation;
	}

	public int getTarget() {
		return target;
	}

	public ConnectionType getMixerFirstInput() {
		return mixerFirstInput;
	}

	public ConnectionType getMixerSecondInput() {
		return mixerSecondInput;
	}

	public ConnectionType getMixerOutput() {
		return mixerOutput;
	}

	public ConnectionType getConnection() {
		return connection;
	}
}
