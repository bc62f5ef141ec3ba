/*
 * Drives the game with Phone's key presses and checks the canvas's fields: the title, the menus, a
 * game's throws, countdown and end, the pause menu and the scoring rings. Each test begins on the
 * title with an empty record store, and each page number asserted is the canvas's page field after
 * the keys.
 */
import javax.microedition.lcdui.Form;

import org.junit.Before;
import org.junit.Test;
import org.microemu.MIDletBridge;

import static org.junit.Assert.*;

public class GameTest extends Phone
{
    @Before
    public void setUp() throws Exception
    {
        start();
    }

    @Test
    public void startsOnTheTitleAndTheRightSoftKeyOpensTheMainMenu() throws Exception
    {
        // Loading has counted every medium before the title shows.
        assertEquals(DartsCanvas.totalMedia, DartsCanvas.loadedMedia);
        assertSame(canvas, display().getCurrent());
        pressTo(2, RIGHT_SOFT);
    }

    @Test
    public void menusWrapAround() throws Exception
    {
        press(FIVE, UP);
        // From the title, FIVE opens the main menu, and UP from its first option wraps to the
        // last, 7; DOWN wraps back to 1.
        assertEquals(7, canvas.CurrentOption);
        press(DOWN);
        assertEquals(1, canvas.CurrentOption);
        // FIVE on option 1 opens page 99, the level menu, whose three options wrap the same way.
        pressTo(99, FIVE, UP);
        assertEquals(3, canvas.CurrentOption);
        press(DOWN);
        assertEquals(1, canvas.CurrentOption);
    }

    @Test
    public void aNewGameStartsAtTheChosenLevel() throws Exception
    {
        newGame(2);
        assertEquals(4, canvas.page);
        assertEquals(2, DartsCanvas.difficulty);
        // Level 2 gives an 8-second countdown and 12 darts.
        assertEquals(8, canvas.MaxTime);
        assertEquals(12, canvas.MaxDarts);
    }

    @Test
    public void aThrowLocksTheMarkersAndTheDartStaysWhereItScored() throws Exception
    {
        newGame(1);
        waitFor(() -> canvas.timerrem < canvas.MaxTime, 2000);
        // The first FIVE locks the vertical marker: CurrentPointer moves to 2 and VValue stops
        // changing.
        press(FIVE);
        int locked = canvas.VValue;
        assertEquals(2, canvas.CurrentPointer);
        Thread.sleep(300);
        assertEquals(locked, canvas.VValue);
        // The second FIVE throws. Once the flight ends, the dart sits at the two marker values
        // offset by bx and by, one dart is used, its floatScore is the whole score, and the
        // pointer is back on 1.
        press(FIVE);
        int x = canvas.HValue;
        waitFor(() -> canvas.animate == 0 && canvas.CurrentDart == 0, 3000);
        assertEquals(1, canvas.Dart[0].isAlive());
        assertEquals(x + canvas.bx, canvas.Dart[0].X);
        assertEquals(locked + canvas.by, canvas.Dart[0].Y);
        assertEquals(11, canvas.MaxDarts);
        assertEquals(canvas.floatScore, DartsCanvas.CurrentScore);
        assertEquals(1, canvas.CurrentPointer);
    }

    @Test
    public void theEndOfTheCountdownLosesTheDart() throws Exception
    {
        newGame(3);
        // With no key pressed, level 3's countdown runs out within 7 seconds and costs a dart; the
        // countdown restarts and the game goes on.
        waitFor(() -> canvas.MaxDarts == 11, 7000);
        assertEquals(0, canvas.CountDart);
        assertEquals(canvas.MaxTime, canvas.timerrem);
        assertEquals(4, canvas.page);
    }

    @Test
    public void theGameEndsAfterTwelveDartsAndALowScoreReturnsToTheMainMenu() throws Exception
    {
        // A 1000000 entry is saved first, with insertLevel set to 3 for saveRecord's
        // wheretoinsert, so this game's score does not qualify and no name form opens.
        GameDataManager.nameStr = "TOP";
        DartsCanvas.CurrentScore = 1000000;
        DartsCanvas.insertLevel = 3;
        DartsCanvas.gdm.saveRecord();
        newGame(3);
        int sum = 0;
        for(int i = 0; i < 12; i++)
        {
            assertEquals(4, canvas.page);
            // Throws without waiting on the countdown, so a dart may score 0; the darts' scores
            // still add up to the total.
            throwDart(false);
            sum += canvas.floatScore;
        }
        assertEquals(1, canvas.Dart[11].isAlive());
        assertEquals(sum, DartsCanvas.CurrentScore);
        // After the twelfth dart, page 6 shows, then the main menu.
        waitFor(() -> canvas.page == 6, 2000);
        waitFor(() -> canvas.page == 2, 6000);
        assertSame(canvas, display().getCurrent());
        assertFalse(display().getCurrent() instanceof Form);
    }

    @Test
    public void thePauseMenuOpensItsPagesAndContinuesTheSameGame() throws Exception
    {
        newGame(1);
        throwDart(true);
        int score = DartsCanvas.CurrentScore;
        // LEFT_SOFT pauses the game on page 101, whose eight options wrap as the main menu's do.
        pressTo(101, LEFT_SOFT);
        press(UP);
        assertEquals(8, canvas.CurrentOption);
        // Each entry's pages lead back to page 101; the while loops place the cursor by reading
        // CurrentOption instead of counting presses.
        pressTo(13, DOWN, DOWN, DOWN, FIVE, FIVE);
        pressTo(101, FIVE);
        pressTo(21, DOWN, FIVE);
        pressTo(61, FIVE, DOWN, FIVE);
        pressTo(199, FIVE, DOWN, FIVE);
        while(canvas.CurrentOption != 3)
            press(DOWN);
        pressTo(101, FIVE);
        assertEquals(6, canvas.CurrentOption);
        pressTo(63, DOWN, FIVE, FIVE);
        pressTo(101, FIVE);
        while(canvas.CurrentOption != 1)
            press(UP);
        // Option 1 resumes page 4 with the thrown dart, the darts left and the score unchanged.
        pressTo(4, FIVE);
        assertEquals(11, canvas.MaxDarts);
        assertEquals(score, DartsCanvas.CurrentScore);
        assertEquals(1, canvas.Dart[0].isAlive());
    }

    @Test
    public void helpControlsAndAboutReturnToTheMainMenu() throws Exception
    {
        // The help pages 12 and 13, page 21 and page 63 each lead back to the main menu.
        pressTo(12, FIVE, DOWN, FIVE);
        pressTo(13, FIVE);
        pressTo(2, FIVE);
        pressTo(21, DOWN, FIVE);
        pressTo(2, FIVE);
        pressTo(63, DOWN, DOWN, DOWN, FIVE, FIVE);
        pressTo(2, FIVE);
        pressTo(2, DOWN, FIVE, LEFT_SOFT);
    }

    @Test
    public void exitOnThePauseMenuEndsTheMidlet() throws Exception
    {
        newGame(1);
        // UP from the pause menu's first option wraps to its last, which ends the MIDlet;
        // destroyApp clears running, and the repaint loop stops.
        press(LEFT_SOFT, UP, FIVE);
        waitFor(() -> MIDletBridge.getCurrentMIDlet() != midlet, 2000);
        assertFalse(midlet.running);
    }

    @Test
    public void theRingsScoreByDistanceLevelAndTimeTaken()
    {
        DartsCanvas.difficulty = 3;
        canvas.MaxTime = 5;
        // Each expected value is a ring's points times the level 3 times 2. The rings give 32 at
        // 41,41 and at 45,41, then 27 and 22, down to 2 at x 6 and 0 at x 5. The result is 0 when
        // the third argument equals MaxTime 5.
        assertEquals(32 * 3 * 2, canvas.getScore(41, 41, 3));
        assertEquals(32 * 3 * 2, canvas.getScore(45, 41, 3));
        assertEquals(27 * 3 * 2, canvas.getScore(45, 42, 3));
        assertEquals(22 * 3 * 2, canvas.getScore(41, 55, 3));
        assertEquals(2 * 3 * 2, canvas.getScore(6, 41, 3));
        assertEquals(0, canvas.getScore(5, 41, 3));
        assertEquals(0, canvas.getScore(41, 41, 5));
    }
}
