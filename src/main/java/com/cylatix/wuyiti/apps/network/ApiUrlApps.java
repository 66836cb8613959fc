/*
 * Builds the absolute endpoint URLs the app's network layer calls by joining one of three base
 * URLs with a fixed path. The base URLs are read once, through ARouter, from whatever
 * implementation of IAppConfigService is registered, and they are stored in private static fields.
 * The nested holder classes sort the endpoints by business area. The first time code reads any
 * endpoint field, the JVM initializes this outer class, so the configuration service must already
 * be registered and ready. The URLs are then fixed for the rest of the process.
 */
package com.cylatix.wuyiti.apps.network;

import com.alibaba.android.arouter.launcher.ARouter;
import com.cylatix.wuyiti.common.services.IAppConfigService;

/**
 * Package-private, so its nested classes and their public fields can only be reached from the same
 * package. The fields are concatenations of values that are not compile-time constants, so the
 * compiler does not inline them into callers. Each read is a real field access, and the first one
 * triggers class initialization.
 */
class ApiUrlApps {
    /**
     * Runs during static initialization. If the ARouter lookup or getBaseUrl throws, or the lookup
     * yields null, the JVM reports ExceptionInInitializerError. Any later use of the class then
     * fails with NoClassDefFoundError in the same class loader. Later changes to the configured
     * base URL do not reach this value.
     */
    private static final String BASE_URL = ARouter.getInstance().navigation(IAppConfigService.class).getBaseUrl();
    /**
     * Uses its own navigation call, so the service is looked up three times in all. Nothing ties
     * the three base URLs to one lookup.
     */
    private static final String MALL_BASE_URL = ARouter.getInstance().navigation(IAppConfigService.class).getMallBaseUrl();
    /**
     * A separate base from MALL_BASE_URL. Mall endpoints can therefore point at two different
     * hosts or prefixes, depending on what the service returns.
     */
    private static final String MALL_SHOP_BASE_URL = ARouter.getInstance().navigation(IAppConfigService.class).getMallShopBaseUrl();

    /**
     * Mall endpoints. This is the only holder that does not use BASE_URL.
     */
    static final class ApiMall {
        public static final String acrtAuthLogin = MALL_BASE_URL + "/acrtAuthLogin";
        public static final String getMallSite = MALL_BASE_URL + "/p/user/getSite";
        /**
         * Built from the shop base, unlike the other two mall entries. Moving it to MALL_BASE_URL
         * would change which server receives the login.
         */
        public static final String acrtAccAuthShopLogin = MALL_SHOP_BASE_URL + "/acrtAccAuthShopLogin";
    }

    /**
     * Loan endpoints, all relative to BASE_URL. For example, if getBaseUrl returned "B",
     * queryLoanDetail would be "B/loan/queryLoanDetail". Nothing normalizes slashes, so a base
     * ending in "/" gives "B//loan/queryLoanDetail".
     */
    static final class ApiLoans {
        public static final String queryLabelList = BASE_URL + "/product/queryLabelList";
        public static final String queryVisualLoanListByArea = BASE_URL + "/loan/queryVisualLoanListByArea";
        public static final String queryLoanDetail = BASE_URL + "/loan/queryLoanDetail";
        public static final String queryApplyLoan = BASE_URL + "/loan/queryApplyLoan";
        /**
         * The constant name and the path segment differ, so search for the path, not the name,
         * when matching this to the server route.
         */
        public static final String queryLoanRecord = BASE_URL + "/loan/queryLoanPersonMyApplyPageList";
        public static final String getMyLoanStatInfo = BASE_URL + "/loan/getMyLoanStatInfo";
        public static final String queryLoanCpOrgList = BASE_URL + "/org/queryLoanCpOrgList";
        public static final String queryLoanActionLogList = BASE_URL + "/loan/queryLoanActionLogList";
        public static final String getAreaLoanStatInfo = BASE_URL + "/loan/getAreaLoanStatInfo";
        public static final String submitApplyLoan = BASE_URL + "/loan/submitApplyLoan";
        public static final String getLoanApplyInfo = BASE_URL + "/loan/getLoanApplyInfo";
        public static final String loanApplyWithdraw = BASE_URL + "/loan/loanApplyWithdraw";
        /**
         * The entries from here through submitApplyUsePreCredit share the "/loan/preCredit"
         * prefix. They are still held in the same class as the plain loan endpoints.
         */
        public static final String validSubjectReport = BASE_URL + "/loan/preCredit/getValidSubjectReport";
        public static final String queryPreCreditList = BASE_URL + "/loan/preCredit/getMyPreCreditList";
        public static final String orgRemainPreCreditAmt = BASE_URL + "/loan/preCredit/getOrgRemainPreCreditAmt";
        public static final String orgUseCreditDesc = BASE_URL + "/loan/preCredit/getOrgUseCreditDesc";
        public static final String submitApplyUsePreCredit = BASE_URL + "/loan/preCredit/submitApplyUsePreCredit";
        public static final String getDiscountPolicyBase = BASE_URL + "/loan/policy/getDiscountPolicyBase";
        public static final String queryDiscountPolicyList = BASE_URL + "/loan/policy/queryDiscountPolicyList";
        public static final String getDiscountGrantList = BASE_URL + "/loan/getDiscountGrantList";
        /**
         * The field name does not match the path it points to, which is "/org/getBizOrgDeptTree".
         */
        public static final String getBnkDeptTree = BASE_URL + "/org/getBizOrgDeptTree";
        public static final String checkInPolicyLoanGuaranteePool = BASE_URL + "/loan/checkInPolicyLoanGuaranteePool";
        public static final String queryAgrRelateProjectPage = BASE_URL + "/project/queryAgrRelateProjectPage";
        public static final String getAgrRelateProjectInfo = BASE_URL + "/project/getAgrRelateProjectInfo";
        /**
         * Sits in the loan holder but posts under "/loan". Its path is distinct from
         * submitApplyLoan even though the two names are close.
         */
        public static final String submitFinanceMarketApplyLoan = BASE_URL + "/loan/submitFinanceMarketApplyLoan";
        public static final String queryCrtCoreEnterpriseLibPage = BASE_URL + "/crtSubject/queryCrtCoreEnterpriseLibPage";
    }

    /**
     * Insurance endpoints. The first block covers individual applications, and after the blank
     * line the set moves on to claims and group applications.
     */
    static final class ApiInsurance {
        public static final String queryMyInsApplyListPage = BASE_URL + "/insurance/queryMyInsApplyListPage";
        public static final String queryMyInsApplyDetail = BASE_URL + "/insurance/queryMyInsApplyDetail";
        public static final String queryInsCompanyList = BASE_URL + "/insurance/queryInsCompanyList";
        public static final String queryInsIndustryTypeRate = BASE_URL + "/insurance/queryInsIndustryTypeRate";
        public static final String submitInsApply = BASE_URL + "/insurance/submitInsApply";
        public static final String withDrawlInsApply = BASE_URL + "/insurance/withDrawlInsApply";

        /**
         * Claim-related paths from here use the "/insurance/claim" sub-prefix. myFamilyPolicyList
         * and the group entries below stay directly under "/insurance".
         */
        public static final String myFamilyPolicyList = BASE_URL + "/insurance/myFamilyPolicyList";
        public static final String queryMyPolicyList = BASE_URL + "/insurance/claim/queryMyPolicyList";
        public static final String queryMyClaimList = BASE_URL + "/insurance/claim/queryMyClaimList";
        public static final String getInsClaimInfo = BASE_URL + "/insurance/claim/getInsClaimInfo";
        public static final String queryInsInfoByPolicyNo = BASE_URL + "/insurance/claim/queryInsInfoByPolicyNo";
        public static final String queryCoverListPageByPolicyNo = BASE_URL + "/insurance/claim/queryCoverListPageByPolicyNo";
        public static final String claimSubmitApply = BASE_URL + "/insurance/claim/submitApply";
        public static final String claimWithdraw = BASE_URL + "/insurance/claim/claimWithdraw";
        /**
         * The group application entries from here on sit directly under "/insurance", not under
         * the claim prefix.
         */
        public static final String queryMyGroupInsApplyPage = BASE_URL + "/insurance/queryMyGroupInsApplyPage";
        public static final String submitGroupInsApply = BASE_URL + "/insurance/submitGroupInsApply";
        public static final String getGroupInsApplyInfo = BASE_URL + "/insurance/getGroupInsApplyInfo";
        public static final String queryInsApplyAreaFarmerList = BASE_URL + "/insurance/queryInsApplyAreaFarmerList";
        public static final String addInsCoverUser = BASE_URL + "/insurance/addInsCoverUser";
        public static final String updateInsCoverInfo = BASE_URL + "/insurance/updateInsCoverInfo";
        public static final String checkCoverListIntegrality = BASE_URL + "/insurance/checkCoverListIntegrality";
        public static final String groupSubmitConfirm = BASE_URL + "/insurance/groupSubmitConfirm";
        public static final String getInsCoverInfo = BASE_URL + "/insurance/getInsCoverInfo";
        public static final String affirmInsCoverInfo = BASE_URL + "/insurance/affirmInsCoverInfo";
    }

    /**
     * Entries in this holder point at several unrelated server prefixes ("/personCredit",
     * "/collect", "/greenFinance", "/loan"). The grouping is by client feature, not by route.
     */
    static final class ApiGuarantee {
        public static final String myCorpSubjectList = BASE_URL + "/personCredit/myCorpSubjectList";
        public static final String initChangeSubject = BASE_URL + "/collect/subject/initChangeSubject";
        public static final String checkCorpJoinLibApply = BASE_URL + "/personCredit/checkCorpJoinLibApply";
        public static final String saveGovFinancingDemand = BASE_URL + "/collect/audit/saveGovFinancingDemand";
        public static final String queryEnterpriseInfo = BASE_URL + "/greenFinance/queryEnterpriseInfo";
        public static final String queryCollectGreenProjectPage = BASE_URL + "/collect/subject/queryCollectGreenProjectPage";
        /**
         * Same "/loan" prefix as the loan holder, yet it is kept here with the green-project
         * lookups.
         */
        public static final String checkByGreenProjectId = BASE_URL + "/loan/checkByGreenProjectId";
    }

    /**
     * Credit-report endpoints spread over "/app/common", "/credit", "/personCredit" and
     * "/evaluation". The three evaluation entries differ only in the report kind named in the
     * path.
     */
    static final class ApiCreditReport {
        public static final String queryUserCreditReports = BASE_URL + "/app/common/queryUserCreditReports";
        public static final String queryMyFamilyPerson = BASE_URL + "/credit/queryMyFamilyPerson";
        public static final String queryMyInFamilyPerson = BASE_URL + "/credit/queryMyInFamilyPerson";
        public static final String queryFarmerInSubjectByPerson = BASE_URL + "/credit/queryFarmerInSubjectByPerson";
        public static final String myCreditPublicity = BASE_URL + "/personCredit/myCreditPublicity";
        public static final String queryMyBaseSubjectReport = BASE_URL + "/evaluation/queryMyBaseSubjectReport";
        public static final String queryMyAgricultureSubjectReport = BASE_URL + "/evaluation/queryMyAgricultureSubjectReport";
        public static final String queryMyEnterpriseSubjectReport = BASE_URL + "/evaluation/queryMyEnterpriseSubjectReport";

    }

    /**
     * Training-course endpoints. Every one of them shares the "/trainingCourse" prefix.
     */
    static final class ApiCourse {
        public static final String queryCourseCategoryList = BASE_URL + "/trainingCourse/queryCourseCategoryList";
        public static final String queryAppTrainingCoursePage = BASE_URL + "/trainingCourse/queryAppTrainingCoursePage";
        public static final String queryTrainingCourseDetail = BASE_URL + "/trainingCourse/queryTrainingCourseDetail";
        public static final String learnTrainingCourse = BASE_URL + "/trainingCourse/learnTrainingCourse";
        public static final String queryMyTrainingCoursePoints = BASE_URL + "/trainingCourse/queryMyTrainingCoursePoints";
        public static final String queryMyCoursePointsRecord = BASE_URL + "/trainingCourse/queryMyCoursePointsRecord";
    }

    /**
     * Award endpoints, all under "/industryAward". They cover applications, inspections and
     * publicity listings.
     */
    static final class ApiAward {
        public static final String queryActiveAwardPlan = BASE_URL + "/industryAward/queryActiveAwardPlan";
        public static final String checkAwardApplyPerm = BASE_URL + "/industryAward/checkAwardApplyPerm";
        /**
         * The constant name differs from the path, which is "queryIndustryAwardApplyPage".
         */
        public static final String queryAwardPlanRecord = BASE_URL + "/industryAward/queryIndustryAwardApplyPage";
        public static final String queryIndustryByPlanCountyId = BASE_URL + "/industryAward/queryIndustryByPlanCountyId";
        public static final String submitIndustryAwardApply = BASE_URL + "/industryAward/submitIndustryAwardApply";
        public static final String queryIndustryAwardApplyInfo = BASE_URL + "/industryAward/queryIndustryAwardApplyInfo";
        public static final String withdrawnIndustryAwardApply = BASE_URL + "/industryAward/withdrawnIndustryAwardApply";
        public static final String queryAppliedAwardPlan = BASE_URL + "/industryAward/queryAppliedAwardPlan";
        public static final String checkAwardInspectApply = BASE_URL + "/industryAward/checkAwardInspectApply";
        public static final String queryInspectionApplyPage = BASE_URL + "/industryAward/queryInspectionApplyPage";
        public static final String queryIndustryByPlanApplyId = BASE_URL + "/industryAward/queryIndustryByPlanApplyId";
        public static final String submitInspectionApply = BASE_URL + "/industryAward/submitInspectionApply";
        /**
         * The publicity list and detail entries come in pairs, a plain one and an "Inspect" one.
         * Pick the matching member of the pair when adding a caller.
         */
        public static final String queryPublicityPlanList = BASE_URL + "/industryAward/queryPublicityPlanList";
        public static final String queryInspectPublicityPlanList = BASE_URL + "/industryAward/queryInspectPublicityPlanList";
        public static final String queryPublicityDetailPage = BASE_URL + "/industryAward/queryPublicityDetailPage";
        public static final String queryInspectPublicityDetailPage = BASE_URL + "/industryAward/queryInspectPublicityDetailPage";

    }

    /**
     * General endpoints that fit no other holder: subsidies, policies, property transactions,
     * payment, QR codes, branch booking and talent policy.
     */
    static final class ApiApp {
        /**
         * The field name is shorter than the path, which ends in "querySubsidyGrantPageList".
         */
        public static final String querySubsidyList = BASE_URL + "/subsidy/grant/querySubsidyGrantPageList";
        public static final String queryPolicyList = BASE_URL + "/sys/queryPolicyForUser";
        public static final String getValidPropTransTypeList = BASE_URL + "/property/getValidPropTransTypeList";
        public static final String queryPropertyTransList = BASE_URL + "/property/queryPropertyTransList";
        public static final String savePropertyTransInfo = BASE_URL + "/property/savePropertyTransInfo";
        /**
         * The entries from here through getOrderDiscountPolicyDesc share the "/pay" prefix.
         */
        public static final String getSysOnlinePayModes = BASE_URL + "/pay/getSysOnlinePayModes";
        public static final String setDefaultOnlinePayMode = BASE_URL + "/pay/setDefaultOnlinePayMode";
        public static final String queryOrderPayResult = BASE_URL + "/pay/queryOrderPayResult";
        public static final String getUserBillPage = BASE_URL + "/pay/getUserBillPage";
        public static final String getOrderDiscountPolicyDesc = BASE_URL + "/pay/getOrderDiscountPolicyDesc";
        public static final String getQRContentByAccount = BASE_URL + "/oneCode/getQRContentByAccount";
        public static final String getFixedQRCodeByPerson = BASE_URL + "/oneCode/getFixedQRCodeByPerson";
        /**
         * The path is "/reverse/org/releaseList", which the field name does not reflect.
         * findReserveUrl below shares the same "/reverse/org" prefix.
         */
        public static final String bankWebSiteList = BASE_URL + "/reverse/org/releaseList";
        public static final String findReserveUrl = BASE_URL + "/reverse/org/findReserveUrl";
        public static final String getTalentPolicyInfo = BASE_URL + "/talent/getTalentPolicyInfo";


    }

}
