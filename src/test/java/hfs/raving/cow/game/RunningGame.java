/*
 * Runs one RavingCowGame in an LWJGL3 application on its own thread, so tests can act on it from
 * outside. call posts a task to the render thread and waits for its result; run, tap and key build
 * on call. waitFor polls a condition, and field reads private state by reflection. All state is
 * static, so every test class shares one window while its loop thread lives. start builds a new
 * window only after the previous app has ended.
 */
package hfs.raving.cow.game;

import java.lang.reflect.Field;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;

import com.badlogic.gdx.Files;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.backends.lwjgl3.Lwjgl3Application;
import com.badlogic.gdx.backends.lwjgl3.Lwjgl3ApplicationConfiguration;

import static org.junit.Assert.assertTrue;

/** The real game in one LWJGL3 window shared by the tests, driven as the backend drives it. */
public final class RunningGame {
    public static final Recorder resolver = new Recorder();
    public static RavingCowGame game;
    private static Thread loop;
    private static Lwjgl3Application app;

    /** A PlatformResolver that records its calls. */
    public static class Recorder implements PlatformResolver {
        /**
         * Written on the render thread and read on the test thread, hence the thread-safe list. It
         * survives restarts, so tests clear it themselves.
         */
        public final List<String> calls = new CopyOnWriteArrayList<>();
        public boolean scoresButton = true;
        public void rate() { calls.add("rate"); }
        public boolean exit() { calls.add("exit"); return true; }
        public void updateLeaderboard(int score) { calls.add("score " + score); }
        public void showLeaderboard() { calls.add("leaderboard"); }
        public boolean showScoresButton() { return scoresButton; }
    }

    public static synchronized RavingCowGame start() throws Exception {
        if (running()) return game;
        RavingCowGame started = new RavingCowGame(resolver);
        // The Lwjgl3Application constructor runs the loop until the app exits, so it gets its own
        // thread and start can return while the game runs.
        loop = new Thread(() -> {
            Lwjgl3ApplicationConfiguration config = new Lwjgl3ApplicationConfiguration();
            config.setWindowedMode(1280, 720);
            config.setForegroundFPS(60);
            // Preferences are stored as local files under target/prefs/, where the toggle test
            // reads them back.
            config.setPreferencesConfig("target/prefs/", Files.FileType.Local);
            new Lwjgl3Application(started, config);
        });
        loop.start();
        // Polls for up to 400 × 50 ms = 20 s until create has set a screen. If no screen appears
        // in that time, start goes on anyway.
        for (int i = 0; i < 400 && started.getScreen() == null; i++) Thread.sleep(50);
        app = (Lwjgl3Application) Gdx.app;
        game = started;
        return game;
    }

    public static boolean running() {
        return loop != null && loop.isAlive();
    }

    /** Waits up to five seconds for the app to end. */
    public static boolean ended() throws InterruptedException {
        loop.join(5000);
        return !running();
    }

    public static <T> T call(Callable<T> task) throws Exception {
        CompletableFuture<T> result = new CompletableFuture<>();
        app.postRunnable(() -> {
            try {
                result.complete(task.call());
            } catch (Throwable t) {
                result.completeExceptionally(t);
            }
        });
        try {
            // A task running longer than 20 s fails the caller with a TimeoutException instead of
            // hanging.
            return result.get(20, TimeUnit.SECONDS);
        } catch (ExecutionException e) {
            // Rethrows the task's own failure, so an assertion failing on the render thread (an
            // Error) fails the test as itself.
            if (e.getCause() instanceof Error) throw (Error) e.getCause();
            throw (Exception) e.getCause();
        }
    }

    public static void run(Runnable task) throws Exception {
        call(() -> { task.run(); return null; });
    }

    public static void waitFor(String what, Callable<Boolean> condition) throws Exception {
        for (int i = 0; i < 300; i++) {
            if (call(condition)) return;
            Thread.sleep(20);
        }
        // 300 tries, each followed by a 20 ms sleep (at least 6 s), then the test fails with the
        // given message.
        assertTrue(what, false);
    }

    /** A touch at a window position, y down, as the backend passes it on. */
    public static void tap(int screenX, int screenY) throws Exception {
        // Goes to whichever input processor is installed, as the backend would deliver a touch,
        // but without any window hit test.
        run(() -> Gdx.input.getInputProcessor().touchDown(screenX, screenY, 0, Input.Buttons.LEFT));
    }

    public static void key(int keycode) throws Exception {
        run(() -> Gdx.input.getInputProcessor().keyDown(keycode));
    }

    /** Reads a private field, for what the game keeps to itself. */
    @SuppressWarnings("unchecked")
    public static <T> T field(Object owner, String name) throws Exception {
        Field field = owner.getClass().getDeclaredField(name);
        field.setAccessible(true);
        return (T) field.get(owner);
    }
}
