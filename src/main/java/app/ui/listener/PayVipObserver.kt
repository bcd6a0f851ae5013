/*
 * Observes string results for PayVipActivity. Type 0 handles the outcome of a payment; any other
 * type reads the login data and then starts the payment.
 */
package app.ui.listener

import android.util.Log
import androidx.lifecycle.Observer
import com.talritor.formatconversion.bean.LoginBean
import com.talritor.formatconversion.net.ApiManager
import com.talritor.formatconversion.ui.activity.PayVipActivity
import app.filetools.KvStore
import app.lazy.CommonUtils

class PayVipObserver(private val activity: PayVipActivity, private val type: Int) : Observer<String?> {
    override fun onChanged(it: String?) {
        when (type) {
            0 -> {
                Log.i("====", "it:$it")
                // Only the exact string 1 counts as paid. The order is then confirmed with the
                // server by member id and order number before PaySuccessObserver acts. Null or any
                // other value shows a failure toast.
                if (it==("1")) {
                    ApiManager.QueryOrder(
                        activity,
                        activity.memberId.toString(),
                        activity.orderNo.toString()
                    ).observe(activity, activity.PaySuccessObserver())
                } else {
                    CommonUtils.showToast(activity, "支付失败！")
                }
            }
            else -> {
                val loginBean = KvStore.mmkv?.decodeParcelable(LoginBean::class.java.name, LoginBean::class.java)
                activity.memberId = loginBean!!.memberId
                if (activity.isAliPay!!) {
                    activity.startAliPay()
                } else {
                    activity.startWechatPay()
                }
            }
        }
    }
}
