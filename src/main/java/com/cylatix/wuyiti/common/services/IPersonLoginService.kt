package com.cylatix.wuyiti.common.services

import com.alibaba.android.arouter.facade.template.IProvider
import com.cylatix.wuyiti.common.bean.common.AppShareBean
import com.cylatix.wuyiti.common.bean.user.person.MallLoginBean
import com.cylatix.wuyiti.common.bean.user.person.PersonLoginBean

/**
 * 个人端 person
 */
interface IPersonLoginService : IProvider {

    /**
     * 是否登录
     */
    fun isLogined(): Boolean

    /**
     * 是否实名认证
     */
    fun isRealVerified(): Boolean

    /**
     * 课程非主题是否已经提示过
     */
    val isCourseNotSubjectTiped: Boolean
        get() = false

    /**
     * 用户ID
     */
    val userId: String?

    /**
     * token
     */
    val token: String?

    /**
     * 登录信息
     */
    val loginInfo: PersonLoginBean?

    /**
     * 用户姓名
     */
    fun getUserName(): String?

    /**
     * 获取用户手机号
     */
    val mobile: String?

    /**
     * 获取商城登录信息
     */
    val mallLoginInfo: String?

    /**
     * 获取店铺登录信息
     */
    val mallShopLoginInfo: String?

    /**
     * 获取默认支付方式
     */
    fun getDefaultPayMode(): String?

    /**
     * 保存商城用户登录信息
     */
    fun saveMallLoginInfo(mallLoginInfo: MallLoginBean?)

    /**
     * 保存店铺登录信息
     */
    fun saveMallShopLoginInfo(mallShopLoginInfo: MallLoginBean?)

    /**
     * 保存默认支付方式
     */
    fun saveDefaultPayMode(payMode: String?)

    /**
     * 保存token
     */
    fun saveToken(token: String)

    /**
     * 保存用户实名认证
     */
    fun saveRealVerified(verified: Boolean?)

    /**
     * 设置课程非主题已提示
     */
    fun setCourseNotSubjectTiped(shown: Boolean)

    /**
     * 登录
     */
    fun login(loginBean: PersonLoginBean, shareBean: AppShareBean?)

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

    /**
     * 显示用户姓名
     */
    fun showUserName(hideAccount: Boolean): String
}
