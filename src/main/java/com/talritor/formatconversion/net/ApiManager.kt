/*
 * Builds the request parameters for each server call and passes them to the service from
 * ApiNet.get(), returning that service's LiveData unchanged. The payment, order and package calls
 * share a block of device fields: app version name and code, brand, model, OS release and a
 * constant imei value. The object keeps no state of its own, and each call obtains the service
 * anew.
 */
package com.talritor.formatconversion.net

import android.content.Context
import android.os.Build
import android.util.Log

import androidx.lifecycle.LiveData

import com.github.leonardoxh.livedatacalladapter.Resource
import com.talritor.formatconversion.bean.All_Bean
import com.talritor.formatconversion.bean.AppInfo
import com.talritor.formatconversion.bean.Authorization
import com.talritor.formatconversion.bean.LoginBean
import com.talritor.formatconversion.bean.OrderAliBean
import com.talritor.formatconversion.bean.OrderInfoBean
import com.talritor.formatconversion.bean.PackageBean
import com.talritor.formatconversion.bean.PayRulsetBean
import com.talritor.formatconversion.bean.Price
import com.talritor.formatconversion.bean.QQLogin
import com.talritor.formatconversion.bean.TimesBean
import com.talritor.formatconversion.bean.VipBean

import okhttp3.FormBody

import app.filetools.PackageInfoUtil

/**
 * 接口请求管理类，各个接口的具体请求统一写在这里，然后给Activity或ViewModel调用获取数据即可，不必每个接口写个不同的方法
 */
object ApiManager {

	//支付接口
	fun Ali_Pay(
		mContext: Context,
		memberId: String,
		priceId: String
	): LiveData<Resource<ApiResponse<OrderAliBean?>>> {
		// These names, including the short keys b, m and sv, are the form keys the server
		// receives; verCode is sent as its decimal string.
		val f_ = FormBody.Builder()
		f_.add("verName", PackageInfoUtil.getVersionName(mContext))
		f_.add("verCode", PackageInfoUtil.getVersionCode(mContext).toString())
		f_.add("b", Build.BRAND)
		f_.add("m", Build.MODEL)
		f_.add("sv", Build.VERSION.RELEASE)
		f_.add("imei", "FIXEDIMEI")
		f_.add("memberId", memberId)
		f_.add("priceId", priceId)
		val body = f_.build()
		return ApiNet.get().Ali_Pay(body)
	}

	/**
	 * Sends the same fields as Ali_Pay to a different endpoint, so keep the two device blocks in
	 * step when changing either.
	 */
	fun Wechat_pay(
		mContext: Context,
		memberId: String,
		priceId: String
	): LiveData<Resource<ApiResponse<OrderInfoBean?>>> {
		val f_ = FormBody.Builder()
		f_.add("verName", PackageInfoUtil.getVersionName(mContext))
		f_.add("verCode", PackageInfoUtil.getVersionCode(mContext).toString())
		f_.add("b", Build.BRAND)
		f_.add("m", Build.MODEL)
		f_.add("sv", Build.VERSION.RELEASE)
		f_.add("imei", "FIXEDIMEI")
		f_.add("memberId", memberId)
		f_.add("priceId", priceId)
		val body = f_.build()
		return ApiNet.get().Wechat_pay(body)
	}

	//查询次数
	val times: LiveData<Resource<ApiResponse<TimesBean>>> get() {
		// Because this is a getter, each read of times issues a new request with the app package
		// name.
		return ApiNet.get().getTimes("com.talritor.formatconversion")
	}

	fun getPackage(
		mContext: Context,
		memberId: String,
		openId: String
	): LiveData<Resource<ApiResponse<PackageBean>>> {
		// The device fields go as separate arguments rather than a form body, in the order the
		// service method declares them.
		return ApiNet.get().getPackage(
			PackageInfoUtil.getVersionName(mContext), PackageInfoUtil.getVersionCode(mContext),
			Build.BRAND, Build.MODEL, Build.VERSION.RELEASE, "FIXEDIMEI", memberId, openId
		)
	}

	//授权码
	fun getAuthorization(): LiveData<Resource<ApiResponse<Authorization>>> {
		val f_ = FormBody.Builder()
		f_.add("appId", "46")
		val body = f_.build()
		return ApiNet.get().getAuthorization(body)
	}

	//查询会员
	fun getVipMember(memberId: String): LiveData<Resource<ApiResponse<VipBean?>>> {
		val f_ = FormBody.Builder()
		f_.add("memberId", memberId)
		val body = f_.build()
		return ApiNet.get().getVipMember(body)
	}

	//查询订单
	fun QueryOrder(
		mContext: Context, memberId: String, orderNo: String
	): LiveData<Resource<ApiResponse<PayRulsetBean?>>> {
		val f_ = FormBody.Builder()
		f_.add("verName", PackageInfoUtil.getVersionName(mContext))
		f_.add("verCode", PackageInfoUtil.getVersionCode(mContext).toString())
		f_.add("b", Build.BRAND)
		f_.add("m", Build.MODEL)
		f_.add("sv", Build.VERSION.RELEASE)
		f_.add("imei", "FIXEDIMEI")
		f_.add("memberId", memberId.toString())
		f_.add("orderNo", orderNo.toString())
		val body = f_.build()
		return ApiNet.get().QueryOrder(body)
	}

	//获取价格
	fun getPrice2(): LiveData<Resource<ApiResponse<List<Price>>>> {
		// The full URL is built from ApiNet.baseUrl, so changing baseUrl at runtime also changes
		// this address.
		return ApiNet.get().getPrice2(ApiNet.baseUrl + "/formatconversion/initV3")
	}

	//获取评论
	val discuss: LiveData<Resource<ApiResponse<AppInfo>>> get() {
		// Because this is read as a property, each access issues a new request with these three
		// fixed arguments.
		return ApiNet.get().getAppInfo(
			"com.talritor.formatconversion",
			"yingyongbao", "14"
		)
	}

	//查询回调
	fun queryOrderByBackground(
		mUrl: String,
		accessKey: String,
		secretKey: String
	): LiveData<Resource<ApiResponse<All_Bean>>> {
		// Seconds since the epoch as text: for example, 12345678 ms becomes "12345". The same
		// string is both signed and sent as CurTime, so both must come from this one value.
		val curTime = (System.currentTimeMillis() / 1000).toString()
		val content = "CurTime=$curTime"
		var Authorization = Base64Utils.encodeToString(content, accessKey, secretKey)
		// The result of Base64Utils.encodeToString is passed through URLDecoderString before it is
		// sent in the Authorization form field.
		Authorization = Base64Utils.URLDecoderString(Authorization)
		Log.e("Authorization", "CurTime:$curTime")
		val formBody = FormBody.Builder()
		formBody.add("content",mUrl)
		formBody.add("CurTime",curTime)
		formBody.add("Authorization",Authorization)
		val body = formBody.build()
		return ApiNet.get().QueryOrderbyBackground(body)
	}

	//QQ登录
	fun qQLogin(
		openid: String,
		mQQLogin: QQLogin
	): LiveData<Resource<ApiResponse<LoginBean>>> {
		val formBody = FormBody.Builder()
		formBody.add("openid", openid)
		// The QQLogin fields go straight into FormBody.add, whose name and value must be non-null.
		formBody.add("figureurl_qq_1", mQQLogin.figureurl_qq_1)
		formBody.add("nickname", mQQLogin.nickname)
		formBody.add("gender", mQQLogin.gender)
		val body = formBody.build()
		return ApiNet.get().qq_login(body)
	}

	//获取微信信息
	fun wXLogin(context: Context?, code: String?): LiveData<Resource<ApiResponse<LoginBean>>> {
		// The !! on context and code throws a NullPointerException when either is null, before any
		// request is built.
		return ApiNet.get().wx_login(PackageInfoUtil.getVersionName(context!!), PackageInfoUtil.getVersionCode(context), Build.BRAND, Build.MODEL,
			Build.VERSION.RELEASE, "FIXEDIMEI", code!!)
	}
}
