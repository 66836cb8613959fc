/*
 * Holds the amounts, order numbers and channel settings of one business payment, and carries them
 * between Android components as a Parcelable. Two derived read-only properties compute the
 * combined discount and a tenths-style discount figure from the stored fields. The secondary
 * constructor and writeToParcel share one field order, with the nullable floats and the boolean
 * encoded through int flags, so both must change together.
 */
package com.cylatix.wuyiti.common.bean.pay

import android.os.Parcel
import android.os.Parcelable
import java.math.BigDecimal

/**
 * 业务支付
 */
data class BizBusPayBean(
    var payChannel: String? = null, //支付渠道
    var payType: String? = null, //支付方式
    var outTradeNo: String? = null, //外部订单号
    var bizTradeNo: String? = null, //业务订单号
    var goodsDesc: String? = null, //商品描述
    var userName: String? = null, //用户名称
    var creditLevel: String? = null, //信用等级
    var payableAmt: BigDecimal? = null, //应付款
    var amount: BigDecimal? = null, //支付金额
    var actualAmt: BigDecimal? = null, //实付款
    var discountAmt: BigDecimal? = null, //优惠金额
    var discountRate: Float? = null, //优惠率
    var consumePoints: Float? = null, //消耗积分
    var pointsDiscountAmt: BigDecimal? = null, //积分抵扣金额
    var payRepData: String? = null,
    var forceSelectPayChannel: Boolean = false //是否强制只能选择某一个支付渠道
) : Parcelable {
    /**
     * Adds discountAmt and pointsDiscountAmt, treating a null one as zero; for example 3 and null
     * give 3, and both null give 0.
     */
    val discountTotal: BigDecimal get() {
        var result = BigDecimal.ZERO
        discountAmt?.let {
            result = result.add(it)
        }
        pointsDiscountAmt?.let {
            result = result.add(it)
        }
        return result
    }

    //折扣数：(1 - 优惠率) * 10
    val discountRateDesc: String get() {
        if (discountRate == null) {
            return ""
        }
        // Going through the Float's string keeps its short decimal form instead of the binary
        // expansion; e.g. 0.15 gives (1 − 0.15) × 10 = 8.50, rounded half-up to two places, then
        // stripped to 8.5.
        return BigDecimal("1").subtract(BigDecimal(discountRate.toString())).multiply(BigDecimal(10)).setScale(2, BigDecimal.ROUND_HALF_UP).stripTrailingZeros().toPlainString()
    }


    /**
     * Reads values in exactly the order writeToParcel writes them; a mismatch would shift every
     * later field.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readSerializable() as BigDecimal?,
        parcel.readSerializable() as BigDecimal?,
        parcel.readSerializable() as BigDecimal?,
        parcel.readSerializable() as BigDecimal?,
        if (parcel.readInt() == 0) {
            // A leading int 0 marks a null discountRate, so no float follows.
            null
        } else {
            parcel.readFloat()
        },
        if (parcel.readInt() != 0) {
            parcel.readFloat()
        } else {
            null
        },
        parcel.readSerializable() as BigDecimal?,
        parcel.readString(),
        parcel.readInt() != 0
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(payChannel)
        parcel.writeString(payType)
        parcel.writeString(outTradeNo)
        parcel.writeString(bizTradeNo)
        parcel.writeString(goodsDesc)
        parcel.writeString(userName)
        parcel.writeString(creditLevel)
        parcel.writeSerializable(payableAmt)
        parcel.writeSerializable(amount)
        parcel.writeSerializable(actualAmt)
        parcel.writeSerializable(discountAmt)
        // Writes a presence flag before each nullable float because writeFloat cannot carry null.
        if (discountRate == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeFloat(discountRate!!)
        }
        if (consumePoints == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeFloat(consumePoints!!)
        }
        parcel.writeSerializable(pointsDiscountAmt)
        parcel.writeString(payRepData)
        parcel.writeInt(if (forceSelectPayChannel) 1 else 0)
    }

    override fun describeContents() = 0

    /**
     * Android looks up the static CREATOR field to rebuild instances from a Parcel.
     */
    companion object CREATOR : Parcelable.Creator<BizBusPayBean> {
        override fun createFromParcel(parcel: Parcel) = BizBusPayBean(parcel)
        override fun newArray(size: Int) = arrayOfNulls<BizBusPayBean?>(size)
    }
}
