/*
 * Queues every atlas, font, song and sound the game uses on one AssetManager and blocks until all
 * of them are loaded. It then wraps them in per-kind groups, which the rest of the game reads
 * through the shared instance. init must run before any group field is read. dispose frees
 * everything the manager holds and drops it, so a later init builds a new manager and loads
 * everything again.
 */
package hfs.raving.cow.game.assets;

import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.utils.Disposable;

import hfs.raving.cow.game.Constants;

/**
 * All game assets, loaded through one asset manager
 */
public class Assets implements Disposable
{
	// Constants
	private static final String TAG = Assets.class.getName();
	
	public static final Assets instance = new Assets();
	
	private AssetManager assetManager = null;
	
	public CowAssets cow;
	public WorldAssets gameDecoration;
	public ObstacleAssets obstacles;
	public UIAssets ui;
	public FontAssets fonts;
	public MusicAssets music;
	public SoundAssets sounds;
	
	// singleton: prevent instantiation from other classes
	private Assets () {}
	
	/**
	 * A later call keeps the one asset manager: what it has loaded is not loaded again.
	 */
	public void init ()
	{
		if (assetManager == null) assetManager = new AssetManager();
		assetManager.load(Constants.GAME_ATLAS, TextureAtlas.class);
		assetManager.load(Constants.MENU_ATLAS, TextureAtlas.class);
		assetManager.load("fonts/burnstown.fnt", BitmapFont.class);
		assetManager.load("fonts/rustler.fnt", BitmapFont.class);
		assetManager.load("music/song.mp3", Music.class);
		assetManager.load("sounds/jump.wav", Sound.class);
		assetManager.load("sounds/fall.wav", Sound.class);
		// finishLoading blocks until the whole queue is in, so every get below finds its asset
		// ready; without it, get would throw for assets still queued.
		assetManager.finishLoading();
		
		TextureAtlas gameAtlas = assetManager.get(Constants.GAME_ATLAS);
		TextureAtlas menuAtlas = assetManager.get(Constants.MENU_ATLAS);
		cow = new CowAssets(gameAtlas);
		gameDecoration = new WorldAssets(gameAtlas);
		obstacles = new ObstacleAssets(gameAtlas);
		ui = new UIAssets(menuAtlas);
		fonts = new FontAssets(assetManager);
		music = new MusicAssets(assetManager);
		sounds = new SoundAssets(assetManager);
	}
	
	@Override
	public void dispose ()
	{
		assetManager.dispose();
		assetManager = null;
	}
}
