// Stand-in for Firebase (com.google.firebase), which no registry here serves.
package com.google.firebase;

import android.content.Context;

public class FirebaseApp {
    private static FirebaseApp instance;

    /**
     * The context and its options are not read; the same instance is always returned.
     */
    public static FirebaseApp initializeApp(Context context) {
        if (instance == null) {
            instance = new FirebaseApp();
        }
        return instance;
    }
}
