// Stand-in for the QQ Connect SDK's entry class, com.tencent.tauth.Tencent (not served): only what
// the app calls. There is no QQ app here: login completes at once for one stand-in user (the
// STAND_IN_* values) through the caller's listener, with the JSON QQ's login answers (ret,
// openid, access_token, pay_token, expires_in, pf, pfkey, msg); shares fail as on a phone without
// QQ, so no share is ever counted.
package com.tencent.tauth;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.tencent.connect.auth.QQToken;

import org.json.JSONException;
import org.json.JSONObject;

public class Tencent {
    public static final String STAND_IN_OPENID = "5A0C3E1F2B4D6A8C0E1F3A5B7C9D1E2F";
    public static final String STAND_IN_ACCESS_TOKEN = "9B54393963ACFFBDD9C840B668D1E89F";
    public static final String STAND_IN_EXPIRES_IN = "7776000";
    public static final String STAND_IN_NICKNAME = "QQ用户";
    public static final String STAND_IN_GENDER = "男";
    public static final String STAND_IN_FIGURE_URL = "";

    private static Tencent instance;
    private static boolean permissionGranted;

    private final QQToken token;

    private Tencent(String appId) {
        token = new QQToken(appId);
    }

    public static synchronized Tencent createInstance(String appId, Context context) {
        if (instance == null || !instance.getAppId().equals(appId)) {
            instance = new Tencent(appId);
        }
        return instance;
    }

    public static void setIsPermissionGranted(boolean granted) {
        permissionGranted = granted;
    }

    /** The stand-in starts no QQ screen, so no activity result is QQ's. */
    public static boolean onActivityResultData(int requestCode, int resultCode, Intent data, IUiListener listener) {
        // This is always false, where the SDK returns true for results of its own login or share.
        return false;
    }

    public String getAppId() {
        return token.getAppId();
    }

    public QQToken getQQToken() {
        return token;
    }

    public boolean isSessionValid() {
        return token.isSessionValid();
    }

    public void setAccessToken(String accessToken, String expiresIn) {
        token.setAccessToken(accessToken, expiresIn);
    }

    public void setOpenId(String openId) {
        token.setOpenId(openId);
    }

    /**
     * No QQ screen opens and scope is ignored, where the SDK hands off to QQ for approval.
     */
    public int login(Activity activity, String scope, IUiListener listener) {
        JSONObject response = new JSONObject();
        try {
            response.put("ret", 0);
            response.put("openid", STAND_IN_OPENID);
            response.put("access_token", STAND_IN_ACCESS_TOKEN);
            response.put("pay_token", "");
            response.put("expires_in", STAND_IN_EXPIRES_IN);
            response.put("pf", "");
            response.put("pfkey", "");
            response.put("msg", "");
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        post(() -> listener.onComplete(response));
        return 0;
    }

    public void logout(Context context) {
        token.setAccessToken(null, "0");
        token.setOpenId(null);
    }

    public void shareToQQ(Activity activity, Bundle params, IUiListener listener) {
        post(() -> listener.onError(new UiError(-6, "未安装手机QQ", null)));
    }

    public void shareToQzone(Activity activity, Bundle params, IUiListener listener) {
        post(() -> listener.onError(new UiError(-6, "未安装手机QQ", null)));
    }

    static void post(Runnable r) {
        new Handler(Looper.getMainLooper()).post(r);
    }
}
