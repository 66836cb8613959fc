/*
 * Collects the display and selection options for an attachment widget as public mutable fields
 * with chainable setters, each returning the same instance so calls can be made in any order. Only
 * itemSize and uploadFileMaxSize check their input, falling back to defaults for non-positive
 * values, while the other setters store whatever they are given. ChooseMode supplies the MIME
 * wildcard strings that chooseMode takes.
 */
package com.cylatix.wuyiti.common.view.attach;

import com.blankj.utilcode.util.SizeUtils;

public final class AttachmentConfig {
    /**
     * Converted from 88 dp to pixels once, when the class is initialised, so both item dimensions
     * default to the same square size.
     */
    private static final int DEFAULT_ITEM_SIZE = SizeUtils.dp2px(88);
    public boolean isDisplayCamera = false;
    public boolean isPreview = false;
    public int selectMax = 1;
    public String chooseMode = ChooseMode.ofAll();
    /**
     * Default is 50 * 1024 KB = 51200 KB, i.e. 50 MB; the unit is kilobytes, not bytes.
     */
    public long uploadFileMaxSize = 50 * 1024; //上传文件最大大小 KB
    public boolean showEmptyView = true;
    public boolean isDeleteEnable = true;
    public int itemWidth = DEFAULT_ITEM_SIZE;
    public int itemHeight = DEFAULT_ITEM_SIZE;
    public CharSequence uploadBtnText = null;
    public CharSequence emptyTips = null;
    public String watermarkText = null;

    public AttachmentConfig isDisplayCamera(boolean isDisplayCamera) {
        this.isDisplayCamera = isDisplayCamera;
        return this;
    }

    public AttachmentConfig preview(boolean isPreview) {
        this.isPreview = isPreview;
        return this;
    }

    /**
     * No range check: 0 or negative values are stored as given.
     */
    public AttachmentConfig selectMax(int selectMax) {
        this.selectMax = selectMax;
        return this;
    }

    public AttachmentConfig chooseMode(String chooseMode) {
        this.chooseMode = chooseMode;
        return this;
    }

    public AttachmentConfig showEmptyView(boolean showEmptyView) {
        this.showEmptyView = showEmptyView;
        return this;
    }

    public AttachmentConfig isDeleteEnable(boolean isDeleteEnable) {
        this.isDeleteEnable = isDeleteEnable;
        return this;
    }

    public AttachmentConfig itemSize(int itemWidth, int itemHeight) {
        // If either dimension is zero or negative, both are reset to the default, so itemSize(100,
        // 0) yields an 88 dp square rather than a 100-pixel width.
        if (itemWidth <= 0 || itemHeight <= 0) {
            this.itemWidth = this.itemHeight = DEFAULT_ITEM_SIZE;
        } else {
            this.itemWidth = itemWidth;
            this.itemHeight = itemHeight;
        }
        return this;
    }

    /**
     * 指定文件大小最大值，单位：KB
     * @param maxSize 单位：KB
     */
    public AttachmentConfig uploadFileMaxSize(long maxSize) {
        // Zero or negative restores the 51200 KB default.
        uploadFileMaxSize = maxSize <= 0 ? 50 * 1024 : maxSize ;
        return this;
    }

    /**
     * 添加按钮文字
     */
    public AttachmentConfig uploadBtnText(CharSequence uploadBtnText) {
        this.uploadBtnText = uploadBtnText;
        return this;
    }

    /**
     * 空结果的提示文字
     */
    public AttachmentConfig emptyTips(CharSequence emptyTips) {
        this.emptyTips = emptyTips;
        return this;
    }

    /**
     * 水印文字
     */
    public AttachmentConfig watermarkText(String watermarkText) {
        this.watermarkText = watermarkText;
        return this;
    }

    public static class ChooseMode {
        /**
         * 图片+视频
         */
        public static final String TYPE_ALL = "*/*";
        /**
         * 图片
         */
        public static final String TYPE_IMAGE = "image/*";
        /**
         * 视频
         */
        public static final String TYPE_VIDEO = "video/*";

        public static String ofAll() {
            return TYPE_ALL;
        }

        public static String ofImage() {
            return TYPE_IMAGE;
        }

        public static String ofVideo() {
            return TYPE_VIDEO;
        }

        public static String ofImageVideo() {
            return TYPE_IMAGE + "," + TYPE_VIDEO;
        }
    }
}
