package hfs.raving.cow.game.android;

public final class BuildConfig {
    public final static boolean DEBUG = true;
}
