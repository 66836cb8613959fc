package com.cylatix.wuyiti.subject.enums;

/**
 * 数据来源 out：外部（原新型农业主体信息） input : 内部（原农户信用信息）
 */
public enum DataSourceType {

    /**
     * 外部（原新型农业主体信息）
     */
    out,
    /**
     * 内部（原农户信用信息）
     */
    input;
}
