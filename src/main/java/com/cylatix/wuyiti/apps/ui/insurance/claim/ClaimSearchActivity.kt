/*
 * Lets the user look up an insurance policy by number and hands the chosen policy, plus an insured
 * person for group policies, back to the caller as the activity result. The screen has three modes
 * stored in mSearchMode. The three show methods switch between them, and each one also clears the
 * filter, the list and the row selection. What the submit button does depends on the mode: in
 * search mode it queries the policy, in no-policy mode it returns a bean holding only the typed
 * number, and in person-select mode it returns the policy with the selected row. Group mode loads
 * the insured list page by page through SmartRefreshUtils, filtered by mName and mIdCard.
 */
package com.cylatix.wuyiti.apps.ui.insurance.claim

import android.content.Intent
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.CollectionUtils
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.StringUtils
import com.cylatix.wuyiti.apps.R
import com.cylatix.wuyiti.apps.adapter.insurance.CollectiveClaimPersonAdapter
import com.cylatix.wuyiti.apps.bean.insurance.CollectiveInsurancePersonBean
import com.cylatix.wuyiti.apps.bean.insurance.InsuranceMemberPolicyBean
import com.cylatix.wuyiti.apps.databinding.ActivityClaimSearchBinding
import com.cylatix.wuyiti.apps.dialog.ClaimPolicyDialog
import com.cylatix.wuyiti.apps.dialog.PersonFilterDialog
import com.cylatix.wuyiti.apps.network.AppsModuleApi
import com.cylatix.wuyiti.common.bean.entity.PageBean
import com.cylatix.wuyiti.common.ui.ToolbarActivity
import com.cylatix.wuyiti.module.api.callback.RespCallback
import com.cylatix.wuyiti.module.api.service.ConcatHttp
import core.colin.basic.utils.EditTextUtils
import io.reactivex.disposables.Disposable
import org.weldera.common.base.presenter.IBasePresenter
import org.weldera.common.utils.SmartRefreshUtils
import org.weldera.common.utils.ToastMaker

class ClaimSearchActivity : ToolbarActivity<ActivityClaimSearchBinding, IBasePresenter<*>>(), View.OnClickListener {
    private lateinit var personAdapter: CollectiveClaimPersonAdapter
    /**
     * Holds one of the companion MODE_ constants and decides what the submit button does.
     */
    private var mSearchMode: String = MODE_SEARCH_POLICY
    /**
     * Name and ID-card filters come from the filter dialog and are passed to each list query;
     * every mode switch resets them to null.
     */
    private var mName: String? = null
    private var mIdCard: String? = null
    /**
     * The policy found by the last lookup, or in no-policy mode a bean carrying only the typed
     * number; it supplies both the returned result and the list query's policy number.
     */
    private var policyBean: InsuranceMemberPolicyBean? = null
    /**
     * Last page that loaded successfully; it is set only on success, so a failed load-more asks
     * for the same next page again.
     */
    private var mCurrPageNo = 1
    private val mPageSize = 20
    private lateinit var smartRefreshUtils: SmartRefreshUtils

    override fun getContentViewBinding(): ActivityClaimSearchBinding = ActivityClaimSearchBinding.inflate(layoutInflater)

    override fun initView() {
        super.initView()
        tBinding.recyclerView.layoutManager = LinearLayoutManager(context)
        personAdapter = CollectiveClaimPersonAdapter().apply {
            // Shown whenever the list has no rows, including right after each mode switch clears
            // it.
            setEmptyView(View.inflate(this@ClaimSearchActivity, R.layout.layout_state_empty, null))
            //end padding
            val footView = View(this@ClaimSearchActivity.context)
            // A blank 180dp footer adds empty space after the last row.
            footView.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, SizeUtils.dp2px(180f))
            setFooterView(footView)
        }
        tBinding.recyclerView.adapter = personAdapter
        // Tapping a row records it as the selection, and the whole list is redrawn so the previous
        // row's selected look clears.
        personAdapter.setOnItemClickListener { _, _, position ->
            personAdapter.selectPos = position
            personAdapter.notifyDataSetChanged()
        }
        // Pull-to-refresh loads page 1 and load-more requests mCurrPageNo + 1.
        smartRefreshUtils = SmartRefreshUtils.with(tBinding.refreshLayout)
            .setRefreshListener { refresh() }
            .setLoadMoreListener { loadMore() }
        EditTextUtils.requestEditTextFocus(tBinding.etPolicyNo)
        tBinding.btnFilter.setOnClickListener(this)
        tBinding.btnSubmit.setOnClickListener(this)
        tBinding.btnCancel.setOnClickListener(this)
    }

    /**
     * 通过保单号查询保单信息
     */
    private fun queryInsInfoByPolicyNo(policyNo: String) {
        // The loading dialog is dismissed in both the success and the failure callback.
        showLoadingDialog()
        ConcatHttp.execute(AppsModuleApi.queryInsInfoByPolicyNo(policyNo), object : RespCallback<InsuranceMemberPolicyBean>() {
            override fun onSubscribe(d: Disposable) {
                addDisposable(d)
            }

            override fun onDataSuccess(bean: InsuranceMemberPolicyBean?) {
                dismissLoadingDialog()
                // A null result means no policy exists; the typed number is kept in a new bean so
                // a no-policy submit can return it.
                if (null == bean) {
                    //无保单号
                    policyBean = InsuranceMemberPolicyBean(policyNo = policyNo)
                    showNoPolicyNoView()
                    return
                }
                // Group policies list insured persons; policyBean must be set before autoRefresh,
                // since the page query reads its policyNo.
                if (bean.insureMode == "group") {
                    //团险，显示被保险人列表供选择
                    policyBean = bean
                    showGroupView()

                    //刷新
                    smartRefreshUtils.autoRefresh()
                } else {
                    //个人险，直接弹窗确认
                    policyBean = bean
                    // For any insureMode other than "group", the screen returns to search mode and
                    // a dialog confirms the single policy; its callback returns that policy with
                    // no person and closes the activity.
                    showSearchView()
                    ClaimPolicyDialog.with(activity)
                        .selectId(bean.id)
                        .dataList(mutableListOf(bean))
                        .callback {
                            setResult(it, null)
                        }
                        .show()
                }
            }

            override fun onFailure(errorMsg: String?) {
                dismissLoadingDialog()
                ToastMaker.showLong(errorMsg)
            }
        })
    }

    /**
     * The policy goes in under key_extra and the person under key_extra_2, which may be null; the
     * caller gets RESULT_OK and this screen closes.
     */
    private fun setResult(data: InsuranceMemberPolicyBean?, personBean: CollectiveInsurancePersonBean?) {
        val intent = Intent().apply {
            putExtra("key_extra", data)
            putExtra("key_extra_2", personBean)
        }
        setResult(RESULT_OK, intent)
        finish()
    }

    /**
     * Restores the starting state: input enabled, tips and group list hidden, no selection, cancel
     * hidden and the button block placed 80dp from the top.
     */
    private fun showSearchView() {
        mName = null
        mIdCard = null
        mSearchMode = MODE_SEARCH_POLICY
        tBinding.etPolicyNo.isEnabled = true
        tBinding.layoutTips.visibility = View.INVISIBLE
        tBinding.layoutGroup.visibility = View.GONE
        personAdapter.selectPos = -1
        personAdapter.setList(null)
        tBinding.btnSubmit.setText(R.string.common_btn_submit)
        tBinding.btnCancel.visibility = View.GONE

        tBinding.layoutBtn.layoutParams.let {
            (it as FrameLayout.LayoutParams).gravity = Gravity.TOP or Gravity.CENTER_HORIZONTAL
            it.topMargin = SizeUtils.dp2px(80f)
        }
    }

    /**
     * Locks the input, shows the not-found tip, turns submit into the claim-apply button and shows
     * cancel so the user can search again.
     */
    private fun showNoPolicyNoView() {
        mName = null
        mIdCard = null
        mSearchMode = MODE_NO_POLICY
        tBinding.etPolicyNo.isEnabled = false
        tBinding.layoutTips.visibility = View.VISIBLE
        tBinding.tvTipInfo.setText(R.string.no_exist_propertion)
        tBinding.layoutGroup.visibility = View.GONE
        personAdapter.selectPos = -1
        personAdapter.setList(null)
        tBinding.btnSubmit.setText(R.string.btn_claim_apply)
        tBinding.btnCancel.visibility = View.VISIBLE

        tBinding.layoutBtn.layoutParams.let {
            (it as FrameLayout.LayoutParams).gravity = Gravity.TOP or Gravity.CENTER_HORIZONTAL
            it.topMargin = SizeUtils.dp2px(80f)
        }
    }

    /**
     * Locks the input and shows the insured-person list and tip; the button block moves up to 20dp
     * from the top to make room.
     */
    private fun showGroupView() {
        mName = null
        mIdCard = null
        mSearchMode = MODE_PERSON_SELECT
        tBinding.etPolicyNo.isEnabled = false
        tBinding.layoutTips.visibility = View.VISIBLE
        tBinding.layoutGroup.visibility = View.VISIBLE
        tBinding.tvTipInfo.setText(R.string.claim_collective_tips)
        personAdapter.selectPos = -1
        personAdapter.setList(null)
        tBinding.btnSubmit.setText(R.string.common_btn_sure_submit)
        tBinding.btnCancel.visibility = View.VISIBLE

        tBinding.layoutBtn.layoutParams.let {
            (it as FrameLayout.LayoutParams).gravity = Gravity.TOP or Gravity.CENTER_HORIZONTAL
            it.topMargin = SizeUtils.dp2px(20f)
        }
    }

    private fun refresh() {
        queryCoverListPageByPolicyNo(1)
    }

    private fun loadMore() {
        queryCoverListPageByPolicyNo(mCurrPageNo + 1)
    }

    //查询被保险人列表
    private fun queryCoverListPageByPolicyNo(pageNo: Int) {
        // Page 1 replaces the list, while any other page is appended to it.
        val isRefresh = (pageNo == 1)
        ConcatHttp.execute(AppsModuleApi.queryCoverListPageByPolicyNo(policyBean?.policyNo, mName, mIdCard, pageNo, mPageSize),
                object : RespCallback<PageBean<CollectiveInsurancePersonBean>>() {
                    override fun onSubscribe(d: Disposable) {
                        addDisposable(d)
                    }

                    override fun onDataSuccess(pageBean: PageBean<CollectiveInsurancePersonBean>?) {
                        mCurrPageNo = pageNo
                        onDataListSuccess(isRefresh, pageBean!!.records, pageBean.total)
                    }

                    override fun onFailure(errorMsg: String?) {
                        onDataListFailed(isRefresh, errorMsg)
                    }
                })
    }

    /**
     * On refresh the list is replaced even by an empty result; on load-more an empty page adds
     * nothing.
     */
    private fun onDataListSuccess(isRefresh: Boolean, list: List<CollectiveInsurancePersonBean>?, totalCount: Int) {
        if (isRefresh) {
            personAdapter.setList(list)
        } else {
            if (CollectionUtils.isNotEmpty(list)) {
                personAdapter.addData(list!!)
            }
        }
        val isNotEmpty = CollectionUtils.isNotEmpty(personAdapter.data)
        // Loading ends once the loaded row count reaches the server total. For example, with a
        // total of 45, pages of 20 give 20 and then 40 rows, both below 45, and page 3 adds 5 to
        // reach 45 and ends paging.
        val isEnd = personAdapter.data.size >= totalCount
        smartRefreshUtils.success(isRefresh, isNotEmpty, !isEnd)
    }

    private fun onDataListFailed(isRefresh: Boolean, failMsg: String?) {
        ToastMaker.showShort(failMsg)
        // isNotEmpty lets the refresh helper know whether rows from earlier pages are still on
        // screen after the failure.
        val isNotEmpty = personAdapter.data.size > 0
        smartRefreshUtils.fail(isRefresh, isNotEmpty)
    }

    override fun onClick(v: View) {
        // Submit acts according to the current mode.
        if (v.id == R.id.btn_submit) {
            if (MODE_SEARCH_POLICY == mSearchMode) {
                val inputNo = tBinding.etPolicyNo.text.toString()
                if (StringUtils.isTrimEmpty(inputNo)) {
                    ToastMaker.showShort("请输入保单号")
                    return
                }
                //查询保单号
                queryInsInfoByPolicyNo(inputNo)
            } else if (MODE_NO_POLICY == mSearchMode) {
                setResult(policyBean, null)
            } else if (MODE_PERSON_SELECT == mSearchMode) {
                val pos = personAdapter.selectPos
                // selectPos is -1 after every mode switch, so the user must tap a row before a
                // group submit goes through.
                if (pos < 0 || pos >= personAdapter.data.size) {
                    ToastMaker.showShort("请选择被保人")
                    return
                }
                setResult(policyBean, personAdapter.data[pos])
            }
        } else if (v.id == R.id.btn_cancel) {
            showSearchView()
            // Cancel goes back to search mode, empties the input and refocuses it after 500 ms.
            tBinding.etPolicyNo.text.clear()
            tBinding.etPolicyNo.postDelayed({ tBinding.etPolicyNo.requestFocus() }, 500)
        } else if (v.id == R.id.btn_filter) {
            // The dialog opens with the current filter filled in; confirming stores the new values
            // and reloads page 1 with them.
            PersonFilterDialog.with(activity)
                .value(mName, mIdCard)
                .setOnFilterListener(object : PersonFilterDialog.OnFilterListener {
                    override fun onFilter(name: String?, idCard: String?) {
                        mName = name
                        mIdCard = idCard
                        smartRefreshUtils.autoRefresh()
                    }
                })
                .show()
        }
    }

    /**
     * No presenter is used; all requests go straight through ConcatHttp.
     */
    override fun initPresenter(): IBasePresenter<*>? {
        return null
    }

    /**
     * Mode tags are compared against mSearchMode by value.
     */
    companion object {
        //界面模式标记
        private const val MODE_SEARCH_POLICY = "searchPolicy"
        private const val MODE_PERSON_SELECT = "selectPerson"
        private const val MODE_NO_POLICY = "NoPolicy"
    }
}
