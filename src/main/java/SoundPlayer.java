import javax.microedition.media.Manager;
import javax.microedition.media.Player;
import javax.microedition.media.PlayerListener;

class SoundPlayer implements PlayerListener
{
    /**
     * These index both files and players, so their order must match files.
     */
    static final int BG = 0, HIT = 1, THROW = 2, ZOOP = 3, HOF = 4, GAMEOVER = 5;
    static final String [] files = {"/bg.wav", "/hit.wav", "/throw.wav", "/zoop.wav", "/hof.wav", "/gameover.wav"};
    /**
     * The player of each sound while it plays, null otherwise. A player is made when its sound
     * is asked for and kept until the sound ends, so repeated requests do not start it again.
     * The emulator closes a player once its sound stops, so the next request makes a new one.
     */
    Player [] players = new Player[files.length];
    Darts midlet;

    public SoundPlayer(Darts midlet)
    {
        this.midlet = midlet;
    }

    synchronized void play(int sound) throws Exception
    {
        // A sound that is still playing is not started again.
        if(players[sound] == null)
        {
            Player p = Manager.createPlayer(midlet.getClass().getResourceAsStream(files[sound]), "audio/x-wav");
            p.addPlayerListener(this);
            p.start();
            // playerUpdate takes the same lock, so it cannot clear this slot before it is set.
            players[sound] = p;
        }
    }

    public void playBg() throws Exception       { play(BG); }
    public void playHit() throws Exception      { play(HIT); }
    public void playThrow() throws Exception    { play(THROW); }
    public void playZoop() throws Exception     { play(ZOOP); }
    public void playHof() throws Exception      { play(HOF); }
    public void playgameOver() throws Exception { play(GAMEOVER); }

    public synchronized void StopAllSounds()
    {
        for(int i = 0; i < players.length; i++)
        {
            if(players[i] != null)
            {
                try
                {
                    players[i].stop();
                }catch(Exception e){
                    System.out.println("stop "+e);
                }
                // Cleared even if stop failed, so the sound can be asked for again.
                players[i] = null;
            }
        }
    }

    // a sound that has ended or stopped is let go, so the next request plays it again
    public synchronized void playerUpdate(Player p, String event, Object data)
    {
        // STOPPED also follows StopAllSounds; by then the slot is already null, so only close is
        // left to do.
        if(event.equals(END_OF_MEDIA) || event.equals(STOPPED))
        {
            for(int i = 0; i < players.length; i++)
                if(players[i] == p)
                    players[i] = null;
            p.close();
        }
    }
}
