/*
 * In-game layer with pause, music and sound toggles and a running count drawn in the top-left
 * corner. The music and sound buttons start from the saved Preferences and write each change back
 * at once. GameScreen raises and clears the count through incPassed and resetPassed.
 */
package hfs.raving.cow.game.ui;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.utils.Array;

import hfs.raving.cow.game.ui.Button.ButtonClickedListener;
import hfs.raving.cow.game.Preferences;
import hfs.raving.cow.game.assets.Assets;
import hfs.raving.cow.game.screens.GameScreen;

public class GameUi extends AbstractUi {
	private static final String TAG = GameUi.class.getName();
	
	private GameScreen gameScreen = null;
	private PlayButton playButton = null;
	private MusicButton musicButton = null;
	private SoundButton soundButton = null;
	
	private int passed = 0;
		
	public GameUi(GameScreen gameScreen) {
		this.gameScreen = gameScreen;
		init();
	}
	
	private void init() {
		buttons = new Array<Button>();
		// Starts on, meaning playing. A click turns it off and setPaused(!on) pauses the game; a
		// second click resumes it.
		playButton = new PlayButton(
				new ButtonClickedListener() {
					public void onButtonClicked(boolean on) {
						GameUi.this.gameScreen.setPaused(!on);	
					}
				}, true);
		buttons.add(playButton);
		
		musicButton = new MusicButton(
				new ButtonClickedListener() {
					public void onButtonClicked(boolean on) {
						// Here playback follows the toggle as well as being saved, so the song
						// stops or resumes immediately.
						if (on) Assets.instance.music.song.play();
						else Assets.instance.music.song.pause();
						Preferences.instance.music = on;
						Preferences.instance.save();
					}
				}, 
				Preferences.instance.music);
		buttons.add(musicButton);
		
		soundButton = new SoundButton(
				new ButtonClickedListener() {
					public void onButtonClicked(boolean on) {
						Preferences.instance.sound = on;
						Preferences.instance.save();
					}
				}, 
				Preferences.instance.sound);
		buttons.add(soundButton);
		
		passed = 0;
		
	}
	
	public void incPassed() {
		passed++;
	}
	
	public void resetPassed() {
		passed = 0;
	}

	public void render(SpriteBatch batch) {
		super.render(batch);
		// Drawn 30 units from the left and 50 below the current top, so after a resize it keeps
		// its place relative to the top edge.
		Assets.instance.fonts.rustler.draw(batch, passed + "", 30.0f, this.height - 50.0f);	
	}
	
}
