/*
 * Shows and edits the "other" KPI dimension of one subject. A KpiEditPresenter built from the
 * fragment arguments loads the data the first time the fragment becomes visible, and
 * onSubjectKpiOtherSuccess fills the two text fields and the attachment list. In preview mode
 * those fields are disabled and get "not filled" hints instead. Picked attachments are uploaded
 * first, and the uploaded results are handed back to the list. A caller saves through
 * doSaveContent, whose callback is held until the presenter reports the save outcome.
 */
package com.cylatix.wuyiti.subject.v1.ui.archives.collect

import android.os.Bundle
import android.view.View
import com.luck.picture.lib.entity.LocalMedia
import com.cylatix.wuyiti.common.bean.common.AttachBean
import com.cylatix.wuyiti.common.enums.subject.KpiDimension
import com.cylatix.wuyiti.common.utils.toLocalMediaListByMediaType
import com.cylatix.wuyiti.common.utils.toLocalMediaListFromAttachList
import com.cylatix.wuyiti.common.view.attach.OnAttachViewListener
import com.cylatix.wuyiti.module.api.callback.RespCallback
import com.cylatix.wuyiti.module.api.service.CommonApi
import com.cylatix.wuyiti.module.api.service.ConcatHttp
import com.cylatix.wuyiti.subject.v1.R
import com.cylatix.wuyiti.subject.v1.bean.KpiTypeBean
import com.cylatix.wuyiti.subject.v1.contract.presenter.archives.KpiEditPresenter
import com.cylatix.wuyiti.subject.v1.contract.view.archives.KpiEditView
import com.cylatix.wuyiti.subject.v1.databinding.SubV1ActivitySubjectCollectOtherBinding
import com.cylatix.wuyiti.subject.v1.ui.archives.collect2.item.IKpiEdit
import core.colin.basic.utils.EditTextUtils
import core.colin.basic.utils.listener.SimpleDataCallback
import io.reactivex.disposables.Disposable
import org.weldera.common.base.BaseFragment
import org.weldera.common.utils.MultiStateUtils
import org.weldera.common.utils.ToastMaker

class KpiOtherFragment : BaseFragment<SubV1ActivitySubjectCollectOtherBinding, KpiEditPresenter>(), OnAttachViewListener, KpiEditView, IKpiEdit {
    private var callback: SimpleDataCallback<Boolean>? = null

    override fun getLayoutRes(): Int = R.layout.sub_v1_activity_subject_collect_other

    override fun getViewBinding(view: View): SubV1ActivitySubjectCollectOtherBinding {
        return SubV1ActivitySubjectCollectOtherBinding.bind(view)
    }

    override fun initPresenter(): KpiEditPresenter {
        // A missing "isPreview" argument, or null arguments, falls back to editable mode; the
        // second constructor argument is always null here.
        val subjectId = arguments?.getString("subjectId")
        val isPreview = arguments?.getBoolean("isPreview") ?: false
        return KpiEditPresenter(subjectId, null, KpiDimension.other.name, isPreview)
    }

    companion object {
        /**
         * Puts both values in the argument bundle so initPresenter can read them when the
         * presenter is created.
         */
        fun create(subjectId: String?, isPreview: Boolean): KpiOtherFragment {
            val fragment = KpiOtherFragment()
            val bundle = Bundle()
            bundle.putString("subjectId", subjectId)
            bundle.putBoolean("isPreview", isPreview)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun initView() {
        binding!!.llName.visibility = View.GONE
        // Caps the reason field at 500 characters, with the running count shown in tvNum.
        EditTextUtils.makeEditTextWithShowInputWordsNumber(binding!!.etReason, binding!!.tvNum, 500)
        binding!!.uploadList.setOnAttachmentListener(this)
        binding!!.layoutBottomBtn.root.visibility = View.GONE
        // Tapping the error state retries the same load.
        MultiStateUtils.setErrorClick(binding!!.multiStateView) {
            reload()
        }
    }

    /**
     * Switches to the loading state before querying, and leaves it to onSubjectKpiOtherSuccess or
     * onSubjectKpiOtherFailed to move out of it.
     */
    private fun reload() {
        MultiStateUtils.toLoading(binding!!.multiStateView)
        mPresenter!!.queryOtherKpiList()
    }

    override fun onVisible(isFirstVisible: Boolean) {
        super.onVisible(isFirstVisible)
        // Data loads only on the first visibility, so switching back to this page keeps any
        // unsaved edits.
        if (isFirstVisible) {
            reload()
        }
    }

    override fun onSubjectKpiOtherSuccess(bean: KpiTypeBean?) {
        MultiStateUtils.toContent(binding!!.multiStateView)

        // A null bean leaves both fields and the attachment list built from null values, not from
        // earlier data.
        binding!!.etContent.setText(bean?.customContent)
        binding!!.etReason.setText(bean?.remark)
        // Preview and edit modes differ only in hints, the list's preview flag and whether the
        // fields are enabled.
        if (mPresenter!!.isPreview) {
            binding!!.etContent.setHint(R.string.data_not_fill_content_empty)
            binding!!.etReason.setHint(R.string.data_not_fill_content_empty)
        } else {
            binding!!.etContent.setHint(R.string.please_input_kpi_content)
            binding!!.etReason.setHint(R.string.please_input_kpi_desc)
        }

        binding!!.uploadList.setPreview(mPresenter!!.isPreview)
        binding!!.uploadList.effectConfig()
        binding!!.uploadList.setList(bean?.picUrl.toLocalMediaListByMediaType())

        binding!!.etContent.isEnabled = !mPresenter!!.isPreview
        binding!!.etReason.isEnabled = !mPresenter!!.isPreview
    }

    override fun onSubjectKpiOtherFailed(errorMsg: String?) {
        MultiStateUtils.toErrorSimple(binding!!.multiStateView, errorMsg)
    }

    override fun onAttachSelected(view: View, list: List<LocalMedia>) {
        showLoadingDialog()
        // Uploads the picked media first, so the list is fed uploaded attachments rather than
        // local files.
        val call = CommonApi.uploadFileList(list)
        ConcatHttp.execute(call, object : RespCallback<List<AttachBean>>() {
            override fun onSubscribe(d: Disposable) {
                // Registers the subscription with the base fragment through addDisposable.
                addDisposable(d)
            }

            override fun onDataSuccess(t: List<AttachBean>?) {
                dismissLoadingDialog()
                binding!!.uploadList.setList(t.toLocalMediaListFromAttachList())
            }

            override fun onFailure(errorMsg: String?) {
                dismissLoadingDialog()
                ToastMaker.showLong(errorMsg)
            }
        })
    }

    override fun onSubjectKpiSaveSuccess(refresh: Boolean) {
        callback?.onSuccess(true)
    }

    override fun onSubjectKpiSaveFailed(refresh: Boolean, errorMsg: String?) {
        callback?.onFailure(errorMsg)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // After the view is gone, a late save result finds no callback and is not forwarded.
        callback = null
    }

    override fun doSaveContent(callback: SimpleDataCallback<Boolean>?) {
        val otherContent = binding!!.etContent.text.toString()
        val otherReason = binding!!.etReason.text.toString()
        val list = binding!!.uploadList.data

        // Stored before saving because the outcome arrives later through onSubjectKpiSaveSuccess
        // or onSubjectKpiSaveFailed. A second call before then replaces the earlier callback.
        this.callback = callback
        mPresenter!!.saveOtherContent(otherContent, otherReason, list)
    }
}
