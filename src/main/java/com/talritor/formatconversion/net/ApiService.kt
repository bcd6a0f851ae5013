/*
 * Declares the app's HTTP endpoints for a Retrofit client. Every call returns a LiveData that
 * emits a Resource wrapping an ApiResponse of the bean type, so callers observe the result instead
 * of blocking. Two request styles appear. Form-encoded posts send version and device values as
 * separate fields, and the other posts take a RequestBody the caller has already built. The
 * functionSwitch GET endpoints pass the package name as a query parameter.
 */
package com.talritor.formatconversion.net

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
import com.talritor.formatconversion.bean.TimesBean
import com.talritor.formatconversion.bean.VipBean
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.Url

interface ApiService {
    @FormUrlEncoded
    @POST("/formatconversion/initV2")
    fun getPackage(
        @Field("verName") verName: String,
        @Field("verCode") verCode: Int,
        @Field("b") b: String,
        @Field("m") m: String,
        @Field("sv") sv: String,
        @Field("imei") imei: String,
        @Field("memberId") memberId: String,
        @Field("od") od: String
    ): LiveData<Resource<ApiResponse<PackageBean>>>

    @GET
    fun getPrice2(
            @Url url: String?): LiveData<Resource<ApiResponse<List<Price>>>>

    @POST("/formatconversion/queryOrder")
    fun QueryOrder(@Body requestBody: RequestBody?): LiveData<Resource<ApiResponse<PayRulsetBean?>>>

    /**
     * Paths starting with a slash resolve from the host root, so any path segment in the base URL
     * is ignored here, as it is for every endpoint in this interface.
     */
    @GET("/service/api/iosFunctionSwitch")
    fun getTimes(@Query("packageName")
                             packageName:String): LiveData<Resource<ApiResponse<TimesBean>>>

    @FormUrlEncoded
    @POST("/formatconversion/wx_login")
    fun wx_login(
        @Field("verName") verName: String,
        @Field("verCode") verCode: Int,
        @Field("b") b: String,
        @Field("m") m: String,
        @Field("sv") sv: String,
        @Field("imei") imei: String,
        @Field("code") code: String
    ): LiveData<Resource<ApiResponse<LoginBean>>>

    @POST("/formatconversion/qq_login")
    fun qq_login(@Body requestBody: RequestBody?): LiveData<Resource<ApiResponse<LoginBean>>>

    @GET("/service/api/functionSwitch")
    fun getAppInfo(@Query("packageName")
                   packageName:String,@Query("functionName")
                   functionName:String,@Query("versionNumber")
                   versionNumber:String
    ):LiveData<Resource<ApiResponse<AppInfo>>>

    @POST("/formatconversion/getAuthorization")
    fun getAuthorization(@Body requestBody: RequestBody?): LiveData<Resource<ApiResponse<Authorization>>>
    @POST("/formatconversion/wechat_pay")
    fun Wechat_pay(@Body requestBody: RequestBody?): LiveData<Resource<ApiResponse<OrderInfoBean?>>>

    @POST("/formatconversion/ali_pay")
    fun Ali_Pay(@Body requestBody: RequestBody?): LiveData<Resource<ApiResponse<OrderAliBean?>>>

    @POST("/formatconversion/getVipMember")
    fun getVipMember(@Body requestBody: RequestBody?): LiveData<Resource<ApiResponse<VipBean?>>>

    @POST("/video-crack/v2/parse")
    fun QueryOrderbyBackground(@Body requestBody: RequestBody?): LiveData<Resource<ApiResponse<All_Bean>>>

}
