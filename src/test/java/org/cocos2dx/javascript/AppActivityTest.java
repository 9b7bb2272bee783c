/*
 * Checks the first start: the activity asks for phone-state and storage permission in one request,
 * in that order, no login UID exists yet, and after an empty permission answer the channel init
 * answer shows up in the DEBUG log once the main looper runs.
 */
package org.cocos2dx.javascript;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.util.Log;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.util.Arrays;

/** The start: runs in a JVM of its own (surefire does not reuse forks), so the SDK is set up anew. */
@RunWith(RobolectricTestRunner.class)
public class AppActivityTest {
    @Test
    public void startAsksBothPermissionsAndEvenAnInterruptedRequestLetsTheChannelInitAnswerReachSDKCenter() {
        AppActivity activity = Robolectric.buildActivity(AppActivity.class).setup().get();
        String[] asked = shadowOf(activity).getLastRequestedPermission().requestedPermissions;
        assertEquals(Arrays.asList("android.permission.READ_PHONE_STATE", "android.permission.WRITE_EXTERNAL_STORAGE"),
                Arrays.asList(asked));
        // Null, not empty, because no login has run yet; after a logout SDKCenterTest expects an
        // empty string instead.
        assertNull(SDKCenter.getLoginUID(""));

        // Empty arrays are what Android hands back when a permission request is interrupted.
        activity.onRequestPermissionsResult(1, new String[0], new int[0]);
        // The stubbed channel SDK posts its init answer to the main looper, so nothing is logged
        // until idle runs it.
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(ShadowLog.getLogsForTag("DEBUG").stream()
                .anyMatch(log -> log.type == Log.VERBOSE && log.msg.equals("初始化成功")));
    }
}
