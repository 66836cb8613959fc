/*
 * Shows the registrant details carried by an IndustryAwardPlanDetailBean, lets the user edit the
 * mobile and hnyktAccNo fields and pick a tun under the bean's village, then hands the bean on
 * once the required fields are filled. create stores the bean in the arguments and initView reads
 * it back. Field edits and tun picks write straight into that same bean instance. Both the tun
 * picker and the next button load the village's children through queryTunList. Checks run in a
 * fixed order (tun, then mobile, then account), and only the first missing field is flagged, with
 * an error and a scroll to it.
 */
package com.cylatix.wuyiti.apps.ui.award.plan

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

/**
 * 第一部分主体登记信息
 */
class IndustryAwardPlanForm1Fragment :
    BaseFragment<FragmentAwardPlanForm1Binding, IBasePresenter<*>?>(),
    OnFieldEditChangedListener, View.OnClickListener {
    /**
     * Receives the bean only after every check in nextStep passes; if it is left null, pressing
     * next ends silently.
     */
    var nextCallBack: SimpleCallback<IndustryAwardPlanDetailBean>? = null
    /**
     * The one piece of shared state; when the arguments hold no bean it stays null and every ?.
     * access below does nothing.
     */
    private var planCheckBean: IndustryAwardPlanDetailBean? = null
    /**
     * Called again after a tun is picked so that the new tunName appears on screen.
     */
    private fun showRegionInfo() {
        binding.tvCountyName.setText(planCheckBean?.countyName)
        binding.tvTownName.setText(planCheckBean?.townName)
        binding.tvVillageName.setText(planCheckBean?.villageName)
        binding.tvTunName.setText(planCheckBean?.tunName)
    }

    override fun initPresenter(): IBasePresenter<*>? {
        return null
    }

    override fun getLayoutRes(): Int {
        return R.layout.fragment_award_plan_form1
    }

    override fun getViewBinding(view: View): FragmentAwardPlanForm1Binding {
        return FragmentAwardPlanForm1Binding.bind(view)
    }

    override fun initView() {
        // Must run before anything reads planCheckBean; the key matches the one written in create.
        planCheckBean = arguments?.getParcelable("key_extra")
        showRegionInfo()
        binding.tvApplyName.setText(planCheckBean?.name)
        binding.tvIdCard.setText(planCheckBean?.idCard)
        binding.tvPersonNum.setText(planCheckBean?.personNum?.toString())
        binding.tvFuProperty.setText(planCheckBean?.subjectFarmerAttr)
        binding.tvMobile.setText(planCheckBean?.mobile)
        binding.tvCreditLevel.setText(planCheckBean?.creditLevel)
        binding.tvHnyktAccNo.setText(planCheckBean?.hnyktAccNo)
        // Only mobile and hnyktAccNo get edit listeners, so changes to the other fields are never
        // written back to the bean.
        binding.tvTunName.setOnClickListener(this)
        binding.btnNext.setOnClickListener(this)
        binding.tvMobile.setOnFieldEditChangedListener(this)
        binding.tvHnyktAccNo.setOnFieldEditChangedListener(this)
    }

    /**
     * Copies text into the bean as the user types, so nextStep validates the latest input without
     * reading the views.
     */
    override fun onFieldContentChanged(view: View, text: String?) {
        if (view.id == binding.tvMobile.id) {
            planCheckBean?.mobile = text
        } else if (view.id == binding.tvHnyktAccNo.id) {
            planCheckBean?.hnyktAccNo = text
        }
    }

    override fun onClick(v: View) {
        if (v.id == binding.tvTunName.id) {
            // With no villageCode the click does nothing: no request is sent and no message is
            // shown.
            planCheckBean?.villageCode?.let { villageCode ->
                queryTunList(villageCode) { list: List<RegionInfoBean>? ->
                    if (CollectionUtils.isEmpty(list)) {
                        ToastMaker.showLong("该行政村暂无下级屯信息，无需选择。")
                        return@queryTunList
                    }
                    // Preselects the current tunCode; a pick stores the item's regionName and id
                    // as tunName and tunCode.
                    DialogUtils.showEnumsDialog(
                        requireActivity(),
                        null,
                        planCheckBean?.tunCode,
                        list,
                        null,
                        null,
                        null,
                        { item: RegionInfoBean, _: Int ->
                            planCheckBean?.tunName = item.regionName
                            planCheckBean?.tunCode = item.id
                            showRegionInfo()
                        })
                }
            }
        } else if (v.id == binding.btnNext.id) {
            // Example: with villageCode set and tunCode blank, the children are queried; a
            // non-empty list blocks with an error on tvTunName, while an empty or null list goes
            // on to nextStep. If the query fails, only a toast appears and nextStep never runs.
            if (!StringUtils.isTrimEmpty(planCheckBean?.villageCode) && StringUtils.isTrimEmpty(
                    planCheckBean?.tunCode
                )
            ) {
                // Village has sub-units: require one to be chosen before continuing
                queryTunList(planCheckBean?.villageCode) { list: List<RegionInfoBean>? ->
                    if (CollectionUtils.isNotEmpty(list)) {
                        anchorView(binding.tvTunName, "请选择" + binding.tvTunName.title)
                    } else {
                        nextStep()
                    }
                }
            } else {
                nextStep()
            }
        }
    }

    private fun nextStep() {
        // Mobile is checked before the account number, so each press flags at most one field.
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
     * Only a FieldRootView can show the tip; the scroll always happens, and a FieldEditView also
     * gets setSelection().
     */
    private fun anchorView(view: View?, tips: String? = null) {
        if (view is FieldRootView) {
            view.setError(tips)
        }
        AnimatorUtils.smoothScrollTo(binding.scrollView, view)
        if (view is FieldEditView) {
            view.setSelection()
        }
    }

    private fun queryTunList(villageCode: String?, callback: SimpleCallback<List<RegionInfoBean>>?) {
        // The loading dialog is dismissed on both the success and the failure path.
        showLoadingDialog()
        ConcatHttp.execute(CommonApi.queryRegionByParentId(villageCode),
            object : RespCallback<List<RegionInfoBean>>() {
                override fun onSubscribe(d: Disposable) {
                    addDisposable(d)
                }

                override fun onDataSuccess(t: List<RegionInfoBean>?) {
                    dismissLoadingDialog()
                    // The list may be null, and both callers treat null as empty through
                    // CollectionUtils.
                    if (callback != null) {
                        callback.onResult(t)
                    }
                }

                // On failure the callback is never invoked, so the caller's flow simply stops
                // after the toast.
                override fun onFailure(errorMsg: String?) {
                    dismissLoadingDialog()
                    ToastMaker.showLong(errorMsg)
                }
            })
    }

    companion object {
        /**
         * Use this factory so that the bean is in the arguments under "key_extra" before initView
         * runs.
         */
        fun create(planCheckBean: IndustryAwardPlanDetailBean?): IndustryAwardPlanForm1Fragment {
            val fragment = IndustryAwardPlanForm1Fragment()
            val bundle = Bundle()
            bundle.putParcelable("key_extra", planCheckBean)
            fragment.arguments = bundle
            return fragment
        }
    }
}
