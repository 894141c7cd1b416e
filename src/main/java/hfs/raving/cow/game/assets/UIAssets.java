/*
 * Looks up the interface button images in a texture atlas by region name.
 */
package hfs.raving.cow.game.assets;

import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.utils.Array;

/**
 * UI Assets
 */
public class UIAssets 
{
	// Constants
	private static final String TAG = UIAssets.class.getName();
	
	/**
	 * These three hold every region with their name, so each of these buttons has a list of images
	 * rather than one.
	 */
	public final Array<TextureAtlas.AtlasRegion> musicButton, soundButton, playButton;
	public final TextureAtlas.AtlasRegion replayButton, homeButton, gamePlayButton, rateButton, exitButton, scoresButton;
	
	// Constructor
	public UIAssets (TextureAtlas atlas)
	{
		// ui 
		musicButton = atlas.findRegions("music-button");
		soundButton = atlas.findRegions("sound-button");
		playButton = atlas.findRegions("play-button");
		// findRegion gives one region per name, or null when the atlas has no region of that name.
		replayButton = atlas.findRegion("replay-button");
		homeButton = atlas.findRegion("home-button");
		gamePlayButton = atlas.findRegion("play-game");
		rateButton = atlas.findRegion("rate-button");
		exitButton = atlas.findRegion("exit-button");
		scoresButton = atlas.findRegion("scores-button");
	}
	
}
