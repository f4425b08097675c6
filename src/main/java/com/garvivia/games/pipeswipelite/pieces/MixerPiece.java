package com.garvivia.games.pipeswipelite.pieces;

import com.garvivia.games.pipeswipelite.board.Board;
import com.garvivia.games.pipeswipelite.board.GridPosition;

/**
 * A mixer: it takes its two input types by any side but its output, on the right while unturned,
 * and once both have come in sends its output type out. Its extra piece shows the output type.
 *
 */
public final class MixerPiece extends Piece {
	/** The input types and the output type. */
	private ConnectionType firstInput, secondInput, output;

	/** Whether each input has come in. */
	private boolean firstIn, secondIn;

	/** Constructor. */
	public MixerPiece(final Board board) {
		super(board, PieceType.MIXER, Direction.NONE, Direction.NONE);
	}

	/** Places the mixer. */
	public final void setup(final int x, final int y, final int width, final int height, final GridPosition position,
		final boolean slidable, final boolean rotatable, final TileMoveListener mover,
		final ConnectionType firstInput, final ConnectionType secondInput, final ConnectionType output) {
		setup(x, y, width, height, position, slidable, rotatable, false, false, mover);
		this.firstInput = firstInput;
		this.secondInput = secondInput;
		this.output = output;
		firstIn = false;
		secondIn = false;
		extraPiece = mark(board.getPieceSprite(PieceType.ENDBLOCK), output.ordinal());
	}

	/** {@inheritDoc} */
	@Override
	FlowStep flow(final Direction side, final ConnectionType type) {
		if (own(side) != Direction.RIGHT) {
			firstIn |= type == firstInput;
			secondIn |= type == secondInput;
			if (firstIn && secondIn) {
				connection = output;
				return leave(PieceType.MIXER, Direction.RIGHT, output);
			}
		}
		return leave(PieceType.MIXER, Direction.NONE, type);
	}
}
