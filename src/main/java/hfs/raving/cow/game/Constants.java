package hfs.raving.cow.game;

/** contains static constants related to level parameters */
public class Constants
{
  private static final String TAG = Constants.class.getName();
  
  // parameters related to preferences
  public static final String PREFERENCES = "raving_cow_game";
  
  // visible game world is 12,8 meters wide and 7,2 meters high
  public static final float WORLD_WIDTH = 12.8f;
  /**
   * 12.8 by 7.2 is a 16:9 world, the same ratio as the 1280 by 720 GUI.
   */
  public static final float WORLD_HEIGHT = 7.2f;
  
  // world to screen scaling constant
  public static final float WORLD_TO_SCREEN = 0.01f;
  
  /**
   * The GUI is the world size divided by WORLD_TO_SCREEN: 12.8 / 0.01 = 1280 and 7.2 / 0.01 = 720.
   */
  public static final float GUI_WIDTH = 1280f;
  public static final float GUI_HEIGHT = 720f;
  
  // game parameters
  public static final float GAME_ACCELERATION = -0.02f;         //profile screen control variable (speed of background)
  public static final float GAME_ACCELERATION_PERIOD = 10f;     //Period of GAME_ACCELERATION in sec
  
  // asset parameters
  public static final String GAME_ATLAS = "images/game.atlas";
  public static final String MENU_ATLAS = "images/menu.atlas";
  // animation frame durations in seconds
  public static final float COW_JUMP_FRAME_DURATION =  1f/3f;
  public static final float COW_RUN_FRAME_DURATION = 1f / 12f;
  public static final float COW_FALL_FRAME_DURATION = 1f/18f;
  /**
   * Half the run frame time, 1/24 s, so this animation plays twice as fast as running.
   */
  public static final float COW_FALLRUN_FRAME_DURATION = COW_RUN_FRAME_DURATION / 2f;
  
  // cow parameters
  public static final float COW_HORIZONTAL_POSITION = -4f; // meters
  public static final float COW_VERTICAL_POSITION = -3f; // meters
  public static final float COW_FALL_ACCELERATION = -5F; // meters per second
  public static final float COW_FALL_VELOCITY = -0.5f; // meters per second
  public static final float COW_VERTICAL_FALL_OFFSET = 0.28f; // meters

  /**
   * With COW_JUMP_ACCELERATION, a jump rises for 12 / 20 = 0.6 s and peaks 12² / (2 * 20) = 3.6 m
   * above the start.
   */
  public static final float COW_JUMP_VELOCITY = 12f; // meters per second
  public static final float COW_SECOND_JUMP_VELOCITY = 5f; // another velocity if cow has done first jump
  public static final float COW_JUMP_ACCELERATION = -20f; // meters per second

  // layers position
  public static final float SUN_VERTICAL_POSITION = -2.7f; // meters
  public static final float CLOUD_MIN_VERTICAL_POSITION = 0.5f; // meters
  public static final float CLOUD_MAX_VERTICAL_POSITION = 2.5f; // meters
  public static final float MOUNTAIN_VERTICAL_POSITION = 1f; // meters
  public static final float BUSHES_VERTICAL_POSITION = 1.4f; // meters
  public static final float GROUND_VERTICAL_POSITION = 0f; // meters
  public static final float OBSTACLES_VERTICAL_POSITION = -3.2f; // meters
  public static final float MUSIC_HORIZONTAL_POSITION = -200f; // Music button horizontal position
  /**
   * All three buttons share this vertical offset and sit 100 apart horizontally: -300, -200, -100.
   */
  public static final float MUSIC_VERTICAL_POSITION = -80f;
  public static final float SOUND_HORIZONTAL_POSITION = -100f; // Vertical position of sound button is the same as of music button
  public static final float SOUND_VERTICAL_POSITION = -80f;
  public static final float PAUSE_HORIZONTAL_POSITION = -300f;
  public static final float PAUSE_VERTICAL_POSITION = -80f; 
  
  /**
   * Positive, unlike every other layer velocity, so the sun moves the opposite way.
   */
  public static final float SUN_VELOSITY = 0.07f;
  public static final float CLOUD_MIN_VELOSITY = -0.5f;
  /**
   * "Max" means the larger magnitude, so cloud speeds run from -0.5 to -2.5.
   */
  public static final float CLOUD_MAX_VELOSITY = -2.5f;
  public static final float MOUNTAIN_VELOSITY = -0.1f;
  public static final float BUSHES_VELOSITY = -0.8f;
  public static final float GROUND_VELOSITY = -3.5f;
  public static final float OBSTACLES_VELOSITY = -3.5f;  //same as GROUND
  
  public static final float OBSTACLES_MIN_POSITION = 0.5f;
  public static final float OBSTACLES_MAX_POSITION = 0.8f;
  public static final int OBSTACLES_CNT = 2;
}
