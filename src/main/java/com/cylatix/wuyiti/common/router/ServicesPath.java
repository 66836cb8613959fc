package com.cylatix.wuyiti.common.router;

/**
 * 所有服务路由路径
 */
public class ServicesPath {
    /**
     * 字典名称服务
     */
    public static final String DICT_SERVICE = "/common/dictService";

    /**
     * json解析服务
     */
    public static final String JSON_SERVICE = "/common/jsonService";

    /**
     * 个人APP配置服务
     */
    public static final String PERSON_APP_CONFIG_SERVICE = "/person/appConfigService";

    /**
     * 个人登录服务
     */
    public static final String PERSON_LONGIN_SERVICE = "/person/personLoginService";
    /**
     * 干部登录服务
     */
    public static final String CADRE_LONGIN_SERVICE = "/cadre/cadreLoginService";
    /**
     * 干部APP配置服务
     */
    public static final String CADRE_APP_CONFIG_SERVICE = "/cadre/appConfigService";
}
