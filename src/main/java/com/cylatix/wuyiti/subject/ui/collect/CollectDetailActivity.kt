/*
 * Shows one collected record's detail screen, with its header, its attribute groups and a bottom
 * bar for withdrawing or editing the record. The presenter is built from the intent extra and
 * reports back through the CollectDetailView callbacks: `reload` shows the loading state and
 * starts a query, and `onSubjectDetailSuccess` then fills the header, footer spacer, group list
 * and button bar. Tapping a group item or the header opens a collect screen in preview mode.
 * Withdrawing asks for confirmation and, on success, posts an edit event and closes the screen.
 * Editing opens `CollectEditActivity` and closes this screen.
 */
package com.cylatix.wuyiti.subject.ui.collect

import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.SizeUtils
import com.cylatix.wuyiti.common.bean.params.SubjectJumpParam
import com.cylatix.wuyiti.common.bean.subject2.KpiGroupBean
import com.cylatix.wuyiti.common.bean.subject2.KpiObjBean
import com.cylatix.wuyiti.common.enums.subject.CollectTempType
import com.cylatix.wuyiti.common.event.subject.SubjectCollectEditEvent
import com.cylatix.wuyiti.common.router.RouterActivityPath
import com.cylatix.wuyiti.common.ui.ToolbarActivity
import com.cylatix.wuyiti.subject.R
import com.cylatix.wuyiti.subject.adapter.kpi2.collect.SubjectAttrGroupAdapter
import com.cylatix.wuyiti.subject.bean.audit.AuditSubjectBean
import com.cylatix.wuyiti.subject.contract.presenter.archives.CollectDetailPresenter
import com.cylatix.wuyiti.subject.contract.view.archives.CollectDetailView
import com.cylatix.wuyiti.subject.databinding.ActivitySubjectManagerBinding
import com.cylatix.wuyiti.subject.databinding.LayoutBtnSubjectDetailBinding
import com.cylatix.wuyiti.subject.params.CollectJumpParam
import com.cylatix.wuyiti.subject.ui.collect.group.SubjectCollectActivity
import com.cylatix.wuyiti.subject.ui.collect.group.SubjectCollectBasicActivity
import com.cylatix.wuyiti.subject.utils.createSubjectDetailHeaderViewV2
import org.weldera.common.dialog.TipNewDialog
import org.weldera.common.utils.MultiStateUtils
import org.weldera.common.utils.ToastMaker

/**
 *<pre>
 *    desc   : 档案详情主页
 *</pre>
 */
@Route(path = RouterActivityPath.Subject.COLLECT_DETAIL)
class CollectDetailActivity : ToolbarActivity<ActivitySubjectManagerBinding, CollectDetailPresenter>(),
    SubjectAttrGroupAdapter.SubjectAttrGroupListener,
    CollectDetailView,
    View.OnClickListener {
    /**
     * Inflated in `addBottomLayout` during `initView`, so it must be set before
     * `updateBottomBtnLayout` or `onClick` reads it.
     */
    private lateinit var btnBinding: LayoutBtnSubjectDetailBinding
    /**
     * Created in `intiRecyclerView`; the success callback writes header, footer and list into it,
     * so it must exist before the first query returns.
     */
    private lateinit var attrGroupAdapter: SubjectAttrGroupAdapter
    override fun getPageName(): String {
        return "档案详情主页"
    }

    override fun getContentViewBinding() = ActivitySubjectManagerBinding.inflate(layoutInflater)

    override fun initPresenter(): CollectDetailPresenter {
        // The jump parameter comes from the "key_extra" extra and is null when the extra is
        // absent.
        return CollectDetailPresenter(intent.getParcelableExtra<SubjectJumpParam>("key_extra"))
    }

    override fun initView() {
        super.initView()
        // Adapter and bottom bar are set up before `reload`, because the success callback uses
        // both.
        intiRecyclerView()
        addBottomLayout()
        // Tapping the error state reruns the same load as the first entry.
        MultiStateUtils.setErrorClick(tBinding.multiStateView) { reload() }
        reload()
    }

    private fun intiRecyclerView() {
        tBinding.recyclerView.layoutManager = LinearLayoutManager(context)
        (tBinding.recyclerView.itemAnimator as SimpleItemAnimator?)?.apply {
            supportsChangeAnimations = false
        }
        attrGroupAdapter = SubjectAttrGroupAdapter(isPreview = true).also {
            // These two flags keep the header and footer visible even when the group list is empty
            // and the empty view shows.
            it.headerWithEmptyEnable = true
            it.footerWithEmptyEnable = true
            val emptyView = View.inflate(context, R.layout.layout_state_empty, null)
            it.setEmptyView(emptyView)
            tBinding.recyclerView.adapter = it
            // Row taps come back through `onItemClick` and `onCustomItemClick`.
            it.setOnSubjectAttrGroupListener(this)
        }

    }

    private fun addBottomLayout() {
        btnBinding = LayoutBtnSubjectDetailBinding.inflate(layoutInflater)
        val layoutParams = FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        // The bar is pinned over the bottom of `frContent` rather than placed below the list; the
        // 100dp footer from `setFooterInfo` gives the list blank space at its end under it.
        layoutParams.gravity = Gravity.BOTTOM
        tBinding.frContent.addView(btnBinding.root, layoutParams)
    }

    private fun reload() {
        MultiStateUtils.toLoading(tBinding.multiStateView)
        mPresenter.querySubjectDetail(false)
    }

    /**
     * 档案状态信息
     */
    override fun onSubjectDetailSuccess(detailInfo: AuditSubjectBean?) {
        MultiStateUtils.toContent(tBinding.multiStateView)
        setHeaderInfo(detailInfo)
        setFooterInfo()
        // Groups come from the presenter's `showCollectBean`, not from `detailInfo`; a null bean
        // or list leaves only the empty view.
        val collect = mPresenter.showCollectBean
        attrGroupAdapter.setList(collect?.groupList)
        updateBottomBtnLayout(detailInfo)
    }

    private fun setHeaderInfo(detailInfo: AuditSubjectBean?) {
        // A fresh header is built on every successful load and replaces the previous one.
        val headerViewBinding = createSubjectDetailHeaderViewV2(detailInfo, isExpand = true)
        attrGroupAdapter.setHeaderView(headerViewBinding.root)
        val collect = detailInfo?.collect
        // Only base-type records get the detail button and a tappable header; a null record
        // compares unequal, so both are off.
        val showVisible = CollectTempType.base.type == collect?.bizType
        headerViewBinding.apply {
            btnViewDetail.visibility = if (showVisible) View.VISIBLE else View.GONE
            layoutTopInfo.isEnabled = showVisible
            // The listener is always attached, but it only fires when `isEnabled` was set true
            // above.
            layoutTopInfo.setOnClickListener {
                val bean = collect?.findBasicObjPosition()
                LogUtils.dTag(TAG, "basic obj = $bean")
                // A null result means no basic object is configured, so a single-button tip is
                // shown instead of navigating.
                if (bean == null) {
                    TipNewDialog.with(activity).singleYesBtn().message(R.string.collect_no_config_basic).show()
                } else {
                    val param = CollectJumpParam(collect)
                    param.groupIdKey = bean.groupIdKey
                    param.objIdKey = bean.objIdKey
                    param.isPreview = true
                    startActivity(SubjectCollectBasicActivity.getStartIntent(activity, param))
                }
            }
        }
    }

    private fun setFooterInfo() {
        val view = View(context)
        view.layoutParams = ViewGroup.LayoutParams(-1, SizeUtils.dp2px(100F))
        attrGroupAdapter.setFooterView(view)
    }

    /**
     * 更新页面底部按钮栏状态
     */
    private fun updateBottomBtnLayout(detailInfo: AuditSubjectBean?) {
        // Withdraw takes priority: when both withdraw and modify are allowed, only the withdraw
        // button shows. The modify button is hidden through its parent container.
        if (detailInfo?.isCanWithdraw == true) {
            btnBinding.root.visibility = View.VISIBLE
            //撤销按钮展示
            btnBinding.btnWithdraw.visibility = View.VISIBLE
            //修改按钮隐藏
            (btnBinding.btnUpdateSubject.parent as View).visibility = View.GONE
        } else if (detailInfo?.isCanModify == true) {
            btnBinding.root.visibility = View.VISIBLE
            //撤销按钮隐藏
            btnBinding.btnWithdraw.visibility = View.GONE
            //修改按钮展示
            (btnBinding.btnUpdateSubject.parent as View).visibility = View.VISIBLE
        } else {
            //底部栏整体隐藏
            btnBinding.root.visibility = View.GONE
        }

        //再次认定名称变更
        val bizType = detailInfo?.collect?.bizType
        // The title and edit-button label depend on the business type; a null detail falls to the
        // default texts.
        if (bizType == CollectTempType.gov_financing_guarantee.type) {
            setTitle(R.string.title_gov_financing_guarantee)
            btnBinding.btnUpdateSubject.text = getString(R.string.tag_update_subject_reapply)
        } else {
            setTitle(R.string.my_collect)
            btnBinding.btnUpdateSubject.text = getString(R.string.tag_update_subject)
        }

        // Both buttons share this activity's `onClick`, which tells them apart by view id.
        btnBinding.btnWithdraw.setOnClickListener(this)
        btnBinding.btnUpdateSubject.setOnClickListener(this)
    }

    /**
     * 档案详情错误
     */
    override fun onSubjectDetailFailed(errorMsg: String?) {
        MultiStateUtils.toError(tBinding.multiStateView, errorMsg)
    }

    /**
     * 档案撤销申请成功
     */
    override fun onWithdrawSubjectSuccess(collectId: String?, subjectType: String?) {
        // The event carries the ids so subscribers can react to the withdrawal before this screen
        // closes.
        SubjectCollectEditEvent(collectId, subjectType).post()
        ToastMaker.showLong(R.string.withdraw_success)
        finish()
    }

    override fun onWithdrawSubjectFailed(errorMsg: String?) {
        ToastMaker.showLong(errorMsg)
    }

    /**
     * 采集项目点击
     */
    override fun onItemClick(parentGroup: KpiGroupBean?, child: KpiObjBean?) {
        val collect = mPresenter.showCollectBean
        // With no collect bean loaded yet, the tap is ignored.
        if (collect != null) {
            val param = CollectJumpParam(collect)
            param.groupIdKey = parentGroup?.idKey
            param.objIdKey = child?.idKey
            // Detail taps always open the collect screen read-only.
            param.isPreview = true
            startActivity(SubjectCollectActivity.getStartIntent(activity, param))
        }
    }

    /**
     * 自定义项点击
     */
    override fun onCustomItemClick(parentGroup: KpiGroupBean?, child: KpiObjBean?) {
        // Custom items open the same collect screen as regular items.
        onItemClick(parentGroup, child)
    }

    /**
     * 点击撤销申请或修改档案
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            // Each action runs inside the lambda passed to `checkEnterpriseMaintainPerm`, not
            // directly on tap.
            btnBinding.btnWithdraw.id -> {
                //检查账号共有维护档案权限.
                mPresenter.checkEnterpriseMaintainPerm(this) {
                    // The withdrawal is sent only after the user confirms; its result arrives in
                    // `onWithdrawSubjectSuccess` or `onWithdrawSubjectFailed`.
                    TipNewDialog.with(activity)
                        .message(R.string.text_withdraw_audit_tips)
                        .onYes { mPresenter.withdraw() }
                        .show()
                }
            }
            btnBinding.btnUpdateSubject.id -> {
                //检查账号共有维护档案权限.
                mPresenter.checkEnterpriseMaintainPerm(this) {
                    // The ids come from the presenter's `auditSubject` and are passed on even if
                    // null.
                    val subject = mPresenter.auditSubject
                    val collectId = subject?.collect?.collectId
                    val subjectType = subject?.collect?.subjectType
                    CollectEditActivity.start(context, collectId, subjectType)
                    // This screen closes, so the edit screen replaces it in the back stack.
                    finish()
                }
            }
        }
    }

}
