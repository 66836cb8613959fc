/*
 * Shows one appeal, identified by the id string that start puts under "key_extra". initView reads
 * the id and requests the appeal; the result is stored in appealBean and drawn by showViews. The
 * withdraw button is shown only while handleStatus is "wait"; it asks for confirmation, sends the
 * revoke request, posts an AppealApplyEvent on success and closes after a dialog. A failed load
 * shows a dialog whose only button closes the page.
 */
package com.cylatix.wuyiti.user.ui.appeal

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.view.View
import com.alibaba.android.arouter.facade.annotation.Route
import com.cylatix.wuyiti.common.enums.subject.SubjectType
import com.cylatix.wuyiti.common.event.appeal.AppealApplyEvent
import com.cylatix.wuyiti.common.router.RouterActivityPath
import com.cylatix.wuyiti.common.ui.ToolbarActivity
import com.cylatix.wuyiti.module.api.callback.RespCallback
import com.cylatix.wuyiti.module.api.service.ConcatHttp
import com.cylatix.wuyiti.user.R
import com.cylatix.wuyiti.user.bean.appeal.AppealBean
import com.cylatix.wuyiti.user.databinding.ActivityAppealDetailBinding
import com.cylatix.wuyiti.user.network.UserApi
import core.colin.basic.utils.MathUtils
import core.colin.basic.utils.display.ResUtils
import core.colin.basic.utils.time.DateTimeUtils
import io.reactivex.disposables.Disposable
import org.weldera.common.base.presenter.IBasePresenter
import org.weldera.common.dialog.TipNewDialog
import org.weldera.common.utils.ToastMaker

/**
 * 申诉详情页面
 */
@Route(path = RouterActivityPath.User.PERSON_APPEAL_DETAIL)
class AppealDetailActivity : ToolbarActivity<ActivityAppealDetailBinding, IBasePresenter<*>>(), View.OnClickListener {

    /**
     * Set only by a successful detail request and may still be null; showViews then draws nothing
     * and withDrawlApply returns early.
     */
    private var appealBean: AppealBean? = null

    override fun getPageName(): String {
        return "异议申诉详情页"
    }

    override fun getContentViewBinding(): ActivityAppealDetailBinding {
        return ActivityAppealDetailBinding.inflate(layoutInflater)
    }

    override fun initView() {
        super.initView()
        // The key must match the one written in start; a null id is still passed to the request.
        val appealId = intent.getStringExtra("key_extra")
        getSubjectObjectionAppealInfo(appealId)
        tBinding.btnWithdraw.setOnClickListener(this)
    }

    override fun initPresenter(): IBasePresenter<*>? {
        return null
    }

    private fun getSubjectObjectionAppealInfo(appealId: String?) {
        showLoadingDialog()
        ConcatHttp.execute(UserApi.getSubjectObjectionAppealInfo(appealId), object : RespCallback<AppealBean>() {
            override fun onSubscribe(d: Disposable) {
                addDisposable(d)
            }

            override fun onDataSuccess(data: AppealBean?) {
                dismissLoadingDialog()
                // Stored before showViews runs, because both showViews and withDrawlApply read
                // this field.
                appealBean = data
                showViews()
            }

            override fun onFailure(errorMsg: String?) {
                dismissLoadingDialog()
            TipNewDialog.with(activity, false)
                    .singleYesBtn().message(errorMsg).onYes { finish() }.show()
            }
        })
    }

    private fun showViews() {
        appealBean?.let {
            tBinding.tvTypeName.text = SubjectType.getSubjectTitle(it.subjectType)
            tBinding.tvTime.text = DateTimeUtils.formatYMdHmsTime(it.appealTime, "yyyy-MM-dd  HH:mm")
            // Each of the three known statuses has its own string; "handled" has its own color,
            // while "wait", "revoked" and any other value share one color.
            if ("wait" == it.handleStatus) {
                tBinding.tvStatus.setText(R.string.appeal_handle_wait)
                tBinding.tvStatus.setTextColor(Color.parseColor("#FFDE894E"))
            } else if ("revoked" == it.handleStatus) {
                tBinding.tvStatus.setText(R.string.appeal_handle_revoked)
                tBinding.tvStatus.setTextColor(Color.parseColor("#FFDE894E"))
            } else if ("handled" == it.handleStatus) {
                tBinding.tvStatus.text = ResUtils.getString(R.string.appeal_handle_handled)
                tBinding.tvStatus.setTextColor(Color.parseColor("#FF62A35B"))
            } else {
                // An unrecognized status leaves the label empty.
                tBinding.tvStatus.text = null
                tBinding.tvStatus.setTextColor(Color.parseColor("#FFDE894E"))
            }
            tBinding.tvType.text = it.appealTypeName
            tBinding.tvNote.text = it.appealContent
            tBinding.tvHandleTime.text =
                MathUtils.formatCharPlaceholder(DateTimeUtils.formatYMdHmsTime(it.handleTime, "yyyy-MM-dd HH:mm"))
            tBinding.tvHandleDesc.text = MathUtils.formatCharPlaceholder(it.handleResultDesc)
            // Only an appeal still waiting can be withdrawn; the button is hidden for every other
            // status.
            if ("wait" == it.handleStatus) {
                tBinding.btnWithdraw.visibility = View.VISIBLE
            } else {
                tBinding.btnWithdraw.visibility = View.GONE
            }
        }
    }

    override fun onClick(v: View) {
        if (v.id == R.id.btn_withdraw) {
            // Withdrawal needs a confirmation tap before withDrawlApply runs.
            TipNewDialog.with(activity)
                    .message(R.string.appeal_withdraw)
                    .noText(R.string.common_btn_cancel)
                    .yesText(R.string.common_btn_sure)
                    .onYes { withDrawlApply() }
                    .show()
        }
    }

    private fun withDrawlApply() {
        // Returns when no appeal is loaded, which makes the !! below hold.
        appealBean ?: return
        showLoadingDialog()
        ConcatHttp.execute(UserApi.revokeSubjectObjectionAppeal(appealBean!!.id), object : RespCallback<String>() {
            override fun onSubscribe(d: Disposable) {
                addDisposable(d)
            }

            override fun onDataSuccess(data: String?) {
                dismissLoadingDialog()
                //发送事件，刷新一波数据
                AppealApplyEvent().post()
                TipNewDialog.with(activity, false)
                        .singleYesBtn()
                        .message(R.string.withdraw_apply_success)
                        .onYes { finish() }
                        .show()
            }

            override fun onFailure(errorMsg: String?) {
                dismissLoadingDialog()
                // On failure the page stays open and the withdraw button can be tapped again.
                ToastMaker.showLong(errorMsg)
            }
        })
    }

    companion object {
        /**
         * Pass an id under "key_extra", the key initView reads; a null id is allowed and is
         * forwarded as is.
         */
        fun start(context: Context, appealId: String?) {
            val intent = Intent(context, AppealDetailActivity::class.java)
            intent.putExtra("key_extra", appealId)
            context.startActivity(intent)
        }
    }
}
