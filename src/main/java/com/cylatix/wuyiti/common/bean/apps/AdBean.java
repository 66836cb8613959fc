/*
 * Holds an ad's picture URL and link URL, readable through getters only.
 */
package com.cylatix.wuyiti.common.bean.apps;

/**
 * 广告（启动页等）
 */
public class AdBean {
    private String picUrl;
    private String linkUrl;

    public String getPicUrl() {
        return picUrl;
    }

    public String getLinkUrl() {
        return linkUrl;
    }
}
