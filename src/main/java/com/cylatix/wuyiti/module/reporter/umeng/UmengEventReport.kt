/*
 * Sends custom analytics events and account sign-in and sign-off to MobclickAgent. Before sending,
 * onEvent adds a default clickNum of 1 and turns null attribute values into empty strings.
 */
package com.cylatix.wuyiti.module.reporter.umeng

import com.umeng.analytics.MobclickAgent
import core.colin.basic.utils.Utils

object UmengEventReport {

    fun onEvent(eventID: String, map: MutableMap<String, out Any?>? = null) {
       @Suppress("UNCHECKED_CAST")
       val tempMap = (map ?: mutableMapOf<String, Any?>()) as MutableMap<String, Any?>
       if (!tempMap.containsKey("clickNum")) {
           // clickNum为点击次数
           tempMap["clickNum"] = 1
       }
       for ((key, value) in tempMap) {
           if (value == null) {
               tempMap[key] = ""
           }
       }
       MobclickAgent.onEventObject(Utils.getAppContext(), eventID, tempMap)
    }

    fun onSignIn(provider: String?, userID: String?) {
        MobclickAgent.onProfileSignIn(provider, userID)
    }

    fun onSignOff() {
        MobclickAgent.onProfileSignOff()
    }

}
