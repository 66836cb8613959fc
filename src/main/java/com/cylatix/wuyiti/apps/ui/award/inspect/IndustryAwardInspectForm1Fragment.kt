/*
 * First step of the inspection application. It shows applicant and region details from the plan
 * bean in its arguments and lets the user choose a tun under the bean's village. Edits to mobile
 * and account number are written straight into that same bean. When Next is pressed, the tun, then
 * the mobile, then the account number are checked. The first missing field is marked and scrolled
 * to; if nothing is missing, the edited bean goes to nextCallBack, which the host must set for
 * Next to have any effect.
 */
package com.cylatix.wuyiti.apps.ui.award.inspect

import android.os.Bundle
import android.view.View

import com.blankj.utilcode.util.CollectionUtils
import com.blankj.utilcode.util.StringUtils
import com.cylatix.wuyiti.apps.R
import com.cylatix.wuyiti.apps.bean.award.IndustryAwardPlanDetailBean
import com.cylatix.wuyiti.apps.databinding.FragmentAwardPlanForm1Binding
import com.cylatix.wuyiti.common.bean.common.RegionInfoBean
import com.cylatix.wuyiti.common.ui.dialog.DialogUtils
import com.cylatix.wuyiti.common.view.field.FieldEditView
import com.cylatix.wuyiti.common.view.field.FieldRootView
import com.cylatix.wuyiti.common.view.field.OnFieldEditChangedListener
import com.cylatix.wuyiti.module.api.callback.RespCallback
import com.cylatix.wuyiti.module.api.service.CommonApi
import com.cylatix.wuyiti.module.api.service.ConcatHttp

import core.colin.basic.utils.AnimatorUtils
import core.colin.basic.utils.listener.SimpleCallback

import io.reactivex.disposables.Disposable

import org.weldera.common.base.BaseFragment
import org.weldera.common.base.presenter.IBasePresenter
import org.weldera.common.utils.ToastMaker

class IndustryAwardInspectForm1Fragment : BaseFragment<FragmentAwardPlanForm1Binding, IBasePresenter<*>?>()
    , OnFieldEditChangedListener,
    View.OnClickListener {

    /**
     * Set by the host activity; while null, passing validation does nothing.
     */
    private var nextCallBack: SimpleCallback<IndustryAwardPlanDetailBean>? = null
    /**
     * The bean is edited in place by field listeners and tun selection, and the same instance is
     * passed on through nextCallBack.
     */
    private var planCheckBean: IndustryAwardPlanDetailBean? = null

    protected override fun getLayoutRes(): Int {
        return R.layout.fragment_award_plan_form1
    }

    override fun getViewBinding(view: View): FragmentAwardPlanForm1Binding {
        return FragmentAwardPlanForm1Binding.bind(view)
    }

    protected override fun initPresenter(): IBasePresenter<*>? {
        // The bean is read here from the "key_extra" argument that create stores; initView depends
        // on it being set.
        planCheckBean = arguments?.getParcelable("key_extra")
        return null
    }

    protected override fun initView() {
        showRegionInfo()
        binding.tvApplyName.setText(planCheckBean?.name)
        binding.tvIdCard.setText(planCheckBean?.idCard)
        // personNum is shown as text; a null bean or count leaves the field empty.
        binding.tvPersonNum.setText(planCheckBean?.personNum?.toString())
        binding.tvFuProperty.setText(planCheckBean?.householdAttr)
        binding.tvMobile.setText(planCheckBean?.mobile)
        binding.tvCreditLevel.setText(planCheckBean?.creditLevel)
        binding.tvHnyktAccNo.setText(planCheckBean?.hnyktAccNo)

        // Of the region fields, only the tun field is clickable; mobile and account number are the
        // fields mirrored back into the bean.
        binding.tvTunName.setOnClickListener(this)
        binding.btnNext.setOnClickListener(this)
        binding.tvMobile.setOnFieldEditChangedListener(this)
        binding.tvHnyktAccNo.setOnFieldEditChangedListener(this)
    }

    /**
     * Called again after a tun is picked, so the tun field shows the new name.
     */
    private fun showRegionInfo() {
        binding.tvCountyName.setText(planCheckBean?.countyName)
        binding.tvTownName.setText(planCheckBean?.townName)
        binding.tvVillageName.setText(planCheckBean?.villageName)
        binding.tvTunName.setText(planCheckBean?.tunName)
    }

    /**
     * Keeps the bean in step with typing, so nextStep validates the bean rather than reading the
     * views; with a null bean the edits are dropped.
     */
    override fun onFieldContentChanged(view: View, text: String?) {
        if (view.id == binding.tvMobile.id) {
            if (planCheckBean != null) {
                planCheckBean?.mobile = text
            }
        } else if (view.id == binding.tvHnyktAccNo.id) {
            if (planCheckBean != null) {
                planCheckBean?.hnyktAccNo = text
            }
        }
    }

    override fun onClick(v: View) {
        if (v.id == binding.tvTunName.id) {
            if (planCheckBean != null) {
                // Choosing a tun needs a village code; without one the click does nothing. The tun
                // list is fetched again on every click.
                planCheckBean?.villageCode?.let { villageCode ->
                    queryTunList(villageCode,
                        { list ->
                            if (CollectionUtils.isEmpty(list)) {
                                ToastMaker.showLong("该行政村暂无下级屯信息，无需选择。");
                            } else {
                                // The current tunCode is passed as the preselected value; picking
                                // an item stores its regionName and id as the tun.
                                DialogUtils.showEnumsDialog(requireActivity(),
                                    null,
                                    planCheckBean?.tunCode,
                                    list,
                                    null,
                                    null,
                                    null, { item, index ->
                                        planCheckBean?.tunName = item.regionName
                                        planCheckBean?.tunCode = item.id
                                        showRegionInfo()
                                    })
                            }
                        })
                }
            }
        }else if (v.id == binding.btnNext.id) {
            // A tun is only required if the village has tuns. For example, a set villageCode, an
            // empty tunCode and a reply of three tuns marks the tun field; an empty reply goes on
            // to nextStep. If a tun is already chosen or there is no village code, no query runs.
            if (!StringUtils.isTrimEmpty(planCheckBean?.villageCode)
                && StringUtils.isTrimEmpty(planCheckBean?.tunCode)
            ) {
                queryTunList(planCheckBean?.villageCode,
                    { list ->
                        if (CollectionUtils.isNotEmpty(list)) {
                            anchorView(binding.tvTunName, "请选择" + binding.tvTunName.title)
                        } else {
                            nextStep()
                        }
                    })
            } else {
                nextStep()
            }
        }
    }

    private fun nextStep() {
        // Each check returns on failure, so only the first missing field is marked per press.
        if (StringUtils.isTrimEmpty(planCheckBean?.mobile)) {
            anchorView(binding.tvMobile, "请填写" + binding.tvMobile.title)
            return
        }
        if (StringUtils.isTrimEmpty(planCheckBean?.hnyktAccNo)) {
            anchorView(binding.tvHnyktAccNo, "请填写" + binding.tvHnyktAccNo.title)
            return
        }

        if (nextCallBack != null) {
            nextCallBack!!.onResult(planCheckBean)
        }
    }

    /**
     * Only FieldRootView shows the error text; every view is scrolled into sight, and
     * FieldEditView also gets its selection set.
     */
    private fun anchorView(view: View, tips: String? = null) {
        if (view is FieldRootView) {
            view.setError(tips)
        }
        AnimatorUtils.smoothScrollTo(
            binding.scrollView,
            view
        )
        if (view is FieldEditView) {
            view.setSelection()
        }
    }

    fun getNextCallBack(): SimpleCallback<IndustryAwardPlanDetailBean>? {
        return nextCallBack
    }

    fun setNextCallBack(nextCallBack: SimpleCallback<IndustryAwardPlanDetailBean>?) {
        this.nextCallBack = nextCallBack
    }

    private fun queryTunList(
        villageCode: String?,
        callback: SimpleCallback<List<RegionInfoBean>?>?,
    ) {
        // The loading dialog is closed on both outcomes; on failure the callback is not called, so
        // a Next press stops with only the toast.
        showLoadingDialog()
        ConcatHttp.execute(CommonApi.queryRegionByParentId(villageCode),
            object : RespCallback<List<RegionInfoBean>?>() {
                override fun onSubscribe(d: Disposable) {
                    addDisposable(d)
                }

                override fun onDataSuccess(list: List<RegionInfoBean>?) {
                    dismissLoadingDialog()
                    if (callback != null) {
                        callback.onResult(list)
                    }
                }

                override fun onFailure(errorMsg: String?) {
                    dismissLoadingDialog()
                    ToastMaker.showLong(errorMsg)
                }
            })
    }

    companion object {


        /**
         * The bean goes under "key_extra", the key initPresenter reads back.
         */
        fun create(planCheckBean: IndustryAwardPlanDetailBean?): IndustryAwardInspectForm1Fragment {
            val fragment = IndustryAwardInspectForm1Fragment()
            val bundle = Bundle()
            bundle.putParcelable("key_extra", planCheckBean)
            fragment.arguments = bundle
            return fragment
        }
    }
}
