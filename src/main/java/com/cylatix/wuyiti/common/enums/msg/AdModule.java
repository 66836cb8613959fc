/*
 * Advertisement placement identifiers, referred to by their constant names.
 */
package com.cylatix.wuyiti.common.enums.msg;

//广告标识
public enum AdModule {
    gw,
    gw_header,
    client_app_start,
    client_app_home;
}
