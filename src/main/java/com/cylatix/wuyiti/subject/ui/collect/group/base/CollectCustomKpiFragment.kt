/*
 * Shows and edits one custom KPI object. On first visibility it fills a name, content and reason
 * field and an attachment list from the shared `currObjBean`, in a read-only or an editable setup
 * chosen by `isPreview`. In edit mode, text watchers write every change straight back into that
 * bean. Picking attachments uploads them, then shows the server's result and stores its URLs
 * comma-joined in `customAttr`. Content checking always passes.
 */
package com.cylatix.wuyiti.subject.ui.collect.group.base

import android.text.Editable
import android.view.View

import androidx.core.view.isVisible

import com.luck.picture.lib.entity.LocalMedia
import com.cylatix.wuyiti.common.bean.common.AttachBean
import com.cylatix.wuyiti.common.bean.subject2.KpiObjBean
import com.cylatix.wuyiti.common.utils.toLocalMediaListFromAttachList
import com.cylatix.wuyiti.common.utils.toLocalMediaListFromUrls
import com.cylatix.wuyiti.common.view.attach.AttachRecyclerView
import com.cylatix.wuyiti.common.view.attach.OnAttachViewListener
import com.cylatix.wuyiti.module.api.callback.RespCallback
import com.cylatix.wuyiti.module.api.service.CommonApi
import com.cylatix.wuyiti.module.api.service.ConcatHttp
import com.cylatix.wuyiti.subject.R
import com.cylatix.wuyiti.subject.databinding.FragmentCollectCustomObjBinding
import com.cylatix.wuyiti.subject.ui.collect.group.ICollectFragment

import core.colin.basic.utils.EditTextUtils
import core.colin.basic.utils.listener.SimpleTextWatcher

import io.reactivex.disposables.Disposable

import org.weldera.common.base.presenter.IBasePresenter
import org.weldera.common.utils.ToastMaker

class CollectCustomKpiFragment(override val objIdKey: String?) :
    ICollectFragment<FragmentCollectCustomObjBinding, IBasePresenter<*>>(objIdKey) {


    override fun getLayoutRes(): Int {
        return R.layout.fragment_collect_custom_obj
    }

    override fun getViewBinding(view: View): FragmentCollectCustomObjBinding {
        return FragmentCollectCustomObjBinding.bind(view)
    }

    /**
     * No presenter is used; the upload in `uploadFile` calls the API directly.
     */
    override fun initPresenter(): IBasePresenter<*>? {
        return null
    }

    /**
     * Nothing is set up here; the views are filled in `showContent`, which depends on the current
     * bean and the preview flag.
     */
    override fun initView() {

    }

    override fun onVisible(isFirstVisible: Boolean) {
        super.onVisible(isFirstVisible)
        // Runs only on the first visibility, so the watchers and the attach listener are added
        // once; running `showContent` again would stack duplicate watchers that each write to the
        // bean.
        if (isFirstVisible) {
            showContent()
        }
    }

    private fun showContent() {
        val objBean = currObjBean
        val preview = isPreview
        // Field text is set before the watchers are attached further down, so loading the bean's
        // values does not write back into it.
        binding.etName.setText(objBean?.name)
        binding.etName.isEnabled = !preview
        binding.etName.setHint(if (preview) R.string.data_not_fill_content_empty else R.string.please_input_kpi_title)
        // In preview, text wraps without limit; in edit mode the name is one line and content and
        // reason allow ten lines.
        binding.etName.maxLines = if (preview) Int.MAX_VALUE else 1

        binding.etContent.setText(objBean?.customContent)
        binding.etContent.isEnabled = !preview
        binding.etContent.setHint(if (preview) R.string.data_not_fill_content_empty else R.string.please_input_kpi_content)
        binding.etContent.maxLines = if (preview) Int.MAX_VALUE else 10

        binding.tvNum.isVisible = !preview
        binding.etReason.isEnabled = !preview
        binding.etReason.setHint(if (preview) R.string.data_not_fill_content_empty else R.string.please_input_kpi_desc)
        binding.etReason.maxLines = if (preview) Int.MAX_VALUE else 10
        binding.etReason.setText(objBean?.customRemark)
        binding.tvUploadTitle.setText(if (preview) R.string.upload_tips else R.string.please_input_upload_pic)

        binding.uploadList.updateConfig(preview)

        // `customAttr` holds the comma-joined URL string written after an upload, turned back into
        // media items for display.
        binding.uploadList.setList(objBean?.customAttr.toLocalMediaListFromUrls())

        if (!preview) {
            // Ties the reason field to the `tvNum` counter with a limit of 500; the counter is
            // hidden in preview.
            EditTextUtils.makeEditTextWithShowInputWordsNumber(
                binding.etReason, binding.tvNum, 500
            )

            binding.etName.addTextChangedListener(object : SimpleTextWatcher() {
                override fun afterTextChanged(s: Editable?) {
                    // If there is no current bean, edits stay in the view only and are not kept.
                    objBean?.name = s.toString()
                }
            })

            binding.etContent.addTextChangedListener(object : SimpleTextWatcher() {
                override fun afterTextChanged(s: Editable?) {
                    objBean?.customContent = s.toString()
                }
            })

            binding.etReason.addTextChangedListener(object : SimpleTextWatcher() {
                override fun afterTextChanged(s: Editable?) {
                    objBean?.customRemark = s.toString()
                }
            })

            binding.uploadList.setOnAttachmentListener(object : OnAttachViewListener {
                override fun onAttachSelected(view: View, list: List<LocalMedia>) {
                    // Every selection is uploaded immediately rather than waiting for a save.
                    uploadFile(list)
                }
            })
        }
    }


    private fun uploadFile(list: List<LocalMedia>?) {
        // The dialog is dismissed in both the success and failure callbacks.
        showLoadingDialog()

        ConcatHttp.execute(CommonApi.uploadFileList(list), object : RespCallback<List<AttachBean>>() {
            override fun onSubscribe(d: Disposable) {
                // Hands the subscription to `addDisposable` so it is tracked with the fragment's
                // other subscriptions.
                addDisposable(d)
            }

            override fun onDataSuccess(data: List<AttachBean>?) {
                dismissLoadingDialog()
                binding.uploadList.setList(data.toLocalMediaListFromAttachList())

                val objBean = currObjBean
                if (objBean != null) {
                    // Overwrites any earlier value with this batch only: results with `attUrl`
                    // "a", null and "b" give "a,b", since null URLs are dropped; null data leaves
                    // `customAttr` null.
                    objBean.customAttr = data?.mapNotNull { it.attUrl }?.joinToString(",")
                }
            }

            override fun onFailure(errorMsg: String?) {
                dismissLoadingDialog()
                ToastMaker.showLong(errorMsg)
            }
        })
    }


    /**
     * No field is required for a custom KPI, so submission is never blocked here.
     */
    override fun checkCollectContent(objBean: KpiObjBean?): Boolean {
        return true
    }
}
