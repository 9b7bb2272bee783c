/*
 * Turns on Bugly's debug mode through the app's metadata, starts the activity, which starts Bugly,
 * then sends a script error through SDKCenter.dealErrorLog and waits for Bugly's CrashReport log
 * to show the message as a Throwable with a cause.
 */
package org.cocos2dx.javascript;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;

import org.json.JSONException;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

/** In a JVM of its own: Bugly is set going once, in debug mode, so that it logs what it records. */
@RunWith(RobolectricTestRunner.class)
public class CrashReportTest {
    private static boolean logged(String text) {
        return ShadowLog.getLogsForTag("CrashReport").stream().anyMatch(log -> log.msg.contains(text));
    }

    @Test
    public void errorLogReachesBuglyWithTheStackAsCause() throws JSONException, InterruptedException {
        Application application = RuntimeEnvironment.getApplication();
        // Set before the activity is built, since its onCreate starts Bugly and a later change
        // would come too late.
        shadowOf(application.getPackageManager()).getInternalMutablePackageInfo(application.getPackageName())
                .applicationInfo.metaData.putBoolean("BUGLY_ENABLE_DEBUG", true);
        Robolectric.buildActivity(AppActivity.class).setup();

        SDKCenter.dealErrorLog("{\"message\":\"TypeError: x is undefined\",\"stack\":\"at main.js:12\"}");
        // Reporting does not finish within dealErrorLog, so the test polls: at most 100 tries of
        // 100 ms, about 10 seconds.
        for (int i = 0; i < 100 && !logged("java.lang.Throwable: TypeError: x is undefined"); i++) {
            Thread.sleep(100);
        }
        assertTrue(logged("java.lang.Throwable: TypeError: x is undefined"));
        // The stack string is expected to travel along as the Throwable's cause.
        assertTrue(logged("has cause true"));
    }
}
