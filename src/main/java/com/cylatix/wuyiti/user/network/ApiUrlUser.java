/*
 * Holds the full request URLs for the user module. Each URL is the base URL joined to a fixed
 * path. The base URL is fetched once through ARouter from IAppConfigService when the class is
 * first loaded.
 */
package com.cylatix.wuyiti.user.network;

import com.alibaba.android.arouter.launcher.ARouter;
import com.cylatix.wuyiti.common.services.IAppConfigService;

/**
 * Package-private, so only classes in this network package can read these URLs.
 */
class ApiUrlUser {
    /**
     * Read during class initialization, so ARouter must be initialized and IAppConfigService
     * registered before any field here is first used. Changes to the base URL after that point are
     * not picked up.
     */
    private static final String BASE_URL = ARouter.getInstance().navigation(IAppConfigService.class).getBaseUrl();
    /**
     * Every path starts with a slash, so the base URL must have no trailing slash; with base B,
     * this field is "B/personAccount/bindThirdByMobile".
     */
    public static final String bindThirdByMobile = BASE_URL + "/personAccount/bindThirdByMobile";
    public static final String personMobileLogin = BASE_URL + "/personAccount/loginByMobile";
    public static final String personAccountLogin = BASE_URL + "/personAccount/loginByPwd";
    public static final String personForgetPwd = BASE_URL + "/personAccount/forgetPassword";
    public static final String personRegister = BASE_URL + "/personAccount/register";
    public static final String bindMobile = BASE_URL + "/personAccount/bindMobile";
    public static final String addInviteUser = BASE_URL + "/account/addInviteUser";
    public static final String queryInviteCode = BASE_URL + "/perm/queryPermAccountByInviteCode";
    public static final String updateMyInfo = BASE_URL + "/personAccount/updateMyInfo";
    public static final String personMobileSignOut = BASE_URL + "/personAccount/signOutByMobile";
    public static final String personAccountSignOut = BASE_URL + "/personAccount/signOutByPwd";
    public static final String personConfirmSignOut = BASE_URL + "/personAccount/confirmSignOut";
    public static final String verifyNameAndIdCard = BASE_URL + "/personAccount/verifyNameAndIdCard";
    /**
     * The notice endpoints sit under /app, while feedback and objection appeals sit under /sys.
     */
    public static final String queryPersonMessage = BASE_URL + "/app/queryMyNotice";
    public static final String personSetRead = BASE_URL + "/app/readNotice";
    public static final String saveFeedback = BASE_URL + "/sys/saveFeedback";
    public static final String submitSubjectObjectionAppeal = BASE_URL + "/sys/submitSubjectObjectionAppeal";
    public static final String queryObjectionAppealTypeList = BASE_URL + "/sys/queryObjectionAppealTypeList";
    public static final String querySubjectObjectionAppealList = BASE_URL + "/sys/querySubjectObjectionAppealList";
    public static final String getSubjectObjectionAppealInfo = BASE_URL + "/sys/getSubjectObjectionAppealInfo";
    public static final String revokeSubjectObjectionAppeal = BASE_URL + "/sys/revokeSubjectObjectionAppeal";
    /**
     * The point endpoints: balance, paged change log and read status.
     */
    public static final String queryMyPoint = BASE_URL + "/point/queryMyPoint";
    public static final String queryPointChangeLogPage = BASE_URL + "/point/queryPointChangeLogPage";
    public static final String updatePointReadStatus = BASE_URL + "/point/updatePointReadStatus";
    /**
     * The QR-code session endpoints for web login and legal-person checks.
     */
    public static final String getWebLoginSession = BASE_URL + "/qrCodeSession/getWebLoginSession";
    public static final String sureLoginSession = BASE_URL + "/qrCodeSession/sureLoginSession";
    public static final String getLegalPersonSession = BASE_URL + "/qrCodeSession/getLegalPersonSession";
    public static final String checkLegalPerson = BASE_URL + "/qrCodeSession/checkLegalPerson";
    public static final String realNameLegalPerson = BASE_URL + "/qrCodeSession/realNameLegalPerson";
    /**
     * This is the only path nested two levels deep, under /loan/eventTracking.
     */
    public static final String loanVerifyLenderRealName = BASE_URL + "/loan/eventTracking/verifyLenderRealName";
}
