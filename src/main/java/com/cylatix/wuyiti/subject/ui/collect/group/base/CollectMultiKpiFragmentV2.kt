/*
 * Shows the current object's content entries in a list, where each entry is a list of
 * KpiAttrContentBean, and lets the user add, edit or delete entries. Tapping an entry or the
 * footer starts MultiAttrEditActivity through an activity-result launcher, and the result comes
 * back with an index and the filled attribute list. Each change is applied to a deep clone of
 * currObjBean, and that clone is handed to doSaveCollectObj. The adapter is changed only inside
 * the callback given to that save call. The header and the list are filled once, on first
 * visibility.
 */
package com.cylatix.wuyiti.subject.ui.collect.group.base

import android.app.Activity
import android.content.Intent
import android.view.View

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator

import com.blankj.utilcode.util.CloneUtils
import com.blankj.utilcode.util.CollectionUtils
import com.blankj.utilcode.util.LogUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.gson.reflect.TypeToken
import com.cylatix.wuyiti.common.bean.subject2.KpiAttrContentBean
import com.cylatix.wuyiti.common.bean.subject2.KpiObjBean
import com.cylatix.wuyiti.subject.R
import com.cylatix.wuyiti.subject.adapter.kpi2.collect.ObjContentEditAdapterV2
import com.cylatix.wuyiti.subject.databinding.FragmentCollectMultiKpiBinding
import com.cylatix.wuyiti.subject.ui.collect.group.ICollectFragment
import com.cylatix.wuyiti.subject.ui.collect.group.MultiAttrEditActivity
import com.cylatix.wuyiti.subject.utils.createCollectObjHeaderView

import org.weldera.common.base.presenter.IBasePresenter
import org.weldera.common.dialog.TipNewDialog

class CollectMultiKpiFragmentV2(override val objIdKey: String?) : ICollectFragment<FragmentCollectMultiKpiBinding, IBasePresenter<*>>(objIdKey),
    ObjContentEditAdapterV2.OnObjEditContentV2Listener {

    /**
     * Stays null until initView registers it, so gotoEditKpiAttr does nothing before then.
     */
    private var launcher: ActivityResultLauncher<Intent>? = null

    override fun getLayoutRes(): Int {
        return R.layout.fragment_collect_multi_kpi
    }

    override fun getViewBinding(view: View): FragmentCollectMultiKpiBinding {
        return FragmentCollectMultiKpiBinding.bind(view)
    }

    lateinit var contentEditAdapter: ObjContentEditAdapterV2
    override fun initView() {
        binding.contentRecyclerView.isNestedScrollingEnabled = false
        binding.contentRecyclerView.layoutManager = LinearLayoutManager(context)
        (binding.contentRecyclerView.itemAnimator as SimpleItemAnimator?)?.supportsChangeAnimations = false
        contentEditAdapter = ObjContentEditAdapterV2(requireContext(), isPreview)
        contentEditAdapter.setObjEditContentV2Listener(this)
        binding.contentRecyclerView.adapter = contentEditAdapter


        // The result's "position" extra chooses the action. With 3 entries, -1 appends, 2 replaces
        // the third entry, and 3 is ignored.
        launcher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (it.resultCode == Activity.RESULT_OK && it.data != null) {
                // A missing extra falls back to -1, so it is treated as an append.
                val position = it.data!!.getIntExtra("position", -1)
                val fillContentList = it.data!!.getParcelableArrayListExtra<KpiAttrContentBean>("data")
                LogUtils.dTag(TAG, "position = $position")
                if (CollectionUtils.isEmpty(fillContentList)) {
                    return@registerForActivityResult
                }
                if (position >= contentEditAdapter.data.size) {
                    return@registerForActivityResult
                }
                // The clone is edited instead of currObjBean, so this code leaves the current bean
                // unchanged until the save callback.
                val clone = CloneUtils.deepClone(currObjBean, object : TypeToken<KpiObjBean>() {}.type)
                // a negative position appends a new entry, otherwise the entry at position is replaced
                if (position < 0) {
                    clone?.contentList?.add(fillContentList)
                } else if (position < contentEditAdapter.data.size) {
                    clone?.contentList?.set(position, fillContentList)
                }
                // Content is not validated here because each entry was filled in
                // MultiAttrEditActivity.
                doSaveCollectObj(isCheckContent = false, objBean = clone) {
                    if (position < 0) {
                        contentEditAdapter.addData(fillContentList)
                    } else if (position < contentEditAdapter.data.size) {
                        contentEditAdapter.setData(position, fillContentList)
                    }
                }
            }
        }

    }

    override fun initPresenter(): IBasePresenter<*>? {
        return null
    }

    override fun onVisible(isFirstVisible: Boolean) {
        super.onVisible(isFirstVisible)
        // This runs only on the first visibility, so later visits keep the adapter's current list.
        if (isFirstVisible) {
            val objBean = currObjBean
            updateObjHeaderView(objBean)
            contentEditAdapter.objDataType = objBean?.dataType
            contentEditAdapter.objName = objBean?.showName
            contentEditAdapter.setNewInstance(objBean?.contentList)
        }
    }

    private fun updateObjHeaderView(objBean: KpiObjBean?) {
        // Editing or deleting the remark redraws the header from the same objBean.
        binding.layoutObjHeader.createCollectObjHeaderView(
            requireContext(),
            objBean,
            isPreview,
            auditStatus,
            { editObjRemarkOnClick(objBean) { updateObjHeaderView(objBean) } },
            { deleteObjRemarkOnClick(objBean) { updateObjHeaderView(objBean) } }
        )
    }

    override fun onFooterClick(adapter: BaseQuickAdapter<*, *>?) {
        // The object's full attribute list is the template for a new entry, and -1 makes the
        // result append it.
        gotoEditKpiAttr(currObjBean?.allAttrContentList, -1)
    }

    override fun onDeleteClick(adapter: BaseQuickAdapter<*, *>?, position: Int) {
        TipNewDialog.with(context)
            .message(R.string.delete_kpi_content_attr_tips)
            .onYes {
                // The entry is removed from the clone first, and the adapter row is removed only
                // in the save callback, so the list and the saved data stay aligned.
                val clone = CloneUtils.deepClone(currObjBean, object : TypeToken<KpiObjBean>() {}.type)
                clone?.contentList?.removeAt(position)
                doSaveCollectObj(isCheckContent = false, objBean = clone) { contentEditAdapter.removeAt(position) }
            }
            .show()
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>?, position: Int) {
        // Sends the clicked entry's attribute list along with its index, so the result replaces
        // that same entry.
        gotoEditKpiAttr(contentEditAdapter.getItem(position), position)
    }

    private fun gotoEditKpiAttr(fillAttrList: List<KpiAttrContentBean>?, position: Int) {
        // The name, preview flag, index, collect id and subject type are passed to the edit
        // screen, and the handler in initView reads the index back from the result.
        launcher?.launch(MultiAttrEditActivity.getIntent(requireContext(), contentEditAdapter.objName, isPreview, position, collectId, subjectType, fillAttrList))
    }

}
