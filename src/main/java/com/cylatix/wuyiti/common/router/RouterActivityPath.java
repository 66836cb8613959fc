/*
 * Holds route path strings for activity screens, grouped into nested classes that each pair a
 * private first-segment prefix with public suffixed constants. Every public value is a static
 * final String built only from literals, so it is a compile-time constant and can be used in
 * annotation values or switch labels. Changing a group's prefix moves every path in that group at
 * once, while each suffix stays as written.
 */
package com.cylatix.wuyiti.common.router;

/**
 * ARouter Activity 路由地址定义
 */
public class RouterActivityPath {
    /**
     * Loan, payment, mall, insurance, policy and other app paths all start with "/apps". For
     * example, LOANS resolves to "/apps/loans", which is a different string from the fragment
     * route RouterFragmentPath.Apps.LOANS, "/apps/loansHome".
     */
    public static class Apps {
        /**
         * Private, so the bare segment is only combined inside this group, and callers only ever
         * see the full paths.
         */
        private static final String APPS = "/apps";
        /**
         * 各种贷款申请主页面
         */
        public static final String LOANS = APPS + "/loans";
        /**
         * 贷款记录主页面
         */
        public static final String LOANS_RECORD = APPS + "/loansRecord";
        /**
         * 贷款政策-产品详情
         */
        public static final String LOANS_POLICY = APPS + "/loansPolicy";
        /**
         * 担保人解保
         */
        public static final String LOANS_GUARANTEE_RELEASE = APPS + "/guaranteeRelease";
        /**
         * 民生缴费收银台
         */
        public static final String PERSON_PAY_CASHIER = APPS + "/personPayCashier";
        /**
         * 民生缴费结果
         */
        public static final String PERSON_PAY_RESULT = APPS + "/personPayResult";
        /**
         * 民生缴费记录
         */
        public static final String PERSON_PAY_RECORD = APPS + "/personPayRecord";
        /**
         * AI助手
         */
        public static final String AI = APPS + "/ai";
        /**
         * 网点服务
         */
        public static final String BANK_WEB_SITE = APPS + "/bankWebSite";
        /**
         * 商城
         */
        public static final String MALL = APPS + "/mall";
        /**
         * 商城店铺
         */
        public static final String MALL_SHOP = APPS + "/mallShop";
        /**
         * 课程
         */
        public static final String COURSE = APPS + "/course";
        /**
         * 保险产品列表
         */
        public static final String INSURANCE = APPS + "/insurance";
        /**
         * 保险记录
         */
        public static final String INSURANCE_RECORD = APPS + "/insuranceRecord";
        /**
         * 金融政策
         */
        public static final String SYS_POLICY = APPS + "/sysPolicy";
        /**
         * 信用审批公示
         */
        public static final String CREDIT_PUBLICITY = APPS + "/creditPublicity";
        /**
         * 产业政策 按农业项目
         */
        public static final String AGR_RELATE_PROJECT = APPS + "/agrRelateProject";
        /**
         * 产投领域奖补
         */
        public static final String INDUSTRY_AWARD = APPS + "/industryAward";
        /**
         * 补贴
         */
        public static final String SUBSIDY = APPS + "/subsidy";
        /**
         * 产业奖补方案详情
         */
        public static final String INDUSTRY_AWARD_PLAN_DETAIL = APPS + "/industryAwardPlanDetail";
        /**
         * 产权交易
         */
        public static final String PROPERTY_TRANS = APPS + "/propertyTrans";

        /**
         * 社保
         */
        public static final String SHE_BAO = APPS + "/sheBao";


        /**
         * 供应链
         */
        public static final String SUPPLY_CHAIN = APPS + "/supplyChain";

        /**
         * 人才政策详情
         */
        public static final String TALENT_POLICY_DETAIL = APPS + "/talentPolicyDetail";

    }

    /**
     * Login, authentication, appeal and message paths live under "/user"; for example,
     * PERSON_LOGIN is "/user/personLogin".
     */
    public static class User {
        /**
         * Same literal as the private prefix in RouterFragmentPath.User, but the two are
         * independent constants, so editing one does not move the other.
         */
        private static final String USER = "/user";
        /**
         * 个人实名认证
         */
        public static final String PERSON_REAL_AUTH = USER + "/personRealAuth";
        /**
         * 个人登录
         */
        public static final String PERSON_LOGIN = USER + "/personLogin";
        /**
         * 个人贷款授权
         */
        public static final String PERSON_LOAN_AUTH = USER + "/personLoanAuth";
        /**
         * 个人授权登录
         */
        public static final String PERSON_WEB_LOGIN_AUTH = USER + "/personWebLoginAuth";
        /**
         * 个人绑定金融账号
         */
        public static final String PERSON_BIND_ACCOUNT = USER + "/personBindAccount";
        /**
         * 法定代表人实名验证
         */
        public static final String PERSON_LEGAL_REAL_AUTH = USER + "/personLegalRealAuth";
        /**
         * 个人中心-申诉申请
         */
        public static final String PERSON_APPEAL_APPLY = USER + "/personAppealApply";
        /**
         * 个人中心-申诉记录
         */
        public static final String PERSON_APPEAL_RECORD = USER + "/personAppealRecord";
        /**
         * 个人中心-申诉详情
         */
        public static final String PERSON_APPEAL_DETAIL = USER + "/personAppealDetail";
        /**
         * 个人中心-消息列表
         */
        public static final String PERSON_MSG_LIST = USER + "/personMsgList";
        /**
         * 个人信息
         */
        public static final String PERSON_INFO = USER + "/personInfo";
    }

    public static class Person {
        private static final String PERSON = "/person";
        /**
         * The group's only entry, which resolves to "/person/main".
         */
        public static final String MAIN = PERSON + "/main";
    }

    /**
     * Portrait and report paths live under "/subject". Unlike in the other groups, many suffixes
     * span several segments, so PERSON_REPORT resolves to "/subject/report/person/personReport".
     */
    public static class Subject {
        /**
         * Prefix of every Subject path, so editing it also changes the multi-segment report paths.
         */
        private static final String SUBJECT = "/subject";
        /**
         * 报告资源库
         */
        public static final String REPORT_HISTORY = SUBJECT + "/report/reportHistory";
        /**
         * 选择评估对象-个人
         */
        public static final String PERSON_REPORT_SEARCH = SUBJECT + "/report/person/personReportSearch";
        /**
         * 选择评估对象-干部
         */
        public static final String CADRE_REPORT_SEARCH = SUBJECT + "/report/cadre/cadreReportSearch";
        /**
         * 个人画像报告（新）
         */
        public static final String PERSON_REPORT = SUBJECT + "/report/person/personReport";
        /**
         * 绿色信用评级报告
         */
        public static final String GREEN_EVALUATION = SUBJECT + "/report/green/GreenEvaluation";

        /**
         * 报告详情
         */
        public static final String REPORT_DETAIL = SUBJECT + "/report/reportDetail";
        /**
         * 画像主页面
         */
        public static final String SUBJECT_DETAIL = SUBJECT + "/subjectDetail";
        /**
         * 个人画像采集
         */
        public static final String PERSON_COLLECT = SUBJECT + "/person/personCollect";
        /**
         * 个人画像主页面
         */
        public static final String PERSON_SUBJECT = SUBJECT + "/person/personSubject";
        /**
         * 干部画像查询主页面
         */
        public static final String CADRE_SUBJECT_SEARCH = SUBJECT + "/cadre/cadreSubjectSearch";

        /**
         * Kept beside CADRE_SUBJECT_SEARCH as its own path, "/subject/cadre/cadreSubjectSearchV2",
         * so either screen can be addressed separately.
         */
        public static final String CADRE_SUBJECT_SEARCH_V2 = SUBJECT + "/cadre/cadreSubjectSearchV2";
        /**
         * 评估申请详情
         */
        public static final String PERSON_EVALUATION_APPLY = SUBJECT + "/report/person/evaluationApply";
        /**
         * 个人画像数据采集
         */
        public static final String COLLECT_CREATE = SUBJECT + "/collectCreate";
        /**
         * 个人画像数据采集详情（可编辑）
         */
        public static final String COLLECT_DETAIL = SUBJECT + "/collectDetail";
        /**
         * 个人画像数据编辑（新）
         */
        public static final String COLLECT_EDIT = SUBJECT + "/collectEdit";
        /**
         * 个人画像-审核详情
         */
        public static final String COLLECT_AUDIT_DETAIL = SUBJECT + "/auditDetail";
    }

    /**
     * Welfare project paths live under "/cadre"; for example, WELFARE_PUB_LIST is
     * "/cadre/welfarePubList".
     */
    public static class Cadre {
        private static final String CADRE = "/cadre";
        /**
         * 干部福利工程列表
         */
        public static final String WELFARE_PUB_LIST = CADRE + "/welfarePubList";
        /**
         * 干部福利工程项目详情
         */
        public static final String WELFARE_PROJECT_DETAIL = CADRE + "/welfareProjectDetail";
    }

    /**
     * Shared utility screens live under "/common", the same first segment used by the dictionary
     * and JSON service paths in ServicesPath. Those service suffixes differ from every suffix
     * here.
     */
    public static class Common {
        private static final String COMMON = "/common";
        /**
         * The constant name and its suffix differ: ABOUT resolves to "/common/aboutUs".
         */
        public static final String ABOUT = COMMON + "/aboutUs";
        public static final String NEWS_LIST = COMMON + "/newsList";
        public static final String NEWS_CATEGORY = COMMON + "/newsCategory";
        public static final String NOTICE_LIST = COMMON + "/noticeList";
        public static final String DEVELOP_MODE = COMMON + "/developMode";
        /**
         * There are two separate web page paths: WEB_PAGE is "/common/webViewPage" and
         * SIMPLE_WEB_PAGE is "/common/simpleWebViewPage".
         */
        public static final String WEB_PAGE = COMMON + "/webViewPage";
        public static final String SIMPLE_WEB_PAGE = COMMON + "/simpleWebViewPage";
        /**
         * The name and suffix differ here too: NOT_OPENED resolves to "/common/notOpenedPage".
         */
        public static final String NOT_OPENED = COMMON + "/notOpenedPage";
        /**
         * 二维码扫描界面
         */
        public static final String QR_CODE_SCAN = COMMON + "/qrCodeScanPage";
        /**
         * 视频播放
         */
        public static final String VIDEO_PLAYER = COMMON + "/videoPlayer";
        /**
         * 隐私设置
         */
        public static final String SECRET_SETTING = COMMON + "/secretSetting";
        /**
         * 分享应用
         */
        public static final String SHARE_APP = COMMON + "/shareApp";
    }
}
