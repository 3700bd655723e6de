package brinetor.tgjm.cn;

import javax.microedition.lcdui.Display;
import javax.microedition.midlet.MIDlet;

/**
 * The MIDlet base: on the first start keeps the MIDlet and its Display, and shows the Splash,
 * which then calls init() and STARTAPP().
 */
public abstract class c extends MIDlet {
    static c m;
    static Display d_2;

    protected void startApp() {
        if (m == null) {
            m = this;
            d_2 = Display.getDisplay(this);
            new Splash();
        }
    }

    public abstract void init();

    public abstract void STARTAPP();
}
