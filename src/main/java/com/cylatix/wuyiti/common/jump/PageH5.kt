/*
 * Builds the URLs of in-app H5 pages. Most builders join the base H5 URL, read from
 * IAppConfigService on each call, with a hash-route path and the caller's id or query values. The
 * coupon page uses another base from the same service. The download, preview, social insurance and
 * benefit pages use fixed addresses that ignore the config. Nothing is kept between calls, so a
 * changed base URL applies on the next call.
 */
package com.cylatix.wuyiti.common.jump

import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.EncodeUtils
import com.cylatix.wuyiti.common.bean.params.AgreementParam
import com.cylatix.wuyiti.common.services.IAppConfigService
import core.colin.basic.utils.CommonUtils
import core.colin.basic.utils.codec.Base64Utils
import java.util.Objects
import org.joda.time.DateTime

object PageH5 {

    private const val NEW_DETAIL_H5 = "/#/mobile/article/news/detail"

    private const val INDUSTRY_AWARD_DETAIL_H5 = "/#/mobile/subsidy/detail"

    private const val ANNOUNCEMENT_H5 = "/#/mobile/article/announcement/detail"

    private const val PROTOCOL_H5 = "/#/protocol/detail"

    private const val POLICY_H5 = "/#/policy/detail"

    private const val EVALUATION_H5 = "/#/gradingRules/detail"

    private const val CREDIT_POWER_H5 = "/#/app/credit/power"

    private const val RELEASE_APP_DOWNLOAD_H5 = "https://www.portal-site.example/#/download/mobile?type=0&module=%s"

    private const val INSURANCE_GROUP_H5 = "/weixin.html?insApplyId="

    private const val PREVIEW_URL = "https://www.portal-site.example/preview/onlinePreview?url=%s"

    /**
     * Looked up through ARouter on every call rather than cached; a null result is written into
     * the templates as the text "null".
     */
    private fun getH5Url(): String? =
        ARouter.getInstance().navigation(IAppConfigService::class.java).getH5Url()

    fun getNewsH5Url(id: String?): String {
        // The id goes in as a path segment followed by from=app, so id 42 yields base +
        // "/#/mobile/article/news/detail/42?from=app"; a null id is written as "null".
        return "${getH5Url()}$NEW_DETAIL_H5/$id?from=app"
    }

    fun getIndustryAwardH5Url(id: String?): String {
        return "${getH5Url()}$INDUSTRY_AWARD_DETAIL_H5/$id?from=app"
    }

    fun getAnnouncementH5Url(id: String?): String {
        return "${getH5Url()}$ANNOUNCEMENT_H5/$id?from=app"
    }

    /**
     * Builds the protocol page URL for [type]; when [param] is given its fields are appended
     * and a missing grant time is set to the current time.
     */
    fun getProtocolUrl(type: Int, param: AgreementParam? = null): String {
        // With no param this is the whole result, e.g. type 2 gives base +
        // "/#/protocol/detail?type=2".
        val baseUrl = "${getH5Url()}$PROTOCOL_H5?type=$type"
        if (Objects.isNull(param)) return baseUrl
        val grantTime = param?.grantTime
        // This writes to the caller's object, so it keeps the filled-in time after the call
        // returns and a second call reuses it.
        if (Objects.isNull(grantTime))
            param?.grantTime = DateTime.now().toString("yyyy-MM-dd HH:mm")
        return StringBuffer().append(baseUrl)
            .append("&orgName=" + CommonUtils.null2TrimLength0(param?.orgName))
            .append("&personName=" + CommonUtils.null2TrimLength0(param?.personName))
            .append("&personIdCard=" + CommonUtils.null2TrimLength0(param?.personIdCard))
            .append("&grantTime=" + EncodeUtils.urlEncode(CommonUtils.null2TrimLength0(param?.grantTime)))
            .toString()
    }

    fun getPreCreditProtocolUrl(orgId: String?): String {
        // This protocol link carries articleType=creditDesc and orgId instead of type.
        return "${getH5Url()}$PROTOCOL_H5?articleType=creditDesc&orgId=$orgId"
    }

    fun getPolicyUrl(id: String?): String {
        return "${getH5Url()}$POLICY_H5?id=$id"
    }

    fun getEvaluationUrl(id: String?): String {
        return "${getH5Url()}$EVALUATION_H5/$id"
    }

    fun getCreditPowerUrl(powerType: String?): String {
        return "${getH5Url()}$CREDIT_POWER_H5/$powerType?from=app"
    }

    fun getReleaseAppDownloadUrl(module: String?): String {
        // A null module becomes an empty value rather than "null", so the link ends in "module=".
        return String.format(RELEASE_APP_DOWNLOAD_H5, module ?: "")
    }

    fun geInsuranceGroupUrl(insApplyId: String?): String {
        return "${getH5Url()}$INSURANCE_GROUP_H5$insApplyId"
    }

    fun getPreviewUrl(url: String?): String {
        // The whole target URL is Base64-encoded and placed in the url query value.
        return String.format(PREVIEW_URL, Base64Utils.encodeToString(url))
    }

    private const val COUPON_ACTIVITY_H5 = "/#/cfp/coupon"
    fun getCouponActivityH5Url(): String {
        // Uses a different config base than getH5Url and appends the route with no id.
        return "${ARouter.getInstance().navigation(IAppConfigService::class.java).getUnionPayH5Url()}${COUPON_ACTIVITY_H5}"
    }

    private const val SOCIAL_INSURANCE_LOGIN_URL = "https://mtax.guangxi.chinatax.gov.cn:8443/sbf-web/"

    fun getSocialInsuranceUrl(): String {
        return SOCIAL_INSURANCE_LOGIN_URL
    }

    private const val BENEFIT_PEOPLE_URL = "https://benefit.broker-site.example/hchmb/h5/product/index"

    fun getBenefitPeopleUrl(): String {
        return BENEFIT_PEOPLE_URL
    }
    fun getAiH5(userId:String?,userName:String? = null): String {
        // A missing userId or userName becomes empty, so userId 7 alone gives base +
        // "/ai.html?userId=7&userName=".
        return "${getH5Url()}/ai.html?userId=${userId ?: ""}&userName=${userName ?: ""}"
    }
}
