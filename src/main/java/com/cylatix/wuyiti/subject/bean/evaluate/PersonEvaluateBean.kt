package com.cylatix.wuyiti.subject.bean.evaluate

/**
 * 个人评信
 */
data class PersonEvaluateBean (
        var id : String? = null,
        var status : String? = null,
        var name : String? = null,
        var score : String? = null,
        var time : String? = null
)
