/*
 * Starts AndroidLauncher under Robolectric, with the GL check shadowed, and checks the resolver it
 * gives the game by the intents that resolver starts. Each test gets a fresh activity already set
 * up by the controller. The resolver is read from RavingCowGame's static field, which the test
 * requires to be an AndroidResolver.
 */
package hfs.raving.cow.game.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.google.android.gms.games.Games.LeaderboardsClient;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowActivity.IntentForResult;

import hfs.raving.cow.game.RavingCowGame;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowAndroidGraphics.class)
public class AndroidLauncherTest {
    private final ActivityController<AndroidLauncher> controller =
            Robolectric.buildActivity(AndroidLauncher.class).setup();
    private final ShadowActivity shadow = shadowOf(controller.get());

    @Test
    public void startingSetsResolverWithLeaderboardIdFromResources() {
        assertTrue(RavingCowGame.platformResolver instanceof AndroidResolver);
        RavingCowGame.platformResolver.showLeaderboard();
        // The leaderboard id carried by the intent must match the app's leaderboard_id string
        // resource.
        assertEquals(controller.get().getString(R.string.leaderboard_id),
                shadow.getNextStartedActivityForResult().intent
                        .getStringExtra(LeaderboardsClient.EXTRA_LEADERBOARD_ID));
    }

    @Test
    public void rateOpensStorePage() {
        RavingCowGame.platformResolver.rate();
        Intent intent = shadow.getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals("market://details?id=hfs.raving.cow.game.android", intent.getDataString());
    }

    @Test
    public void leaderboardWorksOnlyWhileSignedIn() {
        // While started, the submitted score is kept as best, and showing the leaderboard starts
        // it for result with request code 1. After stop, neither the MAX_VALUE submit nor the show
        // starts anything. After restart the best is still MAX_VALUE - 1, so the submit made while
        // stopped had no effect.
        RavingCowGame.platformResolver.updateLeaderboard(Integer.MAX_VALUE - 1);
        RavingCowGame.platformResolver.showLeaderboard();
        IntentForResult shown = shadow.getNextStartedActivityForResult();
        assertEquals(1, shown.requestCode);
        assertEquals(Integer.MAX_VALUE - 1,
                shown.intent.getLongExtra(LeaderboardsClient.EXTRA_BEST_SCORE, 0));

        controller.stop();
        RavingCowGame.platformResolver.updateLeaderboard(Integer.MAX_VALUE);
        RavingCowGame.platformResolver.showLeaderboard();
        assertNull(shadow.getNextStartedActivityForResult());

        controller.restart();
        RavingCowGame.platformResolver.showLeaderboard();
        assertEquals(Integer.MAX_VALUE - 1, shadow.getNextStartedActivityForResult().intent
                .getLongExtra(LeaderboardsClient.EXTRA_BEST_SCORE, 0));
    }
}
