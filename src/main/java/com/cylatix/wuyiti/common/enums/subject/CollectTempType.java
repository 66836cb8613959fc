/*
 * Enumerates collection template types, each with a type code and a description. The IPageTitle
 * methods expose the code as the page value and the description as the page title, and getTempDesc
 * resolves a code to its description.
 */
package com.cylatix.wuyiti.common.enums.subject;

import core.colin.basic.utils.listener.IPageTitle;

/**
 * 采集模板类型
 */
public enum CollectTempType implements IPageTitle {
    all("all","所有模板"),
    base("base","基础模板"),
    business("business","扩展模板"),
    green_corp_accredit("green_corp_accredit","绿色企业认定模板"),
    green_project("green_project","绿色项目模板"),
    gov_financing_guarantee("gov_financing_guarantee","政府性融资担保模板");

    private String type;
    private String desc;

    CollectTempType(String type,String desc) {
        this.type = type;
        this.desc = desc;
    }

    public String getType() {
        return type;
    }

    public String getDesc() {
        return desc;
    }

    /**
     * Scans values() in declaration order and returns the first description whose code equals the
     * argument; null or unknown codes give null instead of throwing, because equals is invoked on
     * the constant's code.
     */
    public static String getTempDesc(String type){
        for (CollectTempType collectTempType : values()) {
            if(collectTempType.type.equals(type)){
                return collectTempType.desc;
            }
        }
        return null;
    }

    @Override
    public String getPageTitle() {
        return desc;
    }

    @Override
    public String getPageValue() {
        return type;
    }
}
