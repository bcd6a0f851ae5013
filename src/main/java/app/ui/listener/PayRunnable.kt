/*
 * Starts a payment for PayVipActivity. Type 0 pays through the Alipay SDK and posts the result map
 * to the activity's handler; any other type sends a WeChat pay request.
 */
package app.ui.listener

import android.os.Message
import com.alipay.sdk.app.PayTask
import com.talritor.formatconversion.base.BaseApplication
import com.talritor.formatconversion.ui.activity.PayVipActivity
import com.tencent.mm.opensdk.modelpay.PayReq

class PayRunnable(private val activity: PayVipActivity, private val type: Int) : Runnable {
    override fun run() {
        when (type) {
            0 -> {
                val result: Map<String, String> =
                    PayTask(activity).payV2(activity.aliOrderInfo, true)
                // The handler tells this result apart by payResultWhat, so the activity's handler
                // must check that same value.
                val msg = Message()
                msg.what = activity.payResultWhat
                msg.obj = result
                activity.mHandler.sendMessage(msg)
            }
            else -> {
                val req = PayReq()
                // Every field is read from orderInfo.order_info, which must already be filled in
                // before this runs. packageValue is a fixed value.
                req.appId = activity.orderInfo!!.order_info!!.appid
                req.partnerId = activity.orderInfo!!.order_info!!.partnerid
                req.prepayId = activity.orderInfo!!.order_info!!.prepayid
                req.packageValue = "Sign=WXPay"
                req.nonceStr = activity.orderInfo!!.order_info!!.noncestr
                req.timeStamp = activity.orderInfo!!.order_info!!.timestamp
                req.sign = activity.orderInfo!!.order_info!!.sign
                BaseApplication.mApp!!.mWxApi!!.sendReq(req)
            }
        }
    }
}
