/*
 * Sort directions; the constant names are the lowercase words asc and desc.
 */
package com.cylatix.wuyiti.common.enums;

/**
 * 排序类型
 */
public enum  OrderType {


    asc,



    desc
}
