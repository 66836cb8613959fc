package com.cylatix.wuyiti.subject.enums;

/**
 * 信息采集数据来源
 *
 */
public enum CollectDataSource {

    /**
     * 调研信息采集
     */
    credit_subject_collect,
    /**
     * 干部填报
     */
    cadre_collect,
    /**
     * 信息导入
     */
    import_collect,;
}
