/*
 * Shows a bottom-anchored list picker on an AnyLayer dialog. Builder-style setters only store
 * values in fields. The layer's bindData callback reads those fields when it binds its views, so
 * configure the dialog before show(). Items that implement IPageTitle supply their own label,
 * enabled flag and a value used to match a preset; any other item is labelled by toString(). In
 * single mode, tapping an item reports it and closes the dialog. Otherwise a tap only moves the
 * highlight, the confirm button reports the highlighted item, and the cancel button calls onCancel
 * and closes.
 */
package org.weldera.common.dialog

import android.content.Context
import android.graphics.Color
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.StringRes
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.StringUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.freddy.silhouette.widget.button.SleTextButton
import com.freddy.silhouette.widget.layout.SleLinearLayout
import core.colin.basic.utils.listener.IPageTitle
import org.weldera.common.R
import org.weldera.common.decoration.HorizontalDividerItemDecoration
import org.weldera.common.utils.ToastMaker
import per.goweii.anylayer.AnyLayer
import per.goweii.anylayer.dialog.DialogLayer

/**
 * The constructor is private, so instances come only from with(context), where the caller names T.
 */
class ListDialog<T> private constructor(private val context: Context) {

    companion object {
        fun <T> with(context: Context): ListDialog<T> {
            return ListDialog(context)
        }
    }

    private var title: CharSequence? = null
    private var yesBtnText: CharSequence? = null
    private var noBtnText: CharSequence? = null
    private var singleMode: Boolean = false

    private val dataList: MutableList<T> = mutableListOf()
    private val dataIconList: MutableList<Int> = mutableListOf()
    /**
     * A value of -1 means nothing is selected; confirming in that state shows a toast instead of
     * reporting.
     */
    private var currSelectPos: Int = -1
    /**
     * This value is consulted only when no valid position was preset; setValuePos turns it into a
     * position while the dialog binds.
     */
    private var currSelectValue: String? = null
    private var listener: OnItemSelectedListener<T>? = null
    private var mAdapter: BaseQuickAdapter<T, BaseViewHolder>? = null

    /**
     * The layer is configured once, when the object is built; cancelable() later overrides the
     * outside-touch and back-key settings made here.
     */
    private val mDialogLayer = AnyLayer.dialog(context).apply {
        contentView(R.layout.basic_ui_dialog_list)
            .gravity(Gravity.BOTTOM)
            .backgroundDimDefault()
            .animStyle(DialogLayer.AnimStyle.BOTTOM)
            .cancelableOnTouchOutside(true)
            .cancelableOnClickKeyBack(true)
            .bindData { layer ->
                // 标题、按钮
                val titleView = layer.getView<TextView>(R.id.basic_ui_tv_dialog_list_title)
                val listView = layer.getView<RecyclerView>(R.id.basic_ui_rv_dialog_list)
                val lineView = layer.getView<View>(R.id.basic_ui_v_dialog_list_line)
                val yesView = layer.getView<TextView>(R.id.basic_ui_tv_dialog_list_yes)
                val noView = layer.getView<TextView>(R.id.basic_ui_tv_dialog_list_no)

                titleView?.text = this@ListDialog.title
                titleView?.visibility = if (TextUtils.isEmpty(this@ListDialog.title)) View.GONE else View.VISIBLE
                // In single mode the confirm button and its divider are hidden, because tapping an
                // item already confirms it.
                lineView?.visibility = if (singleMode) View.GONE else View.VISIBLE
                yesView?.visibility = if (singleMode) View.GONE else View.VISIBLE
                yesView?.text = this@ListDialog.yesBtnText ?: this@ListDialog.context.getString(android.R.string.ok)
                noView?.text = this@ListDialog.noBtnText ?: this@ListDialog.context.getString(android.R.string.cancel)

                // The preset value must become a position before the adapter is attached, so that
                // the matching row is drawn highlighted on first display.
                setValuePos()

                listView?.layoutManager = LinearLayoutManager(this@ListDialog.context)
                listView?.addItemDecoration(
                    HorizontalDividerItemDecoration.Builder(this@ListDialog.context)
                        .color(Color.parseColor("#EEEEEE"))
                        .size(SizeUtils.dp2px(0.5f))
                        .build()
                )

                mAdapter =
                    object : BaseQuickAdapter<T, BaseViewHolder>(R.layout.basic_ui_dialog_item_list) {
                        override fun convert(helper: BaseViewHolder, item: T) {
                            val linearLayout = helper.getView<SleLinearLayout>(R.id.item_ll)
                            val iconView = helper.getView<ImageView>(R.id.basic_ui_dialog_icon)
                            val nameView = helper.getView<SleTextButton>(R.id.basic_ui_tv_dialog_list_name)
                            val enable = if (item is IPageTitle) item.optionEnable() else true
                            // The selected row is always drawn enabled and selected, even when its
                            // item reports optionEnable() as false; every other row follows the
                            // item's enabled flag.
                            if (helper.bindingAdapterPosition == currSelectPos) {
                                linearLayout.isEnabled = true
                                nameView.isEnabled = true
                                nameView.isSelected = true
                            } else {
                                linearLayout.isEnabled = enable
                                nameView.isSelected = false
                                nameView.isEnabled = enable
                            }
                            nameView.text = if (item is IPageTitle) item.getPageTitle() else item.toString()
                            // Icons are paired with rows by position. Rows beyond the icon list's
                            // size hide the image, so three items with two icons leave the third
                            // row without one.
                            dataIconList.getOrNull(helper.bindingAdapterPosition)?.let {
                                iconView.visibility = View.VISIBLE
                                iconView.setImageResource(it)
                            } ?: run {
                                iconView.visibility = View.GONE
                            }
                        }
                    }

                listView?.adapter = mAdapter
                mAdapter?.setList(dataList)
                mAdapter?.setOnItemClickListener { adapter, view, position ->
                    if (position < 0 || position >= dataList.size) {
                        return@setOnItemClickListener
                    }
                    // Taps on disabled IPageTitle items are ignored, so the selection never moves
                    // to them.
                    if (dataList[position].let { if (it is IPageTitle) !it.optionEnable() else false }) {
                        return@setOnItemClickListener
                    }
                    currSelectPos = position
                    // The whole list is rebound so that the previously highlighted row loses its
                    // selected state.
                    adapter.notifyDataSetChanged()
                    if (singleMode) {
                        listener?.onSelect(dataList[currSelectPos], currSelectPos)
                        layer.dismiss()
                    }
                }
            }
            .onClick({ layer, v ->
                if (currSelectPos < 0 || currSelectPos >= dataList.size) {
                    ToastMaker.showShort(R.string.please_select_data)
                    return@onClick
                }
                val item = dataList[currSelectPos]
                // A preset position that points at a disabled item is rejected without feedback,
                // and the dialog stays open.
                if (item.let { if (it is IPageTitle) !it.optionEnable() else false }) {
                    return@onClick
                }
                listener?.onSelect(item, currSelectPos)
                layer.dismiss()
            }, R.id.basic_ui_tv_dialog_list_yes)
            .onClickToDismiss({ layer, v ->
                listener?.onCancel()
            }, R.id.basic_ui_tv_dialog_list_no)
    }

    fun title(title: CharSequence?): ListDialog<T> {
        this.title = title
        return this
    }

    fun title(title: Int): ListDialog<T> {
        return title(context.getString(title))
    }

    fun yesBtnText(yesBtnText: CharSequence?): ListDialog<T> {
        this.yesBtnText = yesBtnText
        return this
    }

    fun yesBtnText(@StringRes yesTextResId: Int): ListDialog<T> {
        return yesBtnText(context.getString(yesTextResId))
    }

    fun noBtnText(noBtnText: CharSequence?): ListDialog<T> {
        this.noBtnText = noBtnText
        return this
    }

    fun noBtnText(@StringRes noBtnTextResId: Int): ListDialog<T> {
        return noBtnText(context.getString(noBtnTextResId))
    }

    fun cancelable(cancelable: Boolean): ListDialog<T> {
        // Applies to both dismissal paths at once: touching outside the dialog and pressing the
        // back key.
        mDialogLayer.cancelableOnTouchOutside(cancelable).cancelableOnClickKeyBack(cancelable)
        return this
    }

    fun singleMode(): ListDialog<T> {
        singleMode = true
        return this
    }

    fun dataList(list: List<T>?): ListDialog<T> {
        // The list is copied into this dialog's own list; null or empty input leaves it empty.
        this.dataList.clear()
        if (list?.isNotEmpty() == true) {
            this.dataList.addAll(list)
        }
        return this
    }

    fun dataIconList(list: List<Int>?): ListDialog<T> {
        // Icon resource ids line up with items by index; the two lists need not be the same
        // length.
        this.dataIconList.clear()
        if (list?.isNotEmpty() == true) {
            this.dataIconList.addAll(list)
        }
        return this
    }

    fun currSelectPos(currSelectPos: Int?): ListDialog<T> {
        // Null maps to -1, which lets setValuePos fall back to matching currSelectValue.
        this.currSelectPos = currSelectPos ?: -1
        return this
    }

    fun currSelectValue(currSelectValue: String?): ListDialog<T> {
        this.currSelectValue = currSelectValue
        return this
    }

    fun listener(listener: OnItemSelectedListener<T>?): ListDialog<T> {
        this.listener = listener
        return this
    }

    fun dismiss() {
        mDialogLayer?.dismiss()
    }

    fun show() {
        mDialogLayer?.show()
    }

    private fun setValuePos() {
        // An explicit position takes priority, so a preset value is ignored whenever currSelectPos
        // is already zero or more.
        if (currSelectPos >= 0) {
            return
        }
        if (dataList.isEmpty()) {
            return
        }
        // A null, empty or whitespace-only value leaves the selection unset.
        if (StringUtils.isTrimEmpty(currSelectValue)) {
            return
        }
        // The loop does not stop at the first match, so the last match wins: values a, b, a
        // searched for "a" give position 2. Items that are not IPageTitle are compared to the
        // string with ==, so only string items can match.
        dataList.forEachIndexed { index, t ->
            if (t is IPageTitle) {
                if (currSelectValue == t.getPageValue()) {
                    currSelectPos = index
                }
            } else {
                if (currSelectValue == t) {
                    currSelectPos = index
                }
            }
        }
    }

    /**
     * Callback for the result. onCancel is called only by the cancel button, not when the dialog
     * is closed by touching outside or pressing back, and by default it does nothing.
     */
    interface OnItemSelectedListener<T> {
        fun onSelect(data: T, position: Int)
        fun onCancel() {}
    }
}
