/*
 * Shows a project fragment for one selected subject and lets the user switch subjects. initView
 * first installs a fragment for no subject, then loads subjects filtered by "new_agriculture" and
 * "enterprise". A single result is selected directly, while several open a selection dialog. A
 * non-empty list is kept in subjectList, so the change button reuses it without a new request.
 * Every selection goes through selectSubject, which sets the title name and replaces the fragment
 * in fragment_container.
 */
package com.cylatix.wuyiti.apps.ui.lzg

import android.view.View
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.CollectionUtils
import com.cylatix.wuyiti.apps.R
import com.cylatix.wuyiti.apps.databinding.ActivityAgrRelateProjectBinding
import com.cylatix.wuyiti.common.bean.collect.CollectRecordBean
import com.cylatix.wuyiti.common.jump.PageSubjectJumper
import com.cylatix.wuyiti.common.router.RouterActivityPath
import com.cylatix.wuyiti.common.ui.dialog.SubjectSelectDialog
import com.cylatix.wuyiti.module.api.callback.RespCallback
import com.cylatix.wuyiti.module.api.service.ConcatHttp
import com.cylatix.wuyiti.module.api.service.PersonComApi
import org.weldera.common.base.BaseActivity
import org.weldera.common.base.presenter.IBasePresenter
import org.weldera.common.dialog.TipNewDialog

/**
 * 关联项目
 */
@Route(path = RouterActivityPath.Apps.AGR_RELATE_PROJECT)
class AgrRelateProjectActivity :
    BaseActivity<ActivityAgrRelateProjectBinding, IBasePresenter<*>>(),
    View.OnClickListener {

    /**
     * Holds the last successful result. A null or empty result is stored too, but it fails the
     * isNotEmpty check, so the next call fetches again.
     */
    private var subjectList: List<CollectRecordBean>? = null

    override fun getViewBinding(): ActivityAgrRelateProjectBinding {
        return ActivityAgrRelateProjectBinding.inflate(layoutInflater)
    }

    override fun initView() {
        // The container is filled at once with a subject-less fragment, so it is not empty while
        // the list loads.
        selectSubject(null)
        binding.barTitle.setOnClickListener(this)
        binding.btnChange.setOnClickListener(this)
        querySubjectList { dataList ->
            if (CollectionUtils.size(dataList) == 1) {
                selectSubject(dataList!![0])
            } else if (CollectionUtils.isNotEmpty(dataList)) {
                SubjectSelectDialog.show(activity, dataList = dataList) { dialog, item, _ ->
                    selectSubject(item)
                    true
                }
            }
        }
    }

    private fun querySubjectList(
        callback: ((List<CollectRecordBean>?) -> Unit)? = null,
    ) {
        // On a cache hit the callback runs synchronously, with no loading dialog and no request.
        if (CollectionUtils.isNotEmpty(subjectList)) {
            callback?.invoke(subjectList)
            return
        }
        showLoadingDialog()
        ConcatHttp.execute(
            PersonComApi.queryMyOrgSubjectList("new_agriculture", "enterprise"),
            object : RespCallback<List<CollectRecordBean>?>() {
                override fun onDataSuccess(data: List<CollectRecordBean>?) {
                    dismissLoadingDialog()
                    this@AgrRelateProjectActivity.subjectList = data
                    // On an empty result the user is offered the subjects page. The callback below
                    // still runs, and both callers do nothing with an empty list.
                    if (CollectionUtils.isEmpty(data)) {
                        TipNewDialog.with(context)
                            .noText(R.string.btn_not_process)
                            .yesText(R.string.btn_view_my_subject)
                            .message(R.string.lzg_subject_empty_tips)
                            .onYes {
                                PageSubjectJumper.personMySubject(context)
                                finish()
                            }.show()
                    }
                    // The callback runs only on success, so after a failure neither caller's
                    // selection step happens.
                    callback?.invoke(data)
                }

                override fun onFailure(errorMsg: String?) {
                    dismissLoadingDialog()
                    TipNewDialog.with(context).singleYesBtn().message(errorMsg).show()
                }
            })
    }

    /**
     * A null subject leaves the name text empty and still builds a fragment through
     * AgrRelateProjectFragment.create(null).
     */
    fun selectSubject(subjectReport: CollectRecordBean?) {
        binding.tvName.text = subjectReport?.showSubjectName
        val fragmentManager = supportFragmentManager
        val transaction = fragmentManager.beginTransaction()
        // replace removes whatever fragment is in the container, so repeated selections do not
        // stack fragments.
        transaction.replace(R.id.fragment_container, AgrRelateProjectFragment.create(subjectReport))
        transaction.commit()
    }

    override fun onClick(v: View) {
        if (v.id == binding.barTitle.id) {
            finish()
        } else if (v.id == binding.btnChange.id) {
            // Unlike initView, this path opens the selection dialog even when only one subject
            // exists.
            querySubjectList { dataList ->
                if (CollectionUtils.isNotEmpty(dataList)) {
                    SubjectSelectDialog.show(activity, dataList = dataList) { dialog, item, _ ->
                        selectSubject(item)
                        true
                    }
                }
            }
        }
    }

    /**
     * No presenter is created, and data calls go straight through ConcatHttp.
     */
    override fun initPresenter(): IBasePresenter<*>? {
        return null
    }


}
