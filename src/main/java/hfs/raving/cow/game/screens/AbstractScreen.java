/*
 * Base for the game's screens: it keeps the Game it belongs to, leaves drawing, sizing, pausing
 * and input to subclasses, and ties resume and dispose to the shared Assets instance.
 */
package hfs.raving.cow.game.screens;

import com.badlogic.gdx.Game;
import com.badlogic.gdx.Screen;

import hfs.raving.cow.game.assets.Assets;

/**
 * Abstract Game Screen
 */
public abstract class AbstractScreen implements Screen
{
	protected Game game;
	
	public AbstractScreen (Game game)
	{
		this.game = game;
	}
	
	public abstract void render (float deltaTime);
	
	public abstract void resize (int width, int height);
	
	public abstract void show ();
	
	public abstract void hide ();
	
	public abstract void pause ();	
	
	public void resume ()
	{
		// Resuming re-initialises the shared assets, so a subclass that overrides resume should
		// call super first.
		Assets.instance.init();
	}
	
	public void dispose ()
	{
		// Disposing any screen disposes the shared Assets instance, not only this screen's own
		// objects.
		Assets.instance.dispose();
	}	
	
	public abstract void onTouchDown(int screenX, int screenY, int pointer, int button);
    
	public abstract void onKeyDown(int keycode);
}
