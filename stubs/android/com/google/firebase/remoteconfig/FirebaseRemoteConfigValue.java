// Stand-in for Firebase Remote Config's value (com.google.firebase.remoteconfig), which no registry here
// serves. Read as Firebase reads it: a missing key gives false / 0 / ""; asBoolean accepts
// 1,true,t,yes,y,on and 0,false,f,no,n,off,"" (any case) and rejects anything else, as asLong rejects a
// non-number.
package com.google.firebase.remoteconfig;

import java.util.regex.Pattern;

public final class FirebaseRemoteConfigValue {
    private static final Pattern TRUE = Pattern.compile("^(1|true|t|yes|y|on)$", Pattern.CASE_INSENSITIVE);
    private static final Pattern FALSE = Pattern.compile("^(0|false|f|no|n|off|)$", Pattern.CASE_INSENSITIVE);

    private final String value;

    private FirebaseRemoteConfigValue(String value) {
        this.value = value;
    }

    static FirebaseRemoteConfigValue of(String value) {
        return new FirebaseRemoteConfigValue(value);
    }

    static FirebaseRemoteConfigValue missing() {
        return new FirebaseRemoteConfigValue(null);
    }

    public String asString() {
        return value == null ? "" : value;
    }

    public boolean asBoolean() {
        if (value == null) return false;
        String text = value.trim();
        if (TRUE.matcher(text).matches()) return true;
        if (FALSE.matcher(text).matches()) return false;
        throw new IllegalArgumentException("[Value: " + text + "] cannot be converted to a boolean.");
    }

    public long asLong() {
        if (value == null) return 0L;
        String text = value.trim();
        try {
            return Long.parseLong(text);
        } catch (NumberFormatException e) {
            throw new IllegalArgumentException("[Value: " + text + "] cannot be converted to a long.", e);
        }
    }
}
