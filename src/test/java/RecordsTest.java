/*
 * Checks the high-score table and the sound setting in the record store, through full games, the
 * settings menu, restarts on the store left behind, and direct calls to CheckForInsert and
 * saveRecord. Each test starts on an empty store, so every level's entry is the blank "---" with 0
 * and sound is off.
 */
import javax.microedition.lcdui.Command;

import org.junit.Before;
import org.junit.Test;

import static org.junit.Assert.*;

public class RecordsTest extends Phone
{
    @Before
    public void setUp() throws Exception
    {
        start();
    }

    @Test
    public void aQualifyingScoreIsNamedOnTheFormListedAndKeptAfterARestart() throws Exception
    {
        // Index 0 is level 1, record id 1, since getRecords reads id i+1 into slot i.
        assertEquals("---", DartsCanvas.rnames[0]);
        assertEquals(0, canvas.rscores[0]);
        newGame(1);
        for(int i = 0; i < 12; i++)
            throwDart(true);
        int score = DartsCanvas.CurrentScore;
        assertTrue(score > 0);
        // A score above the blank 0 qualifies, so the name form opens after the game.
        waitFor(() -> display().getCurrent() == midlet.form, 6000);
        midlet.nameField.setString("ACE");
        // commandAction reads nameField whatever command it gets, so any OK command works here.
        display().commandAction(new Command("OK", Command.OK, 1), midlet.form);
        waitFor(() -> display().getCurrent() == canvas, 2000);
        assertEquals(2, canvas.page);
        pressTo(61, DOWN, DOWN, DOWN, FIVE);
        assertEquals("ACE", DartsCanvas.rnames[0]);
        assertEquals(score, canvas.rscores[0]);
        // Exit from the main menu clears running; restart then reads the same in-memory store.
        press(FIVE, DOWN, DOWN, DOWN, FIVE);
        assertFalse(midlet.running);
        restart();
        assertEquals("ACE", DartsCanvas.rnames[0]);
        assertEquals(score, canvas.rscores[0]);
    }

    @Test
    public void theSoundSettingIsStoredAndReadBackAfterARestart() throws Exception
    {
        assertFalse(DartsCanvas.sndEnable);
        // On page 199 the cursor starts on the current setting: option 2 while sound is off, and
        // option 1 turns it on.
        pressTo(199, FIVE, UP, UP, UP, FIVE);
        assertEquals(2, canvas.CurrentOption);
        press(UP, FIVE);
        assertTrue(DartsCanvas.sndEnable);
        // Leaving the settings returns to the main menu with the cursor on option 5, the entry
        // that opened them.
        pressTo(2, DOWN, DOWN, FIVE);
        assertEquals(5, canvas.CurrentOption);
        restart();
        assertTrue(DartsCanvas.sndEnable);
        press(FIVE, UP, UP, UP, FIVE);
        assertEquals(1, canvas.CurrentOption);
        press(DOWN, FIVE);
        assertFalse(DartsCanvas.sndEnable);
        restart();
        assertFalse(DartsCanvas.sndEnable);
    }

    @Test
    public void anEqualScoreQualifiesZeroNeverAndASaveReplacesOnlyItsLevel() throws Exception
    {
        DartsCanvas.difficulty = 2;
        DartsCanvas.CurrentScore = 0;
        // A score of 0 never qualifies, even over a blank 0 entry; 40 does, and wheretoinsert
        // gives the level, 2, as the record id.
        assertEquals(0, canvas.CheckForInsert());
        DartsCanvas.CurrentScore = 40;
        assertEquals(1, canvas.CheckForInsert());
        assertEquals(2, DartsCanvas.wheretoinsert());
        GameDataManager.nameStr = "BOB";
        DartsCanvas.gdm.saveRecord();
        // An equal score still qualifies, a lower one does not, and the save changed only level
        // 2's entry.
        assertEquals(1, canvas.CheckForInsert());
        DartsCanvas.CurrentScore = 39;
        assertEquals(0, canvas.CheckForInsert());
        assertArrayEquals(new String[] {"---", "BOB", "---"}, DartsCanvas.rnames);
        assertArrayEquals(new int[] {0, 40, 0}, canvas.rscores);
    }
}
