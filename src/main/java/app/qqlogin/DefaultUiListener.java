/*
 * Login listener that does nothing: completion, error and cancel callbacks are all ignored.
 */
package app.qqlogin;

import com.tencent.tauth.UiError;

/**
 * QQ登录默认回调类
 */

public class DefaultUiListener implements UiListener  {

    @Override
    public void onComplete(Object o) {

    }

    @Override
    public void onError(UiError uiError) {

    }

    @Override
    public void onCancel() {

    }
}
