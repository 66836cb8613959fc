/*
 * Confirms a web login session whose ID comes from the "sessionId" intent extra. On open it
 * fetches the session while showing a loading state. If the user is not logged in, it opens the
 * login page with the WEB_LOGIN type and session ID and closes itself; otherwise it shows the
 * confirm and cancel buttons. Confirm calls sureLoginSession, and the multi-state view then shows
 * a success or error state whose button closes the page. Cancel closes the page directly. Each
 * request's Disposable is handed to addDisposable.
 */
package com.cylatix.wuyiti.user.ui.account

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.StringUtils
import com.cylatix.wuyiti.common.bean.common.QrCodeSessionBean
import com.cylatix.wuyiti.common.bean.params.LoginJumpParam
import com.cylatix.wuyiti.common.enums.QrCodeSessionBizType
import com.cylatix.wuyiti.common.jump.PageUserJumper
import com.cylatix.wuyiti.common.router.RouterActivityPath
import com.cylatix.wuyiti.common.services.IPersonLoginService
import com.cylatix.wuyiti.common.ui.ToolbarActivity
import com.cylatix.wuyiti.module.api.callback.RespCallback
import com.cylatix.wuyiti.module.api.service.ConcatHttp
import com.cylatix.wuyiti.user.R
import com.cylatix.wuyiti.user.databinding.ActivityWebLoginAuthBinding
import com.cylatix.wuyiti.user.network.UserApi
import io.reactivex.disposables.Disposable
import org.weldera.common.base.presenter.IBasePresenter
import org.weldera.common.utils.MultiStateUtils

@Route(path = RouterActivityPath.User.PERSON_WEB_LOGIN_AUTH)
class WebLoginAuthActivity : ToolbarActivity<ActivityWebLoginAuthBinding, IBasePresenter<*>>(), View.OnClickListener {

    /**
     * Read once in initView and passed unchanged to both requests; it is null if the extra is
     * missing.
     */
    private var sessionId: String? = null

    override fun getContentViewBinding(): ActivityWebLoginAuthBinding {
        return ActivityWebLoginAuthBinding.inflate(layoutInflater)
    }

    override fun initPresenter(): IBasePresenter<*>? {
        return null
    }

    override fun initView() {
        super.initView()
        // Must be set before getWebLoginSession, because the request is built from it.
        sessionId = intent.getStringExtra("sessionId")
        getWebLoginSession()
        tBinding.btnOk.setOnClickListener(this)
        tBinding.btnCancel.setOnClickListener(this)
    }

    /**
     * 获取web登录的session
     */
    private fun getWebLoginSession() {
        MultiStateUtils.toLoading(tBinding.multiStateView)
        ConcatHttp.execute(UserApi.getWebLoginSession(sessionId), object : RespCallback<QrCodeSessionBean>() {
            override fun onSubscribe(d: Disposable) {
                addDisposable(d)
            }

            // The returned session data is not inspected; any success only leads to the
            // login-state check.
            override fun onDataSuccess(data: QrCodeSessionBean?) {
                //1.判断是否已经登录
                val isLogined = ARouter.getInstance().navigation(IPersonLoginService::class.java).isLogined()
                if (!isLogined) {
                    //未登录-->去登录
                    val jumpParam = LoginJumpParam(QrCodeSessionBizType.WEB_LOGIN.type, sessionId)
                    // Passes the session ID to the login page, and finish closes this screen so it
                    // is not left underneath the login page.
                    PageUserJumper.personLogin(getActivity(), jumpParam)
                    finish()
                } else {
                    showContentView()
                }
            }

            override fun onFailure(errorMsg: String?) {
                showErrorView(errorMsg)
            }

        })
    }

    /**
     * 显示主体
     */
    private fun showContentView() {
        MultiStateUtils.toContent(tBinding.multiStateView)
    }

    /**
     * 显示成功
     */
    private fun showSuccessView(message: String? = null) {
        // Reuses the empty state as the success state. The message falls back to the default
        // success text when it is null or blank, which is the case for the only caller here.
        MultiStateUtils.toEmpty(tBinding.multiStateView) { view ->
            view.findViewById<ImageView>(R.id.iv_result)?.setImageResource(R.drawable.basic_ui_ic_finish)
            view.findViewById<TextView>(R.id.tv_msg)?.text = if (StringUtils.isTrimEmpty(message)) {
                getString(R.string.person_auth_login_success)
            } else {
                message
            }
            view.findViewById<View>(R.id.btn_finish)?.setOnClickListener {
                finish()
            }
        }
    }

    /**
     * 显示错误
     */
    private fun showErrorView(message: String?) {
        // Shows the failure message as it is; a null message leaves the text empty.
        MultiStateUtils.toError(tBinding.multiStateView) { view ->
            view.findViewById<ImageView>(R.id.iv_result)?.setImageResource(R.drawable.basic_ui_ic_finish_error)
            view.findViewById<TextView>(R.id.tv_msg)?.text = message
            view.findViewById<View>(R.id.btn_finish)?.setOnClickListener {
                finish()
            }
        }
    }

    /**
     * 确认登录
     */
    private fun sureLoginSession() {
        // Both callbacks dismiss the loading dialog before switching the state view.
        showLoadingDialog()
        ConcatHttp.execute(UserApi.sureLoginSession(sessionId), object : RespCallback<String>() {
            override fun onSubscribe(d: Disposable) {
                addDisposable(d)
            }

            // The response body is ignored; any success shows the default success text.
            override fun onDataSuccess(data: String?) {
                dismissLoadingDialog()
                showSuccessView()
            }

            override fun onFailure(errorMsg: String?) {
                dismissLoadingDialog()
                showErrorView(errorMsg)
            }

        })
    }

    /**
     * Compares against the binding's view IDs; taps on any other view do nothing.
     */
    override fun onClick(v: View) {
        when (v.id) {
            tBinding.btnOk.id -> {
                sureLoginSession()
            }
            tBinding.btnCancel.id -> {
                finish()
            }
        }
    }
}
