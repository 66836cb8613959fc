/*
 * Opens the app-module pages, one per method, mostly by ARouter path and a few as H5 URLs from
 * PageH5 through PageCommonJumper.openWeb. Many methods first ask IPersonLoginService whether the
 * user is logged in and, for some pages, real-name verified; if not, they send the user to
 * PageUserJumper's login or verification page and stop. Many also report a Umeng click event
 * before navigating. The ARouter calls use navigation() without a context, so the context argument
 * is only passed on to PageUserJumper, PageCommonJumper and PersonComApi. Pages that need input
 * get it as route extras, such as strings or a Parcelable under key_extra.
 */
package com.cylatix.wuyiti.common.jump

import android.content.Context
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.StringUtils
import com.cylatix.wuyiti.common.R
import com.cylatix.wuyiti.common.bean.apps.PowerBean
import com.cylatix.wuyiti.common.bean.common.WebJumpBean
import com.cylatix.wuyiti.common.bean.pay.BizBusPayBean
import com.cylatix.wuyiti.common.services.IPersonLoginService
import com.cylatix.wuyiti.module.api.service.PersonComApi
import com.cylatix.wuyiti.module.reporter.umeng.UmengEventReport
import core.colin.basic.utils.display.ResUtils

/**
 * @des 应用模块页面跳转统一管理
 */
object PageAppsJumper {
    /**
     * 商城管理
     */
    fun gotoMall(context: Context?) {
        ARouter.getInstance()
            .build("/apps/mall")
            .navigation()
    }

    /**
     * 商城管理
     */
    fun gotoMallShop(context: Context?) {
        // The click is reported before navigation, so it is counted whether or not the route then
        // resolves.
        UmengEventReport.onEvent("mall_admin_click")
        ARouter.getInstance()
            .build("/apps/mallShop")
            .navigation()
    }

    /**
     * 各类补贴
     */
    fun gotoBuTie(context: Context?) {
        // Login is checked first and real-name verification second, and each check returns after
        // redirecting, so the analytics event and the subsidy page are reached only by a
        // logged-in, verified user.
        if (!ARouter.getInstance().navigation(IPersonLoginService::class.java).isLogined()) {
            PageUserJumper.personLogin(context)
            return
        }
        if (!ARouter.getInstance().navigation(IPersonLoginService::class.java).isRealVerified()) {
            PageUserJumper.personRealAuth(context)
            return
        }
        UmengEventReport.onEvent("subsidy_click")
        // This entry always passes key_extra_2 as true to the subsidy page.
        ARouter.getInstance()
            .build("/apps/subsidy")
            .withBoolean("key_extra_2", true)
            .navigation()
    }

    /**
     * 惠民保
     */
    fun gotoBenefitPeople(context: Context?) {
        UmengEventReport.onEvent("benefit_people_click")
        // No title is passed here (null), while gotoCreditPower passes one in the same position.
        PageCommonJumper.openWeb(
            context,
            null,
            "惠民保页",
            PageH5.getBenefitPeopleUrl()
        )
    }

    /**
     * 社保服务
     */
    fun shebao(context: Context) {
        UmengEventReport.onEvent("social_insurance_click")
        // Instead of going through openWeb, the social insurance URL is wrapped in a WebJumpBean
        // with both flags false and handed to a dedicated route as a Parcelable.
        val bean = WebJumpBean(
            "社保服务",
            PageH5.getSocialInsuranceUrl(),
            false,
            false
        )
        ARouter.getInstance()
            .build("/apps/sheBao")
            .withParcelable("key_extra", bean)
            .navigation()
    }

    /**
     * 信用
     */
    fun gotoCreditPublicity(context: Context?) {
        // Same login-then-real-name gate as gotoBuTie; the event and the jump only follow when
        // both pass.
        if (!ARouter.getInstance().navigation(IPersonLoginService::class.java).isLogined()) {
            PageUserJumper.personLogin(context)
            return
        }
        if (!ARouter.getInstance().navigation(IPersonLoginService::class.java).isRealVerified()) {
            PageUserJumper.personRealAuth(context)
            return
        }
        UmengEventReport.onEvent("credit_publicity_click")
        ARouter.getInstance()
            .build("/apps/creditPublicity")
            .navigation()
    }

    /**
     * 信用场景落地页
     */
    fun gotoCreditPower(context: Context?, title: String?, powerBean: PowerBean?) {
        // powerType is reported even when powerBean is null, in which case the map holds a null
        // value.
        val map = mutableMapOf<String, Any?>()
        map["powerType"] = powerBean?.powerType
        UmengEventReport.onEvent("scene_click", map)
        // Shadows the parameter so it can be replaced: a null, empty or whitespace-only title
        // falls back to powerBean.powerName.
        var title = title
        if (StringUtils.isTrimEmpty(title)) {
            title = powerBean?.powerName
        }
        // Branches are checked in order. A bean with powerType "more" always gets the "no more
        // scenes" placeholder, even when enabled. An enabled bean of any other type opens its
        // credit-power H5 page. A null or disabled bean gets the func_build placeholder.
        if (powerBean != null && "more" == powerBean.powerType) {
            PageCommonJumper.notOpenedPage(context, title, "暂无更多场景")
        } else if (powerBean != null && powerBean.isEnabled) {
            PageCommonJumper.openWeb(
                context,
                title,
                "场景落地页",
                PageH5.getCreditPowerUrl(powerBean.powerType)
            )
        } else {
            PageCommonJumper.notOpenedPage(context, title, ResUtils.getString(R.string.func_build))
        }
    }

    /**
     * Policy pages need both login and real-name verification before the event is reported.
     */
    fun gotoSysPolicy(context: Context?) {
        if (!ARouter.getInstance().navigation(IPersonLoginService::class.java).isLogined()) {
            PageUserJumper.personLogin(context)
            return
        }
        if (!ARouter.getInstance().navigation(IPersonLoginService::class.java).isRealVerified()) {
            PageUserJumper.personRealAuth(context)
            return
        }
        UmengEventReport.onEvent("policy_click")
        ARouter.getInstance()
            .build("/apps/sysPolicy")
            .navigation()
    }

    /**
     * 产权交易
     */
    fun gotPropertyTrans(context: Context?) {
        // Property trading needs only login, not real-name verification.
        if (!ARouter.getInstance().navigation(IPersonLoginService::class.java).isLogined()) {
            PageUserJumper.personLogin(context)
            return
        }
        UmengEventReport.onEvent("property_trans_home_click")
        ARouter.getInstance()
            .build("/apps/propertyTrans")
            .navigation()
    }

    /**
     * 申请贷款
     */
    fun gotoLoans(context: Context?) {
        // Loans, loan policy and insurance home are not gated here; each only reports its click
        // and navigates.
        UmengEventReport.onEvent("apply_loan_click")
        ARouter.getInstance()
            .build("/apps/loans")
            .navigation()
    }

    /**
     * 惠农金融政策
     */
    fun gotoLoansPolicy(context: Context?) {
        UmengEventReport.onEvent("loans_policy_click")
        ARouter.getInstance()
            .build("/apps/loansPolicy")
            .navigation()
    }

    /**
     * 保险首页
     */
    fun gotoInsurance(context: Context?) {
        UmengEventReport.onEvent("insurance_home_click")
        ARouter.getInstance()
            .build("/apps/insurance")
            .navigation()
    }


    /**
     * 缴费记录
     */
    fun personPayRecord(context: Context?, bizScene: String?, bizStatus: String?) {
        // Both filters are passed on unchanged and may be null.
        UmengEventReport.onEvent("pay_record_click")
        ARouter.getInstance()
            .build("/apps/personPayRecord")
            .withString("bizScene", bizScene)
            .withString("bizStatus", bizStatus)
            .navigation()
    }

    /**
     * 缴费记录详情
     */
    fun personPayResult(context: Context?, bizTradeNo: String?) {
        // The same trade number is both reported and passed as the route's only extra.
        val map = mutableMapOf<String, Any?>()
        map["bizTradeNo"] = bizTradeNo
        UmengEventReport.onEvent("pay_detail_click", map)
        ARouter.getInstance()
            .build("/apps/personPayResult")
            .withString("bizTradeNo", bizTradeNo)
            .navigation()
    }

    //个人业务缴费
    fun personPayCashier(context: Context?, bizBusPay: BizBusPayBean) {
        // Only the trade number and goods description are reported, while the whole bean goes to
        // the cashier as a Parcelable.
        val map = mutableMapOf<String, Any?>()
        map["bizTradeNo"] = bizBusPay.bizTradeNo
        map["goodsDesc"] = bizBusPay.goodsDesc
        UmengEventReport.onEvent("bus_pay_cashier", map)
        ARouter.getInstance()
            .build("/apps/personPayCashier")
            .withParcelable("key_extra", bizBusPay)
            .navigation()
    }


    /**
     * 信惠乡村产业大赛
     */
    fun industryAward(context: Context?) {
        UmengEventReport.onEvent("industry_award_home_click")
        ARouter.getInstance()
            .build("/apps/industryAward")
            .navigation()
    }


    /**
     * 学子平安险
     */
    fun studentSafeInsurance(context: Context?) {
        // After the login check, the insurance URL is fetched through PersonComApi, and the web
        // page opens inside the callback with the string it receives, with no title or label.
        if (!ARouter.getInstance().navigation(IPersonLoginService::class.java).isLogined()) {
            PageUserJumper.personLogin(context)
            return
        }
        PersonComApi.getStudyInsuranceUrl(context) { s ->
            PageCommonJumper.openWeb(
                context,
                null,
                null, s
            )

        }
    }

    /**
     * 合作银行
     */
    fun bankWebSite(context: Context?) {
        // Bank sites need only login, and no analytics event is reported.
        if (!ARouter.getInstance().navigation(IPersonLoginService::class.java).isLogined()) {
            PageUserJumper.personLogin(context)
            return
        }
        ARouter.getInstance()
            .build("/apps/bankWebSite")
            .navigation()
    }

    /**
     * 农技相关项目
     */
    fun agrRelateProject(context: Context?) {
        // Both checks apply, but no analytics event is reported.
        if (!ARouter.getInstance().navigation(IPersonLoginService::class.java).isLogined()) {
            PageUserJumper.personLogin(context)
            return
        }
        if (!ARouter.getInstance().navigation(IPersonLoginService::class.java).isRealVerified()) {
            PageUserJumper.personRealAuth(context)
            return
        }
        ARouter.getInstance()
            .build("/apps/agrRelateProject")
            .navigation()
    }

    /**
     * Courses open with no login check and no analytics event.
     */
    fun course(context: Context?) {
        ARouter.getInstance()
            .build("/apps/course")
            .navigation()
    }

    /**
     * Supply chain needs both login and real-name verification and reports no event.
     */
    fun supplyChain(context: Context?) {
        if (!ARouter.getInstance().navigation(IPersonLoginService::class.java).isLogined()) {
            PageUserJumper.personLogin(context)
            return
        }
        if (!ARouter.getInstance().navigation(IPersonLoginService::class.java).isRealVerified()) {
            PageUserJumper.personRealAuth(context)
            return
        }
        ARouter.getInstance()
            .build("/apps/supplyChain")
            .navigation()
    }

    fun openAi(context: Context?) {
        if (!ARouter.getInstance().navigation(IPersonLoginService::class.java).isLogined()) {
            PageUserJumper.personLogin(context)
            return
        }
        // The user id and display name are read from the login service after the login check and
        // placed in the AI H5 URL. The bean is then passed under key_extra like the
        // social-insurance page.
        val userId = ARouter.getInstance().navigation(IPersonLoginService::class.java).userId
        val showUserName = ARouter.getInstance().navigation(IPersonLoginService::class.java).showUserName(true)
        val bean =
            WebJumpBean("信惠乡村智能AI客服", PageH5.getAiH5(userId, showUserName), false, false)
        ARouter.getInstance()
            .build("/apps/ai")
            .withParcelable("key_extra", bean)
            .navigation()
    }
}
