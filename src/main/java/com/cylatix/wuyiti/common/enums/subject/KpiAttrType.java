package com.cylatix.wuyiti.common.enums.subject;

/**
 * 属性内容 特殊配置类型 例如 省市区县 乡镇村 以及摄像类型
 */
public enum KpiAttrType {
    text("text"),//文本
    multi_text("multi_text"),//文本段落 大文本
    num("num"),//数值
    amt("amt"),//金额
    date_year("date_year"),//日期 年
    date_year_month("date_year_month"),//日期,年-月
    date("date"),//日期，年-月-日
    bool("bool"),//布尔值
    media("media"),//摄像类型
    radio("radio"),//单选框
    checkbox("checkbox"),//多选框
    region_addr("region_addr"),//地址
    id_card("id_card"),//身份证
    sex("sex"),//性别
    /**
     * The constant is named enums, but its stored code is "enum", a Java keyword; lookups go by
     * the code, not the name.
     */
    enums("enum"),//枚举
    enum_biz("enum_biz"),//枚举 biz
    /**
     * Name and code differ here as well: the code is "family_member".
     */
    enums_family_member("family_member"),//家庭成员
    biz_data("biz_data"),//业务数据
    auto_calc("auto_calc"),//自动计算
    sys_dic("sys_dic"),//基础字典
    hidden("hidden"),//隐藏
    dishonest_label("dishonest_label"),//失信人员标签
    social_credit_code("social_credit_code"),//社会统一信用代码
    green_industry_catalogue("green_industry_catalogue"),//绿色产业目录
    guarantee_org("guarantee_org"),//担保机构
    university_list("university_list");//高校列表

    private final String type;

    KpiAttrType(String type) {
        this.type = type;
    }

    public String getType() {
        return type;
    }

    public static boolean isExist(String contentType){
        for (KpiAttrType kpiAttrType : values()) {
            // Matches the stored code string, not name(); null or unmatched input gives false here
            // and null in getAttrType.
            if(kpiAttrType.getType().equals(contentType)){
                return true;
            }
        }
        return false;
    }

    public static KpiAttrType getAttrType(String contentType){
        for (KpiAttrType kpiAttrType : values()) {
            if(kpiAttrType.getType().equals(contentType)){
                return kpiAttrType;
            }
        }
        return null;
    }
}
