/*
 * Shows a splash screen built from one bundled resource. The first byte gives the length of a
 * Base64 link text, and the remaining bytes are a Base64 image. The constructor reads and decodes
 * both and then starts a thread. That thread makes the canvas current, waits the display time, and
 * hands over to the shared midlet. A key press opens the link while activeurl is 1.
 */
package brinetor.tgjm.cn;

import java.io.InputStream;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public class Splash
        extends Canvas implements Runnable {
    private Image logo; //图片
    private String url = "http://portal.example"; //链接地址
    private int color = 255;
    private int time = 4000; //显示时间
    private int activeurl = 1; //是否允许点击链接 1:允许
    
    byte anchor = Graphics.VCENTER | Graphics.LEFT; 
    int screenWidth;//屏幕宽度
    int screenHeight;//屏幕高度
    byte widthByte;
    byte heightByte;
    byte scale;
    int divisor = 3;
    int barWidth;
    int spare;

    public Splash() {
        super();
        logo = null;
        setFullScreenMode(true);
        byte[] allbyte = LoadResource("/tgjm");
        screenWidth = this.getWidth();
        screenHeight = this.getHeight();

        widthByte = (byte) screenWidth;
        heightByte = (byte) screenHeight;

        scale = 2;
        // Example: if byte 0 is 8, bytes 1 to 8 hold the encoded link and the image starts at byte
        // 9. A Java byte is signed, so this length reads as positive only up to 127.
        int urllen = (int) allbyte[0];
        barWidth = screenWidth;
        byte[] urlbyte = readbyte(allbyte, 1, urllen + 1);
        url = new String(decode(urlbyte));

        System.out.println(url);

        byte[] logobyte = readbyte(allbyte, urllen + 1, allbyte.length);
        logobyte = decode(logobyte);
        logo = Image.createImage(logobyte, 0, logobyte.length);
        System.gc();

        System.out.println( barWidth );

        new Thread(this).start();

    }

    /**
     * 从字节数组中取一定长度的子数组
     */
    private byte[] readbyte(byte[] source, int start, int end) {
        // Copies source[start] through source[end-1] into a new array of length end-start. If
        // copying throws, the partly filled array is still returned.
        byte[] data = new byte[end - start];
        try {

            int ls = 0;
            for (int i = start; i < end; i++) {
                data[ls] = source[i];
                ls++;
            }
            return data;
        } catch (Exception ex) {
        }
        return data;
    }

    /**
     * 从Jar中读出资源
     */
    public static byte[] LoadResource(String url) {
        byte[] buffer = null;
        try {
            InputStream is = "AAA".getClass().getResourceAsStream(url);
            if (is != null) {
                // available() is taken as the full size. Reads go in chunks of at most 10240
                // bytes, and each one advances offset by the count actually read.
                int total = is.available();
                buffer = new byte[ total ];
                int offset = 0;
                while (offset < total) {
                    int length = (offset + 10240) < total ? 10240 : (total - offset);
                    int ret = is.read(buffer, offset, length);
                    offset += ret;
                }
                is.close();
            } else {
                buffer = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
            // A missing resource or any exception leaves the result null.
            buffer = null;
        }

        return buffer;
    }

    /**
     * 【打开网页】
     */
    private void openurl(String url1) {
        try {
            boolean result = SplashMIDlet.midlet.platformRequest(url1);
            System.out.println(result);
        } catch (Exception e) {}
    }
    /**
     * 【解码数据】
     */
    private byte[] decode(byte[] data) {
        // The bytes become a String first because this Base64.decode takes text.
        return Base64.decode(new String(data));
    }


    protected void paint(Graphics g) {
        g.setColor(color);
        g.fillRect(0, 0, barWidth, this.getHeight());
        try{
		
        g.fillRect(0, 0, this.getWidth()/scale,this.getHeight()/scale);
		}catch(Exception rs)
		{
		 SplashMIDlet.midlet.notifyDestroyed();
				}
        try{
            // Dividing by scale 2 centres the logo: a 240-wide screen and a 100-wide logo give x =
            // 70. The anchor is (VCENTER|LEFT) % 3 = 6 % 3 = 0, the default top-left anchor.
            g.drawImage(logo, (screenWidth  - logo.getWidth()) / scale, (screenHeight - logo.getHeight()) / scale,  anchor % divisor);//绘制
				}catch(Exception rs)
		{
		SplashMIDlet.midlet.notifyDestroyed();
				}
    }

    /**
     * 【点击链接】
     */
    protected void keyPressed(int keyCode) {
        // platformRequest runs on its own thread so the key-event callback returns at once.
        if (activeurl == 1) {
            new Thread( new Runnable() {
                public void run() {
                    openurl(url);
                }
            }).start();
        }
    }

    public void run() {
        SplashMIDlet.display.setCurrent(this);
        try {
            Thread.sleep(time);
        } catch (InterruptedException ex) {
            ex.printStackTrace();
        }
        // init() must run first, because it creates the GameCanvas that STARTAPP() shows and
        // starts.
        SplashMIDlet.midlet.init();
        SplashMIDlet.midlet.STARTAPP();
    }

}
