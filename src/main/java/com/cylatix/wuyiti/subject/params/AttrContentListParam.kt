/*
 * A mutable holder grouping attribute content entries under one objSeq, with all fields nullable.
 */
package com.cylatix.wuyiti.subject.params

data class AttrContentListParam(var objSeq: String? = null, var contentList: List<AttrContentParam>? = null) {}
