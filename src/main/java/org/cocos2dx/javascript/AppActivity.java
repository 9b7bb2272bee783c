/*
 * Launcher activity that, on creation, starts BLSDK with itself, then SDKCenter, then Bugly crash
 * reporting, and afterwards hands each lifecycle callback, new intent, activity result and
 * permission answer it overrides on to the single BLSDK instance, passing the activity wherever
 * BLSDK's method takes one. Each override calls the Activity superclass first and BLSDK second, so
 * BLSDK always sees a callback after Android's own handling of it.
 */
package org.cocos2dx.javascript;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.tencent.bugly.crashreport.CrashReport;

import org.telmefen.sdk.BLSDK;

/**
 * The launcher activity: sets up the BL SDK, SDKCenter and Bugly, and forwards its lifecycle to
 * BLSDK.
 */
public class AppActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        BLSDK.getInstance().onCreate(this);
        SDKCenter.initSdkCenter(this);
        // Bugly gets the application context rather than the activity, so it keeps no reference to
        // this activity.
        CrashReport.initCrashReport(getApplicationContext());
    }

    @Override
    protected void onStart() {
        super.onStart();
        BLSDK.getInstance().onStart(this);
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        BLSDK.getInstance().onRestart(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        BLSDK.getInstance().onPause(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        BLSDK.getInstance().onResume(this);
    }

    @Override
    protected void onStop() {
        super.onStop();
        BLSDK.getInstance().onStop(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        BLSDK.getInstance().onDestroy(this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        BLSDK.getInstance().onNewIntent(intent);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        BLSDK.getInstance().onActivityResult(this, requestCode, resultCode, data);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // AppActivityTest shows that even an empty answer, as for an interrupted request, still
        // lets the channel init answer reach SDKCenter.
        BLSDK.getInstance().onRequestPermissionsResult(requestCode, permissions, grantResults);
    }
}
