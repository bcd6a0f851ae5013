/*
 * Each launch hands its intent to the app's WeChat API object, with this activity as the handler,
 * and then finishes at once, so the activity only relays results onto the bus.
 */
package com.talritor.formatconversion.wxapi

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.talritor.formatconversion.base.BaseApplication
import com.talritor.formatconversion.utils.LiveDataBus
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler

/**
 * WeChat answers sign-in and share requests here. A successful sign-in posts its code on
 * "WX_CODE" (LoginActivity), a successful share posts on "WX_CODE_SHARE"; failures post nothing.
 */
class WXEntryActivity : Activity(), IWXAPIEventHandler {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Both mApp and its mWxApi must be set up before WeChat returns here, or the !! throws.
        BaseApplication.mApp!!.mWxApi!!.handleIntent(intent, this)
        finish()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // setIntent keeps getIntent pointing at the new result rather than the first launch's.
        setIntent(intent)
        BaseApplication.mApp!!.mWxApi!!.handleIntent(intent, this)
        finish()
    }

    override fun onReq(req: BaseReq) {}

    override fun onResp(resp: BaseResp) {
        // Any error code, including a cancel, returns here, so observers hear only successes.
        if (resp.errCode != BaseResp.ErrCode.ERR_OK) return
        when (resp) {
            is SendAuth.Resp -> LiveDataBus.with("WX_CODE").updateSticky(resp.code)
            is SendMessageToWX.Resp -> LiveDataBus.with("WX_CODE_SHARE").updateSticky(resp.errCode.toString())
        }
    }
}
