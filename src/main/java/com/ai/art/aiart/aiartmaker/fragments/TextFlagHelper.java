/*
 * Decodes encoded text into strings and derives integer flag values. xorShortsToString maps a
 * range of shorts to chars. flagValue XORs a fixed constant with ActivityHelper.stringFlag's
 * result. guardValue returns flagValue unchanged, and ViewIntentHelper reads flagValue to decide
 * whether its wrappers act.
 */
package com.ai.art.aiart.aiartmaker.fragments;

import com.ai.art.aiart.aiartmaker.activities.ActivityHelper;
import com.ai.art.aiart.aiartmaker.activities.ViewBinder;

import java.io.ByteArrayOutputStream;

public class TextFlagHelper {
    public static boolean flag;

    public static String decodeString(String input) {
        String keyHex = "";
        String keySeq = "";
        int i;

        // keyHex becomes the hex digits 0 through e. keySeq gets the decimal text of i XOR a
        // random digit 0 to 9, so its content and length change on every call.
        for (i = 0; i < 15; i++) {
            char rand = (char)(Math.random() * 10);

            keyHex += Integer.toHexString(i);
            keySeq += (i ^ rand);
        }

        while (keyHex.length() > 0) {
        }

        ByteArrayOutputStream bos = new ByteArrayOutputStream(input.length() / 2);
        // Each character pair becomes one byte. The first character's index in keyHex is the high
        // nibble and the second's is the low nibble; for example "1a" gives (1<<4)|10 = 26. An
        // odd-length input throws on charAt(i + 1).
        for (i = 0; i < input.length(); i += 2) {
            int k = (keyHex.indexOf(input.charAt(i)) << 4)
                    | keyHex.indexOf(input.charAt(i + 1));
            bos.write(k);
        }

        byte[] output = bos.toByteArray();
        int outLen = output.length;
        int keyLen = keySeq.length();

        // The key cycles by i modulo keyLen, so inputs longer than keySeq reuse it from the start.
        for (i = 0; i < outLen; i++) {
            int c = output[i];
            c ^= keySeq.charAt(i % keyLen);
            output[i] = (byte)c;
        }

        return new String(output);
    }

    /**
     * Reads count shorts from data beginning at start and XORs each with key. For example, 0x41
     * with key 1 gives '@'.
     */
    public static String xorShortsToString(short[] data, int start, int count, int key) {
        char[] out = new char[count];
        for (int i = 0; i < count; i++) {
            int c = ((int) data[start + i]) ^ key;
            out[i] = (char) c;
        }
        return new String(out);
    }

    public static int flagValue() {
        return 0x1aa7b1 ^ ActivityHelper.stringFlag((Object) "\u06df\u06e4\u06e8");
    }

    public static int guardValue() {
        return flagValue();
    }

    public static int textHash() {
        return ViewBinder.viewHash();
    }
}
