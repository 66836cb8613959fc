package com.cylatix.wuyiti.subject.enums;

/**
 * 农户属性类别
 *
 */
public enum FarmerAttrType {

    /**
     * 非贫困户
     */
    non_poor,

    /**
     * 脱贫户
     */
    rid_poor,

    /**
     * 脱贫不稳定户
     */
    rid_poor_unstable,

    /**
     * 易致贫户-返贫致贫风险户
     */
    easy_to_poor,

    /**
     * 突发严重困难户
     */
    sudden_poor,

}
