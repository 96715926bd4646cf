/*
 * Application entry point: once the framework's onCreate has run, it hands itself to
 * FyEvreNix.applicationInit.
 */
package com.game.boomanddoom;

import android.app.Application;

import com.evreNix.FyEvreNix;

public class GameApplication extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
        FyEvreNix.applicationInit(this);
    }
}
