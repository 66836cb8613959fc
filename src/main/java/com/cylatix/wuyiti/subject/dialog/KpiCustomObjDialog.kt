/*
 * Shows a bottom sheet for adding, editing or previewing a custom KPI item, with a name, content,
 * a remark of up to 500 characters and attached pictures. Callers chain with, isPreview, bean and
 * callback, then call show. The layer's bind step then fills the views from the bean and the
 * preview flag. Picking attachments uploads them at once and replaces the list with the server's
 * results. On confirm in edit mode, the inputs are checked, written back into the same bean and
 * handed to the callback along with the dialog, which stays open until something dismisses it.
 */
package com.cylatix.wuyiti.subject.dialog

import android.content.Context
import android.view.Gravity
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.blankj.utilcode.util.StringUtils
import com.luck.picture.lib.entity.LocalMedia
import com.cylatix.wuyiti.common.bean.common.AttachBean
import com.cylatix.wuyiti.common.bean.subject2.KpiObjBean
import com.cylatix.wuyiti.common.utils.toAttachUrls
import com.cylatix.wuyiti.common.utils.toLocalMediaListFromAttachList
import com.cylatix.wuyiti.common.utils.toLocalMediaListFromUrls
import com.cylatix.wuyiti.common.view.attach.AttachRecyclerView
import com.cylatix.wuyiti.common.view.attach.OnAttachViewListener
import com.cylatix.wuyiti.module.api.callback.RespCallback
import com.cylatix.wuyiti.module.api.service.CommonApi
import com.cylatix.wuyiti.module.api.service.ConcatHttp
import com.cylatix.wuyiti.subject.R
import core.colin.basic.utils.EditTextUtils
import core.colin.basic.utils.KeyboardUtils
import io.reactivex.disposables.Disposable
import org.weldera.common.base.BaseComposite
import org.weldera.common.utils.ToastMaker
import per.goweii.anylayer.AnyLayer
import per.goweii.anylayer.dialog.DialogLayer

class KpiCustomObjDialog private constructor(context: Context) : BaseComposite(context), OnAttachViewListener {
    companion object {
        fun with(context: Context): KpiCustomObjDialog {
            return KpiCustomObjDialog(context)
        }
    }

    /**
     * Built once in init; the view fields below stay null until the layer's initialize step runs.
     */
    private val mDialogLayer: DialogLayer
    /**
     * Receives the updated bean plus this dialog, so the receiver decides when to dismiss.
     */
    private var callback: ((bean: KpiObjBean, dialog: KpiCustomObjDialog) -> Unit)? = null
    private var objBean: KpiObjBean? = null
    private var tv_title: TextView? = null
    private var et_name: EditText? = null
    private var et_content: EditText? = null
    private var et_reason: EditText? = null
    private var tv_num: TextView? = null
    private var uploadListView: AttachRecyclerView? = null
    private var tv_upload_title: TextView? = null
    private var ll_option_btn: View? = null

    /**
     * Read by showContent and the confirm click; true makes every input read-only and hides the
     * buttons and the counter.
     */
    private var isPreview = false

    init {
        mDialogLayer = AnyLayer.dialog(context).contentView(R.layout.dialog_add_custom_obj).gravity(Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL).backgroundDimDefault().animStyle(DialogLayer.AnimStyle.BOTTOM).cancelableOnTouchOutside(true).cancelableOnClickKeyBack(true).onInitialize {
            tv_title = it.getView(R.id.tv_title)
            et_name = it.getView(R.id.et_name)
            et_content = it.getView(R.id.et_content)
            et_reason = it.getView(R.id.et_reason)
            tv_num = it.getView(R.id.tv_num)
            uploadListView = it.getView(R.id.upload_list)
            tv_upload_title = it.getView(R.id.tv_upload_title)
            ll_option_btn = it.getView(R.id.layout_btn)
            // Attachment selections come back through onAttachSelected.
            uploadListView!!.setOnAttachmentListener(this)
        }.bindData {
            // Fills the views from the current flag and bean, so isPreview and bean must be set
            // before show for the views to reflect them.
            showContent()
        }.onClick({ _, _ ->
            KeyboardUtils.hideSoftInput(et_name)
            // In preview there is nothing to save, so confirm just closes.
            if (this@KpiCustomObjDialog.isPreview) {
                dismiss()
            } else {
                saveOrUpdateCustomObj()
            }
        }, R.id.btn_ok).onClickToDismiss({ _, _ ->
            KeyboardUtils.hideSoftInput(et_name)
        }, R.id.tv_title, R.id.btn_cancel)
    }

    private fun showContent() {
        val stringId = if (isPreview) {
            R.string.kpi_topic_sub_custom
        } else {
            // A blank or whitespace-only id means a new item: id "  " gives the add title, while
            // id "7" gives the edit title.
            if (StringUtils.isTrimEmpty(objBean?.id)) {
                R.string.add_kpi_option
            } else {
                R.string.edit_kpi_option
            }
        }
        tv_title?.setText(stringId)
        et_name?.setText(objBean?.name)
        et_name?.setEnabled(!isPreview)
        et_name?.setHint(if (isPreview) R.string.data_not_fill_content_empty else R.string.please_input_kpi_title)
        // Preview lets the name wrap to any length; editing keeps it to one line.
        et_name?.setMaxLines(if (isPreview) Int.MAX_VALUE else 1)
        et_content?.setText(objBean?.customContent)
        et_content?.setEnabled(!isPreview)
        et_content?.setHint(if (isPreview) R.string.data_not_fill_content_empty else R.string.please_input_kpi_content)
        et_content?.setMaxLines(if (isPreview) Int.MAX_VALUE else 10)
        tv_num?.setVisibility(if (isPreview) View.GONE else View.VISIBLE)
        // 备注
        et_reason?.setEnabled(!isPreview)
        et_reason?.setHint(if (isPreview) R.string.data_not_fill_content_empty else R.string.please_input_kpi_desc)
        et_reason?.setMaxLines(if (isPreview) Int.MAX_VALUE else 10)
        // The 500-character counter is attached to the remark only when editing, matching tv_num
        // being hidden in preview.
        if (!isPreview) {
            EditTextUtils.makeEditTextWithShowInputWordsNumber(
                et_reason, tv_num, 500
            )
        }
        et_reason?.setText(objBean?.customRemark)
        if (isPreview) {
            tv_upload_title?.setText(R.string.upload_tips)
        } else {
            tv_upload_title?.setText(R.string.please_input_upload_pic)
        }
        uploadListView?.updateConfig(isPreview)
        // The bean's stored attachment URLs become the initial list; uploads later replace it.
        val toLocalMediaListFromUrls = objBean?.customAttr.toLocalMediaListFromUrls()
        uploadListView?.setList(toLocalMediaListFromUrls)
        ll_option_btn?.setVisibility(if (isPreview) View.GONE else View.VISIBLE)
        // Puts the cursor after the loaded name.
        et_name?.setSelection(et_name?.text?.length ?: 0)
    }

    override fun onAttachSelected(attachView: View, selectList: List<LocalMedia>) {
        // Both the success and the failure callback dismiss this loading dialog.
        showLoadingDialog()
        // 上传
        ConcatHttp.execute(
            CommonApi.uploadFileList(selectList),
            object : RespCallback<List<AttachBean>?>() {
                override fun onSubscribe(d: Disposable) {
                    // Registered with the composite so the upload subscription can be disposed
                    // along with it.
                    addDisposable(d)
                }

                override fun onDataSuccess(t: List<AttachBean>?) {
                    dismissLoadingDialog()
                    // The whole list is swapped for the uploaded attachments, converted back to
                    // media entries.
                    uploadListView?.setList(t.toLocalMediaListFromAttachList())
                }

                override fun onFailure(errorMsg: String?) {
                    dismissLoadingDialog()
                    ToastMaker.showLong(errorMsg)
                }
            })
    }

    private fun saveOrUpdateCustomObj() {
        val name = et_name?.text.toString()
        // Name and content are required and checked after trimming; remark and attachments may be
        // empty.
        if (StringUtils.isTrimEmpty(name)) {
            ToastMaker.showShort(R.string.please_input_kpi_title)
            return
        }
        val content = et_content?.text.toString()
        if (StringUtils.isTrimEmpty(content)) {
            ToastMaker.showShort(R.string.please_input_kpi_content)
            return
        }
        val remark = et_reason?.text.toString()
        val attachUrls = uploadListView?.data.toAttachUrls()
        // Fields are written into the caller's bean in place; with no bean set, the inputs are
        // dropped and no callback fires.
        objBean?.name = name
        objBean?.customContent = content
        objBean?.customRemark = remark
        objBean?.customAttr = attachUrls
        // The dialog is not dismissed here; the callback receives it for that.
        objBean?.let { callback?.invoke(it, this) }
    }

    fun isPreview(isPreview: Boolean): KpiCustomObjDialog {
        this.isPreview = isPreview
        return this
    }

    fun bean(itemBean: KpiObjBean): KpiCustomObjDialog {
        objBean = itemBean
        return this
    }

    fun callback(callback: (KpiObjBean, KpiCustomObjDialog) -> Unit): KpiCustomObjDialog {
        this.callback = callback
        return this
    }

    override fun dismiss() {
        // The composite's own dismiss runs before the layer is closed.
        super.dismiss()
        mDialogLayer?.dismiss()
    }

    fun show() {
        mDialogLayer?.show()
    }
}
