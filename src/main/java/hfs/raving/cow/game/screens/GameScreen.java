/*
 * Runs a round of play: show builds the world controller, the in-game and game-over UIs and the
 * renderer, then render advances the world unless paused and draws it. Touches reach the current
 * UI first and only go to the world controller when the UI does not take them. incPassed adds one
 * to the score and to both UIs' counts; gameOver pauses, shows the game-over UI and submits the
 * score, and replayGame clears the score and resumes. Background music follows the paused state
 * and the music preference.
 */
package hfs.raving.cow.game.screens;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input.Keys;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.math.Vector3;

import hfs.raving.cow.game.Preferences;
import hfs.raving.cow.game.RavingCowGame;
import hfs.raving.cow.game.assets.Assets;
import hfs.raving.cow.game.ui.AbstractUi;
import hfs.raving.cow.game.ui.GameOverUi;
import hfs.raving.cow.game.ui.GameUi;
import hfs.raving.cow.game.world.WorldController;
import hfs.raving.cow.game.world.WorldRenderer;

/**
 * Main Game Screen
 */
public class GameScreen extends AbstractScreen
{
	// Constants
	@SuppressWarnings("unused")
	private static final String TAG = GameScreen.class.getName();

	// Members
	private WorldController worldController = null;
	private WorldRenderer worldRenderer = null;
	private AbstractUi ui = null;
	private GameUi gameUi = null;
	private GameOverUi gameOverUi = null;
	private boolean paused;
	private Vector3 uiup = null;
	private int score = 0;
	
	/**
	 * Holds the same object as the inherited game field, typed as RavingCowGame so a new
	 * MenuScreen can be built from it.
	 */
	private RavingCowGame game = null;
	
	// Constructor
	public GameScreen (RavingCowGame game)
	{
		super(game);
		this.game = game;
		// Takes over input as soon as the screen is built, before show creates the world and UIs.
		Gdx.input.setInputProcessor(new GameInputProcessor(this));
		uiup = new Vector3();
	}	
	
	// Abtract Screen Method Overrides
	@Override
	public void render (float deltaTime)
	{
		// While paused the world stands still but is still drawn, so the game-over UI stays on
		// screen.
		if (!paused)
		{
			// Update the game world by the time that has passed
			// since the last render
			worldController.update(deltaTime);			
		}
		
		// Clear screen
		Gdx.gl.glClearColor(0.392156863f, 0.584313725f, 0.929411765f, 1);
		Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
					
		// Render game/ui world
		worldRenderer.render();
	}

	@Override
	public void resize(int width, int height)
	{
		// Only landscape sizes reach the renderer; a portrait resize leaves it at its previous
		// size.
		if (width > height)
		{
			worldRenderer.resize(width, height, gameUi, gameOverUi);			
		}
	}
	
	public void incPassed ()
	{
		// update the passed count
		gameUi.incPassed();
		gameOverUi.incPassed();
		score += 1;
	}
	
	public void replayGame ()
	{
		gameUi.resetPassed();
		gameOverUi.resetPassed();
		score = 0;
		
		ui = gameUi;
		worldController.reset();
		worldRenderer.setUi(ui);
		
		// resume also re-runs Assets.instance.init through AbstractScreen before restarting the
		// music.
		resume();
	}
	
	public void gameOver ()
	{
		// Pausing stops world updates and the music, leaving the last frame drawn under the
		// game-over UI.
		pause();
		ui = gameOverUi;
		worldRenderer.setUi(ui);
		
		// update the leaderboard
		RavingCowGame.platformResolver.updateLeaderboard(score);
	}
	
	// Game Screen Methods
	public void setPaused (boolean paused)
	{
		this.paused = paused;
		if (paused)
		{
			if (Assets.instance.music.song.isPlaying())
			{
				Assets.instance.music.song.pause();
			}			
		}
		else
		{
			if (Preferences.instance.music)
			{
				Assets.instance.music.song.play();
			}
		}
	}
	
	public void pause ()
	{
		paused = true;
		if (Assets.instance.music.song.isPlaying())
		{
			Assets.instance.music.song.pause();
		}
	}
	
	public void resume ()
	{
		super.resume();
		
		paused = false;
		if (Preferences.instance.music)
		{
			Assets.instance.music.song.play();
		}
	}
	
	public void show ()
	{
		worldController = new WorldController(this);
		gameUi = new GameUi(this);
		gameOverUi = new GameOverUi(this);
		ui = gameUi;
		worldRenderer = new WorldRenderer(worldController, ui);
		// Catching the back key sends it to onKeyDown rather than the system; hide releases it
		// again.
		Gdx.input.setCatchBackKey(true);
		paused = false;
		if (Preferences.instance.music)
		{
			Assets.instance.music.song.play();
		}
	}
	
	public void hide ()
	{
		worldRenderer.dispose();
		Gdx.input.setCatchBackKey(false);
	}
	
	public void onTouchDown(int screenX, int screenY, int pointer, int button)
    {
    	// Converts the screen pixel point into GUI camera coordinates, reusing one vector for
    	// every touch.
    	uiup = worldRenderer.guiCamUnproject(uiup.set(screenX, screenY, 0));
    	// The UI reports whether it handled the touch; only touches it leaves unhandled are passed
    	// to the world controller.
    	if (!ui.onTouchDown(uiup.x, uiup.y))
    	{
    		worldController.onTouchDown();
    	}
    }
	
	public void onKeyDown(int keycode)
    {
    	// Space or the back key stops the music and quits the application.
    	if (keycode == Keys.SPACE || keycode == Keys.BACK)
    	{
    		if (Assets.instance.music.song.isPlaying())
    		{
    			Assets.instance.music.song.stop();	
    		}
    		Gdx.app.exit();
    	}
    }
	
	public void returnToHomeScreen ()
	{
		game.setScreen(new MenuScreen(game));
	}
	
}
