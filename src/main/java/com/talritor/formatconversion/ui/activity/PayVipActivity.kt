/*
 * Shows VIP price plans, lets the user pick a plan and a payment channel, asks the server to
 * create an order, and starts the payment through PayRunnable on a background thread. onInitView
 * wires the list adapter, onInitData fills and sorts priceList, and the confirm button checks the
 * stored login state, reads memberId and then starts the Alipay or WeChat flow. Payment results
 * come back through mHandler or through the "BaseResp_Success" and "LoginSuccess" bus events, and
 * each of these triggers QueryOrder. The code shares memberId, orderNo and selectedIndex, so an
 * order must be created before a query can name a real order.
 */
package com.talritor.formatconversion.ui.activity

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Color
import android.os.Handler
import android.os.Message
import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import com.chad.library.adapter.base.BaseQuickAdapter
import com.talritor.formatconversion.R
import com.talritor.formatconversion.base.BaseActivityKt
import com.talritor.formatconversion.base.BaseApplication
import com.talritor.formatconversion.bean.LoginBean
import com.talritor.formatconversion.bean.OrderAliBean
import com.talritor.formatconversion.bean.OrderInfoBean
import com.talritor.formatconversion.bean.Price
import com.talritor.formatconversion.bean.PayRulsetBean
import com.talritor.formatconversion.bean.VipBean
import com.talritor.formatconversion.bean.pay.PayResult
import com.talritor.formatconversion.databinding.ActivityPayVipBinding
import com.talritor.formatconversion.net.ApiManager
import com.talritor.formatconversion.net.ApiObserver
import com.talritor.formatconversion.net.ApiResponse
import com.talritor.formatconversion.ui.adapter.PriceListAdapter
import com.talritor.formatconversion.utils.LiveDataBus
import com.talritor.formatconversion.view.ConfirmDialog
import app.lazy.CommonUtils
import app.filetools.KvStore
import app.ui.listener.PayRunnable
import app.ui.listener.PayVipClickListener

class PayVipActivity : BaseActivityKt<ActivityPayVipBinding>() {
    /**
     * Filled from the stored LoginBean only when the confirm button is pressed while logged in;
     * until then memberId.toString() sends the text "null" to the API.
     */
    var memberId: String? = null
    /**
     * Last WeChat order returned by the server; orderNo is copied from it.
     */
    var orderInfo: OrderInfoBean? = null
    /**
     * Becomes true only after a confirmed purchase attempt, and gates the VIP status refresh in
     * onResume.
     */
    var loggedIn = false
    var priceAdapter: PriceListAdapter? = null
    val priceList = ArrayList<Price>()
    /**
     * Index into priceList of the chosen plan; starts at DEFAULT_INDEX and is changed only by a
     * list item click.
     */
    var selectedIndex: Int? = DEFAULT_INDEX
    /**
     * Chosen payment channel, toggled by the two channel views; true routes the confirm button to
     * startAliPay.
     */
    var isAliPay: Boolean? = true
    var aliOrderInfo: String? = ""
    /**
     * Number of the most recently created order, used by every QueryOrder call; it stays empty
     * until an order call succeeds.
     */
    var orderNo: String? = ""
    /**
     * Message code that mHandler acts on; messages with any other code are ignored.
     */
    val payResultWhat = 1


    @SuppressLint("UseCompatLoadingForDrawables")
    override fun onInitClick() {
        binding.viewClose.setOnClickListener {
            finish()
        }
        binding.viewWx.setOnClickListener {
            isAliPay = false
            // The chosen channel gets item_round_bg1 and the other gets item_round_bg, so only one
            // channel looks selected at a time.
            binding.viewWx.background = resources.getDrawable(R.drawable.item_round_bg1)
            binding.viewAl.background = resources.getDrawable(R.drawable.item_round_bg)
        }
        binding.viewAl.setOnClickListener {
            isAliPay = true
            binding.viewWx.background = resources.getDrawable(R.drawable.item_round_bg)
            binding.viewAl.background = resources.getDrawable(R.drawable.item_round_bg1)
        }
        binding.viewSure.setDebouncedClickListener {
            // A missing "LoginSatus" key falls back to "UserNotLogin", so a user who never logged
            // in is sent to LoginActivity.
            if (KvStore.getString("LoginSatus", "UserNotLogin") == "UserNotLogin") {
                // 需要登录
                startActivity(Intent(this@PayVipActivity, LoginActivity::class.java))
            } else {
                // The !! on the next line throws if no LoginBean was stored even though the status
                // string says logged in.
                val loginBean = KvStore.store?.decodeParcelable(LoginBean::class.java.name, LoginBean::class.java)
                memberId = loginBean!!.memberId
                loggedIn = true
                // 已登录，可以进行购买操作
                if (isAliPay!!) {
                    startAliPay()
                } else {
                    startWechatPay()
                }
            }
        }
        binding.tvZfxy.setOnClickListener(PayVipClickListener(this, 3))
    }

    override fun onInitData() {
        // 请求价格列表
        ApiManager.getPrice2().observe(this, object : ApiObserver<List<Price>>() {
            override fun onSuccess(response: ApiResponse<List<Price>>) {
                hideLoadingDialog()
                // Results are appended, not replaced, so a second call of onInitData would
                // duplicate the plans.
                priceList.addAll(response!!.data!!)
                // Sorts ascending by sortNumber, so row 0 is the plan with the lowest sortNumber.
                if (priceList.size > 1) {
                    priceList.sortWith { o1, o2 ->
                        compareValues(o1.sortNumber, o2.sortNumber)
                    }
                }
                // Marks the first plan as selected to match the initial selectedIndex; an empty
                // response throws IndexOutOfBoundsException here.
                priceList[DEFAULT_INDEX]!!.select = true
                priceAdapter!!.setNewInstance(priceList)
                priceAdapter!!.notifyDataSetChanged()
            }

            override fun onFailure(code: Int, message: String?) {
                hideLoadingDialog()
            }
        })
        // Both bus events are handled the same way: query the current order and, on success, apply
        // PaySuccessObserver. If no order was created yet, orderNo is still empty.
        LiveDataBus.getSticky<Any>("BaseResp_Success").observe(this) {
            ApiManager.QueryOrder(this, memberId.toString(), orderNo.toString())
                .observe(this, PaySuccessObserver())
        }
        LiveDataBus.getSticky<Any>("LoginSuccess").observe(this) {
            ApiManager.QueryOrder(this, memberId.toString(), orderNo.toString())
                .observe(this, PaySuccessObserver())
        }
    }


    fun startAliPay() {
        // The plan id of the selected row is sent as the product code, so selectedIndex must point
        // at a loaded row.
        val code = priceList[selectedIndex!!]!!.id.toString()
        ApiManager.Ali_Pay(this, memberId.toString(), code)
            .observe(this, object : ApiObserver<OrderAliBean?>() {
                override fun onSuccess(response: ApiResponse<OrderAliBean?>) {
                    // The order info and number are stored before the payment thread starts, so
                    // later queries use this order.
                    aliOrderInfo = response!!.data!!.order_info
                    orderNo = response.data!!.order_no
                    Thread(
                        PayRunnable(
                            this@PayVipActivity,0
                        )
                    ).start()
                }

                // Errors from order creation are ignored without any message to the user.
                override fun onFailure(code: Int, message: String?) {}
            })
    }

    /**
     * Applies a confirmed payment: it stores the result bean under "dingD", publishes v_t on
     * "PaySuccess" and sets the login status to "UserIsVip". It also stores the VIP time and shows
     * a dialog whose confirm button closes the activity. The success branch in mHandler repeats
     * these same steps.
     */
    inner class PaySuccessObserver :
        ApiObserver<PayRulsetBean?>() {
        override fun onSuccess(response: ApiResponse<PayRulsetBean?>) {
            KvStore.putValue(response!!.data, "dingD")
            val paySuccess = LiveDataBus.getSticky<String>("PaySuccess")
            val vipTime = response.data!!.v_t.toString()
            paySuccess.lastValue = vipTime
            paySuccess.value = vipTime
            KvStore.putValue("UserIsVip", "LoginSatus")
            KvStore.putValue(response.data!!.v_t.toString(), "TAG_VIP_TIME")
            ConfirmDialog(
                this@PayVipActivity,
                object : ConfirmDialog.ConfirmActionListener {
                    override fun onConfirm() {
                        finish()
                    }

                    override fun onCancel() {}
                }).showDialog(
                "提示",
                "支付成功!",
                "确定"
            )
        }

        /**
         * A failed order query here is ignored, unlike the handler path, which shows a failure
         * dialog.
         */
        override fun onFailure(code: Int, message: String?) {
        }
    }

    fun startWechatPay() {
        val wxApi = BaseApplication.mApp!!.mWxApi!!
        // The check returns early with a toast, so no order is created when the WeChat client is
        // missing.
        if (!wxApi.isWXAppInstalled) {
            CommonUtils.showToast(this, "您还未安装微信客户端！")
            return
        }
        val code = priceList[selectedIndex!!]!!.id.toString()
        //调用接口
        ApiManager.Wechat_pay(this, memberId.toString(), code)
            .observe(this, object : ApiObserver<OrderInfoBean?>() {
                override fun onSuccess(response: ApiResponse<OrderInfoBean?>) {
                    orderInfo = response!!.data
                    orderNo = orderInfo!!.order_no
                    // The order number is also saved under "wechat_pay_no" in KvStore, beyond the
                    // in-memory field.
                    KvStore.putValue(response.data!!.order_no, "wechat_pay_no")
                    // Same hand-off as Alipay, except that PayRunnable receives 1 instead of 0.
                    Thread(PayRunnable(this@PayVipActivity, 1)).start()
                }

                override fun onFailure(code: Int, message: String?) {
                    CommonUtils.showToast(this@PayVipActivity, "支付失败！")
                }
            })
    }

    override fun onInitView() {
        val decorView = window.decorView
        // Lets the layout extend under the status bar, which the next step makes transparent.
        val option = (View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN)
        decorView.systemUiVisibility = option
        //设置顶部状态栏颜色透明度
        window.statusBarColor = Color.TRANSPARENT
        val layoutManager = LinearLayoutManager(this)
        layoutManager.orientation = LinearLayoutManager.VERTICAL
        binding.rlList.layoutManager = layoutManager
        // Turning off change animations stops rows from cross-fading each time the whole list is
        // refreshed after a selection.
        val animator: SimpleItemAnimator = binding.rlList.getItemAnimator() as SimpleItemAnimator
        animator.supportsChangeAnimations = false
        priceAdapter = PriceListAdapter(this)
        binding.rlList.adapter = priceAdapter
        // Updates selectedIndex and clears every select flag except the clicked one. For example,
        // a click on position 2 of three plans leaves the flags as false, false, true.
        priceAdapter!!.setOnItemClickListener { _: BaseQuickAdapter<*, *>?, _: View?, position: Int ->
            selectedIndex = position
            for (i in priceList.indices) {
                priceList[i]!!.select = position == i
            }
            priceAdapter!!.setNewInstance(priceList)
            priceAdapter!!.notifyDataSetChanged()
        }
    }

    /**
     * The Handler is created while the activity is being constructed, so it runs on that thread's
     * looper, and results posted from the payment thread are handled there.
     */
    @SuppressLint("HandlerLeak")
    val mHandler = object : Handler() {
        override fun handleMessage(msg: Message) {
            when (msg.what) {
                payResultWhat -> {
                    /**
                     * 对于支付结果，请商户依赖服务端的异步通知结果。同步通知结果，仅作为支付结束的通知。
                     */
                    val pm = msg.obj as Map<String?, String?>
                    val aliResult = PayResult(pm)
                    val resultInfo: String = aliResult.result
                    val resultStatus: String = aliResult.resultStatus
                    // Only status "9000" leads to an order query. Any other status is dropped
                    // without feedback, and resultInfo is not used.
                    if (TextUtils.equals(resultStatus, "9000")) {
                            ApiManager.QueryOrder(
                                this@PayVipActivity,
                                memberId.toString(),
                                orderNo.toString()
                            )
                                .observe(
                                    this@PayVipActivity,
                                    object : ApiObserver<PayRulsetBean?>() {
                                        override fun onSuccess(response: ApiResponse<PayRulsetBean?>) {
                                            KvStore.putValue(response!!.data, "dingD")
                                            val paySuccess = LiveDataBus.getSticky<String>("PaySuccess")
                                            val vipTime = response.data!!.v_t.toString()
                                            paySuccess.lastValue = vipTime
                                            paySuccess.value = vipTime
                                            KvStore.putValue(
                                                    "UserIsVip",
                                                "LoginSatus"
                                            )
                                            KvStore.putValue(
                                                    response.data!!.v_t.toString(),
                                                "TAG_VIP_TIME"
                                            )
                                            ConfirmDialog(
                                                this@PayVipActivity,
                                                object : ConfirmDialog.ConfirmActionListener {
                                                    override fun onConfirm() {
                                                        finish()
                                                    }

                                                    override fun onCancel() {}
                                                }).showDialog(
                                                "提示",
                                                "支付成功!",
                                                "确定"
                                            )
                                        }

                                        // Unlike PaySuccessObserver, a failed query here tells the
                                        // user and appends the server message to the dialog text.
                                        override fun onFailure(code: Int, message: String?) {
                                            ConfirmDialog(
                                                this@PayVipActivity,
                                                object : ConfirmDialog.ConfirmActionListener {
                                                    override fun onConfirm() {
                                                        finish()
                                                    }

                                                    override fun onCancel() {}
                                                }).showDialog(
                                                "提示",
                                                "支付失败！请联系工作人员！\n$message",
                                                "确定"
                                            )
                                        }
                                    }
                                )
                    }
                }

                else -> {}
            }
        }
    }

    /**
     * Refreshes VIP status when the user returns, but only after a purchase attempt while logged
     * in.
     */
    override fun onResume() {
        super.onResume()
        if (loggedIn && KvStore.getString("LoginSatus", "UserNotLogin") != "UserNotLogin") {
            val loginBean = KvStore.store?.decodeParcelable(LoginBean::class.java.name, LoginBean::class.java)
            // This local memberId shadows the field and throws if the stored bean has no memberId.
            val memberId = loginBean!!.memberId!!
            ApiManager.getVipMember(memberId).observe(
                this,
                object : ApiObserver<VipBean?>() {
                    override fun onSuccess(response: ApiResponse<VipBean?>) {
                        // A non-VIP answer resets the status to "UserIsLogin", so a stored
                        // "UserIsVip" is overwritten by the server's view.
                        if (response!!.data!!.isVIP) {
                            KvStore.putValue(
                                response.data!!.v_t.toString(),
                                "TAG_VIP_TIME"
                            )
                            KvStore.putValue("UserIsVip", "LoginSatus")
                            LiveDataBus.getSticky<String>("PaySuccess").setStickyData(response.data?.v_t.toString())
                        } else {
                            KvStore.putValue("UserIsLogin", "LoginSatus")
                        }
                    }

                    override fun onFailure(code: Int, message: String?) {}
                }
            )
        }
    }

    /**
     * DEFAULT_INDEX sets both the starting selectedIndex and the row marked selected after the
     * prices load.
     */
    companion object {
        private const val DEFAULT_INDEX = 0
    }
}
