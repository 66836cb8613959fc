/*
 * Unit nature categories, stored as bare constant names with no codes or descriptions attached.
 */
package com.cylatix.wuyiti.common.enums.subject;

/**
 * 单位性质
 */
public enum UnitNatureType {

     wl,
     zyzy,
     gtgsh,
     gyqy,
     myqy,
     hzqy,
     wzqy,
     dzjg,
     sydw,
     shtt,
     other;
}
