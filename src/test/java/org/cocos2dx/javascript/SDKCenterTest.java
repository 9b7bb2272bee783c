/*
 * Drives SDKCenter's static entry points as the game scripts would, against the stubbed channel
 * SDK, and reads results from three places: scripts evaluated through
 * Cocos2dxJavascriptJavaBridge, state the stubs keep (last order, role, function type), and
 * BLSDK's pay notifier. Each test starts from a created activity whose permission request was
 * granted and whose posted answers have run, with the evaluated scripts cleared. The stubs answer
 * by posting to the main looper, so a test calls idle after an asynchronous call before checking
 * the outcome, while values handed to a stub at once, such as a role or an order, are read
 * straight away.
 */
package org.cocos2dx.javascript;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;

import com.quicksdk.Extend;
import com.quicksdk.Payment;
import com.quicksdk.QuickSDK;
import com.quicksdk.User;
import com.quicksdk.entity.GameRoleInfo;
import com.quicksdk.entity.OrderInfo;

import org.cocos2dx.lib.Cocos2dxJavascriptJavaBridge;
import org.json.JSONException;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.telmefen.data.BLGameRoleInfo;
import org.telmefen.data.BLOrderInfo;
import org.telmefen.data.BLPayNotifier;
import org.telmefen.sdk.BLPay;
import org.telmefen.sdk.BLSDK;
import org.telmefen.sdk.BLUser;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/** The game scripts' calls to SDKCenter, with AppActivity started and the channel SDK set up. */
@RunWith(RobolectricTestRunner.class)
public class SDKCenterTest {
    private AppActivity activity;

    @Before
    public void start() {
        activity = Robolectric.buildActivity(AppActivity.class).setup().get();
        // Grants both requested permissions (0 is PERMISSION_GRANTED) so the channel init goes on;
        // idle then runs its posted answer.
        activity.onRequestPermissionsResult(1, shadowOf(activity).getLastRequestedPermission().requestedPermissions,
                new int[]{0, 0});
        idle();
        // Clears what start-up evaluated, so assertions see only scripts this test caused.
        Cocos2dxJavascriptJavaBridge.getEvaluated().clear();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * With nothing evaluated, get(-1) throws IndexOutOfBoundsException, so a missing callback
     * fails the test here.
     */
    private static String lastScript() {
        List<String> scripts = Cocos2dxJavascriptJavaBridge.getEvaluated();
        return scripts.get(scripts.size() - 1);
    }

    /**
     * Role JSON as setUserInfo takes it, every value a string; only type and create_time vary
     * between tests.
     */
    private static String role(String type, String createTime) throws JSONException {
        return new JSONObject().put("serv_id", "7").put("server_name", "S7").put("role_name", "Ash").put("rid", "r1")
                .put("lv", "12").put("vip_lv", "2").put("create_time", createTime).put("diamond", "30")
                .put("type", type).toString();
    }

    /**
     * Payment JSON for payForProduct; an empty sdkProductId lets product_id serve as goods ID, as
     * the payment test shows.
     */
    private static String order(String sdkProductId) throws JSONException {
        return new JSONObject().put("sdk_product_id", sdkProductId).put("order_id", "cp-42").put("product_id", "gem60")
                .put("product_name", "60 gems").put("product_desc", "a pile of gems").put("serv_id", "7")
                .put("server_name", "S7").put("rid", "r1").put("role_name", "Ash").put("lv", "12").put("vip_lv", "2")
                .put("amount", "600").put("gold_num", "60").put("product_type", "1").put("diamond", "30").toString();
    }

    @Test
    public void loginReachesTheScriptsAndASwitchedAccountComesAsAFreshLogin() {
        // The login stub answers through the main looper, so the UID is only there after idle.
        SDKCenter.showLoginUI("");
        idle();
        String uid = SDKCenter.getLoginUID("");
        assertNotNull(uid);
        assertEquals("window.gSdkCenter.notifyLoginSuccess('" + uid + "','" + SDKCenter.getLoginToken("") + "')",
                lastScript());

        // The switch starts on the channel side, not in SDKCenter; the stub makes a new account,
        // so the UID must change and the scripts get a fresh notifyLoginSuccess.
        User.getInstance().switchAccount(activity);
        idle();
        assertNotEquals(uid, SDKCenter.getLoginUID(""));
        assertEquals("window.gSdkCenter.notifyLoginSuccess('" + SDKCenter.getLoginUID("") + "','"
                + SDKCenter.getLoginToken("") + "')", lastScript());
    }

    @Test
    public void logoutReachesTheScriptsAndEmptiesTheAccount() {
        SDKCenter.showLoginUI("");
        idle();
        SDKCenter.logout("");
        idle();
        assertEquals("window.gSdkCenter.notifyLogOut()", lastScript());
        // After logout UID and token are empty strings, unlike the null before any login.
        assertEquals("", SDKCenter.getLoginUID(""));
        assertEquals("", SDKCenter.getLoginToken(""));
    }

    @Test
    public void roleReportFlagsCreationOnlyForType0AndIgnoresType3() throws JSONException {
        SDKCenter.setUserInfo(role("0", "100"));
        GameRoleInfo created = User.getInstance().getGameRoleInfo();
        assertEquals("r1", created.getGameRoleID());
        assertEquals("100", created.getRoleCreateTime());
        // Only type 0 reports the role as newly created.
        assertTrue(User.getInstance().isCreateRole());

        SDKCenter.setUserInfo(role("1", "200"));
        assertFalse(User.getInstance().isCreateRole());
        GameRoleInfo levelled = User.getInstance().getGameRoleInfo();

        SDKCenter.setUserInfo(role("3", "300"));
        // Type 3 is not passed on: the stub still holds the type 1 role, and BLUser keeps creation
        // time 200, not 300.
        assertEquals(levelled, User.getInstance().getGameRoleInfo());
        assertEquals("200", BLUser.getInstance().getRoleCreateTime());
    }

    @Test
    public void paymentSendsTheOrderWithTheLastReportedCreationTimeAndTheAnswerReachesSDKCenter() throws JSONException {
        final List<String> answers = new ArrayList<>();
        final BLPayNotifier center = BLSDK.getInstance().getPayNotifier();
        // Wraps SDKCenter's own notifier so each answer is recorded, with whether it came on the
        // main thread, and still forwarded.
        BLSDK.getInstance().setPayNotifier(new BLPayNotifier() {
            public void onSuccess(String orderID, String s1, String extra) {
                answers.add("success " + s1 + "/" + extra + " on main " + (Looper.myLooper() == Looper.getMainLooper()));
                center.onSuccess(orderID, s1, extra);
            }

            public void onFailed(String orderID, String code, String msg) {
                answers.add("failed " + code + "/" + msg + " on main " + (Looper.myLooper() == Looper.getMainLooper()));
                center.onFailed(orderID, code, msg);
            }

            public void onCancel(String orderID) {
                center.onCancel(orderID);
            }
        });
        // This type 1 report sets the creation time the payment's role must carry.
        SDKCenter.setUserInfo(role("1", "1700000000"));

        SDKCenter.payForProduct(order(""));
        OrderInfo sent = Payment.getInstance().getOrderInfo();
        assertEquals("gem60", sent.getGoodsID());
        assertEquals(1, sent.getCount());
        // Amount 600 comes from the string "600"; count is 1 although gold_num is 60.
        assertEquals(600, sent.getAmount());
        assertEquals("cp-42", sent.getCpOrderID());
        // The CP order ID also fills extras.
        assertEquals("cp-42", sent.getExtrasParams());
        assertEquals("r1", Payment.getInstance().getGameRoleInfo().getGameRoleID());
        assertEquals("1700000000", Payment.getInstance().getGameRoleInfo().getRoleCreateTime());
        idle();
        // The stub's failure gives an empty order ID and puts CP order ID and extras in code and
        // msg, hence cp-42/cp-42.
        assertEquals("[failed cp-42/cp-42 on main true]", answers.toString());

        Payment.getInstance().setPays(true);
        try {
            SDKCenter.payForProduct(order(""));
            idle();
        } finally {
            // Reset in finally so a failed assertion cannot leave the shared stub paying for later
            // tests.
            Payment.getInstance().setPays(false);
        }
        assertEquals("[failed cp-42/cp-42 on main true, success cp-42/cp-42 on main true]", answers.toString());
    }

    @Test
    public void twoOrdersFromTheScriptsBeforeTheUiThreadRunsArePaidEachOnce() throws Exception {
        final List<String> paid = new ArrayList<>();
        BLSDK.getInstance().setPayNotifier(new BLPayNotifier() {
            public void onSuccess(String orderID, String s1, String extra) {
            }

            public void onFailed(String orderID, String code, String msg) {
                paid.add(code);
            }

            public void onCancel(String orderID) {
            }
        });
        // Both orders are sent off the main thread and finish (join) before idle runs anything
        // posted, so each must keep its own data until the UI thread gets to it.
        Thread script = new Thread(() -> {
            try {
                SDKCenter.payForProduct(new JSONObject(order("")).put("order_id", "cp-1").toString());
                SDKCenter.payForProduct(new JSONObject(order("")).put("order_id", "cp-2").toString());
            } catch (JSONException e) {
                throw new RuntimeException(e);
            }
        });
        script.start();
        script.join();
        idle();
        // The stub's failure code is the CP order ID, so each order paid once and in order gives
        // exactly [cp-1, cp-2], not a repeat.
        assertEquals("[cp-1, cp-2]", paid.toString());
    }

    @Test
    public void goodsIdIsTheSdkProductIdWhenGiven() throws JSONException {
        SDKCenter.payForProduct(order("com.gg.gem60"));
        // A non-empty sdk_product_id wins over product_id gem60.
        assertEquals("com.gg.gem60", Payment.getInstance().getOrderInfo().getGoodsID());
    }

    @Test
    public void aRoleWithItsOwnCreationTimeKeepsIt() throws JSONException {
        SDKCenter.setUserInfo(role("1", "100"));
        BLGameRoleInfo role = new BLGameRoleInfo();
        role.setRoleCreateTime("55");
        // Direct BLPay call with an empty order; the role's own creation time 55 wins over the 100
        // last reported.
        BLPay.getInstance().pay(activity, new BLOrderInfo(), role);
        assertEquals("55", Payment.getInstance().getGameRoleInfo().getRoleCreateTime());
    }

    @Test
    public void aMissingKeyFailsTheCall() throws JSONException {
        JSONObject order = new JSONObject(order(""));
        order.remove("diamond");
        try {
            // A missing key such as diamond makes payForProduct throw JSONException rather than
            // send the order.
            SDKCenter.payForProduct(order.toString());
            fail("no JSONException");
        } catch (JSONException expected) {
        }
    }

    @Test
    public void settingsAnswerTheShippedFile() {
        // Settings come back as strings of the blsdk.json shipped with the test assets.
        assertEquals("true", SDKCenter.getIsUseSDKLogin(""));
        assertEquals("1", SDKCenter.getPackageTypeID(""));
        assertEquals("2", SDKCenter.getLoginType(""));
    }

    @Test
    public void callFunctionReachesTheChannel() throws JSONException {
        // callFunction answers an empty string and hands funcType 105 on to the Extend stub.
        assertEquals("", SDKCenter.callFunction("{\"funcType\":105}"));
        assertEquals(105, Extend.getInstance().getLastFuncType());
    }

    @Test
    public void exitThroughTheChannelsDialogReachesTheScripts() {
        QuickSDK.getInstance().setShowExitDialog(true);
        try {
            // With the channel's own dialog, exit goes to the SDK, whose posted success reaches
            // the scripts as onExitGame.
            SDKCenter.exitGame("");
            idle();
        } finally {
            QuickSDK.getInstance().setShowExitDialog(false);
        }
        assertEquals("window.gSdkCenter.onExitGame()", lastScript());
    }

    @Test
    public void exitWithoutTheChannelsDialogAsksAndCancelKeepsRunning() {
        // Without the channel's dialog SDKCenter shows its own AlertDialog; the negative button
        // only closes it and the activity keeps running.
        SDKCenter.exitGame("");
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        assertNotNull(dialog.getButton(DialogInterface.BUTTON_POSITIVE));
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        idle();
        assertFalse(dialog.isShowing());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void netTypeIs1OnlyOnWifi() {
        ConnectivityManager manager = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        // The default network and no active network both give "0"; only connected Wi-Fi gives "1".
        assertEquals("0", SDKCenter.getNetType());
        shadowOf(manager).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        assertEquals("1", SDKCenter.getNetType());
        shadowOf(manager).setActiveNetworkInfo(null);
        assertEquals("0", SDKCenter.getNetType());
    }

    @Test
    public void languageTellsSimplifiedFromTraditionalChinese() {
        Locale before = Locale.getDefault();
        try {
            Locale.setDefault(Locale.SIMPLIFIED_CHINESE);
            // Chinese is told apart by country (China gives cn, Taiwan tw); other locales give
            // their language code, as fr for France.
            assertEquals("cn", SDKCenter.getLocalLanguage());
            Locale.setDefault(Locale.TRADITIONAL_CHINESE);
            assertEquals("tw", SDKCenter.getLocalLanguage());
            Locale.setDefault(Locale.FRANCE);
            assertEquals("fr", SDKCenter.getLocalLanguage());
        } finally {
            // The default locale is JVM-wide, so it is put back even when an assertion fails.
            Locale.setDefault(before);
        }
    }

    @Test
    public void getJsonReadsAnAssetAndAnswersNullForAMissingOne() throws JSONException {
        assertEquals("channel-product-code", new JSONObject(SDKCenter.getJson("blsdk.json")).getString("key1"));
        // getJson answers an asset's text, or null when the asset cannot be opened.
        assertNull(SDKCenter.getJson("missing.json"));
    }

    @Test
    public void openUrlStartsAViewIntent() {
        SDKCenter.openUrl("https://example.com/news");
        Intent started = shadowOf(activity).getNextStartedActivity();
        // openUrl starts an ACTION_VIEW intent with the URL, unchanged, as its data.
        assertEquals(Intent.ACTION_VIEW, started.getAction());
        assertEquals("https://example.com/news", started.getDataString());
    }
}
