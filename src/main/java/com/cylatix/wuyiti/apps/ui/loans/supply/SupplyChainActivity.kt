/*
 * Offers two entry actions for supply-chain loans: one loads the user's subject list filtered by
 * "new_agriculture" and leads to SupplyChainApplyActivity, the other opens LoansRecordActivity.
 * initView registers this activity as the click listener for both buttons, and onClick dispatches
 * on the view id. The subject query shows a loading dialog that both response callbacks dismiss.
 * It then branches on the list size: no subjects prompts a jump to the user's subjects page, one
 * goes straight to the apply screen, and several open a selection dialog.
 */
package com.cylatix.wuyiti.apps.ui.loans.supply

import android.view.View
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.CollectionUtils
import com.cylatix.wuyiti.apps.R
import com.cylatix.wuyiti.apps.databinding.ActivitySupplyChainBinding
import com.cylatix.wuyiti.apps.ui.loans.LoansRecordActivity
import com.cylatix.wuyiti.common.bean.collect.CollectRecordBean
import com.cylatix.wuyiti.common.jump.PageSubjectJumper
import com.cylatix.wuyiti.common.router.RouterActivityPath
import com.cylatix.wuyiti.common.ui.ToolbarActivity
import com.cylatix.wuyiti.common.ui.dialog.SubjectSelectDialog
import com.cylatix.wuyiti.module.api.callback.RespCallback
import com.cylatix.wuyiti.module.api.service.ConcatHttp
import com.cylatix.wuyiti.module.api.service.PersonComApi
import org.weldera.common.base.presenter.IBasePresenter
import org.weldera.common.dialog.TipNewDialog

@Route(path = RouterActivityPath.Apps.SUPPLY_CHAIN)
class SupplyChainActivity : ToolbarActivity<ActivitySupplyChainBinding, IBasePresenter<*>>(),
    View.OnClickListener {

    override fun getContentViewBinding(): ActivitySupplyChainBinding {
        return ActivitySupplyChainBinding.inflate(layoutInflater)
    }

    override fun initView() {
        super.initView()
        tBinding.btnLoansRelease.setOnClickListener(this)
        tBinding.btnLoanRecord.setOnClickListener(this)

    }

    /**
     * 新农业
     */
    private fun querySubjectList() {
        // The dialog is dismissed in both onDataSuccess and onFailure, so every response path
        // closes it again.
        showLoadingDialog()
        ConcatHttp.execute(
            PersonComApi.queryMyOrgSubjectList("new_agriculture"),
            object : RespCallback<List<CollectRecordBean>?>() {
                override fun onDataSuccess(data: List<CollectRecordBean>?) {
                    dismissLoadingDialog()
                    // A null list is handled like an empty one, and this screen finishes only if
                    // the user accepts the jump to their subjects page.
                    if (data.isNullOrEmpty()) {
                        TipNewDialog.with(context)
                            .noText(R.string.btn_not_process)
                            .yesText(R.string.btn_view_my_subject)
                            .message(R.string.lzg_subject_newagr_empty_tips)
                            .onYes {
                                PageSubjectJumper.personMySubject(context)
                                finish()
                            }.show()
                    } else if (data.size == 1) {
                        // With exactly one subject there is nothing to choose, so it is passed
                        // directly, and this activity stays open underneath.
                        SupplyChainApplyActivity.start(this@SupplyChainActivity, data[0])

                    } else {
                        // With two or more subjects, each pick in the dialog starts the apply
                        // screen with the chosen item.
                        SubjectSelectDialog.show(activity, dataList = data) { dialog, item, _ ->
                            SupplyChainApplyActivity.start(this@SupplyChainActivity, item)
                            true
                        }
                    }

                }

                override fun onFailure(errorMsg: String?) {
                    dismissLoadingDialog()
                    // The error text comes straight from the callback, and the screen stays open
                    // so the button can be pressed again.
                    TipNewDialog.with(context).singleYesBtn().message(errorMsg).show()
                }
            })
    }

    override fun onClick(v: View?) {
        // v is nullable per the listener signature, and a null view matches no branch and does
        // nothing.
        when (v?.id) {
            tBinding.btnLoansRelease.id -> {
                //贷款申请
                querySubjectList()

            }
            tBinding.btnLoanRecord.id -> {
                //贷款记录
                LoansRecordActivity.start(context)
                // Unlike the application path, opening the record list closes this screen.
                finish()
            }
        }
    }

    /**
     * No presenter is created, and the API is called directly from the activity.
     */
    override fun initPresenter(): IBasePresenter<*>? {
        return null
    }
}
