package com.garvivia.games.pipeswipelite.board;

import com.garvivia.games.pipeswipelite.pieces.ConnectionType;
import com.garvivia.games.pipeswipelite.pieces.Direction;
import com.garvivia.games.pipeswipelite.pieces.EndBlockPiece;
import com.garvivia.games.pipeswipelite.pieces.FlowStep;
import com.garvivia.games.pipeswipelite.pieces.Piece;
import com.garvivia.games.pipeswipelite.pieces.PieceMover;
import com.garvivia.games.pipeswipelite.pieces.PieceType;
import com.garvivia.games.pipeswipelite.pieces.PipeTickListener;
import com.garvivia.games.pipeswipelite.pieces.TransporterPiece;

import org.anddev.andengine.b.c.b;

/**
 * Handles the result of pipe control events by relaying the events to the pieces.
 *
 */
final class PipeFlowController implements PipeTickListener {

	/** The board to work with. */
	private Board board;

	/** The start tile. */
	private final Piece startTile;

	/**
	 * Constructor.
	 * @param board The board to work with.
	 * @param startTile The start tile.
	 *
	 */
	PipeFlowController(final Board board, final Piece startTile) {
		this.board = board;
		this.startTile = startTile;
	}

	/** {@inheritDoc} */
	@Override
	public final void process(FlowStep step, b wire) {
		// Neighbours are always found from the start tile's position, never from the processed
		// piece.
		int col = startTile.getGridPosition().getColumn();
		int row = startTile.getGridPosition().getRow();

		// Transporters use a different index.
		if (step.getType() == PieceType.TRANSPORTER) {
			wire.c(13);
		} else {
			wire.c(PieceMover.FRAMES);
		}

		// Handle in-pipe direction.
		Direction dir = step.getDirection();

		if (dir != Direction.NONE) {
			Direction newDir = Direction.opposite(dir);

			// Handle transporters!
			if (dir == Direction.TRANPORTED) {
				boolean found = false;
				// The first other transporter with the same channel and a different id becomes the
				// pair.
				for (int i = 0; i < board.transporters.size(); i++) {
					TransporterPiece tPiece = (TransporterPiece)step.getPiece();
					if (board.transporters.get(i).getId() != tPiece.getId() && board.transporters.get(i).getChannel() == tPiece.getChannel()) {
						TransporterPiece pair = board.transporters.get(i);

						// Each listed value gives TRANPORTED. Any other value keeps the opposite
						// of dir.
						switch((int)pair.v()) {
						case 90:
							newDir = Direction.TRANPORTED;
							break;
						case 0:
							newDir = Direction.TRANPORTED;
							break;
						case 180:
							newDir = Direction.TRANPORTED;
							break;
						case 270:
							newDir = Direction.TRANPORTED;
							break;
						}

						pair.g_();
						pair.beginTransport();

						// Continue the flow from the paired transporter.
						board.slidePiece(pair, newDir, step.getConnection());
						found = true;
						break;
					}
				}

				// No paired transporter found.
				if (found) {
					// Flow continues from the pair, so pendingCount and the neighbour lookup are
					// left alone.
					return;
				} else {
					board.stopFlow();
					board.scene.finishFlow(false);

					// The flow ends with the failed transport.
					board.pendingCount--;
					return;
				}
			}

			// TOP moves one row up, BOTTOM one row down, LEFT one column left and RIGHT one
			// column right. Other directions stay put.
			switch (dir) {
			case TOP:
				row--;
				break;
			case BOTTOM:
				row++;
				break;
			case LEFT:
				col--;
				break;
			case RIGHT:
				col++;
				break;
			}

			if (col < board.columns && row < board.rows && col >= 0 && row >= 0) {
				Piece currentPiece = board.grid[col][row];

				if ((currentPiece != null) && (currentPiece.getType() != PieceType.EMPTY) && (currentPiece.getType() != PieceType.BLOCKED)) {
					// Continue the flow into the neighbouring piece.
					currentPiece.g_();
					board.slidePiece(currentPiece, newDir, step.getConnection());
				} else {
					board.stopFlow();
					board.scene.finishFlow(false);

					board.pendingCount--;
				}
			} else if (col == board.columns) {
				// Exiting the board.
				if (dir == Direction.RIGHT) {
					// Only a RIGHT exit one past the last column is checked against the end piece at
					// row. A matching required connection other than NONE counts one entry as
					// reached.
					EndBlockPiece ePiece = (EndBlockPiece)board.endPieces.get(row);

					if ((ePiece.getRequiredConnection() != ConnectionType.NONE) && (startTile.getConnection() == ePiece.getRequiredConnection())) {
						board.entryCount--;
					}
				}

				// Any exit at this edge closes its branch, whether or not it matched.
				board.pendingCount--;
			} else {
				board.stopFlow();
				board.scene.finishFlow(false);

				board.pendingCount--;
			}
		} else {
			// A dead end fails the flow unless the piece is a mixer.
			if (step.getType() != PieceType.MIXER) {
				board.stopFlow();
				board.scene.finishFlow(false);
			}
			board.pendingCount--;
		}

		// Handle reverse-pipe direction.
		Direction rDir = step.getReverseDirection();

		if (rDir != Direction.NONE) {
			col = startTile.getGridPosition().getColumn();
			row = startTile.getGridPosition().getRow();

			Direction newDir = Direction.opposite(rDir);

			switch (rDir) {
				case TOP:
					row--;
					break;
				case BOTTOM:
					row++;
					break;
				case LEFT:
					col--;
					break;
				case RIGHT:
					col++;
					break;
			}

			if (col < board.columns && row < board.rows && col >= 0 && row >= 0) {
				Piece currentPiece = board.grid[col][row];

				if ((currentPiece != null) && (currentPiece.getType() != PieceType.EMPTY) && (currentPiece.getType() != PieceType.BLOCKED)) {
					// Reverse flow opens an extra branch, so it is counted before sliding. An
					// empty, blocked or off-board neighbour adds nothing and fails nothing.
					board.pendingCount++;
					board.slidePiece(currentPiece, newDir, step.getReverseConnection());
				}
			} else if (col == board.columns) {
				// Exiting the board.
				if (rDir == Direction.RIGHT) {
					EndBlockPiece ePiece = (EndBlockPiece)board.endPieces.get(row);

					if ((ePiece.getRequiredConnection() != ConnectionType.NONE) && (startTile.getReverseConnection() == ePiece.getRequiredConnection())) {
						board.entryCount--;
					}
				}

				board.pendingCount--;
			}
		}

		// Done with the process.
		if (board.pendingCount == 0) {

			// Succeeds only once every branch has ended and entryCount has reached zero or below.
			if(board.entryCount <= 0) {
					board.scene.finishFlow(true);
			}else{
				board.scene.finishFlow(false);
			}
		}
	}
}
