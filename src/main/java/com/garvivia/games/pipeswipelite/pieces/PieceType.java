package com.garvivia.games.pipeswipelite.pieces;

/**
 * Kinds of pieces, level cells, wires and overlays.
 *
 */
public enum PieceType {
	NINETYBEND, NINETYBEND_FAST, NINETYBEND_SLOW,
	STRAIGHT, STRAIGHT_FAST, STRAIGHT_SLOW,
	CROSS, CROSS_FAST, CROSS_SLOW,
	MIXER, TRANSPORTER, TRANSPORTER_REVERSED,
	EMPTY, BLOCKED, ENDBLOCK,
	LOCKED, ROTATEONLY, SLIDEONLY
}
