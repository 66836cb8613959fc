/*
 * Shows a feedback form, pre-fills the contact fields, and submits it. On start it asks the login
 * service whether the user is real-name verified. Unverified users go straight to showViews with
 * no person info, while verified users have their person info fetched first. Submit checks name,
 * phone and content in that order, stops at the first blank one, then posts all three. Success
 * closes the page and failure shows the returned message.
 */
package com.cylatix.wuyiti.user.ui

import android.view.View

import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.StringUtils
import com.cylatix.wuyiti.common.bean.user.person.PersonInfoBean
import com.cylatix.wuyiti.common.services.IPersonLoginService
import com.cylatix.wuyiti.common.ui.ToolbarActivity
import com.cylatix.wuyiti.module.api.callback.RespCallback
import com.cylatix.wuyiti.module.api.service.ConcatHttp
import com.cylatix.wuyiti.module.api.service.PersonComApi
import com.cylatix.wuyiti.user.R
import com.cylatix.wuyiti.user.databinding.ActivityFeedbackBinding
import com.cylatix.wuyiti.user.network.UserApi

import io.reactivex.disposables.Disposable

import org.weldera.common.base.presenter.IBasePresenter
import org.weldera.common.utils.ToastMaker

class FeedbackActivity : ToolbarActivity<ActivityFeedbackBinding, IBasePresenter<*>?>(), View.OnClickListener {
    override fun getPageName() = "意见反馈页"

    override fun getContentViewBinding(): ActivityFeedbackBinding = ActivityFeedbackBinding.inflate(layoutInflater)

    override fun initView() {
        super.initView()
        // Both buttons share onClick, which tells them apart by view id.
        tBinding!!.btnCancel.setOnClickListener(this)
        tBinding!!.btnSubmit.setOnClickListener(this)
        getPersonInfo()
    }

    private fun getPersonInfo() {
        val loginService: IPersonLoginService = ARouter.getInstance().navigation(IPersonLoginService::class.java)
        //未实名认证直接展示手机号
        if (!loginService.isRealVerified()) {
            showViews(null)
            return
        }

        // The subscription is handed to addDisposable, and a failed query still fills the form,
        // just without a name.
        ConcatHttp.execute(PersonComApi.queryPersonInfo(), object : RespCallback<PersonInfoBean>() {
            override fun onSubscribe(d: Disposable) {
                addDisposable(d)
            }

            override fun onDataSuccess(infoBean: PersonInfoBean?) {
                showViews(infoBean)
            }

            override fun onFailure(errorMsg: String?) {
                showViews(null)
            }
        })
    }

    /**
     * The name comes only from infoBean, so it is not filled when infoBean is null. The phone
     * prefers the login service's mobile and falls back to infoBean's mobile only when that is
     * blank. For example, a mobile of "  " with a null infoBean passes null to the phone field.
     */
    private fun showViews(infoBean: PersonInfoBean?) {
        val loginService = ARouter.getInstance().navigation(IPersonLoginService::class.java)
        var mobile = loginService.mobile
        tBinding!!.nameField.setText(infoBean?.name)
        tBinding!!.phoneField.setText(if (StringUtils.isTrimEmpty(mobile)) infoBean?.mobile else mobile)
    }

    override fun onClick(v: View) {
        if (v.id == R.id.btn_cancel) {
            finish()
        } else if (v.id == R.id.btn_submit) {
            val name = tBinding!!.nameField.text.toString()
            val phoneNum = tBinding!!.phoneField.text.toString()
            val content = tBinding!!.descField.text.toString()

            // isTrimEmpty treats whitespace-only text as empty, so "   " fails here, but non-blank
            // values are sent untrimmed.
            if (StringUtils.isTrimEmpty(name)) {
                ToastMaker.showLong("请填写您的真实姓名")
                return
            }
            if (StringUtils.isTrimEmpty(phoneNum)) {
                ToastMaker.showLong("请填写联系方式")
                return
            }
            if (StringUtils.isTrimEmpty(content)) {
                ToastMaker.showLong("请填写您的宝贵意见和建议")
                return
            }

            // Success shows a thanks toast and closes the page. Failure keeps the form open with
            // the typed values.
            ConcatHttp.execute(UserApi.saveFeedback(name, phoneNum, content), object : RespCallback<String>() {
                override fun onSubscribe(d: Disposable) {
                    addDisposable(d)
                }

                override fun onDataSuccess(data: String?) {
                    ToastMaker.showLong("感谢您的反馈和建议，我们将及时查阅并处理。")
                    finish()
                }

                override fun onFailure(errorMsg: String?) {
                    ToastMaker.showLong(errorMsg)
                }
            })
        }
    }

    /**
     * There is no presenter, and both requests are made directly from this activity.
     */
    override fun initPresenter(): IBasePresenter<*>? = null
}
