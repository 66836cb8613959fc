/*
 * Subject types, each with a full, short and single title for display. Lookups by constant name
 * return the enum or one of its titles. Fixed lists choose which types are offered on the cadre
 * and personal sides, and isSupportEdit checks a type name against one of those lists. IPageTitle
 * exposes the full title as the page title.
 */
package com.cylatix.wuyiti.common.enums.subject;

import core.colin.basic.utils.listener.IPageTitle;

import java.util.ArrayList;
import java.util.List;

/**
 * 主体类型
 */
public enum SubjectType implements IPageTitle {
    all("全部","全部","全部"),
    farmer("农户","农户","农户"),
    new_agriculture("新型农业经营主体","新农","新农"),
    village("行政村","行政村","村"),
    enterprise("企业","企业","企业"),
    self_employed("个体工商户","个体户","个体"),
    township("乡镇","乡镇","乡镇");

    private final String title;//标题

    private final String shortTitle;//短标题

    private final String singleTitle;//单标题

    SubjectType(String title,String shortTitle,String singleTitle) {
        this.title = title;
        this.shortTitle = shortTitle;
        this.singleTitle = singleTitle;
    }

    public String getTitle() {
        return title;
    }

    public String getShortTitle() {
        return shortTitle;
    }

    public String getSingleTitle() {
        return singleTitle;
    }

    /**
     * Behaves like getSubjectType: a null or unknown name gives null.
     */
    public static SubjectType getEnumType(String type){
        for (SubjectType value : values()) {
            if (value.name().equals(type)){
                return value;
            }
        }
        return null;
    }

    /**
     * 是否支持编辑
     * @param isPerson 个人端用适配列表 否则用干部端列表
     * @param type  主体类型名
     */
    public static boolean isSupportEdit(boolean isPerson,String type){
        // The name is first resolved with getSubjectType; a null or unknown name becomes null,
        // which is in neither list, so the result is false. The personal side accepts farmer,
        // new_agriculture and enterprise; the cadre side also accepts village and township, but
        // not self_employed.
        if(isPerson){
            return getPersonAdapterSupportList().contains(SubjectType.getSubjectType(type));
        }
        return  getCadreAllSupportList().contains(SubjectType.getSubjectType(type));
    }

    /**
     * Every type except all, in declaration order; each call builds a new ArrayList, so a caller
     * may change it without affecting later calls.
     */
    public static List<SubjectType> getSubjectList(){
        List<SubjectType> list = new ArrayList<>();
        list.add(farmer);
        list.add(new_agriculture);
        list.add(village);
        list.add(enterprise);
        list.add(self_employed);
        list.add(township);
        return list;
    }

    public static List<SubjectType> getCadreAllSupportList(){
        List<SubjectType> list = new ArrayList<>();
        list.add(farmer);
        list.add(new_agriculture);
        list.add(village);
        list.add(enterprise);
        list.add(township);
        return list;
    }

    /**
     * Differs from the adapter list only by also including self_employed.
     */
    public static List<SubjectType> getPersonAllSupportList(){
        List<SubjectType> list = new ArrayList<>();
        list.add(farmer);
        list.add(new_agriculture);
        list.add(enterprise);
        list.add(self_employed);
        return list;
    }

    public static List<SubjectType> getPersonAdapterSupportList(){
        List<SubjectType> list = new ArrayList<>();
        list.add(farmer);
        list.add(new_agriculture);
        list.add(enterprise);
        return list;
    }

    /**
     * Holds the same members as the cadre list: every type except all and self_employed.
     */
    public static List<SubjectType> getPersonReportSupportList(){
        List<SubjectType> list = new ArrayList<>();
        list.add(farmer);
        list.add(new_agriculture);
        list.add(village);
        list.add(enterprise);
        list.add(township);
        return list;
    }


    /**
     * Unlike getSubjectType, the three title lookups return an empty string, not null, for null or
     * unknown names.
     */
    public static String getSubjectTitle(String type){
        for (SubjectType value : values()) {
            if(value.name().equals(type)){
                return value.getTitle();
            }
        }
        return "";
    }

    public static String getSubjectShortTitle(String type){
        for (SubjectType value : values()) {
            if(value.name().equals(type)){
                return value.getShortTitle();
            }
        }
        return "";
    }

    public static String getSubjectSingleTitle(String type){
        for (SubjectType value : values()) {
            if(value.name().equals(type)){
                return value.getSingleTitle();
            }
        }
        return "";
    }

    public static SubjectType getSubjectType(String type){
        for (SubjectType value : values()) {
            if(value.name().equals(type)){
                return value;
            }
        }
        return null;
    }

    /**
     * 亮点标签 农户需要特殊显示
     * @param type 主体类型名
     * @return 标签文字
     */
    public static String getSubjectHighLightFlag(String type){
        // Farmer gets a fixed label, and other types append their single title, so village gives
        // 亮点村; an unknown name gives just 亮点, because the title lookup returns an empty string.
        return farmer.name().equals(type) ? "亮点户" : "亮点"+ SubjectType.getSubjectSingleTitle(type);
    }

    @Override
    public String getPageTitle() {
        return title;
    }
}
