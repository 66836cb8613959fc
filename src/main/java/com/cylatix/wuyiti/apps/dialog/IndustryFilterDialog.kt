/*
 * Shows a right-side panel listing the items given to value(), lets the user narrow them by typing
 * a name and pick one row, then hands that pick to a listener. The builder chain in init wires the
 * views once, and bindData refills the list on each show. The OK button reads the adapter's
 * selection. mDataList is the unfiltered source that both reset() and searchByName() read. The
 * adapter's selPosition, where -1 means none, holds the current selection. Callers build the
 * dialog with with(), then call value() and setOnFilterListener(), then show().
 */
package com.cylatix.wuyiti.apps.dialog

import android.content.Context
import android.text.Editable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.blankj.utilcode.util.StringUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.cylatix.wuyiti.apps.R
import com.cylatix.wuyiti.apps.adapter.award.AwardProjectAdapter
import com.cylatix.wuyiti.apps.bean.award.IndustryAwardProjectBean
import com.cylatix.wuyiti.apps.bean.award.IndustryDetailBean

import core.colin.basic.utils.KeyboardUtils
import core.colin.basic.utils.listener.SimpleTextWatcher

import org.weldera.common.base.BaseComposite
import org.weldera.common.databinding.LayoutStateEmptyBinding
import org.weldera.common.utils.ToastMaker

import per.goweii.anylayer.AnyLayer
import per.goweii.anylayer.Layer
import per.goweii.anylayer.dialog.DialogLayer

class IndustryFilterDialog<T> private constructor(private val context: Context) : BaseComposite(context) {

    private val mDialogLayer: DialogLayer = AnyLayer.dialog(context)

    private var recyclerView: RecyclerView? = null
    private var et_name: EditText? = null

    /**
     * Created in onInitialize, so it stays null until the layer is first shown; code that runs
     * after that reaches it with !! or ?.
     */
    internal var mAdapter: AwardProjectAdapter<T>? = null
    private var onFilterListener: OnFilterListener<T>? = null
    private var mDataList: List<T>? = null




    init {
        mDialogLayer
            .contentView(R.layout.dialog_industry_filter)
            .gravity(Gravity.CENTER_VERTICAL or Gravity.RIGHT)
            .backgroundDimDefault()
            .animStyle(DialogLayer.AnimStyle.RIGHT)
            .cancelableOnTouchOutside(true)
            .cancelableOnClickKeyBack(true)
            .onInitialize { layer: Layer ->
                et_name = layer.getView<EditText>(R.id.et_name)
                recyclerView = layer.getView<RecyclerView>(R.id.recycler_view)
                recyclerView!!.layoutManager = LinearLayoutManager(context)
                mAdapter = AwardProjectAdapter<T>()
                mAdapter!!.setEmptyView(LayoutStateEmptyBinding.inflate(LayoutInflater.from(context)).root)
                recyclerView!!.adapter = mAdapter
                // A tap stores the row index and rebinds every row so the adapter can draw the new
                // selection; the index refers to the list currently shown, which may be filtered.
                mAdapter!!.setOnItemClickListener { adapter: BaseQuickAdapter<*, *>, view1: View, position: Int ->
                    mAdapter!!.selPosition = position
                    mAdapter!!.notifyDataSetChanged()
                }
                et_name?.addTextChangedListener(object : SimpleTextWatcher() {
                    override fun afterTextChanged(s: Editable?) {
                        val list: List<T>? = searchByName(s.toString())
                        // Filtering changes which item sits at each index, so the old selection is
                        // cleared rather than left pointing at a different row.
                        mAdapter!!.selPosition = -1
                        mAdapter!!.setList(list)
                    }
                })
            }
            .bindData {
                // Runs on every show, so the list given to value() is displayed without any text
                // filter and with no row selected.
                reset()
            }
            .onClickToDismiss({ layer: Layer, view: View ->
                KeyboardUtils.hideSoftInput(context)
            }, R.id.tv_title)
            .onClick({ layer: Layer, view: View ->
                reset()
            }, R.id.btn_cancel)
            .onClick({ layer: Layer, view: View ->
                if (mAdapter!!.selPosition < 0) {
                    ToastMaker.showLong(R.string.please_select_data)
                    return@onClick
                }
                // The selected item goes to the listener through an unchecked cast. The dialog
                // closes only when the listener returns true, and it stays open when no listener
                // is set.
                val t = mAdapter?.selectData
                onFilterListener?.let {
                    if (it.onFilter(t as T)) {
                        dismiss()
                    }
                }
            }, R.id.btn_ok)
    }

    private fun reset() {
        // Clearing the text fires the watcher above; the next two lines set the same unfiltered,
        // unselected state directly.
        et_name?.setText(null)
        mAdapter?.selPosition = -1
        mAdapter?.setList(mDataList)
    }


    /**
     * 根据关键字查询
     */
    internal fun searchByName(name: String?): List<T>? {
        // Blank or whitespace-only input returns the whole source list unfiltered.
        if (StringUtils.isTrimEmpty(name)) {
            return mDataList
        }
        // Keeps only items whose industryName contains the query as a case-sensitive substring,
        // and drops items with a null name or of any other type. For example, the query tech keeps
        // fintech but not Tech. Returns null when no data was given.
        return mDataList?.filter {
            when (it) {
                is IndustryAwardProjectBean -> {
                    it.industryName?.contains(name!!) == true
                }
                is IndustryDetailBean -> {
                    it.industryName?.contains(name!!) == true
                }
                else -> {
                    false
                }
            }
        }?.toMutableList()
    }


    fun value(
        data: List<T>?,
    ): IndustryFilterDialog<T> {
        this.mDataList = data
        return this
    }


    fun setOnFilterListener(onFilterListener: OnFilterListener<T>?): IndustryFilterDialog<T> {
        this.onFilterListener = onFilterListener
        return this
    }

    override fun dismiss() {
        super.dismiss()
        mDialogLayer.dismiss()
    }

    fun show() {
        mDialogLayer.show()
    }

    interface OnFilterListener<T> {
        fun onFilter(filterParam: T?): Boolean
    }

    companion object {
        fun <T> with(context: Context): IndustryFilterDialog<T> {
            return IndustryFilterDialog(context)
        }
    }
}
