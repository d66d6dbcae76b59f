/*
 * Computes the MD5 digest of a string's UTF-8 bytes and returns it as uppercase hexadecimal,
 * sharing one MessageDigest created when the class loads.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.common2;

import android.text.TextUtils;

import java.nio.charset.Charset;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public abstract class Md5Util {
    private static final MessageDigest digest;
    private static final char[] hexDigits;

    static {
        MessageDigest messageDigest;
        try {
            messageDigest = MessageDigest.getInstance("md5");
        } catch (NoSuchAlgorithmException e) {
            // Without an MD5 provider the field stays null, and md5Hex returns "" for every input.
            messageDigest = null;
        }
        digest = messageDigest;
        hexDigits = new char[]{'0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'A', 'B', 'C', 'D', 'E', 'F'};
    }

    public static String md5Hex(String str) {
        MessageDigest messageDigest = digest;
        if (messageDigest == null) {
            return "";
        }
        // Null and empty input give "" rather than the digest of zero bytes.
        if (TextUtils.isEmpty(str)) {
            return "";
        }
        byte[] bytes = str.getBytes(Charset.forName("UTF-8"));
        byte[] digest2;
        // The shared MessageDigest instance is not thread-safe.
        synchronized (Md5Util.class) {
            digest2 = messageDigest.digest(bytes);
        }
        if (digest2 == null || digest2.length == 0) {
            return null;
        }
        int i = 0;
        // Two characters per byte: a 16-byte MD5 digest gives 32 characters.
        char[] cArr = new char[(digest2.length << 1)];
        int length = digest2.length;
        int i2 = 0;
        while (i < length) {
            byte b = digest2[i];
            int i3 = i2 + 1;
            char[] cArr2 = hexDigits;
            // High nibble first: byte 0xA3 gives 'A' from (0xA3 & 0xF0) >> 4 = 10, then '3' from
            // 0xA3 & 0x0F; the masks also cancel the sign extension of negative bytes.
            cArr[i2] = cArr2[(b & 240) >> 4];
            i2 += 2;
            cArr[i3] = cArr2[b & 15];
            i++;
        }
        return new String(cArr);
    }
}
