/*
 * Shows the discount policy list and sends taps either to a product page or, for the guarantee
 * entry, through a gated flow. That flow needs login and then real-name verification, fetches the
 * user's subjects, and lets the user pick one. Enterprise drafts or unstarted subjects pass an
 * eligibility check before onItemClick opens apply, edit or detail pages, or initChangeSubject
 * creates a new record. Each request registers its Disposable through addDisposable, and each
 * loading dialog is dismissed in both the success and failure callbacks.
 */
package com.cylatix.wuyiti.apps.ui.loans.policy

import android.os.Bundle
import android.view.ViewGroup

import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.CollectionUtils
import com.blankj.utilcode.util.StringUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cylatix.wuyiti.apps.R
import com.cylatix.wuyiti.apps.adapter.loans.LoansPolicyAdapter
import com.cylatix.wuyiti.apps.bean.guarantee.CorpJoinLibApplyBean
import com.cylatix.wuyiti.apps.bean.loans.LoansPolicyBean
import com.cylatix.wuyiti.apps.dialog.showEnterpriseApplyDialog
import com.cylatix.wuyiti.apps.network.AppsModuleApi
import com.cylatix.wuyiti.apps.ui.loans.guarantee.GuaranteeApplyActivity
import com.cylatix.wuyiti.common.bean.collect.CollectRecordBean
import com.cylatix.wuyiti.common.bean.entity.PageBean
import com.cylatix.wuyiti.common.bean.params.SubjectJumpParam
import com.cylatix.wuyiti.common.bean.subject.GuaranteeSubjectWrapBean
import com.cylatix.wuyiti.common.enums.subject.StorageStatus
import com.cylatix.wuyiti.common.jump.PageSubjectJumper
import com.cylatix.wuyiti.common.jump.PageUserJumper
import com.cylatix.wuyiti.common.services.IPersonLoginService
import com.cylatix.wuyiti.common.ui.dialog.SubjectSelectDialog
import com.cylatix.wuyiti.common.ui.list.ListFragment
import com.cylatix.wuyiti.module.api.callback.RespCallback
import com.cylatix.wuyiti.module.api.service.ConcatHttp

import core.colin.basic.utils.display.ResUtils
import core.colin.basic.utils.listener.SimpleDataCallback

import io.reactivex.disposables.Disposable

import org.weldera.common.dialog.TipNewDialog
import org.weldera.common.utils.ToastMaker

/**
 * 政策性贷款list
 */
class LoansPolicyListFragment: ListFragment<LoansPolicyBean>() {

    companion object {
        /**
         * The id of the list entry that starts the guarantee subject flow instead of the product
         * page; it is compared by exact string equality.
         */
        const val GUARANTEE_KEY = "financing_guarantee_bank"

        /**
         * Sets an empty Bundle so arguments is non-null, although no keys are put in it.
         */
        fun create() : LoansPolicyListFragment {
            return LoansPolicyListFragment().apply {
                arguments = Bundle()
            }
        }
    }

    /**
     * The server call takes no paging values; requestCurrPage and pageSize are only passed to
     * PageBean.pageAll together with the full result.
     */
    override fun loadPageListData(
        requestCurrPage: Int,
        pageSize: Int,
        callback: SimpleDataCallback<PageBean<LoansPolicyBean>>
    ) {
        ConcatHttp.execute(AppsModuleApi.queryDiscountPolicyList(), object : RespCallback<List<LoansPolicyBean>>() {
            override fun onSubscribe(d: Disposable) {
                addDisposable(d)
            }

            override fun onDataSuccess(data: List<LoansPolicyBean>?) {
                // A null payload becomes an empty list, so the callback gets a success with no
                // rows, not a failure.
                val list = data?.toMutableList() ?: mutableListOf()
                callback.onSuccess(PageBean.pageAll(requestCurrPage,  pageSize, list))
            }

            override fun onFailure(errorMsg: String?) {
                callback.onFailure(errorMsg)
            }

        })
    }

    override fun initListAdapter(): BaseQuickAdapter<LoansPolicyBean, BaseViewHolder> {
        val adapter = LoansPolicyAdapter()
        // An item whose id equals GUARANTEE_KEY starts the subject check; any other item opens
        // LoansPolicyProductActivity with that bean.
        adapter.setOnItemClickListener(object : LoansPolicyAdapter.OnItemClickListener {
            override fun onItemClick(item: LoansPolicyBean) {
                if (item.id == GUARANTEE_KEY) {
                    myCorpSubjectList()
                } else {
                    LoansPolicyProductActivity.start(requireContext(), item)
                }
            }
        })
        return adapter // 返回适配器，将展示对应item样式
    }

    /**
     * No extra views are added to the list root.
     */
    override fun initContentView(rootView: ViewGroup) {
    }


    /**
     * Login is checked before real-name verification; a failed check opens the matching page and
     * returns, so no request is sent until both pass.
     */
    private fun myCorpSubjectList() {
        if (!ARouter.getInstance().navigation(IPersonLoginService::class.java).isLogined()) {
            PageUserJumper.personLogin(requireContext())
            return
        }

        if (!ARouter.getInstance().navigation(IPersonLoginService::class.java).isRealVerified()) {
            PageUserJumper.personRealAuth(requireContext())
            return
        }

        showLoadingDialog()

        ConcatHttp.execute(AppsModuleApi.myCorpSubjectList(),
            object : RespCallback<List<GuaranteeSubjectWrapBean>>() {
                override fun onSubscribe(d: Disposable) { addDisposable(d)

                }

                override fun onDataSuccess(data: List<GuaranteeSubjectWrapBean>?) {
                    dismissLoadingDialog()
                    // A null or empty subject list shows a tip whose single button opens the
                    // user's subject page, where a subject can be created.
                    if (CollectionUtils.isEmpty(data)) {
                        TipNewDialog.with(requireContext())
                            .message(R.string.guarantee_apply_empty_tips)
                            .singleYesBtn()
                            .yesText(R.string.guarantee_apply_create_subject)
                            .onYes { PageSubjectJumper.personMySubject(requireContext()) }
                            .show()
                    } else {
                        // Because && binds tighter than ||, the test reads: enterprise AND (draft
                        // OR (no storage status AND blank collectId)). For example, an enterprise
                        // subject with a null status and collectId "  " goes to
                        // checkCorpJoinLibApply, while a personal draft goes straight to
                        // onItemClick.
                        SubjectSelectDialog.show(requireActivity(), false, null, getString(R.string.guarantee_apply_sub_title), getString(R.string.guarantee_apply_empty_tips), data) { _, item, _ ->
                            if (item.originalSubject?.subjectType == "enterprise" &&
                                (item.storageStatus == StorageStatus.draft.status ||
                                        item.storageStatus == null && StringUtils.isTrimEmpty(item.collectId))) {
                                checkCorpJoinLibApply(item)
                            } else {
                                onItemClick(item)
                            }
                            true
                        }
                    }
                }

                override fun onFailure(errorMsg: String?) {
                    dismissLoadingDialog()
                    ToastMaker.showShort(errorMsg)
                }

            })
    }

    /**
     * Checks whether an enterprise subject may apply, using its subjectSeq, and then either shows
     * a blocking tip or hands the item to onItemClick.
     */
    fun checkCorpJoinLibApply(item: GuaranteeSubjectWrapBean) {
        showLoadingDialog()
        ConcatHttp.execute(AppsModuleApi.checkCorpJoinLibApply(item.originalSubject?.subjectSeq), object : RespCallback<CorpJoinLibApplyBean>() {
            override fun onSubscribe(d: Disposable) {
                addDisposable(d)
            }

            override fun onDataSuccess(data: CorpJoinLibApplyBean?) {
                dismissLoadingDialog()
                //1、是否是待完善信息
                //2、是否已经申请过 通过 或者 审核中 不能二次发起流程
                val subjectSupplementFlag = data?.subjectSupplementFlag == true
                // Credit checks are reached only when the supplement flag is true or
                // nowCollectStatus is "pass". Otherwise "review" shows a no-repeat tip, and any
                // other status, including null data, shows the enterprise apply dialog. For
                // example, flag false with status "reject" leads to the apply dialog.
                if (!subjectSupplementFlag && data?.nowCollectStatus != "pass") {
                    if (data?.nowCollectStatus == "review") {
                       //不能重复申请
                        TipNewDialog.with(requireActivity()).singleYesBtn().message(R.string.guarantee_apply_collect_review).show()
                    } else {
                        showEnterpriseApplyDialog(requireActivity(), ResUtils.getString(R.string.corp_guarantee_apply_tips))
                    }

                } else {
                    // Missing values count as false. The combined case is tested first so it is
                    // not caught by the single-flag branches, and the item moves on only when both
                    // flags are false.
                    val creditLevelUnderA: Boolean = data?.creditLevelUnderA ?: false
                    val threeYearHasDis: Boolean = data?.threeYearHasDis ?: false
                    if (creditLevelUnderA && threeYearHasDis) {
                        //信用等级低于A，且3年内信用及经营异常
                        TipNewDialog.with(requireActivity()).singleYesBtn().msgCenter(false).message(R.string.guarantee_apply_creditLevelUnderA_yearHasDis).show()
                    } else if (creditLevelUnderA) {
                        TipNewDialog.with(requireActivity()).singleYesBtn().msgCenter(false).message(R.string.guarantee_apply_creditLevelUnderA).show()
                    } else if (threeYearHasDis) {
                        TipNewDialog.with(requireActivity()).singleYesBtn().msgCenter(false).message(R.string.guarantee_apply_three_yearHasDis).show()
                    } else {
                        onItemClick(item)
                    }
                }
            }

            override fun onFailure(errorMsg: String?) {
                dismissLoadingDialog()
                ToastMaker.showLong(errorMsg)
            }

        })
    }

    /**
     * Dispatches on storageStatus. A passed record opens the apply page, a draft opens the edit
     * page, and rejected or in-review records open the detail page. A record with no status and a
     * blank collectId asks for confirmation before a new record is created.
     */
    fun onItemClick(item: GuaranteeSubjectWrapBean) {
        if (item.storageStatus == StorageStatus.pass.status) {
            GuaranteeApplyActivity.start(requireContext(), item)
        } else if (item.storageStatus == StorageStatus.draft.status) { //草稿
            PageSubjectJumper.collectEdit(context, item.collectId, item.originalSubject?.subjectType)
        } else if (item.storageStatus == StorageStatus.reject.status || item.storageStatus == StorageStatus.review.status) {
            val subParam = SubjectJumpParam()
            subParam.collectId = item.collectId
            subParam.subjectType = item.originalSubject?.subjectType
            // The detail page opens with auditing turned off, while modify and withdraw stay
            // allowed.
            subParam.forceNotAudit = true
            subParam.forceNotModify = false
            subParam.forceNotWithdraw = false
            PageSubjectJumper.collectDetail(context, subParam)
        } else if (item.storageStatus == null && StringUtils.isTrimEmpty(item.collectId)) {
            // A missing subject name is formatted into the confirmation text as an empty string.
            val textStr = item.originalSubject?.showSubjectName ?: ""
            TipNewDialog.with(requireActivity())
                .message(getString(R.string.guarantee_apply_sure_tips, textStr))
                .onYes { initChangeSubject(item.originalSubject) }
                .show()
        } else {
            // Reached for any other combination, for example a null status with a non-blank
            // collectId.
            ToastMaker.showLong("当前状态异常")
        }
    }

    /**
     * Creates a collect record for the subject under the "gov_financing_guarantee" scene and opens
     * the edit page with the collectId the server returns; a null subject sends a null subjectSeq.
     */
    private fun initChangeSubject(item: CollectRecordBean?) {
        showLoadingDialog()
        ConcatHttp.execute(AppsModuleApi.initChangeSubject(item?.subjectSeq, "gov_financing_guarantee"), object : RespCallback<String>() {
                override fun onSubscribe(d: Disposable) { addDisposable(d)
                }

                override fun onDataSuccess(collectId: String?) {
                    dismissLoadingDialog()
                    PageSubjectJumper.collectEdit(context, collectId, item?.subjectType)
                }

                override fun onFailure(errorMsg: String?) {
                    dismissLoadingDialog()
                    ToastMaker.showLong(errorMsg)
                }

            })

    }

}
