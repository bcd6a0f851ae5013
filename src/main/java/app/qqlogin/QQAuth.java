/*
 * Sets up QQ connect SDK state and statistics reporting, turns activity results into listener
 * callbacks, and clears stored login data on logout. The constructor stores the application
 * context in SdkContext and builds the AuthClient. It then fills the StatReporter singleton with
 * host app and QQ package details, and back-fills and queues any records cached before that point.
 * checkAppId reads the static instance, and setPermissionGranted and the constructor's clean-up
 * read SdkContext.context. handleActivityResult picks the listener registered for the request
 * code, falling back to the caller's, and maps the result intent's action and extras to
 * onComplete, onError or onCancel.
 */
package app.qqlogin;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Build;
import android.text.TextUtils;

import com.talritor.formatconversion.base.BaseApplication;

import util.DeviceInfo;
import util.PkgUtils;
import util.SdkContext;
import util.SystemUtils;

import org.json.JSONException;
import org.json.JSONObject;

import ui.UiListenerManager;
import report.ReportRecord;
import report.StatReporter;
import log.SdkLog;
import errors.UiError;
import auth.AuthClient;
import auth.TokenStore;

/**
 * QQ互联SDK入口：初始化上报、分发登录回调、登出
 */

public final class QQAuth {

    /**
     * Set by setPermissionGranted: true unless no usable device model was found.
     */
    public static boolean permissionGranted;
    /**
     * While this is null, checkAppId returns null for any appId.
     */
    public static QQAuth instance;
    /**
     * Holds the TokenStore whose appId getAppId returns and whose session logout clears.
     */
    public final AuthClient authClient;

    public QQAuth(BaseApplication app) {
        Context applicationContext = app.getApplicationContext();
        // Stored first because the report database clean-up below and setPermissionGranted read
        // SdkContext.context.
        SdkContext.context = applicationContext;

        SdkLog.info("openSDK_LOG.QQAuth", "QQAuth -- createInstance() --start");
        AuthClient authClient = new AuthClient(app);
        SdkLog.info("openSDK_LOG.QQAuth", "QQAuth -- createInstance()  --end");
        this.authClient = authClient;

        StatReporter statReporter = StatReporter.getInstance();

        SdkLog.info("AttaReporter", "init");

        // The reporter fields set here are copied into every record drained from dirtyRecords
        // below, so they must all be filled before that loop runs.
        statReporter.appId = "YOUR_QQ_APP_ID";
        statReporter.appName = SystemUtils.getAppName(app);

        // PkgUtils.init runs twice with different packages: appVer is read after the host package
        // init and qqVer after the QQ package init, so each read must directly follow its own
        // init.
        PkgUtils.init(app, SdkContext.getPackageName());
        statReporter.appVer = PkgUtils.appVersion;
        statReporter.pkgName = SdkContext.getPackageName();

        SystemUtils.prepare();

        // Any non-null package info for the QQ package counts as installed, and this is reported
        // as the string 1 or 0.
        boolean isInstalled = SystemUtils.getPackageInfo(app, "com.tencent.mobileqq") != null;
        SdkLog.info("openSDK_LOG.SystemUtils", "isQQInstalled " + isInstalled);
        statReporter.qqInstall = (isInstalled ? "1" : "0");

        PkgUtils.init(app, "com.tencent.mobileqq");
        statReporter.qqVer = PkgUtils.qqVersion;

        // 补全初始化前缓存的上报记录，再移入上报队列
        while (!statReporter.dirtyRecords.isEmpty()) {
            // Records are taken from the front, so they enter reportQueue in the order they were
            // cached, and the loop leaves dirtyRecords empty.
            ReportRecord reportRecord = (ReportRecord) statReporter.dirtyRecords.remove(0);

            reportRecord.params.put("appid", statReporter.appId);

            reportRecord.params.put("app_name", statReporter.appName);
            reportRecord.params.put("app_ver", statReporter.appVer);
            reportRecord.params.put("pkg_name", statReporter.pkgName);
            reportRecord.params.put("qq_install", statReporter.qqInstall);
            reportRecord.params.put("qq_ver", statReporter.qqVer);
            reportRecord.params.put("openid", statReporter.openid);

            // Builds a composite key from the cached time, appId and openid; for example, time
            // 1700 with appid A and openid O gives 1700_A_O. A missing time becomes the text null
            // in the first part.
            String str = (String) reportRecord.params.get("time");
            reportRecord.params.put("time_appid_openid", str + "_" + statReporter.appId + "_" + statReporter.openid);

            SdkLog.info("AttaReporter", "fixDirtyData--------------------------" + reportRecord);
            statReporter.reportQueue.add(reportRecord);
        }

        Context context = SdkContext.context;
        if (context == null) {
            context = null;
        }
        // The sdk_report.db database is deleted only when a context was stored.
        if (context != null) {
            context.deleteDatabase("sdk_report.db");
        }

        // Initialises the shared DeviceInfo holder with the application; setPermissionGranted
        // later reads its model.
        DeviceInfo deviceInfo = DeviceInfo.Holder.instance;
        deviceInfo.init(app);
    }

    /**
     * Treats the varargs as key/value pairs joined as key:value, with a | between pairs. For
     * example, ("requestCode", 11101, "resultCode", -1) gives requestCode:11101|resultCode:-1. An
     * empty or odd-length array sends an empty string, and the event always goes out with an empty
     * appId.
     */
    public static void reportEvent(String eventId, Object... array) {
        String str;
        if (array.length == 0 || array.length % 2 != 0) {
            str = "";
        }else {
            StringBuilder sb = new StringBuilder();
            int length = array.length;
            for (int i = 0; i < length; i += 2) {
                if (i > 0) {
                    sb.append('|');
                }
                sb.append(array[i]);
                sb.append(':');
                sb.append(array[i + 1]);
            }
            str = sb.toString();
        }
        StatReporter.getInstance().report("", eventId, str);
    }

    /**
     * com.tencent.tauth.AuthActivity com.tencent.connect.common.AssistActivity 是否有在AndroidManifest.xml中配置
     */
    public static boolean checkManifestConfig(BaseApplication context) {

        // Each activity lookup returns false on NameNotFoundException after logging a sample
        // manifest entry. Any other Throwable is only logged and checking continues, so the result
        // is false only when an activity is confirmed missing.
        try {
            context.getPackageManager().getActivityInfo(new ComponentName(context.getPackageName(), "com.tencent.tauth.AuthActivity"), PackageManager.GET_META_DATA);
        } catch (PackageManager.NameNotFoundException e) {
            SdkLog.warn("openSDK_LOG.Tencent", "AndroidManifest.xml 没有检测到com.tencent.tauth.AuthActivity" + "没有在AndroidManifest.xml中检测到com.tencent.tauth.AuthActivity,请加上com.tencent.tauth.AuthActivity,并配置<data android:scheme=\"tencent" + "YOUR_QQ_APP_ID" + "\" />,详细信息请查看官网文档.\n" + "配置示例如下: \n" + "<activity\n     android:name=\"com.tencent.tauth.AuthActivity\"\n     android:noHistory=\"true\"\n     android:launchMode=\"singleTask\">\n" + "<intent-filter>\n" + "    <action android:name=\"android.intent.action.VIEW\" />\n" + "    <category android:name=\"android.intent.category.DEFAULT\" />\n" + "    <category android:name=\"android.intent.category.BROWSABLE\" />\n" + "    <data android:scheme=\"tencent" + "YOUR_QQ_APP_ID" + "\" />\n" + "</intent-filter>\n" + "</activity>");
            return false;
        } catch (Throwable th) {
            SdkLog.error("openSDK_LOG.Tencent", "checkManifestConfig exception", th);
        }
        try {
            context.getPackageManager().getActivityInfo(new ComponentName(context.getPackageName(), "com.tencent.connect.common.AssistActivity"), PackageManager.GET_META_DATA);

        } catch (PackageManager.NameNotFoundException e) {
            SdkLog.warn("openSDK_LOG.Tencent", "AndroidManifest.xml 没有检测到com.tencent.connect.common.AssistActivity\n" + "没有在AndroidManifest.xml中检测到com.tencent.connect.common.AssistActivity,请加上com.tencent.connect.common.AssistActivity,详细信息请查看官网文档.\n" + "配置示例如下: \n" + "<activity\n     android:name=\"com.tencent.connect.common.AssistActivity\"\n     android:screenOrientation=\"behind\"\n     android:theme=\"@android:style/Theme.Translucent.NoTitleBar\"\n     android:configChanges=\"orientation|keyboardHidden\">\n" + "</activity>");
            return false;
        } catch (Throwable th2) {
            SdkLog.error("openSDK_LOG.Tencent", "checkManifestConfig exception", th2);

        }
        return true;
    }

    /**
     * appId与当前实例的appId一致时返回null，不一致时返回空串
     */
    public static synchronized String checkAppId(String appId) {
        // The call is reported before any check. The result is null for an empty appId, when no
        // instance exists, or when appId equals the instance's appId, and an empty string only on
        // a mismatch. getAppId sends its own report as well.
        reportEvent("getAuthorities", "appid", appId);
        String str = null;
        if (TextUtils.isEmpty(appId)) {
            SdkLog.info("openSDK_LOG.Tencent", "TextUtils.isEmpty(appId)");
            return null;
        } else if (QQAuth.instance == null) {
            SdkLog.info("openSDK_LOG.Tencent", "sInstance == null");
            return null;
        } else {
            if (!appId.equals(QQAuth.instance.getAppId())) {
                str = "";
            }
            return str;
        }
    }

    /**
     * Resolves the listener, then chooses the callback from the result code, whether the intent is
     * present, and the key_action extra. Nothing fires when no listener is found at all, or when a
     * share-like result is not cancel, error or complete.
     */
    public static void handleActivityResult(int reqcode, int responseCode, Intent data, UiListener listener) {
        SdkLog.info("openSDK_LOG.Tencent", "onActivityResultData() reqcode = " + reqcode + ", resultcode = " + responseCode + ", data = null ? " + (data == null) + ", listener = null ? " + (listener == null));

        reportEvent("onActivityResultData", "requestCode", reqcode, "resultCode", responseCode);
        UiListenerManager uiListenerManager = UiListenerManager.getInstance();
        SdkLog.info("openSDK_LOG.UIListenerManager", "onActivityResult req=" + reqcode + " res=" + responseCode);
        // A listener registered under the request code takes precedence over the one passed in.
        UiListener uiError = uiListenerManager.getListener(reqcode);
        if (uiError == null) {
            if (listener == null) {
                SdkLog.warn("openSDK_LOG.UIListenerManager", "onActivityResult can't find the listener");
                return;
            }
            // These request codes only produce a warning; the caller's listener is still used
            // afterwards.
            if (reqcode == 11101) {
                SdkLog.warn("openSDK_LOG.UIListenerManager", "登录的接口回调不能重新构建，暂时无法提供，先记录下来这种情况是否存在");
            } else if (reqcode == 11105) {
                SdkLog.warn("openSDK_LOG.UIListenerManager", "Social Api 的接口回调需要使用param来重新构建，暂时无法提供，先记录下来这种情况是否存在");
            } else if (reqcode == 11106) {
                SdkLog.warn("openSDK_LOG.UIListenerManager", "Social Api 的H5接口回调需要使用param来重新构建，暂时无法提供，先记录下来这种情况是否存在");
            }
        }else {
            listener = uiError;
        }

        // Any result code other than RESULT_OK (-1), including RESULT_CANCELED (0), is treated as
        // a cancel before the intent is inspected.
        if (responseCode != -1 /* RESULT_OK */) {
            listener.onCancel();
            return;
        }
        if (data == null) {
            // -6 is the code used both for a missing intent and for an error result in the share
            // branch.
            listener.onError(new UiError(-6, "onActivityResult intent data is null.", "onActivityResult intent data is null."));
            return;
        }

        String str2 = data.getStringExtra("key_action");
        // For login, error code 0, which is also the default when the extra is absent, means
        // success. The key_response JSON is parsed, and a missing response still completes with an
        // empty JSONObject.
        if ("action_login".equals(str2)) {
            int intExtra2 = data.getIntExtra("key_error_code", 0);
            if (intExtra2 == 0) {
                String intExtra3 = data.getStringExtra("key_response");
                if (intExtra3 != null) {
                    try {
                        listener.onComplete(PkgUtils.parseJson(intExtra3));
                        return;
                    } catch (JSONException e) {
                        // -4 marks response text that cannot be parsed, and that text is passed as
                        // the error detail.
                        listener.onError(new UiError(-4, "服务器返回数据格式有误!", intExtra3));
                        SdkLog.error("openSDK_LOG.UIListenerManager", "OpenUi, onActivityResult, json error", e);
                        return;
                    }
                }
                SdkLog.debug("openSDK_LOG.UIListenerManager", "OpenUi, onActivityResult, onComplete");
                listener.onComplete(new JSONObject());
                return;
            }
            SdkLog.warn("openSDK_LOG.UIListenerManager", "OpenUi, onActivityResult, onError = " + intExtra2);
            String stringExtra4 = data.getStringExtra("key_error_msg");
            // A non-zero code is passed through together with the key_error_msg and
            // key_error_detail extras.
            listener.onError(new UiError(intExtra2, stringExtra4, data.getStringExtra("key_error_detail")));

        } else if ("action_share".equals(str2) || "action_request_avatar".equals(str2) || "action_request_dynamic_avatar".equals(str2) || "action_request_set_emotion".equals(str2) || "guildOpen".equals(str2)) {
            // These actions report their outcome through the result and response extras rather
            // than key_error_code.
            String str3 = data.getStringExtra("result");
            String str4 = data.getStringExtra("response");
            if ("cancel".equals(str3)) {
                listener.onCancel();
            } else if ("error".equals(str3)) {
                // Appending "" turns a null response into the text null in the error detail.
                listener.onError(new UiError(-6, "unknown error", str4 + ""));
            } else if ("complete".equals(str3)) {
                try {
                    // A null response on completion is replaced by {"ret": 0}.
                    listener.onComplete(new JSONObject(str4 == null ? "{\"ret\": 0}" : str4));
                } catch (JSONException e2) {
                    SdkLog.error("openSDK_LOG.UIListenerManager", "JSONException", e2);
                    listener.onError(new UiError(-4, "json error", str4 + ""));
                }
            }
        } else {
            // Works like login, but reads the response extra and copies the message extra into the
            // parsed object before completing.
            if ("action_common_channel".equals(str2)) {
                int intExtra5 = data.getIntExtra("key_error_code", 0);
                if (intExtra5 == 0) {
                    String intExtra6 = data.getStringExtra("response");
                    if (intExtra6 != null) {
                        try {
                            String str = data.getStringExtra("message");
                            JSONObject jSONObject = PkgUtils.parseJson(intExtra6);
                            jSONObject.put("message", str);
                            listener.onComplete(jSONObject);
                            return;
                        } catch (JSONException e3) {
                            listener.onError(new UiError(-4, "服务器返回数据格式有误!", intExtra6));
                            return;
                        }
                    }
                    listener.onComplete(new JSONObject());
                    return;
                }
                String stringExtra6 = data.getStringExtra("key_error_msg");
                listener.onError(new UiError(intExtra5, stringExtra6, data.getStringExtra("key_error_detail")));
                return;
            }
            // Any other or missing action is handled like login, using key_error_code and
            // key_response.
            int intExtra7 = data.getIntExtra("key_error_code", 0);
            if (intExtra7 == 0) {
                String intExtra8 = data.getStringExtra("key_response");
                if (intExtra8 != null) {
                    try {
                        listener.onComplete(PkgUtils.parseJson(intExtra8));
                        return;
                    } catch (JSONException e4) {
                        listener.onError(new UiError(-4, "服务器返回数据格式有误!", intExtra8));
                        return;
                    }
                }
                listener.onComplete(new JSONObject());
                return;
            }
            String stringExtra9 = data.getStringExtra("key_error_msg");
            listener.onError(new UiError(intExtra7, stringExtra9, data.getStringExtra("key_error_detail")));
        }
    }

    /**
     * 根据设备型号设置权限标志，并保存型号
     */
    public static void setPermissionGranted() {
        // Stays null unless SdkContext.context is set, in which case DeviceInfo.init receives
        // null.
        Context context = null;
        SdkLog.info("openSDK_LOG.Tencent", "setIsPermissionGranted, isPermissionGranted: true");
        DeviceInfo deviceInfo = DeviceInfo.Holder.instance;
        deviceInfo.init(SdkContext.context != null ? SdkContext.context : context);
        String buildModel = deviceInfo.model;
        // Falls back to Build.MODEL when DeviceInfo has no model.
        if (buildModel == null || buildModel.isEmpty()) {
            buildModel = Build.MODEL;
        }

        SdkLog.info("openSDK_LOG.Tencent", "setIsPermissionGranted, isPermissionGranted: true, model = " + buildModel);
        boolean isGranted = true;
        // A model that is null or only whitespace turns the flag off and is cleared to null, which
        // sends it down the removal branch below.
        if (buildModel == null || buildModel.trim().isEmpty()) {
            SdkLog.warn("openSDK_LOG.Tencent", "setIsPermissionGranted error! model= [" + buildModel + "]");
            isGranted = false;
            buildModel = null;
        }
        QQAuth.permissionGranted = isGranted;
        if (SdkContext.context != null) {
            context = SdkContext.context;
        }
        SdkLog.info("openSDK_LOG.DeviceInfoUtils", "setBuildModel, model = " + buildModel);
        // With no usable model, the cached model is emptied and the build_model key is removed
        // from device_info_file.
        if (buildModel == null || buildModel.trim().isEmpty()) {
            deviceInfo.model = "";
            if (context != null) {
                // Mode 4 is Context.MODE_MULTI_PROCESS, and commit writes synchronously.
                context.getSharedPreferences("device_info_file", 4).edit().remove("build_model").commit();
                return;
            }
            return;
        }
        String str = deviceInfo.model;
        // The preference is written only when the model changed. When DeviceInfo already had a
        // model, buildModel equals it, so this is skipped; an empty cached model with a
        // Build.MODEL fallback does get written.
        if (str == null || !str.equals(buildModel)) {
            deviceInfo.model = buildModel;
            if (context != null) {
                context.getSharedPreferences("device_info_file", 4).edit().putString("build_model", deviceInfo.model).commit();
                SdkLog.info("openSDK_LOG.DeviceInfoUtils", "setBuildModel, update sp.");
                return;
            }
            return;
        }
        SdkLog.info("openSDK_LOG.DeviceInfoUtils", "setBuildModel, needn't update sp.");
    }

    public String getAppId(){
        // Reads the appId directly from the token store and reports the read under that appId.
        String appId = this.authClient.tokenStore.appId;
        SdkLog.info("openSDK_LOG.Tencent", "getAppId() appid =" + appId);
        StatReporter.getInstance().report(appId, "getAppId", "");
        return appId;
    }

    /**
     * 清空AuthClient
     */
    public void logout(){
        SdkLog.info("openSDK_LOG.Tencent", "logout()");
        reportEvent("logout");
        AuthClient authClient = this.authClient;
        // Clears the in-memory session and token first, then removes the persisted session and
        // token keys for the current appId.
        authClient.tokenStore.saveSession(null,"0");
        authClient.tokenStore.setAccessToken(null);
        TokenStore tokenStore = authClient.tokenStore;
        String appId = tokenStore.appId;
        SharedPreferences.Editor remove = TokenStore.prefs().edit();
        remove.remove(TokenStore.sessionKey(appId));
        remove.remove(TokenStore.sessionKey(appId));
        remove.remove(TokenStore.tokenKey(appId));
        // apply writes asynchronously, so the keys may still be on disk when logout returns.
        remove.apply();
        SdkLog.info("QQToken", "removeSession sucess");
    }
}
