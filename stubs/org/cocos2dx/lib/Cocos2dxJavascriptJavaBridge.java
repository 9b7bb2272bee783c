/*
 * Stand-in for the cocos2d-x engine's Cocos2dxJavascriptJavaBridge, which is not part of this
 * project: with no script engine here, evalString logs each script and keeps it for tests to read.
 */
package org.cocos2dx.lib;

import android.util.Log;

import java.util.ArrayList;
import java.util.List;

public class Cocos2dxJavascriptJavaBridge {
    private static final List<String> EVALUATED = new ArrayList<>();

    public static int evalString(String value) {
        Log.i("Cocos2dxJavascriptJavaBridge", value);
        EVALUATED.add(value);
        return 1;
    }

    public static List<String> getEvaluated() {
        return EVALUATED;
    }
}
