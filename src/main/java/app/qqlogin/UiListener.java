/*
 * Login callback contract extending the SDK's IUiListener with completion, error and cancel.
 */
package app.qqlogin;

import com.tencent.tauth.IUiListener;
import com.tencent.tauth.UiError;

/**
 * QQ登录监听
 */

public interface UiListener extends IUiListener {

    void onComplete(Object obj);

    void onError(UiError error);

    void onCancel();
}
