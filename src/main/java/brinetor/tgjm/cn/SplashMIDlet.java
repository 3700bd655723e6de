package brinetor.tgjm.cn;

import javax.microedition.lcdui.Display;
import javax.microedition.midlet.MIDlet;

/**
 * The MIDlet base: on the first start keeps the MIDlet and its Display, and shows the Splash screen,
 * which then calls init() and STARTAPP().
 */
public abstract class SplashMIDlet extends MIDlet {
    static SplashMIDlet midlet;
    static Display display;

    protected void startApp() {
        if (midlet == null) {
            midlet = this;
            display = Display.getDisplay(this);
            new Splash();
        }
    }

    public abstract void init();

    public abstract void STARTAPP();
}
