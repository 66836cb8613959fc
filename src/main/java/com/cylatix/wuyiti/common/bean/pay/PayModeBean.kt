/*
 * Exposes a payment mode to IPageTitle, with code as the page value and a title taken from the
 * PayChannel description of that code.
 */
package com.cylatix.wuyiti.common.bean.pay

import com.blankj.utilcode.util.StringUtils
import com.cylatix.wuyiti.common.enums.pay.PayChannel
import core.colin.basic.utils.listener.IPageTitle

/**
 * 支付方式
 */
data class PayModeBean(
    var code: String? = null,
    var value: String? = null,
) : IPageTitle {

    override fun getPageTitle(): String? {
        val desc = PayChannel.getDesc(code)
        // A blank description falls back to value.
        return if (!StringUtils.isTrimEmpty(desc)) desc else value
    }

    override fun getPageValue(): String? {
        return code
    }

}
