/*
 * Starts the app headless in MicroEmulator once, then runs tests in name order, because each
 * relies on the screen state the one before left. Helpers read the current screen and its private
 * fields by reflection. Emulator messages are gathered so a URL request can be checked.
 */
import static org.junit.Assert.*;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Image;
import javax.microedition.midlet.MIDlet;
import org.junit.*;
import org.junit.runners.MethodSorters;
import org.microemu.MIDletAccess;
import org.microemu.MIDletBridge;
import org.microemu.app.Headless;
import org.microemu.app.ui.Message;

/** Runs the MIDlet in MicroEmulator, headless, as its jobs follow one another. */
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class IMARPG2Test {
    static MIDlet midlet;
    /**
     * Grows with every emulator message text; t2 searches it for the URL request.
     */
    static String message = "";

    @BeforeClass
    public static void start() {
        // Set before the emulator starts so no display window is needed.
        System.setProperty("java.awt.headless", "true");
        Message.addListener((level, title, text, error) -> message += text);
        Headless.main(new String[] {"--rms", "memory", "--appclasspath", "target/classes", "IMARPG2"});
        midlet = MIDletBridge.getCurrentMIDlet();
    }

    static Object current() {
        return Display.getDisplay(midlet).getCurrent();
    }

    static Object field(Object o, String name) throws Exception {
        // getDeclaredField finds only fields declared on the screen's own class, such as count on
        // GameCanvas.
        Field f = o.getClass().getDeclaredField(name);
        f.setAccessible(true);
        return f.get(o);
    }

    static int count() throws Exception {
        return (Integer) field(current(), "count");
    }

    static MIDletAccess access() {
        return MIDletBridge.getMIDletAccess(midlet);
    }

    @Test
    public void t1SplashShowsDecodedUrlAndLogo() throws Exception {
        // Gives the Splash thread time to make itself the current screen.
        Thread.sleep(500);
        assertEquals("brinetor.tgjm.cn.Splash", current().getClass().getName());
        assertEquals("http://portal.example", field(current(), "url"));
        assertEquals(64, ((Image) field(current(), "logo")).getWidth());
    }

    @Test
    public void t2KeyOnSplashRequestsUrl() throws Exception {
        // Key code 49 is the '1' key; Splash opens the URL on another thread, hence the wait.
        access().getDisplayAccess().keyPressed(49);
        Thread.sleep(500);
        assertTrue(message, message.contains("handle the following URL: http://portal.example"));
    }

    @Test
    public void t3LoadResourceReadsJar() throws Exception {
        Method load = midlet.getClass().getClassLoader().loadClass("brinetor.tgjm.cn.Splash")
                .getMethod("LoadResource", String.class);
        assertEquals(129, ((byte[]) load.invoke(null, "/tgjm")).length);
        assertNull(load.invoke(null, "/none"));
    }

    @Test
    public void t4HandsOverToCountingGame() throws Exception {
        // Splash waits 4000 ms before handing over, and earlier tests have already spent some of
        // it.
        Thread.sleep(4000);
        assertEquals("GameCanvas", current().getClass().getName());
        int before = count();
        Thread.sleep(500);
        // GameCanvas ticks every 100 ms while unpaused, so 500 ms adds several counts.
        assertTrue(count() > before);
    }

    @Test
    public void t5PauseHoldsAndKeyResumes() throws Exception {
        Object game = current();
        access().pauseApp();
        Thread.sleep(200);
        int held = count();
        Thread.sleep(500);
        assertEquals(held, count());
        // A second startApp leaves the same screen, and the count stays held until a key press
        // clears paused.
        access().startApp();
        assertSame(game, current());
        Thread.sleep(500);
        assertEquals(held, count());
        access().getDisplayAccess().keyPressed(49);
        Thread.sleep(500);
        assertTrue(count() > held);
    }

    @Test
    public void t6ExitReturnsToLauncher() throws Exception {
        access().destroyApp(true);
        assertNotSame(midlet, MIDletBridge.getCurrentMIDlet());
    }
}
