/*
 * Holds one loan product's fields as nullable strings and turns them into display text: the
 * maximum limit with a unit, the institution name, the rate range and the term range. Parcelize
 * makes it Parcelable, so it can be passed between Android components. Instances are built
 * directly or through toProduct, which copies a ProductDetailBean. Through IPageTitle the product
 * name and id serve as a page title and value.
 */
package com.cylatix.wuyiti.apps.bean.loans

import android.os.Parcelable
import com.blankj.utilcode.util.StringUtils
import com.cylatix.wuyiti.common.bean.entity.NameValue
import core.colin.basic.utils.CommonUtils
import core.colin.basic.utils.MathUtils
import core.colin.basic.utils.listener.IPageTitle
import kotlinx.parcelize.Parcelize
import java.math.BigDecimal

/**
 * 商品/产品
 */
@Parcelize
data class ProductBean(
    var productId: String? = null,//商品id
    var productName: String? = null,//商品名称
    var productNo: String? = null,//商品编号
    var productType: String? = null,//商品类型
    var orgId: String? = null,//机构id
    var orgShortName: String? = null,//机构简称
    var orgName: String? = null,//机构名称
    var orgIcon: String? = null,//机构图标
    var guaranteeMode: String? = null,//保障方式
    var interestRateType: String? = null,//利率类型
    var interestRateMin: String? = null,//最低利率
    var interestRateMax: String? = null,//最高利率
    var loanTermMin: String? = null,//最小贷款期限
    var loanTermMax: String? = null,//最大贷款期限
    var loanLimitMin: String? = null,//最小可贷额度
    var loanLimitMax: String? = null,//最大可贷额度

    var applyUserNum: String? = null,//申请人数
    var passRate: String? = null,//通过率
    var isDiscount: Boolean = false//是否优惠
) : IPageTitle, Parcelable {

    /**
     * 格式化后的最大额度
     */
    fun getLoanLimitMaxWithUnit(): NameValue {
        return when {
            // A missing or non-numeric limit shows "--" and keeps the 万 unit, so the caller always
            // gets a unit to show.
            !CommonUtils.isDouble(loanLimitMax) -> {
                NameValue("--", "万")
            }
            // The limit is treated as counted in 万, so 10000 or more is moved up to 亿. For
            // example, 25000 is divided by 10000 with 2 passed to MathUtils.div, giving 2.5 with
            // unit 亿.
            loanLimitMax!!.toDouble() >= 10000 -> {
                NameValue(
                    MathUtils.stripTrailingZeros(
                        MathUtils.div(
                            loanLimitMax!!.toDouble(),
                            10000.0,
                            2
                        )
                    ),
                    "亿"
                )
            }
            else -> {
                // Below 10000 the string itself is shown with trailing zeros stripped. For
                // example, 500 shows as 500 with unit 万.
                NameValue(MathUtils.stripTrailingZeros(loanLimitMax), "万")
            }
        }
    }

    //显示的机构名称
    fun showName(): String? {
        // The short name wins unless it is null or whitespace only; then the full name is used,
        // which may itself be null.
        return if (StringUtils.isTrimEmpty(orgShortName)) orgName else orgShortName
    }

    /**
     * 展示的利率文本
     */
    fun showRate(): String {
        // LPR is checked first, so a floating-rate product shows "LPR" whatever its min and max
        // hold.
        return when {
            "LPR" == interestRateType -> "LPR"
            StringUtils.isTrimEmpty(interestRateMin) && StringUtils.isTrimEmpty(interestRateMax) -> "--"
            // Only the maximum is known, so it shows as 最高x%.
            StringUtils.isTrimEmpty(interestRateMin) -> {
                "最高" + MathUtils.stripTrailingZeros(interestRateMax) + "%"
            }
            // Only the minimum is known, so it shows as 最低x%.
            StringUtils.isTrimEmpty(interestRateMax) -> {
                "最低" + MathUtils.stripTrailingZeros(interestRateMin) + "%"
            }
            // Here both values are non-blank and must parse as BigDecimal. compareTo ignores
            // scale, so 5 and 5.00 count as equal and show once as 5%.
            BigDecimal(interestRateMin).compareTo(BigDecimal(interestRateMax)) == 0 -> {
                MathUtils.stripTrailingZeros(interestRateMax) + "%"
            }
            else -> {
                "${MathUtils.stripTrailingZeros(interestRateMin)}-${
                    MathUtils.stripTrailingZeros(
                        interestRateMax
                    )
                }%"
            }
        }
    }

    /**
     * 展示的贷款期限文本
     */
    fun showLoanTerm(): String {
        // For example, 3 and 36 give 3-36个月.
        return "${this.loanTermMin}-${this.loanTermMax}个月"
    }


    override fun getPageTitle(): String? {
        return productName
    }

    override fun getPageValue(): String? {
        return productId
    }

    companion object {
        /**
         * Organization fields become null when detail.organization is null. applyUserNum, passRate
         * and isDiscount are not copied and keep their defaults.
         */
        fun toProduct(detail: ProductDetailBean): ProductBean {
            return ProductBean().apply {
                this.productId = detail.id
                this.productName = detail.productName
                this.productNo = detail.productNo
                this.productType = detail.productType
                this.orgId = detail.orgId
                this.orgShortName = detail.organization?.shortName
                this.orgName = detail.organization?.orgName
                this.orgIcon = detail.organization?.icon
                this.guaranteeMode = detail.guaranteeMode
                this.interestRateType = detail.interestRateType
                this.interestRateMin = detail.interestRateMin
                this.interestRateMax = detail.interestRateMax
                this.loanTermMin = detail.loanTermMin
                this.loanTermMax = detail.loanTermMax
                this.loanLimitMin = detail.loanLimitMin
                this.loanLimitMax = detail.loanLimitMax
            }
        }
    }
}
