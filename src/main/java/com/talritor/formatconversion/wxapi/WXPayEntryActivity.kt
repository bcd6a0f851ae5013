/*
 * Like the sign-in entry, it hands each incoming intent to the app's WeChat API object with itself
 * as the handler and finishes straight away.
 */
package com.talritor.formatconversion.wxapi

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.talritor.formatconversion.base.BaseApplication
import com.talritor.formatconversion.utils.LiveDataBus
import com.tencent.mm.opensdk.constants.ConstantsAPI
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler

/**
 * WeChat Pay answers here. Only a successful payment posts "BaseResp_Success", on which
 * PayVipActivity queries the order from the server.
 */
class WXPayEntryActivity : Activity(), IWXAPIEventHandler {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Throws if the app or its WeChat API object was never created.
        BaseApplication.mApp!!.mWxApi!!.handleIntent(intent, this)
        finish()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        setIntent(intent)
        BaseApplication.mApp!!.mWxApi!!.handleIntent(intent, this)
        finish()
    }

    override fun onReq(req: BaseReq) {}

    override fun onResp(resp: BaseResp) {
        // Responses of other types are ignored, and a failed or cancelled payment posts nothing,
        // so no order query starts; the value posted is always "1".
        if (resp.type == ConstantsAPI.COMMAND_PAY_BY_WX && resp.errCode == BaseResp.ErrCode.ERR_OK) {
            LiveDataBus.with("BaseResp_Success").updateSticky("1")
        }
    }
}
