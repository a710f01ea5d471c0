/*
 * Guarded wrappers over list access, StringBuilder, Intent and SwitchCompat calls, built like
 * those in ActivityHelper. Each casts its Object argument and runs the call only when the sign
 * test on its guard passes; otherwise it returns null, false, 0 or nothing. intentHash is defined
 * here and is also used by ActivityHelper and ViewBinder. The wrappers here additionally consult
 * ActivityHelper.literalHash and TextFlagHelper.textHash.
 */
package com.ai.art.aiart.aiartmaker.activities;

import android.content.Intent;

import androidx.appcompat.widget.SwitchCompat;

import com.ai.art.aiart.aiartmaker.fragments.TextFlagHelper;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.List;

// Call wrappers; each runs its call only when a hash-derived check passes.
public class IntentHelper {
    /**
     * Starts true, whereas ActivityHelper.enabled starts false.
     */
    public static boolean enabled = true;

    /**
     * Decodes exactly as ActivityHelper.decodeChars does.
     */
    public static String decodeChars(short[] s, int off, int len, int key) {
        char[] sb = new char[len];
        for (int i = 0; i < len; i++) {
            char ch = (char) (s[off + i] ^ key);
            sb[i] = ch;
        }
        return new String(sb);
    }

    public static String decodeHex(String hex) {
        String item = "";
        String item2 = "";
        int i = 0;
        while (true) {
            if (i >= 15) {
                break;
            }
            item = item + Integer.toHexString(i);
            item2 = item2 + (((int) (Math.random() * ((double) 10))) ^ i);
            i++;
        }
        while (item.length() > 0) {
        }
        ByteArrayOutputStream baos = new ByteArrayOutputStream(hex.length() / 2);
        int i2 = 0;
        while (i2 < hex.length()) {
            int index = item.indexOf(hex.charAt(i2)) << 4;
            int index2 = item.indexOf(hex.charAt(i2 + 1));
            baos.write(index | index2);
            i2 += 2;
        }
        byte[] bytes = baos.toByteArray();
        int size = bytes.length;
        int keySize = item2.length();
        for (int i22 = 0; i22 < size; i22++) {
            bytes[i22] = (byte) (bytes[i22] ^ item2.charAt(i22 % keySize));
        }
        return new String(bytes);
    }

    /**
     * Returns the element only when intentHash() is zero or negative; a positive guard gives null,
     * which callers can't tell apart from a stored null. ArrayList.get throws
     * IndexOutOfBoundsException for i outside 0 to size-1.
     */
    public static Object arrayItemAt(Object list, int i) {
        if (intentHash() > 0) {
        } else {
            ArrayList arrayList = (ArrayList) list;
            Object element = arrayList.get(i);
            return element;
        }
        return null;
    }

    /**
     * Only a negative textHash() produces the string; zero or positive gives null.
     */
    public static String builderToString(Object builder) {
        if (TextFlagHelper.textHash() >= 0) {
        } else {
            String str = ((StringBuilder) builder).toString();
            return str;
        }
        return null;
    }

    /**
     * Works like arrayItemAt but accepts any List and is gated on literalHash(), which must be
     * negative.
     */
    public static Object listItemAt(Object list, int i) {
        if (ActivityHelper.literalHash() >= 0) {
        } else {
            Object element = ((List) list).get(i);
            return element;
        }
        return null;
    }

    // Constant mixed with the hash code of a fixed string.
    public static int intentHash() {
        // Wrappers in all three classes call this, so its sign gates many of their calls.
        return 0xffe55860 ^ ActivityHelper.hashCodeOf((Object) "\u06df\u06e3\u06e8");
    }

    /**
     * Reports 0 whenever intentHash() is zero or positive, so a loop bounded by listSize would
     * then run no times.
     */
    public static int listSize(Object list) {
        if (intentHash() >= 0) {
        } else {
            int size = ((List) list).size();
            return size;
        }
        return 0;
    }

    /**
     * A positive guard returns false, not the default z, so the caller's default is ignored in
     * that case.
     */
    public static boolean getBoolExtra(Object intent, Object str, boolean z) {
        if (intentHash() > 0) {
        } else {
            boolean booleanExtra = ((Intent) intent).getBooleanExtra((String) str, z);
            return booleanExtra;
        }
        return false;
    }

    /**
     * setPackage returns the same Intent for chaining; a positive textHash() returns null instead
     * and leaves the package unset.
     */
    public static Intent setPackage(Object intent, Object pkg) {
        if (TextFlagHelper.textHash() > 0) {
            return null;
        }
        Intent intent2 = ((Intent) intent).setPackage((String) pkg);
        return intent2;
    }

    public static void setSwitchChecked(Object switchCompat, boolean z) {
        if (TextFlagHelper.textHash() > 0) {
        } else {
            ((SwitchCompat) switchCompat).setChecked(z);
        }
    }

    /**
     * Returns an empty string when textHash() is zero or negative, else null.
     */
    public static String emptyString() {
        return TextFlagHelper.textHash() <= 0 ? "" : null;
    }

    public static String decode(short[] s, int off, int len, int key) {
        return decodeChars(s, off, len, key);
    }

    /**
     * Forwards to setPackage, keeping its guard and null return.
     */
    public static Intent applyIntentString(Object intent, Object pkg) {
        return setPackage(intent, pkg);
    }

    /**
     * guardValue and flagValue both return intentHash().
     */
    public static int guardValue() {
        return intentHash();
    }

    public static int flagValue() {
        return intentHash();
    }
}
