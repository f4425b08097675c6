/*
 * Builds and runs one puzzle board. loadLevel reads a LevelLoader, returns the previous level's
 * pieces to their pools, and sizes square cells to a fixed 720x480 screen. It then places end caps
 * on both edges and fills a column-by-row grid of pooled pieces on the scene's piece layer.
 * advance counts the open left connectors and sends the first-column piece beside each one to
 * slidePiece, which hands it to the PieceMover with a PipeFlowController for this board. stopFlow
 * sets the finished flag, which blocks further slides until the next advance. loadLevel must run
 * before advance and the level getters, because grid, startPieces and level are only filled there.
 */
package com.garvivia.games.pipeswipelite.board;

import com.garvivia.games.pipeswipelite.MainActivity;
import com.garvivia.games.pipeswipelite.level.LevelCell;
import com.garvivia.games.pipeswipelite.level.LevelLoader;
import com.garvivia.games.pipeswipelite.pieces.BlockedPiece;
import com.garvivia.games.pipeswipelite.pieces.ConnectionType;
import com.garvivia.games.pipeswipelite.pieces.CrossPiece;
import com.garvivia.games.pipeswipelite.pieces.Direction;
import com.garvivia.games.pipeswipelite.pieces.EmptyPiece;
import com.garvivia.games.pipeswipelite.pieces.EndBlockPiece;
import com.garvivia.games.pipeswipelite.pieces.MixerPiece;
import com.garvivia.games.pipeswipelite.pieces.NinetyBendPiece;
import com.garvivia.games.pipeswipelite.pieces.Piece;
import com.garvivia.games.pipeswipelite.pieces.PieceMover;
import com.garvivia.games.pipeswipelite.pieces.PieceType;
import com.garvivia.games.pipeswipelite.pieces.StraightPiece;
import com.garvivia.games.pipeswipelite.pieces.TransporterPiece;
import com.garvivia.games.pipeswipelite.scene.GameScene;
import com.garvivia.games.pipeswipelite.pools.BlockedPool;
import com.garvivia.games.pipeswipelite.pools.CrossPool;
import com.garvivia.games.pipeswipelite.pools.EmptyPool;
import com.garvivia.games.pipeswipelite.pools.EndBlockPool;
import com.garvivia.games.pipeswipelite.pools.MixerPool;
import com.garvivia.games.pipeswipelite.pools.NinetyBendPool;
import com.garvivia.games.pipeswipelite.pools.StraightPool;

import java.util.ArrayList;

import org.anddev.andengine.opengl.a.b.a_2;
import org.anddev.andengine.opengl.a.b.b;
import org.anddev.andengine.opengl.a.b.d;

// loading, adds scene objects based on level file data.
// creates the layers of pieces and handles their interactions
public final class Board {

	/**
	 * Created anew on each loadLevel and null until the first load, so getLevelName,
	 * getLevelDescription and getTargetCount throw before then.
	 */
	private LevelLoader level;
	/**
	 * Raw list of LevelCell, one per connector row. loadLevel reads entry k from this list and
	 * from rightConnections together, so rightConnections needs at least as many entries.
	 */
	private ArrayList leftConnections;
	private ArrayList rightConnections;
	/**
	 * Sized [columns][rows] in loadLevel and emptied slot by slot while the old pieces are
	 * returned.
	 */
	Piece[][] grid; // main two dimensional array of pieces
	int columns;
	int rows;
	private float scale;
	/**
	 * Pixel side of one square cell, fixed per level in loadLevel from the screen height, the
	 * margin and the row count.
	 */
	int cellSize;
	private int boardExtent; // on screen width of the board

	private boolean wideLayout; 
	private boolean hasEndpoints;
	
	private int levelNumber = 1;
	
	
	/**
	 * Open left connectors whose first-column cell holds a piece. advance adds one for each open
	 * connector and takes one back for each that meets an empty cell; loadLevel zeroes it.
	 */
	int pendingCount = 0;
	/**
	 * Number of right-edge connectors whose connection is not NONE, counted during loadLevel.
	 */
	int entryCount = 0;
	/**
	 * Set by stopFlow and cleared at the start of advance; while it is true, slidePiece ignores
	 * every request.
	 */
	boolean finished = false;

	private boolean paused = false;
	// on screen bounds
	private int screenWidth = 720;
	/**
	 * Fixed screen size in pixels used for cell sizing; it is not read from the device.
	 */
	private int screenHeight = 480;
	int originX; // left edge of the board
	private int margin; // distance from bottom of screen to bottom of board

	// layer for pieces etc.
	private int layerEnds, layerPieces, layerTop, layerBackground;
	GameScene scene;

	private d textureStraight;
	private d textureNinetyBend;
	private d textureEmpty;
	private d textureBlocked;
	private d textureCross;
	private d textureMixer;
	private d textureSlide1;
	private d textureSlide2;
	private d textureSlide3;
	private d textureSlide4;
	private d textureSlide5;
	private d textureEndBlock;
	private d textureWire;
	private d textureRotateWire;
	private d textureNinetyBendAlt;
	private d textureLocked;
	private b textureEndCap;
	
	MainActivity activity;
	
	private d textureRotateOnly;
	private d textureSlideOnly;

	/**
	 * Static but reassigned by every constructor, so the pools of the most recently built Board
	 * receive the pieces that any loadLevel gives back.
	 */
	private static StraightPool straightPool;
	private static EndBlockPool endBlockPool;
	private static MixerPool mixerPool;
	private static CrossPool crossPool;
	private static EmptyPool emptyPool;
	private static NinetyBendPool ninetyBendPool;
	private static BlockedPool blockedPool;

	/**
	 * Filled during loadLevel with every EmptyPiece placed, including those for cell types without
	 * their own case.
	 */
	ArrayList<EmptyPiece> emptyCells;
	/**
	 * Transporters are built with new rather than taken from a pool, and are listed here in
	 * placement order.
	 */
	ArrayList<TransporterPiece> transporters;
	/**
	 * Left end pieces, one per connector row. Index k is row k, which advance relies on to find
	 * grid[0][k].
	 */
	private ArrayList startPieces;
	ArrayList endPieces;
	private org.anddev.andengine.b.d.b backBoard; // for drawing back board background

	private PieceMover pieceMover;

	public Board(int actualOriginX,
			int actualMargin,
			GameScene scene,
			d textureStraight, d textureNinetyBend,
			d textureEmpty, d textureBlocked, d textureCross,
			d textureMixer, d textureSlide1, d textureSlide2,
			d textureSlide3, d textureSlide4, d textureSlide5,
			d textureEndBlock, b textureEndCap,
			d textureWire, d textureRotateWire,
			d textureNinetyBendAlt, d textureLocked,
			d textureRotateOnly,
			d textureSlideOnly,
			MainActivity activity)
	{

		this.originX = actualOriginX;
		this.margin = actualMargin;

		// set layer for this scene's pieces etc.
		this.layerEnds = 3;
		this.layerPieces = 2;
		this.layerTop = 4;
		this.layerBackground = 1;

		
		this.scene = scene;

		this.textureStraight = textureStraight;
		this.textureNinetyBend = textureNinetyBend;

		this.textureEmpty = textureEmpty;
		this.textureBlocked = textureBlocked;
		this.textureCross = textureCross;
		this.textureMixer = textureMixer;
		this.textureSlide1 = textureSlide1;
		this.textureSlide2 = textureSlide2;
		this.textureSlide3 = textureSlide3;
		this.textureSlide4 = textureSlide4;
		this.textureSlide5 = textureSlide5;
		this.textureEndBlock = textureEndBlock;

		this.textureWire = textureWire;
		this.textureRotateWire = textureRotateWire;
		this.textureNinetyBendAlt = textureNinetyBendAlt;
		this.textureLocked = textureLocked;
		this.textureEndCap = textureEndCap;
		
		this.activity = activity;
		this.textureRotateOnly = textureRotateOnly;
		this.textureSlideOnly = textureSlideOnly;

		// create pools
		straightPool = new StraightPool(this);
		endBlockPool = new EndBlockPool(this);
		mixerPool = new MixerPool(this);
		crossPool = new CrossPool(this);
		emptyPool = new EmptyPool(this);
		ninetyBendPool = new NinetyBendPool(this);
		blockedPool = new BlockedPool(this);

		emptyCells = new ArrayList();
		transporters = new ArrayList();
		startPieces = new ArrayList();
		endPieces = new ArrayList();
		
		// One background object for the board's lifetime; loadLevel resizes it and reattaches it
		// on each load.
		backBoard = new org.anddev.andengine.b.d.b(0.0F, 0.0F);
		pieceMover = new PieceMover(this);


	}

	// moves a piece through the piece mover
	final void slidePiece(Piece piece, Direction attemptedDirection, ConnectionType sourceConnection)
	{
		// A stopped flow, a null piece or a piece that reports it cannot move each end the request
		// with nothing done.
		if (!finished) {
			if (piece != null) {
				if (piece.canMove()) {
					
					// Only the wide layout shows arrows here, and it passes the board's on-screen
					// width.
					if(wideLayout){
						scene.showArrows((int)piece.i_(), boardExtent, piece.f_(), piece.k());
					}

					// Each move gets a fresh PipeFlowController tied to this board and piece,
					// along with the level scale.
					pieceMover.move(piece, attemptedDirection, sourceConnection, scale, new PipeFlowController(this, piece));
				}
			}
		}
	}

	public final ArrayList<EmptyPiece> getEmptyCells(){
		return this.emptyCells;
	}
	
	public final d getArrowTexture(int arrow)
	{
		d texture = null;
		
		// Values 1 to 5 pick the matching slide texture; any other value leaves texture null. The
		// result is what clone() returns on that texture, not the stored field.
		switch (arrow){
		case 1:
			texture = textureSlide1.clone();
			break;
		
		case 2:
			texture = textureSlide2.clone();
			break;
			
		case 3:
			texture = textureSlide3.clone();
			break;
		case 4:
			texture = textureSlide4.clone();
			break;
		case 5:
			texture = textureSlide5.clone();
			break;
		}
	
		return texture;
	}
	
	public final d getPieceTexture(PieceType pieceType)
	{
		d texture = null;

		// Only the base types listed have a texture. The _FAST and _SLOW variants and any other
		// type fall through and return null. TRANSPORTER shares the first slide texture.
		switch (pieceType) {

		case NINETYBEND:
			texture = textureNinetyBend.clone();
			break;
		case STRAIGHT:
			texture = textureStraight.clone();
			break;
		case CROSS:
			texture = textureCross.clone();
			break;

		case MIXER:
			texture = textureMixer.clone();
			break;
		case TRANSPORTER:
			texture = textureSlide1.clone();
			break;

		case EMPTY:
			texture = textureEmpty.clone();
			break;

		case BLOCKED:
			texture = textureBlocked.clone();
			break;
		
		case ENDBLOCK:
			texture = textureEndBlock.clone();
			break;
		
		case LOCKED:
			texture = textureLocked.clone();
			break;
		
		case ROTATEONLY:
			texture = textureRotateOnly.clone();
			break;
		
		case SLIDEONLY:
			texture = textureSlideOnly.clone();
			break;
		}
		
		return texture;
	}

	// attempt to start the pipe flow
	public final boolean advance(boolean perfectCompletion){
			
			// Clearing finished first lets slidePiece act again after an earlier stopFlow.
			this.finished = false;
			
			// remove any arrows for non wide layouts
			if(!wideLayout && perfectCompletion){
				for ( int i = scene.e(layerTop).w() - 1; i >= 0; i-- )
				{
					scene.e(layerTop).e(i).b(false);
				}
			}
			
			// tally open connections
			ConnectionType connection;
			Piece outerPiece;

			// Counts are added to the current pendingCount, which loadLevel sets to zero.
			for (EndBlockPiece pipe : (ArrayList<EndBlockPiece>)startPieces)
			{
				connection = pipe.getConnection();
				if (connection != null) {
					if (connection != ConnectionType.NONE) {
						pendingCount++;
					}
				}
			}

			// position is the row of the current start piece. It grows for every start piece, open
			// or not, so it stays aligned with the row index.
			int position = 0;
			boolean moved = false;

			// check state of all pieces connected to the connectors
			for (EndBlockPiece pipe : (ArrayList<EndBlockPiece>)startPieces)
			{

				connection = pipe.getConnection();
				if (connection != null) {
					// only start checking if the connectors at this level are open to begin with.
					if (connection != ConnectionType.NONE) {
						// get piece at source pipe at this level
						outerPiece = grid[0][position];

						// if there is a piece there, check it's status
						if (outerPiece.getType() != PieceType.EMPTY) {
							// Flow enters from the left edge, so the piece is slid with
							// Direction.LEFT and the connector's connection type. With three open
							// connectors where the second meets an empty cell, pendingCount goes
							// from 0 to 3 and back to 2, and two pieces go to slidePiece.
							slidePiece(outerPiece, Direction.LEFT, connection);
							moved = true;

						} else {
							// decrement tally for any open connector without a piece
							pendingCount--;
						}
					}
				}

				position++;
			}


			// If no open connector met a piece, the scene is told it is not running. The method
			// returns true in every case.
			if (!moved) {
				scene.setRunning(false);
			}

			return true;
		}

	// current gameScene in which display objects can be added / removed
	public final GameScene getScene()
	{
		return this.scene;
	}

	// number of the level on the board
	public final int getLevelNumber()
	{
		return levelNumber;
	}

	// the flow was lost: slidePiece moves nothing more until the next advance
	final void stopFlow()
	{
		this.finished = true;
	}

	// wire sprite texture for a piece type
	public final a_2 getPieceSprite(PieceType pieceType)
	{
		a_2 sprite = null;

		// Flow wire for a piece. Bends use the alternate bend texture, reversed transporters use
		// the rotate wire, and end blocks use the end cap; straight, cross and transporter types
		// share the plain wire. MIXER, EMPTY, BLOCKED and every unlisted type, such as the
		// straight and bend speed variants, return null.
		switch (pieceType) {

		case NINETYBEND:
			sprite = textureNinetyBendAlt.clone();
			break;
		case STRAIGHT:
			sprite = textureWire.clone();
			break;
		case CROSS:
			sprite = textureWire.clone();
			break;
		case CROSS_FAST:
			sprite = textureWire.clone();
			break;
		case CROSS_SLOW:
			sprite = textureWire.clone();
			break;

		case MIXER:
			sprite = null;
			break;
		case TRANSPORTER:
			sprite = textureWire.clone();
			break;
		case TRANSPORTER_REVERSED:
			sprite = textureRotateWire.clone();
			break;

		case EMPTY:
			sprite = null;
			break;

		case BLOCKED:
			sprite = null;
			break;
			
		case ENDBLOCK:
			sprite = textureEndCap.clone();
			break;
		}
		return sprite;
	}

	// builds the board for the given level
	public final void loadLevel(int level)
	{
		
		// hide any arrows
		for ( int i = scene.e(layerTop).w() - 1; i >= 0; i-- )
		{
			scene.e(layerTop).e(i).b(false);
		}

		this.paused = false;
		
		// Counters and boardExtent are zeroed before the rebuild, because advance and the
		// connector loop below only add to them.
		this.pendingCount = 0;
		this.levelNumber = level;
		
		// AdEnabler is posted to the activity's UI thread rather than run on this thread.
		activity.runOnUiThread(new AdEnabler(this));
		
		entryCount = 0;
		boardExtent = 0;
		
		Piece piece;
		int startX, startY;

		// return end blocking pieces to pool
		int i;
		// End pieces from the last level go back to the end block pool before their lists are
		// cleared further down.
		for (i = 0; i < startPieces.size(); i++)
		{
			piece = (EndBlockPiece) (startPieces.get(i));
			endBlockPool.c((EndBlockPiece)piece);
		}

		for (i = 0; i < endPieces.size(); i++)
		{
			piece = (EndBlockPiece) (endPieces.get(i));
			endBlockPool.c((EndBlockPiece) piece);
		}

		// return all pipe pieces in grid to respective pools
		if (this.grid != null) {
			for (int c = 0; c < grid.length; c++)
			{
				for (int r = 0; r < grid[c].length; r++)
				{
					// Each piece returns to the pool matching its type. Types with no branch here,
					// such as TRANSPORTER, reach no pool and only lose their grid slot.
					if (grid[c][r].getType() == PieceType.STRAIGHT) {
						straightPool.c((StraightPiece) grid[c][r]);
					}

					if (grid[c][r].getType() == PieceType.ENDBLOCK) {
						endBlockPool.c((EndBlockPiece) grid[c][r]);
					}

					if (grid[c][r].getType() == PieceType.MIXER) {
						mixerPool.c((MixerPiece) grid[c][r]);
					}
					
					if (grid[c][r].getType() == PieceType.BLOCKED) {
						blockedPool.c((BlockedPiece) grid[c][r]);
					}

					if (grid[c][r].getType() == PieceType.CROSS) {
						crossPool.c((CrossPiece) grid[c][r]);
					}

					if (grid[c][r].getType() == PieceType.EMPTY) {
						emptyPool.c((EmptyPiece) grid[c][r]);
					}
					
					if (grid[c][r].getType() == PieceType.NINETYBEND) {
						ninetyBendPool.c((NinetyBendPiece) grid[c][r]);
					}

					grid[c][r] = null;

				}
			}
		}

		// deref
		grid = null;
		// detach pieces from the piece layer
		for ( i = scene.e(layerPieces).w() - 1; i >= 0; i-- )
		{
			// Children are removed from the highest index down to 0, so each removal leaves the
			// indices still to visit unchanged.
			scene.b((org.anddev.andengine.b.a.a_2) scene.e(layerPieces).e(i));
			scene.e(layerPieces).c(scene.e(layerPieces).e(i));
		}

		// detach board background
		for ( i = scene.e(layerBackground).w() - 1; i >= 0; i-- )
		{
			scene.b((org.anddev.andengine.b.a.a_2) scene.e(layerBackground).e(i));
			scene.e(layerBackground).c(scene.e(layerBackground).e(i));
		}

		// detach endcaps
		for ( i = scene.e(layerEnds).w() - 1; i >= 0; i-- )
		{
			scene.b((org.anddev.andengine.b.a.a_2) scene.e(layerEnds).e(i));
			org.anddev.andengine.opengl.e.b.b(((org.anddev.andengine.b.c.b)scene.e(layerEnds).e(i)).F());
			scene.e(layerEnds).c(scene.e(layerEnds).e(i));
		}

		// empty helper arraylists
		this.emptyCells.clear();
		this.transporters.clear();
		this.startPieces.clear();
		this.endPieces.clear();

		// A new LevelLoader on every call; columns, rows, scale and both connector lists all come
		// from it.
		this.level = new LevelLoader(activity, level);

		this.columns = this.level.getColumns();
		this.rows = this.level.getRows();
		this.scale = this.level.getScale();
		this.leftConnections = this.level.getLeftConnections();
		this.rightConnections = this.level.getRightConnections();

		LevelCell[][] cells = this.level.getCells();

		// Every slot is filled below, because the switch falls back to an EmptyPiece for unhandled
		// types.
		this.grid = new Piece[this.columns][this.rows];


		// Cells are sized by height first: with a margin of 40 and 8 rows, (480 - 40) / 8 gives
		// 55.
		int actualCellSize = (screenHeight - margin) / rows;

		// determine and set layout state from level data
		if(this.level.hasEndpoints()){
			hasEndpoints = true;

			if (this.level.isWideLayout()) {
				wideLayout = true;
			} else {
				wideLayout = false;
			}
		} else {
			hasEndpoints = false;

			if (this.level.isWideLayout()) {
				wideLayout = true;
			} else {
				wideLayout = false;
				// ensure actualCellSize is scaled so that cells do not exceed
				// width needed given closed layout
				int widthSize = (int)((float)(screenWidth - originX) / (float)(columns + 1));

				// A narrow board without endpoints must fit the grid plus one cell of caps to the
				// right of originX. With originX 60 and 10 columns, 660 / 11 gives 60, so a
				// height-based 55 stays, while 70 would drop to 60.
				if (actualCellSize >= widthSize) {
					actualCellSize = widthSize;
				}
			}

		}


		cellSize = actualCellSize;

		// create and add board background
		// sized according to level's column and row count
		backBoard.c(originX, 0);
		// One cell wider than the grid, to take the half-cell cap on each side; 5 columns of 55
		// give 330. The same backBoard object is reused on every load after being detached above.
		backBoard.b((columns * cellSize) + cellSize);
		backBoard.c(rows * cellSize);
		backBoard.a(0.92F, 0.92F, 0.92F);

		// Added to the background layer, which the detach loop above emptied.
		scene.e(layerBackground).b(backBoard);

		
		// add connections and endcaps etc first so they are under pipe pieces
		
		EndBlockPiece pipe;

		EndBlockPiece eP;
		// Row k gets a half-cell-wide cap at originX on the left and one at originX + cellSize / 2
		// + columns * cellSize on the right. With originX 60, cellSize 55 and 10 columns, the
		// right cap starts at 60 + 27 + 550 = 637.
		for (int k = 0; k < this.leftConnections.size(); k++)
		{

			LevelCell lS = (LevelCell) this.leftConnections.get(k);
			LevelCell rS = (LevelCell) this.rightConnections.get(k);


			pipe = endBlockPool.c();

			pipe.setup(originX, k * cellSize, cellSize / 2, cellSize, this, lS.getConnection(), this.scene, this.layerEnds);
			

			eP = endBlockPool.c();
			eP.setup(originX + (cellSize / 2) + (columns * cellSize), k * cellSize, cellSize / 2, cellSize, this, rS.getConnection(), this.scene, this.layerEnds);

			// track count for this level
			if(rS.getConnection() != ConnectionType.NONE){
				this.entryCount++;
			}

			eP.d(180.0F);

			// Both caps join the piece layer and are listed, so the next loadLevel can return them
			// and advance can find the left one for each row.
			scene.e(layerPieces).b(pipe);
			startPieces.add(pipe);

			scene.e(layerPieces).b(eP);
			endPieces.add(eP);

		}

		// boardExtent becomes one cell for the two half caps plus the grid width, for example 55 +
		// 10 * 55 = 605.
		this.boardExtent += cellSize;
		this.boardExtent += (this.level.getColumns() * cellSize);

		// The first column starts half a cell right of originX, just past the left cap; with
		// originX 60 and cellSize 55 that is 87.
		startX = originX + (cellSize / 2);
		startY = 0;

		// One TileMover is shared by every piece placed in this load.
		TileMover mover = new TileMover(this);

		// cc numbers transporters from 1 in placement order: the first transporter met row by row
		// gets 1, the next gets 2.
		int cc = 1;

		// r walks rows and c walks columns, so grid and cells are indexed [column][row] and filled
		// row by row, left to right.
		for (int r = 0; r < this.rows; r++)
		{

			for (int c = 0; c < this.columns; c++)
			{

				PieceType s = cells[c][r].getType();
				GridPosition position = new GridPosition(c, r);

				// Speed variants draw from the same pool as their base type and set the fast or
				// slow flag in setup. Every piece except empty cells is passed to scene.a when
				// placed.
				switch (s) {

				case NINETYBEND:
					piece = ninetyBendPool.c();
					((NinetyBendPiece) piece).setup(startX, startY, cellSize, cellSize, position, cells[c][r].isSlidable(), cells[c][r].isRotatable(), false, false, mover);
					scene.a(piece);
					break;

				case NINETYBEND_FAST:
					piece = ninetyBendPool.c();
					((NinetyBendPiece) piece).setup(startX, startY, cellSize, cellSize, position, cells[c][r].isSlidable(), cells[c][r].isRotatable(), true, false, mover);
					scene.a(piece);

					break;

				case NINETYBEND_SLOW:
					piece = ninetyBendPool.c();
					((NinetyBendPiece) piece).setup(startX, startY, cellSize, cellSize, position, cells[c][r].isSlidable(), cells[c][r].isRotatable(), false, true, mover);
					scene.a(piece);
					break;
					
				case STRAIGHT:
					piece = straightPool.c();
					((StraightPiece) piece).setup(startX, startY, cellSize, cellSize, position, cells[c][r].isSlidable(), cells[c][r].isRotatable(), false, false, mover);

					scene.a(piece);

					break;

				case STRAIGHT_FAST:
					piece = straightPool.c();
					((StraightPiece) piece).setup(startX, startY, cellSize, cellSize, position, cells[c][r].isSlidable(), cells[c][r].isRotatable(), true, false, mover);

					scene.a(piece);

					break;
					
				case STRAIGHT_SLOW:
					piece = straightPool.c();
					((StraightPiece) piece).setup(startX, startY, cellSize, cellSize, position, cells[c][r].isSlidable(), cells[c][r].isRotatable(), false, true, mover);

					scene.a(piece);

					break;
					
				
				case CROSS:
					piece = crossPool.c();
					((CrossPiece) piece).setup(startX, startY, cellSize, cellSize, position, cells[c][r].isSlidable(), cells[c][r].isRotatable(), false, false, mover);
					scene.a(piece);
					break;

				case CROSS_FAST:
					piece = crossPool.c();
					((CrossPiece) piece).setup(startX, startY, cellSize, cellSize, position, cells[c][r].isSlidable(), cells[c][r].isRotatable(), true, false, mover);
					scene.a(piece);
					break;

				case CROSS_SLOW:
					piece = crossPool.c();
					((CrossPiece) piece).setup(startX, startY, cellSize, cellSize, position, cells[c][r].isSlidable(), cells[c][r].isRotatable(), false, true, mover);
					scene.a(piece);
					break;
				
				case MIXER:
					piece = mixerPool.c();
					((MixerPiece) piece).setup(startX, startY, cellSize, cellSize, position, cells[c][r].isSlidable(), cells[c][r].isRotatable(), mover, cells[c][r].getMixerFirstInput(), cells[c][r].getMixerSecondInput(), cells[c][r].getMixerOutput());
					scene.a(piece);
					break;

					
				case TRANSPORTER:
					// Transporters are constructed directly, not pooled, and receive this board,
					// their number and the cell's target.
					piece = new TransporterPiece(startX, startY, cellSize, cellSize, cells[c][r].isSlidable(), cells[c][r].isRotatable(), position, this, cc, cells[c][r].getTarget(), mover);
					scene.a(piece);
					transporters.add((TransporterPiece) piece);
					cc++;
					break;

				case EMPTY:
					piece = emptyPool.c();
					((EmptyPiece) piece).setup(startX, startY, cellSize, cellSize, position, mover);
					// Empty cells are not passed to scene.a, but they still join the piece layer
					// below and are listed in emptyCells.
					emptyCells.add((EmptyPiece) piece);
					break;

				case BLOCKED:
				{
					piece = blockedPool.c();
					BlockedPiece blocked = (BlockedPiece) piece;
					// release the overlay left over from the pooled piece
					if (blocked.overlay != null) {
						blocked.overlay.b(false);
						org.anddev.andengine.opengl.e.b.b(blocked.overlay.F());
						blocked.overlay = null;
					}
					// Blocked pieces get no setup call; position and size are set directly on the
					// pooled object.
					blocked.setGridPosition(position);
					blocked.b((float) cellSize);
					blocked.c((float) cellSize);
					blocked.c((float) startX, (float) startY);
					scene.a(piece);
					break;
				}
				default:
					// Any type without a case, such as LOCKED or TRANSPORTER_REVERSED, becomes an
					// EmptyPiece.
					piece = emptyPool.c();
					((EmptyPiece) piece).setup(startX, startY, cellSize, cellSize, position, mover);
					emptyCells.add((EmptyPiece) piece);
					break;
				}

				grid[c][r] = piece; // add new piece reference to grid
				piece.d(2);
				// rotate piece into position
				int axis = cells[c][r].getRotation();

				// Rotation is applied as repeated rotate() calls: 90 gives one call, 180 two and
				// 270 three. A value of 0, or any other value, leaves the piece as set up.
				switch (axis) {
				case 90:
					piece.rotate();
					// rotate once
					break;
				case 180:
					piece.rotate();
					// rotate twice
					piece.rotate();
					break;
				case 270:
					piece.rotate();
					// rotate thrice
					piece.rotate();
					piece.rotate();
					break;
				}

				// notify scene of object. Attach to layer
				scene.e(layerPieces).b(piece);

				// x advances one cell per column and resets at the end of each row, while y grows
				// by one cell per row. With the numbers above, row 3 column 2 sits at (87 + 110,
				// 165).
				startX += cellSize; // increment cellwidth
			}

			startX = originX + (cellSize / 2); // reset
			startY += cellSize; // bump down a row

		}

		// re-sort the piece layer
		refreshPieces();
		
		// level may have specific background image id
		if (this.level.hasBackground()) {

			int backDrop = this.level.getBackground();
			this.scene.setBackground(backDrop);
		} else {
			
			// level using default background
			this.scene.setDefaultBackground();
		}
	}

	/**
	 * Returns the end cap layer index, 3, which loadLevel passes to every end piece.
	 */
	public final int getColumnsEndLayer()
	{
		return layerEnds;
	}

	public final int getTopLayer()
	{
		return layerTop;
	}

	public final boolean isWideLayout()
	{
		return this.wideLayout;
	}

	/**
	 * Like the other level getters, this depends on loadLevel having set level.
	 */
	public final String getLevelName()
	{
		return this.level.getName();
	}

	// on screen width of the board
	public final int getBoardExtent()
	{
		return boardExtent;
	}

	public final String getLevelDescription()
	{
		return this.level.getDescription();
	}

	public final int getTargetCount()
	{
		return level.getTargetCount();
	}


	/**
	 * loadLevel calls this once after every piece is attached, so the sort covers the whole new
	 * grid.
	 */
	public final void refreshPieces()
	{
		// sort the piece layer
		scene.e(layerPieces).y();
	}

	/**
	 * Hands a ShowDialogRunnable built on this board to the activity.
	 */
	public final void showMenu()
	{
		activity.a(new ShowDialogRunnable(this));
	}

	/**
	 * Pausing and resuming are passed straight to the scene.
	 */
	public final void onPause()
	{
		this.scene.pause();
	}

	public final void onResume()
	{
		this.scene.resume();
	}

}
