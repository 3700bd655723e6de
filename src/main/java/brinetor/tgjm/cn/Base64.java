/*
 * Decodes Base64 text to bytes: trailing '=' padding is dropped, then each character adds six bits
 * and every full eight bits give one byte.
 */
package brinetor.tgjm.cn;

/**
 * Base64 (A-Z a-z 0-9 + /, '=' padding) for the fields of /tgjm.
 */
public class Base64 {
    private static final String CHARS =
            "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/";

    static byte[] decode(String s) {
        int n = s.length();
        while (n > 0 && s.charAt(n - 1) == '=') {
            n--;
        }
        // With "TQ==", n = 2, so 2*3/4 = 1 byte; the bits 19 then 16 give 1232, and 1232 >> 4 =
        // 77.
        byte[] data = new byte[n * 3 / 4];
        int bits = 0;
        int count = 0;
        int ls = 0;
        for (int i = 0; i < n; i++) {
            bits = (bits << 6) | CHARS.indexOf(s.charAt(i));
            count += 6;
            if (count >= 8) {
                count -= 8;
                data[ls++] = (byte) (bits >> count);
            }
        }
        return data;
    }
}
