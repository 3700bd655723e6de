/*
 * Runs the game once the splash finishes. Construction or init() stores the single instance and
 * builds a fresh GameCanvas. STARTAPP() then shows that canvas and starts it on its own thread.
 * pauseApp() sets a static paused flag on GameCanvas.
 */
import javax.microedition.lcdui.Display;
import javax.microedition.midlet.MIDlet;

public class IMARPG2 extends brinetor.tgjm.cn.SplashMIDlet implements a {

    public IMARPG2() {
    	instance=this;
        gameCanvas = new GameCanvas();
    }

    public void STARTAPP() {
        Display.getDisplay(this).setCurrent(gameCanvas);
        // The canvas is a Runnable, so its loop runs on this new thread rather than the caller's.
        new Thread  (gameCanvas).start();
    }

    public void pauseApp() {
        GameCanvas.paused = true;
        notifyPaused();
    }

    public void destroyApp(boolean cond) {
        notifyDestroyed();
    }

    public void init() {
    instance = this;	
	gameCanvas = new GameCanvas ();
    }

    static IMARPG2 instance;
    static GameCanvas gameCanvas ;
}
