// Stand-in for the QQ Connect SDK's com.tencent.connect.UserInfo (not served): answers
// get_user_info for the stand-in user of com.tencent.tauth.Tencent while the token is valid.
package com.tencent.connect;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.tencent.connect.auth.QQToken;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;

import org.json.JSONException;
import org.json.JSONObject;

public class UserInfo {
    private final QQToken token;

    public UserInfo(Context context, QQToken token) {
        this.token = token;
    }

    public void getUserInfo(IUiListener listener) {
        Handler main = new Handler(Looper.getMainLooper());
        if (token == null || !token.isSessionValid()) {
            main.post(() -> listener.onError(new UiError(-1, "token is invalid", null)));
            return;
        }
        // These are fixed values; the SDK would ask QQ's servers instead.
        JSONObject info = new JSONObject();
        try {
            info.put("ret", 0);
            info.put("msg", "");
            info.put("nickname", Tencent.STAND_IN_NICKNAME);
            info.put("gender", Tencent.STAND_IN_GENDER);
            info.put("figureurl_qq_1", Tencent.STAND_IN_FIGURE_URL);
            info.put("figureurl_qq_2", Tencent.STAND_IN_FIGURE_URL);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        main.post(() -> listener.onComplete(info));
    }
}
