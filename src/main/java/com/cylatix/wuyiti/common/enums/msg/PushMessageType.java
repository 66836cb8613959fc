/*
 * Push message targets: the personal app or the collection-side app.
 */
package com.cylatix.wuyiti.common.enums.msg;

public enum PushMessageType {
    appNotice("个人端消息通知"),
    creditNotice("采集端消息通知");

    private String desc;

    PushMessageType(String desc) {
        this.desc = desc;
    }
}
