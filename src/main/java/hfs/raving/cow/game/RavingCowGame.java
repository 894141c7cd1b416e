package hfs.raving.cow.game;

import com.badlogic.gdx.Application;
import com.badlogic.gdx.Game;
import com.badlogic.gdx.Gdx;

import hfs.raving.cow.game.assets.Assets;
import hfs.raving.cow.game.screens.MenuScreen;

/** Main class */
public class RavingCowGame extends Game
{
  //Object to let us use platform dependent features
  public static PlatformResolver platformResolver;
  private static final String TAG = RavingCowGame.class.getName();
  
  /**
   * The resolver is kept in a static field, so each new instance replaces the one seen by every
   * other class.
   */
  public RavingCowGame(PlatformResolver pr)
  {
    //Because other classes need to know what platform the game runs on
    platformResolver = pr;
  }

  /**
   * Assets and preferences are set up before the first screen is created.
   */
  @Override
  public void create()
  {
    // set Log level to Debug
    Gdx.app.setLogLevel(Application.LOG_DEBUG);
    // initialize assets
    Assets.instance.init();
    // load preferences
    Preferences.instance.load();
    // start game at menu screen
    setScreen(new MenuScreen(this));
  }

  /**
   * At the app's end the screen is hidden, then disposed, which frees the assets.
   */
  @Override
  public void dispose()
  {
    super.dispose();
    screen.dispose();
  }
}
