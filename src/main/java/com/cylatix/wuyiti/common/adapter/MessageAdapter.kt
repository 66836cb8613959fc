/*
 * Binds message records into rows of a message list: the title comes from the business scene, a
 * red dot marks unread messages, and the creation time is formatted for display. Credit-audit
 * messages with parsed JSON content get their text from a string template. Credit-audit and
 * welfare-apply messages show the audit icon, and all other messages show the notification icon.
 */
package com.cylatix.wuyiti.common.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cylatix.wuyiti.common.R
import com.cylatix.wuyiti.common.bean.common.MessageBean
import com.cylatix.wuyiti.common.enums.msg.MessageBusinessScene
import core.colin.basic.utils.time.DateTimeUtils

class MessageAdapter : BaseQuickAdapter<MessageBean, BaseViewHolder>(
    R.layout.item_message,
    null
) {

    override fun convert(holder: BaseViewHolder, item: MessageBean) {
        //消息标题
        holder.setText(R.id.tv_msg_title, MessageBusinessScene.getMessageName(item.businessScene))
        //红色点
        holder.setGone(R.id.red_dot, item.readStatus)
        //消息时间
        holder.setText(R.id.tv_msg_time, DateTimeUtils.needDisplayTime(item.createdTime))
        //消息标题内容
        var str = item.content
        //消息_项目贷款授信的授信结果
        if (MessageBusinessScene.credit_audit.type == item.businessScene) {
            // When contentJsonBean is null, the raw content is shown unchanged even for
            // credit-audit messages.
            item.contentJsonBean?.let {
                str = context.getString(
                    R.string.text_credit_audit_result,
                    it.personName,
                    it.subjectName,
                    it.auditResultName
                )
            }
        }
        holder.setText(R.id.tv_msg_content, str)
        //消息类型图标
        //审核类消息
        val isAuditMsg = MessageBusinessScene.credit_audit.type == item.businessScene
                || MessageBusinessScene.welfare_project_apply.type == item.businessScene
        // Both credit_audit and welfare_project_apply count as audit messages here.
        if (isAuditMsg) {
            holder.setImageResource(R.id.iv_msg_flag, R.drawable.ic_msgtype_audit)
        } else {
            holder.setImageResource(R.id.iv_msg_flag, R.drawable.ic_msgtype_notication)
        }
    }

}
