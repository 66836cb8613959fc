/*
 * Holds a supply chain financing application: order and loan details as strings, plus eight groups
 * of attachments. It can regroup those attachments into named categories for display, and it can
 * travel through an Android Parcel. writeToParcel writes the fields in a fixed order, and the
 * private constructor reads them back in exactly that order. Each attachment list is written as a
 * presence flag, then a size, then its items, and the companion's readAttachList decodes that
 * layout.
 */
package com.cylatix.wuyiti.apps.bean.loans

import android.os.Parcel
import android.os.Parcelable

import com.cylatix.wuyiti.common.bean.common.AttachBean
import com.cylatix.wuyiti.common.bean.common.AttachCateBean

/**
 * 供应链融资
 */
data class SupplyChainFinanceInfoBean(
    var borrower: String? = null,// 借款人
    var debtorId: String? = null, //	债务人主体ID
    var debtorName: String? = null, // 债务人名称
    var orderName: String? = null, // 关联订单名称
    var orderNo: String? = null, // 关联订单号
    var orderAmount: String? = null, // 订单金额
    var orderPaymentTerm: String? = null, // 订单回款期限
    var loanAmount: String? = null, // 融资金额
    var loanTerm: String? = null, // 融资期限



    var businessLicense: AttachBean? = null,// 营业执照
    var businessPremises: List<AttachBean>? = null, // 经营场所
    var creditReport: List<AttachBean>? = null, // 征信报告
    var orderScannedCopy: List<AttachBean>? = null, // 合同/订单扫描件
    var receiptCertificate: List<AttachBean>? = null, // 已收款凭证
    var invoice: List<AttachBean>? = null, // 发票
    var transportCertificate: List<AttachBean>? = null, // 货物运输凭证
    var deliveryCertificate: List<AttachBean>? = null, // 货物交付凭证

    var otherInstructions: String? = null,
) : Parcelable {

    /**
     * Builds a new list on every access, so changes to the fields show up at once. It always
     * returns eight categories in a fixed order, and a category whose field is null is still
     * included with a null list.
     */
    val attachCateList: MutableList<AttachCateBean> get() {
        val catesList = mutableListOf<AttachCateBean>()
        var cateBean: AttachCateBean

        cateBean = AttachCateBean()
        cateBean.cateName = "营业执照"
        // The business license is a single attachment, so it is wrapped in a one-element list to
        // match the other categories. When it is null the category gets a null list rather than an
        // empty one.
        cateBean.list = if (businessLicense != null) mutableListOf(businessLicense!!) else null
        catesList.add(cateBean)

        cateBean = AttachCateBean()
        cateBean.cateName = "经营场所"
        cateBean.list = businessPremises
        catesList.add(cateBean)

        cateBean = AttachCateBean()
        cateBean.cateName = "征信报告"
        cateBean.list = creditReport
        catesList.add(cateBean)

        cateBean = AttachCateBean()
        cateBean.cateName = "合同/订单扫描件"
        cateBean.list = orderScannedCopy
        catesList.add(cateBean)

        cateBean = AttachCateBean()
        cateBean.cateName = "已收款凭证"
        cateBean.list = receiptCertificate
        catesList.add(cateBean)

        cateBean = AttachCateBean()
        cateBean.cateName = "发票"
        cateBean.list = invoice
        catesList.add(cateBean)

        cateBean = AttachCateBean()
        cateBean.cateName = "货物运输凭证"
        cateBean.list = transportCertificate
        catesList.add(cateBean)

        cateBean = AttachCateBean()
        cateBean.cateName = "货物交付凭证"
        cateBean.list = deliveryCertificate
        catesList.add(cateBean)

        return catesList
    }

    /**
     * The arguments must follow the same order as writeToParcel: nine strings, the business
     * license, seven attachment lists, then otherInstructions. If either side is reordered, every
     * later value will be read into the wrong field.
     */
    private constructor(parcel: Parcel) : this(parcel.readString(),parcel.readString(),parcel.readString(),parcel.readString(),parcel.readString(),parcel.readString(),parcel.readString(),parcel.readString(),parcel.readString(),  parcel.readParcelable(SupplyChainFinanceInfoBean::class.java.classLoader), readAttachList(parcel), readAttachList(parcel), readAttachList(parcel), readAttachList(parcel), readAttachList(parcel), readAttachList(parcel), readAttachList(parcel), parcel.readString())

    /**
     * Only the stored fields are written. attachCateList is not written because it is rebuilt from
     * those fields.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(borrower)
        parcel.writeString(debtorId)
        parcel.writeString(debtorName)
        parcel.writeString(orderName)
        parcel.writeString(orderNo)
        parcel.writeString(orderAmount)
        parcel.writeString(orderPaymentTerm)
        parcel.writeString(loanAmount)
        parcel.writeString(loanTerm)



        // writeParcelable records null by itself, so the business license needs no separate
        // presence flag.
        parcel.writeParcelable(businessLicense, flags)

        // Flag 0 means null. Otherwise the flag is 1, followed by the size and each item. For
        // example, two items are written as 1, 2, item, item, and an empty list as 1, 0, which
        // keeps an empty list distinct from null after reading.
        if (this.businessPremises == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(this.businessPremises!!.size)
            this.businessPremises!!.forEach { subItem ->
                parcel.writeParcelable(subItem, flags)
            }
        }

        if (this.creditReport == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(this.creditReport!!.size)
            this.creditReport!!.forEach { subItem ->
                parcel.writeParcelable(subItem, flags)
            }
        }

        if (this.orderScannedCopy == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(this.orderScannedCopy!!.size)
            this.orderScannedCopy!!.forEach { subItem ->
                parcel.writeParcelable(subItem, flags)
            }
        }

        if (this.receiptCertificate == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(this.receiptCertificate!!.size)
            this.receiptCertificate!!.forEach { subItem ->
                parcel.writeParcelable(subItem, flags)
            }
        }



        if (this.invoice == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(this.invoice!!.size)
            this.invoice!!.forEach { subItem ->
                parcel.writeParcelable(subItem, flags)
            }
        }

        if (this.transportCertificate == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(this.transportCertificate!!.size)
            this.transportCertificate!!.forEach { subItem ->
                parcel.writeParcelable(subItem, flags)
            }
        }




        if (this.deliveryCertificate == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(this.deliveryCertificate!!.size)
            this.deliveryCertificate!!.forEach { subItem ->
                parcel.writeParcelable(subItem, flags)
            }
        }

        // Written last to match the final constructor argument.
        parcel.writeString(otherInstructions)
    }

    /**
     * Returns 0 because no special contents such as file descriptors are declared.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Named CREATOR so the Android framework can find this as the Parcelable.Creator when it
     * rebuilds the object.
     */
    companion object CREATOR : Parcelable.Creator<SupplyChainFinanceInfoBean> {
        override fun createFromParcel(parcel: Parcel): SupplyChainFinanceInfoBean {
            return SupplyChainFinanceInfoBean(
                parcel
            )
        }

        override fun newArray(size: Int): Array<SupplyChainFinanceInfoBean?> {
            return arrayOfNulls(size)
        }

        // Reads a list written as: presence flag, size, then each item
        @Suppress("UNCHECKED_CAST")
        private fun readAttachList(parcel: Parcel): List<AttachBean>? {
            // A 0 flag means the field was null when written, so nothing more is read for it.
            if (parcel.readInt() == 0) {
                return null
            }
            val size = parcel.readInt()
            // Pre-sizes the list from the written count, then reads that many items with this
            // class's class loader.
            val list = ArrayList<AttachBean?>(size)
            repeat(size) {
                list.add(parcel.readParcelable(SupplyChainFinanceInfoBean::class.java.classLoader))
            }
            // The cast is unchecked, so the items are passed on exactly as readParcelable returned
            // them.
            return list as List<AttachBean>
        }
    }

}
