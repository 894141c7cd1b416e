/*
 * Keeps the music and sound switches in one shared instance. load opens the libGDX preferences
 * store and reads both switches, each defaulting to true. save writes them back and flushes, so
 * load must run first.
 */
package hfs.raving.cow.game;

import com.badlogic.gdx.Gdx;

/** saved music and sound settings */
public class Preferences
{
	public static final Preferences instance = new Preferences();
	
	public boolean music = true;
	public boolean sound = true;
	
	private com.badlogic.gdx.Preferences prefs;
	
	// singleton: prevent instantiation from other classes
	private Preferences () {}
	
	public void load ()
	{
		prefs = Gdx.app.getPreferences(Constants.PREFERENCES);
		music = prefs.getBoolean("music", true);
		sound = prefs.getBoolean("sound", true);
	}
	
	public void save ()
	{
		prefs.putBoolean("music", music);
		prefs.putBoolean("sound", sound);
		prefs.flush();
	}
}
