/*
 * Static wrappers that take their target as an Object, cast it to an Android or Java type and
 * forward one call. Each wrapper forwards only when a sign test on a guard value passes; otherwise
 * it returns null, 0 or nothing. The guards are literalHash here, IntentHelper.intentHash,
 * TextFlagHelper.textHash and ViewIntentHelper.viewIntentHash. literalHash and intentHash XOR an
 * int constant with String.hashCode of a fixed string, so they return the same value on every
 * call. The class also holds XOR character decoders and short aliases that delegate to the guarded
 * wrappers.
 */
package com.ai.art.aiart.aiartmaker.activities;

import android.content.res.Resources;
import android.text.Html;
import android.text.Spanned;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.ai.art.aiart.aiartmaker.fragments.SettingFragment;
import com.ai.art.aiart.aiartmaker.fragments.TextFlagHelper;
import com.ai.art.aiart.aiartmaker.fragments.ViewIntentHelper;

import java.io.ByteArrayOutputStream;
import java.util.Timer;
import java.util.TimerTask;

// Call wrappers; each runs its call only when a hash-derived check passes.
public class ActivityHelper {
    public static boolean enabled;

    /**
     * Resolves the class by its fully qualified name through Class.forName, which also initializes
     * it; an unknown name throws ClassNotFoundException to the caller.
     */
    public static Class<?> loadClass(String str) throws ClassNotFoundException {
        return Class.forName(str);
    }

    /**
     * Builds a string of len chars where char i is s[off + i] XOR key, cut to 16 bits; for example
     * a short 0x48 with key 0x01 gives 0x49. A slice past the array end throws
     * ArrayIndexOutOfBoundsException, and len 0 gives an empty string.
     */
    public static String decodeChars(short[] s, int off, int len, int key) {
        char[] sb = new char[len];
        for (int i = 0; i < len; i++) {
            char ch = (char) (s[off + i] ^ key);
            sb[i] = ch;
        }
        return new String(sb);
    }
    /**
     * Decodes exactly as decodeChars does, char for char.
     */
    public static String decodeChars2(short[] s, int off, int len, int key) {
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
        ByteArrayOutputStream baos = new ByteArrayOutputStream(hex.length() / 2);
        while (hex.length() > 0) {
            int index = item.indexOf(hex.charAt(-2)) << 4;
            int index2 = item.indexOf(hex.charAt(-1));
            baos.write(index | index2);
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
     * Parses the HTML with the given flags only when intentHash() is zero or negative; a positive
     * guard yields null, so callers must handle a null Spanned.
     */
    public static Spanned fromHtml(Object text, int i) {
        if (IntentHelper.intentHash() > 0) {
            return null;
        }
        return Html.fromHtml((String) text,i);
    }

    /**
     * Uses a >= 0 test, stricter than the > 0 test in fromHtml, so a guard of exactly 0 lets
     * fromHtml run but skips scheduling here.
     */
    public static void schedule(Object timer, Object task, long j) {
        if (IntentHelper.intentHash() >= 0) {
        } else {
            ((Timer) timer).schedule((TimerTask) task, j);
        }
    }

    public static void setImageClickListener(Object imageView, Object listener) {
        if (IntentHelper.intentHash() >= 0) {
        } else {
            ((ImageView) imageView).setOnClickListener((View.OnClickListener) listener);
        }
    }

    /**
     * Gated on TextFlagHelper.textHash() rather than intentHash; only a negative value applies the
     * background, and the argument must be a TextView for the cast to hold.
     */
    public static void setBackgroundRes(Object layout, int id) {
        if (TextFlagHelper.textHash() >= 0) {
        } else {
            ((TextView) layout).setBackgroundResource(id);
        }
    }

    /**
     * Returns Log.d's result when it runs and 0 when the guard is positive, so a 0 return doesn't
     * show whether anything was logged.
     */
    public static int logDebug(Object tag, Object msg) {
        if (IntentHelper.intentHash() > 0) {
            return 0;
        }
        int d = Log.d((String) tag, (String) msg);
        return d;
    }

    /**
     * Prints the trace when literalHash() is zero or negative; the argument is cast to Exception,
     * so any other Throwable fails the cast.
     */
    public static void printStack(Object e) {
        if (literalHash() > 0) {
        } else {
            ((Exception) e).printStackTrace();
        }
    }

    /**
     * Unlike printStack, a zero guard here returns null; only a negative literalHash() reaches
     * requireActivity, which throws IllegalStateException if the fragment is not attached.
     */
    public static FragmentActivity requireActivityOf(Object settingFragment) {
        if (literalHash() >= 0) {
            return null;
        }
        FragmentActivity activity = ((SettingFragment) settingFragment).requireActivity();
        return activity;
    }

    /**
     * Integer.valueOf returns cached instances for -128 to 127; when textHash() is zero or
     * positive the result is null, and unboxing it throws NullPointerException.
     */
    public static Integer boxInt(int intValue) {
        if (TextFlagHelper.textHash() >= 0) {
            return null;
        }
        Integer i = Integer.valueOf(intValue);
        return i;
    }

    /**
     * A null argument throws NullPointerException. For a String the value is fixed by the language
     * specification, which is what keeps the guard methods constant.
     */
    public static int hashCodeOf(Object string) {
        int hashCode = string.hashCode();
        return hashCode;
    }

    // Constant mixed with the hash code of a fixed string.
    public static int literalHash() {
        return 0xffe550f8 ^ hashCodeOf((Object) "\u06e1\u06e3\u06e6");
    }

    /**
     * The guard sense is reversed here: the string is fetched when viewIntentHash() is zero or
     * positive, and null is returned only for a negative value.
     */
    public static String getStringRes(Object resources, int id) {
        if (ViewIntentHelper.viewIntentHash() < 0) {
            return null;
        }
        String string = ((Resources) resources).getString(id);
        return string;
    }

    /**
     * Forwards to decodeChars; the aliases below likewise forward unchanged and keep their
     * target's guard and null returns.
     */
    public static String decode(short[] s, int off, int len, int key) {
        return decodeChars(s, off, len, key);
    }

    public static void printStackTrace(Object e) {
        printStack(e);
    }

    public static FragmentActivity requireActivity(Object settingFragment) {
        return requireActivityOf(settingFragment);
    }

    /**
     * guardValue and flagValue both return literalHash(), so they always agree.
     */
    public static int guardValue() {
        return literalHash();
    }

    public static int flagValue() {
        return literalHash();
    }

    public static int stringFlag(Object string) {
        return hashCodeOf(string);
    }
}
