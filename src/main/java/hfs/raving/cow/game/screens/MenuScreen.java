/*
 * Shows the main menu: init, called from show, builds the background scenery, a world camera
 * centred on the origin, a GUI camera and the menu UI. Each frame draws the scenery through the
 * world camera and then the menu through the GUI camera with the same sprite batch. Touches are
 * unprojected into GUI coordinates for the menu UI. play starts a new game screen, while rate and
 * exit defer to the platform resolver.
 */
package hfs.raving.cow.game.screens;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input.Keys;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.math.Vector3;
import com.badlogic.gdx.utils.Array;

import hfs.raving.cow.game.Constants;
import hfs.raving.cow.game.RavingCowGame;
import hfs.raving.cow.game.assets.Assets;
import hfs.raving.cow.game.ui.AbstractUi;
import hfs.raving.cow.game.ui.MenuUi;
import hfs.raving.cow.game.world.objects.BigCloud;
import hfs.raving.cow.game.world.objects.Bushes;
import hfs.raving.cow.game.world.objects.Cloud;
import hfs.raving.cow.game.world.objects.GameObject;
import hfs.raving.cow.game.world.objects.Ground;
import hfs.raving.cow.game.world.objects.Mountain;
import hfs.raving.cow.game.world.objects.Sun;

/**
 * Main Menu Screen
 */
public class MenuScreen extends AbstractScreen
{

	// Constants
	@SuppressWarnings("unused")
	private static final String TAG = MenuScreen.class.getName();
	
	// Members
	private Ground ground = null;
	private Bushes bushes = null;
	private Mountain mountain = null;
	private Sun sun = null;
	private Cloud cloud = null;
	private BigCloud bigCloud = null;
	private OrthographicCamera camera = null, cameraGUI = null;
	private SpriteBatch batch = null;
	private AbstractUi menuUi = null;
	private Array<GameObject> objects;
	private Vector3 uiup = null;
	
	private RavingCowGame game = null;
	
	// Constructor
	public MenuScreen (RavingCowGame game)
	{
		super(game);
		this.game = game;
		// Input arrives from construction on, but onTouchDown needs cameraGUI and menuUi, which
		// exist only once show has run init.
		Gdx.input.setInputProcessor(new GameInputProcessor(this));
	}

	private void init ()
	{
		// initialise game objects
		objects = new Array<GameObject>();
		
		sun = new Sun();
		// The sun and cloud are offset by their width times WORLD_TO_SCREEN, and the big cloud by
		// the same factor negated, so it sits on the other side of the camera centre.
		sun.position.x = sun.dimension.x * Constants.WORLD_TO_SCREEN;
		objects.add(sun);
		
		mountain = new Mountain();
		objects.add(mountain);
		
		bushes = new Bushes();
		objects.add(bushes);
		
		ground = new Ground();
		objects.add(ground);
		
		bigCloud = new BigCloud();
		bigCloud.position.x = bigCloud.dimension.x * -Constants.WORLD_TO_SCREEN;
		objects.add(bigCloud);
		
		cloud = new Cloud();
		cloud.position.x = cloud.dimension.x * Constants.WORLD_TO_SCREEN;
		objects.add(cloud);
		
		// camera
		camera = new OrthographicCamera(Constants.WORLD_WIDTH, Constants.WORLD_HEIGHT);
		// The world camera stays centred at the origin, so world x = 0 is mid-screen; resize
		// changes its width but never moves it.
		camera.position.set(0.0f, 0.0f, 0.0f);
		camera.update();
		
		// The GUI camera is moved in resize so that its origin ends up at the bottom-left corner.
		cameraGUI = new OrthographicCamera(Constants.GUI_WIDTH, Constants.GUI_HEIGHT);
		cameraGUI.position.set(0.0f, 0.0f, 0.0f);
		cameraGUI.update();
		
		// create sprite batch
		batch = new SpriteBatch();
		
		// create the menu ui
		menuUi = new MenuUi(this);
		
		// create a vec3 for unprojecting touch points
		uiup = new Vector3();
	}
	
	// Abstract Screen Methods
	@Override
	public void render(float deltaTime)
	{
		Gdx.gl.glClearColor(0.392156863f, 0.584313725f, 0.929411765f, 1);
		Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
		
		// update & draw camera 
		camera.update();
		// The batch draws twice per frame, first with the world matrix and then with the GUI
		// matrix, so the menu always draws over the scenery; the matrix is only switched between
		// end and begin.
		batch.setProjectionMatrix(camera.combined);
		
		batch.begin();
		
			// draw all the objects
			for (GameObject o : objects)
			{
				o.render(batch);
			}
		
		batch.end();
		
		// update & draw gui camera
		cameraGUI.update();
		batch.setProjectionMatrix(cameraGUI.combined);
		
		batch.begin();
		
			menuUi.render(batch);
		
		batch.end();
	}

	@Override
	public void resize(int width, int height)
	{
		// set camera viewport
		camera.viewportWidth = width * (Constants.WORLD_HEIGHT / height);
		camera.update();
		
		// set gui camera viewport
		cameraGUI.viewportWidth = width * (Constants.GUI_HEIGHT / height);
		// Centring the GUI camera on half its viewport puts (0, 0) at the bottom-left, so UI
		// coordinates run from zero to the viewport width and height.
		cameraGUI.position.set(cameraGUI.viewportWidth * 0.5f, cameraGUI.viewportHeight * 0.5f, 0f);
		cameraGUI.update();
		
		// reposition the ui
		menuUi.resize(cameraGUI.viewportWidth, cameraGUI.viewportHeight);
		
		// scale the objects
		for (GameObject o : objects)
		{
			// Each object rescales itself from the new pixel size of the window.
			o.worldResized(width, height);
		}
	}

	@Override
	public void show()
	{
		// init
		init();
	}

	@Override
	public void hide()
	{
		// dispose of batch
		batch.dispose();
	}

	/**
	 * The menu holds no running state or music to pause.
	 */
	@Override
	public void pause()
	{
	}
	
	public void onTouchDown(int screenX, int screenY, int pointer, int button)
    {
    	// Converts the touch into GUI coordinates, the same space menuUi was laid out in by
    	// resize.
    	uiup = cameraGUI.unproject(uiup.set(screenX, screenY, 0));
    	menuUi.onTouchDown(uiup.x, uiup.y);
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
	
	public void play ()
	{
		// Hands control to a new GameScreen, which takes over input in its constructor.
		game.setScreen(new GameScreen(game));
	}
	
	public void rate ()
	{
		RavingCowGame.platformResolver.rate();
	}
	
	public void exit ()
	{
		// The platform resolver decides whether the app should quit; only a true answer exits.
		if (RavingCowGame.platformResolver.exit())
			Gdx.app.exit();
	}
}
