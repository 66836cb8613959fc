/*
 * Content formats for information items: an article or a picture-based notice.
 */
package com.cylatix.wuyiti.common.enums.msg;

public enum InfoContentType {
    //文章方式
    article,
    //图片方式
    notice;
}
