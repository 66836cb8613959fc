/*
 * A bottom sheet that lets the user drill down a three-level green industry category tree and pick
 * one third-level entry, which is handed to a callback when the confirm button is tapped. A caller
 * gets an instance from with(), chains selectCateId and callback, then calls show(). Binding the
 * layer starts loading, which reuses the cached top-level list or fetches it over the network. The
 * adapter's content field holds the current selection and is shared by item clicks, the confirm
 * button and preselection; dismiss() clears the cache, so the next load fetches again.
 */
package com.cylatix.wuyiti.subject.dialog

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.CollectionUtils
import com.blankj.utilcode.util.StringUtils
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.kennyc.view.MultiStateView
import com.cylatix.wuyiti.module.api.callback.RespCallback
import com.cylatix.wuyiti.module.api.service.ConcatHttp
import com.cylatix.wuyiti.subject.R
import com.cylatix.wuyiti.subject.adapter.greencate.GreenCateAdapter
import com.cylatix.wuyiti.subject.bean.greencate.GreenCateLevel1Bean
import com.cylatix.wuyiti.subject.bean.greencate.GreenCateLevel2Bean
import com.cylatix.wuyiti.subject.bean.greencate.GreenCateLevel3Bean
import com.cylatix.wuyiti.subject.network.SubjectApi
import io.reactivex.disposables.Disposable
import org.weldera.common.base.BaseComposite
import org.weldera.common.databinding.LayoutStateEmptyBinding
import org.weldera.common.utils.MultiStateUtils
import org.weldera.common.utils.ToastMaker
import per.goweii.anylayer.AnyLayer
import per.goweii.anylayer.dialog.DialogLayer

/**
 *@Do 绿色产业分类选择
 */
class GreenIndustryCateDialog private constructor(context: Context): BaseComposite(context){

    private var multiStateView: MultiStateView? = null
    private var recyclerView: RecyclerView? = null
    private val mDialogLayer: DialogLayer
    private val cateLevelList : MutableList<GreenCateLevel1Bean> = mutableListOf()
    private var mAdapter: GreenCateAdapter? = null
    /**
     * Id of a third-level entry to preselect; showListView compares it with each third-level id.
     */
    private var selectCateId: String? = null
    /**
     * Receives the chosen third-level entry only after confirmation.
     */
    private var callback: ((data: GreenCateLevel3Bean)->Unit) ? = null

    init {
        mDialogLayer = AnyLayer.dialog(context)
        mDialogLayer
            .contentView(R.layout.dialog_dishonest_label)
            .gravity(Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL)
            .backgroundDimDefault()
            .animStyle(DialogLayer.AnimStyle.BOTTOM)
            .cancelableOnTouchOutside(true)
            .cancelableOnClickKeyBack(true)
            .onInitialize {
                // Views are looked up here, and the later methods dereference them with !!, so
                // loading must run only after this block.
                multiStateView = it.getView(R.id.multiStateView)
                recyclerView = it.getView(R.id.recycler_view)
                recyclerView!!.layoutManager = LinearLayoutManager(context)
                val emptyViewBinding = LayoutStateEmptyBinding.inflate(LayoutInflater.from(context))
                emptyViewBinding.ivEmpty.visibility = View.GONE
                mAdapter = GreenCateAdapter()
                mAdapter!!.setEmptyView(emptyViewBinding.root)
                recyclerView!!.adapter = mAdapter
                // A tap records the item as content and then swaps the list for that item's
                // children; for example, tapping a level-1 item shows its secondCategoryList. A
                // level-3 tap keeps the list and only redraws it so the new selection shows.
                mAdapter!!.setOnItemClickListener { adapter, view, position ->
                    val item = adapter.getItem(position) as MultiItemEntity
                    mAdapter!!.content = item
                    // 0: level 1, 1: level 2, 2: level 3
                    when (item.itemType) {
                        0 -> mAdapter!!.setList((item as GreenCateLevel1Bean).secondCategoryList)
                        1 -> mAdapter!!.setList((item as GreenCateLevel2Bean).thirdCategoryList)
                        2 -> mAdapter!!.notifyDataSetChanged()
                    }
                }
            }
            .bindData {
                // Loading is started from the layer's bindData step.
                queryDishonestLabelList()
            }
            .onClick({ layer, view ->
                if (mAdapter?.content != null && mAdapter!!.content!!.itemType == 2) {
                    callback?.invoke(mAdapter!!.content as GreenCateLevel3Bean)
                    dismiss()
                } else {
                    ToastMaker.showShort(R.string.please_select_data)
                }
            }, R.id.btn_ok)
            .onClickToDismiss(R.id.tv_title)
    }

    private fun queryDishonestLabelList() {
        MultiStateUtils.toLoading(multiStateView!!)
        // The cache is passed as a copy because showListView clears cateLevelList before refilling
        // it, which would otherwise empty the very list being read.
        if (CollectionUtils.isNotEmpty(cateLevelList)) {
            showListView(cateLevelList.toList())
            return
        }
        ConcatHttp.execute(SubjectApi.getGreenIndCategoryTree(),
            object : RespCallback<List<GreenCateLevel1Bean>>() {
                override fun onSubscribe(d: Disposable) {
                    // The subscription is handed to addDisposable from BaseComposite.
                    addDisposable(d)
                }

                override fun onDataSuccess(data: List<GreenCateLevel1Bean>?) {
                    showListView(data)
                }

                override fun onFailure(errorMsg: String?) {
                    MultiStateUtils.toError(multiStateView!!, errorMsg)
                }
            })
    }

    /**
     * Refills the cache, then looks for selectCateId among the third-level entries. If it is
     * found, only that entry's sibling list is shown, with the entry as content; otherwise the top
     * level is shown with no selection. For example, id "c" found under second-level B shows B's
     * third-level list with "c" selected.
     */
    private fun showListView(data: List<GreenCateLevel1Bean>?) {
        MultiStateUtils.toContent(multiStateView!!)
        cateLevelList.clear()
        if (CollectionUtils.isNotEmpty(data)) {
            cateLevelList.addAll(data!!)
        }
        var data01: List<GreenCateLevel3Bean>? = null
        var content: GreenCateLevel3Bean? = null
        if (!StringUtils.isTrimEmpty(selectCateId)) {
            // The labelled break leaves all three loops at the first match.
            breakable@ for (bean in cateLevelList) {
                for (second in bean.secondCategoryList.orEmpty()) {
                    for (third in second.thirdCategoryList.orEmpty()) {
                        if (third.id == selectCateId) {
                            //数据存在
                            data01 = second.thirdCategoryList
                            content = third
                            break@breakable
                        }
                    }
                }
            }
        }
        if (CollectionUtils.isNotEmpty(data01)){
            //找到二级数据
            mAdapter?.content = content
            mAdapter?.setList(data01)
        }else{
            mAdapter?.content = null
            mAdapter?.setList(cateLevelList)
        }

    }

    /**
     * Builder setter that returns this for chaining; it only takes effect if called before show
     * triggers loading.
     */
    fun selectCateId(selectCateId: String?): GreenIndustryCateDialog {
        this.selectCateId = selectCateId
        return this
    }

    /**
     * Builder setter that returns this for chaining.
     */
    fun callback(callback: ((data: GreenCateLevel3Bean)->Unit)?): GreenIndustryCateDialog{
        this.callback = callback
        return this
    }

    override fun dismiss() {
        super.dismiss()
        // Clearing the cache forces a fresh fetch the next time the dialog loads.
        cateLevelList.clear()
        mDialogLayer?.dismiss()
    }

    fun show() {
        mDialogLayer?.show()
    }

    companion object {
        fun with(context: Context): GreenIndustryCateDialog {
            return GreenIndustryCateDialog(context)
        }
    }
}
