/*
 * Runs the second step of an industry award plan application. It takes a plan detail bean from the
 * fragment arguments, lets the user edit its industry detail rows through the adapter, and submits
 * the whole plan. Projects for the picker come from a list queried once by the plan's county id
 * and cached in allProjectList. Both the name picker and the scale handler read that cache to
 * recompute a row's declared amount. Previous copies the edited rows back into the bean for
 * pervCallBack, while submit checks the rows first and, on success, posts an event and closes.
 */
package com.cylatix.wuyiti.apps.ui.award.plan

import android.os.Bundle
import android.view.View

import com.blankj.utilcode.util.CollectionUtils
import com.blankj.utilcode.util.StringUtils
import com.cylatix.wuyiti.apps.R
import com.cylatix.wuyiti.apps.adapter.award.AwardProjectEditAdapter
import com.cylatix.wuyiti.apps.bean.award.IndustryAwardPlanDetailBean
import com.cylatix.wuyiti.apps.bean.award.IndustryAwardProjectBean
import com.cylatix.wuyiti.apps.bean.award.IndustryDetailBean
import com.cylatix.wuyiti.apps.bean.award.calcDeclaredAmount
import com.cylatix.wuyiti.apps.databinding.FragmentAwardPlanForm2Binding
import com.cylatix.wuyiti.apps.dialog.IndustryFilterDialog
import com.cylatix.wuyiti.apps.network.AppsModuleApi
import com.cylatix.wuyiti.common.event.award.IndustryAwardPlanApplyEvent
import com.cylatix.wuyiti.common.view.field.FieldEditView
import com.cylatix.wuyiti.common.view.field.FieldRootView
import com.cylatix.wuyiti.module.api.callback.RespCallback
import com.cylatix.wuyiti.module.api.service.ConcatHttp

import core.colin.basic.utils.AnimatorUtils
import core.colin.basic.utils.display.ResUtils
import core.colin.basic.utils.listener.SimpleCallback

import io.reactivex.disposables.Disposable

import org.weldera.common.base.BaseFragment
import org.weldera.common.base.presenter.IBasePresenter
import org.weldera.common.dialog.TipNewDialog
import org.weldera.common.utils.ToastMaker

class IndustryAwardPlanForm2Fragment : BaseFragment<FragmentAwardPlanForm2Binding, IBasePresenter<*>>(),
    View.OnClickListener{
    /**
     * Set only in initView, so nothing may read it earlier; submit and Previous both write the
     * adapter's rows back into it.
     */
    private lateinit var planCheckBean: IndustryAwardPlanDetailBean
    /**
     * Stays null until the first successful query. Once it holds any entries, queryIndustryList
     * answers from it without a network call.
     */
    private var allProjectList: List<IndustryAwardProjectBean>? = null
    /**
     * Assigned by the host. On Previous it receives the bean with the current rows; if it is null,
     * the rows are still copied but nothing else happens.
     */
    var pervCallBack : SimpleCallback<IndustryAwardPlanDetailBean>? = null

    companion object {
        /**
         * The bean goes under "key_extra", the key initView reads back; a null bean leads initView
         * to use an empty one.
         */
        fun create(planCheckBean: IndustryAwardPlanDetailBean?): IndustryAwardPlanForm2Fragment {
            val fragment = IndustryAwardPlanForm2Fragment()
            fragment.arguments = Bundle().apply {
                putParcelable("key_extra", planCheckBean)
            }
            return fragment
        }
    }

    override fun getLayoutRes() = R.layout.fragment_award_plan_form2

    override fun getViewBinding(view: View) = FragmentAwardPlanForm2Binding.bind(view)

    override fun initPresenter(): IBasePresenter<*>? {
        return null
    }

    override fun initView() {
        planCheckBean = arguments?.getParcelable("key_extra") ?:IndustryAwardPlanDetailBean()
        binding.planApplyTop.tvSeq1.setAlpha(0.5f)
        binding.planApplyTop.tvSeq2.setColor(ResUtils.getColor(requireContext(), R.color.colorPrimaryLight))
        binding.btnAdd.setOnClickListener(this)
        binding.btnPerv.setOnClickListener(this)
        binding.btnSubmit.setOnClickListener(this)
        binding.awardEditAdapter.setOnAdapterListener(object :
            AwardProjectEditAdapter.OnAdapterListener {
            override fun onListUpdate(data: List<IndustryDetailBean>) {
                // Because ++size pre-increments, two rows give the label the suffix 3, while an
                // empty or null list leaves the plain text.
                var size = CollectionUtils.size(data)
                // Label shows the number the next added project will get
                binding.btnAdd.text = ResUtils.getString(R.string.add_project) +
                        if(size<=0) "" else ++size
            }

            override fun onChildItemClick(
                view: FieldRootView,
                position: Int,
                item: IndustryDetailBean
            ) {
                // Only the name field opens the picker, and only after the project list is
                // available, either from the cache or from a finished request.
                if(view.id == R.id.tv_name){
                    queryIndustryList(object : SimpleCallback<List<IndustryAwardProjectBean>?> {
                        override fun onResult(result: List<IndustryAwardProjectBean>?) {
                            IndustryFilterDialog.with<IndustryAwardProjectBean>(activity!!)
                                .value(result)
                                .setOnFilterListener(object :IndustryFilterDialog.OnFilterListener<IndustryAwardProjectBean>{

                                    override fun onFilter(filterParam: IndustryAwardProjectBean?): Boolean {
                                        val all = binding.awardEditAdapter.data
                                        // Compares the picked id with every row's industryId,
                                        // including the row being edited. Re-picking that row's
                                        // current project therefore also shows the tip and returns
                                        // false without changing the row.
                                        if(all.any { filterParam?.id == it.industryId }){
                                            TipNewDialog.with(activity!!)
                                                .singleYesBtn()
                                                .message(ResUtils.getString(R.string.project_is_exit,filterParam?.industryName
                                                    ?: ""))
                                                .show()
                                            return false
                                        }
                                        item.selectIndustryProject(filterParam)
                                        // The amount depends on the project, the plan's
                                        // householdAttr and creditLevel, and the row's scale, so
                                        // it is recalculated as soon as the project changes.
                                        item.declaredAmount = calcDeclaredAmount(filterParam, planCheckBean.householdAttr, planCheckBean.creditLevel, item.scale)
                                        binding.awardEditAdapter.notifyDataChanged(position)
                                        return true
                                    }
                                }).show()
                        }
                    })

                }
            }

            override fun onChildItemTextChanged(
                view: FieldRootView,
                position: Int,
                item: IndustryDetailBean
            ) {
                if(view.id == R.id.tv_scale){
                    // Returns without recalculating if the cache has not loaded yet or no cached
                    // project matches the row's industryId.
                    val project = allProjectList?.find { item.industryId == it.id }?:return
                    item.declaredAmount = calcDeclaredAmount(project, planCheckBean.householdAttr, planCheckBean.creditLevel, item.scale)
                    binding.awardEditAdapter.notifyDataChanged(position)
                }
            }
        })
        setListView()
        // A null callback just fills the cache early, so scale edits can be recalculated before
        // any picker is opened.
        queryIndustryList(null)
    }


    private fun setListView() {
        planCheckBean.industryDetailList?.forEach {
            // Whitespace-only addresses count as blank and are replaced with the plan's region
            // address; filled addresses are kept.
            if(StringUtils.isTrimEmpty(it.effectAddress)){
                it.effectAddress =  planCheckBean.regionAddr
            }
        }
        binding.awardEditAdapter.setListAdapter(planCheckBean.industryDetailList)
    }


    private fun queryIndustryList(callback: SimpleCallback<List<IndustryAwardProjectBean>?>?) {
        // An empty result is not treated as cached, so the next call queries again.
        if (CollectionUtils.isNotEmpty(allProjectList)) {
            callback?.onResult(allProjectList)
            return
        }
        showLoadingDialog()
        ConcatHttp.execute(AppsModuleApi.queryIndustryByPlanCountyId(planCheckBean.planCountyId),
            object : RespCallback<List<IndustryAwardProjectBean>>() {
                override fun onSubscribe(d: Disposable) {
                    // The subscription is registered through the base fragment's addDisposable.
                    addDisposable(d)
                }

                override fun onDataSuccess(data: List<IndustryAwardProjectBean>?) {
                    dismissLoadingDialog()
                    allProjectList = data
                    // The callback also runs with null data. On failure it is never called, so the
                    // picker does not open.
                    callback?.onResult(data)
                }

                override fun onFailure(errorMsg: String?) {
                    dismissLoadingDialog()
                    ToastMaker.showLong(errorMsg)
                }
            })
    }

    /**
     * 提交申请
     */
    private fun submitApply() {
        // Checks run in order: first that at least one row exists, then per-row validation.
        // checkAdapterView returns the view to scroll to and focus, or null when every row passes.
        if (CollectionUtils.isEmpty(binding.awardEditAdapter.data)) {
            ToastMaker.showLong(R.string.add_project_tips)
            return
        }
        binding.awardEditAdapter.checkAdapterView()?.let {
            AnimatorUtils.smoothScrollTo(binding.scrollView,it)
            if(it is FieldEditView){
                it.setSelection()
            }
            return
        }
        // The adapter's rows replace the bean's list, so the request sends the current edits.
        planCheckBean.industryDetailList = binding.awardEditAdapter.data
        showLoadingDialog()
        ConcatHttp.execute(AppsModuleApi.submitIndustryAwardApply(planCheckBean),
            object : RespCallback<String>() {
                override fun onSubscribe(d: Disposable) {
                    addDisposable(d)
                }

                override fun onDataSuccess(data: String?) {
                    dismissLoadingDialog()
                    ToastMaker.showLong("申请成功")
                    // Other screens are notified before this one finishes.
                    IndustryAwardPlanApplyEvent().post()
                    finish()
                }

                override fun onFailure(errorMsg: String?) {
                    dismissLoadingDialog()
                    TipNewDialog.with(activity!!).singleYesBtn().message(errorMsg).show()
                }
            })
    }

    override fun onClick(v: View) {
        when(v.id){
            binding.btnPerv.id -> {
                // Saving the rows here keeps the edits when the user goes back and then returns.
                planCheckBean.industryDetailList = binding.awardEditAdapter.data
                pervCallBack?.onResult(planCheckBean)
            }
            binding.btnAdd.id -> {
                // New rows get the region address by default, just as setListView does for blank
                // rows.
                binding.awardEditAdapter.addData(IndustryDetailBean().apply {
                    effectAddress = planCheckBean.regionAddr
                })
                // After a 200 ms delay, scrolls over 500 ms to the adapter's bottom edge so the
                // newly added row comes into view.
                binding.btnAdd.postDelayed({
                    binding.scrollView.smoothScrollTo(0, binding.awardEditAdapter.bottom,500)
                },200)
            }
            binding.btnSubmit.id -> submitApply()
        }
    }
}
