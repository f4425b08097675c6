package com.garvivia.games.pipeswipelite.pieces;

import com.garvivia.games.pipeswipelite.board.Board;
import com.garvivia.games.pipeswipelite.board.GridPosition;

/**
 * A transporter, open on the left while unturned: the flow that comes in is sent to its pair,
 * the other transporter on the same channel, which sends it out of its own opening.
 *
 */
public final class TransporterPiece extends Piece {
	/** The transporter's number on the board. */
	private final int id;

	/** The channel it shares with its pair. */
	private final int channel;

	/** Whether the next flow comes from the pair. */
	private boolean transporting;

	/** Constructor. */
	public TransporterPiece(final int x, final int y, final int width, final int height, final boolean slidable,
		final boolean rotatable, final GridPosition position, final Board board, final int id, final int channel,
		final TileMoveListener mover) {
		super(board, PieceType.TRANSPORTER, Direction.LEFT, Direction.NONE);
		setup(x, y, width, height, position, slidable, rotatable, false, false, mover);
		this.id = id;
		this.channel = channel;
	}

	public final int getId() {
		return id;
	}

	public final int getChannel() {
		return channel;
	}

	/** Makes the next flow come from the pair. */
	public final void beginTransport() {
		transporting = true;
	}

	/**
	 * Flow coming in by the opening is sent on (TRANPORTED); flow from the pair leaves by the
	 * opening.
	 */
	@Override
	FlowStep flow(final Direction side, final ConnectionType type) {
		connection = type;
		if (transporting) {
			transporting = false;
			return leave(PieceType.TRANSPORTER_REVERSED, Direction.LEFT, type);
		}
		return new FlowStep(this, PieceType.TRANSPORTER, own(side) == Direction.LEFT ? Direction.TRANPORTED : Direction.NONE, type);
	}
}
