/*
 * Pairs each protocol kind with an integer code and a Chinese title, with a lookup from code to
 * title.
 */
package com.cylatix.wuyiti.common.enums

enum class ProtocolType(val type: Int, val title: String) {
    collect_protocol(0, "采集协议"),
    user_agreement(1, "用户协议"),
    cadres_tips(2, "干部须知提示"),
    personal(3, "人脸识别认证功能授权协议"),
    loan_authorization(4, "授权书"),    //授权书
    privacy_policy(5, "隐私政策"),

    ;

    companion object {
        /**
         * Scans the entries in order. A code with no entry, such as 6, returns null.
         */
        fun getProtocolTitle(type: Int):String?{
            for(item in ProtocolType.values()){
                if (item.type == type){
                    return item.title
                }
            }
            return null
        }
    }
}
