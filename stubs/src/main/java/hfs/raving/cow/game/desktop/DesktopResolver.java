/*
 * Stand-in for the phone's platform services: no store and no leaderboard service are here, so
 * it logs what it would open and keeps the best score in this process.
 */
package hfs.raving.cow.game.desktop;

import com.badlogic.gdx.Gdx;

import hfs.raving.cow.game.PlatformResolver;

public class DesktopResolver implements PlatformResolver {
    private static final String TAG = DesktopResolver.class.getName();

    private int bestScore = 0;

    @Override
    public void rate() {
        Gdx.app.log(TAG, "rate: market://details?id=hfs.raving.cow.game.android");
    }

    @Override
    public boolean exit() {
        return true;
    }

    @Override
    public void updateLeaderboard(int score) {
        bestScore = Math.max(bestScore, score);
    }

    @Override
    public void showLeaderboard() {
        Gdx.app.log(TAG, "leaderboard: best score " + bestScore);
    }

    @Override
    public boolean showScoresButton() {
        return true;
    }
}
