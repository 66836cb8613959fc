/*
 * Keeps the person app's login state. init reads the login bean from shared preferences into
 * memory, and every later change goes back through saveLoginInfo, so memory and storage stay in
 * step. Mall and shop login info and the course-tip flag live only in preferences and are read on
 * each access. login stores the bean before reporting and posting the success event, and logout
 * clears every stored key before posting the logout event.
 */
package com.cylatix.wuyiti.common.services.impl

import android.content.Context
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.SPStaticUtils
import com.blankj.utilcode.util.StringUtils
import com.cylatix.wuyiti.common.bean.common.AppShareBean
import com.cylatix.wuyiti.common.bean.user.person.MallLoginBean
import com.cylatix.wuyiti.common.bean.user.person.PersonLoginBean
import com.cylatix.wuyiti.common.event.user.UserLoginEvent
import com.cylatix.wuyiti.common.jump.PageUserJumper
import com.cylatix.wuyiti.common.router.ServicesPath
import com.cylatix.wuyiti.common.services.IPersonLoginService
import com.cylatix.wuyiti.module.reporter.umeng.UmengEventReport
import com.cylatix.wuyiti.module.reporter.yctd.EventPushReport

/**
 * 个人端登录服务，登录信息保存在SP中
 */
@Route(path = ServicesPath.PERSON_LONGIN_SERVICE)
class PersonLoginServiceImpl : IPersonLoginService {

    companion object {
        private const val KEY_LOGIN_INFO = "person_login_info"
        private const val KEY_MALL_LOGIN_INFO = "person_mall_login_info"
        private const val KEY_MALL_SHOP_LOGIN_INFO = "person_mall_shop_login_info"
        private const val KEY_COURSE_NOT_SUBJECT_TIPED = "course_not_subject_tiped"
    }

    /**
     * In-memory copy of the stored login; it is null until init runs and again after logout.
     */
    private var loginBean: PersonLoginBean? = null

    /**
     * Must run before any getter is used, or the getters see no login.
     */
    override fun init(context: Context) {
        loginBean = GsonUtils.fromJson(SPStaticUtils.getString(KEY_LOGIN_INFO), PersonLoginBean::class.java)
    }

    /**
     * Single write path for the login bean: null removes the key, and anything else is stored as
     * JSON with the commit flag set.
     */
    private fun saveLoginInfo(bean: PersonLoginBean?) {
        loginBean = bean
        if (bean == null) SPStaticUtils.remove(KEY_LOGIN_INFO, true)
        else SPStaticUtils.put(KEY_LOGIN_INFO, GsonUtils.toJson(bean), true)
    }

    /**
     * Logged in means the token is not blank after trimming, so a whitespace-only token counts as
     * logged out.
     */
    override fun isLogined(): Boolean = !StringUtils.isTrimEmpty(loginBean?.token)

    override fun isRealVerified(): Boolean = isLogined() && loginBean?.realNameVerified == true

    override val isCourseNotSubjectTiped: Boolean
        get() = SPStaticUtils.getBoolean(KEY_COURSE_NOT_SUBJECT_TIPED, false)

    override val userId: String?
        get() = loginBean?.id

    override val token: String?
        get() = loginBean?.token

    override val loginInfo: PersonLoginBean?
        get() = loginBean

    override fun getUserName(): String? = loginBean?.name

    override val mobile: String?
        get() = loginBean?.mobile

    override val mallLoginInfo: String?
        get() = SPStaticUtils.getString(KEY_MALL_LOGIN_INFO).ifEmpty { null }

    override val mallShopLoginInfo: String?
        get() = SPStaticUtils.getString(KEY_MALL_SHOP_LOGIN_INFO).ifEmpty { null }

    override fun getDefaultPayMode(): String? = loginBean?.defaultPayMode

    override fun saveMallLoginInfo(mallLoginInfo: MallLoginBean?) {
        SPStaticUtils.put(KEY_MALL_LOGIN_INFO, GsonUtils.toJson(mallLoginInfo), true)
    }

    override fun saveMallShopLoginInfo(mallShopLoginInfo: MallLoginBean?) {
        SPStaticUtils.put(KEY_MALL_SHOP_LOGIN_INFO, GsonUtils.toJson(mallShopLoginInfo), true)
    }

    override fun saveDefaultPayMode(payMode: String?) {
        // Does nothing when nobody is logged in; otherwise it changes the cached bean in place and
        // saves it.
        loginBean?.let { saveLoginInfo(it.apply { defaultPayMode = payMode }) }
    }

    override fun saveToken(token: String) {
        // Unlike the pay-mode and verification setters, this creates a fresh bean when none is
        // cached, so a token alone is enough to count as logged in.
        saveLoginInfo((loginBean ?: PersonLoginBean()).apply { this.token = token })
    }

    override fun saveRealVerified(verified: Boolean?) {
        // A null flag is stored as false.
        loginBean?.let { saveLoginInfo(it.apply { realNameVerified = verified == true }) }
    }

    override fun setCourseNotSubjectTiped(shown: Boolean) {
        SPStaticUtils.put(KEY_COURSE_NOT_SUBJECT_TIPED, shown, true)
    }

    override fun login(loginBean: PersonLoginBean, shareBean: AppShareBean?) {
        // Saved first so that receivers of the success event already see the new login.
        saveLoginInfo(loginBean)
        UmengEventReport.onSignIn(shareBean?.loginType, loginBean.id)
        EventPushReport.pushLoginEvent(shareBean)
        UserLoginEvent.postLoginSuccess()
    }

    override fun logout() {
        // Resetting the tip flag lets the course tip show again for the next user.
        saveLoginInfo(null)
        SPStaticUtils.remove(KEY_MALL_LOGIN_INFO, true)
        SPStaticUtils.remove(KEY_MALL_SHOP_LOGIN_INFO, true)
        setCourseNotSubjectTiped(false)
        UmengEventReport.onSignOff()
        UserLoginEvent.postLogOut()
    }

    override fun tokenExpire() {
        // 已登录时token失效，清除登录信息并回到登录页
        if (isLogined()) logoutToLogin()
    }

    override fun logoutToLogin() {
        logout()
        PageUserJumper.personLogin(null)
    }

    override fun showUserName(hideAccount: Boolean): String = loginBean?.showUserName(hideAccount) ?: ""
}
