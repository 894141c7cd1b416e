/*
 * Stand-in for the Play Games leaderboard service, which no registry here serves: it keeps the
 * best score of each leaderboard in this process.
 */
package com.google.android.gms.games;

import android.content.Intent;

import java.util.HashMap;
import java.util.Map;

import com.google.android.gms.common.api.GoogleApiClient;

public final class Games {
    public static final LeaderboardsClient Leaderboards = new LeaderboardsClient();

    public static final class LeaderboardsClient {
        public static final String EXTRA_LEADERBOARD_ID = "leaderboard_id";
        public static final String EXTRA_BEST_SCORE = "best_score";

        private final Map<String, Long> best = new HashMap<>();

        public void submitScore(GoogleApiClient client, String leaderboardId, long score) {
            best.merge(leaderboardId, score, Math::max);
        }

        public Intent getLeaderboardIntent(GoogleApiClient client, String leaderboardId) {
            return new Intent("com.google.android.gms.games.VIEW_LEADERBOARD")
                    .putExtra(EXTRA_LEADERBOARD_ID, leaderboardId)
                    .putExtra(EXTRA_BEST_SCORE, best.getOrDefault(leaderboardId, 0L));
        }
    }
}
