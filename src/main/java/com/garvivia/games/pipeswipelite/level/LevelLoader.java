package com.garvivia.games.pipeswipelite.level;

import android.content.Context;

import com.garvivia.games.pipeswipelite.pieces.ConnectionType;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;

/**
 * Reads level n from levels/n.txt in the assets: lines of key=value (name, description, target,
 * scale, columns, rows, wide, endpoints, background in hex where the level has its own, left and
 * right with a cap per row), then a row=... line per row with a cell per column. A level that
 * can't be read fails with an IllegalArgumentException.
 *
 */
public final class LevelLoader {
	/** The key=value lines but the rows. */
	private final HashMap<String, String> values = new HashMap<String, String>();

	/** The rows as written. */
	private final ArrayList<String> rowLines = new ArrayList<String>();

	/** Size of the grid. */
	private int columns, rows;

	/** The cells, [column][row]. */
	private LevelCell[][] cells;

	/** The caps, one per row. */
	private ArrayList<LevelCell> leftConnections, rightConnections;

	/** Name and description. */
	private String name, description;

	/** The level's target. */
	private int targetCount;

	/** Time scale of the flow. */
	private float scale;

	/** Layout flags. */
	private boolean wideLayout, endpoints;

	/** The level's own background, ARGB, or null. */
	private Integer background;

	/** Reads a level. */
	public LevelLoader(final Context context, final int number) {
		try (BufferedReader in = new BufferedReader(new InputStreamReader(
			context.getAssets().open("levels/" + number + ".txt"), StandardCharsets.UTF_8))) {
			for (String line = in.readLine(); line != null; line = in.readLine()) {
				int equals = line.indexOf('=');
				if (equals > 0) {
					String key = line.substring(0, equals).trim();
					String value = line.substring(equals + 1).trim();
					if (key.equals("row")) {
						rowLines.add(value);
					} else {
						values.put(key, value);
					}
				}
			}
			columns = Integer.parseInt(get("columns"));
			rows = Integer.parseInt(get("rows"));
			leftConnections = caps("left");
			rightConnections = caps("right");
			cells = new LevelCell[columns][rows];
			for (int row = 0; row < rows; row++) {
				String[] line = rowLines.get(row).split("\\s+");
				for (int column = 0; column < columns; column++) {
					cells[column][row] = new LevelCell(line[column]);
				}
			}
			name = get("name");
			description = get("description");
			targetCount = Integer.parseInt(get("target"));
			scale = Float.parseFloat(get("scale"));
			wideLayout = Boolean.parseBoolean(get("wide"));
			endpoints = Boolean.parseBoolean(get("endpoints"));
			if (values.containsKey("background")) {
				background = (int) Long.parseLong(get("background"), 16);
			}
		} catch (IOException | RuntimeException e) {
			throw new IllegalArgumentException("level " + number + " can't be read: " + e, e);
		}
	}

	/** Gets a value that the file must hold. */
	private String get(final String key) {
		String value = values.get(key);
		if (value == null) {
			throw new IllegalArgumentException("no " + key);
		}
		return value;
	}

	/** Reads the caps of one side, one per row. */
	private ArrayList<LevelCell> caps(final String key) {
		ArrayList<LevelCell> caps = new ArrayList<LevelCell>();
		for (String part : get(key).split("\\s+")) {
			caps.add(new LevelCell(ConnectionType.valueOf(part)));
		}
		return caps;
	}

	public int getColumns() {
		return columns;
	}

	public int getRows() {
		return rows;
	}

	public float getScale() {
		return scale;
	}

	public ArrayList<LevelCell> getLeftConnections() {
		return leftConnections;
	}

	public ArrayList<LevelCell> getRightConnections() {
		return rightConnections;
	}

	public LevelCell[][] getCells() {
		return cells;
	}

	public boolean hasEndpoints() {
		return endpoints;
	}

	public boolean isWideLayout() {
		return wideLayout;
	}

	public boolean hasBackground() {
		return background != null;
	}

	/** Gets the level's own background colour. */
	public int getBackground() {
		return background;
	}

	public String getName() {
		return name;
	}

	public String getDescription() {
		return description;
	}

	public int getTargetCount() {
		return targetCount;
	}
}
