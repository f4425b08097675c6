package com.garvivia.games.pipeswipelite.pieces;

import android.view.MotionEvent;

import com.garvivia.games.pipeswipelite.board.Board;
import com.garvivia.games.pipeswipelite.board.GridPosition;

import org.anddev.andengine.b.c.b;
import org.anddev.andengine.opengl.a.b.a_2;

/**
 * A piece of the board: its open sides turn with it, it answers the flow that comes in by a
 * side, and it can be dragged into an empty cell or tapped to turn.
 *
 */
public abstract class Piece extends b {
	/** A sprite shown on the piece that goes with it, or null. */
	public b extraPiece;

	/** The overlay telling whether the piece can't move, can only turn or can only slide, or null. */
	public b overlay;

	/** The board. */
	final Board board;

	/** The type. */
	private final PieceType type;

	/** The two open sides while unturned, NONE where there are none. */
	private final Direction sideA, sideB;

	/** The cell. */
	private GridPosition gridPosition;

	/** Whether the player can slide or turn it. */
	private boolean slidable, rotatable;

	/** Whether the flow runs through it faster or slower. */
	boolean fast, slow;

	/** Told when the player lets go of the dragged piece. */
	private TileMoveListener mover;

	/** Quarter turns clockwise. */
	int turns;

	/** The connection flowing in it, and in its second channel. */
	ConnectionType connection, reverseConnection;

	/** Whether the piece is being dragged. */
	private boolean dragged;

	/** Constructor. */
	Piece(final Board board, final PieceType type, final Direction sideA, final Direction sideB) {
		super(0, 0, 0, 0, board.getPieceTexture(type));
		this.board = board;
		this.type = type;
		this.sideA = sideA;
		this.sideB = sideB;
	}

	/** Places the piece in a cell, unturned, with nothing flowing. */
	final void place(final float x, final float y, final float width, final float height,
		final GridPosition position, final TileMoveListener mover) {
		c(x, y);
		b(width);
		c(height);
		d(0.0F);
		c(0);
		g_();
		turns = 0;
		connection = ConnectionType.NONE;
		reverseConnection = ConnectionType.NONE;
		gridPosition = position;
		this.mover = mover;
	}

	/** Places the piece in a cell and shows its overlay. */
	public final void setup(final int x, final int y, final int width, final int height, final GridPosition position,
		final boolean slidable, final boolean rotatable, final boolean fast, final boolean slow, final TileMoveListener mover) {
		place(x, y, width, height, position, mover);
		this.slidable = slidable;
		this.rotatable = rotatable;
		this.fast = fast;
		this.slow = slow;
		PieceType look = slidable ? (rotatable ? null : PieceType.SLIDEONLY) : (rotatable ? PieceType.ROTATEONLY : PieceType.LOCKED);
		overlay = look == null ? null : mark(board.getPieceTexture(look), 0);
	}

	/** Shows a sprite half the piece's size in its middle, on the board's end layer above the pieces. */
	final b mark(final a_2 region, final int tile) {
		b sprite = new b(i_() + h() / 4, b() + g() / 4, h() / 2, g() / 2, region);
		sprite.c(tile);
		board.getScene().e(board.getColumnsEndLayer()).b(sprite);
		return sprite;
	}

	public final PieceType getType() {
		return type;
	}

	public final GridPosition getGridPosition() {
		return gridPosition;
	}

	public final void setGridPosition(final GridPosition gridPosition) {
		this.gridPosition = gridPosition;
	}

	public final ConnectionType getConnection() {
		return connection;
	}

	public final ConnectionType getReverseConnection() {
		return reverseConnection;
	}

	/** Whether the flow can run into this piece: an empty cell holds nothing to run through. */
	public final boolean canMove() {
		return type != PieceType.EMPTY;
	}

	/** Turns the piece a quarter turn clockwise, with its open sides. */
	public final void rotate() {
		turns = (turns + 1) % 4;
		d(turns * 90.0F);
	}

	/** Gets the side of this piece, unturned, that a side of the board is. */
	final Direction own(final Direction side) {
		return Direction.turn(side, 4 - turns);
	}

	/** Makes a step of the flow leaving by one of the piece's own sides. */
	final FlowStep leave(final PieceType shown, final Direction side, final ConnectionType type) {
		return new FlowStep(this, shown, Direction.turn(side, turns), type);
	}

	/** Answers the flow coming in by a side: it leaves by the other open side, or nowhere. */
	FlowStep flow(final Direction side, final ConnectionType type) {
		Direction in = own(side);
		connection = type;
		return leave(this.type, in == sideA ? sideB : in == sideB ? sideA : Direction.NONE, type);
	}

	/** Puts a sprite in the middle of this piece. */
	private void centre(final b sprite) {
		if (sprite != null) {
			sprite.c(i_() + (h() / 2.0F - sprite.h() / 2.0F), b() + (g() / 2.0F - sprite.g() / 2.0F));
		}
	}

	/** Finds the empty cell under a point. */
	private EmptyPiece emptyAt(final float x, final float y) {
		for (EmptyPiece empty : board.getEmptyCells()) {
			if (empty.a(x, y)) {
				return empty;
			}
		}
		return null;
	}

	/**
	 * Drags a piece that can slide, lighting the empty cell under it, and hands it to the mover
	 * when let go; a tap turns a piece that can turn. Nothing moves while the flow runs or once
	 * the level is finished.
	 */
	@Override
	public boolean a(final MotionEvent event, final float x, final float y) {
		if (board.getScene().isLocked()) {
			return false;
		}
		switch (event.getActionMasked()) {
		case MotionEvent.ACTION_MOVE:
			if (slidable) {
				dragged = true;
				c(x - h() / 2, y - g() / 2);
				centre(overlay);
				centre(extraPiece);
				for (EmptyPiece empty : board.getEmptyCells()) {
					empty.c(empty.a(x, y) ? 1 : 0);
				}
			}
			break;
		case MotionEvent.ACTION_UP:
			if (dragged) {
				mover.moveTile(this, emptyAt(x, y));
			} else if (rotatable) {
				rotate();
			}
			dragged = false;
			break;
		default:
			dragged = false;
		}
		return true;
	}
}
