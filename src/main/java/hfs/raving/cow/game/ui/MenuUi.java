/*
 * Main-menu layer that wires its buttons to MenuScreen, the platform resolver and Preferences.
 * Play, rate and exit forward to MenuScreen, while the scores button exists only when the platform
 * resolver asks for it and opens the leaderboard. Music and sound start from the saved preferences
 * and, when clicked, only store and save the new value. Buttons are added in the order that
 * hit-testing uses.
 */
package hfs.raving.cow.game.ui;

import com.badlogic.gdx.utils.Array;

import hfs.raving.cow.game.ui.Button.ButtonClickedListener;
import hfs.raving.cow.game.Preferences;
import hfs.raving.cow.game.RavingCowGame;
import hfs.raving.cow.game.screens.MenuScreen;

public class MenuUi extends AbstractUi {
	private static final String TAG = MenuUi.class.getName();
	
	private MenuScreen menuScreen = null;
	private GamePlayButton playButton = null;
	private RateButton rateButton = null;
	private ScoresButton scoresButton = null;
	private ExitButton exitButton = null;
	private MusicButton musicButton = null;
	private SoundButton soundButton = null;
		
	public MenuUi(MenuScreen menuScreen) {
		this.menuScreen = menuScreen;
		init();
	}
	
	private void init() {
		buttons = new Array<Button>();
		playButton = new GamePlayButton(
				new ButtonClickedListener() {
					public void onButtonClicked(boolean on) {
						MenuUi.this.menuScreen.play();
					}
				}, true);
		buttons.add(playButton);
		
		rateButton = new RateButton(
				new ButtonClickedListener() {
					public void onButtonClicked(boolean on) {
						MenuUi.this.menuScreen.rate();
					}
				}, true);
		buttons.add(rateButton);
		
		// When the resolver returns false, scoresButton stays null and is never added to buttons,
		// so render and touch handling never see it.
		if (RavingCowGame.platformResolver.showScoresButton()) {
			scoresButton = new ScoresButton(
					new ButtonClickedListener() {
						public void onButtonClicked(boolean on) {
							RavingCowGame.platformResolver.showLeaderboard();
						}
					}, true);
			buttons.add(scoresButton);
		}
		
		exitButton = new ExitButton(
				new ButtonClickedListener() {
					public void onButtonClicked(boolean on) {
						MenuUi.this.menuScreen.exit();
					}
				}, true);
		buttons.add(exitButton);

		musicButton = new MusicButton(
				new ButtonClickedListener() {
					public void onButtonClicked(boolean on) {
						// Unlike the in-game music toggle, this one does not start or pause the
						// song itself.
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
		
	}
	
	
}
