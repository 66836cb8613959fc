/*
 * Builds a bottom single-choice dialog for picking a subject. It uses the same layout and flow as
 * the common selector, but rows come from SubjectSelectAdapter and the results go to Kotlin
 * lambdas. A single-item list is preselected. The confirm callback's Boolean result decides
 * whether the dialog closes. The show helper in the companion builds and shows the dialog in one
 * call.
 */
package com.cylatix.wuyiti.common.ui.dialog

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.blankj.utilcode.util.CollectionUtils
import com.blankj.utilcode.util.StringUtils
import com.cylatix.wuyiti.common.R
import com.cylatix.wuyiti.common.adapter.SubjectSelectAdapter
import com.cylatix.wuyiti.common.databinding.StateEmptyCardBinding
import core.colin.basic.utils.display.ResUtils
import org.weldera.common.utils.ToastMaker
import per.goweii.anylayer.AnyLayer
import per.goweii.anylayer.Layer
import per.goweii.anylayer.dialog.DialogLayer

/**
 * Desc: 底部弹出框：主体选择
 */
class SubjectSelectDialog<T> private constructor(context: Context, cancelable: Boolean) {
    private var dataList: List<T>? = null
    private var mTitle: String? = null
    private var mTips: String? = null
    private var tvTips: TextView? = null
    private var tvTitle: TextView? = null
    private var recyclerView: RecyclerView? = null
    private var subjectAdapter: SubjectSelectAdapter<T>? = null
    /**
     * Returning true dismisses the dialog, and false keeps it open. The dialog itself is passed
     * in, so the callback can call dismiss later, for example after async work.
     */
    private var callback: ((subjectDialog: SubjectSelectDialog<T>, item: T, selectPos: Int) -> Boolean)? =
        null
    private var backListener: (() -> Unit)? = null
    /**
     * Read once, when the layer initializes, so it must be set before the first show.
     */
    private var mEmptyTips: String? = null

    private val mDialogLayer = AnyLayer.dialog(context)

    init {
        mDialogLayer.apply {
            contentView(R.layout.dialog_common_select)
                .gravity(Gravity.CENTER_HORIZONTAL or Gravity.BOTTOM)
                .animStyle(DialogLayer.AnimStyle.BOTTOM)
                .backgroundDimDefault()
                .cancelableOnTouchOutside(cancelable)
                .cancelableOnClickKeyBack(cancelable)
                .onInitialize { layer: Layer ->
                    tvTitle = layer.getView<TextView>(R.id.tv_title)
                    tvTips = layer.getView<TextView>(R.id.tv_tips)
                    recyclerView = layer.getView(R.id.recycler_view)
                    val layoutManager = LinearLayoutManager(context)
                    recyclerView!!.layoutManager = layoutManager
                    (recyclerView!!.itemAnimator as SimpleItemAnimator?)?.supportsChangeAnimations = false
                    subjectAdapter = SubjectSelectAdapter<T>(true)
                    subjectAdapter!!.setEmptyView(
                        StateEmptyCardBinding.inflate(
                            LayoutInflater.from(context)
                        ).apply {
                            // Only null falls back to the default text; an empty or blank string
                            // is shown as given.
                            tvEmpty.text = mEmptyTips ?: ResUtils.getString(R.string.subject_empty_valid_tips)
                        }.root
                    )
                    recyclerView!!.adapter = subjectAdapter
                }
                .bindData {
                    // A blank title is replaced by the default subject prompt and stored back into
                    // mTitle.
                    if (StringUtils.isTrimEmpty(mTitle)) {
                        mTitle = ResUtils.getString(R.string.please_select_update_subject)
                    }
                    // Views are accessed null-safely here, so a bind before initialization is
                    // skipped instead of throwing.
                    tvTitle?.let {
                        it.text = mTitle
                    }
                    if (!StringUtils.isTrimEmpty(mTips)) {
                        tvTips?.let {
                            it.text = mTips
                        }
                        tvTips?.let {
                            it.visibility = View.VISIBLE
                        }
                    } else {
                        tvTips?.let {
                            it.visibility = View.GONE
                        }
                    }
                    // CollectionUtils.size treats a null list as 0. With exactly one item,
                    // position 0 is preselected so confirm works at once. With zero or several
                    // items, the position is reset to -1, which clears any selection left from an
                    // earlier show. The position is set before setList refreshes the rows.
                    if (CollectionUtils.size(dataList) == 1) {
                        subjectAdapter?.let {
                            it.setSelectPos(0)
                        }
                    } else {
                        subjectAdapter?.let {
                            it.setSelectPos(-1)
                        }
                    }
                    subjectAdapter?.let {
                        it.setList(dataList)
                    }

                }
                .onClick({ layer: Layer, v: View? ->
                    val selectedItem = subjectAdapter?.selectedItem
                    if (selectedItem == null) {
                        ToastMaker.showShort(R.string.please_select_data)
                        return@onClick
                    }
                    // Without a callback, the result defaults to true and the dialog closes.
                    val result = callback?.invoke(this@SubjectSelectDialog, selectedItem, subjectAdapter!!.selectPos) ?: true
                    if (result) {
                        dismiss()
                    }
                }, R.id.btn_ok)
                .onClickToDismiss({ layer: Layer, v: View? ->
                    backListener?.invoke()
                }, R.id.tv_title)
        }
    }

    companion object {
        /**
         * cancelable defaults to true, so an outside touch and the back key close the dialog.
         */
        fun <T> with(context: Context, cancelable: Boolean = true): SubjectSelectDialog<T> {
            return SubjectSelectDialog(context, cancelable)
        }

        /**
         * Every parameter except context is optional; nulls leave the defaults in place, such as
         * the default title, hidden tips and the default empty text.
         */
        fun <T> show(
            context: Context,
            cancelable: Boolean = true,
            title: String? = null,
            tips: String? = null,
            emptyTips: String? = null,
            dataList: List<T>? = null,
            backListener: (() -> Unit)? = null,
            callback: ((
                subjectDialog: SubjectSelectDialog<T>, item: T, selectPos: Int
            ) -> Boolean)? = null
        ) {
            // T is given explicitly because no argument here lets the compiler infer it.
            with<T>(context, cancelable)
                .title(title)
                .tips(tips)
                .emptyTips(emptyTips)
                .dataList(dataList)
                .backListener(backListener)
                .callback(callback)
                .show()
        }
    }

    /**
     * The resource string is resolved immediately; the setters only store values, which the next
     * bind reads.
     */
    fun title(resId: Int): SubjectSelectDialog<T> {
        mTitle = ResUtils.getString(resId)
        return this
    }

    fun title(title: String?): SubjectSelectDialog<T> {
        mTitle = title
        return this
    }

    fun tips(resId: Int): SubjectSelectDialog<T> {
        mTips = ResUtils.getString(resId)
        return this
    }

    fun tips(tips: String?): SubjectSelectDialog<T> {
        mTips = tips
        return this
    }

    fun emptyTips(emptyTips: String?): SubjectSelectDialog<T> {
        mEmptyTips = emptyTips
        return this
    }

    fun dataList(dataList: List<T>?): SubjectSelectDialog<T> {
        this.dataList = dataList
        return this
    }

    fun callback(callback: ((subjectDialog: SubjectSelectDialog<T>, item: T, selectPos: Int) -> Boolean)?): SubjectSelectDialog<T> {
        this.callback = callback
        return this
    }

    fun backListener(backListener: (() -> Unit)?): SubjectSelectDialog<T> {
        this.backListener = backListener
        return this
    }

    fun dismiss() {
        mDialogLayer.dismiss()
    }

    fun show() {
        mDialogLayer.show()
    }
}
