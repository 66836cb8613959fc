/*
 * Shows one related project fetched by id, lists its approval attachments, and offers an apply
 * button only while the project's status is activated. `start` puts the id and subjectSeq extras
 * on the intent. `initView` copies them into `detail.id` and `subjectSeq`, prepares the attachment
 * list, then requests the project. A successful response replaces `detail` and `showView` binds it
 * to the views; a failed one shows a dialog that closes the screen. Pressing the button branches
 * on `detail.subjectType`: an enterprise subject gets a tips dialog, a new_agriculture subject
 * looks up its report by subjectSeq and then opens `LoansApplyActivity`, and any other type gets
 * an unsupported notice.
 */
package com.cylatix.wuyiti.apps.ui.lzg

import android.content.Context
import android.content.Intent
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import com.blankj.utilcode.util.SizeUtils
import com.cylatix.wuyiti.apps.R
import com.cylatix.wuyiti.apps.bean.lzg.AgrRelateProjectBean
import com.cylatix.wuyiti.apps.databinding.ActivityAgrRelateProjectDetailBinding
import com.cylatix.wuyiti.apps.dialog.showEnterpriseApplyDialog
import com.cylatix.wuyiti.apps.enums.loans.RelateProjectStatus
import com.cylatix.wuyiti.apps.network.AppsModuleApi
import com.cylatix.wuyiti.apps.ui.loans.LoansApplyActivity
import com.cylatix.wuyiti.common.adapter.AttPreviewAdapter
import com.cylatix.wuyiti.common.bean.report.SubjectReportApplyItemBean
import com.cylatix.wuyiti.common.ui.ToolbarActivity
import com.cylatix.wuyiti.module.api.callback.RespCallback
import com.cylatix.wuyiti.module.api.service.ConcatHttp

import core.colin.basic.utils.display.ResUtils

import org.weldera.common.base.presenter.IBasePresenter
import org.weldera.common.decoration.HorizontalDividerItemDecoration
import org.weldera.common.dialog.TipNewDialog

class AgrRelateProjectDetailActivity :
    ToolbarActivity<ActivityAgrRelateProjectDetailBinding, IBasePresenter<*>>(), View.OnClickListener {
    /**
     * Created in initView and filled in showView; nullable, so every use goes through a safe call.
     */
    private var attPreviewAdapter: AttPreviewAdapter? = null
    /**
     * Taken from the intent extra and read only by queryValidSubjectReport; it can be null when
     * the caller passed null.
     */
    private var subjectSeq: String? = null
    /**
     * Starts as an empty bean that holds only the id from the intent. It is replaced by the server
     * result, but keeps its current contents if the result is null.
     */
    private var detail: AgrRelateProjectBean = AgrRelateProjectBean()

    companion object {
        // The extra keys "id" and "subjectSeq" must match the keys read in initView. Either value
        // may be null.
        fun start(context: Context, id: String?, subjectSeq: String?) {
            val starter = Intent(context, AgrRelateProjectDetailActivity::class.java)
            starter.putExtra("id", id)
            starter.putExtra("subjectSeq", subjectSeq)
            context.startActivity(starter)
        }
    }

    override fun getContentViewBinding(): ActivityAgrRelateProjectDetailBinding? {
        return ActivityAgrRelateProjectDetailBinding.inflate(layoutInflater)
    }

    override fun initView() {
        super.initView()
        // The id is stored on detail before the request because getAgrRelateProjectInfo reads it
        // from detail.id.
        this.detail.id = intent.getStringExtra("id")
        subjectSeq = intent.getStringExtra("subjectSeq")

        tBinding.repAttList.isNestedScrollingEnabled = false
        tBinding.repAttList.layoutManager = LinearLayoutManager(context)
        // The transparent 8dp dividers only add spacing between attachment rows.
        tBinding.repAttList.addItemDecoration(
            HorizontalDividerItemDecoration.Builder(context).color(
                ResUtils.getColor(
                    context,
                    android.R.color.transparent
                )
            ).size(SizeUtils.dp2px(8f)).build()
        )
        this.attPreviewAdapter =
            AttPreviewAdapter(this, null, 0f, 0, 0, false, false, true, false, null)
        tBinding.repAttList.adapter = this.attPreviewAdapter

        // The request runs last, once the adapter exists, because showView fills that adapter.
        getAgrRelateProjectInfo()
    }

    private fun getAgrRelateProjectInfo() {
        showLoadingDialog()
        ConcatHttp.execute(
            AppsModuleApi.getAgrRelateProjectInfo(this.detail.id),
            object : RespCallback<AgrRelateProjectBean>() {
                override fun onDataSuccess(data: AgrRelateProjectBean?) {
                    dismissLoadingDialog()
                    // If the data is null, the old bean is kept, so showView still runs with only
                    // the id set and the other fields empty.
                    this@AgrRelateProjectDetailActivity.detail = data ?: this@AgrRelateProjectDetailActivity.detail
                    showView()
                }

                override fun onFailure(errorMsg: String?) {
                    dismissLoadingDialog()
                    // On a load failure there is nothing to show, so pressing the single button
                    // finishes the activity.
                    TipNewDialog.with(context, false)
                        .singleYesBtn().message(errorMsg).onYes { finish() }
                        .show()
                }
            })
    }

    private fun showView() {
        tBinding.tvName.text = this.detail.name
        tBinding.tvAddress.text = this.detail.location
        tBinding.tvBuildScope.text = this.detail.buildScope
        tBinding.tvCreateTime.text = this.detail.createdTime
        tBinding.tvStatus.text = RelateProjectStatus.getDesc(this.detail.status)
        tBinding.tvInvestAmt.text = "${this.detail.investAmt}万元"
        this.attPreviewAdapter?.setList(this.detail.recApprovalFileList)
        // The hint reads the item count after setList. It shows "--" when there are no attachments
        // and is cleared when at least one exists.
        tBinding.tvSurveyAttr.hint = if ((this.attPreviewAdapter?.itemCount ?: 0) > 0) "" else "--"
        // The apply button is visible only when the status equals the activated status; every
        // other status, including null, hides it.
        tBinding.btnPublish.visibility =
            if (RelateProjectStatus.activated.status == this.detail.status) View.VISIBLE else View.GONE
        tBinding.btnPublish.setOnClickListener(this)
    }

    override fun initPresenter(): IBasePresenter<*>? {
        return null
    }

    private fun queryValidSubjectReport() {
        showLoadingDialog()
        ConcatHttp.execute(
            AppsModuleApi.queryApplyReportByNo(subjectSeq),
            object : RespCallback<SubjectReportApplyItemBean>() {
                // The report, which may be null, is handed to LoansApplyActivity together with the
                // current detail bean.
                override fun onDataSuccess(subjectReport: SubjectReportApplyItemBean?) {
                    dismissLoadingDialog()
                    LoansApplyActivity.start(
                        context, subjectReport, null, detail
                    )
                }

                override fun onFailure(errorMsg: String?) {
                    dismissLoadingDialog()
                    // Unlike a failed detail load, a failed report lookup leaves the screen open.
                    TipNewDialog.with(context).singleYesBtn().message(errorMsg).show()
                }

            })
    }

    override fun onClick(v: View) {
        if (v.id == tBinding.btnPublish.id) {
            // These are exact string matches. A null or unrecognised subjectType falls through to
            // the unsupported-type tip.
            if (this.detail.subjectType == "enterprise") {
                showEnterpriseApplyDialog(this, ResUtils.getString(R.string.corp_loan_tips))
            } else if (this.detail.subjectType == "new_agriculture") {
                queryValidSubjectReport()
            } else {
                TipNewDialog.with(this).singleYesBtn().message(R.string.subject_type_no_support)
                    .show()
            }
        }
    }

}
