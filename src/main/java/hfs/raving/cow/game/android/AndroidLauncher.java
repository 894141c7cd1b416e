/*
 * Starts the game on Android. onCreate builds a resolver tied to this activity and hands it to the
 * game. The activity's start, stop and activity-result callbacks are then passed on to that
 * resolver, so it follows the activity's lifecycle.
 */
package hfs.raving.cow.game.android;

import android.content.Intent;
import android.os.Bundle;

import com.badlogic.gdx.backends.android.AndroidApplication;
import com.badlogic.gdx.backends.android.AndroidApplicationConfiguration;

import hfs.raving.cow.game.RavingCowGame;

/** Launcher activity: starts the game with this platform's resolver */
public class AndroidLauncher extends AndroidApplication
{
    private AndroidResolver resolver;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // The resolver must exist before initialize, because the game receives it in its
        // constructor. It must also exist before onStart, which Android calls after onCreate and
        // which calls into it.
        resolver = new AndroidResolver(this);
        initialize(new RavingCowGame(resolver), new AndroidApplicationConfiguration());
    }

    @Override
    protected void onStart()
    {
        super.onStart();
        resolver.onStart();
    }

    @Override
    protected void onStop()
    {
        super.onStop();
        resolver.onStop();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        super.onActivityResult(requestCode, resultCode, data);
        resolver.onActivityResult(requestCode, resultCode, data);
    }
}
