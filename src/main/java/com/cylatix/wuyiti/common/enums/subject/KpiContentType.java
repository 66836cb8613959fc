/*
 * Names the indicator content types as bare constants whose name() strings are the codes being
 * compared. The static predicates sort a code string into option-bearing, single-choice,
 * multi-choice and numeric-input groups. One code can fall into several groups: radio_num_gapfill
 * is an option, radio and numeric type at once.
 */
package com.cylatix.wuyiti.common.enums.subject;

/**
 * 指标内容 类型 radio 就是单选 gapfill 填空 object_gapfill填空对象 冗余
 * check 多选 radio_gapfill 单选填空 radio_num_gapfill 单选数字填空  check_gapfill 多选填空
 * check_num_gapfill 多选数字填空 num_gapfill 数字填空
 */
public enum KpiContentType {

    object_gapfill,//填空对象

    radio,
    check,
    gapfill,

    radio_gapfill,
    radio_num_gapfill,
    check_gapfill,
    check_num_gapfill,
    num_gapfill;


    /**
     * 带选项或填空内容的类型 (object_gapfill 除外)
     */
    public static boolean isOptionContent(String contentType){
        // Matches eight of the nine names and leaves out only object_gapfill; each test calls
        // equals on the constant's name, so a null code returns false.
        return radio.name().equals(contentType) || radio_num_gapfill.name().equals(contentType) ||
               radio_gapfill.name().equals(contentType) || gapfill.name().equals(contentType)
                || num_gapfill.name().equals(contentType) || check.name().equals(contentType) ||
              check_num_gapfill.name().equals(contentType) ||
                check_gapfill.name().equals(contentType);
    }

    /**
     * 单选
     */
    public static boolean isRadio(String contentType){
        return radio.name().equals(contentType) || radio_num_gapfill.name().equals(contentType) ||
                radio_gapfill.name().equals(contentType);
    }

    /**
     * 多选
     */
    public static boolean isCheck(String contentType){
        return check.name().equals(contentType) || check_num_gapfill.name().equals(contentType)
                ||
                check_gapfill.name().equals(contentType);
    }

    /**
     * 输入数字的 指标
     */
    public static boolean isNum(String contentType){
        // Plain gapfill is not numeric; only radio_num_gapfill, check_num_gapfill and num_gapfill
        // pass.
        return radio_num_gapfill.name().equals(contentType)
                ||
                check_num_gapfill.name().equals(contentType) ||
                num_gapfill.name().equals(contentType);
    }
}
