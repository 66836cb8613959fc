/*
 * Indicator object kinds, each mapped to a type string; obj stores "object", so its name() and
 * getType() differ.
 */
package com.cylatix.wuyiti.common.enums.subject;

/**
 * 指标内容类型 list表示 指标内容是备选的 多数据集合 radio表示单选或是编号单选 check表示多选或是编号多选  obj表示对象
 */
public enum KpiObjType {

    list("list"),

    radio("radio"),

    check("check"),

    obj("object");

    private final String type;

    KpiObjType(String type) {
        this.type = type;
    }

    public String getType() {
        return type;
    }
}
