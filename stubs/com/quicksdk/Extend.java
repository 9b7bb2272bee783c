/*
 * Stand-in for the channel SDK's Extend (com.quicksdk), which cannot be had here: it keeps the last
 * function type called for tests to read.
 */
package com.quicksdk;

import android.app.Activity;

public class Extend {
    private static final Extend INSTANCE = new Extend();
    private int lastFuncType = -1;

    public static Extend getInstance() {
        return INSTANCE;
    }

    public void callFunction(Activity activity, int funcType) {
        lastFuncType = funcType;
    }

    public int getLastFuncType() {
        return lastFuncType;
    }
}
