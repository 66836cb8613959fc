/*
 * Subject entity aliases, each holding a numeric-string code: "0" for Org, "1" for Update, "2" for
 * History.
 */
package com.cylatix.wuyiti.common.enums.subject;

/**
 * 主体类型别名 冗余
 */
public enum SubjectEntityType {
    //机构
    Org("0"),

    //有更新
    Update("1"),

    //历史
    History("2");

    private final String type;

    SubjectEntityType(String type) {
        this.type = type;
    }

    public String getType() {
        return type;
    }

}
