/*
 * Shows a paged list of loan products under a header row of organization, sort and filter
 * controls. All filter state lives in one LoanFilterParam, read from the arguments or created
 * empty. Header clicks and two dialogs change it, then call showFilterView to redraw the header
 * and autoRefresh. loadPageListData copies the page number and size into that same object and
 * sends it as the query. The organization list is fetched once, on first visibility, and cached
 * for both dialogs. The header binding is created in initContentView, so every later header access
 * assumes that call has already run.
 */
package com.cylatix.wuyiti.apps.ui.loans.product

import android.content.res.ColorStateList
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import com.blankj.utilcode.util.CollectionUtils
import com.blankj.utilcode.util.StringUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cylatix.wuyiti.apps.R
import com.cylatix.wuyiti.apps.adapter.loans.LoadProductAdapter
import com.cylatix.wuyiti.apps.bean.loans.OrgInfoBean
import com.cylatix.wuyiti.apps.bean.loans.ProductBean
import com.cylatix.wuyiti.apps.databinding.ViewLoansHeaderFilterBinding
import com.cylatix.wuyiti.apps.dialog.LoansFilterDialog
import com.cylatix.wuyiti.apps.dialog.LoansOrgFilterDialog
import com.cylatix.wuyiti.apps.network.AppsModuleApi
import com.cylatix.wuyiti.apps.params.LoanFilterParam
import com.cylatix.wuyiti.common.bean.entity.PageBean
import com.cylatix.wuyiti.common.ui.list.ListFragment
import com.cylatix.wuyiti.module.api.callback.RespCallback
import com.cylatix.wuyiti.module.api.service.ConcatHttp
import core.colin.basic.utils.AnimatorUtils
import core.colin.basic.utils.display.ResUtils
import core.colin.basic.utils.listener.SimpleDataCallback
import io.reactivex.disposables.Disposable

/**
 * Acts as its own item click listener; initListAdapter registers it on the adapter.
 */
class ProductListFragment : ListFragment<ProductBean>(), OnItemClickListener {
    /**
     * Stays null until createFilterHeaderView runs; every use goes through !!, so touching it
     * earlier throws.
     */
    private var headerFilterBinding: ViewLoansHeaderFilterBinding? = null

    //筛选参数
    private var filterParam: LoanFilterParam? = null
    /**
     * Filled only by a successful queryLoanCpOrgList; dialogs get whatever it holds when they
     * open, which may still be null.
     */
    private var orgInfoList: List<OrgInfoBean>? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.run {
            // The key must match the one used in create(); a missing entry leaves filterParam
            // null.
            filterParam = getParcelable("filterParam")
        }
        // Called for its side effect: after onCreate, filterParam is never null.
        getFilterParam()
    }

    /**
     * Creates a default param only once and then returns that same instance, so callers that
     * change the result change the fragment's shared filter state.
     */
    fun getFilterParam(): LoanFilterParam {
        if (filterParam == null) filterParam = LoanFilterParam()
        return filterParam!!
    }


    override fun initContentView(rootView: ViewGroup) {
        createFilterHeaderView(rootView)
    }

    private fun createFilterHeaderView(rootView: ViewGroup?) {
        // Adding the header at index 0 puts it above the list content; if rootView is null, the
        // binding is kept but never attached.
        headerFilterBinding = ViewLoansHeaderFilterBinding.inflate(layoutInflater).apply {
            rootView?.addView(root, 0)
        }
        // Draws the header from the arguments' initial param before any user interaction.
        showFilterView()

        //筛选操作
        headerFilterBinding!!.tvOrgName.setOnClickListener(filterOnClick)
        headerFilterBinding!!.orgArrow.setOnClickListener(filterOnClick)
        headerFilterBinding!!.tvSortAmount.setOnClickListener(filterOnClick)
        headerFilterBinding!!.amountArrow.setOnClickListener(filterOnClick)
        headerFilterBinding!!.tvSortApplyCount.setOnClickListener(filterOnClick)
        headerFilterBinding!!.applyCountArrow.setOnClickListener(filterOnClick)
        headerFilterBinding!!.tvSortFinishRate.setOnClickListener(filterOnClick)
        headerFilterBinding!!.finishRateArrow.setOnClickListener(filterOnClick)
        headerFilterBinding!!.btnFilter.setOnClickListener(filterOnClick)
    }

    /**
     * Each text label and its arrow share one branch, so tapping either does the same thing.
     */
    private val filterOnClick = View.OnClickListener { v ->
        when (v.id) {
            headerFilterBinding!!.tvOrgName.id,
            headerFilterBinding!!.orgArrow.id -> {
                showOrgFilterDialog()
            }
            headerFilterBinding!!.tvSortAmount.id,
            headerFilterBinding!!.amountArrow.id -> {
                // The direction toggles from the current orderType whatever field was sorted
                // before. So sorting loanLimit asc, then tapping apply count, gives applyUserNum
                // desc. A null or any non-"asc" value becomes "asc".
                getFilterParam().orderField = "loanLimit"
                getFilterParam().orderType =
                    if ("asc" == getFilterParam().orderType) "desc" else "asc"
                showFilterView()
                autoRefresh()
            }
            headerFilterBinding!!.tvSortApplyCount.id,
            headerFilterBinding!!.applyCountArrow.id -> {
                getFilterParam().orderField = "applyUserNum"
                getFilterParam().orderType =
                    if ("asc" == getFilterParam().orderType) "desc" else "asc"
                showFilterView()
                autoRefresh()
            }
            headerFilterBinding!!.tvSortFinishRate.id,
            headerFilterBinding!!.finishRateArrow.id -> {
                getFilterParam().orderField = "passRate"
                getFilterParam().orderType =
                    if ("asc" == getFilterParam().orderType) "desc" else "asc"
                showFilterView()
                autoRefresh()
            }
            headerFilterBinding!!.btnFilter.id -> {
                // The dialog starts from the current param and the cached org list; on confirm,
                // the returned object replaces filterParam entirely.
                LoansFilterDialog.with(activity)
                    .value(getFilterParam())
                    .setOrgList(orgInfoList)
                    .setOnFilterListener { data ->
                        filterParam = data
                        showFilterView()
                        autoRefresh()
                    }.show()
            }
        }
    }

    private fun showOrgFilterDialog() {
        // The dropdown is anchored under layoutFilterTop. Its preselection comes from splitting
        // the comma-joined orgId, and a null orgId passes null.
        LoansOrgFilterDialog.with(activity, headerFilterBinding!!.layoutFilterTop)
            .setOrgList(orgInfoList)
            .value(getFilterParam().orgId?.split(","))
            .setOnFilterListener(object : LoansOrgFilterDialog.OnFilterListener {
                // While the dropdown is open, the org label and arrow use colorPrimaryLight and
                // the arrow animates to expanded; onDismiss reverses both.
                override fun onShow() {
                    headerFilterBinding!!.tvOrgName.setTextColor(
                        ResUtils.getColor(
                            context!!,
                            R.color.colorPrimaryLight
                        )
                    )
                    headerFilterBinding!!.orgArrow.imageTintList = ColorStateList.valueOf(
                        ResUtils.getColor(
                            context!!,
                            R.color.colorPrimaryLight
                        )
                    )
                    AnimatorUtils.animateExpanded(headerFilterBinding!!.orgArrow, true, true)
                }

                override fun onDismiss() {
                    headerFilterBinding!!.tvOrgName.setTextColor(
                        ResUtils.getColor(
                            context!!,
                            R.color.text_surface
                        )
                    )
                    headerFilterBinding!!.orgArrow.imageTintList = ColorStateList.valueOf(
                        ResUtils.getColor(
                            context!!,
                            R.color.text_surface
                        )
                    )
                    AnimatorUtils.animateExpanded(headerFilterBinding!!.orgArrow, true, false)
                }

                override fun onFilter(list: List<OrgInfoBean>?) {
                    // Ids and display names are joined in the same order. An empty selection gives
                    // empty strings and a null one sets both to null.
                    getFilterParam().orgId = list?.map { it.id }?.joinToString(",")
                    getFilterParam().orgName = list?.map { it.showName() }?.joinToString(",")
                    showFilterView()
                    autoRefresh()
                }

            })
            .show()
    }

    private fun showOrgName() {
        // A fixed organization disables the label and arrow, so the dropdown cannot be opened from
        // the header.
        if (getFilterParam().isOrgFixed) {
            headerFilterBinding!!.tvOrgName.alpha = 0.6f
            headerFilterBinding!!.tvOrgName.isEnabled = false

            headerFilterBinding!!.orgArrow.alpha = 1.0f
            headerFilterBinding!!.orgArrow.isEnabled = false
        } else {
            headerFilterBinding!!.tvOrgName.alpha = 0.6f
            headerFilterBinding!!.tvOrgName.isEnabled = true

            headerFilterBinding!!.orgArrow.alpha = 1.0f
            headerFilterBinding!!.orgArrow.isEnabled = true
        }
        // A blank or whitespace-only name clears the text and falls back to the hint.
        if (StringUtils.isTrimEmpty(getFilterParam().orgName)) {
            headerFilterBinding!!.tvOrgName.text = null
            headerFilterBinding!!.tvOrgName.hint = "放贷银行"
        } else {
            // Only the first of the comma-joined names is shown. Names of five or more characters
            // become their first five plus "...", so "ABCDEFG" shows "ABCDE..." while "ABCD" stays
            // whole.
            var orgName = getFilterParam().orgName?.split(",")?.get(0) ?: ""
            if (orgName.length >= 5) orgName = orgName.substring(0, 5) + "..."
            headerFilterBinding!!.tvOrgName.text = orgName
            headerFilterBinding!!.tvOrgName.hint = null
        }
    }

    /**
     * Updates the org label, then the arrows: the active sort field's arrow shows up, down or
     * neutral for asc, desc or other, and the other two reset to neutral. If orderField matches
     * none of the three, no arrow changes.
     */
    private fun showFilterView() {
        showOrgName()

        val orderType = getFilterParam().orderType
        if ("loanLimit" == getFilterParam().orderField) {
            if ("asc" == orderType) headerFilterBinding!!.amountArrow.setImageResource(
                R.drawable.ic_sort_up
            )
            else if ("desc" == orderType) headerFilterBinding!!.amountArrow.setImageResource(
                R.drawable.ic_sort_down
            )
            else headerFilterBinding!!.amountArrow.setImageResource(R.drawable.ic_sort_nor)

            headerFilterBinding!!.applyCountArrow.setImageResource(R.drawable.ic_sort_nor)
            headerFilterBinding!!.finishRateArrow.setImageResource(R.drawable.ic_sort_nor)
        } else if ("applyUserNum" == getFilterParam().orderField) {
            if ("asc" == orderType) headerFilterBinding!!.applyCountArrow.setImageResource(
                R.drawable.ic_sort_up
            )
            else if ("desc" == orderType) headerFilterBinding!!.applyCountArrow.setImageResource(
                R.drawable.ic_sort_down
            )
            else headerFilterBinding!!.applyCountArrow.setImageResource(R.drawable.ic_sort_nor)

            headerFilterBinding!!.amountArrow.setImageResource(R.drawable.ic_sort_nor)
            headerFilterBinding!!.finishRateArrow.setImageResource(R.drawable.ic_sort_nor)
        } else if ("passRate" == getFilterParam().orderField) {
            if ("asc" == orderType) headerFilterBinding!!.finishRateArrow.setImageResource(
                R.drawable.ic_sort_up
            )
            else if ("desc" == orderType) headerFilterBinding!!.finishRateArrow.setImageResource(
                R.drawable.ic_sort_down
            )
            else headerFilterBinding!!.finishRateArrow.setImageResource(R.drawable.ic_sort_nor)

            headerFilterBinding!!.amountArrow.setImageResource(R.drawable.ic_sort_nor)
            headerFilterBinding!!.applyCountArrow.setImageResource(R.drawable.ic_sort_nor)
        }
    }

    override fun onVisible(isFirstVisible: Boolean) {
        super.onVisible(isFirstVisible)
        // The organization list is requested only on the first time the fragment becomes visible.
        if (isFirstVisible) {
            queryLoanCpOrgList()
        }
    }

    private fun queryLoanCpOrgList() {
        // A cached non-empty list skips the request; an empty result is not treated as cached.
        if (CollectionUtils.isNotEmpty(orgInfoList)) return
        // The request is scoped by the param's areaCode, and the subscription is handed to
        // addDisposable.
        ConcatHttp.execute(
            AppsModuleApi.queryLoanCpOrgList(getFilterParam().areaCode),
            object : RespCallback<List<OrgInfoBean>>() {
                override fun onSubscribe(d: Disposable) {
                    addDisposable(d)
                }

                override fun onDataSuccess(list: List<OrgInfoBean>?) {
                    // Stored as is, even when null; no header redraw follows.
                    orgInfoList = list
                }
            }
        )
    }

    /**
     * The paging values are written into the shared filterParam, so the whole current filter plus
     * page position goes out as the request.
     */
    override fun loadPageListData(
        requestCurrPage: Int,
        pageSize: Int,
        callback: SimpleDataCallback<PageBean<ProductBean>>
    ) {
        getFilterParam().pageNo = requestCurrPage
        getFilterParam().pageSize = pageSize
        ConcatHttp.execute(
            AppsModuleApi.queryVisualLoanListByArea(getFilterParam()),
            object : RespCallback<PageBean<ProductBean>>() {
                override fun onSubscribe(d: Disposable) {
                    addDisposable(d)
                }

                // Success and failure are passed straight to the list base class callback.
                override fun onDataSuccess(pageBean: PageBean<ProductBean>?) {
                    callback.onSuccess(pageBean)
                }

                override fun onFailure(errorMsg: String?) {
                    callback.onFailure(errorMsg)
                }
            })
    }

    override fun initListAdapter(): BaseQuickAdapter<ProductBean, BaseViewHolder> {
        val adapter = LoadProductAdapter()
        adapter.setOnItemClickListener(this)
        return adapter
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // The cast assumes the adapter holds ProductBean items. The destructuring takes the bean's
        // first two components in declaration order.
        val item = adapter.getItem(position) as ProductBean
        val (productId, productName) = item
        ProductDetailActivity.start(requireContext(), productId, productName)
    }

    companion object {
        /**
         * Stores the param under the "filterParam" key that onCreate reads back.
         */
        fun create(param: LoanFilterParam): ProductListFragment {
            val fragment = ProductListFragment()
            val arguments = Bundle()
            arguments.putParcelable("filterParam", param)
            fragment.arguments = arguments
            return fragment
        }
    }
}
