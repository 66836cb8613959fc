package com.cylatix.wuyiti.common.services

import com.alibaba.android.arouter.facade.template.IProvider
import com.cylatix.wuyiti.common.bean.common.RegionInfoBean
import com.cylatix.wuyiti.common.bean.user.cadre.CadreLoginBean

/**
 * 干部端 Cadre
 */
interface ICadreLoginService : IProvider {

    /**
     * 是否登录
     */
    val isLogined: Boolean

    /**
     * 获取登录名称
     */
    fun getLoginName(): String

    /**
     * 获取名称
     */
    fun getName(): String

    /**
     * 获取用户ID
     */
    fun getUserId() :String

    /**
     * 获取token
     */
    val token: String

    /**
     * 获取区域ID
     */
    val areaCode: String

    /**
     * 获取区域名称
     */
    fun getAreaName(): String

    /**
     * 获取区域类型
     */
    val regionType: String

    /**
     * 获取区域层级ID->名称列表
     */
    val regionInfoList: MutableList<RegionInfoBean>

    /**
     * 获取审核层级类型
     */
    fun getAuditLevel(): Int?

    /**
     * 获取电话号码
     */
    fun getMobile(): String

    /**
     * 是否是审核员
     */
    fun isAuditor(): Boolean

    /**
     * 登录
     */
    fun login(loginBean: CadreLoginBean)

    /**
     * 登出
     */
    fun logout()

    /**
     * token过期
     */
    fun tokenExpire()

    /**
     * 登出回到登录页面
     */
    fun logoutToLogin()
}
