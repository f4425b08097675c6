package com.garvivia.games.pipeswipelite.pieces;

/**
 * Types of flow; NONE is a closed connection. The ordinal is the end cap's tile.
 *
 */
public enum ConnectionType {
	NONE, RED, YELLOW, BLUE, GREEN
}
