/*
 * Handles taps on PayVipActivity according to the code it was built with. Code 0 closes the
 * screen, codes 1 and 2 choose the payment method, and any other code opens the payment agreement
 * page.
 */
package app.ui.listener

import android.content.Intent
import android.os.Bundle
import android.view.View
import com.talritor.formatconversion.R
import com.talritor.formatconversion.databinding.ActivityPayVipBinding
import com.talritor.formatconversion.ui.activity.AgreementActivity
import com.talritor.formatconversion.ui.activity.PayVipActivity

class PayVipClickListener(private val activity: PayVipActivity, private val type: Int) :
    View.OnClickListener {
    override fun onClick(v: View) {
        when (type) {
            0 -> {
                activity.finish()
            }
            1 -> {
                // PayVipObserver later reads isAliPay to choose between Alipay and WeChat, so the
                // flag and the two check icons must change together. Here WeChat becomes the
                // checked option.
                activity.isAliPay = false
                (activity.binding as ActivityPayVipBinding).viewWxIm.setImageResource(R.mipmap.img_wechat_check)
                (activity.binding as ActivityPayVipBinding).viewAlIm.setImageResource(R.mipmap.img_wechat)
            }
            2 -> {
                activity.isAliPay = true
                (activity.binding as ActivityPayVipBinding).viewWxIm.setImageResource(R.mipmap.img_wechat)
                (activity.binding as ActivityPayVipBinding).viewAlIm.setImageResource(R.mipmap.img_wechat_check)
            }
            else -> {
                val bundle = Bundle()
                val intent = Intent(activity, AgreementActivity::class.java)
                // The agreement screen reads its title string from INTENT_KER.
                bundle.putString("INTENT_KER", "支付协议")
                intent.putExtras(bundle)
                activity.startActivity(intent)
            }
        }
    }
}
