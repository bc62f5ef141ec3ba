/*
 * Checks which sounds the game starts by watching SoundPlayer's players array, whose entry for a
 * sound is set while that sound plays. played runs a step while a second thread polls the array,
 * because playerUpdate clears an entry as soon as its sound ends.
 */
import org.junit.Before;
import org.junit.Test;

import static org.junit.Assert.*;

public class SoundTest extends Phone
{
    @Before
    public void setUp() throws Exception
    {
        start();
    }

    /**
     * Volatile, so the watcher thread sees the flag cleared and stops.
     */
    volatile boolean watching;

    // watches the players while the step runs and a while after, and tells which sounds
    // were started
    boolean [] played(Step step) throws Exception
    {
        // An entry once seen stays true, so a sound that was set only briefly still counts.
        final boolean [] seen = new boolean[SoundPlayer.files.length];
        watching = true;
        Thread watch = new Thread(() -> {
            while(watching)
                for(int i = 0; i < seen.length; i++)
                    seen[i] |= canvas.sp.players[i] != null;
        });
        watch.start();
        step.run();
        Thread.sleep(1500);                             //a start may wait on the emulator's sound line
        watching = false;
        // join makes the watcher's last writes to seen visible before the array is returned.
        watch.join();
        return seen;
    }

    interface Step
    {
        void run() throws Exception;
    }

    @Test
    public void theTitleMusicStopsAtTheMainMenuAndHighScoresPlaysItsOwn() throws Exception
    {
        waitFor(() -> canvas.sp.players[SoundPlayer.BG] != null, 2000);
        press(FIVE);
        // Leaving the title for the main menu stops the title music at once.
        assertNull(canvas.sp.players[SoundPlayer.BG]);
        pressTo(61, UP, UP, UP, UP, FIVE);
        // the emulator's Java Sound may take a second to free the line of the stopped music
        waitFor(() -> canvas.sp.players[SoundPlayer.HOF] != null, 3000);
    }

    @Test
    public void withSoundOnAThrowALostDartAndTheEndPlayTheirSounds() throws Exception
    {
        // Turns sound on in the settings, then starts a game.
        press(FIVE, UP, UP, UP, FIVE, UP, FIVE, LEFT_SOFT);
        assertTrue(DartsCanvas.sndEnable);
        press(FIVE, DOWN, DOWN, FIVE);
        boolean [] seen = played(() -> throwDart(false));
        assertTrue(seen[SoundPlayer.HIT]);
        assertTrue(seen[SoundPlayer.THROW]);
        // A dart lost to the countdown plays ZOOP.
        seen = played(() -> waitFor(() -> canvas.MaxDarts == 10, 7000));
        assertTrue(seen[SoundPlayer.ZOOP]);
        while(canvas.MaxDarts > 0)
            throwDart(false);
        // The game-over page plays GAMEOVER.
        seen = played(() -> waitFor(() -> canvas.page == 6, 2000));
        assertTrue(seen[SoundPlayer.GAMEOVER]);
    }

    @Test
    public void withSoundOffTheGameIsSilent() throws Exception
    {
        // Sound is off on the empty store, so neither a throw nor a lost dart makes any player.
        newGame(3);
        boolean [] seen = played(() -> {
            throwDart(false);
            waitFor(() -> canvas.MaxDarts == 10, 7000);
        });
        assertArrayEquals(new boolean[SoundPlayer.files.length], seen);
    }
}
