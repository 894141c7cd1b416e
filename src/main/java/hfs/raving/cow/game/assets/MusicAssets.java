/*
 * Fetches the background song from an AssetManager that has already loaded it, and sets it to loop
 * so it repeats until paused or stopped.
 */
package hfs.raving.cow.game.assets;

import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.audio.Music;

/**
 * Music Assets
 */
public class MusicAssets 
{
	// Constants
	private static final String TAG = MusicAssets.class.getName();
	
	public final Music song;
	
	// Constructor
	public MusicAssets (AssetManager assetManager)
	{
		song = assetManager.get("music/song.mp3", Music.class);
		song.setLooping(true);
	}
	

}
