/*
 * Shows one talent policy: its title, document number, issuing unit, issue date and attachment
 * list. initView builds the attachment list with a transparent 10dp gap between rows and a "--"
 * text as its empty view. It then reads the policy id from the intent and requests the detail. On
 * success the text views and the adapter are filled; on failure a dialog closes the page.
 */
package com.cylatix.wuyiti.apps.ui.syspolicy

import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager

import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.SizeUtils
import com.cylatix.wuyiti.apps.bean.subsidy.TalentPolicyDetailBean
import com.cylatix.wuyiti.apps.databinding.ActivityTalentPolicyDetailBinding
import com.cylatix.wuyiti.apps.network.AppsModuleApi
import com.cylatix.wuyiti.common.R
import com.cylatix.wuyiti.common.adapter.AttPreviewAdapter
import com.cylatix.wuyiti.common.router.RouterActivityPath
import com.cylatix.wuyiti.common.ui.ToolbarActivity
import com.cylatix.wuyiti.module.api.callback.RespCallback
import com.cylatix.wuyiti.module.api.service.ConcatHttp

import core.colin.basic.utils.display.ResUtils
import core.colin.basic.utils.time.DateTimeUtils

import org.weldera.common.base.presenter.IBasePresenter
import org.weldera.common.decoration.HorizontalDividerItemDecoration
import org.weldera.common.dialog.TipNewDialog

@Route(path = RouterActivityPath.Apps.TALENT_POLICY_DETAIL)
class TalentPolicyDetailActivity :
    ToolbarActivity<ActivityTalentPolicyDetailBinding, IBasePresenter<*>>() {
    /**
     * Built in initView before the request is sent, because onDataSuccess writes into it.
     */
    private lateinit var attPreviewAdapter: AttPreviewAdapter

    override fun getContentViewBinding(): ActivityTalentPolicyDetailBinding =
        ActivityTalentPolicyDetailBinding.inflate(layoutInflater)

    override fun initView() {
        super.initView()
        // With nested scrolling off, the RecyclerView does not send nested scroll events to its
        // parents.
        tBinding.recyclerView.isNestedScrollingEnabled = false
        tBinding.recyclerView.layoutManager = LinearLayoutManager(context)
        // The divider is drawn in a transparent color, so it only adds a 10dp gap between
        // attachments.
        tBinding.recyclerView.addItemDecoration(
            HorizontalDividerItemDecoration.Builder(context)
                .color(ResUtils.getColor(context, android.R.color.transparent)).size(SizeUtils.dp2px(10f)).build()
        )
        // The adapter starts with no data; its list is filled later through setList.
        attPreviewAdapter = AttPreviewAdapter(this, null, 16f, 0, 0, false, false, true)
        // 空数据显示 --
        val emptyView = TextView(context)
        // The R used here is the common module's R, so this color comes from that module.
        emptyView.setTextColor(ResUtils.getColor(context, R.color.text_surface_light))
        emptyView.textSize = 16f
        emptyView.text = "--"
        attPreviewAdapter.setEmptyView(emptyView)
        tBinding.recyclerView.adapter = attPreviewAdapter

        // The id is read without a check, and a null id is passed straight to the request.
        val id = intent.getStringExtra("id")
        getTalentPolicyInfo(id)
    }

    private fun getTalentPolicyInfo(id: String?) {
        showLoadingDialog()
        ConcatHttp.execute(
            AppsModuleApi.getTalentPolicyInfo(id),
            object : RespCallback<TalentPolicyDetailBean>() {
                override fun onDataSuccess(data: TalentPolicyDetailBean?) {
                    dismissLoadingDialog()
                    // Every field is read with safe calls, so null data leaves the text views
                    // blank instead of crashing.
                    tBinding.tvTitle.text = data?.policyName
                    tBinding.tvDocNum.text = data?.docNum
                    tBinding.tvIssueUnit.text = data?.issueUnit
                    // The date is shown as year, month and day only.
                    tBinding.tvIssueDate.text =
                        DateTimeUtils.formatYMdHmsTime(data?.issueDate, "yyyy年MM月dd日")
                    // A null or empty attachment list shows the "--" empty view.
                    attPreviewAdapter.setList(data?.policyAttsList)
                }

                override fun onFailure(errorMsg: String?) {
                    dismissLoadingDialog()
                    // Confirming the error closes the page, and no retry is offered.
                    TipNewDialog.with(context, false).singleYesBtn().message(errorMsg).onYes { finish() }.show()
                }
            })
    }

    /**
     * No presenter is used; the activity makes its requests directly.
     */
    override fun initPresenter(): IBasePresenter<*>? {
        return null
    }

}
