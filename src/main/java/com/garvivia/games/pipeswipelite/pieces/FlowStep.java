package com.garvivia.games.pipeswipelite.pieces;

/**
 * One step of the flow through a piece: the side it leaves by and its connection type.
 *
 */
public final class FlowStep {
	/** The piece. */
	private final Piece piece;

	/** The type the wire is shown as. */
	private final PieceType type;

	/** The side the flow leaves by, NONE for none. */
	private final Direction direction;

	/** The connection type leaving. */
	private final ConnectionType connection;

	/** Constructor. */
	FlowStep(final Piece piece, final PieceType type, final Direction direction, final ConnectionType connection) {
		this.piece = piece;
		this.type = type;
		this.direction = direction;
		this.connection = connection;
	}

	public final Piece getPiece() {
		return piece;
	}

	public final PieceType getType() {
		return type;
	}

	public final Direction getDirection() {
		return direction;
	}

	public final ConnectionType getConnection() {
		return connection;
	}

	/** Gets the second way out. Each piece here has one way out per step, so there is none. */
	public final Direction getReverseDirection() {
		return Direction.NONE;
	}

	/** Gets the connection type of the second way out. */
	public final ConnectionType getReverseConnection() {
		return ConnectionType.NONE;
	}
}
