/*
 * Holds one loan product's details as a parcelable data class and turns its raw string fields into
 * display text. The show methods and the `splitPhone` and `info` getters only read the constructor
 * fields. They convert amounts given in units of ten thousand to plain numbers, format
 * interest-rate ranges and split phone lists. `writeToParcel` and `Creator.createFromParcel` must
 * keep the same field order: twenty-seven strings, then a flagged organization, a flagged Boolean,
 * `extApplyUrl`, and a flagged, counted list of `OrgTelBean`. Any constructor field that is added
 * needs a matching write and read in both places.
 */
package com.cylatix.wuyiti.apps.bean.loans

import android.os.Parcel
import android.os.Parcelable
import com.blankj.utilcode.util.StringUtils
import core.colin.basic.utils.CommonUtils
import core.colin.basic.utils.MathUtils
import java.math.BigDecimal
import java.util.ArrayList
import java.util.Arrays
import java.util.stream.Collectors

/**
 * 产品详情
 *
 */
data class ProductDetailBean(
        val id: String? = null,
        val orgId: String? = null,
        /**
         * 产品编码
         */
        val productNo: String? = null,
        /**
         * 产品名称
         */
        val productName: String? = null,
        /**
         * 利率类型
         */
        val interestRateType: String? = null,
        /**
         * 最低利率
         */
        val interestRateMin: String? = null,
        /**
         * 最高利率
         */
        val interestRateMax: String? = null,
        /**
         * 最短期限
         */
        val loanTermMin: String? = null,
        /**
         * 最长期限
         */
        val loanTermMax: String? = null,
        /**
         * 最低额度
         */
        val loanLimitMin: String? = null,
        /**
         * 最高额度
         */
        val loanLimitMax: String? = null,
        /**
         * 总授信额度
         */
        val totalCreditLine: String? = null,
        /**
         * 主要担保方式
         */
        val guaranteeMode: String? = null,
        /**
         * 申请开始日期
         */
        val startDate: String? = null,
        /**
         * 申请结束日期
         */
        val endDate: String? = null,
        /**
         * 服务电话（多个用逗号分隔）
         */
        val phone: String? = null,
        /**
         * 产品分类
         */
        val productType: String? = null,
        /**
         * 产品标签
         */
        val productLabel: String? = null,
        /**
         * 政策对接id
         */
        val policyId: String? = null,
        /**
         * 还款方式
         */
        val repaymentMethod: String? = null,
        /**
         * 申请条件
         */
        val applyCondition: String? = null,
        /**
         * 产品简介
         */
        val introduction: String? = null,
        /**
         * 产品特点
         */
        val feature: String? = null,
        /**
         * 适用客户
         */
        val applicableCustomer: String? = null,
        /**
         * 提交材料
         */
        val materialRequired: String? = null,
        /**
         * 办理流程
         */
        val handlingProcess: String? = null,
        /**
         * 申请主体类型
         */
        val applySubjectType: String? = null,
        /**
         * 所属分支机构
         */
        val organization: OrgInfoBean? = null,
        /**
         * 是否可在线申请
         */
        val isOnlineApply: Boolean? = null,
        /**
         * 外部链接
         */
        val extApplyUrl: String? = null,
        val serviceTelList: List<OrgTelBean>? = null,

        ) : Parcelable {


    /**
     * 授信额度（万元换算为元）
     */
    fun showTotalCreditLine(): String {
        // When `CommonUtils.isDouble` rejects the value, it is shown as text with leading and
        // trailing characters up to and including space removed. A null value falls back to the
        // "-- --" placeholder.
        if (!CommonUtils.isDouble(totalCreditLine)) {
            return totalCreditLine?.trim { it <= ' ' } ?: "-- --"

        }
        // Scaling is done in BigDecimal so the multiplication by 10000 is exact before the
        // conversion to Double. For example, "1.5" becomes 15000.0, which `MathUtils.formatNum`
        // then formats.
        return MathUtils.formatNum(BigDecimal(totalCreditLine).multiply(BigDecimal(10000)).toDouble())
    }

    /**
     * 最高放款额度（万元换算为元）
     */
    fun showLoanLimitMax(): String {
        // Same rule as `showTotalCreditLine`, but a null value gives the shorter "--" placeholder.
        if (!CommonUtils.isDouble(loanLimitMax)) {
            return loanLimitMax?.trim { it <= ' ' } ?: "--"

        }
        // Uses the same exact ten-thousand scaling as the credit line, so "0.8" becomes 8000.0
        // before formatting.
        return MathUtils.formatNum(BigDecimal(loanLimitMax).multiply(BigDecimal(10000)).toDouble())
    }

    /**
     * 利率
     */
    fun showRate(): String {
        // An LPR rate type short-circuits the method, so any stored minimum and maximum are
        // ignored.
        if ("LPR" == interestRateType) {
            return "LPR"
        }
        // The checks run in this order: both bounds blank gives "--", and a single blank bound
        // gives a one-sided label.
        if (StringUtils.isTrimEmpty(interestRateMin) && StringUtils.isTrimEmpty(interestRateMax)) {
            return "--"
        }
        // With only a maximum present, the result is prefixed with 最高. With only a minimum
        // present, the next branch prefixes it with 最低.
        if (StringUtils.isTrimEmpty(interestRateMin)) {
            return "最高${MathUtils.stripTrailingZeros(interestRateMax)}%"
        }
        if (StringUtils.isTrimEmpty(interestRateMax)) {
            return "最低${MathUtils.stripTrailingZeros(interestRateMin)}%"
        }
        // By this point both strings are non-blank and must parse as decimals, or the BigDecimal
        // constructor throws NumberFormatException. `compareTo` ignores scale, so "3.5" and "3.50"
        // count as one rate rather than a range.
        if (BigDecimal(interestRateMin).compareTo(BigDecimal(interestRateMax)) == 0) {
            return "${MathUtils.stripTrailingZeros(interestRateMax)}%"
        }
        // Distinct bounds are joined with a hyphen, minimum first, each followed by its own
        // percent sign.
        return "${MathUtils.stripTrailingZeros(interestRateMin)}%-${MathUtils.stripTrailingZeros(interestRateMax)}%"
    }

    /**
     * 期限
     */
    fun showLoanTerm() = "$loanTermMin-$loanTermMax" + "个月"

    /**
     * 所属分支机构
     */
    fun showOrgName() = organization?.showName()

    /**
     * A null or blank phone gives null. Otherwise each comma becomes a newline, so "123,456" gives
     * "123\n456". The pieces are not trimmed, so spaces after commas are kept.
     */
    val splitPhone: String? get() {
        return if (StringUtils.isTrimEmpty(phone)) {
            null
        } else Arrays.stream(phone!!.split(",").toTypedArray()).collect(Collectors.joining("\n"))
    }

    /**
     * Each access builds a new list of six title and content pairs in a fixed order. A null field
     * is passed through as null content instead of being skipped.
     */
    val info: List<ProductDescBean> get() {
        val infos = mutableListOf<ProductDescBean>()
        infos.add(ProductDescBean("申请条件", applyCondition))
        infos.add(ProductDescBean("产品简介", introduction))
        infos.add(ProductDescBean("产品特点", feature))
        infos.add(ProductDescBean("适用客户", applicableCustomer))
        infos.add(ProductDescBean("提交材料", materialRequired))
        infos.add(ProductDescBean("办理流程", handlingProcess))
        return infos;
    }

    /**
     * Reads values in exactly the order `writeToParcel` writes them, since a Parcel has no field
     * names and any mismatch shifts every later value.
     */
    class Creator : Parcelable.Creator<ProductDetailBean> {
        override fun createFromParcel(parcel: Parcel): ProductDetailBean {
            return ProductDetailBean(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else OrgInfoBean.CREATOR.createFromParcel(parcel),
                    if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                    parcel.readString(),
                    if (parcel.readInt() != 0) parcel.readInt().let { count ->
                        ArrayList<OrgTelBean>(count).apply {
                            // The count comes from the size written just before the items, and
                            // each item is rebuilt by `OrgTelBean.CREATOR` in sequence.
                            repeat(count) {
                                add(OrgTelBean.CREATOR.createFromParcel(parcel))
                            }
                        }
                    } else null
            )
        }

        /**
         * Returns an array of nulls of the requested size for Android to fill.
         */
        override fun newArray(size: Int): Array<ProductDetailBean?> = arrayOfNulls<ProductDetailBean?>(size)

    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ProductDetailBean> = Creator()
    }

    /**
     * Zero means the parcel carries no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes the twenty-seven string fields in constructor order, then the nullable non-string
     * fields with presence flags.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(orgId)
        parcel.writeString(productNo)
        parcel.writeString(productName)
        parcel.writeString(interestRateType)
        parcel.writeString(interestRateMin)
        parcel.writeString(interestRateMax)
        parcel.writeString(loanTermMin)
        parcel.writeString(loanTermMax)
        parcel.writeString(loanLimitMin)
        parcel.writeString(loanLimitMax)
        parcel.writeString(totalCreditLine)
        parcel.writeString(guaranteeMode)
        parcel.writeString(startDate)
        parcel.writeString(endDate)
        parcel.writeString(phone)
        parcel.writeString(productType)
        parcel.writeString(productLabel)
        parcel.writeString(policyId)
        parcel.writeString(repaymentMethod)
        parcel.writeString(applyCondition)
        parcel.writeString(introduction)
        parcel.writeString(feature)
        parcel.writeString(applicableCustomer)
        parcel.writeString(materialRequired)
        parcel.writeString(handlingProcess)
        parcel.writeString(applySubjectType)
        // A 1 or 0 presence flag comes before the organization, so the reader knows whether to
        // call `OrgInfoBean.CREATOR` or return null.
        if (organization == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            organization.writeToParcel(parcel, flags)
        }
        // The nullable Boolean takes two ints: a presence flag, then 1 for true or 0 for false. A
        // null value writes only the flag.
        if (isOnlineApply == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (isOnlineApply) 1 else 0)
        }
        // Written between the Boolean and the list to match its position in the read order.
        parcel.writeString(extApplyUrl)
        // The list is written as a presence flag, then its size, then each element. An empty list
        // writes flag 1 and size 0, so it is read back as an empty list, not null.
        if (serviceTelList == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(serviceTelList.size)
            serviceTelList.forEach {
                it.writeToParcel(parcel, flags)
            }
        }
    }
}
