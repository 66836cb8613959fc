/*
 * Kinds of identifier: resident ID card or unified social code.
 */
package com.cylatix.wuyiti.common.enums;

public enum IdCardType {
    //居民身份证
    idCard,
    //社会统一编码
    socialCode;
}
