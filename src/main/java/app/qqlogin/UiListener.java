package app.qqlogin;

import errors.UiError;

/**
 * QQ登录监听
 */

public interface UiListener {

    /**
     * Receives parsed JSON, or an empty JSONObject when the response extra is absent.
     */
    void onComplete(Object obj);

    void onError(UiError error);

    void onCancel();
}
