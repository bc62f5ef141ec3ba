import com.nokia.mid.ui.FullCanvas;

import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;

class LoadingCanvas extends FullCanvas
{
    // shown while DartsCanvas loads its media; repainted after each step
    protected void paint(Graphics g)
    {
        int w = getWidth();
        int h = getHeight();
        g.setColor(182, 229, 91); g.fillRect(0, 0, w, h);  //the green background of the game's screens
        g.setColor(0, 0, 0);   g.setFont(Font.getFont(Font.FACE_SYSTEM, Font.STYLE_PLAIN, Font.SIZE_SMALL));
        g.drawString("Loading...", w/2, h/2-14, Graphics.TOP | Graphics.HCENTER);
        g.drawRect(14, h/2, w-28, 8);
        // Multiplied before dividing so the bar grows step by step: with a width of 128 the bar is
        // 100 px, and 3 of 6 media give 50 px.
        g.fillRect(14, h/2, (w-28)*DartsCanvas.loadedMedia/DartsCanvas.totalMedia, 8);
    }
}
