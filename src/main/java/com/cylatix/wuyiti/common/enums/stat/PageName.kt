/*
 * Defines a fixed set of readable Chinese page titles, held as compile-time String constants
 * inside the companion object of an annotation class named PageName. The annotation has SOURCE
 * retention, so it is dropped at compile time and leaves nothing to read by reflection at runtime;
 * the constants are what callers use, as PageName.NAME. Constants are grouped by feature area
 * under comment headers, and no constant depends on another or on any order of calls.
 */
package com.cylatix.wuyiti.common.enums.stat

/**
 * 页面名称常量类（定义每个页面名的常量）
 */
@Retention(AnnotationRetention.SOURCE)
annotation class PageName {
    /**
     * The companion object holds only const val Strings, so each value is copied into every use
     * site at compile time; editing a value here does not change already-compiled callers until
     * they are rebuilt.
     */
    companion object {
        /**
         * 登录注册
         */
        const val LOGIN: String = "登录页"

        /**
         * Values are plain display text rather than short keys, so changing a value changes
         * whatever text consumers receive, while renaming a constant only affects source
         * references.
         */
        const val REGISTER: String = "注册页"

        const val FORGET_PWD: String = "找回密码页"

        const val CHANGE_MOBILE: String = "更换手机号页"

        /**
         * 首页
         */
        const val HOME_PERSON: String = "首页"

        /**
         * The home-tab values, such as this one, 消息 and 我的, leave out the 页 suffix that most other
         * values carry, so any code comparing these strings must match them exactly as written.
         */
        const val HOME_SUBJECT: String = "信用档案"
        const val HOME_LIFE: String = "生活页"
        const val HOME_LOANS: String = "金融贷款页"
        const val HOME_CODE: String = "一码通页"
        const val HOME_MESSAGE: String = "消息"
        /**
         * HOME_MINE and HOME_PERSON_MINE hold identical text, so code that receives only the
         * string cannot tell which of the two constants produced it.
         */
        const val HOME_MINE: String = "我的"
        const val HOME_PERSON_MINE: String = "我的"
        const val HOME_WORK_BENCH: String = "工作台"

        /**
         * 金融贷款
         */
        const val LOANS_RECORD: String = "贷款记录页"

        const val LOANS_PRODUCT_LABEL: String = "贷款产品分类页"

        //银行网点预约
        const val BANK_WEB_SITE: String = "银行网点预约页"

        const val LOANS_RECORD_DETAIL: String = "贷款记录详情页"
        const val LOANS_APPLY: String = "贷款申请页"
        const val LOANS_APPLY_FINISH: String = "贷款申请成功页"
        const val LOANS_DISCOUNT_LIST: String = "贴息资金拨付记录页"
        const val LOANS_NEWS: String = "贷款资讯列表页"
        const val LOANS_NEWS_DETAIL: String = "贷款资讯详情页"
        const val LOANS_POLICY: String = "政策性贷款列表页"
        const val LOANS_PRODUCT_DETAIL: String = "贷款产品详情页"

        /**
         * A constant's position or header group has no effect on its value, so new names can be
         * added anywhere without touching existing ones.
         */
        const val POWER_SCENE: String = "场景落地页"
        const val PRE_CREDIT: String = "预授信额度列表页"
        const val PRE_CREDIT_APPLY: String = "预授信额度申请页"
        const val SHARE_INVITE: String = "分享邀请码页"
        const val SHARE_APP: String = "分享app页"
        const val REPORT_HISTORY: String = "信用报告历史记录页"

        const val FUNC_MORE: String = "更多功能页"

        /**
         * 产业奖补项目计划
         */
        const val INDUSTRY_AWARD_PLAN_HOME: String = "产业奖补项目计划页"
        /**
         * The project-plan and inspection constants come in parallel sets of home, detail, result
         * and apply pages, so adding a stage to one set usually calls for a matching name in the
         * other to keep them aligned.
         */
        const val INDUSTRY_AWARD_PLAN_INSPECT_HOME: String = "产业奖补项目验收页"
        const val INDUSTRY_AWARD_PLAN_RESULT: String = "产业奖补项目计划公示页"
        const val INDUSTRY_AWARD_PLAN_DETAIL: String = "产业奖补项目计划详情页"
        const val INDUSTRY_AWARD_PLAN_INSPECT_DETAIL: String = "产业奖补项目验收详情页"
        const val INDUSTRY_AWARD_PLAN_INSPECT_RESULT: String = "产业奖补项目验收公示页"
        const val INDUSTRY_AWARD_PLAN_INSPECT_RESULT_DETAIL: String = "产业奖补项目验收公示清单页"
        const val INDUSTRY_AWARD_HOME: String = "产业奖补首页"
        const val INDUSTRY_AWARD_PLAN_APPLY: String = "产业奖补项目计划申请页"
        const val INDUSTRY_AWARD_PLAN_INSPECT_APPLY: String = "产业奖补项目验收申请页"

        /**
         * 保单
         */
        const val PROTECTION_LIST: String = "保单列表页"
        const val PROTECTION_DETAIL: String = "保单详情页"

        const val SUBSIDY_FAMILY: String = "补贴家庭成员页"
        const val SUBSIDY: String = "补贴查询页"
        const val HOT_SPOT_INFO: String = "热点问题列表页"
        const val PERSON_INFO: String = "个人信息编辑页"
        const val PERSON_REAL_AUTH: String = "实名认证页"

        //法人实名认证
        const val PERSON_LEGAL_REAL_AUTH: String = "法人代表实名认证页"
        const val PERSON_TODO: String = "我的待办页"

        //信用评级相关
        const val REPORT_LIST: String = "信用报告列表页"
        const val REPORT_SEARCH: String = "信用报告搜索页"

        const val REPORT_RESOLUTION: String = "信用报告解读页"
        const val REPORT_DETAIL: String = "信用报告详情页"

        // 信用积分模块
        const val PERSON_POINT: String = "我的信用积分页"
        const val PERSON_POINT_LIST: String = "信用积分明细页"

        /**
         * 档案相关
         */
        const val MY_SUBJECT: String = "我的档案页"
        /**
         * The archive-editing names are split into a basic-info page and a member page for each
         * subject kind (enterprise, village, new-agri), one of each per kind.
         */
        const val SUBJECT_CREATE_SELECT: String = "创建档案类型选择页"
        const val SUBJECT_EDIT: String = "档案编辑主页"
        const val SUBJECT_DETAIL: String = "档案详情页"
        const val SUBJECT_EDIT_ENTERPRISE_INFO: String = "企业基本信息编辑页"
        const val SUBJECT_EDIT_ENTERPRISE_MEMBER: String = "企业成员信息编辑页"
        const val SUBJECT_EDIT_VILLAGE_INFO: String = "行政村基本信息编辑页"
        const val SUBJECT_EDIT_VILLAGE_MEMBER: String = "行政村成员信息编辑页"
        const val SUBJECT_EDIT_NEWAGRI_INFO: String = "新农基本信息编辑页"
        const val SUBJECT_EDIT_NEWAGRI_MEMBER: String = "新农成员信息编辑页"
        const val SUBJECT_EDIT_KPI: String = "指标编辑页"
        const val SUBJECT_PREVIEW_KPI: String = "指标预览页"
        const val SUBJECT_EDIT_FARMER: String = "农户档案编辑页"
        const val SUBJECT_ATTR_EDIT: String = "指标属性编辑页"
        const val SUBJECT_UPDATE_SEARCH: String = "档案更新搜索页"
        const val SUBJECT_UPDATE_LIST: String = "档案更新搜索结果页"
        const val AUDIT_SUBJECT_DETAIL: String = "档案审核详情页"
        const val AUDIT_UPDATE_LIST: String = "更新类档案审核列表页"
        const val AUDIT_ORG_LIST: String = "新建类档案审核列表页"
        const val SUBJECT_MANAGER: String = "档案详情主页"
        const val TODO_AUDIT: String = "待办审核任务页"
        const val TODO_COLLECT: String = "待办采集任务页"
        const val COLLECT_DRAFT: String = "采集记录未提交页"
        const val COLLECT_SUBMIT: String = "采集记录已提交页"

        /**
         * 活动
         */
        const val UNPAY_COUPON_ACTIVITY: String = "云闪付活动页"
        const val LUCK_PRIZE_DRAW_ACTIVITY: String = "抽奖活动页"

        /**
         * 保险模块
         */
        const val INSURANCE: String = "保险首页"
        /**
         * INSURANCE_CLAIM_SERVICE and INSURANCE_CLAIM_APPLY have no 页 suffix, unlike the claim
         * record pages next to them, and must be matched as written.
         */
        const val INSURANCE_CLAIM_SERVICE: String = "保险理赔服务"
        const val INSURANCE_NEWS: String = "保险资讯列表页"
        const val INSURANCE_NEWS_DETAIL: String = "保险资讯详情页"
        const val INSURANCE_SOCIAL: String = "社保查询页"
        const val INSURANCE_LIST: String = "保险产品列表页"

        const val INSURANCE_RECORD: String = "保险申请记录页"
        const val INSURANCE_RECORD_DETAIL: String = "保险申请记录详情页"
        const val INSURANCE_APPLY: String = "保险申请页"
        const val INSURANCE_CLAIM_RECORD: String = "保险理赔申请记录页"
        const val INSURANCE_CLAIM_RECORD_DETAIL: String = "保险理赔申请记录详情页"

        const val INSURANCE_CLAIM_APPLY: String = "保险理赔申请"

        const val FIX_CODE_GENERATE: String = "固定乘车码生成页"
        const val FIX_CODE_DESC: String = "申请固定乘车码页"
        const val HOME_TODO: String = "待办"


        /**
         * Team-insurance pages each get their own constant: home, apply, detail, insured-person
         * confirmation and person selection.
         */
        const val COLLECTIVE_INSURANCE_HOME: String = "团队投保页"

        //团队投保申请
        const val COLLECTIVE_INSURANCE_APPLY: String = "团队投保申请页"

        const val COLLECTIVE_INSURANCE_DETAIL: String = "团队投保详情页"

        //投保被保险人确认
        const val COLLECTIVE_INSURANCE_AFFIRM: String = "团队投保被保险人确认页"

        //团队投保选择被保险人
        const val COLLECTIVE_INSURANCE_PERSON: String = "团队投保选择被保险人页"

        //publicpage
        const val MALL_ADMIN: String = "商城后台页"
        const val BUS_PAY_CASHIER: String = "公交支付收银台页"
        const val BENEFIT_PEOPLE: String = "惠民保页"


        /**
         * 我的页
         */
        const val NOTICE: String = "通知列表页"
        const val NOTICE_DETAIL: String = "通知详情页"
        const val SYS_POLICY: String = "政策通列表页"
        const val SYS_POLICY_DETAIL: String = "政策通详情页"
        const val MESSAGE_LIST: String = "消息列表页"

        //信用评级
        const val REPORT_ESTIMATE: String = "信用报告预估页"
        /**
         * Evaluation constants are not kept together: EVALUATION_APPLY and EVALUATION_GRADE_RULE
         * sit here, while EVALUATION_APPLY_RECORD sits further down among the appeal and settings
         * pages.
         */
        const val EVALUATION_APPLY: String = "申请测评页"
        const val EVALUATION_GRADE_RULE: String = "评级评分规则页"

        const val APPEAL_APPLY: String = "异议申诉页"
        const val APPEAL_RECORD: String = "异议申诉记录页"
        const val FEED_BACK: String = "意见反馈页"
        const val ABOUT: String = "关于页"
        const val EVALUATION_APPLY_RECORD: String = "申请测评记录页"
        const val APPEAL_DETAIL: String = "异议申诉详情页"
        const val SECRET_SETTING: String = "隐私设置页"
        const val PAY_SETTING: String = "支付设置页"
        const val BIND_ACCOUNT: String = "账号绑定页"
        const val PAY_RECORD: String = "账单记录页"
        const val PAY_DETAIL: String = "支付结果页"


        //特定页
        const val NOT_OPEN: String = "暂未开通页"
        const val NEWS: String = "新闻资讯列表页"
        const val AWARD_NEWS_DETAIL: String = "奖补政策详情页"
        const val NEWS_DETAIL: String = "新闻资讯详情页"
        const val PROTOCOL_DETAIL: String = "协议详情页"

        const val LOANS_PRODUCT_POLICY: String = "贷款政策产品页"

        /**
         * MY_COLLECT, declared after this pair, has its own text separate from COLLECT_DRAFT and
         * COLLECT_SUBMIT in the archive group, even though all three relate to collection records.
         */
        const val PROPERTY_TRANS: String = "产权交易首页"
        const val PROPERTY_TRANS_RELEASE: String = "发布产权交易页"

        //我的采集
        const val MY_COLLECT: String = "我的采集记录页"
    }
}
