/*
 * Holds the parameter key strings for statistics events, covering subject, product, person,
 * organization, news, region, industry, audit, credit, sharing and invite values. All members are
 * static final String constants, so they are read as compile-time constants and no instance is
 * needed. Each value is the camelCase key that is written out, so changing a value changes the key
 * sent under that name.
 */
package com.cylatix.wuyiti.common.enums.stat;

/**
 * Final, so it cannot be subclassed, though it still has the implicit public no-argument
 * constructor.
 */
public final class EventParams {

    //主体Id
    public final static String SUBJECT_ID = "subjectId";

    //主体类型
    public final static String SUBJECT_TYPE = "subjectType";

    //产品id
    public final static String PRODUCT_ID = "productId";

    //产品名称
    public final static String PRODUCT_NAME = "productName";

    //是否可线上申请
    public final static String IS_ONLINE_APPLY = "isOnlineApply";

    //人Id
    public final static String PERSON_ID = "personId";

    //人姓名
    public final static String PERSON_NAME = "personName";

    //组织机构Id
    public final static String ORG_ID = "orgId";

    //组织机构名称
    public final static String ORG_NAME = "orgName";

    //点击量
    public final static String CLICK_NUM = "clickNum";

    //新闻Id
    public final static String NEWS_ID = "newsId";

    //下载报告id
    public final static String REPORT_ID = "reportId";

    //新闻类型
    public final static String NEWS_CATEGORY = "newsCategory";

    /**
     * Key for the news module parameter, kept separate from the news category key.
     */
    public final static String NEWS_MODULE = "newsModule";

    //行业类型
    public final static String INDUSTRY_TYPE = "industryType";

    //区域Code
    public final static String REGION_CODE = "regionCode";

    //行业名称
    public final static String INDUSTRY_NAME = "industryName";

    //更多权益
    public final static String POWER_TYPE = "powerType";

    //审核状态
    public final static String AUDIT_STATUS = "auditStatus";

    //信用分
    public final static String CREDIT_SCORE = "creditScore";

    //信用等级
    public final static String CREDIT_LEVEL = "creditLevel";

    //行业根Id
    public final static String ROOT_ID = "rootId";

    //分享人Id
    public final static String SHARE_USER_ID = "shareUserId";

    //邀请码
    public final static String INVITE_CODE = "inviteCode";

    //查询人信息
    public final static String PERSON_INFO_CHECK = "isPersonExist";

}
