/*
 * Holds a message record whose content text may be JSON. The derived properties parse content into
 * MessageContentBean on each access and read one field from the result. Parceling writes the seven
 * fields in declaration order, with readStatus as 1 or 0, and Creator reads them back in the same
 * order.
 */
package com.cylatix.wuyiti.common.bean.common

import android.os.Parcel
import android.os.Parcelable

import com.blankj.utilcode.util.GsonUtils

data class MessageBean(
    var id: String? = null,//主键
    var businessScene: String? = null,//消息业务场景
    var linkId: String? = null,//业务内容标识
    var content: String? = null,//消息内容
    var readStatus: Boolean = false,//是否阅读过
    var createdTime: String? = null,//创建时间
    var params: String? = null,//参数
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(id)
        out.writeString(businessScene)
        out.writeString(linkId)
        out.writeString(content)
        // Creator maps any nonzero int back to true, so true comes back as true and false comes
        // back as false.
        out.writeInt(if (readStatus) 1 else 0)
        out.writeString(createdTime)
        out.writeString(params)
    }

    /**
     * 读取content中的审核结果，content无法解析时返回null
     * */
    val contentAuditStatus: String? get() {
        // contentAuditStatus and subjectType each call contentJsonBean, so reading both parses
        // content twice.
        val contentJsonBean = this.contentJsonBean
        return contentJsonBean?.auditResult
    }

    val subjectType: String? get() {
        val contentJsonBean = this.contentJsonBean
        return contentJsonBean?.subjectType
    }


    val contentJsonBean: MessageContentBean? get() {
        var bean: MessageContentBean? = null
        return try {
            // When fromJson throws, bean is still unassigned, so the catch branch returns null.
            bean = GsonUtils.fromJson(content, MessageContentBean::class.java)
            bean
        } catch (e: Exception) {
            bean
        }
    }
    class Creator : Parcelable.Creator<MessageBean> {
        override fun createFromParcel(parcel: Parcel): MessageBean {
            // The argument order must match writeToParcel, because Parcel reads values by
            // position.
            return MessageBean(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt() != 0,
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<MessageBean?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MessageBean> = Creator()
    }


}
