/*
 * Binds a custom KPI category node in a node-tree list and handles taps on its delete and remark
 * controls. convert shows the name, custom content, remark text and the first remark picture, and
 * hides the editing controls for negative-info categories or in preview mode. Both deletions ask
 * for confirmation in a dialog first. One deletion removes the category through
 * CreditApi.deleteKpiType and the other clears its remark and picture through saveOrUpdateKpiType,
 * while the remark row and the add button open KpiCateRemarkDialog. Each request's subscription is
 * passed to addDisposable, and the local bean or adapter changes only inside the success
 * callbacks.
 */
package com.cylatix.wuyiti.subject.v1.adapter.kpi.collect.cate

import android.view.View
import android.widget.ImageView

import com.blankj.utilcode.util.CollectionUtils
import com.blankj.utilcode.util.StringUtils
import com.chad.library.adapter.base.entity.node.BaseNode
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cylatix.wuyiti.common.enums.subject.KpiDimension
import com.cylatix.wuyiti.common.utils.toLocalMediaListByMediaType
import com.cylatix.wuyiti.module.api.callback.RespCallback
import com.cylatix.wuyiti.module.api.service.ConcatHttp
import com.cylatix.wuyiti.subject.adapter.kpi2.base.BaseNodeKpiProvider
import com.cylatix.wuyiti.subject.adapter.kpi2.base.ProviderType
import com.cylatix.wuyiti.subject.v1.R
import com.cylatix.wuyiti.subject.v1.adapter.kpi.base.OnKpiNodeListener
import com.cylatix.wuyiti.subject.v1.bean.KpiTypeBean
import com.cylatix.wuyiti.subject.v1.dialog.KpiCateRemarkDialog
import com.cylatix.wuyiti.subject.v1.network.CreditApi

import core.colin.basic.utils.display.ResUtils

import io.reactivex.disposables.Disposable

import org.weldera.common.dialog.TipNewDialog
import org.weldera.common.glide.GlideHelper
import org.weldera.common.utils.ToastMaker

class KpiCateCustomEditProviderV2(
    private val isPreview: Boolean,
    private val onKpiNodeListener: OnKpiNodeListener?
) : BaseNodeKpiProvider() {
    /**
     * Registering these ids is what routes their taps to onChildClick, so a view missing from this
     * list never reaches the when branches.
     */
    init {
        addChildClickViewIds(
            R.id.btn_delete_cate,
            R.id.ll_remark,
            R.id.btn_add_remark,
            R.id.btn_delete_remark,
        )
    }

    override val itemViewType: Int
        get() = ProviderType.KpiCategoryCustom.type
    override val layoutId: Int
        get() = R.layout.sub_v1_item_kpi_cate_custom

    override fun convert(holder: BaseViewHolder, node: BaseNode) {
        val bean = node as KpiTypeBean
        val isNegativeInfo = KpiDimension.negative_info.name == bean.kpiDimensionType
        val isOther = KpiDimension.other.name == bean.kpiDimensionType
        var cateName = bean.typeName
        // A blank name on an "other" category falls back to the enum's display text, while a blank
        // name on any other dimension stays blank.
        if (StringUtils.isTrimEmpty(cateName) && isOther) {
            cateName = KpiDimension.other.desc
        }
        holder.setText(R.id.tv_cate_name, cateName)
        holder.setText(R.id.tv_custom_content, bean.customContent)

        // Negative-info categories and preview mode both hide this button, so in either case the
        // category cannot be deleted from this row.
        holder.setGone(R.id.btn_delete_cate, isNegativeInfo || isPreview)
        holder.setText(R.id.tv_remark_content, ResUtils.getString(R.string.kpi_desc) + ": " + bean.remark)
        // Only the first media entry parsed from picUrl becomes the thumbnail, and an empty list
        // leaves thumbPath null, which hides the image.
        val mediaList = bean.picUrl.toLocalMediaListByMediaType()
        val thumbPath: String? = if (CollectionUtils.isEmpty(mediaList)) {
            null
        } else mediaList[0].path
        val imageView = holder.getView<ImageView>(R.id.iv_remark_pic)
        if (!StringUtils.isTrimEmpty(thumbPath)) {
            imageView.visibility = View.VISIBLE
            GlideHelper.with(context)
                .load(thumbPath)
                .into(imageView)
        } else {
            imageView.visibility = View.GONE
            // Clearing the drawable stops a recycled holder from keeping the previous row's
            // picture on the hidden view.
            imageView.setImageDrawable(null)
        }

        val hasRemark = bean.hasRemark()
        holder.setGone(R.id.ll_remark, !hasRemark)
        // The add button appears only when there is no remark yet and editing is allowed, so the
        // remark row and the add button never show together.
        holder.setGone(R.id.btn_add_remark, hasRemark || isNegativeInfo || isPreview)
        holder.setGone(R.id.btn_delete_remark, isNegativeInfo || isPreview)
    }

    /**
     * The two delete buttons act only after the user confirms, and both ll_remark and
     * btn_add_remark open the same remark dialog, which receives the preview flag.
     */
    override fun onChildClick(helper: BaseViewHolder, view: View, node: BaseNode, position: Int) {
        super.onChildClick(helper, view, node, position)
        val bean = node as KpiTypeBean
        when {
            view.id == R.id.btn_delete_cate -> {
                TipNewDialog.with(context)
                    .message(R.string.delete_kpi_cate_tips)
                    .onYes {
                        deleteCate(bean)
                    }
                    .show()
            }
            view.id == R.id.ll_remark || view.id == R.id.btn_add_remark -> {
                KpiCateRemarkDialog.with(context)
                    .isPreview(isPreview)
                    .bean(bean)
                    .callback {
                        // The whole list is redrawn so that convert rereads the bean's remark and
                        // picture after the dialog closes.
                        getAdapter()!!.notifyDataSetChanged()
                    }
                    .show()
            }
            view.id == R.id.btn_delete_remark -> {
                TipNewDialog.with(context)
                    .message(ResUtils.getString(R.string.delete_kpi_remark_tips))
                    .onYes {
                        deleteCateRemark(bean)
                    }
                    .show()
            }
        }
    }

    /**
     * On success the node is removed from the adapter and the listener gets onNodeUpdate(false).
     * On failure the error message shows as a long toast and the list is left as it was.
     */
    private fun deleteCate(bean: KpiTypeBean) {
        ConcatHttp.execute(CreditApi.deleteKpiType(bean.id), object : RespCallback<String>() {
            override fun onSubscribe(disposable: Disposable) {
                addDisposable(disposable)
            }

            override fun onDataSuccess(t: String?) {
                getAdapter()!!.remove(bean)
                onKpiNodeListener?.onNodeUpdate(false)
            }

            override fun onFailure(errorMsg: String?) {
                ToastMaker.showLong(errorMsg)
            }
        })
    }

    private fun deleteCateRemark(entity: KpiTypeBean) {
        // The request sends a new bean holding only the id, subjectId and an empty remark and
        // picUrl, not the whole entity.
        val bean = KpiTypeBean().apply {
            id = entity.id
            subjectId = entity.subjectId
            remark = ""
            picUrl = ""
        }
        ConcatHttp.execute(CreditApi.saveOrUpdateKpiType(bean), object : RespCallback<KpiTypeBean>() {
            override fun onSubscribe(disposable: Disposable) {
                addDisposable(disposable)
            }

            // The response body is ignored, and the shown entity is cleared locally to match what
            // was sent, then rebound through a full redraw.
            override fun onDataSuccess(t: KpiTypeBean?) {
                entity.remark = ""
                entity.picUrl = ""
                getAdapter()!!.notifyDataSetChanged()
            }

            override fun onFailure(errorMsg: String?) {
                ToastMaker.showLong(errorMsg)
            }
        })
    }
}
