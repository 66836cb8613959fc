/*
 * Base for the field views built from attribute beans. A subclass fills itself from a
 * KpiAttrContentBean in convert, exposes that bean through attrBean and redraws from it in
 * notifyDataSetChanged. The caller sets collectId and subjectType. The class also owns one loading
 * dialog per view and shared length limits.
 */
package com.cylatix.wuyiti.subject.view.attrfiled

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

import com.cylatix.wuyiti.common.bean.subject2.KpiAttrContentBean

import org.weldera.common.dialog.LoadingDialog

abstract class IAttrFieldView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {
    var collectId: String? = null

    var subjectType: String? = null

    /**
     * 转换公用数据
     * @param attrBean 属性数据类
     */
    abstract fun convert(isPreviewMode: Boolean, attrBean: KpiAttrContentBean?)

    abstract val attrBean: KpiAttrContentBean?

    abstract fun notifyDataSetChanged()

    /**
     * Created on the first showLoadingDialog call and reused after that. dismissLoadingDialog does
     * nothing until a dialog exists.
     */
    private var mLoadingDialog: LoadingDialog? = null
    fun showLoadingDialog() {
        if (mLoadingDialog == null) {
            mLoadingDialog = LoadingDialog.with(context)
        }

        mLoadingDialog!!.show()
    }

    fun dismissLoadingDialog() {
        mLoadingDialog?.dismiss()
    }

    companion object {
        const val TEXT_MAX_LENGTH: Int = 100//字段文本最大长度
        const val TEXT_MULTI_MAX_LENGTH: Int = 500//字段多行文本最大长度
        const val NUM_MAX_LENGTH: Int = 15//字段数字最大长度
        const val REMARK_MAX_LENGTH: Int = 200//字段备注最大长度
    }
}
