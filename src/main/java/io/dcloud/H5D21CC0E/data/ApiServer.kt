/*
 * Declares the backend endpoints as a Retrofit interface that CommonModule turns into an
 * ApiServer. Most calls return Observable<Response<T>>, so with the RxJava adapter every HTTP
 * reply, including 4xx and 5xx, arrives in onNext and the caller must check isSuccessful.
 * downloadFile returns a bare ResponseBody instead, so a non-2xx status surfaces as an
 * HttpException in onError. Paths with a leading slash resolve against the host of the base URL
 * and drop any base path. content/getParseContentInfo has no leading slash and is appended to the
 * base path. The two full https URLs bypass the base URL entirely.
 */
package io.dcloud.H5D21CC0E.data

import io.reactivex.Observable

import okhttp3.ResponseBody

import io.dcloud.H5D21CC0E.data.bean.AdsCountBean
import io.dcloud.H5D21CC0E.data.bean.AdvertMsgBean
import io.dcloud.H5D21CC0E.data.bean.AppAdsBean
import io.dcloud.H5D21CC0E.data.bean.AppAnalyseBean
import io.dcloud.H5D21CC0E.data.bean.AppUserInfoBean
import io.dcloud.H5D21CC0E.data.bean.DataBean
import io.dcloud.H5D21CC0E.data.bean.GoodsListBean
import io.dcloud.H5D21CC0E.data.bean.MultiListBean
import io.dcloud.H5D21CC0E.data.bean.OrderBean
import io.dcloud.H5D21CC0E.data.bean.ParseContentInfoBean
import io.dcloud.H5D21CC0E.data.bean.VipListBean
import io.dcloud.H5D21CC0E.data.bean.WXBean
import io.dcloud.H5D21CC0E.data.bean.WXUserInfoBean
import io.dcloud.H5D21CC0E.data.bean.WxLoginBean
import io.dcloud.H5D21CC0E.data.bean.WxPayBean
import io.dcloud.H5D21CC0E.data.param.AppAnalyseParam
import io.dcloud.H5D21CC0E.data.param.DownloadParam
import io.dcloud.H5D21CC0E.data.param.MultiParseParam
import io.dcloud.H5D21CC0E.data.param.OrderParam
import io.dcloud.H5D21CC0E.data.param.WxPayParam

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.Streaming
import retrofit2.http.Url

interface ApiServer {

    @Headers("token:false")
    @POST("/login/wxLogin")
    fun wxLogin(@Query("code") code: String): Observable<Response<WxLoginBean>>

    /**各个解析接口*/
    @POST("/lyz/v1ApkAnalyse")
    fun appAnalyse(@Body param: AppAnalyseParam): Observable<Response<AppAnalyseBean>>

    /**多个解析接口*/
    @POST("/lyz/v1BatchAnalyse")
    fun videoBatchAnalyse(@Body param: MultiParseParam): Observable<Response<MultiListBean>>

    /**下载链接获取*/
    @POST("/lyz/getPlayUrl")
    fun getDownloadUrl(@Body param: DownloadParam): Observable<Response<DataBean>>

    /**获取会员列表*/
    @GET("/pay/getVipList")
    fun getVipList(): Observable<Response<VipListBean>>

    /**获取充值列表*/
    @GET("/pay/getGoodsList")
    fun getGoodsList(): Observable<Response<GoodsListBean>>

    /**获取微信的接口token*/
    @Headers("token:false") /**不用带token */
    @GET("https://api.weixin.qq.com/sns/oauth2/access_token?appid=YOUR_WX_APP_ID&secret=YOUR_WX_APP_SECRET&grant_type=authorization_code")
    fun getTokenOpenid(@Query("code") code: String): Observable<Response<WXBean>>

    /**获取微信用户信息*/
    @Headers("needToken:false") /**不用带token */
    @GET("https://api.weixin.qq.com/sns/userinfo?")
    fun getWXUserInfo(@Query("access_token") access_token: String, @Query("openid") openid: String): Observable<Response<WXUserInfoBean>>

    /**创建微信预支付订单*/
    @POST("/pay/createAnalyseOrder")
    fun order(@Body param: OrderParam): Observable<Response<OrderBean>>

    /**微信支付*/
    @POST("/pay/createAppOrder")
    fun wxPay(@Body param: WxPayParam): Observable<Response<WxPayBean>>

    /**检测订单状态*/
    @GET("/pay/queryOrder")
    fun checkOrder(@Query("orderNo") orderNo: String): Observable<Response<DataBean>>

    /**说明 注解Streaming必须加，否则会报OOM异常*/
    @Streaming
    @GET
    fun downloadFile(@Url url: String): Observable<ResponseBody>

    /**广告开关*/
    @GET("/lyz/getAppAds")
    fun getAppAds(): Observable<Response<AppAdsBean>>

    /**广告内容*/
    @GET("/lyz/getAppMsg")
    fun getAdvertMsg(@Query("targetId") targetId: Int): Observable<Response<AdvertMsgBean>>

    /**获取当前用户还剩的广告次数*/
    @GET("/lyz/getAppUserTimes")
    fun getAdsCount(@Query("uid") uid: Int): Observable<Response<AdsCountBean>>

    /**更新用户的广告次数，设置新的次数*/
    @GET("/lyz/updateAppUserAdTimes")
    fun updateAdsCount(@Query("uid") uid: Int): Observable<Response<DataBean>>

    /**请求用户信息*/
    @GET("/lyz/getAppUserMsg")
    fun getUserInfo(@Query("uid") uid: Int): Observable<Response<AppUserInfoBean>>

    /**获取剪切CON内容*/
    @GET("content/getParseContentInfo")
    fun getParseContentInfo(@Query("conId") uid: Int): Observable<Response<ParseContentInfoBean>>


}
