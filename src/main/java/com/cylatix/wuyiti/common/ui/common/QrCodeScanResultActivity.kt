/*
 * Shows a scanned text and lets the user copy it. start puts the content in the intent; initView
 * first makes the button close the page, then, only when content is present, shows it and rebinds
 * the button to copy instead.
 */
package com.cylatix.wuyiti.common.ui.common

import android.content.Context
import android.content.Intent

import com.blankj.utilcode.util.ClipboardUtils
import com.cylatix.wuyiti.common.R
import com.cylatix.wuyiti.common.databinding.ActivityQrcodeScanResultBinding
import com.cylatix.wuyiti.common.ui.ToolbarActivity

import org.weldera.common.base.presenter.IBasePresenter
import org.weldera.common.utils.ToastMaker

/**
 * @描述 扫描二维码结果页面
 */
class QrCodeScanResultActivity : ToolbarActivity<ActivityQrcodeScanResultBinding, IBasePresenter<*>>() {
    override fun getContentViewBinding(): ActivityQrcodeScanResultBinding {
        return ActivityQrcodeScanResultBinding.inflate(layoutInflater)
    }

    override fun onShadowMode(): ShadowMode = ShadowMode.None

    override fun initView() {
        super.initView()
        tBinding.btnOk.setOnClickListener { finish() }
        intent.getStringExtra(KEY_CONTENT)?.let { showScanResult(it) }
    }

    /**
     * Switches the button from closing the page to copying the content.
     */
    private fun showScanResult(content: String){
        tBinding.tvMsg.text = content
        tBinding.btnOk.setText(R.string.common_btn_copy)
        // This listener replaces the closing one, so with content the button never finishes the
        // page; each tap copies the captured text and shows a toast.
        tBinding.btnOk.setOnClickListener {
            ClipboardUtils.copyText(content)
            ToastMaker.showLong(R.string.share_copy_success)
        }
    }

    override fun initPresenter(): IBasePresenter<*>? {
        return null
    }

    companion object {
        private const val KEY_CONTENT = "content"

        /**
         * content may be null; then getStringExtra gives null, and the page keeps its close-only
         * button.
         */
        fun start(
            context: Context,
            content: String?,
        ) {
            val intent = Intent(context, QrCodeScanResultActivity::class.java).apply {
                putExtra(KEY_CONTENT, content)
            }
            context.startActivity(intent)
        }

    }

}
