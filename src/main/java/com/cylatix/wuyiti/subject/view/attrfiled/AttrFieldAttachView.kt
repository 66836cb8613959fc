/*
 * Form field for attachment attributes: it fills an attachment list from an attribute bean's
 * title, unit tip, required flag and comma-separated URL content, and uploads newly picked media.
 * Picking media starts the upload right away. On success the returned URLs are joined into the
 * bean's content and convert runs again, so the list is rebuilt from the updated bean. Preview
 * mode comes from the caller unless the bean forces it, and it is stored for later refreshes.
 */
package com.cylatix.wuyiti.subject.view.attrfiled

import android.view.View
import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.TextView
import com.blankj.utilcode.util.StringUtils
import com.luck.picture.lib.entity.LocalMedia
import com.cylatix.wuyiti.common.bean.common.AttachBean
import com.cylatix.wuyiti.common.bean.subject2.KpiAttrContentBean
import com.cylatix.wuyiti.common.enums.subject.KpiObjKeyField
import com.cylatix.wuyiti.common.utils.toLocalMediaListFromUrls
import com.cylatix.wuyiti.common.view.attach.AttachRecyclerView
import com.cylatix.wuyiti.common.view.attach.AttachmentConfig
import com.cylatix.wuyiti.common.view.attach.OnAttachViewListener
import com.cylatix.wuyiti.module.api.callback.RespCallback
import com.cylatix.wuyiti.module.api.service.CommonApi
import com.cylatix.wuyiti.module.api.service.ConcatHttp
import com.cylatix.wuyiti.subject.databinding.ViewOptionsAttachBinding
import com.cylatix.wuyiti.subject.databinding.ViewOptionsAttachV1Binding
import com.cylatix.wuyiti.subject.databinding.ViewOptionsAttachV2Binding
import org.weldera.common.dialog.LoadingDialog
import org.weldera.common.utils.ToastMaker

@SuppressLint("ViewConstructor")
class AttrFieldAttachView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : IAttrFieldView(context, attrs, defStyleAttr) {

    /**
     * Holds the required mark and the viewAttach container into which one of the two attachment
     * layouts is inflated.
     */
    private val binding: ViewOptionsAttachBinding

    /**
     * Kept so notifyDataSetChanged and setEnabled reuse the mode last worked out in convert.
     */
    private var isPreview = false
    override var attrBean: KpiAttrContentBean? = null
    private val loadingDialog: LoadingDialog

    //viewAttach
    private var tvTitle: TextView? = null
    /**
     * These point into whichever layout createAttachView inflated last and are replaced on each
     * call.
     */
    private var tvTips: TextView? = null
    private var attachRecyclerView: AttachRecyclerView? = null

    init {
        orientation = HORIZONTAL
        binding = ViewOptionsAttachBinding.inflate(LayoutInflater.from(context), this)
        // Init always picks type 1, so the V1 layout is the one in use.
        createAttachView(context, 1)
        loadingDialog = LoadingDialog.with(context)
    }

    private fun createAttachView(context: Context, type: Int = 1) {//type 1 || 2
        // Clearing first keeps repeated calls from stacking layouts inside the container.
        binding.viewAttach.removeAllViews()
        if (type == 2) {
            val viewBinding =
                ViewOptionsAttachV2Binding.inflate(LayoutInflater.from(context), binding.viewAttach, true)
            tvTitle = viewBinding.tvTitle
            tvTips = viewBinding.tvTips
            attachRecyclerView = viewBinding.attachRecyclerView
        } else {
            val viewBinding =
                ViewOptionsAttachV1Binding.inflate(LayoutInflater.from(context), binding.viewAttach, true)
            tvTitle = viewBinding.tvTitle
            tvTips = viewBinding.tvTips
            attachRecyclerView = viewBinding.attachRecyclerView
        }
        attachRecyclerView?.run {
            // Each selection is uploaded immediately rather than held until the form is submitted.
            setOnAttachmentListener(object : OnAttachViewListener {
                override fun onAttachSelected(view: View, list: List<LocalMedia>) {
                    uploadFileRequest(list)
                }
            })
        }
    }

    override fun convert(isPreviewMode: Boolean, attrBean: KpiAttrContentBean?) {
        // A bean with isForcePreview set to true overrides the caller's mode; a null bean keeps
        // the caller's mode.
        isPreview = if (attrBean !=null && attrBean.isForcePreview == true) true else isPreviewMode
        this.attrBean = attrBean
        binding.run {
            tvRequired.visibility = if (attrBean?.isRequired == true) VISIBLE else INVISIBLE
            tvTitle?.text = attrBean?.showName
            tvTips?.text = attrBean?.attrUnit
            // The unit tip is hidden in preview and when the unit is blank or only whitespace.
            tvTips?.visibility = if (isPreview|| StringUtils.isTrimEmpty(attrBean?.attrUnit)) GONE else VISIBLE
        }
        // Only these four field names restrict picking to images and cap the list at one file.
        val isImageOnly =
            KpiObjKeyField.FarmerMemberField.idCardPic.field == attrBean?.fieldName//身份证照片
                    ||
                    KpiObjKeyField.FarmerMemberField.householderPic.field == attrBean?.fieldName//户口簿照片
                    ||
                    KpiObjKeyField.AgriculturalBusinessInfoFiled.businessLicensePic.field == attrBean?.fieldName//工商注册信息-营业执照照片
                    ||
                    KpiObjKeyField.EnterpriseInfoFiled.businessLicensePic.field == attrBean?.fieldName//企业基本信息-营业执照照片

        // Image-only fields allow 1; otherwise the bean's maxLen is used if it is above zero, else
        // 9. For example, maxLen 3 gives 3, and a null or 0 maxLen gives 9.
        val maxLen = if (isImageOnly) 1 else if (attrBean?.maxLen ?: 0 > 0) attrBean?.maxLen!! else 9
        attachRecyclerView?.updateConfig(
            isPreview,
            if (isImageOnly) AttachmentConfig.ChooseMode.ofImage() else AttachmentConfig.ChooseMode.ofAll(),
            maxLen
        )
        // The comma-separated content is turned back into media items, so what is shown always
        // follows the bean's content.
        attachRecyclerView?.setList(attrBean?.content.toLocalMediaListFromUrls())
    }



    override fun notifyDataSetChanged() {
        // Rebinds with the stored mode and bean, for example after an upload changes the content.
        convert(isPreview, attrBean)
    }

    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        // Reapplies the stored preview mode to the list after the enabled state changes.
        attachRecyclerView?.updateConfig(isPreview)
    }

    /**
     * 文件上传
     */
    private fun uploadFileRequest(localMediaList: List<LocalMedia>?) {
        // The dialog is dismissed in both the success and the failure callback.
        loadingDialog.show()
        ConcatHttp.execute(CommonApi.uploadFileList(localMediaList),
            object : RespCallback<List<AttachBean>>() {
                override fun onDataSuccess(mediaTypeList: List<AttachBean>?) {
                    loadingDialog.dismiss()
                    // Replaces the content with the returned URLs, dropping entries whose attUrl
                    // is null; uploads returning "a" and "b" give "a,b". A null response sets the
                    // content to null.
                    attrBean?.content = mediaTypeList?.mapNotNull { it.attUrl }?.joinToString(",")
                    notifyDataSetChanged()
                }

                override fun onFailure(errorMsg: String?) {
                    loadingDialog.dismiss()
                    // On failure the content is left unchanged and the error is only shown as a
                    // toast.
                    ToastMaker.showLong(errorMsg)
                }
            })
    }

}
