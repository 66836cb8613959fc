/*
 * A bottom-sheet dialog for writing, or only viewing, a remark with attached pictures for a
 * KpiObjRemarkBean. A caller gets an instance from with(), sets mode, bean and callback through
 * the chained setters, then calls show(). showContent runs from the layer's bindData step, so
 * those setters need to come before show(). Picked files are uploaded through onAttachSelected,
 * and the upload's result becomes the attachment list. On OK in edit mode, the text and attachment
 * URLs are written into the bean and handed to the callback; the dialog does not close itself
 * there.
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
import com.cylatix.wuyiti.common.bean.subject2.KpiObjRemarkBean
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

/**
 * 补充评价维度备注对话框
 */
class KpiObjRemarkDialog private constructor(context: Context) : BaseComposite(context),
    OnAttachViewListener {

    private val mDialogLayer = AnyLayer.dialog(context)
    /**
     * Gets the filled bean and this dialog; saveOrUpdateRemark never dismisses, so the callback
     * decides when to close, for example after its own save succeeds.
     */
    private var callback: ((KpiObjRemarkBean, KpiObjRemarkDialog) -> Unit)? = null
    private var tv_title: TextView? = null
    private var et_reason: EditText? = null
    private var tv_num: TextView? = null
    private var uploadListView: AttachRecyclerView? = null
    private var tv_upload_title: TextView? = null
    private var ll_option_btn: View? = null
    /**
     * When true, every view is set up read-only by showContent, and OK only closes the dialog.
     */
    private var isPreview = false
    /**
     * May be null; saveOrUpdateRemark creates an empty bean the first time the user saves.
     */
    private var objRemarkBean: KpiObjRemarkBean? = null

    companion object {
        /**
         * The constructor is private, so this is the way to build the dialog.
         */
        fun with(context: Context): KpiObjRemarkDialog {
            return KpiObjRemarkDialog(context)
        }
    }

    init {
        mDialogLayer.contentView(R.layout.dialog_edit_remark)
            .gravity(Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL)
            .backgroundDimDefault()
            .animStyle(DialogLayer.AnimStyle.BOTTOM)
            .cancelableOnTouchOutside(true)
            .cancelableOnClickKeyBack(true)
            .onInitialize {
                // These fields stay null until the layer inflates its content, which is why later
                // code reaches them through ?. or !!.
                tv_title = it.getView(R.id.tv_title)
                et_reason = it.getView(R.id.et_reason)
                tv_num = it.getView(R.id.tv_num)
                uploadListView = it.getView(R.id.upload_list)
                tv_upload_title = it.getView(R.id.tv_upload_title)
                ll_option_btn = it.getView(R.id.layout_btn)
                // Without this registration, files picked in the list would never reach
                // onAttachSelected and never get uploaded.
                uploadListView!!.setOnAttachmentListener(this)
            }
            .bindData {
                showContent()
            }
            .onClick({ _, _ ->
                KeyboardUtils.hideSoftInput(et_reason)
                if (isPreview) {
                    dismiss()
                } else {
                    saveOrUpdateRemark()
                }
            }, R.id.btn_ok)
            .onClickToDismiss({ _, _ ->
                KeyboardUtils.hideSoftInput(et_reason)
            }, R.id.tv_title, R.id.btn_cancel)
    }

    /**
     * 显示内容
     */
    private fun showContent() {
        // Preview gives the plain title; in edit mode, a bean whose hasRemark() is true gives the
        // modify title, while a null bean or one without a remark gives the add title.
        val title = if (isPreview) R.string.kpi_desc else
            if (objRemarkBean?.hasRemark() == true) R.string.modify_kpi_desc else R.string.add_kpi_desc
        tv_title?.setText(title)
        tv_num?.visibility = if (isPreview) View.GONE else View.VISIBLE
        et_reason?.isEnabled = !isPreview
        et_reason?.setHint(
            if (isPreview) R.string.data_not_fill_content_empty else R.string
                .please_input_kpi_desc
        )
        // Preview lets the whole remark show, while editing caps the field at 10 lines.
        et_reason?.maxLines = if (isPreview) Integer.MAX_VALUE else 10
        if (!isPreview) {
            // 限制最大输入字数
            EditTextUtils.makeEditTextWithShowInputWordsNumber(et_reason, tv_num, 500)
        }
        // A null customRemark leaves the field empty, because TextView treats null text as empty.
        et_reason?.setText(objRemarkBean?.customRemark)
        tv_upload_title?.setText(if (isPreview) R.string.upload_tips else R.string.please_input_upload_pic)
        uploadListView?.updateConfig(isPreview)
        // customAttr holds URLs, and the list works with LocalMedia, so the URLs are converted
        // here.
        uploadListView?.setList(objRemarkBean?.customAttr.toLocalMediaListFromUrls())
        ll_option_btn?.visibility = if (isPreview) View.GONE else View.VISIBLE
        // This must come after setText so the cursor lands at the end of the loaded remark.
        et_reason?.setSelection(et_reason?.text?.length ?: 0)
    }

    /**
     * 附件选择完成
     */
    override fun onAttachSelected(
        view: View,
        list: List<LocalMedia>
    ) {
        // The loading dialog is closed on both the success path and the failure path below.
        showLoadingDialog()
        ConcatHttp.execute(CommonApi.uploadFileList(list), object : RespCallback<List<AttachBean>>() {
            override fun onSubscribe(d: Disposable) {
                // The subscription is handed to the composite through addDisposable.
                addDisposable(d)
            }

            override fun onDataSuccess(mediaList: List<AttachBean>?) {
                dismissLoadingDialog()
                // The attachment list is set from the server's returned AttachBean list, not from
                // the local picks.
                uploadListView?.setList(mediaList.toLocalMediaListFromAttachList())
            }

            override fun onFailure(errorMsg: String?) {
                dismissLoadingDialog()
                ToastMaker.showLong(errorMsg)
            }

        })
    }

    private fun saveOrUpdateRemark() {
        // The bean is created before validation, so a rejected blank save still leaves an empty
        // bean in objRemarkBean.
        if (objRemarkBean == null) {
            objRemarkBean = KpiObjRemarkBean()
        }
        val remark = et_reason?.text.toString()
        // Whitespace-only text such as "   " is rejected with a toast, the callback is not called,
        // and the dialog stays open.
        if (StringUtils.isTrimEmpty(remark)) {
            ToastMaker.showShort(R.string.please_input_kpi_desc)
            return
        }
        // This is the reverse of the conversion in showContent: list items become URL values for
        // customAttr.
        val attachUrls = uploadListView?.data.toAttachUrls()
        objRemarkBean!!.customRemark = remark
        objRemarkBean!!.customAttr = attachUrls
        // The instance passed to bean() is modified in place, so the caller's object already holds
        // the new remark.
        callback?.invoke(objRemarkBean!!, this)
    }

    /**
     * The setters return this so they can be chained before show().
     */
    fun isPreview(isPreview: Boolean): KpiObjRemarkDialog {
        this.isPreview = isPreview
        return this
    }

    fun bean(itemBean: KpiObjRemarkBean?): KpiObjRemarkDialog {
        this.objRemarkBean = itemBean
        return this
    }

    fun callback(callback: (KpiObjRemarkBean, KpiObjRemarkDialog) -> Unit): KpiObjRemarkDialog {
        this.callback = callback
        return this
    }

    override fun dismiss() {
        super.dismiss()
        mDialogLayer.dismiss()
    }

    fun show() {
        mDialogLayer.show()
    }
}
