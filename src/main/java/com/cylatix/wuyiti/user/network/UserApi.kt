/*
 * Builds one POST request for each personal-account action (login, registration, account binding,
 * sign-out, invites, points, appeals, messages, web-login sessions and legal-person checks) and
 * returns the Observable from RxUtils.request unchanged. Every method takes the same path: it
 * fills a fresh map of string fields from its arguments, picks the URL from ApiUrlUser, and passes
 * the type of a matching TypeToken subclass, so the reply is parsed into BaseResponse with the
 * right generic payload. A few calls differ in where their data goes: some use the headers
 * argument, others an HttpReqParams given as params. No state is kept between calls, so the
 * methods need no set-up and no fixed order.
 */
package com.cylatix.wuyiti.user.network

import com.cylatix.wuyiti.common.bean.common.EnterpriseAuthSessionBean
import com.cylatix.wuyiti.common.bean.common.MessageBean
import com.cylatix.wuyiti.common.bean.common.QrCodeSessionBean
import com.cylatix.wuyiti.common.bean.entity.PageBean
import com.cylatix.wuyiti.common.bean.params.LoginParam
import com.cylatix.wuyiti.common.bean.subject.MemberInfoBean
import com.cylatix.wuyiti.common.bean.user.person.PersonInviteBean
import com.cylatix.wuyiti.common.bean.user.person.PersonLoginBean
import com.cylatix.wuyiti.module.api.base.BaseResponse
import com.cylatix.wuyiti.module.api.base.HttpReqParams
import com.cylatix.wuyiti.module.api.convert.RxUtils
import com.cylatix.wuyiti.user.bean.appeal.AppealBean
import com.cylatix.wuyiti.user.bean.appeal.AppealTypeBean
import com.cylatix.wuyiti.user.bean.point.PointDetailBean
import com.cylatix.wuyiti.user.bean.point.PointStatBean

import core.colin.basic.utils.codec.MD5Utils

import io.reactivex.Observable

/**
 * A Kotlin object with no fields: each method only builds a request, so callers share this one
 * instance without any coordination.
 */
object UserApi {
    //个人接口------------------------------------------------------------------start--------------------------------
    /**
     * 短信登录
     */
    fun personSmsCodeLogin(entity: LoginParam): Observable<BaseResponse<PersonLoginBean>> {
        // The phone number comes from LoginParam.account but is sent under the key mobile; a null
        // codeKey becomes an empty string, while code is passed through without that fallback.
        val params = mutableMapOf<String, String?>()
        params["mobile"] = entity.account
        params["codeKey"] = entity.codeKey ?: ""
        params["code"] = entity.code
        // The payload is parsed into the type argument of the token passed here, so it has to
        // agree with the declared return type; change one and the other must change with it.
        return RxUtils.request(
                "POST",
                ApiUrlUser.personMobileLogin,
                PersonSmsCodeLoginType().type,
                params
        )
    }

    /**
     * 账号密码登录
     */
    fun personPasswordLogin(entity: LoginParam): Observable<BaseResponse<PersonLoginBean>> {
        // Account login sends loginName and the password after MD5Utils.encode, never the raw
        // text; registration, account sign-out and password reset encode it the same way, so
        // changing the encoding here means changing all four.
        val params = mutableMapOf<String, String?>()
        params["loginName"] = entity.account
        params["password"] = MD5Utils.encode(entity.password)
        return RxUtils.request(
                "POST",
                ApiUrlUser.personAccountLogin,
                PersonPasswordLoginType().type,
                params
        )
    }

    /**
     * 注册接口
     */
    fun personRegister(entity: LoginParam): Observable<BaseResponse<PersonLoginBean>> {
        // Registration combines the password-login fields with the SMS code pair and the referral
        // fields inviteCode and shareUserId, which are put in the map even when null.
        val params = mutableMapOf<String, String?>()
        params["loginName"] = entity.account
        params["password"] = MD5Utils.encode(entity.password)
        params["codeKey"] = entity.codeKey ?: ""
        params["code"] = entity.code
        params["inviteCode"] = entity.inviteCode
        params["shareUserId"] = entity.shareUserId
        return RxUtils.request(
                "POST",
                ApiUrlUser.personRegister,
                PersonRegisterType().type,
                params
        )
    }

    /**
     * 小程序登录绑定更换手机号
     * @param mobile String
     * @param code String
     * @param codeKey String
     * @return Observable<BaseResponse<String>>
     */
    fun bindMobile(mobile: String?, code: String?, codeKey: String?): Observable<BaseResponse<String>> {
        // Unlike the login calls, codeKey is put in as given with no empty-string fallback, so a
        // null stays null in the map; the reply is only a String.
        val params = mutableMapOf<String, String?>()
        params["mobile"] = mobile
        params["code"] = code
        params["codeKey"] = codeKey
        return RxUtils.request(
                "POST",
                ApiUrlUser.bindMobile,
                BindMobileType().type,
                params
        )
    }

    /**
     * 小程序登录绑定账号手机号
     * @param entity LoginParam
     * @return Observable<BaseResponse<PersonLoginBean>>
     */
    fun personBindAccount(entity: LoginParam): Observable<BaseResponse<PersonLoginBean>> {
        // Sends the third-party fields loginType, openId, unionId and token together with a phone
        // number taken from entity.account under the key mobile and its SMS code pair; the reply
        // is a PersonLoginBean, as with the login calls.
        val params = mutableMapOf<String, String?>()
        params["loginType"] = entity.loginType
        params["openId"] = entity.openId
        params["unionId"] = entity.unionId
        params["token"] = entity.token
        params["mobile"] = entity.account
        params["codeKey"] = entity.codeKey
        params["code"] = entity.code
        return RxUtils.request(
                "POST",
                ApiUrlUser.bindThirdByMobile,
                PersonBindAccountType().type,
                params
        )
    }


    /**
     * 个人手机号注销登录接口
     */
    fun personMobileSignOut(entity: LoginParam): Observable<BaseResponse<PersonLoginBean>> {
        // Uses the same three fields and the same codeKey fallback as personSmsCodeLogin, but
        // posts to the mobile sign-out URL.
        val params = mutableMapOf<String, String?>()
        params["mobile"] = entity.account
        params["codeKey"] = entity.codeKey ?: ""
        params["code"] = entity.code
        return RxUtils.request(
                "POST",
                ApiUrlUser.personMobileSignOut,
                PersonMobileSignOutType().type,
                params
        )
    }

    /**
     * 个人账号注销登录接口
     */
    fun personAccountSignOut(entity: LoginParam): Observable<BaseResponse<PersonLoginBean>> {
        // The password-based counterpart of personMobileSignOut, sending the same loginName and
        // encoded password as personPasswordLogin.
        val params = mutableMapOf<String, String?>()
        params["loginName"] = entity.account
        params["password"] = MD5Utils.encode(entity.password)
        return RxUtils.request(
                "POST",
                ApiUrlUser.personAccountSignOut,
                PersonAccountSignOutType().type,
                params
        )
    }

    /**
     * 确认用户个人注销登录
     */
    fun personConfirmSignOut(token: String?): Observable<BaseResponse<String>> {
        val params = mutableMapOf<String, String?>()
        params["token"] = token
        // The token is the only value and is passed by name as headers, unlike the other calls,
        // which give their map as the fourth positional argument.
        return RxUtils.request(
                "POST",
                ApiUrlUser.personConfirmSignOut,
                PersonConfirmSignOutType().type,
                headers = params
        )
    }

    /**
     * 忘记密码，重置密码
     */
    fun personForgetPassword(entity: LoginParam): Observable<BaseResponse<String>> {
        // The reset sends the new password under newPassword, encoded with MD5Utils.encode as at
        // login; the phone number again comes from entity.account, and a null codeKey becomes an
        // empty string.
        val params = mutableMapOf<String, String?>()
        params["mobile"] = entity.account
        params["newPassword"] = MD5Utils.encode(entity.password)
        params["codeKey"] = entity.codeKey ?: ""
        params["code"] = entity.code
        return RxUtils.request(
                "POST",
                ApiUrlUser.personForgetPwd,
                PersonForgetPasswordType().type,
                params
        )
    }


    /**
     * 填写邀请码
     * @param inviteCode String
     * @param inviteUserId String
     * @return Observable<BaseResponse<String>>
     */
    fun addInviteUser(inviteCode: String?, inviteUserId: String?): Observable<BaseResponse<String>> {
        // Both values are put in as given, nulls included, and the reply is a bare String.
        val params = mutableMapOf<String, String?>()
        params["inviteCode"] = inviteCode
        params["inviteUserId"] = inviteUserId
        return RxUtils.request(
                "POST",
                ApiUrlUser.addInviteUser,
                AddInviteUserType().type,
                params
        )
    }

    /**
     * 姓名和身份证验证
     * @param name String
     * @param idCard String
     */
    fun verifyNameAndIdCard(
            name: String?,
            idCard: String?
    ): Observable<BaseResponse<String>> {
        // Sends name and idCard under those same keys; the String reply is parsed through
        // VerifyNameAndIdCardType.
        val params = mutableMapOf<String, String?>()
        params["name"] = name
        params["idCard"] = idCard
        return RxUtils.request(
                "POST",
                ApiUrlUser.verifyNameAndIdCard,
                VerifyNameAndIdCardType().type,
                params
        )
    }

    /**
     * 意见反馈提交
     */
    fun saveFeedback(
            name: String?,
            phone: String?,
            content: String?
    ): Observable<BaseResponse<String>> {
        // The three values go in unchanged, nulls included, so any checks on them are up to the
        // caller.
        val params = mutableMapOf<String, String?>()
        params["name"] = name
        params["phone"] = phone
        params["content"] = content
        return RxUtils.request(
                "POST",
                ApiUrlUser.saveFeedback,
                SaveFeedbackType().type,
                params
        )
    }

    /**
     * 查询邀请码信息
     * @param inviteCode String
     * @return Observable<BaseResponse<PersonInviteBean>>
     */
    fun queryInviteCode(inviteCode: String?): Observable<BaseResponse<PersonInviteBean>> {
        // Sends only inviteCode; unlike addInviteUser, the payload is a PersonInviteBean rather
        // than a String.
        val params = mutableMapOf<String, String?>()
        params["inviteCode"] = inviteCode
        return RxUtils.request(
                "POST",
                ApiUrlUser.queryInviteCode,
                QueryInviteCodeType().type,
                params
        )
    }

    /**
     * 查询我的积分
     */
    fun queryMyPoint(): Observable<BaseResponse<PointStatBean>> {
        // The map stays empty because this call takes no arguments; it is still passed so the call
        // has the same shape as the others.
        val params = mutableMapOf<String, String?>()
        return RxUtils.request(
                "POST",
                ApiUrlUser.queryMyPoint,
                QueryMyPointType().type,
                params
        )
    }

    /**
     * 分页查询积分详情
     */
    fun queryPointChangeLogPage(
            pageNo: Int,
            pageSize: Int
    ): Observable<BaseResponse<PageBean<PointDetailBean>>> {
        val params = mutableMapOf<String, String?>()
        // pageNo and pageSize become decimal strings because the map holds only strings; page 2
        // with 20 rows, for example, sends pageNo=2 and pageSize=20. No range check is made, so
        // zero or negative values are sent as they are.
        params["pageNo"] = pageNo.toString()
        params["pageSize"] = pageSize.toString()
        return RxUtils.request(
                "POST",
                ApiUrlUser.queryPointChangeLogPage,
                QueryPointChangeLogPageType().type,
                params
        )
    }

    /**
     * 所有积分标记已阅读
     */
    fun updatePointReadStatus(): Observable<BaseResponse<String>> {
        // This call also sends an empty map and names no ids, unlike personSetRead, which passes
        // one message id.
        val params = mutableMapOf<String, String?>()
        return RxUtils.request(
                "POST",
                ApiUrlUser.updatePointReadStatus,
                UpdatePointReadStatusType().type,
                params
        )
    }

    /**
     * 申诉主体异议
     */
    fun submitSubjectObjectionAppeal(subjectType: String?, appealTypeId: String?, appealContent: String?): Observable<BaseResponse<String>> {
        // All three strings go in unchanged, and the reply payload is a String rather than an
        // AppealBean.
        val params = mutableMapOf<String, String?>()
        params["subjectType"] = subjectType
        params["appealTypeId"] = appealTypeId
        params["appealContent"] = appealContent
        return RxUtils.request(
                "POST",
                ApiUrlUser.submitSubjectObjectionAppeal,
                SubmitSubjectObjectionAppealType().type,
                params
        )
    }

    /**
     * 查询申诉类型列表
     */
    fun queryObjectionAppealTypeList(): Observable<BaseResponse<MutableList<AppealTypeBean>>> {
        // No fields are sent; the payload is a MutableList<AppealTypeBean>, which needs a
        // TypeToken subclass because a plain class literal would lose the element type to erasure.
        val params = mutableMapOf<String, String?>()
        return RxUtils.request(
                "POST",
                ApiUrlUser.queryObjectionAppealTypeList,
                QueryObjectionAppealTypeListType().type,
                params
        )
    }

    /**
     * 主体申诉异议列表
     */
    fun querySubjectObjectionAppealList(): Observable<BaseResponse<MutableList<AppealBean>>> {
        // Same shape as queryObjectionAppealTypeList, but the list holds AppealBean entries.
        val params = mutableMapOf<String, String?>()
        return RxUtils.request(
                "POST",
                ApiUrlUser.querySubjectObjectionAppealList,
                QuerySubjectObjectionAppealListType().type,
                params
        )
    }

    /**
     * 查询根据id获取异议申诉信息
     */
    fun getSubjectObjectionAppealInfo(id: String?): Observable<BaseResponse<AppealBean>> {
        val params = mutableMapOf<String, String?>()
        // The id argument is sent under the key appealId, the same key that
        // revokeSubjectObjectionAppeal uses.
        params["appealId"] = id
        return RxUtils.request(
                "POST",
                ApiUrlUser.getSubjectObjectionAppealInfo,
                GetSubjectObjectionAppealInfoType().type,
                params
        )
    }

    /**
     * 撤销申诉
     */
    fun revokeSubjectObjectionAppeal(id: String?): Observable<BaseResponse<String>> {
        val params = mutableMapOf<String, String?>()
        // Sends the same single appealId field as getSubjectObjectionAppealInfo, posted to the
        // revoke URL; the reply is a String.
        params["appealId"] = id
        return RxUtils.request(
                "POST",
                ApiUrlUser.revokeSubjectObjectionAppeal,
                RevokeSubjectObjectionAppealType().type,
                params
        )
    }

    /**
     * 更新个人信息
     */
    fun updatePersonInfo(infoBean: MemberInfoBean): Observable<BaseResponse<String>> {
        val params = mutableMapOf<String, String?>()
        // Each key equals the MemberInfoBean property it is read from, and only the properties
        // listed here are sent; each must be a String or String? to fit the map, and nulls are put
        // in as null.
        params["name"] = infoBean.name
        params["idCard"] = infoBean.idCard
        params["regionAddr"] = infoBean.regionAddr
        // The region goes out as separate codes from provinceCode down to tunCode, next to
        // regionAddr, each copied on its own.
        params["provinceCode"] = infoBean.provinceCode
        params["cityCode"] = infoBean.cityCode
        params["countyCode"] = infoBean.countyCode
        params["townCode"] = infoBean.townCode
        params["villageCode"] = infoBean.villageCode
        params["tunCode"] = infoBean.tunCode
        params["idCardAddress"] = infoBean.idCardAddress
        params["mobile"] = infoBean.mobile
        params["sex"] = infoBean.sex
        params["birthday"] = infoBean.birthday
        params["nation"] = infoBean.nation
        params["healthStatus"] = infoBean.healthStatus
        params["maritalStatus"] = infoBean.maritalStatus
        params["eduLevel"] = infoBean.eduLevel
        params["currStudentStatus"] = infoBean.currStudentStatus
        params["occupation"] = infoBean.occupation
        params["occupationDate"] = infoBean.occupationDate
        params["laborLevel"] = infoBean.laborLevel
        params["politicalStatus"] = infoBean.politicalStatus
        params["familyAddr"] = infoBean.familyAddr
        params["hnyktAccNo"] = infoBean.hnyktAccNo
        params["hnyktAccBank"] = infoBean.hnyktAccBank
        params["hnyktAccBankRemark"] = infoBean.hnyktAccBankRemark
        params["socialAccNo"] = infoBean.socialAccNo
        params["socialAccBank"] = infoBean.socialAccBank
        params["socialAccBankRemark"] = infoBean.socialAccBankRemark
        // Posts to ApiUrlUser.updateMyInfo, and the reply is only a String.
        return RxUtils.request(
                "POST",
                ApiUrlUser.updateMyInfo,
                UpdatePersonInfoType().type,
                params
        )
    }


    /**
     * 标记已读
     */
    fun personSetRead(msgId: String?): Observable<BaseResponse<String>> {
        val params = mutableMapOf<String, String?>()
        // Marks one message, whose msgId is sent under the key id.
        params["id"] = msgId
        return RxUtils.request(
                "POST",
                ApiUrlUser.personSetRead,
                PersonSetReadType().type,
                params
        )
    }

    /**
     * 分页获取消息列表
     */
    fun queryPersonMessage(pageNo: Int, pageSize: Int): Observable<BaseResponse<PageBean<MessageBean>>> {
        val params = mutableMapOf<String, String?>()
        // Uses the same paging fields as queryPointChangeLogPage, sent as decimal strings; the
        // payload is a PageBean of MessageBean.
        params["pageNo"] = pageNo.toString()
        params["pageSize"] = pageSize.toString()
        return RxUtils.request(
                "POST",
                ApiUrlUser.queryPersonMessage,
                QueryPersonMessageType().type,
                params
        )
    }


    /**
     * 获取网页登录的会话
     */
    fun getWebLoginSession(sessionId: String?): Observable<BaseResponse<QrCodeSessionBean>> {
        val params = mutableMapOf<String, String?>()
        // A fixed signWay value goes in through the headers argument, while sessionId goes in an
        // HttpReqParams passed as params, so the two travel separately.
        params["signWay"] = "IF_NONE_TOKEN_THEN_SIGN"
        val paramsMap = HttpReqParams()
        paramsMap.put("sessionId", sessionId)

        return RxUtils.request(
                "POST",
                ApiUrlUser.getWebLoginSession,
                GetWebLoginSessionType().type,
                headers = params,
                params = paramsMap
        )
    }

    /**
     * 确认登录会话
     */
    fun sureLoginSession(sessionId: String?): Observable<BaseResponse<String>> {
        val params = mutableMapOf<String, String?>()
        // This call confirms with the same sessionId, but puts it in the plain positional map
        // rather than HttpReqParams, and it adds no signWay header.
        params["sessionId"] = sessionId

        return RxUtils.request(
                "POST",
                ApiUrlUser.sureLoginSession,
                SureLoginSessionType().type,
                params
        )
    }

    /**
     * 获取法人认证的会话
     */
    fun getLegalPersonSession(sessionId: String?): Observable<BaseResponse<EnterpriseAuthSessionBean>> {
        val params = mutableMapOf<String, String?>()
        // Sends sessionId alone, and the payload is an EnterpriseAuthSessionBean; checkLegalPerson
        // and realNameLegalPerson carry the same sessionId field.
        params["sessionId"] = sessionId

        return RxUtils.request(
                "POST",
                ApiUrlUser.getLegalPersonSession,
                GetLegalPersonSessionType().type,
                params
        )
    }

    /**
     * 法人认证
     */
    fun checkLegalPerson(sessionId: String?,
                         name: String?,
                         idCard: String?): Observable<BaseResponse<String>> {
        val params = mutableMapOf<String, String?>()
        // Sends the sessionId with the name and idCard; realNameLegalPerson sends the same three
        // fields plus a face image.
        params["sessionId"] = sessionId
        params["name"] = name
        params["idCard"] = idCard
        return RxUtils.request(
                "POST",
                ApiUrlUser.checkLegalPerson,
                CheckLegalPersonType().type,
                params
        )
    }

    /**
     * 法人实名认证
     */
    fun realNameLegalPerson(sessionId: String?,
                            name: String?,
                            idCard: String?,
                            faceImageBase64: String?): Observable<BaseResponse<String>> {
        val params = mutableMapOf<String, String?>()
        params["sessionId"] = sessionId
        params["name"] = name
        params["idCard"] = idCard
        // faceImageBase64 is a String put in unchanged, so any encoding of the image has to be
        // done before this call.
        params["faceImageBase64"] = faceImageBase64
        return RxUtils.request(
                "POST",
                ApiUrlUser.realNameLegalPerson,
                RealNameLegalPersonType().type,
                params
        )
    }

    //个人接口------------------------------------------------------------------end--------------------------------

    /**
     * 小额贷款实名认证
     */
    fun loanVerifyLenderRealName(faceImageBase64: String?): Observable<BaseResponse<String>> {
        // Unlike realNameLegalPerson, the face image goes into an HttpReqParams passed by name as
        // params, with no sessionId, name or idCard.
        val params = HttpReqParams()
        params.put("faceImageBase64", faceImageBase64)
        return RxUtils.request(
                "POST",
                ApiUrlUser.loanVerifyLenderRealName,
                LoanVerifyLenderRealNameType().type,
                params = params
        )
    }

}
