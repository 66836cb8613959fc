/*
 * Wraps a single nullable hasEnterpriseSubject string, defaulting to null.
 */
package com.cylatix.wuyiti.subject.bean.greencate

data class RelEnterpriseBean (
    var hasEnterpriseSubject:String? = null
    )
