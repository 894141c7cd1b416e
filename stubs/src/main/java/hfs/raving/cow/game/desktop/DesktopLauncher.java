/*
 * Stand-in for the phone: runs the game in a 1280 x 720 desktop window with libGDX's LWJGL3
 * backend, since only an Android device starts it otherwise.
 */
package hfs.raving.cow.game.desktop;

import com.badlogic.gdx.backends.lwjgl3.Lwjgl3Application;
import com.badlogic.gdx.backends.lwjgl3.Lwjgl3ApplicationConfiguration;

import hfs.raving.cow.game.RavingCowGame;

public class DesktopLauncher {
    public static void main(String[] args) {
        Lwjgl3ApplicationConfiguration config = new Lwjgl3ApplicationConfiguration();
        config.setTitle("Raving Cow");
        config.setWindowedMode(1280, 720);
        new Lwjgl3Application(new RavingCowGame(new DesktopResolver()), config);
    }
}
