package org.telmefen.sdk;

import android.app.Activity;
import android.util.Log;

import com.quicksdk.Extend;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Single shared instance that holds the settings shipped in the app's assets as blsdk.json, and
 * passes the game's extra function calls on to the payment SDK.
 */
public class BLExtend {
    private static final String SETTINGS_FILE = "blsdk.json";
    private static BLExtend sBLExtend;
    private int m_channelType;
    private boolean m_isUseSDKLogin;
    private String m_key1;
    private String m_key2;
    private int m_loginType;

    private BLExtend() {
    }

    public static BLExtend getInstance() {
        if (sBLExtend == null) {
            sBLExtend = new BLExtend();
        }
        return sBLExtend;
    }

    /**
     * key1 and key2 are the product code and key that BLSDK hands to the payment SDK. A missing or
     * unreadable file is logged and leaves the settings as they were.
     */
    public void init(Activity activity) {
        try (InputStream in = activity.getAssets().open(SETTINGS_FILE)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[1024];
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
            JSONObject settings = new JSONObject(out.toString("UTF-8"));
            this.m_key1 = settings.getString("key1");
            this.m_key2 = settings.getString("key2");
            this.m_isUseSDKLogin = settings.getBoolean("isUseSDKLogin");
            this.m_channelType = settings.getInt("channelType");
            this.m_loginType = settings.getInt("loginType");
        } catch (IOException | JSONException e) {
            Log.e("BLExtend", "cannot read " + SETTINGS_FILE, e);
        }
    }

    public String getKey1() {
        return this.m_key1;
    }

    public String getKey2() {
        return this.m_key2;
    }

    public boolean getIsUseSDKLogin() {
        return this.m_isUseSDKLogin;
    }

    public int getChannelType() {
        return this.m_channelType;
    }

    public int getLoginType() {
        return this.m_loginType;
    }

    /**
     * json must hold an integer funcType, or JSONException is thrown.
     */
    public String callFunction(Activity activity, String json) throws JSONException {
        int funcType = new JSONObject(json).getInt("funcType");
        Extend.getInstance().callFunction(activity, funcType);
        return "";
    }
}
