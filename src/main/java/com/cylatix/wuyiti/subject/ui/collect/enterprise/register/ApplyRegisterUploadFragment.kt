/*
 * Lets the user pick a business license file, uploads it and hands the resulting attachment to the
 * host. Tapping the license view opens FileSelector, and the first chosen item goes to uploadFile.
 * uploadFile accepts only images or PDFs up to 10 MB, uploads the file, stores the returned
 * AttachBean in licenseAttach and shows a preview. The confirm button passes licenseAttach to the
 * callback given to setCallback, but only after an upload has returned a non-blank URL.
 */
package com.cylatix.wuyiti.subject.ui.collect.enterprise.register

import android.view.View
import android.widget.ImageView
import com.blankj.utilcode.util.StringUtils
import com.luck.picture.lib.entity.LocalMedia
import com.cylatix.wuyiti.common.bean.common.AttachBean
import com.cylatix.wuyiti.common.view.attach.FileSelector
import com.cylatix.wuyiti.module.api.callback.RespCallback
import com.cylatix.wuyiti.module.api.service.CommonApi
import com.cylatix.wuyiti.module.api.service.ConcatHttp
import com.cylatix.wuyiti.subject.R
import com.cylatix.wuyiti.subject.databinding.FragmentEnterpriseApplyRegisterUploadBinding
import core.colin.basic.utils.CommonUtils
import core.colin.basic.utils.FileMimeType
import core.colin.basic.utils.MimeTypeUtils
import core.colin.basic.utils.display.ResUtils
import core.colin.basic.utils.listener.SimpleCallback
import io.reactivex.disposables.Disposable
import org.weldera.common.base.BaseFragment
import org.weldera.common.glide.GlideHelper
import org.weldera.common.utils.ToastMaker

class ApplyRegisterUploadFragment :
    BaseFragment<FragmentEnterpriseApplyRegisterUploadBinding?, Nothing>(), View.OnClickListener {

    /**
     * Result of the latest successful upload. A later success replaces it, while a failed upload
     * keeps the earlier value.
     */
    private var licenseAttach: AttachBean? = null

    private var callback: SimpleCallback<AttachBean>? = null

    override fun getLayoutRes(): Int {
        return R.layout.fragment_enterprise_apply_register_upload
    }

    override fun getViewBinding(view: View): FragmentEnterpriseApplyRegisterUploadBinding {
        return FragmentEnterpriseApplyRegisterUploadBinding.bind(view)
    }

    override fun initPresenter(): Nothing? {
        return null
    }

    override fun initView() {
        binding!!.licensePic.setOnClickListener(this)
        binding!!.btnSure.setOnClickListener(this)
    }

    /**
     * Does nothing when media is null, for example when the selector returned an empty list.
     */
    private fun uploadFile(media: LocalMedia?) {
        media?.let {
            // Passes when MimeTypeUtils finds an image type or the mime string contains the PDF
            // type. Any other file is rejected with a toast and is not uploaded.
            if (!(MimeTypeUtils.isHasImage(it.mimeType)
                        || it.mimeType.contains(FileMimeType.pdf.mimeType))
            ) {
                ToastMaker.showShort(ResUtils.getString(R.string.upload_image_pdf_limit))
                return
            }

            // 10 MB upper limit
            if (it.size > 10485760L) {
                // The same byte count, 10485760 = 10 × 1024 × 1024, is formatted by
                // byte2FitMemorySize into the message, so the text matches the check.
                ToastMaker.showShort(
                    ResUtils.getString(
                        R.string.upload_file_max_size_limit,
                        CommonUtils.byte2FitMemorySize(10485760L)
                    )
                )
                return
            }
            showLoadingDialog()
            ConcatHttp.execute(
                CommonApi.uploadFile(it),
                object : RespCallback<AttachBean?>() {
                    override fun onSubscribe(d: Disposable) {
                        addDisposable(d)
                    }

                    override fun onDataSuccess(data: AttachBean?) {
                        dismissLoadingDialog()
                        licenseAttach = data
                        // Here it is still the picked LocalMedia, so the preview branch follows
                        // the local file's mime type, not the server response.
                        if (MimeTypeUtils.isHasImage(it.mimeType)) {
                            // Images are loaded from the uploaded URL and stretched to fill the
                            // view with no stroke. PDFs get a centred file placeholder with stroke
                            // width 1.
                            GlideHelper.with(context)
                                .load(licenseAttach?.attUrl)
                                .into(binding!!.licensePic as ImageView)
                            binding!!.licensePic.scaleType = ImageView.ScaleType.FIT_XY
                            binding!!.licensePic.setStrokeWidth(0)
                        } else {
                            binding!!.licensePic.scaleType = ImageView.ScaleType.CENTER
                            binding!!.licensePic.setImageResource(R.drawable.placeholder_file_pdf)
                            binding!!.licensePic.setStrokeWidth(1)
                        }
                    }

                    override fun onFailure(errorMsg: String?) {
                        dismissLoadingDialog()
                        // Failure leaves licenseAttach unchanged, so an earlier successful upload
                        // still counts when the user confirms.
                        ToastMaker.showLong(errorMsg)
                    }
                }
            )
        }
    }

    override fun onClick(v: View?) {
        if (v != null) {
            if (v.id == binding!!.licensePic.id) {
                FileSelector.startFileSelector(activity, object : FileSelector.OnFileCallbackListener {
                    override fun onResult(result: List<LocalMedia>) {
                        // Only the first selected item is uploaded; any others are ignored.
                        uploadFile(result?.firstOrNull())
                    }
                })
            } else if (v.id == binding!!.btnSure.id) {
                // Needs both a stored attachment and a non-blank attUrl, so a success response
                // without a URL still blocks confirm.
                if (licenseAttach == null || StringUtils.isTrimEmpty(licenseAttach?.attUrl)) {
                    ToastMaker.showShort("请上传营业执照")
                    return
                }
                callback?.onResult(licenseAttach!!)
            }
        }
    }

    /**
     * Replaces any earlier callback. Without one, confirm passes its check but reports nothing.
     */
    fun setCallback(callback: SimpleCallback<AttachBean>) {
        this.callback = callback
    }

}
