// Stand-in for Firebase Remote Config, which no registry here serves. There is no config
// server: a fetch completes unsuccessfully, nothing is activated, and so every key is
// unknown and gives "", as in the real one.
package com.google.firebase.remoteconfig;

import com.google.android.gms.tasks.Task;

import java.io.IOException;

public class FirebaseRemoteConfig {
    private static FirebaseRemoteConfig instance;

    public static synchronized FirebaseRemoteConfig getInstance() {
        if (instance == null) {
            instance = new FirebaseRemoteConfig();
        }
        return instance;
    }

    public Task<Void> fetch(long cacheExpirationSeconds) {
        return Task.failed(new IOException("no Remote Config server"));
    }

    public boolean activateFetched() {
        return false;
    }

    public String getString(String key) {
        return "";
    }
}
