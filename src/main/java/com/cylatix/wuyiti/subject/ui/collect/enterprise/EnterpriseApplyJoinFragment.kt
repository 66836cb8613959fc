/*
 * Shows which enterprise the user is applying to join, fills in the applicant's name from a
 * person-info request, and on the confirm button submits a join application built from the
 * enterprise id, that name and the remark. The enterprise comes from the "key_extra" argument,
 * which EnterpriseChooseFragment puts there before navigating here. The name is filled in
 * asynchronously, so the submitted name is whatever tvName holds at the moment of the tap. On
 * success it posts a SubjectCollectEditEvent tagged "enterprise", shows a toast and finishes. On
 * failure the server message is shown in a dialog and the page stays open.
 */
package com.cylatix.wuyiti.subject.ui.collect.enterprise

import android.graphics.Color
import android.view.View

import cn.iwgang.simplifyspan.SimplifySpanBuild
import cn.iwgang.simplifyspan.unit.SpecialTextUnit

import com.cylatix.wuyiti.common.bean.user.person.PersonInfoBean
import com.cylatix.wuyiti.common.event.subject.SubjectCollectEditEvent
import com.cylatix.wuyiti.module.api.callback.RespCallback
import com.cylatix.wuyiti.module.api.service.ConcatHttp
import com.cylatix.wuyiti.module.api.service.PersonComApi
import com.cylatix.wuyiti.subject.R
import com.cylatix.wuyiti.subject.bean.greencate.GreenEnterpriseBean
import com.cylatix.wuyiti.subject.databinding.FragmentEnterpriseApplyJoinBinding
import com.cylatix.wuyiti.subject.network.SubjectApi

import io.reactivex.disposables.Disposable

import org.weldera.common.base.BaseFragment
import org.weldera.common.dialog.TipNewDialog
import org.weldera.common.utils.ToastMaker

/**
 * 申请加入企业
 */
class EnterpriseApplyJoinFragment :
    BaseFragment<FragmentEnterpriseApplyJoinBinding, Void?>(), View.OnClickListener {

    /**
     * Enterprise being applied to; its id is sent with the application, and it stays null if the
     * argument is missing, giving a blank name in the banner and a null id in the request.
     */
    private var selectedItem: GreenEnterpriseBean? = null

    override fun getLayoutRes(): Int {
        return R.layout.fragment_enterprise_apply_join
    }

    override fun getViewBinding(view: View): FragmentEnterpriseApplyJoinBinding {
        return FragmentEnterpriseApplyJoinBinding.bind(view)
    }

    override fun initPresenter(): Void? {
        return null
    }

    override fun initView() {
        // Read before the banner is built, because the span below takes businessName from it.
        arguments?.let {
            selectedItem = it.getParcelable("key_extra")
        }
        // The units are joined in append order, so the enterprise name comes first, in blue,
        // followed by the fixed notice text.
        val spanText = SimplifySpanBuild()
            .append(SpecialTextUnit(selectedItem?.businessName).setTextColor(Color.parseColor("#237AF4")))
            .append(SpecialTextUnit(" 的主管理员将收到您的申请，请耐心等待！"))
            .build()

        binding.tvCompany.text = spanText

        binding.btnSure.setOnClickListener(this)

        // Started after the views are bound, since the callback writes straight into tvName.
        queryPersonInfo()
    }

    private fun queryPersonInfo() {
        ConcatHttp.execute(PersonComApi.queryPersonInfo(), object :
            RespCallback<PersonInfoBean>() {
            override fun onSubscribe(d: Disposable) {
                addDisposable(d)
            }

            override fun onDataSuccess(data: PersonInfoBean?) {
                // tvName doubles as storage: applyEnterpriseAccount reads the name back from this
                // view rather than from the bean.
                binding.tvName.text = data?.name
            }
        })
    }

    private fun applyEnterpriseAccount() {
        // Both values are read from the views at tap time; a null text becomes a null argument to
        // the request.
        val name = binding.tvName.text?.toString()
        val remark = binding.etRemark.text?.toString()

        // Each callback below dismisses this dialog, so the success path and the failure path both
        // close it.
        showLoadingDialog()
        ConcatHttp.execute(
            SubjectApi.applyEnterpriseAccount(selectedItem?.id, name, remark),
            object : RespCallback<String>() {
                override fun onSubscribe(d: Disposable) {
                    addDisposable(d)
                }

                override fun onDataSuccess(data: String?) {
                    dismissLoadingDialog()
                    //通知上一级更新状态
                    SubjectCollectEditEvent(null, "enterprise").post()
                    ToastMaker.showLong(R.string.submit_success)
                    // The toast is shown before finish so it stays visible after the page closes.
                    finish()
                }

                override fun onFailure(errorMsg: String?) {
                    dismissLoadingDialog()
                    // A single-button dialog with the server message; the fragment stays open, so
                    // the user can edit the remark and tap again.
                    TipNewDialog.with(requireActivity())
                        .singleYesBtn()
                        .message(errorMsg)
                        .show()
                }
            })
    }

    override fun onClick(v: View?) {
        v?.let { view ->
            when (view.id) {
                // Only the confirm button is registered with this listener; other ids fall through
                // with no action.
                binding.btnSure.id -> applyEnterpriseAccount()
                else -> {

                }
            }
        }
    }

}
