/*
 * Groups the app's shared fixed values: web addresses, chat and mini-program ids and paths,
 * default and alternate area codes with their names, countdown lengths, list and upload limits,
 * and third-party login types. Fields of an interface are implicitly public, static and final, so
 * each value is read directly from the type name. WEB_SVG holds one %s placeholder, so it must be
 * filled through a format call before use.
 */
package com.cylatix.wuyiti.common.config;

/**
 * 常量类定义
 */
public interface GlobalConstant {

    //logo水印文件
    String WEB_SVG = "https://assets.example/attrSvg/%s.svg";

    //用于作为http请求的referer参数
    String REFERER = "https://www.referer.example";

    /**
     * 微信企业id
     */
    String CORP_ID = "YOUR_CORP_ID";

    /**
     * 微信公众号id
     */
    String ORG_WXGH_ID = "YOUR_WXGH_ID";

    /**
     * 村民端微信聊天请点击以下链接打开
     */
    String WEB_CHAT_URL = "https://work.weixin.qq.com/kfid/YOUR_KF_ID";

    /**
     * 自然人支付小程序路径
     */
    String PERSON_PAY_PATH = "payment/payment";

    /**
     * 单位支付小程序路径
     */
    String MALL_PAY_PATH = "mallPayment/mallPayment";

    /**
     * 默认地区代码
     */
    String DEFAULT_AREA_CODE = "451226000000";
    /**
     * 默认地区名称
     */
    String DEFAULT_AREA_NAME = "环江毛南族自治县";
    /**
     * 巴马地区代码
     */
    String BAMA_AREA_CODE = "451227000000";
    /**
     * 巴马地区名称
     */
    String BAMA_AREA_NAME = "巴马瑶族自治县";

    int SMS_CODE_COUNT_DOWN_TIME = 30;
    String module_cadre = "cadre";
    String module_villager = "villager";

    /**
     * 隐私声明同意框显示倒计时时间
     */
    int AGREE_COUNT_DOWN_TIME = 10;

    /**
     * 第三方登录类型
     */
    enum ThirdType {
        weixin,
        weixin_circle,
        alipay,
        sina,
        huawei;

        /**
         * Returns a label only for weixin and huawei. The other three types, an unknown string and
         * null all give null, so callers must handle a null label.
         */
        public static String getThirdTypeDesc(String type) {
            // Calling equals on the constant's name means a null type yields false rather than
            // throwing.
            if (weixin.name().equals(type)) {
                return "微信";
            } else if (huawei.name().equals(type)) {
                return "华为账号";
            }
            return null;
        }
    }

    /**
     * 文件上传大小限制 50M
     */
    int FILE_UPLOAD_MAX_SIZE = 50 * 1024;

    /**
     * 上传图片最大数量
     */
    int UPLOAD_PIC_MAX_COUNT = 9;

    /**
     * 网站失信名单
     */
    String DISHONEST = "dishonest";

    /**
     * 描述简介最大字数
     */
    int DESC_MAX_COUNT = 500;

    /**
     * 通知最大数量
     */
    int NOTIFICATION_MAX_SHOW_COUNT = 99;

    /**
     * 列表查询pageSize
     */
    int PAGE_SIZE = 20;

    /**
     * 列表双击，双击时间限制
     */
    long SCROLL_TOP_DOUBLE_CLICK_DELAY = 500;

}
