import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;

/**
 * The game canvas: while not paused, each tick counts one and repaints; a key resumes it.
 */
public class GameCanvas extends Canvas implements Runnable {
    static boolean paused;
    int count;

    public void run() {
        while (true) {
            if (!paused) {
                count++;
                repaint();
            }
            try {
                Thread.sleep(100);
            } catch (InterruptedException ex) {
            }
        }
    }

    protected void paint(Graphics g) {
        g.setColor(0xFFFFFF);
        g.fillRect(0, 0, getWidth(), getHeight());
        g.setColor(0);
        g.drawString(String.valueOf(count), 0, 0, Graphics.TOP | Graphics.LEFT);
    }

    protected void keyPressed(int keyCode) {
        paused = false;
    }
}
