/*
 * Confirms that the current user is registering as the main administrator of one enterprise, and
 * sends that link to the server. initView reads the chosen GreenEnterpriseBean from the arguments,
 * shows its name in a highlighted sentence and loads the user's masked name and ID number. The
 * confirm button calls relEnterprise, which posts an edit event and reports true through the
 * callback given to setCallback. Both requests pass their Disposable to the base class through
 * addDisposable.
 */
package com.cylatix.wuyiti.subject.ui.collect.enterprise.register

import android.graphics.Color
import android.view.View
import cn.iwgang.simplifyspan.SimplifySpanBuild
import cn.iwgang.simplifyspan.unit.SpecialTextUnit
import com.blankj.utilcode.util.StringUtils
import com.cylatix.wuyiti.common.bean.user.person.PersonInfoBean
import com.cylatix.wuyiti.common.event.subject.SubjectCollectEditEvent
import com.cylatix.wuyiti.module.api.callback.RespCallback
import com.cylatix.wuyiti.module.api.service.ConcatHttp
import com.cylatix.wuyiti.module.api.service.PersonComApi
import com.cylatix.wuyiti.subject.R
import com.cylatix.wuyiti.subject.bean.greencate.GreenEnterpriseBean
import com.cylatix.wuyiti.subject.bean.greencate.RelEnterpriseBean
import com.cylatix.wuyiti.subject.databinding.FragmentEnterpriseApplyRegisterBinding
import com.cylatix.wuyiti.subject.network.SubjectApi
import core.colin.basic.utils.listener.SimpleCallback
import core.colin.basic.utils.regex.RegexUtils
import io.reactivex.disposables.Disposable
import org.weldera.common.base.BaseFragment
import org.weldera.common.dialog.TipNewDialog
import org.weldera.common.utils.ToastMaker

class ApplyRegisterFragment : BaseFragment<FragmentEnterpriseApplyRegisterBinding?, Nothing>(),
    View.OnClickListener {

    /**
     * Enterprise passed in under key_extra. If that argument is missing this stays null, and the
     * highlighted name and the request fields are then null too.
     */
    private var selectedItem: GreenEnterpriseBean? = null

    /**
     * Set by the host through setCallback. It only ever receives true, after a successful link;
     * failures show a dialog instead.
     */
    private var callBack: SimpleCallback<Boolean>? = null

    override fun getLayoutRes(): Int {
        return R.layout.fragment_enterprise_apply_register
    }

    override fun getViewBinding(view: View): FragmentEnterpriseApplyRegisterBinding {
        return FragmentEnterpriseApplyRegisterBinding.bind(view)
    }

    override fun initPresenter(): Nothing? {
        return null
    }

    override fun initView() {
        // Must run before the span is built, because the highlighted company name comes from this
        // value.
        selectedItem = arguments?.getParcelable("key_extra")
        binding!!.btnSure.setOnClickListener(this)
        val simplifySpanBuild = SimplifySpanBuild().append("您正在注册成为\n")
            .append(
                SpecialTextUnit(selectedItem?.businessName)
                    .setTextColor(Color.parseColor("#237AF4"))
            ).append(" 的主管理员，请确认您的身份信息")
        binding!!.tvCompany.text = simplifySpanBuild.build()
        queryPersonInfo()
    }

    private fun queryPersonInfo() {
        ConcatHttp.execute(
            PersonComApi.queryPersonInfo(),
            object : RespCallback<PersonInfoBean?>() {
                override fun onSubscribe(d: Disposable) {
                    addDisposable(d)
                }

                override fun onDataSuccess(data: PersonInfoBean?) {
                    // Both values are masked by RegexUtils before display; if data is null, null
                    // is passed to the helpers.
                    binding!!.tvName.text = RegexUtils.hideName(data?.name)
                    binding!!.tvCard.text = RegexUtils.hideIdCard(data?.idCard)
                }
            }
        )
    }

    private fun relEnterprise() {
        // Stops the request when the enterprise has no license picture or only whitespace, so no
        // loading dialog opens in that case.
        if (StringUtils.isTrimEmpty(selectedItem?.businessLicensePic)) {
            ToastMaker.showShort("未上传营业执照, 请先上传营业执照")
            return
        }
        showLoadingDialog()
        // Sends the selected enterprise's id and license picture; onDataSuccess and onFailure each
        // close the loading dialog opened above.
        ConcatHttp.execute(
            SubjectApi.relEnterprise(
                selectedItem?.id,
                selectedItem?.businessLicensePic
            ),
            object : RespCallback<RelEnterpriseBean?>() {
                override fun onSubscribe(d: Disposable) {
                    addDisposable(d)
                }

                override fun onDataSuccess(data: RelEnterpriseBean?) {
                    dismissLoadingDialog()
                    // Posts an event tagged "enterprise" with a null first argument so that other
                    // screens can react. It then reports success to the host callback if one is
                    // set.
                    SubjectCollectEditEvent(null, "enterprise").post()
                    callBack?.onResult(true)
                }

                override fun onFailure(errorMsg: String?) {
                    dismissLoadingDialog()
                    // The server's error text is shown in a dialog with one button, and callBack
                    // is not called on failure.
                    TipNewDialog.with(requireActivity()).singleYesBtn().message(errorMsg).show()
                }
            }
        )
    }

    override fun onClick(v: View?) {
        if (v != null) {
            if (v.id == binding!!.btnSure.id) {
                relEnterprise()
            }
        }
    }

    /**
     * Replaces any earlier callback. It must be set before the user confirms, or the success
     * result is dropped.
     */
    fun setCallback(callback: SimpleCallback<Boolean>) {
        callBack = callback
    }

}
