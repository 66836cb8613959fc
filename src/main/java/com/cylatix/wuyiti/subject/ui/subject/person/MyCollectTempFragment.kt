/*
 * Lists the user's templates and, when one is tapped, runs a chain of network queries to decide
 * where to send the user next. A tap first fetches the user's subjects of the template's subject
 * type. No subject prompts the user to collect data, one goes straight on, and several open a
 * selection dialog. The chosen subject is then matched against the user's business records for
 * that template in draft, review or reject status. No match offers to start a change, one match
 * branches on its audit status, and more than one offers the full record list. Every request
 * registers its Disposable through addDisposable, and the loading dialog is dismissed in both
 * callbacks.
 */
package com.cylatix.wuyiti.subject.ui.subject.person

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.blankj.utilcode.util.CollectionUtils
import com.blankj.utilcode.util.SizeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cylatix.wuyiti.common.bean.collect.CollectRecordBean
import com.cylatix.wuyiti.common.bean.collect.CollectTempBean
import com.cylatix.wuyiti.common.bean.entity.PageBean
import com.cylatix.wuyiti.common.bean.params.SubjectJumpParam
import com.cylatix.wuyiti.common.enums.subject.AuditStatus
import com.cylatix.wuyiti.common.enums.subject.CollectTempType
import com.cylatix.wuyiti.common.jump.PageSubjectJumper
import com.cylatix.wuyiti.common.ui.dialog.SubjectSelectDialog
import com.cylatix.wuyiti.common.ui.list.ListFragment
import com.cylatix.wuyiti.module.api.callback.RespCallback
import com.cylatix.wuyiti.module.api.service.ConcatHttp
import com.cylatix.wuyiti.module.api.service.PersonComApi
import com.cylatix.wuyiti.module.reporter.umeng.UmengEventReport
import com.cylatix.wuyiti.subject.R
import com.cylatix.wuyiti.subject.adapter.subject.person.CollectTempAdapter
import com.cylatix.wuyiti.subject.databinding.LayoutHeaderCollectTempBinding
import com.cylatix.wuyiti.subject.network.SubjectApi

import core.colin.basic.utils.listener.SimpleDataCallback

import io.reactivex.disposables.Disposable

import org.weldera.common.dialog.TipNewDialog
import org.weldera.common.utils.ToastMaker

/**
 * 模板收集数据
 */
class MyCollectTempFragment : ListFragment<CollectTempBean>(), OnItemClickListener {

    /**
     * Set just before the change request in processBizCollectUpdate and cleared in both of its
     * callbacks, so further confirmations are ignored while a request is pending.
     */
    private var isInitChangeSubject = false

    companion object {
        /**
         * The argument Bundle stays empty, and nothing in this class reads it back.
         */
        fun create(): MyCollectTempFragment {
            val fragment = MyCollectTempFragment()
            val bundle = Bundle()
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Index 0 places the header with the create button before the list content in rootView.
     */
    override fun initContentView(rootView: ViewGroup) {
        val headerBinding = LayoutHeaderCollectTempBinding.inflate(LayoutInflater.from(context))
        headerBinding.btnCreateSubject.setOnClickListener {
            PageSubjectJumper.personCreateSubject(context)
        }
        rootView.addView(headerBinding.root, 0)
    }

    override fun loadPageListData(
        requestCurrPage: Int,
        pageSize: Int,
        callback: SimpleDataCallback<PageBean<CollectTempBean>>
    ) {
        // requestCurrPage and pageSize are not sent with this request; they are only handed to
        // PageBean.pageAll together with the returned beans, which may be null.
        val observable = SubjectApi.queryMyExTempList()
        ConcatHttp.execute(observable, object : RespCallback<List<CollectTempBean>>() {
            override fun onSubscribe(d: Disposable) {
                addDisposable(d)
            }

            override fun onDataSuccess(beans: List<CollectTempBean>?) {
                callback.onSuccess(PageBean.pageAll(requestCurrPage, pageSize, beans))
            }

            override fun onFailure(errorMsg: String?) {
                callback.onFailure(errorMsg)
            }
        })
    }

    override fun initListAdapter(): BaseQuickAdapter<CollectTempBean, BaseViewHolder> {
        val adapter = CollectTempAdapter()
        // A blank 60dp view as footer adds empty space after the last item.
        val footerView = View(context)
        footerView.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, SizeUtils.dp2px(60f))
        adapter.setFooterView(footerView)
        adapter.setOnItemClickListener(this)
        return adapter
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // The cast relies on the adapter being the CollectTempAdapter built in initListAdapter.
        val item = adapter.getItem(position) as CollectTempBean
        selectMySubjectList(item)
    }

    private fun selectMySubjectList(collectTemp: CollectTempBean) {
        showLoadingDialog()

        // Subjects are looked up by the template's subjectType, so only subjects of that type can
        // be chosen.
        val observable = PersonComApi.queryMyOrgSubjectList(collectTemp.subjectType)
        ConcatHttp.execute(observable, object : RespCallback<List<CollectRecordBean>>() {
            override fun onSubscribe(d: Disposable) {
                addDisposable(d)
            }

            override fun onDataSuccess(data: List<CollectRecordBean>?) {
                dismissLoadingDialog()

                // A null list counts as empty here, so a null or empty response both lead to the
                // collect-data prompt.
                if (CollectionUtils.isEmpty(data)) {
                    TipNewDialog
                        .with(context)
                        .noText(R.string.btn_not_process)
                        .yesText(R.string.btn_collect_data)
                        .message(R.string.subject_empty_valid_tips)
                        .onYes { PageSubjectJumper.personCollectDataHome(context) }
                        .show()
                    return
                }

                // With exactly one subject the selection dialog is skipped, and the non-null
                // assertion holds because size is 1.
                if (CollectionUtils.size(data) == 1) {
                    queryBizCollectRecord(data!![0], collectTemp)
                    return
                }

                // context!! throws if the fragment is detached by the time the response arrives;
                // the lambda returns true after starting the record query.
                SubjectSelectDialog.show(context!!, dataList = data) { _, item, _ ->
                    queryBizCollectRecord(item, collectTemp)
                    return@show true
                }
            }

            override fun onFailure(errorMsg: String?) {
                dismissLoadingDialog()
                // The server's error text is shown in a single-button dialog rather than a toast.
                TipNewDialog.with(this@MyCollectTempFragment.context).singleYesBtn().message(errorMsg).show()
            }
        })
    }

    /**
     * 查询当前业务模板下所有的 业务模板档案(草稿/审核中/驳回状态)
     */
    fun queryBizCollectRecord(
        subject: CollectRecordBean,
        collectTemp: CollectTempBean
    ) {
        showLoadingDialog()

        // The three audit statuses are joined with commas into one parameter, so one request
        // returns draft, review and reject records together.
        val observable = PersonComApi.myAllCollectList(
            collectTemp.subjectType,
            collectTempType = CollectTempType.business.type,
            templSeq = collectTemp.templSeq,
            auditStatus = listOf(
                AuditStatus.draft.status,
                AuditStatus.review.status,
                AuditStatus.reject.status
            ).joinToString(",")
        )
        ConcatHttp.execute(observable, object : RespCallback<List<CollectRecordBean>>() {
            override fun onSubscribe(d: Disposable) {
                addDisposable(d)
            }

            override fun onDataSuccess(data: List<CollectRecordBean>?) {
                dismissLoadingDialog()

                //当前业务用户档案相关的所有档案
                //没有档案: 确认后初始化档案变更
                //只有一条: 按档案状态处理
                //存在多条: 进入列表查看

                val targetList = data?.filter {
                    // A record is kept only if its subjectSeq equals the chosen subject's; when
                    // the subject's subjectSeq is null nothing matches, so the flow falls through
                    // to the change prompt.
                    subject.subjectSeq != null && subject.subjectSeq == it.subjectSeq
                }

                // Also covers a null response, since the safe call leaves targetList null.
                if (CollectionUtils.isEmpty(targetList)) {
                    TipNewDialog.with(activity)
                        .message(R.string.subject_update_temp_sure_tips)
                        .onYes { processBizCollectUpdate(subject, collectTemp.id) }
                        .show()
                    return
                }

                // The non-null assertion is sound here because size 1 implies a non-null list.
                if (CollectionUtils.size(targetList) == 1) {
                    gotoCollectDetail(targetList!![0])
                    return
                }

                // Two or more matching records: the user is offered the record list filtered by
                // subject type and business template type instead of picking one here.
                TipNewDialog.with(activity)
                    .yesText(R.string.btn_view)
                    .message(R.string.subject_temp_collect_exist)
                    .onYes {
                        //模板数据多条, 进入列表中选择一条进行处理
                        PageSubjectJumper.personMyCollect(
                            requireActivity(),
                            collectTemp.subjectType,
                            CollectTempType.business.type
                        )
                    }
                    .show()
            }

            override fun onFailure(errorMsg: String?) {
                dismissLoadingDialog()
                TipNewDialog.with(this@MyCollectTempFragment.context).singleYesBtn().message(errorMsg).show()
            }
        })
    }

    /**
     * 初始化档案变更, 成功后进入编辑
     */
    private fun processBizCollectUpdate(subject: CollectRecordBean, collectTemplId: String?) {
        // Re-entry guard: a second confirmation while a change request is in flight returns before
        // reporting the event or sending anything.
        if (isInitChangeSubject) {
            return
        }

        //记录事件
        val eventMap = mutableMapOf<String, Any?>()
        eventMap["subjectId"] = subject.subjectId
        eventMap["subjectType"] = subject.subjectType
        // The analytics event is sent only when a request is actually about to start, after the
        // guard check.
        UmengEventReport.onEvent("subject_update_click", eventMap)


        // The flag is set before the request so that a quick repeated tap is rejected even before
        // the response arrives.
        isInitChangeSubject = true
        showLoadingDialog()

        // The change is initialised from the subject's subjectSeq and the template id taken from
        // collectTemp.id.
        val observable = SubjectApi.initChangeSubject(subject.subjectSeq, collectTemplId)
        ConcatHttp.execute(observable, object : RespCallback<String>() {


            override fun onSubscribe(d: Disposable) {
                addDisposable(d)
            }

            override fun onDataSuccess(bean: String?) {
                // The flag is cleared first so a later tap can start a new change even if the
                // navigation below fails.
                isInitChangeSubject = false
                dismissLoadingDialog()

                // The returned string is passed to collectEdit in the slot where gotoCollectDetail
                // passes collectId.
                PageSubjectJumper.collectEdit(this@MyCollectTempFragment.context, bean, subject.subjectType)
            }

            override fun onFailure(errorMsg: String?) {
                // Clearing the flag on failure lets the user retry from the same confirmation.
                isInitChangeSubject = false
                dismissLoadingDialog()
                ToastMaker.showLong(errorMsg)
            }
        })
    }

    /**
     * 进入对应档案详情, 区分对应档案的不同状态
     */
    private fun gotoCollectDetail(bean: CollectRecordBean) {
        // Draft and reject both reopen the existing record for editing, each with its own message;
        // review opens a read-only detail.
        if (AuditStatus.draft.status == bean.auditStatus) {
            TipNewDialog.with(activity)
                .message(R.string.subject_update_draft_tips_temp)
                .yesText(R.string.continue_edit)
                .onYes {
                    PageSubjectJumper.collectEdit(
                        this@MyCollectTempFragment.context,
                        bean.collectId,
                        bean.subjectType
                    )
                }
                .show()
            return
        }
        if (AuditStatus.review.status == bean.auditStatus) {
            TipNewDialog.with(activity)
                .message(R.string.subject_update_process_tips_temp)
                .yesText(R.string.btn_goto_view)
                .onYes {
                    val jumpParam = SubjectJumpParam()
                    jumpParam.collectId = bean.collectId
                    jumpParam.subjectType = bean.subjectType
                    // Audit and modify are forced off for a record under review, while withdraw is
                    // explicitly not forced off.
                    jumpParam.forceNotAudit = true
                    jumpParam.forceNotModify = true
                    jumpParam.forceNotWithdraw = false
                    PageSubjectJumper.collectDetail(this@MyCollectTempFragment.context, jumpParam)
                }
                .show()
            return
        }
        if (AuditStatus.reject.status == bean.auditStatus) {
            TipNewDialog.with(activity)
                .message(R.string.subject_update_refuse_tips_temp)
                .yesText(R.string.continue_edit)
                .onYes {
                    PageSubjectJumper.collectEdit(
                        this@MyCollectTempFragment.context,
                        bean.collectId,
                        bean.subjectType
                    )
                }
                .show()
            return
        }
        // Any other status, including null, ends here with a toast and no navigation.
        ToastMaker.showLong("当前档案状态不允许更新操作")
    }


}
