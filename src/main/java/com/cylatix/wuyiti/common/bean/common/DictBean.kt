/*
 * Parcelable and Serializable type/code/value record; through IPageTitle, value is returned as the
 * page title and code as the page value.
 */
package com.cylatix.wuyiti.common.bean.common

import android.os.Parcelable
import core.colin.basic.utils.listener.IPageTitle
import kotlinx.parcelize.Parcelize
import java.io.Serializable

@Parcelize
data class DictBean(var type:String ? = null,
                    var code:String ?= null,
                    var value:String ?= null):Parcelable, Serializable,IPageTitle{
    override fun getPageTitle(): String?  = value


    override fun getPageValue(): String? = code
}
