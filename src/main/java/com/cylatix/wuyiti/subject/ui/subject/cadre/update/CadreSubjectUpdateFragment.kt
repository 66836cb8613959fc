/*
 * Shows a list of credit subjects that can be updated, plus their pending change records, and
 * routes each tap into the matching detail, edit or change-start page. Data comes either from a
 * list already carried in the search parameter or from SubjectApi.querySubjectForChange; either
 * way it passes through the same callback. That callback filters each subject's changedSubjectList
 * against the collect template and hands the whole result to the paging base class. A started
 * change and any matching SubjectCollectEditEvent both call refresh(), which reloads the list.
 */
package com.cylatix.wuyiti.subject.ui.subject.cadre.update

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import com.blankj.utilcode.util.CollectionUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.StringUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cylatix.wuyiti.common.bean.collect.CollectRecordBean
import com.cylatix.wuyiti.common.bean.collect.CollectTempBean
import com.cylatix.wuyiti.common.bean.entity.PageBean
import com.cylatix.wuyiti.common.bean.params.SubjectJumpParam
import com.cylatix.wuyiti.common.bean.params.SubjectSearchParam
import com.cylatix.wuyiti.common.bean.subject.CreditSubjectWrapBean
import com.cylatix.wuyiti.common.enums.subject.AuditStatus
import com.cylatix.wuyiti.common.enums.subject.CollectTempType
import com.cylatix.wuyiti.common.enums.subject.SubjectType
import com.cylatix.wuyiti.common.event.subject.SubjectCollectEditEvent
import com.cylatix.wuyiti.common.jump.PageSubjectJumper
import com.cylatix.wuyiti.common.ui.list.ListFragment
import com.cylatix.wuyiti.module.api.base.BaseResponse
import com.cylatix.wuyiti.module.api.callback.RespCallback
import com.cylatix.wuyiti.module.api.service.ConcatHttp
import com.cylatix.wuyiti.module.reporter.umeng.UmengEventReport
import com.cylatix.wuyiti.subject.R
import com.cylatix.wuyiti.subject.adapter.subject.cadre.SubjectUpdateAdapter
import com.cylatix.wuyiti.subject.databinding.LayoutHeaderTipsBinding
import com.cylatix.wuyiti.subject.databinding.StateEmptyMySubjectBinding
import com.cylatix.wuyiti.subject.network.SubjectApi
import core.colin.basic.utils.listener.SimpleDataCallback
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import org.weldera.common.dialog.TipNewDialog
import org.weldera.common.utils.ToastMaker
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * List screen whose rows are CreditSubjectWrapBean items, shown through SubjectUpdateAdapter under
 * a fixed tips header.
 */
class CadreSubjectUpdateFragment : ListFragment<CreditSubjectWrapBean>() {

    companion object {
        private const val KEY_SEARCH_PARAM = "searchParam"
        private const val KEY_COLLECT_TEMP_DATA = "collectTemp"


        /**
         * Both arguments may be null; onCreate reads them back from the bundle and falls back to a
         * default SubjectSearchParam when none was given.
         */
        fun create(
            searchParam: SubjectSearchParam?, collectTemp: CollectTempBean? = null

        ): CadreSubjectUpdateFragment {
            val fragment = CadreSubjectUpdateFragment()
            val bundle = Bundle()
            bundle.putParcelable(KEY_SEARCH_PARAM, searchParam)
            bundle.putParcelable(KEY_COLLECT_TEMP_DATA, collectTemp)
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Blocks overlapping initChangeSubject requests; it is set before the request and cleared in
     * both the success and the failure callback.
     */
    private var isInitChangeSubject: Boolean = false
    /**
     * Assigned in onCreate, so it must not be read before then; its list is cleared after the
     * first successful load.
     */
    private lateinit var searchParam: SubjectSearchParam
    /**
     * Supplies the bizType and templSeq used by filterData and the template id sent to
     * initChangeSubject.
     */
    internal var collectTemp: CollectTempBean? = null
    /**
     * Stays null until getEmptyView runs, which is why the load callbacks reach it through safe
     * calls.
     */
    private var emptyBinding: StateEmptyMySubjectBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        searchParam = arguments?.getParcelable(KEY_SEARCH_PARAM) ?: SubjectSearchParam()
        collectTemp = arguments?.getParcelable(KEY_COLLECT_TEMP_DATA)
        LogUtils.dTag(TAG, "collectTemp=$collectTemp, searchParam=$searchParam")
    }

    override fun initContentView(rootView: ViewGroup) {
    }

    override fun loadPageListData(
        requestCurrPage: Int,
        pageSize: Int,
        callback: SimpleDataCallback<PageBean<CreditSubjectWrapBean>>
    ) {
        // A non-empty preloaded list is wrapped in a success response, so that it and the server
        // query share one callback path.
        val query: Observable<BaseResponse<MutableList<CreditSubjectWrapBean>?>> =
            if (CollectionUtils.isNotEmpty(searchParam.list)) {
                Observable.just(
                    BaseResponse.success(searchParam.list)
                )
            } else SubjectApi.querySubjectForChange(searchParam)
        ConcatHttp.execute(query, object : RespCallback<List<CreditSubjectWrapBean>?>() {

            override fun onSubscribe(d: Disposable) {
                addDisposable(d)
            }

            override fun onDataSuccess(list: List<CreditSubjectWrapBean>?) {
                // Filtering happens in place before the list is handed to the pager, so the
                // removed change records never reach the adapter.
                filterData(list)
                emptyBinding?.tvEmpty?.setText(R.string.subject_update_empty_tips)
                callback.onSuccess(PageBean.pageAll(requestCurrPage, pageSize, list))
                // Clearing the preloaded list makes isNotEmpty false, so the next load, for
                // example after refresh(), goes to the server.
                searchParam.list?.clear()
            }

            override fun onFailure(errorMsg: String?) {
                // The error text replaces the empty-view message, so a failed load shows its
                // reason where the list would be.
                emptyBinding?.tvEmpty?.setText(errorMsg)
                callback.onFailure(errorMsg)
            }
        })
    }

    /**
     * Removes a change record when its bizType is non-null and differs from the template's, or
     * when the template has a non-blank templSeq that the record's collectTemplSeq does not match.
     * Without a collectTemp, bizType defaults to CollectTempType.base.type and templSeq is null,
     * so only records with a different, non-null bizType are dropped and records with a null
     * bizType are kept.
     */
    private fun filterData(list: List<CreditSubjectWrapBean?>?) {
        val bizType = collectTemp?.bizType ?: CollectTempType.base.type
        list?.forEach {

            it?.changedSubjectList?.removeIf { item ->
                item?.bizType != null && item.bizType != bizType || !StringUtils.isTrimEmpty(
                    collectTemp?.templSeq
                ) && item?.collectTemplSeq != collectTemp?.templSeq
            }
        }
    }

    override fun getEmptyView(): View {
        // A new binding is inflated on each call and kept so the load callbacks can change its
        // message.
        emptyBinding = StateEmptyMySubjectBinding.inflate(layoutInflater)
        return emptyBinding!!.root
    }

    /**
     * Builds the adapter with a tips header that has a 16dp margin on every side, and wires the
     * four row callbacks to the handlers below.
     */
    override fun initListAdapter(): BaseQuickAdapter<CreditSubjectWrapBean, BaseViewHolder> {
        val adapter = SubjectUpdateAdapter()
        val headerBinding = LayoutHeaderTipsBinding.inflate(layoutInflater)
        headerBinding.headTipsView.setHeadTips(
            R.string.update_subject_notice, R.string.update_subject_tips
        )
        val layoutParams = LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        layoutParams.bottomMargin = SizeUtils.dp2px(16f)
        layoutParams.topMargin = SizeUtils.dp2px(16f)
        layoutParams.rightMargin = SizeUtils.dp2px(16f)
        layoutParams.leftMargin = SizeUtils.dp2px(16f)
        headerBinding.root.layoutParams = layoutParams
        adapter.setHeaderView(headerBinding.root)
        // Keeps the tips header visible even when the list is empty.
        adapter.headerWithEmptyEnable = true
        adapter.onSubjectUpdateAdapterListener = object :
            SubjectUpdateAdapter.SubjectUpdateAdapterListener {
            override fun onItemOrgClick(subject: CollectRecordBean?) {
                subject ?: return
                PageSubjectJumper.subjectDetail(context, subject.subjectId)
            }

            // Subject types outside the cadre support list only get an explanatory dialog.
            // Supported types must be confirmed before a change record is created.
            override fun onOrgUpdateBtnClick(subject: CollectRecordBean?) {
                subject ?: return
                if (!SubjectType.getCadreAllSupportList()
                        .contains(SubjectType.getSubjectType(subject.subjectType))
                ) {
                    TipNewDialog.with(activity).singleYesBtn()
                        .message(R.string.subject_type_no_support)
                        .show()
                    return
                }
                TipNewDialog.with(activity).message(R.string.subject_update_sure_tips)
                    .onYes { processOrUpdateSubject(subject) }.show()
            }

            override fun onItemUpdateCollectClick(record: CollectRecordBean?) {
                record ?: return
                //跳转详情
                val param = SubjectJumpParam()
                // Opens the record with auditing and editing turned off while withdrawal stays
                // allowed; the same flags are used for records under review.
                param.collectId = record.collectId
                param.subjectType = record.subjectType
                param.forceNotAudit = true
                param.forceNotModify = true
                param.forceNotWithdraw = false
                PageSubjectJumper.collectDetail(context, param)
            }

            override fun onUpdateCollectBtnClick(record: CollectRecordBean?) {
                record ?: return
                processUpdateCollectRecord(record)
            }
        }
        return adapter
    }

    /**
     * Reports a click event, shows a loading dialog and asks the server to start a change for this
     * subjectSeq under the current template. The returned collectId opens the edit page, and the
     * list is then refreshed.
     */
    private fun processOrUpdateSubject(subject: CollectRecordBean?) {
        // A second confirmation while a request is in flight is ignored.
        if (isInitChangeSubject) return
        //ume点击统计
        val map: MutableMap<String, Any?> = LinkedHashMap()
        map["subjectId"] = subject?.subjectId
        map["subjectType"] = subject?.subjectType
        UmengEventReport.onEvent("subject_update_click", map)
        isInitChangeSubject = true
        showLoadingDialog()
        ConcatHttp.execute(
            SubjectApi.initChangeSubject(subject?.subjectSeq, collectTemp?.id),
            object : RespCallback<String>() {
                override fun onSubscribe(d: Disposable) {
                    addDisposable(d)
                }

                override fun onDataSuccess(collectId: String?) {
                    isInitChangeSubject = false
                    dismissLoadingDialog()
                    PageSubjectJumper.collectEdit(
                        context, collectId, subject?.subjectType
                    )
                    // Reloads so the subject now shows its new change record.
                    refresh()
                }

                override fun onFailure(errorMsg: String?) {
                    isInitChangeSubject = false
                    dismissLoadingDialog()
                    ToastMaker.showLong(errorMsg)
                }
            })
    }

    /**
     * Repeats the subject-type support check, then branches on the record's audit status. Drafts
     * open straight in the editor, records under review offer to open the detail page, and
     * rejected records offer to continue editing. Any other status only shows a toast.
     */
    private fun processUpdateCollectRecord(bean: CollectRecordBean) {
        if (!SubjectType.getCadreAllSupportList()
                .contains(SubjectType.getSubjectType(bean.subjectType))
        ) {
            TipNewDialog.with(activity).singleYesBtn().message(R.string.subject_type_no_support)
                .show()
            return
        }
        if (AuditStatus.draft.status == bean.auditStatus) {
            //继续编辑草稿
            PageSubjectJumper.collectEdit(context, bean.collectId, bean.subjectType)
        } else if (AuditStatus.review.status == bean.auditStatus) {
            TipNewDialog.with(activity).message(R.string.subject_update_process_tips)
                .yesText(R.string.btn_goto_view).onYes {
                    run {
                        val param = SubjectJumpParam()
                        param.collectId = bean.collectId
                        param.subjectType = bean.subjectType
                        param.forceNotAudit = true
                        param.forceNotModify = true
                        param.forceNotWithdraw = false
                        PageSubjectJumper.collectDetail(context, param)
                    }
                }.show()
        } else if (AuditStatus.reject.status == bean.auditStatus) {
            TipNewDialog.with(activity).message(R.string.subject_update_refuse_tips)
                .yesText(R.string.continue_edit).onYes {
                    //继续编辑
                    PageSubjectJumper.collectEdit(context, bean.collectId, bean.subjectType)
                }.show()
        } else {
            ToastMaker.showLong("当前档案状态不允许更新操作")
        }
    }

    /**
     * Needed so the base class registers this fragment and onSubjectCollectEditEvent receives
     * events.
     */
    override fun isRegisterEventBus(): Boolean {
        return true
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSubjectCollectEditEvent(event: SubjectCollectEditEvent) {
        // An event with a null subjectType, or one for another subject type, leaves the list
        // unchanged.
        if (event.subjectType != null && event.subjectType == searchParam.subjectType) {
            refresh()
        }
    }
}
