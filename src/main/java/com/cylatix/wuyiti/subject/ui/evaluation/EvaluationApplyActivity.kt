/*
 * Runs the evaluation application screen, where the user picks a subject, chooses one active
 * evaluation and submits a reason. On open it fetches the count of past applications, then takes
 * the subject from the intent or asks the server for the user's subjects. Picking a subject in
 * selectSubject stores its id and type, loads that subject's active evaluations and fills the tag
 * list. Tapping a tag sets selectEvaluation. Submit checks for an evaluation and a non-blank
 * reason, then posts all four values; success opens the finish screen and closes this one.
 */
package com.cylatix.wuyiti.subject.ui.evaluation

import android.view.View
import android.widget.ImageView
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.CollectionUtils
import com.blankj.utilcode.util.StringUtils
import com.cylatix.wuyiti.common.router.RouterActivityPath
import com.freddy.silhouette.widget.button.SleTextButton
import com.cylatix.wuyiti.common.bean.collect.CollectRecordBean
import com.cylatix.wuyiti.common.bean.entity.PageBean
import com.cylatix.wuyiti.common.bean.report.EvaluationApplyRecordBean
import com.cylatix.wuyiti.common.bean.report.EvaluationInfoBean
import com.cylatix.wuyiti.common.jump.PageSubjectJumper
import com.cylatix.wuyiti.common.ui.ToolbarActivity
import com.cylatix.wuyiti.common.ui.dialog.SubjectSelectDialog
import com.cylatix.wuyiti.module.api.callback.RespCallback
import com.cylatix.wuyiti.module.api.service.ConcatHttp
import com.cylatix.wuyiti.module.api.service.PersonComApi
import com.cylatix.wuyiti.module.reporter.umeng.UmengEventReport
import com.cylatix.wuyiti.subject.R
import com.cylatix.wuyiti.subject.databinding.ActivityEvaluationApplyBinding
import com.cylatix.wuyiti.subject.databinding.ItemTagEvaluationViewBinding
import com.cylatix.wuyiti.subject.network.SubjectApi
import com.zhy.view.flowlayout.FlowLayout
import com.zhy.view.flowlayout.TagAdapter
import core.colin.basic.utils.EditTextUtils
import io.reactivex.disposables.Disposable
import org.weldera.common.base.presenter.IBasePresenter
import org.weldera.common.dialog.TipNewDialog
import org.weldera.common.utils.ToastMaker

@Route(path = RouterActivityPath.Subject.PERSON_EVALUATION_APPLY)
class EvaluationApplyActivity : ToolbarActivity<ActivityEvaluationApplyBinding, IBasePresenter<*>>(),
    View.OnClickListener {

    /**
     * Comes from the intent extra, or from the subject chosen in queryMySubjectList; applySubmit
     * sends it with subjectType.
     */
    private var subjectId: String? = null
    private var subjectType: String? = null
    /**
     * Holds the last server result for the current subject; the single-item rule in the select
     * listener reads it.
     */
    private var evaluationList: List<EvaluationInfoBean>? = null
    /**
     * Stays null until a tag is selected; onClick blocks submission while it is null.
     */
    private var selectEvaluation: EvaluationInfoBean? = null

    override fun getContentViewBinding(): ActivityEvaluationApplyBinding {
        return ActivityEvaluationApplyBinding.inflate(layoutInflater)
    }

    override fun getPageName(): String {
        return "申请测评页"
    }

    /**
     * Reads the intent extras here because initView, which runs later, decides from subjectId
     * whether to ask for a subject.
     */
    override fun initPresenter(): IBasePresenter<*>? {
        this.subjectId = intent.getStringExtra("subjectId")
        this.subjectType = intent.getStringExtra("subjectType")
        return null
    }

    override fun initView() {
        super.initView()
        bindListener()
        queryCount()

        // 1、先看用户是否需要选择主体
        if (!StringUtils.isTrimEmpty(this.subjectId)) {
            selectSubject(this.subjectId, this.subjectType)
        } else {
            queryMySubjectList()
        }
    }

    private fun bindListener() {
        tBinding.tvRecord.setOnClickListener(this)
        tBinding.applySubmit.setOnClickListener(this)

        // The reason field is capped at 500 characters, and tvNum shows the running count.
        EditTextUtils.makeEditTextWithShowInputWordsNumber(tBinding.etReason, tBinding.tvNum, 500)
    }

    /**
     * Only the total of the returned page is used, to show how many applications the record entry
     * holds; a null page leaves the text unchanged.
     */
    private fun queryCount() {
        ConcatHttp.execute(SubjectApi.queryMypEvaluationApplyPage(null, 1, 1),
            object : RespCallback<PageBean<EvaluationApplyRecordBean>>() {
                override fun onDataSuccess(data: PageBean<EvaluationApplyRecordBean>?) {
                    data?.let {
                        tBinding.tvRecord.text = it.total.toString()
                    }
                }
            }
        )
    }

    private fun queryMySubjectList() {
        showLoadingDialog()
        // Fetches the user's subjects for the three listed types, then branches on how many come
        // back.
        ConcatHttp.execute(PersonComApi.queryMyOrgSubjectList("farmer", "new_agriculture", "enterprise"),
            object : RespCallback<List<CollectRecordBean>>() {
                override fun onDataSuccess(subjectList: List<CollectRecordBean>?) {
                    dismissLoadingDialog()
                    // With no subjects, the dialog offers a jump to the user's subject page and
                    // this screen stays open with no subject loaded.
                    if (CollectionUtils.isEmpty(subjectList)) {
                        TipNewDialog.with(context)
                            .noText(R.string.btn_not_process).yesText(R.string.btn_view_my_subject)
                            .message(R.string.subject_empty_valid_tips).onYes {
                                PageSubjectJumper.personMySubject(context)
                            }.show()
                    } else if (CollectionUtils.size(subjectList) == 1) {
                        // With exactly one subject, it is chosen automatically with no dialog.
                        selectSubject(subjectList!![0].realSubjectId, subjectList!![0].subjectType)
                    } else {
                        // With several subjects, the user picks one in the dialog; the first
                        // callback passed here closes the activity.
                        SubjectSelectDialog.show(getActivity(), false, null, null, null, subjectList,
                            { finish() }, { _, item, _ ->
                                selectSubject(item.realSubjectId, item.subjectType)
                                true
                            }
                        )
                    }
                }

                override fun onFailure(errorMsg: String?) {
                    dismissLoadingDialog()
                    TipNewDialog.with(context, false).singleYesBtn().message(errorMsg).show()
                }
            }
        )
    }

    /**
     * The only way to change the subject; each call overwrites both fields and reloads the
     * evaluation list for the new subject.
     */
    fun selectSubject(subjectId: String?, subjectType: String?) {
        this.subjectId = subjectId
        this.subjectType = subjectType
        queryActiveEvaluation()
    }

    private fun queryActiveEvaluation() {
        showLoadingDialog()
        ConcatHttp.execute(SubjectApi.queryActiveEvaluationBySubject(this.subjectId),
            object : RespCallback<List<EvaluationInfoBean>>() {
                override fun onSubscribe(d: Disposable) {
                    // Hands the subscription to addDisposable, the only request here that does so.
                    addDisposable(d)
                }

                override fun onDataSuccess(data: List<EvaluationInfoBean>?) {
                    dismissLoadingDialog()
                    // The list is stored before the finish check, but the views are only built
                    // while the activity is still alive.
                    evaluationList = data
                    if (isActivityFinish()) {
                        return
                    }
                    setEvaluationListView();
                }

                override fun onFailure(errorMsg: String?) {
                    dismissLoadingDialog()
                    if (isActivityFinish()) {
                        return
                    }
                    // A load failure leaves nothing to choose from, so confirming the error closes
                    // the screen.
                    TipNewDialog.with(context, false).singleYesBtn().message(errorMsg)
                        .onYes { finish() }
                        .show()
                }
            })
    }

    private fun setEvaluationListView() {
        // Each evaluation becomes one tag showing its name, built from the item layout without
        // attaching it to the flow layout.
        tBinding.evalFlowlayout.adapter = object: TagAdapter<EvaluationInfoBean>(evaluationList) {
            override fun getView(parent: FlowLayout, position: Int, item: EvaluationInfoBean): View {
                val binding = ItemTagEvaluationViewBinding.inflate(layoutInflater, tBinding.evalFlowlayout, false)
                binding.tvName.text = item.evaluationName
                return binding.root
            }

            override fun onSelected(position: Int, view: View) {
                super.onSelected(position, view)
                // Selection is drawn by setting tv_name selected and showing iv_check; unSelected
                // reverses both.
                val textView = view.findViewById<SleTextButton>(R.id.tv_name)
                val imageView = view.findViewById<ImageView>(R.id.iv_check)
                textView.isSelected = true
                imageView.visibility = View.VISIBLE
            }

            override fun unSelected(position: Int, view: View) {
                super.unSelected(position, view)
                val textView = view.findViewById<SleTextButton>(R.id.tv_name)
                val imageView = view.findViewById<ImageView>(R.id.iv_check)
                textView.isSelected = false
                imageView.visibility = View.GONE
            }
        }
        tBinding.evalFlowlayout.setOnSelectListener {
            // Only the first index of the selected set is used; an empty or null set clears the
            // choice.
            val index = if (it != null && CollectionUtils.isNotEmpty(it)) it.first() else null
            if (index == null) {
                selectEvaluation = null
            } else {
                selectEvaluation = tBinding.evalFlowlayout.adapter.getItem(index) as EvaluationInfoBean
            }

            // With exactly one evaluation the choice cannot be cleared: if the user taps the only
            // tag to deselect it, the set becomes empty and selectEvaluation turns null, then both
            // are set back to item 0.
            if (CollectionUtils.size(evaluationList) == 1) {
                tBinding.evalFlowlayout.adapter.setSelectedList(0)
                selectEvaluation = evaluationList!![0]
            }
        }
    }

    private fun applySubmit(desc: String) {
        showLoadingDialog()
        // onClick has already checked selectEvaluation, so its id is present here.
        ConcatHttp.execute(SubjectApi.applyEvaluation(this.subjectType, this.subjectId, this.selectEvaluation?.id, desc),
            object : RespCallback<String>() {
                override fun onDataSuccess(data: String?) {
                    dismissLoadingDialog()
                    // On success the finish screen opens and this activity closes, so back does
                    // not return to the filled-in form.
                    EvaluationApplyFinishActivity.start(getActivity())
                    finish()
                }

                override fun onFailure(errorMsg: String?) {
                    dismissLoadingDialog()
                    // On failure the form stays as it was, so the user can submit again.
                    ToastMaker.showLong(errorMsg)
                }
            })
    }

    override fun onClick(v: View?) {
        if (v?.id == R.id.tv_record) {
            EvaluationApplyRecordActivity.start(this)
        } else if (v?.id == R.id.apply_submit) {
            // The evaluation is checked before the reason, so only the first missing input is
            // reported.
            if (selectEvaluation == null) {
                ToastMaker.showShort(R.string.please_input_evaluation)
                return
            }
            val desc = tBinding.etReason.text.toString()
            // A reason made only of whitespace is rejected.
            if (StringUtils.isTrimEmpty(desc)) {
                ToastMaker.showShort(R.string.please_input_evaluation_reason)
                return
            }

            // The analytics event is recorded only after both checks pass, just before the
            // request.
            UmengEventReport.onEvent("evaluation_apply_btn_click")
            applySubmit(desc)
        }
    }
}
