// Stand-in for the Nokia UI API's FullCanvas, which no registry serves: an abstract Canvas
// that takes the whole screen, with the key codes the game reads. The phone brings the real one.
package com.nokia.mid.ui;

import javax.microedition.lcdui.Canvas;

/**
 * Commands are accepted here, unlike Nokia's FullCanvas, where addCommand throws
 * IllegalStateException.
 */
public abstract class FullCanvas extends Canvas
{
    // the key codes of the phone's arrow and soft keys
    public static final int KEY_UP_ARROW = -1;
    public static final int KEY_DOWN_ARROW = -2;
    public static final int KEY_SOFTKEY1 = -6;
    public static final int KEY_SOFTKEY2 = -7;

    protected FullCanvas()
    {
        setFullScreenMode(true);
    }
}
