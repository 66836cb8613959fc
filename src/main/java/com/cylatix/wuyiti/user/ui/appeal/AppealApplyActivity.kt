/*
 * Lets the user file an objection appeal. initView sets up the toolbar menu, a two-column grid of
 * appeal types and a 500-character counter on the reason field, then loads the appeal types from
 * the server. The subject type is picked from a popup list and kept in mSelectSubjectType, while
 * appeal types are checked through the adapter. Submit validates its inputs, reports an analytics
 * event, then sends the subject name, the comma-joined type ids and the reason text. Each
 * request's Disposable goes to addDisposable, and a failed type load offers only a dialog that
 * closes the page.
 */
package com.cylatix.wuyiti.user.ui.appeal

import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.CollectionUtils
import com.blankj.utilcode.util.StringUtils
import com.cylatix.wuyiti.common.enums.subject.SubjectType
import com.cylatix.wuyiti.common.jump.PageUserJumper
import com.cylatix.wuyiti.common.router.RouterActivityPath
import com.cylatix.wuyiti.common.ui.ToolbarActivity
import com.cylatix.wuyiti.module.api.callback.RespCallback
import com.cylatix.wuyiti.module.api.service.ConcatHttp
import com.cylatix.wuyiti.module.reporter.umeng.UmengEventReport
import com.cylatix.wuyiti.user.R
import com.cylatix.wuyiti.user.adatper.appeal.AppealTypeAdapter
import com.cylatix.wuyiti.user.bean.appeal.AppealTypeBean
import com.cylatix.wuyiti.user.databinding.ActivityAppealApplyBinding
import com.cylatix.wuyiti.user.network.UserApi
import core.colin.basic.utils.AnimatorUtils
import core.colin.basic.utils.EditTextUtils
import core.colin.basic.utils.display.ResUtils
import io.reactivex.disposables.Disposable
import org.weldera.common.base.presenter.IBasePresenter
import org.weldera.common.dialog.TipNewDialog
import org.weldera.common.utils.TimeWidgetUtils
import org.weldera.common.utils.ToastMaker

/**
 * 提交异议申请
 * page: ActivityAppealApplyBinding
 */
@Route(path = RouterActivityPath.User.PERSON_APPEAL_APPLY)
class AppealApplyActivity : ToolbarActivity<ActivityAppealApplyBinding, IBasePresenter<*>>(), View.OnClickListener {
    /**
     * Created in initView before bindListener runs, so the item listener can attach; if the order
     * were swapped, the ?. call would skip the listener.
     */
    private var typeAdapter: AppealTypeAdapter? = null

    /**
     * Null until the user picks from the popup; submit stops while it is null, and its enum name
     * is what the server and the analytics event receive.
     */
    private var mSelectSubjectType: SubjectType? = null

    override fun getPageName(): String {
        return "异议申诉页"
    }

    override fun getContentViewBinding(): ActivityAppealApplyBinding {
        return ActivityAppealApplyBinding.inflate(layoutInflater)
    }

    override fun initView() {
        super.initView()
        // The menu item opens the appeal record list through onMenuClick.
        mActionbar.setMenuTextColor(ResUtils.getColor(context, R.color.colorPrimary))
        mActionbar.setMenuTitle(ResUtils.getString(R.string.appeal_record))

        tBinding.appealTypeRecyclerview.isNestedScrollingEnabled = false
        tBinding.appealTypeRecyclerview.layoutManager = GridLayoutManager(context, 2)
        typeAdapter = AppealTypeAdapter()
        tBinding.appealTypeRecyclerview.adapter = typeAdapter

        val etReason = tBinding.etReason
        EditTextUtils.makeEditTextWithShowInputWordsNumber(etReason, tBinding.tvNum, 500)
        // Sets the arrow's starting state with false/false; onClick passes true/true when the list
        // opens and true/false when it is dismissed.
        AnimatorUtils.animateExpanded(tBinding.ivArrowDown, false, false)
        // Listeners are bound before the type request starts, so rows are tappable as soon as
        // setList fills them.
        bindListener()
        queryAppealTypeList()
    }

    private fun bindListener() {
        tBinding.llSubjectInfo.setOnClickListener(this)
        tBinding.btnCancel.setOnClickListener(this)
        tBinding.btnSubmit.setOnClickListener(this)
        // Passes the tapped position to checkPos, then redraws the whole list rather than only the
        // tapped item.
        typeAdapter?.setOnItemClickListener { baseQuickAdapter, view, i ->
            typeAdapter?.checkPos(i)
            typeAdapter?.notifyDataSetChanged()
        }
    }

    private fun queryAppealTypeList() {
        // Both callbacks dismiss this dialog, so it never outlives the request.
        showLoadingDialog()
        ConcatHttp.execute(UserApi.queryObjectionAppealTypeList(), object : RespCallback<List<AppealTypeBean>>() {
            override fun onSubscribe(d: Disposable) {
                addDisposable(d)
            }

            override fun onDataSuccess(data: List<AppealTypeBean>?) {
                dismissLoadingDialog()
                // A null list is passed straight to setList.
                typeAdapter?.setList(data)
            }

            override fun onFailure(errorMsg: String?) {
                dismissLoadingDialog()
                // Without appeal types no appeal can pass validation, so the only button closes
                // the page.
                TipNewDialog.with(context, false).singleYesBtn()
                        .message(errorMsg)
                        .onYes {
                            finish()
                        }
                        .show()
            }
        })
    }

    override fun onMenuClick(view: View) {
        PageUserJumper.appealRecord(context)
    }

    override fun initPresenter(): IBasePresenter<*>? {
        // No presenter is used; requests go through ConcatHttp directly in this activity.
        return null
    }

    override fun onClick(v: View) {
        if (v.id == R.id.ll_subject_info) {
            AnimatorUtils.animateExpanded(tBinding.ivArrowDown, true, true)
            TimeWidgetUtils.showListPopWindow(
                    context,
                    tBinding.llSubjectInfo,
                    SubjectType.getSubjectList(),
                    { subjectType: SubjectType, pos: Int ->
                        mSelectSubjectType = subjectType
                        tBinding.tvSubjectType.text = subjectType.title
                    },
                    { AnimatorUtils.animateExpanded(tBinding.ivArrowDown, true, false) })
        } else if (v.id == R.id.btn_cancel) {
            finish()
        } else if (v.id == R.id.btn_submit) {
            // Null when the adapter is null; CollectionUtils.isEmpty treats that like an empty
            // list.
            val selectedList = typeAdapter?.getCheckSelectedList()
            val applyDesc = tBinding.etReason.text.toString()
            // The checks run in order and stop at the first failure with a toast: subject type,
            // then at least one appeal type, then a reason.
            if (mSelectSubjectType == null) {
                ToastMaker.showLong("请选择档案类型")
                return
            }
            if (CollectionUtils.isEmpty(selectedList)) {
                ToastMaker.showLong("请至少选择一种申诉类型")
                return
            }
            // Whitespace-only text counts as empty.
            if (StringUtils.isTrimEmpty(applyDesc)) {
                ToastMaker.showLong("请填写您的意见描述")
                return
            }
            val eventMap = mutableMapOf<String,Any?>()
            // The !! holds because the null case returned above.
            eventMap["subjectType"] = mSelectSubjectType!!.name
            UmengEventReport.onEvent("appeal_apply_btn_click",eventMap)

            //全部参数填好，提交申请
            ConcatHttp.execute(UserApi.submitSubjectObjectionAppeal(
                    mSelectSubjectType?.name,
                    selectedList?.map { it.id }?.joinToString(","),
                    applyDesc
            ), object : RespCallback<String>() {
                override fun onSubscribe(d: Disposable) {
                    addDisposable(d)
                }

                // The response body is ignored; both dialog buttons close the page, and yes opens
                // the record list first.
                override fun onDataSuccess(data: String?) {
                    TipNewDialog.with(activity, false)
                            .message(R.string.appeal_apply_success)
                            .icon(R.drawable.basic_ui_ic_finish)
                            .yesText(R.string.btn_view_process)
                            .noText(R.string.common_btn_back)
                            .onYes {
                                PageUserJumper.appealRecord(context)
                                finish()
                            }
                            .onNo {
                                finish()
                            }.show()
                }

                override fun onFailure(errorMsg: String?) {
                    // The page stays open with all input kept, so the user can submit again.
                    ToastMaker.showLong(errorMsg)
                }
            })

        }
    }
}
