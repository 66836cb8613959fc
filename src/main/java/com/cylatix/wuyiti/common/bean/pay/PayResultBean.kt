/*
 * Holds a payment result whose amounts are BigDecimal values in yuan, and derives display values
 * from it: a combined discount total and the discount rate shown on a ten-based scale. It also
 * copies selected fields into a BizBusPayBean. Every field is nullable, so each helper handles
 * missing values: absent discounts count as zero and an absent rate gives an empty string.
 */
package com.cylatix.wuyiti.common.bean.pay

import java.math.BigDecimal
import java.math.RoundingMode

data class PayResultBean(
    var accountId: String? = null,
    //实付金额（单位：元）
    var actualAmt: BigDecimal? = null,
    //交易的订单金额（单位：元）
    var amount: BigDecimal? = null,
    //账户应付金额（单位：元）
    var payableAmt: BigDecimal? = null,
    var appId: String? = null,
    //业务单Id
    var bizId: String? = null,
    //业务场景
    var bizScene: String? = null,
    //业务流水号
    var bizSerialNo: String? = null,
    //业务状态
    var bizStatus: String? = null,
    //商户自定义业务流水号
    var bizTradeNo: String? = null,
    //渠道流水号
    var channelSerialNo: String? = null,
    //用户信用等级
    var creditLevel: String? = null,
    //支付渠道的支付流水号
    var channelTradeNo: String? = null,
    //消耗积分
    var consumePoints: Float? = null,
    //标价币种（币种码值）
    var currency: String? = null,
    //设备Id
    var deviceId: String? = null,
    //设备编号
    var deviceNum: String? = null,
    //折扣金额
    var discountAmt: BigDecimal? = null,
    //折扣率
    var discountRate: Float? = null,
    //商品描述
    var goodsDesc: String? = null,
    //商品名称
    var goodsName: String? = null,
    var id: String? = null,
    var isDeleted: String? = null,
    var isOrigin: String? = null,
    //商户id
    var mchId: String? = null,
    var originId: String? = null,
    //商户订单号
    var outTradeNo: String? = null,
    //请求支付接口参数
    var payRequest: String? = null,
    //积分抵扣的金额
    var pointsDiscountAmt: BigDecimal? = null,
    //预支付id
    var prepayId: String? = null,
    //二维码链接
    var qrCode: String? = null,
    var reportId: String? = null,
    var respCode: String? = null,
    var respDesc: String? = null,
    var txnChannel: String? = null,
    //交易支付时间
    var txnPayTime: String? = null,
    //交易请求时间
    var txnReqTime: String? = null,
    //响应时间
    var txnRespTime: String? = null,
    //订单状态
    var txnStatus: Int? = null,
    //交易类型
    var txnType: String? = null,
    var userName: String? = null,
) {
    /**
     * Adds discountAmt and pointsDiscountAmt, skipping either when null; for example 5 and 2.5
     * give 7.5, and two nulls give zero.
     */
    fun getDiscountTotal(): BigDecimal {
        var discountTotal: BigDecimal = BigDecimal.ZERO
        discountAmt?.let {
            discountTotal = discountTotal.add(it)
        }
        pointsDiscountAmt?.let {
            discountTotal = discountTotal.add(it)
        }
        return discountTotal
    }

    fun getDiscountRateDesc(): String {
        discountRate?.apply {
            // Building the BigDecimal from the Float's string form keeps the float's binary digits
            // out of the result; a rate of 0.15 gives 1 - 0.15 = 0.85.
            val confirmRate = BigDecimal("1").subtract(BigDecimal(discountRate.toString()))
            // Multiplies by 10, rounds half up to two decimals and drops trailing zeros, so 0.85
            // becomes 8.5 and a rate of 0.2 becomes 8; toPlainString keeps whole tens such as 80
            // out of exponent form.
            val transferRate = confirmRate.multiply(BigDecimal(10)).setScale(2, RoundingMode.HALF_UP).stripTrailingZeros()
            return transferRate.toPlainString()
        }
        // Reached only when discountRate is null.
        return ""
    }

    /**
     * txnChannel becomes payChannel and txnType becomes payType, the other copied fields keep
     * their names, and forceSelectPayChannel is set to true on every result.
     */
    fun toBizBusPay(): BizBusPayBean {
        val busPayBean = BizBusPayBean()
        busPayBean.apply {
            payChannel = this@PayResultBean.txnChannel
            payType = this@PayResultBean.txnType
            bizTradeNo = this@PayResultBean.bizTradeNo
            outTradeNo = this@PayResultBean.outTradeNo
            userName = this@PayResultBean.userName
            creditLevel = this@PayResultBean.creditLevel
            amount = this@PayResultBean.amount
            payableAmt = this@PayResultBean.payableAmt
            actualAmt = this@PayResultBean.actualAmt
            discountAmt = this@PayResultBean.discountAmt
            discountRate = this@PayResultBean.discountRate
            consumePoints = this@PayResultBean.consumePoints
            pointsDiscountAmt = this@PayResultBean.pointsDiscountAmt
            goodsDesc = this@PayResultBean.goodsDesc
            forceSelectPayChannel = true
        }
        return busPayBean
    }
}
