/*
 * Connects a Cocos2d-x JavaScript game to an external platform SDK on Android. Arguments arrive as
 * strings, mostly JSON, and results go back as strings, while SDK callbacks reach the script
 * through runJs as calls on window.gSdkCenter. initSdkCenter must run before anything else,
 * because it stores the Activity in sActivity for the methods that use it and registers the login,
 * logout, pay and exit notifiers. Login state lives in the static sLoginToken and sLoginUID, which
 * the notifiers write and the getters read. Calls that drive SDK screens are posted to the UI
 * thread, and script evaluation is posted to the GL thread.
 */
package org.cocos2dx.javascript;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.AssetManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Handler;
import android.util.Log;

import com.tencent.bugly.crashreport.CrashReport;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.Locale;

import org.telmefen.data.BLExitNotifier;
import org.telmefen.data.BLGameRoleInfo;
import org.telmefen.data.BLInitNotifier;
import org.telmefen.data.BLLoginNotifier;
import org.telmefen.data.BLLogoutNotifier;
import org.telmefen.data.BLOrderInfo;
import org.telmefen.data.BLPayNotifier;
import org.telmefen.data.BLUserInfo;
import org.telmefen.sdk.BLExtend;
import org.telmefen.sdk.BLPay;
import org.telmefen.sdk.BLSDK;
import org.telmefen.sdk.BLUser;
import org.cocos2dx.lib.Cocos2dxHelper;
import org.cocos2dx.lib.Cocos2dxJavascriptJavaBridge;
import org.json.JSONException;
import org.json.JSONObject;

public class SDKCenter {
    /**
     * Set only by initSdkCenter and null until then, so any method that uses it earlier throws
     * NullPointerException.
     */
    public static Activity sActivity;
    /**
     * Null before the first login, filled by the login notifier and reset to empty strings on
     * logout, so the getters can return either null or "".
     */
    public static String sLoginToken;
    public static String sLoginUID;
    /**
     * Hold the last order and role built by payForProduct; nothing in this class reads them back.
     */
    public static BLOrderInfo s_orderInfo;
    public static BLGameRoleInfo s_roleInfo;


    public static void initSdkCenter(Activity activity) {
        // Stored before the SDK is initialised so the notifier callbacks and later bridge calls
        // find the Activity in place.
        sActivity = activity;
        initShareSdk();

        BLSDK.getInstance().init(activity, null, null);

        BLSDK.getInstance().setInitNotifier(new BLInitNotifier() {


            @Override
            public void onSuccess() {
                Log.v("DEBUG", "初始化成功");
            }

            @Override
            public void onFailed(String code, String msg) {
                Log.v("DEBUG", "初始化失败 ： " + code + msg);
            }
        });
        BLSDK.getInstance().setLoginNotifier(new BLLoginNotifier() {
            @Override
            public void onSuccess(BLUserInfo blUserInfo) {
                sLoginToken = blUserInfo.getToken();
                sLoginUID = blUserInfo.getUserId();
                // Passes the uid first and the token second as quoted string arguments, for
                // example notifyLoginSuccess('42','abc').
                runJs(String.format("window.gSdkCenter.notifyLoginSuccess('%s','%s')", sLoginUID, sLoginToken));
            }

            @Override
            public void onCancel() {
                Log.v("DEBUG", "onCancel");
            }

            @Override
            public void onFailed(String code, String msg) {
                Log.v("DEBUG", code + "1231312" + msg);
            }
        });
        BLSDK.getInstance().setLogoutNotifier(new BLLogoutNotifier() {
            @Override
            public void onSuccess() {
                // The fields are cleared here, before notifyLogOut is queued on the GL thread, so
                // the script sees empty values if it reads them from that handler.
                sLoginToken = "";
                sLoginUID = "";
                runJs("window.gSdkCenter.notifyLogOut()");
            }

            @Override
            public void onFailed(String code, String msg) {

            }
        });
        BLSDK.getInstance().setPayNotifier(new BLPayNotifier() {
            @Override
            public void onSuccess(String orderID, String s1, String extra) {
            }

            @Override
            public void onFailed(String orderID, String code, String msg) {

            }

            @Override
            public void onCancel(String orderID) {
            }
        });

        BLSDK.getInstance().setExitNotifier(new BLExitNotifier() {
            @Override
            public void onSuccess() {
                // runJs only queues the script, so the 100 ms delay below gives the GL thread a
                // chance to run onExitGame before the process is killed.
                runJs("window.gSdkCenter.onExitGame()");
                //延迟100毫秒之后退出；
                Handler handler = new Handler();
                // A no-argument Handler binds to the looper of the calling thread, so this
                // callback must arrive on a thread that has one.
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // android下退出游戏的方法；

                        Intent startMain = new Intent(Intent.ACTION_MAIN);
                        startMain.addCategory(Intent.CATEGORY_HOME);
                        startMain.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        sActivity.startActivity(startMain);

                        sActivity.finish();
                        android.os.Process.killProcess(android.os.Process.myPid());
                        System.exit(0);
                    }
                }, 100);

            }

            @Override
            public void onFailed(String s, String s1) {
            }
        });
    }

    public static void initShareSdk() {
	
    }


    /**
     * 在GL线程中执行js代码；
     */
    public static void runJs(final String str) {
        // Returns as soon as the Runnable is queued, so callers on other threads do not wait for
        // the script to run.
        Cocos2dxHelper.runOnGLThread(new Runnable() {
            @Override
            public void run() {
                System.out.println("evaluateJavascript:" + str);
                Cocos2dxJavascriptJavaBridge.evalString(str);
            }
        });
    }

    public static JSONObject jsonStrToJsonObj(String jsonStr) throws JSONException {
        return new JSONObject(jsonStr);
    }

    //辅助函数：读取本地json文件数据
    public static String getJson(String fileName) {
        StringBuilder stringBuilder = new StringBuilder();

        // Depends on sActivity, so it needs initSdkCenter to have run first.
        AssetManager assetManager = sActivity.getAssets();
        // Lines are appended without separators, so line breaks are dropped; JSON content
        // still parses. Any IOException, such as a missing asset, yields null. The reader, and
        // with it the asset stream, is closed either way.
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(assetManager.open(fileName)))) {

            String s = null;
            while ((s = reader.readLine()) != null) {
                stringBuilder.append(s);
            }

            return stringBuilder.toString();

        } catch (IOException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * The argument is ignored, and prefixing "" converts whatever the SDK returns into its string
     * form.
     */
    public static String getIsUseSDKLogin(String str) {
        BLExtend blExtend = BLExtend.getInstance();
        return ""+blExtend.getIsUseSDKLogin();
    }

    public static String getPackageTypeID(String str) {
        BLExtend blExtend = BLExtend.getInstance();
        return ""+blExtend.getChannelType();
    }
    public static String getLoginType(String str) {
        BLExtend blExtend = BLExtend.getInstance();
        return ""+blExtend.getLoginType();
    }

    //设置已打开的UI
    public static String setOpenedUIID(String str) throws JSONException {
	JSONObject jb = jsonStrToJsonObj(str);
	// getString throws JSONException when "uiid" is absent, so a call without that key fails.
	String uiid = jb.getString("uiid");
	return "";
    }
    //显示登录界面
    public static String showLoginUI(final String str) {
	// Returns "" at once; the login outcome arrives later through the login notifier registered in
	// initSdkCenter.
	sActivity.runOnUiThread(new Runnable(){
		public void run(){
    	    BLUser.getInstance().login(sActivity, str);
		}
	});
	
	return "";
    }
    //登出
    public static String logout(String str) {
	sActivity.runOnUiThread(new Runnable(){
		public void run(){
    	    BLUser.getInstance().logout(sActivity);
		}
	});
	return "";
    }
    public static String getLoginToken(String str) {
	
	return sLoginToken;
    }
    public static String getLoginUID(String str) {
	
	return sLoginUID;
    }
    
    //充值
    public static String payForProduct(String str) throws JSONException {
    	JSONObject jb = jsonStrToJsonObj(str);
	// getString throws JSONException for any missing key, so all fifteen keys read here must be
	// present, including gold_num and product_type.
	String sdk_product_id = jb.getString("sdk_product_id");
	String order_id = jb.getString("order_id");
	String product_id = jb.getString("product_id");
	String product_name = jb.getString("product_name");
	String product_desc = jb.getString("product_desc");
	String serv_id = jb.getString("serv_id");
	String server_name = jb.getString("server_name");
	String rid = jb.getString("rid");
	String role_name = jb.getString("role_name");
	String lv = jb.getString("lv");
	String vip_lv = jb.getString("vip_lv");
	String amount = jb.getString("amount");
	String cash = jb.getString("gold_num");
	String product_type = jb.getString("product_type");
	String diamond = jb.getString("diamond");
	String tmp_product_id = product_id;
	// A non-empty sdk_product_id overrides product_id: with sdk_product_id "p60" and product_id
	// "60" the goods ID is "p60", and with "" it stays "60".
	if(sdk_product_id!=null && !sdk_product_id.equals("")){
	    tmp_product_id = sdk_product_id;
	}
	BLGameRoleInfo roleInfo = new BLGameRoleInfo();
	roleInfo.setServerID(serv_id);                      //区组ID
	roleInfo.setServerName(server_name);                //区组名称
	roleInfo.setGameRoleName(role_name);              //角色名称
	roleInfo.setGameRoleID(rid);                //角色ID
	roleInfo.setGameUserLevel(lv);                //角色等级
	roleInfo.setVipLevel(vip_lv);                        //VIP等级
	// Balance and party name are always sent as the fixed text "none".
	roleInfo.setGameBalance("none");                      //角色游戏币余额
	roleInfo.setPartyName("none");                      //帮派
	roleInfo.setDiamond(diamond);
	
    s_roleInfo = roleInfo;
    
    
		BLOrderInfo orderInfo = new BLOrderInfo();
		orderInfo.setCpOrderID(order_id);
		orderInfo.setGoodsName(product_name);
		// Each order is for one item; amount must be an integer string, so "6" becomes 6 while
		// "6.00" throws NumberFormatException out of this method.
		orderInfo.setCount(1);
		orderInfo.setAmount(Integer.parseInt(amount));
		orderInfo.setGoodsID(tmp_product_id);
		orderInfo.setGoodsDesc(product_desc);
		// The game's order ID is sent both as the order ID and as the extras parameter.
		orderInfo.setExtrasParams(order_id);
		s_orderInfo = orderInfo;
		
    	// The runnable pays this call's own order and role, even if a later call has replaced
    	// s_orderInfo and s_roleInfo before it runs.
    	final BLOrderInfo payOrderInfo = orderInfo;
    	final BLGameRoleInfo payRoleInfo = roleInfo;
    	sActivity.runOnUiThread(new Runnable(){
		public void run(){
	    	BLPay.getInstance().pay(sActivity, payOrderInfo, payRoleInfo);
		}
	    });

    	return "";
    }
    //上传数据
    public static String setUserInfo(String str) throws JSONException {
    	// Unlike login and pay, this runs on the caller's thread and passes type through to the
    	// SDK unchanged.
    	JSONObject jb = jsonStrToJsonObj(str);
    	String serv_id = jb.getString("serv_id");
    	String server_name = jb.getString("server_name");
    	String role_name = jb.getString("role_name");
    	String rid = jb.getString("rid");
    	String lv = jb.getString("lv");
    	String vip_lv = jb.getString("vip_lv");
    	String create_time = jb.getString("create_time");
    	String diamond = jb.getString("diamond");
    	String type = jb.getString("type");
	BLGameRoleInfo roleInfo = new BLGameRoleInfo();
	roleInfo.setServerID(serv_id);                      //区组ID
	roleInfo.setServerName(server_name);                //区组名称
	roleInfo.setGameRoleName(role_name);              //角色名称
	roleInfo.setGameRoleID(rid);                //角色ID
	roleInfo.setGameUserLevel(lv);                //角色等级
	roleInfo.setVipLevel(vip_lv);                        //VIP等级
	roleInfo.setGameBalance("none");                      //角色游戏币余额
	roleInfo.setPartyName("none");                      //帮派
	roleInfo.setRoleCreateTime(create_time);                  //角色创建时间
	roleInfo.setDiamond(diamond);
	// Balance and party are fixed to "none" as in payForProduct, but here the role creation time
	// is also sent.
	BLUser.getInstance().setGameRoleInfo(sActivity, roleInfo, type);
    	
	return "";
    }
    public static String getDeviceID(){
	return "";
    }
    public static String getNetType(){
	// Returns "1" only when the active network is Wi-Fi; no active network or any other type, such
	// as mobile data, gives "0".
	ConnectivityManager manager = (ConnectivityManager) sActivity.getSystemService(Context.CONNECTIVITY_SERVICE);
	NetworkInfo networkinfo = manager.getActiveNetworkInfo();
		    
	if (networkinfo == null) {
	    return "0";
	}
		    
	if (networkinfo.getType() == ConnectivityManager.TYPE_WIFI) {
	    return "1";
	}
	return "0";
    }
    public static String getLocalLanguage(){
	String tmp_country = Locale.getDefault().getCountry();
	String tmp_lang = Locale.getDefault().getLanguage();
	// Maps Chinese by region: zh-CN gives "cn", zh-TW or zh with no country gives "tw", and other
	// languages pass through, so en-US gives "en".
	if(tmp_lang.compareTo("zh")==0 && tmp_country.compareTo("CN")!=0){
	    tmp_lang="tw";
	}else if(tmp_lang.compareTo("zh")==0){
	    tmp_lang="cn";
	}
	return tmp_lang;
    }
    public static String gotoDiscuss(int googleplay_id){
	return "";
    }
    public static String inviteFriend(String title,String subject){
	return "";
    }
    public static String shareMessage(String title,String content_text,String content_image,String content_url,String content_nickname){
	return "";
    }
    public static String setApptoreCallbackUrl(String str){
	return "";
    }
    //打开网页
    public static String openUrl(String url){
	// Opens the URL with whatever app handles ACTION_VIEW; if none does, startActivity throws
	// ActivityNotFoundException.
	Intent intent = new Intent(); 
	intent.setAction("android.intent.action.VIEW"); 
	Uri content_url = Uri.parse(url); 
	intent.setData(content_url); 
	sActivity.startActivity(intent);
	return "";
    }
    //splash
    public static String showSplash(String str){
	return "";
    }
    public static String callFunction(String str) throws JSONException {

	// Parsing first means malformed JSON throws JSONException before the SDK is called, though the
	// raw string, not the parsed object, is what gets forwarded.
	JSONObject jb = jsonStrToJsonObj(str);
	
	return BLExtend.getInstance().callFunction(sActivity, str);
    }
    public static String exitGame(String str) {
	sActivity.runOnUiThread(new Runnable(){
		public void run(){
				    
	    
		    // When the SDK shows its own exit dialog, quitting is left to the exit notifier, which
		    // also notifies the script; otherwise a local confirm dialog is shown.
		    if(BLSDK.getInstance().isShowExitDialog()){
			BLSDK.getInstance().exit(sActivity);
		    }else{
			AlertDialog isExit = new AlertDialog.Builder(sActivity).setTitle("注意").setMessage("确定要退出吗？")//设置对话框标题和内容
			.setPositiveButton("确定", new DialogInterface.OnClickListener() {
			    @Override
			    public void onClick(DialogInterface dialog, int which) {//确定按钮的响应事件
			        // android下退出游戏的方法；
				Intent startMain = new Intent(Intent.ACTION_MAIN);
			        startMain.addCategory(Intent.CATEGORY_HOME);
			        startMain.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			        sActivity.startActivity(startMain);
			        sActivity.finish();
			        android.os.Process.killProcess(android.os.Process.myPid());
			        System.exit(0);
			    }
			})
			.setNegativeButton("取消", new DialogInterface.OnClickListener() {
			    @Override
			    public void onClick(DialogInterface dialog, int which) {//取消按钮的响应事件
			    }
			}).show();//显示此对话框
		    }
		}
	});
	return "";
    }
    ///上传error信息;
    public static String dealErrorLog(String str) throws JSONException {

	JSONObject jb = jsonStrToJsonObj(str);
	String message = jb.getString("message");
	String stack = jb.getString("stack");
	// The script's message becomes the exception message and its stack text becomes the cause's
	// message, so the Bugly report carries both without crashing the app.
	Throwable t = new Throwable(message,new Throwable(stack));
	CrashReport.postCatchedException(t);
	return "";
    }
}
