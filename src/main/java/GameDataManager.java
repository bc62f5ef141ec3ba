import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

import javax.microedition.rms.RecordStore;
import javax.microedition.rms.RecordStoreException;

class GameDataManager
{
    static String nameStr = "";                         //the name typed on the high-score form
    DartsCanvas canvas;

    /**
     * "DartsScores" holds one record per level, its record id the level (1 Easy, 2 Medium,
     * 3 Hard): the name, then the score. "DartsSettings" holds one record: the sound setting.
     */
    static final String SCORES = "DartsScores";
    static final String SETTINGS = "DartsSettings";

    public GameDataManager(DartsCanvas canvas)
    {
        this.canvas = canvas;
    }

    // opens a store, first filling a new one with the given number of blank records
    RecordStore open(String name, byte [] blank, int count) throws RecordStoreException
    {
        RecordStore rs = RecordStore.openRecordStore(name, true);
        // Only a store with no records is filled, so saved entries survive. Record ids start at 1,
        // so three blanks get ids 1 to 3.
        if(rs.getNumRecords() == 0)
            for(int i = 0; i < count; i++)
                rs.addRecord(blank, 0, blank.length);
        return rs;
    }

    RecordStore openScores() throws RecordStoreException, IOException
    {
        // A blank entry is the name "---" with score 0, which any positive score beats.
        return open(SCORES, record("---", 0), canvas.MAX_TOP_SCORES);
    }

    RecordStore openSettings() throws RecordStoreException
    {
        return open(SETTINGS, new byte[] {0}, 1);
    }

    byte [] record(String name, int score) throws IOException
    {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        DataOutputStream out = new DataOutputStream(bytes);
        // getRecords reads the name and then the score, so this order has to match it.
        out.writeUTF(name);
        out.writeInt(score);
        return bytes.toByteArray();
    }

    public void getRecords()
    {
        try
        {
            RecordStore rs = openScores();
            for(int i = 0; i < canvas.MAX_TOP_SCORES; i++)
            {
                // Record ids start at 1, so entry i is record i+1.
                DataInputStream in = new DataInputStream(new ByteArrayInputStream(rs.getRecord(i+1)));
                DartsCanvas.rnames[i] = in.readUTF();
                canvas.rscores[i] = in.readInt();
            }
            rs.closeRecordStore();
        }catch(Exception e){
            System.out.println("records "+e);
        }
    }

    // the name typed on the form and the score of the game just ended replace the entry of the
    // level that CheckForInsert chose
    public void saveRecord()
    {
        try
        {
            RecordStore rs = openScores();
            byte [] data = record(nameStr, DartsCanvas.CurrentScore);
            rs.setRecord(DartsCanvas.wheretoinsert(), data, 0, data.length);
            rs.closeRecordStore();
        }catch(Exception e){
            System.out.println("records "+e);
        }
        // Reloaded so the table on screen matches the store.
        getRecords();
    }

    public void getSettings()
    {
        try
        {
            RecordStore rs = openSettings();
            // Only the byte 1 means on, so a new store, whose record is 0, starts with sound off.
            DartsCanvas.sndEnable = rs.getRecord(1)[0] == 1;
            rs.closeRecordStore();
        }catch(Exception e){
            System.out.println("settings "+e);
        }
    }

    public void saveSettings(int sound)
    {
        try
        {
            RecordStore rs = openSettings();
            rs.setRecord(1, new byte[] {(byte)sound}, 0, 1);
            rs.closeRecordStore();
        }catch(Exception e){
            System.out.println("settings "+e);
        }
    }
}
