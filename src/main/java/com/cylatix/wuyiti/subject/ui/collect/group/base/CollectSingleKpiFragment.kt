/*
 * Shows one KPI object as a header plus a single list of attribute field views, and serves as the
 * base that subclasses extend with their own checks. On first visibility, onVisible reads the
 * inherited currObjBean, draws the header and hands the object's first content list to
 * attrFieldLayout. The fragment registers itself as that adapter's listener, so subclasses can
 * override onFieldListUpdateChanged to adjust the built views. Subclasses can reach those views
 * through attrFieldAdapter and childAttrFieldView.
 */
package com.cylatix.wuyiti.subject.ui.collect.group.base

import android.view.View
import com.cylatix.wuyiti.common.bean.subject2.KpiAttrContentBean
import com.cylatix.wuyiti.common.bean.subject2.KpiObjBean
import com.cylatix.wuyiti.subject.R
import com.cylatix.wuyiti.subject.databinding.FragmentCollectSingleKpiBinding
import com.cylatix.wuyiti.subject.ui.collect.group.ICollectFragment
import com.cylatix.wuyiti.subject.utils.createCollectObjHeaderView
import com.cylatix.wuyiti.subject.view.attrfiled.AttrFieldViewMultiAdapter
import com.cylatix.wuyiti.subject.view.attrfiled.IAttrFieldView
import core.colin.basic.utils.display.ResUtils
import org.weldera.common.base.presenter.IBasePresenter
import org.weldera.common.utils.MultiStateUtils

/**
 *
 *
 *CollectSingleKpiFragment 单个指标分组基础Fragment
 */
open class CollectSingleKpiFragment(override val objIdKey: String?) :
    ICollectFragment<FragmentCollectSingleKpiBinding, IBasePresenter<*>>(objIdKey),
    AttrFieldViewMultiAdapter.OnAttrFieldViewMultiAdapterListener {

    override fun getLayoutRes(): Int {
        return R.layout.fragment_collect_single_kpi
    }

    override fun initPresenter(): IBasePresenter<*>? {
        return null
    }

    override fun initView() {
    }

    override fun getViewBinding(view: View): FragmentCollectSingleKpiBinding {
        return FragmentCollectSingleKpiBinding.bind(view)
    }

    override fun onVisible(isFirstVisible: Boolean) {
        super.onVisible(isFirstVisible)
        // The build runs only on the first visibility, so later visibility changes do not rebuild
        // the header or the field list.
        if (isFirstVisible) {
            val objTypeBean = currObjBean
            updateObjHeaderView(objTypeBean)
            // Only the first entry of contentList is used. For example, a contentList holding two
            // lists shows only the first one, and a null or empty contentList gives a null item.
            val item: List<KpiAttrContentBean>? =
                if (objTypeBean?.contentList.isNullOrEmpty()) null else objTypeBean?.contentList!![0]
            updateAttrFieldViewList(item)
            //预览没有数据展示为空，工作台（编辑）展示所有
            if (isPreview && item.isNullOrEmpty()) {
                // The empty state is used only in preview. In edit mode a null or empty item still
                // switches to the content view.
                MultiStateUtils.toEmpty(
                    binding.multiStateView,
                    ResUtils.getString(R.string.data_not_fill_info)
                )
            } else {
                MultiStateUtils.toContent(binding.multiStateView)
            }
        }
    }

    /**
     * The edit and delete callbacks call this method again with the same objBean after the remark
     * changes, so the header is redrawn with the new remark.
     */
    fun updateObjHeaderView(objBean: KpiObjBean?) {
        binding.layoutObjHeader.createCollectObjHeaderView(
            requireContext(),
            objBean,
            isPreview,
            auditStatus,
            {
                //编辑备注
                editObjRemarkOnClick(objBean) {
                    //刷新
                    updateObjHeaderView(objBean)
                }
            },
            {
                //删除备注
                deleteObjRemarkOnClick(objBean) {
                    //刷新
                    updateObjHeaderView(objBean)
                }
            }
        )
    }

    private fun updateAttrFieldViewList(item: List<KpiAttrContentBean>?) {
        // The preview flag and the listener are set before the list is filled, so they are in
        // place when setListAdapter builds the field views.
        binding.attrFieldLayout.setPreview(isPreview)
        binding.attrFieldLayout.setOnAttrFieldViewMultiAdapterListener(this)
        binding.attrFieldLayout.setListAdapter(item, collectId, subjectType)
    }

    /**
     * @return 主属性列表对象
     */
    val attrFieldAdapter: AttrFieldViewMultiAdapter? get() {
        // attrFieldLayout is itself the adapter, so it is returned directly.
        return binding.attrFieldLayout
    }

    /**
     * @return 所有的属性对象列表
     */
    val childAttrFieldView: List<IAttrFieldView>? get() {
        // Null when attrFieldAdapter is null, and callers must handle that case.
        return attrFieldAdapter?.childAttrFieldView
    }
}
