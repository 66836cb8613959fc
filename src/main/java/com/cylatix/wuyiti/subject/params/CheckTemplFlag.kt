/*
 * An enum with exactly one constant, so any non-null value equals regionAddr.
 */
package com.cylatix.wuyiti.subject.params

enum class CheckTemplFlag {
    /**
     * 配置了省市区地址参数
     */
    regionAddr;
}
