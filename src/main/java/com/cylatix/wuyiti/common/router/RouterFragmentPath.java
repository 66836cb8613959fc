/*
 * Route path constants for fragment screens, built like the activity paths from a private group
 * prefix; Apps.LOANS resolves to "/apps/loansHome".
 */
package com.cylatix.wuyiti.common.router;

public class RouterFragmentPath {
   public static  class User{
       private static final String USER = "/user";

       /**
        * 个人我的
        */
       public static final String PERSON_MINE = USER + "/personMine";
   }
   public static class  Apps{
       private static final String APPS = "/apps";
       /**
        * 各种贷款申请主页面
        */
       public static final String LOANS = APPS + "/loansHome";
       /**
        * 二维码主页面
        */
       public static final String QR_CODE = APPS + "/qrCodeMain";
   }
}
