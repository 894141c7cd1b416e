package hfs.raving.cow.game;

/**
 * This is the Interface for classes that manages platform
 * dependent tasks like showing a leaderboard or rating a
 * game.
 * 
 */
public interface PlatformResolver
{
    /**
     * Open the URL to the game page in a store
     * of the running platform.
     */
    public void rate();
    
    /**
     * Gracefully exit the game.
     * 
     * @return true if you can handle exit on your own, false
     * otherwise
     */
    public boolean exit();
    
    /**
     * Implement this method to update the current
     * score on your platform specific leaderboard
     * implementation.
     */
    public void updateLeaderboard(int score);
    
    
    /**
     * If the running platform supports showing the leaderboard
     * then implement this method to launch the leaderboard
     * screen.
     */
    public void showLeaderboard();
    
 
    /**
     * @return true, if show score button should
     * be displayed.
     */
    public boolean showScoresButton();
}
