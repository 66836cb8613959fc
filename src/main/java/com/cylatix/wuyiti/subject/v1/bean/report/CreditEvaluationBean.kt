/*
 * Carries one evaluation template and its dimension list, and moves it through a Parcel.
 * writeToParcel writes eight strings, then a presence flag, then a count and each dimension. The
 * Parcel constructor reads them back in that same order, so the two must change together. CREATOR
 * is the hook Android uses to rebuild instances.
 */
package com.cylatix.wuyiti.subject.v1.bean.report

import android.os.Parcel
import android.os.Parcelable

//评级模板 那边返回的数据
data class CreditEvaluationBean(val id: String?=null,
                                val subjectType: String?=null,
                                val kpiTemplId: String?=null,
                                val evaluationName: String?=null,
                                val evaluationDesc: String?=null, //评级描述
                                val evaluationGradeRules: String?=null, //评级规则
                                val isDefault: String?=null, // 是否是默认模版
                                val templName: String?=null,
                                var kpiDimList: List<TemplDimensionBean>?=null): Parcelable {

    /* 获取维度的注解*/
    fun getKpiDimensionNote(dimensionType: String?): String? {
        // Gives the note of the first dimension whose code equals dimensionType. A null argument
        // matches a dimension with a null code. No match or a null list gives null.
        return kpiDimList?.firstOrNull {
            dimensionType == it.dimension
        }?.dimensionNote
    }

    /**
     * The arguments are read in exactly the order writeToParcel writes them; any mismatch shifts
     * every later read.
     */
    constructor(source: Parcel) : this(
            source.readString(),
            source.readString(),
            source.readString(),
            source.readString(),
            source.readString(),
            source.readString(),
            source.readString(),
            source.readString(),
            // 存在标记为 0 时列表为 null，否则先读数量再逐项读取
            if (source.readInt() == 0) null else List(source.readInt()) { TemplDimensionBean.CREATOR.createFromParcel(source) }
    )

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(id)
        writeString(subjectType)
        writeString(kpiTemplId)
        writeString(evaluationName)
        writeString(evaluationDesc)
        writeString(evaluationGradeRules)
        writeString(isDefault)
        writeString(templName)
        // A two-item list writes 1, 2 and then both dimensions inline with no type header. A null
        // list writes only 0.
        kpiDimList?.let {
            writeInt(1)
            writeInt(it.size)
            it.forEach { item ->
                item.writeToParcel(dest, flags)
            }
        }?:writeInt(0)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CreditEvaluationBean> = object : Parcelable.Creator<CreditEvaluationBean> {
            override fun createFromParcel(source: Parcel): CreditEvaluationBean = CreditEvaluationBean(source)
            override fun newArray(size: Int): Array<CreditEvaluationBean?> = arrayOfNulls(size)
        }
    }
}
