package com.cylatix.wuyiti.common.enums.subject;

/**
 * 劳动力水平
 */
public enum LaborLevelType {

    /**
     * Stored and compared by name(), so renaming a constant changes the persisted value.
     */
    ordinary,//普通劳动力

    skill,//技能劳动力

    lose,//兜底人员

    no_labor,//无劳动力

    weak//弱势劳动力
}
