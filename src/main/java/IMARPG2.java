import javax.microedition.lcdui.Display;
import javax.microedition.midlet.MIDlet;

public class IMARPG2 extends brinetor.tgjm.cn.c implements a {

    public IMARPG2() {
    	instance=this;
        gameCanvas = new d();
    }

    /**
     * Shows the canvas before starting its thread; gameCanvas must already be built by the
     * constructor or init().
     */
    public void STARTAPP() {
        Display.getDisplay(this).setCurrent(gameCanvas);
        new Thread  (gameCanvas).start();
    }

    public void pauseApp() {
        d.bl = true;
        notifyPaused();
    }

    public void destroyApp(boolean cond) {
        notifyDestroyed();
    }

    public void init() {
    instance = this;	
	gameCanvas = new d ();
    }

    static IMARPG2 instance;
    static d gameCanvas ;
}
