/*
 * Builds signed POST requests to mall endpoints and hands each one to RxUtils.request, which
 * returns an Observable of the parsed response. Each method creates a new header map and
 * HttpReqParams holding one caller-supplied value, then adds a Gson TypeToken that describes the
 * expected BaseResponse payload.
 */
package com.cylatix.wuyiti.apps.network

import com.google.gson.reflect.TypeToken
import com.cylatix.wuyiti.common.bean.user.person.MallLoginBean
import com.cylatix.wuyiti.common.bean.user.person.MallSiteBean
import com.cylatix.wuyiti.module.api.base.BaseResponse
import com.cylatix.wuyiti.module.api.base.HttpReqParams
import com.cylatix.wuyiti.module.api.convert.RxUtils
import io.reactivex.Observable

object MallApi {
    /**
     * 商城对接账号登录
     */
    fun mallLogin(accountId: String?): Observable<BaseResponse<MallLoginBean>> {
        val method: String = "POST"

        val header = mutableMapOf<String, String>()
        // The signWay and signKey pair is set the same way in all three methods, so changing the
        // signing scheme means editing each one.
        header["signWay"] = "SIGN"
        header["signKey"] = "V1"

        val param = HttpReqParams()
        param.put("accountId", accountId)

        // An anonymous TypeToken subclass keeps the generic BaseResponse<MallLoginBean> type at
        // runtime, which a plain class literal would erase.
        val type = object : TypeToken<BaseResponse<MallLoginBean>>() {}.type
        return RxUtils.request(method, ApiUrlApps.ApiMall.acrtAuthLogin, type, null, header, param)
    }

    /**
     * 获取商城站点
     */
    fun getMallSite(areaCode: String?): Observable<BaseResponse<List<MallSiteBean>>> {
        val method: String = "POST"

        val header = mutableMapOf<String, String>()
        header["signWay"] = "SIGN"
        header["signKey"] = "V1"

        val param = HttpReqParams()
        param.put("areaCode", areaCode)
        // Here the payload is a list, so the token wraps List<MallSiteBean>.
        val type = object : TypeToken<BaseResponse<List<MallSiteBean>>>() {}.type
        return RxUtils.request(method, ApiUrlApps.ApiMall.getMallSite, type, null, header, param)
    }

    /**
     * 用户中心：商城登录
     */
    fun mallShopLogin(accountId: String?): Observable<BaseResponse<MallLoginBean>> {
        val method: String = "POST"

        val header = mutableMapOf<String, String>()
        header["signWay"] = "SIGN"
        header["signKey"] = "V1"

        val param = HttpReqParams()
        param.put("accountId", accountId)

        val type = object : TypeToken<BaseResponse<MallLoginBean>>() {}.type
        // Built like mallLogin with the same accountId parameter; only the endpoint differs.
        return RxUtils.request(method, ApiUrlApps.ApiMall.acrtAccAuthShopLogin, type, null, header, param)
    }

}
