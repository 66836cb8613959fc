package com.cylatix.wuyiti.common;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String LIBRARY_PACKAGE_NAME = "com.cylatix.wuyiti.common";
  public static final String BUILD_TYPE = "release";
  public static final String BASE_H5 = "https://www.platform.example";
  public static final String BASE_API = "https://www.platform.example/api";
  public static final String MALL_API = "https://mallapi.platform.example";
  public static final String MALL_SHOP_API = "https://mall-mshop.platform.example/apis";
  public static final String MALL_SHOP_H5 = "https://mall-mshoph5.platform.example";
  public static final String UNION_PAY_H5 = "https://cfpapp.platform.example";
  public static final String WEB_SOCKET = "wss://api.platform.example/websocket";
  public static final int ProgramVersion = 2;
}
