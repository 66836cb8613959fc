/*
 * Renders one KPI content item as a list of objects (each a group of attributes) inside a nested
 * RecyclerView, and picks a layout by userVersion: version 2 edits attributes inline, any other
 * version opens KpiAttrEditActivity when a row is tapped. convert reuses or creates that inner
 * RecyclerView, then builds a fresh adapter over the bean's objectDataList on each bind. A delete
 * first asks for confirmation, then sends a copy of the bean without that object through
 * CreditApi.fillContent, and only on success removes the row from both adapter and bean. Results
 * from the V1 editor come back through the static onResultCallListener, which each launch
 * overwrites. In preview mode no footer is added, and an empty view shows the attribute template
 * instead.
 */
package com.cylatix.wuyiti.subject.v1.adapter.kpi.collect.content

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator

import com.blankj.utilcode.util.CollectionUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.StringUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cylatix.wuyiti.common.enums.subject.KpiAttrType
import com.cylatix.wuyiti.module.api.callback.RespCallback
import com.cylatix.wuyiti.module.api.service.ConcatHttp
import com.cylatix.wuyiti.subject.adapter.kpi2.base.BaseItemKpiProvider
import com.cylatix.wuyiti.subject.adapter.kpi2.base.ProviderType
import com.cylatix.wuyiti.subject.v1.R
import com.cylatix.wuyiti.subject.v1.adapter.kpi.collect.attr.ArrListEditAdapterV2
import com.cylatix.wuyiti.subject.v1.adapter.kpi.collect.attr.AttrEditMultiAdapter
import com.cylatix.wuyiti.subject.v1.adapter.kpi.collect.attr.AttrListEditAdapter
import com.cylatix.wuyiti.subject.v1.bean.KpiAttrBean
import com.cylatix.wuyiti.subject.v1.bean.KpiContentBean
import com.cylatix.wuyiti.subject.v1.databinding.SubV1ItemCollectOptionObjGapEditBinding
import com.cylatix.wuyiti.subject.v1.databinding.SubV1ItemKpiOptionObjGapEditBinding
import com.cylatix.wuyiti.subject.v1.databinding.SubV1ViewKpiObjEditFooterBinding
import com.cylatix.wuyiti.subject.v1.databinding.SubV1ViewKpiObjEditFooterV2Binding
import com.cylatix.wuyiti.subject.v1.network.CreditApi
import com.cylatix.wuyiti.subject.v1.ui.archives.collect2.KpiCateEditActivity
import com.cylatix.wuyiti.subject.v1.ui.archives.collect2.item.KpiAttrEditActivity
import com.cylatix.wuyiti.subject.v1.utils.DataProcess
import com.cylatix.wuyiti.subject.v1.utils.createAttrTypeListViews
import com.cylatix.wuyiti.subject.v1.utils.getContentDescNote
import com.cylatix.wuyiti.subject.v1.view.options.OptionsAttachView
import com.cylatix.wuyiti.subject.v1.view.options.OptionsEditView
import com.cylatix.wuyiti.subject.v1.view.options.OptionsTextView

import core.colin.basic.utils.Utils
import core.colin.basic.utils.display.ResUtils
import core.colin.basic.utils.listener.SimpleCallback

import io.reactivex.disposables.Disposable

import org.weldera.common.decoration.HorizontalDividerItemDecoration
import org.weldera.common.dialog.TipNewDialog
import org.weldera.common.utils.ToastMaker

/**
 *
 * 指标内容项目列表
 */
class ContentEditObjProvider(
    var userVersion: Int = 1,
    var isPreview: Boolean = false,
    var itemName: String? = null
) : BaseItemKpiProvider<KpiContentBean>() {
    /**
     * The host multi-type adapter routes beans whose type is KpiContentObjGapArr to this provider.
     */
    override val itemViewType: Int
        get() = ProviderType.KpiContentObjGapArr.type
    override val layoutId: Int
        get() = R.layout.sub_v1_item_collect_content

    override fun convert(helper: BaseViewHolder, bean: KpiContentBean) {
        val pdfName = helper.getView<TextView>(R.id.tv_content_desc)
        // The description is shown only when contentDesc has non-blank text, and the text is
        // cleared otherwise so a recycled holder does not keep the previous item's description.
        if (!StringUtils.isTrimEmpty(bean?.contentDesc)) {
            pdfName.visibility = View.VISIBLE
            pdfName.text = context.getContentDescNote(
                pdfName, true,
                bean?.contentDesc, bean?.isRequired == true,
                bean?.contentNote
            )
        } else {
            pdfName.visibility = View.GONE
            pdfName.text = null
        }

        val msgTipsView = helper.getView<TextView>(R.id.tv_msg_tips)
        // The tip is visible only outside preview, when isShowMsgTips is true and
        // isCompleteMustFilled is false; a null bean hides it.
        msgTipsView.visibility = if (isPreview || bean == null || !bean.isShowMsgTips || bean.isCompleteMustFilled) {
            View.GONE
        } else {
            View.VISIBLE
        }
        val optionLayout = helper.getView<LinearLayout>(R.id.optionContainer)
        var optionRecyclerView: RecyclerView? = null
        // A recycled holder already holds exactly one RecyclerView and reuses it; any other
        // content is cleared first, so the container never gathers several lists.
        if (optionLayout.childCount == 1 && optionLayout.getChildAt(0) is RecyclerView) {
            optionRecyclerView = optionLayout.getChildAt(0) as RecyclerView
        } else {
            optionLayout.removeAllViews()
            optionRecyclerView = RecyclerView(context)
            optionRecyclerView.overScrollMode = View.OVER_SCROLL_NEVER
            // -1 and -2 are MATCH_PARENT and WRAP_CONTENT, so the list fills the width and grows
            // to its content.
            optionRecyclerView.layoutParams = ViewGroup.LayoutParams(-1, -2)
            optionLayout.addView(optionRecyclerView)
        }
        // With nested scrolling off, the inner list lays out all its rows and scrolls with the
        // outer list instead of on its own.
        optionRecyclerView.isNestedScrollingEnabled = false
        optionRecyclerView.layoutManager = LinearLayoutManager(context)
        val dimmAnim = optionRecyclerView.itemAnimator
        (dimmAnim as SimpleItemAnimator?)?.supportsChangeAnimations = false
        // Version 2 is used for newly created archives; every other value takes the V1 path.
        if (userVersion == 2) {//新建的档案
            createContentAttrListViewV2(optionRecyclerView, bean)
        } else {
            createContentAttrListViewV1(optionRecyclerView, bean)
        }
    }

    /**
     * 新版本的
     */
    private fun createContentAttrListViewV2(
        optionRecyclerView: RecyclerView,
        bean: KpiContentBean?
    ) {
        // The adapter is given the bean's own objectDataList, so each add and remove below is also
        // applied to the bean to keep the two in step.
        val objAttrListAdapter = ArrListEditAdapterV2(itemName, isPreview, bean?.objectDataList)
        if (isPreview) {
            objAttrListAdapter.setEmptyView(creteEmptyViewV2(bean))
        } else {
            // With this flag the "add object" footer still shows when the list is empty, so the
            // first object can be added.
            objAttrListAdapter.footerWithEmptyEnable = true
            val footerBinding =
                SubV1ViewKpiObjEditFooterV2Binding.inflate(LayoutInflater.from(context))
            footerBinding.tvAddObj.setOnClickListener {
                // tranAttrList(null, null) builds the attribute list for one blank object; it is
                // appended only when non-empty.
                val objAttrAdd = bean?.tranAttrList(null, null)
                if (CollectionUtils.isNotEmpty(objAttrAdd)) {
                    bean?.addObjectData(objAttrAdd)
                    objAttrListAdapter.addData(objAttrAdd)
                }
            }
            objAttrListAdapter.setFooterView(footerBinding.root)
        }
        objAttrListAdapter.addChildClickViewIds(R.id.iv_delete_obj)
        optionRecyclerView.adapter = objAttrListAdapter
        objAttrListAdapter.setOnItemChildClickListener { adapter, view, position ->
            when (view.id) {
                R.id.iv_delete_obj -> {
                    //删除一项
                    TipNewDialog.with(context)
                        .message(R.string.delete_kpi_content_attr_tips)
                        .onYes {
                            // A Gson round-trip makes a separate copy, so the removal can be sent
                            // to the server without touching the shown bean; if the request fails,
                            // the bean and rows stay as they were.
                            val tempBean =
                                GsonUtils.fromJson(
                                    GsonUtils.toJson(bean),
                                    KpiContentBean::class.java
                                )
                            tempBean?.removeObjectData(position)
                            deleteContentItem(tempBean) {
                                // This runs only after a successful save; adapter and bean both
                                // drop the same position that was captured at click time.
                                adapter?.removeAt(position)
                                bean?.removeObjectData(position)
                            }
                        }.show()
                }
            }
        }
        // Each row's layout is filled with editable attribute views, and every edit writes the
        // row's list back into the bean at that position.
        objAttrListAdapter.optionOnClickListener = object :
            ArrListEditAdapterV2.OptionOnClickListener {
            override fun onItemConvert(
                optionLayout: LinearLayout,
                item: MutableList<KpiAttrBean>?,
                position: Int
            ) {
                fillEditContentViewV2(optionLayout, item) {
                    bean?.updateObjectData(position, item)//源数据更新回去
                }
            }
        }
    }

    /**
     * Does nothing for a null layout; otherwise it rebuilds the views from scratch, so calling it
     * again on the same layout never duplicates them.
     */
    private fun fillEditContentViewV2(
        contentLayout: LinearLayout?,
        attrList: List<KpiAttrBean>?,
        callback: SimpleCallback<List<KpiAttrBean>?>?
    ) {
        contentLayout?.run {
            removeAllViews()
            val topPadding = 0
            // The padding is 20dp left, right and bottom, with no top padding.
            setPadding(
                SizeUtils.dp2px(20f),
                topPadding,
                SizeUtils.dp2px(20f),
                SizeUtils.dp2px(20f)
            )
            // A null callback, as used by the empty view, still builds the views.
            val viewList = createAttrTypeListViews(this@ContentEditObjProvider.context, isPreview, attrList, callback)
            if (CollectionUtils.isNotEmpty(viewList)) {
                // All three known option view types get the same title width so the labels line
                // up; other view types are added unchanged.
                val titleWidth = ResUtils.getDimens(R.dimen.sub_v1_kpi_option_width_v2).toInt()
                viewList?.forEach { v ->
                    val tmpView = v
                    when (tmpView) {
                        is OptionsEditView -> {
                            tmpView.setTitleWidth(titleWidth)
                        }
                        is OptionsTextView -> {
                            tmpView.setTitleWidth(titleWidth)
                        }
                        is OptionsAttachView -> {
                            tmpView.setTitleWidth(titleWidth)
                        }
                    }
                    addView(v)
                }
            }
        }
    }

    /**
     * A preview template row: titled with itemName, with no delete icon, and filled from a blank
     * attribute list rather than from saved data.
     */
    private fun creteEmptyViewV2(
        bean: KpiContentBean?
    ): View {
        val binding = SubV1ItemKpiOptionObjGapEditBinding.inflate(
            LayoutInflater.from(context)
        )
        binding.tvObjTitle.text = itemName
        //空数据项下  设置为不可删除
        binding.ivDeleteObj.visibility = View.GONE
        //填充属性列表
        fillEditContentViewV2(binding.optionLl, bean?.tranAttrList(null, null), null)
        return binding.root
    }

    /**
     * 旧版本档案
     */
    private fun createContentAttrListViewV1(
        optionRecyclerView: RecyclerView,
        bean: KpiContentBean?
    ) {
        // In V1 rows are not edited in place; the item click and option click below both open the
        // editor.
        val objAttrListAdapter = AttrListEditAdapter(itemName, isPreview, bean?.objectDataList)
        if (isPreview) {
            objAttrListAdapter.setEmptyView(creteEmptyViewV1(bean))
        } else {
            objAttrListAdapter.footerWithEmptyEnable = true
            // The footer opens the editor with position -1, meaning a new object.
            objAttrListAdapter.setFooterView(createFooterViewV1(bean))
        }
        objAttrListAdapter.addChildClickViewIds(R.id.iv_delete_obj)
        optionRecyclerView.adapter = objAttrListAdapter
        objAttrListAdapter.setOnItemChildClickListener { adapter, view, position ->
            when (view.id) {
                R.id.iv_delete_obj -> {
                    //删除一项
                    TipNewDialog.with(context)
                        .message(R.string.delete_kpi_content_attr_tips)
                        .onYes {
                            val tempBean =
                                GsonUtils.fromJson(
                                    GsonUtils.toJson(bean),
                                    KpiContentBean::class.java
                                )
                            tempBean?.removeObjectData(position)
                            deleteContentItem(tempBean) {
                                adapter?.removeAt(position)
                                bean?.removeObjectData(position)
                                // Unlike the V2 path, a V1 delete also marks the category page as
                                // edited.
                                setEditKpiFlag()
                            }
                        }.show()
                }
            }
        }
        objAttrListAdapter.setOnItemClickListener { _, _, position ->
            gotoEditKpiAttr(bean, position)
        }
        objAttrListAdapter.optionOnClickListener = object :
            AttrListEditAdapter.OptionOnClickListener {
            override fun onItemClick(
                adapter: BaseQuickAdapter<*, *>,
                view: View,
                parentPosition: Int
            ) {
                gotoEditKpiAttr(bean, parentPosition)
            }
        }
    }

    private fun createFooterViewV1(bean: KpiContentBean?): View {
        val binding = SubV1ViewKpiObjEditFooterBinding.inflate(
            LayoutInflater.from(context)
        )
        binding.tvAddObj.setOnClickListener {
            gotoEditKpiAttr(bean, -1)
        }
        return binding.root
    }

    /**
     * A preview template for V1: a short read-only attribute list whose taps open the editor for a
     * new object.
     */
    private fun creteEmptyViewV1(bean: KpiContentBean?): View {
        val binding = SubV1ItemCollectOptionObjGapEditBinding.inflate(
            LayoutInflater.from(context)
        )
        binding.tvObjTitle.text = itemName
        //空数据项下  设置为不可删除
        binding.ivDeleteObj.visibility = View.GONE
        binding.shownRecyclerView.isNestedScrollingEnabled = false
        val dimmAnim = binding.shownRecyclerView.itemAnimator
        (dimmAnim as SimpleItemAnimator?)?.supportsChangeAnimations = false
        binding.shownRecyclerView.layoutManager = LinearLayoutManager(context)
        // The binding is freshly inflated, so this check always passes here and adds one 0.5dp
        // divider with 20dp margins.
        if (binding.shownRecyclerView.itemDecorationCount == 0) {
            val divider = HorizontalDividerItemDecoration.Builder(context)
                .color(Color.parseColor("#F3F3F3"))
                .size(SizeUtils.dp2px(0.5f))
                .margin(SizeUtils.dp2px(20f))
                .build()
            binding.shownRecyclerView.addItemDecoration(divider)
        }
        //填充属性预览（存在选择属性类型，属性可见设置的过滤）
        val attrList = bean?.tranAttrList(null, null)
        // Keeps the attributes whose type KpiAttrType recognises and whose isShow is true.
        var showAttr = attrList?.filter {
            KpiAttrType.isExist(it?.attrType) && it != null && it.isShow
        }?.toMutableList()
        val itemMaxNums = 4
        // If none are marked to show, it falls back to the first known-type attributes, capped at
        // 4. For example, 6 known attributes with none shown give the first 4, and 3 give all 3.
        if (CollectionUtils.isEmpty(showAttr)) {
            showAttr = attrList?.filter {
                KpiAttrType.isExist(it?.attrType)
            }?.toMutableList()
            val tmpSize = CollectionUtils.size(showAttr)
            // subList returns a view backed by the filtered list.
            showAttr = showAttr?.subList(0, if (tmpSize < itemMaxNums) tmpSize else itemMaxNums)
        }
        val adapter = AttrEditMultiAdapter(showAttr)
        binding.shownRecyclerView.adapter = adapter

        // Tapping a preview row or the whole card both open the editor for a new object.
        adapter.setOnItemClickListener { _, _, _ ->
            gotoEditKpiAttr(bean, -1)
        }
        binding.root.setOnClickListener {
            gotoEditKpiAttr(bean, -1)
        }
        return binding.root
    }


    /*******************************************************************************************************************
     * ================================================事件相关================================================
     *******************************************************************************************************************/

    companion object {
        /**
         * Shared by every provider instance. Each gotoEditKpiAttr replaces it, so only the bean
         * from the most recent launch gets the result.
         */
        var onResultCallListener: SimpleCallback<KpiContentBean?>? = null
    }

    /**
     * Position -1 is passed from the footer and the empty views; other values are the tapped row
     * index.
     */
    private fun gotoEditKpiAttr(
        bean: KpiContentBean?,
        position: Int
    ) {
        //进入内容编辑页面
        onResultCallListener = SimpleCallback<KpiContentBean?> {
            //更新内容
            bean?.resetObjectData(it)
            getAdapter()?.notifyDataSetChanged()
            setEditKpiFlag()
        }
        KpiAttrEditActivity.start(context, itemName, isPreview, bean, position)
    }

    /**
     * Only has an effect when the hosting activity is KpiCateEditActivity; in any other host it
     * does nothing.
     */
    private fun setEditKpiFlag() {
        //刷新内容的只是只有分类页面采用
        val activity = Utils.getActivity(context)
        if (activity is KpiCateEditActivity) {
            activity.setEditKpi()
        }
    }

    /**
     * Persists the bean with one object already removed, and calls callback with true only when no
     * request is needed or the request succeeds.
     */
    private fun deleteContentItem(
        bean: KpiContentBean?,
        callback: SimpleCallback<Boolean>?
    ) {
        // A null bean or blank JSON skips the network call and reports success at once, so the
        // caller removes the row locally.
        if (bean == null) {
            callback?.onResult(true)
            return
        }
        // The bean is serialised as a one-element list.
        val contentJson = DataProcess.toContentJson(listOf(bean))
        if (StringUtils.isTrimEmpty(contentJson)) {
            callback?.onResult(true)
            return
        }
        // The loading dialog is dismissed on both success and failure.
        showLoadingDialog()
        ConcatHttp.execute(CreditApi.fillContent(bean.subjectId, contentJson),
            object : RespCallback<String>() {
                override fun onSubscribe(d: Disposable) {
                    // The subscription is registered with the provider so it can be disposed
                    // together with the provider's other work.
                    this@ContentEditObjProvider.addDisposable(d)
                }

                override fun onDataSuccess(data: String?) {
                    this@ContentEditObjProvider.dismissLoadingDialog()
                    callback?.onResult(true)
                }

                // On failure only a toast is shown; the callback is not called, so the row and
                // bean keep the object.
                override fun onFailure(errorMsg: String?) {
                    this@ContentEditObjProvider.dismissLoadingDialog()
                    ToastMaker.showLong(errorMsg)
                }
            })
    }
}
