import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

class AnimSprite
{
    int X;
    int Y;
    int Alive;                                          //1 while the sprite is drawn
    private int frame = 0;                              //index of the current image

    // The images and their sizes come with each Draw call; the sprite keeps only its place,
    // its state and its current frame.
    public AnimSprite(int frames, int width, int height)
    {
    }

    public int isAlive()
    {
        return Alive;
    }

    public int getFrame()
    {
        return frame;
    }

    public void setFrame(int frame)
    {
        this.frame = frame;
    }

    /**
     * The array comes with each call and frame picks from it; setFrame takes any value, so frame
     * must stay below that array's length.
     */
    public void Draw(Graphics g, Image [] frames, int anchor)
    {
        g.drawImage(frames[frame], X, Y, anchor);
    }
}
