/*
 * Binds each KPI item of one category to a row showing its numbered title, its remark text and
 * picture, its audit marks and an editable content list, and handles taps on the row's delete and
 * remark controls. convert reads the shared typeBean on every bind to choose the title and to hide
 * controls for the negative-info dimension, and isPreview hides editing controls as well. Taps go
 * through onItemChildClick to a confirm dialog or to the remark dialog. Confirmed deletions call
 * the server, and the local bean is cleared or removed only when the call succeeds.
 */
package com.cylatix.wuyiti.subject.v1.adapter.kpi.collect.item

import android.view.View
import android.widget.ImageView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator

import cn.iwgang.simplifyspan.SimplifySpanBuild
import cn.iwgang.simplifyspan.unit.SpecialTextUnit

import com.blankj.utilcode.util.CollectionUtils
import com.blankj.utilcode.util.StringUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cylatix.wuyiti.common.enums.subject.KpiDimension
import com.cylatix.wuyiti.common.utils.toLocalMediaListByMediaType
import com.cylatix.wuyiti.module.api.callback.RespCallback
import com.cylatix.wuyiti.module.api.service.ConcatHttp
import com.cylatix.wuyiti.subject.adapter.kpi2.audit.MarkInfoAdapter
import com.cylatix.wuyiti.subject.adapter.kpi2.base.BaseQuickKpiAdapter
import com.cylatix.wuyiti.subject.v1.R
import com.cylatix.wuyiti.subject.v1.adapter.kpi.collect.content.ContentEditMultiAdapter
import com.cylatix.wuyiti.subject.v1.bean.KpiItemBean
import com.cylatix.wuyiti.subject.v1.bean.KpiTypeBean
import com.cylatix.wuyiti.subject.v1.dialog.KpiItemRemarkDialog
import com.cylatix.wuyiti.subject.v1.network.CreditApi

import core.colin.basic.utils.KeyboardUtils
import core.colin.basic.utils.display.ResUtils

import io.reactivex.disposables.Disposable

import org.weldera.common.dialog.TipNewDialog
import org.weldera.common.glide.GlideHelper
import org.weldera.common.utils.ToastMaker

class KpiItemEditAdapterV2(private val isPreview: Boolean = false, data: MutableList<KpiItemBean>? = null)
    : BaseQuickKpiAdapter<KpiItemBean, BaseViewHolder>(R.layout.sub_v1_item_kpi_item, data),
    OnItemChildClickListener {

    /**
     * Category that every row reads on each bind; when it is null the title falls back to an empty
     * name and the category counts as having no sub-items, and a change shows only after the rows
     * are bound again.
     */
    var typeBean: KpiTypeBean? = null

    init {
        // Only taps on these child views reach onItemChildClick, so any new clickable view in the
        // row layout must be registered here too.
        addChildClickViewIds(R.id.btn_delete_item, R.id.btn_add_remark, R.id.ll_remark, R.id.btn_delete_remark)
        setOnItemChildClickListener(this)
    }

    override fun convert(helper: BaseViewHolder, itemBean: KpiItemBean) {
        val isHasSubItem = typeBean?.isHasSubitem ?: false
        var itemName: String? = typeBean?.typeName ?: ""
        val kpiDimensionType = typeBean?.kpiDimensionType?: ""
        val isNegativeInfo = KpiDimension.negative_info.name.equals(kpiDimensionType)
        val isCustomType =  itemBean?.isCustomType ?: false
        val kpiStem =  itemBean?.kpiStem

        // The item's own stem replaces the category name when the stem has text, when the item is
        // custom, or when the category has sub-items; e.g. category "Safety" with stem "Fire
        // drill" is titled "Fire drill".
        if (!StringUtils.isTrimEmpty(kpiStem) || isCustomType || isHasSubItem) {
            itemName = kpiStem
        }
        // The 1-based number comes from the bean's position in data, so the third bean shows
        // "3、...", and because indexOf matches by equality, two equal beans would both show the
        // first one's number.
        val index = (data.indexOf(itemBean) + 1)

        val spanBuilder: SimplifySpanBuild = SimplifySpanBuild()
        spanBuilder.append(SpecialTextUnit("$index、$itemName"))
        if (itemBean?.isRequired == true){
            spanBuilder.append(SpecialTextUnit(" *").setTextColor(ResUtils.getColor(context, R.color.color_accent_red)))
        }
        helper.setText(R.id.tv_item_name, spanBuilder.build())

        helper.setText(R.id.tv_remark_content,"${context.getString(R.string.kpi_desc)}: ${itemBean?.remark}")
        // Only the first media entry parsed from picUrl is shown as the remark picture.
        val media = itemBean?.picUrl.toLocalMediaListByMediaType()?.firstOrNull()
        val remarkPic:String? = media?.path
        val imageView = helper.getView<ImageView>(R.id.iv_remark_pic)
        if (!StringUtils.isTrimEmpty(remarkPic)) {
            imageView.visibility = View.VISIBLE
            GlideHelper.with(context)
                .load(remarkPic)
                .into(imageView)
        } else {
            imageView.visibility = View.GONE
            // Clearing the drawable stops a recycled row from keeping the previous item's picture.
            imageView.setImageDrawable(null)
        }

        val isHasRemark = itemBean?.hasRemark() ?: false
        helper.setGone(R.id.ll_remark, !isHasRemark)
        // Once a remark exists the add button is hidden, and the remark block itself becomes the
        // tap target for editing it; the delete-remark button sits in that block, which is hidden
        // when there is no remark.
        helper.setGone(R.id.btn_add_remark, isNegativeInfo || isHasRemark || isPreview)
        helper.setGone(R.id.btn_delete_remark, isNegativeInfo || isPreview)
        //只有自定义的才可以删除事项
        if(isCustomType) {
            helper.setVisible(R.id.tv_item_custom_content, true)
            helper.setText(R.id.tv_item_custom_content, itemBean?.customContent)
            // Custom items can still lose their delete button for negative-info categories or in
            // preview.
            helper.setGone(R.id.btn_delete_item, isNegativeInfo || isPreview)
        }else{
            helper.setGone(R.id.tv_item_custom_content, true)
            helper.setGone(R.id.btn_delete_item, true)
        }

        //set mark info
        val markListView: RecyclerView = helper.getView(R.id.mark_list)
        markListView.isNestedScrollingEnabled = false
        // The nested list gets a new layout manager and a new MarkInfoAdapter on every bind, with
        // change animations turned off.
        markListView.layoutManager = LinearLayoutManager(context)
        val animator = markListView.itemAnimator;
        if (animator is SimpleItemAnimator) {
            animator.setSupportsChangeAnimations(false)
        }
        markListView.adapter = MarkInfoAdapter(false, itemBean?.markList)
        // Items that carry audit marks get a highlighted title background, and the mark list is
        // hidden when there are none.
        if (CollectionUtils.isEmpty(itemBean?.markList)){
            helper.setBackgroundColor(R.id.ll_item_name, ResUtils.getColor(context, android.R.color.transparent))
            markListView.visibility = View.GONE
        }else{
            helper.setBackgroundColor(R.id.ll_item_name, ResUtils.getColor(context, R.color.audit_mark_bg))
            markListView.visibility =  View.VISIBLE
        }

        //set kpi content
        val recyclerView: RecyclerView = helper.getView(R.id.content_recycler_view)
        recyclerView.isNestedScrollingEnabled = false
        recyclerView.layoutManager = LinearLayoutManager(context)
        val itemAnimator = recyclerView.itemAnimator;
        if (itemAnimator is SimpleItemAnimator) {
            itemAnimator.setSupportsChangeAnimations(false)
        }

        // A new content adapter is built per bind and given the resolved item name, so the content
        // rows use the same title as this row.
        val adapter = ContentEditMultiAdapter(2, isPreview)
        adapter.setItemName(itemName)
        recyclerView.adapter = adapter
        adapter.setList(itemBean?.contentList)
    }

    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // Hides the soft keyboard before any dialog opens.
        KeyboardUtils.hideSoftInput(context)
        val bean = adapter.getItem(position) as KpiItemBean
        if (view.id == R.id.btn_delete_item) {
            TipNewDialog.with(context)
                .message(ResUtils.getString(R.string.delete_kpi_item_tips))
                .onYes { v -> deleteSubjectKpiItem(bean)
                }.show()
        } else if (view.id == R.id.btn_add_remark || view.id == R.id.ll_remark) {
            KpiItemRemarkDialog.with(context)
                .isPreview(isPreview)
                .bean(bean)
                .callback {
                // After the remark dialog reports back, all rows are redrawn so the remark block
                // and the add button match the bean.
                notifyDataSetChanged()
            }.show()
        }else if (view.id == R.id.btn_delete_remark) {
            TipNewDialog.with(context)
                .message(ResUtils.getString(R.string.delete_kpi_remark_tips))
                .onYes { deleteKpiItemRemark(bean)
                }.show()
        }
    }

    private fun deleteKpiItemRemark(entity: KpiItemBean) {
        // Without both ids no request is sent, and the remark stays as it is.
        if (StringUtils.isTrimEmpty(entity.id) || StringUtils.isTrimEmpty(entity.subjectId)) {
            return
        }
        // A fresh bean carrying only the ids, the type and an empty remark and picture is saved,
        // which clears the remark on the server.
        val param = KpiItemBean()
        param.id = entity.id
        param.subjectId = entity.subjectId
        param.typeId = entity.typeId
        param.remark = ""
        param.picUrl = ""
        ConcatHttp.execute(CreditApi.saveOrUpdateKpiItem(param), object : RespCallback<KpiItemBean?>() {
            public override fun onSubscribe(d: Disposable) {
                // The subscription goes to addDisposable so the pending request is kept with this
                // adapter.
                addDisposable(d)
            }

            public override fun onDataSuccess(result: KpiItemBean?) {
                // Local fields are cleared only after the server confirms the change.
                entity.remark = ""
                entity.picUrl = ""
                notifyDataSetChanged()
            }

            public override fun onFailure(errorMsg: String?) {
                // On failure only the message is shown, and the bean keeps its remark.
                ToastMaker.showLong(errorMsg)
            }
        })
    }

    private fun deleteSubjectKpiItem(entity: KpiItemBean) {
        if (StringUtils.isTrimEmpty(entity.id)) {
            return
        }
        ConcatHttp.execute(CreditApi.deleteKpiItem(entity.id), object : RespCallback<String?>() {
            override fun onDataSuccess(data: String?) {
                // The item is taken out of the list only after the server confirms the deletion,
                // and on failure a short toast is the only result.
                remove(entity)
            }

            public override fun onFailure(errorMsg: String?) {
                ToastMaker.showShort(errorMsg)
            }
        })
    }
}
