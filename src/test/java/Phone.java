import java.util.function.BooleanSupplier;

import org.microemu.DisplayAccess;
import org.microemu.MIDletBridge;
import org.microemu.app.Common;
import org.microemu.app.Headless;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * Runs Darts in MicroEmulator inside the test's JVM, as the README's start does in a window,
 * with the record store kept in memory, and presses its keys.
 */
class Phone
{
    /**
     * The codes of FullCanvas's arrows and soft keys; 53 is the character code of '5'.
     */
    static final int FIVE = 53, UP = -1, DOWN = -2, LEFT_SOFT = -6, RIGHT_SOFT = -7;
    static Darts midlet;
    static DartsCanvas canvas;

    // a fresh start, on an empty record store
    static void start() throws Exception
    {
        // The first start boots the emulator without a window; later starts reuse it.
        if(midlet == null)
            Headless.main(new String[] {"--usesystemclassloader", "--rms", "memory", "--resizableDevice", "128", "128", "Darts"});
        else
        {
            // The MIDlet is ended before its stores are deleted, so every test starts on an empty
            // store.
            stop();
            MIDletBridge.getRecordStoreManager().deleteStores();
            ((Common)MIDletBridge.getMicroEmulator()).initMIDlet(true);
        }
        awaitTitle();
    }

    // the MIDlet is ended and started again on the record store that it left
    static void restart() throws Exception
    {
        stop();
        ((Common)MIDletBridge.getMicroEmulator()).initMIDlet(true);
        awaitTitle();
    }

    static void stop()
    {
        // Skipped if the test has already exited the MIDlet.
        if(MIDletBridge.getCurrentMIDlet() == midlet)
            midlet.exitMIDlet();
    }

    static void awaitTitle() throws Exception
    {
        waitFor(() -> MIDletBridge.getCurrentMIDlet() instanceof Darts, 5000);
        midlet = (Darts)MIDletBridge.getCurrentMIDlet();
        waitFor(() -> midlet.canvas != null && display().getCurrent() == midlet.canvas, 10000);
        canvas = midlet.canvas;
        int frames = canvas.frames;
        // More than two new frames show that the title is painting, not only set.
        waitFor(() -> canvas.frames > frames + 2, 5000);       //the title is painting
    }

    static DisplayAccess display()
    {
        return MIDletBridge.getMIDletAccess().getDisplayAccess();
    }

    // presses and releases a key, then lets the canvas paint twice
    static void press(int... keys) throws Exception
    {
        for(int key : keys)
        {
            display().keyPressed(key);
            Thread.sleep(30);
            display().keyReleased(key);
            // 200 ms at one repaint every 100 ms lets the canvas paint twice.
            Thread.sleep(200);
        }
    }

    // presses the keys, then the canvas must show that page
    static void pressTo(int page, int... keys) throws Exception
    {
        press(keys);
        assertEquals(page, canvas.page);
    }

    static void waitFor(BooleanSupplier condition, long millis) throws Exception
    {
        long end = System.currentTimeMillis() + millis;
        while(!condition.getAsBoolean())
        {
            // A timeout fails the test instead of hanging it.
            assertTrue("timed out", System.currentTimeMillis() < end);
            Thread.sleep(2);
        }
    }

    // from the title, through the main menu and the level menu, into a game at that level
    static void newGame(int level) throws Exception
    {
        // FIVE on the title opens the main menu, and FIVE again opens the level menu on Easy.
        press(FIVE, FIVE);
        for(int i = 1; i < level; i++)
            press(DOWN);
        press(FIVE);
    }

    // locks both markers, throws, and waits until the dart has landed and scored; with
    // scoring set, first waits until the countdown has moved so that the throw scores
    static void throwDart(boolean scoring) throws Exception
    {
        if(scoring)
            waitFor(() -> canvas.timerrem < canvas.MaxTime, 2000);
        press(FIVE, FIVE);
        // && binds tighter than ||, so the wait also ends once the game leaves page 4 after the
        // last dart.
        waitFor(() -> canvas.animate == 0 && canvas.CurrentDart == 0 || canvas.page != 4, 3000);
    }
}
