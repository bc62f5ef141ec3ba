import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.TextField;
import javax.microedition.midlet.MIDlet;

public class Darts extends MIDlet implements Runnable, CommandListener
{
    LoadingCanvas lg;                                   //the loading screen, shown while the media load
    DartsCanvas canvas;
    Display display;
    Form form;                                          //the high-score name form
    TextField nameField;
    boolean running = false;                            //the repaint loop runs while this is set

    public void startApp()
    {
        // Runs once only, as startApp is called again after each pause and must not make a second
        // loading screen or repaint thread.
        if(lg == null)
        {
            display = Display.getDisplay(this);
            lg = new LoadingCanvas();
            display.setCurrent(lg);
            running = true;
            new Thread(this).start();
        }
    }

    // loads the game behind the loading screen, shows the title, then repaints the canvas every
    // 100 ms: DartsCanvas counts on 10 painted frames a second and never repaints itself
    public void run()
    {
        canvas = new DartsCanvas(this);
        // Page 1 is the title, shown once loading is done.
        canvas.page = 1;
        display.setCurrent(canvas);
        // Cleared by destroyApp, which ends this loop and the thread with it.
        while(running)
        {
            canvas.repaint();
            try
            {
                Thread.sleep(100);
            }catch(InterruptedException e){
            }
        }
    }

    // opened by page 10 of the canvas, on each of its paints until the form shows
    public void ShowForm()
    {
        // The form is built once and reused; later calls only show it again.
        if(form == null)
        {
            form = new Form("High score");
            nameField = new TextField("Your name", "", 8, TextField.ANY);
            form.append(nameField);
            form.addCommand(new Command("OK", Command.OK, 1));
            form.setCommandListener(this);
        }
        display.setCurrent(form);
    }

    // OK on the name form: the name and the score go to the table, and the game returns to the
    // main menu
    public void commandAction(Command c, Displayable d)
    {
        // The form has only the OK command, so any command saves.
        GameDataManager.nameStr = nameField.getString();
        // Cleared so the next high score starts with an empty field.
        nameField.setString("");
        // saveRecord reads nameStr, so the name has to be set first.
        DartsCanvas.gdm.saveRecord();
        canvas.page = 2;
        display.setCurrent(canvas);
    }

    public void exitMIDlet()
    {
        destroyApp(true);
        notifyDestroyed();
    }

    public void pauseApp()
    {
    }

    public void destroyApp(boolean unconditional)
    {
        running = false;
    }
}
