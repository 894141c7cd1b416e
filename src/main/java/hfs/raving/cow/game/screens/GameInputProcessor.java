package hfs.raving.cow.game.screens;

import com.badlogic.gdx.InputAdapter;

/**
 * Hands touches and keys on to the screen it was made for
 */
public class GameInputProcessor extends InputAdapter
{
	private AbstractScreen screen;
	
	public GameInputProcessor (AbstractScreen screen)
	{
		this.screen = screen;
	}
	
	@Override
	public boolean touchDown (int screenX, int screenY, int pointer, int button)
	{
		screen.onTouchDown(screenX, screenY, pointer, button);
		return true;
	}
	
	@Override
	public boolean keyDown (int keycode)
	{
		screen.onKeyDown(keycode);
		return true;
	}
}
