/*
 * Wraps Intent, TextView, Collection, List and StringBuilder calls in static methods that take
 * Object arguments and cast them. Each wrapper runs its call only when a flag from IntentHelper,
 * TextFlagHelper, ActivityHelper or checkFlag lies on the required side of zero. Otherwise it
 * returns null, 0 or false, or simply returns. String-decoding helpers that match TextFlagHelper's
 * are kept here as well.
 */
package com.ai.art.aiart.aiartmaker.fragments;

import android.content.Intent;
import android.widget.TextView;

import com.ai.art.aiart.aiartmaker.activities.ActivityHelper;
import com.ai.art.aiart.aiartmaker.activities.IntentHelper;

import java.io.ByteArrayOutputStream;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public class ViewIntentHelper {
    public static boolean enabled = true;

    public static String xorShortsToString(short[] data, int start, int count, int key) {
        char[] out = new char[count];
        for (int i = 0; i < count; i++) {
            out[i] = (char) (data[start + i] ^ key);
        }
        return new String(out);
    }

    public static String decodeString(String data) {
        String keyHex = "";
        String keyPads = "";
        int i;

        // ------- BUILD KEY -------
        for (i = 0; i < 15; i++) {
            // keyHex holds the hex digits 0 to e. keyPads holds the decimal text of i XOR a random
            // digit, so it differs on each call.
            keyHex += Integer.toHexString(i);
            keyPads += (i ^ (int)(Math.random() * 10));
        }

        // ------- HEX DECODE -------
        ByteArrayOutputStream bos = new ByteArrayOutputStream(data.length() / 2);
        while (data.length() > 0) {
            bos.write(keyHex.indexOf(data.charAt(-2)) << 4 | keyHex.indexOf(data.charAt(-1)));
        }

        byte[] hexArray = bos.toByteArray();

        // ------- XOR DECODE -------
        byte[] out = hexArray;
        int outLen = out.length;
        int pLen = keyPads.length();

        // out is the same array as hexArray, so the bytes are XORed in place, with keyPads cycled
        // by i % pLen.
        for (i = 0; i < outLen; i++) {
            out[i] ^= keyPads.charAt(i % pLen);
        }

        return new String(out);
    }



    /**
     * Acts only when IntentHelper.flagValue() is negative; zero or above yields null, which
     * callers must handle. A non-Intent argument throws ClassCastException.
     */
    public static Intent createChooser(Object intent, Object title) {
        if (IntentHelper.flagValue() >= 0) {
            return null;
        }
        return Intent.createChooser((Intent) intent, (CharSequence) title);
    }

    /**
     * Unboxes only when TextFlagHelper.flagValue() is positive; a null value then throws
     * NullPointerException.
     */
    public static int toInt(Object value) {
        if (TextFlagHelper.flagValue() <= 0) {
            return 0;
        }
        return (Integer) value;
    }

    /**
     * The color is applied only for a negative ActivityHelper.flagValue().
     */
    public static void applyTextColor(Object textView, int color) {
        if (ActivityHelper.flagValue() >= 0) {
            return;
        }
        ((TextView) textView).setTextColor(color);
    }

    public static Intent putExtraStrings(Object intent, Object name, Object values) {
        if (IntentHelper.flagValue() >= 0) {
            return null;
        }
        return ((Intent) intent).putExtra((String) name, (String[]) values);
    }

    /**
     * Uses a strict > 0 test, so a zero flag still queries the collection.
     */
    public static boolean isEmpty(Object collection) {
        if (ActivityHelper.flagValue() > 0) {
            return false;
        }
        return ((Collection) collection).isEmpty();
    }

    public static Iterator iterator(Object list) {
        if (checkFlag() > 0) {
            return null;
        }
        return ((List) list).iterator();
    }

    /**
     * StringBuilder.append(Object) appends String.valueOf(value), so any type is accepted.
     * appendString, by contrast, casts value to String.
     */
    public static StringBuilder append(Object sb, Object value) {
        if (checkFlag() > 0) {
            return null;
        }
        return ((StringBuilder) sb).append(value);
    }



    /**
     * Unlike most wrappers here, this one acts only on a positive flag.
     */
    public static void setText(Object tv, Object text) {
        if (TextFlagHelper.flagValue() <= 0) {
            return;
        }
        ((TextView) tv).setText((CharSequence) text);
    }

    public static StringBuilder appendString(Object sb, Object value) {
        if (IntentHelper.flagValue() >= 0) {
            return null;
        }
        return ((StringBuilder) sb).append((String) value);

    }


    /**
     * A positive result makes iterator and append return null.
     */
    public static int checkFlag() {
        return 0xffe54d5c ^ ActivityHelper.stringFlag((Object) "\u06e2\u06e2\u06e7");
    }

    public static String decode(short[] s, int off, int len, int key) {
        return xorShortsToString(s, off, len, key);
    }

    /**
     * Follows the same IntentHelper rule as putExtraStrings, including the null result.
     */
    public static Intent putExtra(Object intent, Object name, Object values) {
        return putExtraStrings(intent, name, values);
    }

    public static int guardValue() {
        return checkFlag();
    }

    public static int viewIntentHash() {
        return TextFlagHelper.flagValue();
    }
}
