/*
 * Maps the game's platform hooks onto Android. Rating opens the store page for this app's package,
 * and leaderboard submission and display go through a GameHelper that is set up and connected in
 * the constructor. The activity must forward its start, stop and activity-result callbacks to
 * onStart, onStop and onActivityResult so the helper can track sign-in.
 */
package hfs.raving.cow.game.android;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.google.android.gms.games.Games;
import com.google.example.games.basegameutils.GameHelper;

import hfs.raving.cow.game.PlatformResolver;

public class AndroidResolver implements PlatformResolver
{
    /**
     * Request code sent with the leaderboard intent; it returns through onActivityResult.
     */
    private final int REQUEST_LEADERBOARD = 1;
    private GameHelper helper = null;
    private Activity activity;
    private final String leaderboardId;
    
    public AndroidResolver(Activity activity)
    {
        this.activity = activity;
        // Read once from string resources so that submitting and showing use the same board.
        this.leaderboardId = activity.getString(R.string.leaderboard_id);
        // 1 selects the games client
        this.helper = new GameHelper(activity, 1);
        // Both callbacks are empty, so sign-in success or failure changes nothing here.
        helper.setup(new GameHelper.GameHelperListener()
        {
            
            @Override
            public void onSignInSucceeded()
            {
              
            }
            
            @Override
            public void onSignInFailed()
            {
                
            }
        });
        helper.getApiClient().connect();
    }
    
    @Override
    public void rate()
    {
        activity.startActivity(new Intent(Intent.ACTION_VIEW,
                        Uri.parse("market://details?id=" + activity.getPackageName())));
    }
    

    @Override
    public boolean exit()
    {
        // Always true, which under the interface contract means exit is handled on this side.
        return true;
    }

    @Override
    public void updateLeaderboard(int score)
    {
        // Scores reached while signed out are dropped, not queued.
        if(helper.isSignedIn())
        {
            Games.Leaderboards.submitScore(helper.getApiClient(),
                            leaderboardId, score);
        }
    }

    @Override
    public void showLeaderboard()
    {
        if(helper.isSignedIn())
        {
            activity
            .startActivityForResult(Games.Leaderboards.getLeaderboardIntent(helper.getApiClient(),
                            leaderboardId),
                            REQUEST_LEADERBOARD);
        }
    }
    
    public void onStart()
    {
        helper.onStart(activity);
    }
    
    public void onStop()
    {
        helper.onStop();
    }

    public void onActivityResult(int request, int response, Intent data)
    {
        helper.onActivityResult(request, response, data);
    }

    @Override
    public boolean showScoresButton()
    {
        return true;
    }

}
