/*
 * Shows loan products as pager tabs, one for each label, filtered by a county the user can change.
 * The presenter is built from the LoanFilterParam extra and holds it as shared, mutable state. A
 * page change writes the chosen label into it, and the area dialog writes the region into it. Each
 * label load rebuilds the pager: after an area change, queryLoanLabelList runs again and
 * onLoanLabelListView replaces the adapter. Each tab's fragment gets its own copy of the filter,
 * so later changes to the shared one do not reach fragments already built.
 */
package com.cylatix.wuyiti.apps.ui.loans.product

import android.content.Context
import android.content.Intent
import android.view.View

import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager

import com.blankj.utilcode.util.GsonUtils
import com.cylatix.wuyiti.apps.R
import com.cylatix.wuyiti.apps.bean.loans.ProductLabelBean
import com.cylatix.wuyiti.apps.databinding.ActivityProductLabelBinding
import com.cylatix.wuyiti.apps.params.LoanFilterParam
import com.cylatix.wuyiti.apps.ui.loans.contract.presenter.ProductLabelPresenter
import com.cylatix.wuyiti.apps.ui.loans.contract.view.ProductLabelView
import com.cylatix.wuyiti.common.bean.common.RegionInfoBean
import com.cylatix.wuyiti.common.bean.params.AreaConfig
import com.cylatix.wuyiti.common.enums.subject.RegionType
import com.cylatix.wuyiti.common.ui.dialog.DialogUtils
import com.cylatix.wuyiti.common.utils.MagicIndicatorUtils

import org.weldera.common.adapter.MultiFragmentPagerAdapter
import org.weldera.common.base.BaseActivity
import org.weldera.common.dialog.TipNewDialog

class ProductLabelActivity : BaseActivity<ActivityProductLabelBinding, ProductLabelPresenter>(),
    ProductLabelView, View.OnClickListener {

    private var pageChangeListener: ViewPager.OnPageChangeListener? = null


    override fun getPageName(): String {
        return "贷款产品分类页"
    }

    override fun getViewBinding() = ActivityProductLabelBinding.inflate(layoutInflater)
    override fun initPresenter(): ProductLabelPresenter {
        return ProductLabelPresenter(intent.getParcelableExtra("filterParam"))
    }
    override fun initView() {
        binding!!.ivBarBack.setOnClickListener(this)
        binding!!.btnSelectArea.setOnClickListener(this)
        queryLoanLabelList()
    }

    private fun queryLoanLabelList() {
        mPresenter.queryLoanLabelList()
    }

    override fun onLoanLabelListView(labelList: List<ProductLabelBean>?) {
        // The starting tab is the label equal to filterParam.label. For example, with labels [A,
        // B, C] and label "B" the index is 1. With label "D", indexOfFirst gives -1, which is
        // clamped to 0 further down. A null list gives 0.
        val initPosition = labelList?.indexOfFirst {
            mPresenter.filterParam.label == it.name
        } ?: 0
        val adapter = MultiFragmentPagerAdapter(
            supportFragmentManager, object : MultiFragmentPagerAdapter.FragmentCreator<ProductLabelBean, Fragment> {
            override fun create(data: ProductLabelBean, pos: Int): Fragment {
                // A JSON round trip gives a deep copy, so setting the label on one tab's filter
                // does not change the shared filter or any other tab's.
                val newFilterParam = GsonUtils.fromJson(
                    GsonUtils.toJson(mPresenter.filterParam), LoanFilterParam::class.java
                )
                newFilterParam.label = data.name
                return ProductListFragment.create( newFilterParam)
            }

            override fun getTitle(data: ProductLabelBean): String {
                return data.name ?: ""
            }
        })
        adapter.setDataList(labelList)
        // The old listener is removed before the pager is rebuilt, so reloads after area changes
        // do not pile up listeners writing the label.
        pageChangeListener?.let { binding!!.viewPager.removeOnPageChangeListener(it) }
        binding!!.viewPager.setAdapter(adapter)
        MagicIndicatorUtils.commonNavigatorV2(
            1,
            binding!!.magicIndicator,
            binding!!.viewPager,
            adapter
        )
        binding!!.viewPager.setCurrentItem(if (initPosition < 0) 0 else initPosition)
        // The listener is added after setCurrentItem, so the first positioning does not write
        // filterParam.label. When no label matched, the old label stays until the user changes
        // page.
        binding!!.viewPager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                mPresenter.filterParam.label = labelList?.get(position)?.name
            }
        }.also { pageChangeListener = it })
    }

    override fun onLoanLabelFail(errorMsg: String?) {
        TipNewDialog.with(activity, false).singleYesBtn().message(errorMsg).onYes {
            finish()
        }.show()
    }

    override fun showAreaView(bean: RegionInfoBean?) {
        // A null region leaves the shown name as it was.
        if (bean != null) {
            binding!!.tvAreaName.text = bean.regionName
        }
    }

    override fun onClick(v: View) {
        if (v.id == R.id.iv_bar_back) {
            finish()
        } else if (v.id == R.id.btn_select_area) {
            val config = AreaConfig().apply {
                mustLastSelect = true
                limitRegionType = RegionType.county.type
                // The dialog opens at the current region and only accepts a county-level choice.
                areaCode = mPresenter.filterParam.regionInfo?.id
            }
            DialogUtils.showAreaDialog(this, config) { list ->
                val aeraBean = RegionInfoBean.findLevelRegionInfo(list, RegionType.county.type)
                // The presenter's filter is updated before the reload, so the new label query uses
                // the chosen county.
                mPresenter.filterParam.regionInfo = aeraBean
                showAreaView(aeraBean)
                queryLoanLabelList()
            }
        }
    }

    companion object {
        fun start(context: Context, filterParam: LoanFilterParam?) {
            context.startActivity(Intent(context, ProductLabelActivity::class.java).apply {
                // A null filter can be passed; it is read back with getParcelableExtra in
                // initPresenter.
                putExtra("filterParam", filterParam)
            })
        }
    }
}
