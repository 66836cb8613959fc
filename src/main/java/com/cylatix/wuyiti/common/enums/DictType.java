/*
 * Lists dictionary category keys. Each constant's name() is used as the key string, and NewsModule
 * and NewsLocalCategory refer to these same names. A static helper tells whether a category string
 * is a catch-all "other" category.
 */
package com.cylatix.wuyiti.common.enums;

public enum DictType {
    kpi_dimension,

    owner_rel_type, //主体人员关系
    health_status,
    marital_status,
    edu_level,
    curr_student_status,
    occupation,
    residence_status,
    labor_level,
    political_status,
    farmer_attr,

    //经营主体
    newEraAgriculture_manageSubject,
    open_bank, //开户银行
    guarantee_mode,
    loan_product_type,
    loan_purpose,
    unit_nature,
    repayment_method,
    industry_type, //经营所属行业类型
    breeding_scale,
    property_trans_type,

    kpi_attr_biz_data,

    loan_ad,
    news_category,
    insurance_knowledge,
    finance_knowledge,

    enterprise_business_type,
    enterprise_business_status,
    claim_status,
    affected_degree,
    accident_reason,
    enterprise_industry_type,
    enterprise_scale,
    enterprise_cultivation,
    chinese_nation,
    punishment_status,
    lottery,
    guarantee_knowledge,

    //贷款业务受理来源
    loan_apply_source;

    /**
     * This is a plain static constant, not an enum value, so values() and valueOf never return it.
     */
    public final static String LOTTERY_TYPE_URL = "lottery_url";
    /**
     * True only for exactly "other" or a string ending in "_other", such as "occupation_other".
     * Null gives false, and the match is case-sensitive, so "Other" gives false.
     */
    public static boolean isOtherDictType(String dictType) {
         return dictType != null && (
                    dictType.equals("other")
                    || dictType.endsWith("_other")
        );
    }

}
