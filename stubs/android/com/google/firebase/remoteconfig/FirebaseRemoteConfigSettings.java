// Stand-in for Firebase Remote Config's settings (com.google.firebase.remoteconfig), which no registry
// here serves. There is no server, so the fetch interval changes nothing.
package com.google.firebase.remoteconfig;

public final class FirebaseRemoteConfigSettings {
    private final long minimumFetchIntervalInSeconds;

    private FirebaseRemoteConfigSettings(long minimumFetchIntervalInSeconds) {
        this.minimumFetchIntervalInSeconds = minimumFetchIntervalInSeconds;
    }

    public static final class Builder {
        private long minimumFetchIntervalInSeconds = 12 * 60 * 60;

        public long getMinimumFetchIntervalInSeconds() {
            return minimumFetchIntervalInSeconds;
        }

        /**
         * Accepts negatives, unlike Firebase, which throws.
         */
        public void setMinimumFetchIntervalInSeconds(long seconds) {
            this.minimumFetchIntervalInSeconds = seconds;
        }

        public FirebaseRemoteConfigSettings build() {
            return new FirebaseRemoteConfigSettings(minimumFetchIntervalInSeconds);
        }
    }
}
