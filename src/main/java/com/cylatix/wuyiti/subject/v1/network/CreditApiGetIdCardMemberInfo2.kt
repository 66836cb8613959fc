/*
 * Two-argument collector that appends the given IdCardMemberBean to the passed mutable list, in
 * place.
 */
package com.cylatix.wuyiti.subject.v1.network

import com.cylatix.wuyiti.subject.v1.bean.IdCardMemberBean

private object CreditApiGetIdCardMemberInfo2 : (MutableList<IdCardMemberBean>, IdCardMemberBean) -> Unit {
    override fun invoke(model: MutableList<IdCardMemberBean>, value: IdCardMemberBean) {
        model.add(value)
    }
}
