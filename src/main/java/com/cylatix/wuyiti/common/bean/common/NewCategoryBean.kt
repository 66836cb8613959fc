/*
 * Plain data holder for one category's module, id, name, remark and url.
 */
package com.cylatix.wuyiti.common.bean.common

data class NewCategoryBean(

    var module: String? = null,
    var id:String?=null,
    var categoryName:String? = null,
    var remark:String? = null,
    var url:String? = null
)
