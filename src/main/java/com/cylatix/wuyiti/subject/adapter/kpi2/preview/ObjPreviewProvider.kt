/*
 * Renders one content-item indicator node (KpiObjBean) as a preview row: its name, an optional
 * remark with its first image, a list of audit marks and a nested list of content entries. Audit
 * marks are added through a dialog opened by the row's audit button and deleted through each
 * mark's delete button. Both paths first refuse the person app with a toast, then run a network
 * request that shows a loading dialog, and only on success change the local data and views.
 * collectId and isCanAudit are mutable and read at bind and request time, so the owning adapter
 * can change them after construction.
 */
package com.cylatix.wuyiti.subject.adapter.kpi2.preview

import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.CollectionUtils
import com.blankj.utilcode.util.StringUtils
import com.chad.library.adapter.base.entity.node.BaseNode
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cylatix.wuyiti.common.bean.subject.KpiMarkBean
import com.cylatix.wuyiti.common.bean.subject2.KpiObjBean
import com.cylatix.wuyiti.common.services.IAppConfigService
import com.cylatix.wuyiti.common.services.ICadreLoginService
import com.cylatix.wuyiti.common.utils.toLocalMediaListFromUrls
import com.cylatix.wuyiti.module.api.callback.RespCallback
import com.cylatix.wuyiti.module.api.service.ConcatHttp
import com.cylatix.wuyiti.subject.R
import com.cylatix.wuyiti.subject.adapter.kpi2.audit.MarkInfoAdapter
import com.cylatix.wuyiti.subject.adapter.kpi2.base.BaseNodeKpiProvider
import com.cylatix.wuyiti.subject.adapter.kpi2.base.ProviderType
import com.cylatix.wuyiti.subject.databinding.StateSimpleEmptyBinding
import com.cylatix.wuyiti.subject.dialog.KpiMarkAddDialogV2
import com.cylatix.wuyiti.subject.dialog.KpiObjRemarkDialog
import com.cylatix.wuyiti.subject.network.SubjectApi

import core.colin.basic.utils.KeyboardUtils
import core.colin.basic.utils.display.ResUtils
import core.colin.basic.utils.listener.OnClickListener2
import core.colin.basic.utils.listener.SimpleCallback

import io.reactivex.disposables.Disposable

import org.weldera.common.dialog.TipNewDialog
import org.weldera.common.glide.GlideHelper
import org.weldera.common.utils.ToastMaker
import org.joda.time.DateTime

/**
 * 内容项指标
 */
class ObjPreviewProvider(var collectId: String? = null, var isCanAudit: Boolean = false) :
    BaseNodeKpiProvider() {
    init {
        // Registering the button lets the base provider route its clicks to onChildClick below.
        addChildClickViewIds(R.id.btn_audit_mark)
    }

    override val itemViewType: Int get() = ProviderType.obj_preview_node.type

    override val layoutId: Int get() = R.layout.item_attr_obj_preview

    override fun convert(holder: BaseViewHolder, node: BaseNode) {
        val item: KpiObjBean = node as KpiObjBean
        holder.setText(R.id.tv_obj_name, item.showName)
        // The whole remark block is hidden when the item reports no object remark.
        holder.setGone(R.id.ll_remark_info, !item.hasObjRemark())
        val remarkFileList = item.objectRemark?.customAttr.toLocalMediaListFromUrls()
        // Only the first media entry built from the remark's customAttr is shown; the rest are
        // ignored.
        val objRemarkImgUrl = remarkFileList?.firstOrNull()?.path
        if (!StringUtils.isTrimEmpty(objRemarkImgUrl)) {
            holder.getView<View>(R.id.iv_remark_pic).visibility = View.VISIBLE
            GlideHelper.with(context).load(objRemarkImgUrl).into(holder.getView(R.id.iv_remark_pic))
        } else {
            holder.getView<View>(R.id.iv_remark_pic).visibility = View.GONE
            // Clearing the drawable keeps a recycled holder from still showing the previous row's
            // image.
            holder.getView<ImageView>(R.id.iv_remark_pic).setImageDrawable(null)
        }
        // With a null customRemark the label is still shown, followed by ": " and nothing.
        holder.getView<TextView>(R.id.tv_remark_content).text =
            "${ResUtils.getString(R.string.kpi_desc)}: ${item.objectRemark?.customRemark ?: ""}"
        // The listener is replaced on every bind so it always opens the dialog for the item now
        // bound.
        holder.getView<View>(R.id.ll_remark_info).setOnClickListener(object : OnClickListener2() {
            override fun onClick2(v: View) {
                KpiObjRemarkDialog.with(context)
                    .isPreview(true)
                    .bean(item.objectRemark)
                    .show()
            }
        })
        // The mark section shows only when auditing is allowed and objKey is blank; for example,
        // isCanAudit true with objKey "personInfo" keeps it hidden.
        holder.setGone(R.id.layout_mark, !(isCanAudit && StringUtils.isTrimEmpty(item.objKey)))
        updateMarkList(holder.getView(R.id.mark_recycler_view), item.markList)
        //内容项指标条目列表
        val attrRecyclerView: RecyclerView = holder.getView(R.id.attr_content_recycler_view)
        // A new layout manager and adapter are set on every bind; disabling nested scrolling lets
        // the inner list move with the outer one.
        attrRecyclerView.setLayoutManager(LinearLayoutManager(context))
        attrRecyclerView.setNestedScrollingEnabled(false)
        val attrInputAdapter =
            ContentPreviewAdapter(item.dataType, item.showName, item.contentList)
        // The inflated empty-state view is shown by the adapter when contentList has no entries.
        val binding = StateSimpleEmptyBinding.inflate(LayoutInflater.from(context))
        attrInputAdapter.setEmptyView(binding.root)
        attrRecyclerView.setAdapter(attrInputAdapter)
    }


    /**
     * Hides the list for a null or empty markList, then always attaches a fresh MarkInfoAdapter
     * that shares the same list instance, so its remove calls also change the bean's markList.
     */
    private fun updateMarkList(markRecyclerView: RecyclerView, markList: MutableList<KpiMarkBean>?) {
        markRecyclerView.visibility =
            if (CollectionUtils.isNotEmpty(markList)) View.VISIBLE else View.GONE
        markRecyclerView.layoutManager = LinearLayoutManager(context)
        markRecyclerView.setNestedScrollingEnabled(false)
        val markInfoAdapter = MarkInfoAdapter(isCanAudit, markList)
        markInfoAdapter.addChildClickViewIds(R.id.btn_delete_mark)
        markRecyclerView.setAdapter(markInfoAdapter)
        markInfoAdapter.setOnItemChildClickListener { adapter, view, position ->
            if (ARouter.getInstance()
                    .navigation(IAppConfigService::class.java).isPersonApp
            ) {
                // The permission check runs before any child view is looked at, so every child
                // click is blocked in the person app.
                ToastMaker.showLong("您暂无操作权限")
                return@setOnItemChildClickListener
            }
            val item: KpiMarkBean = markInfoAdapter.getItem(position)
            if (view.id == R.id.btn_delete_mark) {
                TipNewDialog.with(context).message(R.string.delete_kpi_mark_tips)
                    .onYes({
                        deleteAuditMark(item?.id, {
                            markInfoAdapter.remove(item)
                        })
                    }).show()
            }
        }
    }


    /**
     * 只要 项点击就会触发
     *
     * @param helper BaseViewHolder的实现
     * @param view 被点击的view
     * @param data 当前点击的项数据
     * @param position 点击的项，不包含header的position
     */
    override fun onChildClick(helper: BaseViewHolder, view: View, data: BaseNode, position: Int) {
        // The soft keyboard is hidden before any dialog opens.
        KeyboardUtils.hideSoftInput(context)
        val item = data as KpiObjBean
        if (view.id == R.id.btn_audit_mark) {
            if (ARouter.getInstance()
                    .navigation(IAppConfigService::class.java).isPersonApp
            ) {
                ToastMaker.showLong("您暂无操作权限")
                return
            }
            // The dialog hands back the object and the typed text; on a successful request the new
            // mark is appended to the item and only this row is redrawn.
            KpiMarkAddDialogV2.with().setKpiObj(item)
                ?.callback({ kpiObj, markContent ->
                    addAuditMark(kpiObj?.groupSeq, kpiObj?.objSeq, markContent) {
                        item.addAuditMark(it)
                        getAdapter()?.let { adapter ->
                            val parentIndex: Int = adapter.findParentNode(position)
                            val node: BaseNode = adapter.getItem(parentIndex)
                            val index: Int? = node.childNode?.indexOf(data)
                            if (index != null && index >= 0) {
                                adapter.nodeSetData(node, index, data)
                            } else {
                                adapter.notifyDataSetChanged()
                            }
                        }
                    }
                })?.show(context)
        }
    }


    //审核指标添加
    private fun addAuditMark(
        groupSeq: String?,
        objSeq: String?,
        markContent: String?,
        callback: SimpleCallback<KpiMarkBean>?
    ) {
        // The loading dialog opened here is closed in both the success and the failure branch.
        showLoadingDialog()
        ConcatHttp.execute(SubjectApi.addAuditMark(collectId, groupSeq, objSeq, markContent),
            object : RespCallback<String?>() {
                // The subscription is handed to addDisposable as soon as the request starts.
                override fun onSubscribe(d: Disposable) = addDisposable(d)

                override fun onDataSuccess(resp: String?) {
                    dismissLoadingDialog()
                    val markBean = KpiMarkBean().apply {
                        // The response string is used as the new mark's id; every other field is
                        // filled locally from the arguments, the logged-in user and the current
                        // time as "yyyy-MM-dd HH:mm:ss".
                        id = resp
                        collectId = this@ObjPreviewProvider.collectId
                        this.groupSeq = groupSeq
                        this.objSeq = objSeq
                        markerName = ARouter.getInstance()
                            .navigation(ICadreLoginService::class.java).getName()
                        createdUser = ARouter.getInstance()
                            .navigation(ICadreLoginService::class.java).getUserId()
                        createdTime = DateTime.now().toString("yyyy-MM-dd HH:mm:ss")
                        this.markContent = markContent
                    }
                    callback?.onResult(markBean)
                }

                // On failure the callback is not called, so the item's marks and the row stay
                // unchanged.
                override fun onFailure(errorMsg: String?) {
                    dismissLoadingDialog()
                    ToastMaker.showShort(errorMsg)
                }
            })
    }

    //批注删除
    private fun deleteAuditMark(markId: String?, callback: SimpleCallback<Boolean>?) {
        // A blank id returns before any loading dialog or request, and the callback is never
        // invoked.
        if (StringUtils.isTrimEmpty(markId)) {
            return
        }
        showLoadingDialog()
        ConcatHttp.execute(SubjectApi.deleteAuditMark(markId), object : RespCallback<String?>() {
            override fun onSubscribe(d: Disposable) = addDisposable(d)

            override fun onDataSuccess(resp: String?) {
                dismissLoadingDialog()
                // The response body is ignored; success always reports true.
                callback?.onResult(true)
            }

            override fun onFailure(errorMsg: String?) {
                dismissLoadingDialog()
                ToastMaker.showShort(errorMsg)
            }
        })
    }


}
