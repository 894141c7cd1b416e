/*
 * Drives the running game the way a player does and checks what the player would see. Each test
 * taps window positions or sends keys, reads private state by reflection, and checks the calls the
 * recording resolver received. Any step that touches game objects goes through run or call, so it
 * executes on the render thread. Before each test the shared app is started again if an earlier
 * test ended it, the recorder is cleared, and both preferences are switched on and saved. The song
 * is stopped and a fresh menu is shown.
 */
package hfs.raving.cow.game;

import static hfs.raving.cow.game.RunningGame.*;
import static org.junit.Assert.*;

import org.junit.Before;
import org.junit.Test;

import com.badlogic.gdx.Files;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input.Keys;
import com.badlogic.gdx.backends.lwjgl3.Lwjgl3FileHandle;
import com.badlogic.gdx.backends.lwjgl3.Lwjgl3Preferences;

import hfs.raving.cow.game.assets.Assets;
import hfs.raving.cow.game.screens.GameScreen;
import hfs.raving.cow.game.screens.MenuScreen;
import hfs.raving.cow.game.world.WorldController;
import hfs.raving.cow.game.world.objects.Cow;
import hfs.raving.cow.game.world.objects.ObstacleObject;
import hfs.raving.cow.game.world.objects.Obstacles;

/** Each job of the game, run in the real game as RavingCowGame joins it. */
public class GameJobsTest {
    private RavingCowGame game;

    @Before
    public void menu() throws Exception {
        game = start();
        // The recorder lives across tests, so calls left from earlier tests are dropped; otherwise
        // the exact list comparisons would fail.
        resolver.calls.clear();
        resolver.scoresButton = true;
        run(() -> {
            Preferences.instance.music = true;
            Preferences.instance.sound = true;
            Preferences.instance.save();
            // A song left playing by an earlier game would make the songPlaying checks pass for
            // the wrong reason.
            Assets.instance.music.song.stop();
            game.setScreen(new MenuScreen(game));
        });
    }

    private GameScreen play() throws Exception {
        // 640, 360 is the centre of the 1280 x 720 window, which the menu takes as play. The cast
        // assumes the screen is a GameScreen by the time the tap returns.
        tap(640, 360);
        return call(() -> (GameScreen) game.getScreen());
    }

    private Cow cow(GameScreen screen) throws Exception {
        return field(field(screen, "worldController"), "cow");
    }

    private ObstacleObject[] obstacles(GameScreen screen) throws Exception {
        WorldController world = field(screen, "worldController");
        return ((Obstacles) field(world, "obstacles")).getObstacles();
    }

    /** Moves both obstacles out of the cow's way. */
    private void clear(GameScreen screen) throws Exception {
        ObstacleObject[] obstacles = obstacles(screen);
        // Both obstacles at x 20 and 30 are well to the right of the cow, so nothing is hit until
        // a test places one.
        run(() -> { obstacles[0].position.x = 20f; obstacles[1].position.x = 30f; });
    }

    /** Puts the first obstacle just behind the cow. */
    private void pass(GameScreen screen) throws Exception {
        ObstacleObject passed = obstacles(screen)[0];
        // This puts the obstacle's right edge at -4.1, the same spot WorldRulesTest uses to get
        // checkPassed to count a pass.
        run(() -> passed.position.x = -4.1f - passed.width);
    }

    /** The cow runs into one obstacle, which goes on past it as the cow falls. */
    private void hit(GameScreen screen, int slot) throws Exception {
        Cow cow = cow(screen);
        ObstacleObject obstacle = obstacles(screen)[slot];
        // Half a unit left of the cow overlaps it. The game counts as over once the resolver
        // receives a "score ..." call.
        run(() -> obstacle.position.x = cow.position.x - 0.5f);
        waitFor("game over", () -> resolver.calls.stream().anyMatch(c -> c.startsWith("score")));
    }

    private boolean songPlaying() throws Exception {
        return call(() -> Assets.instance.music.song.isPlaying());
    }

    @Test
    public void startLoadsAssetsAndSavedPreferencesAndShowsTheMenu() throws Exception {
        // The saved sound setting is false and the app is ended. The in-memory flag is set back to
        // true before restarting, so only load reading the file can make it false again.
        run(() -> { Preferences.instance.sound = false; Preferences.instance.save(); Gdx.app.exit(); });
        assertTrue(ended());
        Preferences.instance.sound = true;
        game = start();
        assertTrue(call(() -> game.getScreen()) instanceof MenuScreen);
        assertFalse(Preferences.instance.sound);
        // Six key frames in the cow's run animation show that the game atlas was loaded and
        // wrapped.
        assertEquals(6, call(() -> Assets.instance.cow.run.getKeyFrames().length).intValue());
    }

    @Test
    public void menuPlayShowsTheGameWithTheSong() throws Exception {
        assertNotNull(play());
        assertTrue(songPlaying());
    }

    @Test
    public void tapMakesTheCowJumpHigherOnASecondTapAndLandOnTheGround() throws Exception {
        GameScreen screen = play();
        clear(screen);
        Cow cow = cow(screen);
        tap(640, 360);
        tap(640, 360);
        // One tap peaks at y 0.6, so rising past 1.0 shows the second tap added lift. -3.0 is the
        // ground, and a tap there starts a new jump.
        waitFor("a lift past the one-tap peak of 0.6", () -> cow.position.y > 1.0f);
        waitFor("landing", () -> cow.position.y == -3.0f);
        tap(640, 360);
        waitFor("a jump from the ground", () -> cow.position.y > -2.0f);
    }

    @Test
    public void eachPassedObstacleRaisesTheScore() throws Exception {
        GameScreen screen = play();
        clear(screen);
        pass(screen);
        // The on-screen pass count must reach 1 before the hit. After the hit on the other
        // obstacle, the resolver receives that single pass as the score.
        waitFor("the count at the top left", () -> (int) field(field(screen, "gameUi"), "passed") == 1);
        hit(screen, 1);
        assertEquals("[score 1]", resolver.calls.toString());
    }

    @Test
    public void runningIntoAnObstacleEndsTheGame() throws Exception {
        GameScreen screen = play();
        clear(screen);
        hit(screen, 0);
        assertEquals("[score 0]", resolver.calls.toString());
        // On game over the screen's active ui is switched to its game-over ui, and the song stops.
        assertSame(field(screen, "gameOverUi"), field(screen, "ui"));
        assertFalse(songPlaying());
    }

    @Test
    public void gameOverReplaysFromScoreZeroOrGoesHome() throws Exception {
        GameScreen screen = play();
        clear(screen);
        pass(screen);
        hit(screen, 1);
        // 1030, 360 replays: the song plays again, the cow is back on the ground at -3, and the
        // next hit reports 0, so the score was reset. 250, 360 then goes back to the menu.
        tap(1030, 360);
        assertTrue(songPlaying());
        assertEquals(-3.0f, cow(screen).position.y, 0f);
        resolver.calls.clear();
        hit(screen, 0);
        assertEquals("[score 0]", resolver.calls.toString());
        tap(250, 360);
        assertTrue(call(() -> game.getScreen()) instanceof MenuScreen);
    }

    @Test
    public void pauseButtonStopsTheWorldAndTheSongUntilClickedAgain() throws Exception {
        GameScreen screen = play();
        ObstacleObject obstacle = obstacles(screen)[1];
        // 1025, 45 is the pause button. An x that holds for 200 ms shows the world has stopped,
        // and a second tap lets it move left again.
        tap(1025, 45);
        float x = call(() -> obstacle.position.x);
        Thread.sleep(200);
        assertEquals(x, call(() -> obstacle.position.x), 0f);
        assertFalse(songPlaying());
        tap(1025, 45);
        waitFor("the world going on", () -> obstacle.position.x < x);
        assertTrue(songPlaying());
    }

    @Test
    public void musicAndSoundTogglesChangeAndSaveThePreference() throws Exception {
        // On the menu, 1125, 45 toggles music and 1225, 45 toggles sound. Both are turned off
        // before play, so the song must not start. At the end, music off and sound on are read
        // back from the file under target/prefs/.
        tap(1125, 45);
        tap(1225, 45);
        play();
        assertFalse(songPlaying());
        tap(1125, 45);
        assertTrue(Preferences.instance.music);
        assertTrue(songPlaying());
        tap(1225, 45);
        assertTrue(Preferences.instance.sound);
        tap(1125, 45);
        assertFalse(songPlaying());
        Lwjgl3Preferences saved = new Lwjgl3Preferences(
                new Lwjgl3FileHandle("target/prefs/" + Constants.PREFERENCES, Files.FileType.Local));
        assertFalse(saved.getBoolean("music"));
        assertTrue(saved.getBoolean("sound"));
    }

    @Test
    public void rateAndScoresCallTheResolverAndScoresShowsOnlyWhereAllowed() throws Exception {
        // 150, 620 is rate and 350, 620 is scores. A menu built while showScoresButton is false
        // ignores the scores tap, so the list stays as it was.
        tap(150, 620);
        tap(350, 620);
        assertEquals("[rate, leaderboard]", resolver.calls.toString());
        resolver.scoresButton = false;
        run(() -> game.setScreen(new MenuScreen(game)));
        tap(350, 620);
        assertEquals("[rate, leaderboard]", resolver.calls.toString());
    }

    @Test
    public void exitSpaceAndBackEndTheApp() throws Exception {
        // Exit on the menu, space on the menu and back in the game each end the app. start is
        // needed in between, because each ending stops the loop thread.
        tap(1130, 620);
        assertTrue(ended());
        game = start();
        key(Keys.SPACE);
        assertTrue(ended());
        game = start();
        play();
        key(Keys.BACK);
        assertTrue(ended());
    }

    @Test
    public void landscapeResizeFitsTheUiAndPortraitLeavesTheGameAsItIs() throws Exception {
        // At 1280 x 720 a tap at 1076, 45 misses pause and the song plays on. After the landscape
        // resize the same tap pauses. The portrait resize leaves the layout alone, so the tap
        // unpauses. The last resize restores the size the other tests' tap positions assume.
        play();
        tap(1076, 45);
        assertTrue(songPlaying());
        run(() -> game.resize(1600, 720));
        tap(1076, 45);
        assertFalse("the pause button moved to 1300 of 1600", songPlaying());
        run(() -> game.resize(720, 1280));
        tap(1076, 45);
        assertTrue(songPlaying());
        run(() -> game.resize(1280, 720));
    }

    @Test
    public void appPauseAndResumePauseTheSongAndPlayOn() throws Exception {
        GameScreen screen = play();
        ObstacleObject obstacle = obstacles(screen)[1];
        // App-level pause and resume stop and restart both the song and the world, checked the
        // same way as the pause button.
        run(() -> game.pause());
        assertFalse(songPlaying());
        float x = call(() -> obstacle.position.x);
        Thread.sleep(200);
        assertEquals(x, call(() -> obstacle.position.x), 0f);
        run(() -> game.resume());
        assertTrue(songPlaying());
        waitFor("the world going on", () -> obstacle.position.x < x);
    }
}
