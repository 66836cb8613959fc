/*
 * Edits a KPI object that holds several content rows: a header built from the current bean plus a
 * list driven by `ObjContentEditAdapter`. `initView` creates the adapter with the preview flag,
 * and first visibility passes it the bean's metadata and `contentList`. The fragment listens to
 * the adapter: a footer tap appends the bean's `allAttrContentList`, and a delete tap asks for
 * confirmation before removing the row.
 */
package com.cylatix.wuyiti.subject.ui.collect.group.base

import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator

import com.blankj.utilcode.util.CollectionUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.cylatix.wuyiti.common.bean.subject2.KpiObjBean
import com.cylatix.wuyiti.subject.R
import com.cylatix.wuyiti.subject.adapter.kpi2.collect.ObjContentEditAdapter
import com.cylatix.wuyiti.subject.databinding.FragmentCollectMultiKpiBinding
import com.cylatix.wuyiti.subject.ui.collect.group.ICollectFragment
import com.cylatix.wuyiti.subject.utils.createCollectObjHeaderView
import com.cylatix.wuyiti.subject.view.attrfiled.AttrFieldViewMultiAdapter

import org.weldera.common.base.presenter.IBasePresenter
import org.weldera.common.dialog.TipNewDialog

class CollectMultiKpiFragment(override val objIdKey: String?) :
    ICollectFragment<FragmentCollectMultiKpiBinding, IBasePresenter<*>>(objIdKey),
    ObjContentEditAdapter.OnObjEditContentListener,
    AttrFieldViewMultiAdapter.OnAttrFieldViewMultiAdapterListener {
    /**
     * Created in `initView`; `onVisible` and the click callbacks use it, so `initView` must run
     * first.
     */
    private lateinit var contentEditAdapter: ObjContentEditAdapter


    override fun getLayoutRes(): Int {
        return R.layout.fragment_collect_multi_kpi
    }

    override fun getViewBinding(view: View): FragmentCollectMultiKpiBinding {
        return FragmentCollectMultiKpiBinding.bind(view)
    }

    override fun initPresenter(): IBasePresenter<*>? {
        return null
    }

    override fun initView() {
        binding.contentRecyclerView.isNestedScrollingEnabled = false
        binding.contentRecyclerView.layoutManager = LinearLayoutManager(context)
        // Turning off change animations stops rows from cross-fading when one is updated in place;
        // the cast assumes the default animator type.
        binding.contentRecyclerView.itemAnimator?.let {
            (it as SimpleItemAnimator).supportsChangeAnimations = false
        }

        val preview = isPreview
        contentEditAdapter = ObjContentEditAdapter(requireContext(), preview)
        contentEditAdapter.setObjEditContentListener(this)
        binding.contentRecyclerView.adapter = contentEditAdapter
    }

    override fun onVisible(isFirstVisible: Boolean) {
        super.onVisible(isFirstVisible)
        if (isFirstVisible) {
            val objBean = currObjBean
            updateObjHeaderView(objBean)

            // Metadata is set before the list so rows bound from it already see the type, name and
            // ids.
            contentEditAdapter.objDataType = objBean?.dataType
            contentEditAdapter.objName = objBean?.showName
            contentEditAdapter.collectId = collectId
            contentEditAdapter.subjectType = subjectType
            // `setNewInstance` keeps the given list as the adapter's data, so added or removed
            // rows change the bean's `contentList` itself.
            contentEditAdapter.setNewInstance(objBean?.contentList)
        }
    }


    /**
     * The edit and delete callbacks rebuild the header with the same bean after the remark
     * changes.
     */
    fun updateObjHeaderView(objBean: KpiObjBean?) {
        binding.layoutObjHeader.createCollectObjHeaderView(
            requireContext(),
            objBean, isPreview, auditStatus,
            { editObjRemarkOnClick(objBean) { updateObjHeaderView(objBean) } },
            { deleteObjRemarkOnClick(objBean) { updateObjHeaderView(objBean) } },
        )
    }

    /**
     * Appends the whole list on each tap: with three entries, two taps add six rows. Null or empty
     * adds nothing.
     */
    override fun onFooterClick(adapter: BaseQuickAdapter<*, *>) {
        val objBean = currObjBean
        val pendingList = objBean?.allAttrContentList
        if (CollectionUtils.isNotEmpty(pendingList)) {
            contentEditAdapter.addData(pendingList!!)
        }
    }

    /**
     * The row is removed only after the user confirms; the position is the one captured at tap
     * time.
     */
    override fun onDeleteClick(adapter: BaseQuickAdapter<*, *>, position: Int) {
        TipNewDialog.with(context)
            .message(R.string.delete_kpi_content_attr_tips)
            .onYes {
                adapter?.removeAt(position)
            }
            .show()
    }

    /**
     * Returns this fragment so attribute field views report to its callbacks.
     */
    override fun getOnAttrFieldViewMultiAdapterListener(): AttrFieldViewMultiAdapter.OnAttrFieldViewMultiAdapterListener {
        return this
    }
}
