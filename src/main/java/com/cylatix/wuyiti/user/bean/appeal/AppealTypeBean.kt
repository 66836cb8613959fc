/*
 * Holds one appeal type: id, icon, name and remark, all nullable.
 */
package com.cylatix.wuyiti.user.bean.appeal

data class AppealTypeBean(val id: String?, val typeIcon: String?, val typeName: String?, val typeRemark: String?)
