/*
 * A mutable holder for one attribute's content and remark; every field defaults to null.
 */
package com.cylatix.wuyiti.subject.params

data class AttrContentParam(var attrSeq: String? = null, var content: String? = null, var remarkContent: String? = null) {}
