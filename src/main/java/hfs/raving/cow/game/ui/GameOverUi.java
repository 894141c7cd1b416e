/*
 * Game-over layer with a replay button, a home button, a centred title and a score line.
 * GameScreen calls incPassed and resetPassed to change the score. Each of these rebuilds scoreGL,
 * because the layout's width, which is used for centring, is measured from the text when the
 * layout is built.
 */
package hfs.raving.cow.game.ui;

import com.badlogic.gdx.graphics.g2d.GlyphLayout;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.utils.Array;

import hfs.raving.cow.game.ui.Button.ButtonClickedListener;
import hfs.raving.cow.game.assets.Assets;
import hfs.raving.cow.game.screens.GameScreen;

public class GameOverUi extends AbstractUi {
	private static final String TAG = GameOverUi.class.getName();
	
	private GameScreen gameScreen = null;
	private ReplayButton replayButton = null;
	private HomeButton homeButton = null;
	
	/**
	 * Score shown as "SCORE: " followed by this count.
	 */
	private int passed = 0;
	
	private String gameOver = "GAME OVER";
	private String score = "SCORE: ";
	
	private GlyphLayout gameOverGL = null;
	private GlyphLayout scoreGL = null;
		
	public GameOverUi(GameScreen gameScreen) {
		this.gameScreen = gameScreen;
		init();
	}
	
	private void init() {
		buttons = new Array<Button>();
		// Both listeners ignore the toggle state and simply forward to GameScreen.
		replayButton = new ReplayButton(
				new ButtonClickedListener() {
					public void onButtonClicked(boolean on) {
						GameOverUi.this.gameScreen.replayGame();	
					}
				}, true);
		buttons.add(replayButton);
		
		homeButton = new HomeButton(
				new ButtonClickedListener() {
					public void onButtonClicked(boolean on) {
						GameOverUi.this.gameScreen.returnToHomeScreen();
					}
				}, true);
		buttons.add(homeButton);

		gameOverGL = new GlyphLayout(Assets.instance.fonts.burnstown, gameOver);
		scoreGL = new GlyphLayout(Assets.instance.fonts.rustler, score + passed);
	}
	
	public void incPassed() {
		passed++;
		scoreGL = new GlyphLayout(Assets.instance.fonts.rustler, score + passed);
	}
	
	public void resetPassed() {
		passed = 0;
		scoreGL = new GlyphLayout(Assets.instance.fonts.rustler, score + passed);
	}

	public void render(SpriteBatch batch) {
		super.render(batch);
		// Centres each text horizontally: with width 800 and a layout 200 wide, x = (800 - 200) *
		// 0.5 = 300. The heights are fixed values.
		Assets.instance.fonts.burnstown.draw(batch, gameOverGL, (this.width - gameOverGL.width) * 0.5f, 600.0f);
		Assets.instance.fonts.rustler.draw(batch, scoreGL, (this.width - scoreGL.width) * 0.5f, 400.0f);
	}
	
}
