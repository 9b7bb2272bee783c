/*
 * Wraps the payment library's setup, login, logout, exit and activity lifecycle calls behind one
 * shared instance, and passes each library callback on to the listener the game registered through
 * the set…Notifier methods. init first checks the phone-state and external-storage permissions; if
 * either is missing it requests both, and setup then waits until the game forwards the result to
 * onRequestPermissionsResult. initQkNotifiers initialises the library with keys from BLExtend and
 * registers relay listeners. The game's listeners are looked up only when a callback fires, so
 * they can be set at any time but must not be null by then.
 */
package org.telmefen.sdk;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;

import com.quicksdk.QuickSDK;
import com.quicksdk.Sdk;
import com.quicksdk.User;
import com.quicksdk.entity.UserInfo;
import com.quicksdk.notifier.ExitNotifier;
import com.quicksdk.notifier.InitNotifier;
import com.quicksdk.notifier.LoginNotifier;
import com.quicksdk.notifier.LogoutNotifier;
import com.quicksdk.notifier.PayNotifier;
import com.quicksdk.notifier.SwitchAccountNotifier;

import org.telmefen.data.BLExitNotifier;
import org.telmefen.data.BLInitNotifier;
import org.telmefen.data.BLLoginNotifier;
import org.telmefen.data.BLLogoutNotifier;
import org.telmefen.data.BLPayNotifier;
import org.telmefen.data.BLUserInfo;

public class BLSDK {
    private static BLSDK sBlSDK;
    /**
     * Set by init and null before it. Used later on the permission-result path and to post payment
     * callbacks to the UI thread.
     */
    private Activity mActivity = null;
    private BLExitNotifier mBLExitNotifier = null;
    private BLInitNotifier mBLInitNotifier = null;
    private BLLoginNotifier mBLLoginNotifier = null;
    private BLLogoutNotifier mBLLogoutNotifier = null;
    private BLPayNotifier mBLPayNotifier = null;
    /**
     * Becomes true once library initialisation and listener registration have run, whichever path
     * triggered them.
     */
    private boolean mIsInited;

    private BLSDK() {
        this.mIsInited = false;
    }

    public static BLSDK getInstance() {
        if (sBlSDK == null) {
            sBlSDK = new BLSDK();
        }
        return sBlSDK;
    }

    public void init(Activity activity, String name, String appKey) {
        this.mActivity = activity;
        try {
            // The checks run in order: a missing phone-state permission is handled first, then a
            // missing storage permission. In either case both permissions are requested together
            // under request code 1, and setup runs at once only when both are already granted.
            if (ContextCompat.checkSelfPermission(this.mActivity, "android.permission.READ_PHONE_STATE") != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(this.mActivity, new String[]{"android.permission.READ_PHONE_STATE", "android.permission.WRITE_EXTERNAL_STORAGE"}, 1);
            } else if (ContextCompat.checkSelfPermission(this.mActivity, "android.permission.WRITE_EXTERNAL_STORAGE") != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(this.mActivity, new String[]{"android.permission.READ_PHONE_STATE", "android.permission.WRITE_EXTERNAL_STORAGE"}, 1);
            } else {
                initQkNotifiers(activity);
            }
        } catch (Exception e) {
            // If a check throws, the same request is made, so setup again depends on
            // onRequestPermissionsResult being called.
            ActivityCompat.requestPermissions(this.mActivity, new String[]{"android.permission.READ_PHONE_STATE", "android.permission.WRITE_EXTERNAL_STORAGE"}, 1);
        }
    }

    /**
     * Runs at most once. Later calls, such as a permission result arriving after setup already
     * happened directly, do nothing because of mIsInited.
     */
    private void initQkNotifiers(Activity activity) {
        if (!this.mIsInited) {
            // The keys come from BLExtend, not from init's arguments. onCreate is the only place
            // shown that initialises BLExtend, so call onCreate before init.
            Sdk.getInstance().init(activity, BLExtend.getInstance().getKey1(), BLExtend.getInstance().getKey2());
            // Each setter returns the QuickSDK instance, which is what lets the five listeners be
            // chained in one expression.
            QuickSDK.getInstance().setInitNotifier(new InitNotifier() {
                public void onSuccess() {
                    // Goes through the static instance, which is this same object, and calls the
                    // game's listener without a null check, so the init listener must be set
                    // before the library reports.
                    BLSDK.sBlSDK.getInitNotifier().onSuccess();
                }

                public void onFailed(String code, String msg) {
                    BLSDK.sBlSDK.getInitNotifier().onFailed(code, msg);
                }
            }).setLoginNotifier(new LoginNotifier() {
                public void onSuccess(UserInfo userInfo) {
                    // Only the user id and token are carried into BLUserInfo.
                    BLUserInfo blUserInfo = new BLUserInfo();
                    blUserInfo.setUserId(userInfo.getUID());
                    blUserInfo.setToken(userInfo.getToken());
                    BLSDK.sBlSDK.getLoginNotifier().onSuccess(blUserInfo);
                }

                public void onCancel() {
                    BLSDK.sBlSDK.getLoginNotifier().onCancel();
                }

                public void onFailed(String code, String msg) {
                    BLSDK.sBlSDK.getLoginNotifier().onFailed(code, msg);
                }
            }).setLogoutNotifier(new LogoutNotifier() {
                public void onSuccess() {
                    BLSDK.sBlSDK.getLogoutNotifier().onSuccess();
                }

                public void onFailed(String code, String msg) {
                    BLSDK.sBlSDK.getLogoutNotifier().onFailed(code, msg);
                }
            }).setSwitchAccountNotifier(new SwitchAccountNotifier() {
                // A successful account switch reaches the game as an ordinary login success
                // carrying the new user's id and token. A cancelled or failed switch is not passed
                // on.
                public void onSuccess(UserInfo userInfo) {
                    BLUserInfo blUserInfo = new BLUserInfo();
                    blUserInfo.setUserId(userInfo.getUID());
                    blUserInfo.setToken(userInfo.getToken());
                    BLSDK.sBlSDK.getLoginNotifier().onSuccess(blUserInfo);
                }

                public void onCancel() {
                }

                public void onFailed(String code, String msg) {
                }
            }).setPayNotifier(new PayNotifier() {
                public void onSuccess(final String sdkOrderId, final String cpOrderId, final String extrasParams) {
                    // Payment results are run on the UI thread of the activity stored by init, so
                    // the game's pay listener runs there whichever thread the library reports
                    // from.
                    BLSDK.this.mActivity.runOnUiThread(new Runnable() {
                        public void run() {
                            BLSDK.sBlSDK.getPayNotifier().onSuccess(sdkOrderId, cpOrderId, extrasParams);
                        }
                    });
                }

                public void onCancel(final String cpOrderId) {
                    BLSDK.this.mActivity.runOnUiThread(new Runnable() {
                        public void run() {
                            BLSDK.sBlSDK.getPayNotifier().onCancel(cpOrderId);
                        }
                    });
                }

                public void onFailed(final String sdkOrderId, final String cpOrderId, final String extrasParams) {
                    BLSDK.this.mActivity.runOnUiThread(new Runnable() {
                        public void run() {
                            BLSDK.sBlSDK.getPayNotifier().onFailed(sdkOrderId, cpOrderId, extrasParams);
                        }
                    });
                }
            }).setExitNotifier(new ExitNotifier() {
                public void onSuccess() {
                    BLSDK.sBlSDK.getExitNotifier().onSuccess();
                }

                public void onFailed(String code, String msg) {
                    BLSDK.sBlSDK.getExitNotifier().onFailed(code, msg);
                }
            });
            // Set only after registration finishes. If the library's init throws, the flag stays
            // false and a later call tries the whole setup again.
            this.mIsInited = true;
        }
    }

    public void logout(Activity activity) {
        User.getInstance().logout(activity);
    }

    public void exit(Activity activity) {
        Sdk.getInstance().exit(activity);
    }

    public boolean isShowExitDialog() {
        return QuickSDK.getInstance().isShowExitDialog();
    }

    /**
     * Also initialises BLExtend, which supplies the keys that initQkNotifiers reads.
     */
    public void onCreate(Activity activity) {
        BLExtend.getInstance().init(activity);
        Sdk.getInstance().onCreate(activity);
    }

    public void onStart(Activity activity) {
        Sdk.getInstance().onStart(activity);
    }

    public void onRestart(Activity activity) {
        Sdk.getInstance().onRestart(activity);
    }

    public void onPause(Activity activity) {
        Sdk.getInstance().onPause(activity);
    }

    public void onResume(Activity activity) {
        Sdk.getInstance().onResume(activity);
    }

    public void onStop(Activity activity) {
        Sdk.getInstance().onStop(activity);
    }

    public void onDestroy(Activity activity) {
        Sdk.getInstance().onDestroy(activity);
    }

    public void onNewIntent(Intent intent) {
        Sdk.getInstance().onNewIntent(intent);
    }

    public void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
        Sdk.getInstance().onActivityResult(activity, requestCode, resultCode, data);
    }

    /**
     * Only the first grant result is read, and the request code is not checked. Setup continues
     * whether or not permission was granted, and also when the request was interrupted and no
     * result came.
     */
    public void onRequestPermissionsResult(int requestCode, String permissions[], int[] grantResults) {
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            initQkNotifiers(this.mActivity);
        } else {
            initQkNotifiers(this.mActivity);
        }
    }

    /**
     * Stored as given. A null here makes the matching relay throw the next time the library
     * reports.
     */
    public void setInitNotifier(BLInitNotifier initNotifier) {
        this.mBLInitNotifier = initNotifier;
    }

    public void setLoginNotifier(BLLoginNotifier loginNotifier) {
        this.mBLLoginNotifier = loginNotifier;
    }

    public void setLogoutNotifier(BLLogoutNotifier logoutNotifier) {
        this.mBLLogoutNotifier = logoutNotifier;
    }

    public void setPayNotifier(BLPayNotifier payNotifier) {
        this.mBLPayNotifier = payNotifier;
    }

    public void setExitNotifier(BLExitNotifier exitNotifier) {
        this.mBLExitNotifier = exitNotifier;
    }

    public BLInitNotifier getInitNotifier() {
        return this.mBLInitNotifier;
    }

    /**
     * Also used for account-switch success, which the relays report through the login listener.
     */
    public BLLoginNotifier getLoginNotifier() {
        return this.mBLLoginNotifier;
    }

    public BLLogoutNotifier getLogoutNotifier() {
        return this.mBLLogoutNotifier;
    }

    public BLPayNotifier getPayNotifier() {
        return this.mBLPayNotifier;
    }

    public BLExitNotifier getExitNotifier() {
        return this.mBLExitNotifier;
    }
}
