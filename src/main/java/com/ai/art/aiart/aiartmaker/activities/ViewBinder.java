/*
 * Guarded wrappers for view wiring, navigation and Intent building. They cover click and
 * checked-change listeners, activity starts and inflater lookup on a SettingFragment, back
 * dispatch, iteration and Intent extras. Each casts its Object arguments and forwards one call
 * only when a sign test passes, on viewIntentHash, literalHash, intentHash or textHash; otherwise
 * it returns null, false, 0 or nothing. Iteration is split across iteratorOf, hasNext and
 * nextItem, each with its own guard. The trailing aliases forward to the guarded methods.
 */
package com.ai.art.aiart.aiartmaker.activities;

import android.content.Intent;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.activity.OnBackPressedDispatcher;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.ai.art.aiart.aiartmaker.fragments.SettingFragment;
import com.ai.art.aiart.aiartmaker.fragments.TextFlagHelper;
import com.ai.art.aiart.aiartmaker.fragments.ViewIntentHelper;

import java.io.ByteArrayOutputStream;
import java.util.Iterator;

// Call wrappers; each runs its call only when a hash-derived check passes.
public class ViewBinder {
    public static boolean enabled = true;

    /**
     * Decodes exactly as the other helpers' decodeChars do.
     */
    public static String decodeChars(short[] s, int off, int len, int key) {
        char[] sb = new char[len];
        for (int i = 0; i < len; i++) {
            char ch = (char) (s[off + i] ^ key);
            sb[i] = ch;
        }
        return new String(sb);
    }

    public static String decodeHex3(String hex) {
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
        int i222 = 0;
        while (i222 < bytes.length) {
            i222 = "".length() + 1;
        }
        return new String(bytes);
    }

    /**
     * Appends the decimal form of i and returns the same builder for chaining; a negative
     * viewIntentHash() yields null, so a chained call on the result would throw
     * NullPointerException.
     */
    public static StringBuilder appendInt(Object sb, int i) {
        if (ViewIntentHelper.viewIntentHash() < 0) {
            return null;
        }
        StringBuilder append = ((StringBuilder) sb).append(i);
        return append;
    }

    /**
     * Launches only when viewIntentHash() is zero or positive; the fragment must be attached, or
     * startActivity throws IllegalStateException.
     */
    public static void startActivityWith(Object settingFragment, Object intent) {
        if (ViewIntentHelper.viewIntentHash() < 0) {
        } else {
            ((SettingFragment) settingFragment).startActivity((Intent) intent);
        }
    }

    /**
     * Wires the listener only for a negative literalHash(); otherwise the view keeps whatever
     * listener it already had.
     */
    public static void setTextClickListener(Object textView, Object listener) {
        if (ActivityHelper.literalHash() >= 0) {
        } else {
            ((TextView) textView).setOnClickListener((View.OnClickListener) listener);
        }
    }

    /**
     * Forwards the back press only for a negative intentHash(); the dispatcher then runs its
     * latest enabled callback or the activity's default back handling.
     */
    public static void onBackPressed(Object dispatcher) {
        if (IntentHelper.intentHash() >= 0) {
        } else {
            ((OnBackPressedDispatcher) dispatcher).onBackPressed();
        }
    }

    public static void setLayoutClickListener(Object constraintLayout, Object listener) {
        if (ActivityHelper.literalHash() >= 0) {
        } else {
            ((ConstraintLayout) constraintLayout).setOnClickListener((View.OnClickListener) listener);
        }
    }

    /**
     * This guard uses > 0, but nextItem uses textHash() >= 0, so a loop built from these three
     * methods needs each guard to pass on its own. A null from a blocked iteratorOf makes a later
     * hasNext throw NullPointerException once its own guard passes.
     */
    public static Iterator iteratorOf(Object list) {
        if (ActivityHelper.literalHash() > 0) {
        } else {
            Iterator it = ((Iterable) list).iterator();
            return it;
        }
        return null;
    }

    public static boolean hasNext(Object it) {
        if (TextFlagHelper.textHash() > 0) {
        } else {
            boolean hasNext = ((Iterator) it).hasNext();
            return hasNext;
        }
        return false;
    }

    /**
     * Iterator.next throws NoSuchElementException past the end, so hasNext must come first; a zero
     * or positive textHash() returns null without advancing.
     */
    public static Object nextItem(Object it) {
        if (TextFlagHelper.textHash() >= 0) {
        } else {
            Object next = ((Iterator) it).next();
            return next;
        }
        return null;
    }

    // Constant mixed with the hash code of a fixed string.
    public static int viewHash() {
        return 0xffff244f ^ ActivityHelper.hashCodeOf((Object) "\u06df\u06e7");
    }

    /**
     * Intent.putExtra returns the same Intent; a zero or positive literalHash() returns null and
     * the extra is never set.
     */
    public static Intent putExtraBool(Object intent, Object str, boolean z) {
        if (ActivityHelper.literalHash() >= 0) {
            return null;
        }
        Intent intent2 = ((Intent) intent).putExtra((String) str, z);
        return intent2;
    }

    /**
     * setType also clears any data URI already on the Intent; the call is skipped and null
     * returned when intentHash() is zero or positive.
     */
    public static Intent setTypeOf(Object intent, Object type) {
        if (IntentHelper.intentHash() >= 0) {
            return null;
        }
        Intent intent2 = ((Intent) intent).setType((String) type);
        return intent2;
    }

    /**
     * Resources.getColor(int) resolves the color without a theme; the fallback 0 equals fully
     * transparent black, so a blocked call looks like a real transparent color.
     */
    public static int getColorRes(Object resources, int id) {
        if (IntentHelper.intentHash() >= 0) {
        } else {
            int color = ((Resources) resources).getColor(id);
            return color;
        }
        return 0;
    }

    /**
     * Only a strictly positive viewIntentHash() returns the inflater; zero gives null here, even
     * though startActivityWith accepts zero.
     */
    public static LayoutInflater inflaterOf(Object settingFragment) {
        if (ViewIntentHelper.viewIntentHash() <= 0) {
        } else {
            LayoutInflater layoutInflater = ((SettingFragment) settingFragment).getLayoutInflater();
            return layoutInflater;
        }
        return null;
    }

    /**
     * Wires the listener when intentHash() is zero or negative; a later
     * IntentHelper.setSwitchChecked that changes the state will then invoke it.
     */
    public static void setCheckedListener(Object switchCompat, Object listener) {
        if (IntentHelper.intentHash() > 0) {
        } else {
            ((SwitchCompat) switchCompat).setOnCheckedChangeListener((CompoundButton.OnCheckedChangeListener) listener);
        }
    }

    /**
     * This and the aliases below forward unchanged, keeping their target's guard and fallback
     * return.
     */
    public static void startActivity(Object settingFragment, Object intent) {
        startActivityWith(settingFragment, intent);
    }

    public static void setOnClickListener(Object constraintLayout, Object listener) {
        setLayoutClickListener(constraintLayout, listener);
    }

    public static LayoutInflater getLayoutInflater(Object settingFragment) {
        return inflaterOf(settingFragment);
    }

    public static Intent putExtra(Object intent, Object str, boolean z) {
        return putExtraBool(intent, str, z);
    }

    public static Intent applyIntentValue(Object intent, Object type) {
        return setTypeOf(intent, type);
    }
}
