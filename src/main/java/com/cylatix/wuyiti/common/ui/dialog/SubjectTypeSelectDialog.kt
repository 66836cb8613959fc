/*
 * Builds a bottom-anchored AnyLayer dialog that lists SubjectType entries in a two-column grid.
 * Callers get an instance from with(), set the title, list, count map and listeners through the
 * chained setters, then call show(). The bindData callback copies those fields into the adapter,
 * so the setters belong before show(). Tapping an item asks the item-selected listener whether to
 * close, and clicking the title view dismisses the layer and calls the dismiss listener.
 */
package com.cylatix.wuyiti.common.ui.dialog

import android.content.Context
import android.view.Gravity
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.Utils
import com.cylatix.wuyiti.common.R
import com.cylatix.wuyiti.common.adapter.SubjectTypeSelectAdapter
import com.cylatix.wuyiti.common.enums.subject.SubjectType
import org.weldera.common.decoration.GridSpacingItemDecoration
import per.goweii.anylayer.AnyLayer
import per.goweii.anylayer.dialog.DialogLayer

/**
 * The constructor is private, so instances come only from with(); cancelable drives both
 * touch-outside and back-key dismissal.
 */
class SubjectTypeSelectDialog private constructor(context: Context,cancelable:Boolean) {
    /**
     * Assigned inside the onInitialize callback; reading it before that callback runs throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var titleView: TextView
    private lateinit var recyclerView: RecyclerView
    private var mTitle: String? = null
    private var mList: List<SubjectType>? = null
    private var countSubjectTypeMap: Map<SubjectType, Int>? = null
    private var itemTypeAdapter: SubjectTypeSelectAdapter? = null
    private var onDismissListener: Utils.Consumer<Void>? = null
    /**
     * The returned Boolean decides whether the dialog closes after a tap: false keeps it open,
     * while true or having no listener closes it.
     */
    private var onItemSelectedListener: Utils.Func1<Boolean, SubjectType>? = null

    companion object {
        /**
         * Defaults cancelable to true.
         */
        fun with(context: Context): SubjectTypeSelectDialog {
            return SubjectTypeSelectDialog(context,true)
        }

        fun with(context: Context,cancelable: Boolean): SubjectTypeSelectDialog {
            return SubjectTypeSelectDialog(context,cancelable)
        }
    }

    private val mDialogLayer: DialogLayer

    init {
        mDialogLayer = AnyLayer.dialog(context)
        mDialogLayer.contentView(R.layout.dialog_select_subject_type)
            .gravity(Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL)
            .backgroundDimDefault()
            .animStyle(DialogLayer.AnimStyle.BOTTOM)
            .cancelableOnTouchOutside(cancelable)
            .cancelableOnClickKeyBack(cancelable)
            .onInitialize { layer ->
                titleView = layer.getView(R.id.tv_title)
                recyclerView = layer.getView(R.id.recycler_view)
                // The span count of 2 here matches the first argument of the spacing decoration
                // below, and the two must change together.
                recyclerView.layoutManager = GridLayoutManager(context, 2)
                recyclerView.addItemDecoration(
                    GridSpacingItemDecoration(
                        2, SizeUtils.dp2px(20f), true
                    )
                )
                itemTypeAdapter = SubjectTypeSelectAdapter()
                recyclerView.adapter = itemTypeAdapter
                itemTypeAdapter!!.setOnItemClickListener { adapter, view, position ->
                    val item = itemTypeAdapter!!.getItem(position)
                    val result = onItemSelectedListener?.call(item)
                    // A null result means no listener was set, so the dialog still closes; only an
                    // explicit false keeps it open.
                    if (result == null || result) {
                        dismiss()
                    }
                }
            }
            .bindData { layer ->
                if (!StringUtils.isTrimEmpty(mTitle)) {
                    titleView.text = mTitle
                }
                itemTypeAdapter!!.setCountSubjectTypeMap(countSubjectTypeMap)
                itemTypeAdapter!!.setList(mList)
            }
            .onClickToDismiss({ layer, target ->
                onDismissListener?.accept(null)
            }, R.id.tv_title)

    }

    fun title(title: String?): SubjectTypeSelectDialog {
        mTitle = title
        return this
    }

    fun dataList(list: List<SubjectType>?): SubjectTypeSelectDialog {
        mList = list
        return this
    }

    fun countMap(countMap: Map<SubjectType, Int>?): SubjectTypeSelectDialog {
        countSubjectTypeMap = countMap
        return this
    }

    fun setOnItemSelectedListener(onItemSelectedListener: Utils.Func1<Boolean, SubjectType>?): SubjectTypeSelectDialog {
        this.onItemSelectedListener = onItemSelectedListener
        return this
    }

    fun setOnDismissListener(onDismissListener: Utils.Consumer<Void>?): SubjectTypeSelectDialog {
        this.onDismissListener = onDismissListener
        return this
    }

    fun dismiss() {
        mDialogLayer?.dismiss()
    }

    fun show() {
        mDialogLayer?.show()
    }

}
