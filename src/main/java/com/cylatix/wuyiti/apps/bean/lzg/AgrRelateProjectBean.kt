/*
 * A parcelable project record whose fields are all optional strings. The approval file field holds
 * JSON text, which a derived property parses into attachment objects. That property is not in the
 * constructor, so it is not parcelled itself; it is rebuilt from the string each time.
 */
package com.cylatix.wuyiti.apps.bean.lzg

import android.os.Parcelable
import com.blankj.utilcode.util.GsonUtils
import com.google.gson.reflect.TypeToken
import com.cylatix.wuyiti.common.bean.common.AttachBean
import kotlinx.parcelize.Parcelize

@Parcelize
data class AgrRelateProjectBean (
        var id: String? = null,
        var greenProjectId: String? = null,//项目id
        var status: String? = null,
        var buildScope: String? = null,
        var investAmt: String? = null,
        var ownerName: String? = null,
        var name: String? = null,//项目名称
        var location: String? = null,//所在区域
        var createdTime: String? = null,
        var recApprovalFile: String? = null,
        var subjectType: String? = null,
):Parcelable {

    /**
     * Parses again on every access. Null or blank text gives null, not an empty list.
     */
    val recApprovalFileList: List<AttachBean>? get() {
        return if (recApprovalFile.isNullOrBlank()) null else {
            GsonUtils.fromJson<List<AttachBean>>(recApprovalFile,
                    object : TypeToken<List<AttachBean>>(){}.type)
        }
    }
}
