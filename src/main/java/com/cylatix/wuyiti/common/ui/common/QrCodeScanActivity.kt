/*
 * Scans QR codes with the camera view and decides what to do with the text read. initView reads
 * the scan type, then asks for camera permission through a tips dialog; a grant starts the camera
 * and scan box, otherwise the page closes. Each later onStart checks the permission again, while
 * onStop and onDestroy release the camera. A successful read beeps, stops the camera and either
 * routes the content by scan type or returns it directly; every route ends in setResultFinish,
 * which hands the text back under KEY_CONTENT after a delay.
 */
package com.cylatix.wuyiti.common.ui.common

import android.content.Intent
import android.net.Uri
import android.view.View
import android.webkit.URLUtil

import cn.bingoogolapple.qrcode.core.QRCodeView

import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ViewUtils
import com.cylatix.wuyiti.common.router.RouterActivityPath
import com.gyf.immersionbar.ImmersionBar
import com.cylatix.wuyiti.common.R
import com.cylatix.wuyiti.common.databinding.ActivityQrcodeScanBinding
import com.cylatix.wuyiti.common.enums.QrCodeSessionBizType
import com.cylatix.wuyiti.common.jump.PageUserJumper
import com.cylatix.wuyiti.common.services.IAppConfigService
import com.cylatix.wuyiti.common.utils.BeepManager
import com.cylatix.wuyiti.common.utils.PermissionTipsUtils

import org.weldera.common.base.BaseActivity
import org.weldera.common.base.presenter.IBasePresenter
import org.weldera.common.manager.PermissionManager
import org.weldera.common.utils.ToastMaker

/**
 * 扫描二维码页面
 */
@Route(path = RouterActivityPath.Common.QR_CODE_SCAN)
class QrCodeScanActivity : BaseActivity<ActivityQrcodeScanBinding, IBasePresenter<*>>(),
    View.OnClickListener, QRCodeView.Delegate {
    //扫描类型
    private var scanType = "deal_content"

    //是否首次被显示
    private var isFirstVisible = true

    /**
     * Created in initView with both sound and vibration on; onScanQRCodeSuccess plays it on every
     * read.
     */
    private lateinit var beepManager: BeepManager
    override fun initWindow() {
        ImmersionBar.with(this).transparentStatusBar().statusBarDarkFont(true)
            .navigationBarEnable(false).init()
    }

    override fun getViewBinding(): ActivityQrcodeScanBinding {
        return ActivityQrcodeScanBinding.inflate(layoutInflater)
    }

    override fun initView() {
        beepManager = BeepManager(this)
        beepManager.setBeepEnabled(true)
        beepManager.setVibrateEnabled(true)

        // Any other value a caller sends under scanType makes a scan skip routing and just return
        // the raw text.
        scanType = intent.getStringExtra(KEY_SCAN_TYPE) ?: "deal_content"
        binding.zxingView.setDelegate(this)
        binding.icBack.setOnClickListener(this)

        // One lambda closes the page, and the trailing one passes the permission outcome to
        // requestPermission, which starts scanning or also closes the page.
        PermissionTipsUtils.permissionTipsDialog(
            this,
            PermissionManager.CAMERA_PERMISSIONS,
            "应用想使用您的相机和存储权限，用于提供扫一扫服务",
            true,
            { finish() }) { requestPermission(it) }
    }

    private fun requestPermission(isGranted: Boolean) {
        if (isGranted) {
            startSpotAndShowRect()
        } else {
            finish()
        }
    }

    /**
     * Opens the camera first, then starts recognition with the scan box shown; reached only after
     * permission is granted.
     */
    private fun startSpotAndShowRect() {
        binding.zxingView?.startCamera()
        binding.zxingView?.startSpotAndShowRect()
    }

    override fun onStart() {
        super.onStart()
        // The first onStart is skipped because initView already asks through the dialog; on later
        // returns onStop has released the camera, so the check runs again and a grant restarts it.
        if (isFirstVisible) {
            isFirstVisible = false
        } else {
            //再次启动时检测
            PermissionTipsUtils.requestPermission(this, PermissionManager.CAMERA_PERMISSIONS) {
                requestPermission(it)
            }
        }
    }

    override fun onStop() {
        binding.zxingView?.stopCamera()
        super.onStop()
    }

    override fun onDestroy() {
        isFirstVisible = true
        binding.zxingView?.onDestroy()
        super.onDestroy()
    }

    override fun onScanQRCodeSuccess(result: String?) {
        LogUtils.dTag(TAG, "扫描结果为:$result")
        // The camera stops right after the first result, so no further reads arrive while the page
        // waits to close.
        beepManager.playBeepSoundAndVibrate()
        binding.zxingView?.stopCamera()
        if (scanType == "deal_content") {
            dealScanContent(result)
        } else {
            setResultFinish(result)
        }
    }

    private fun dealScanContent(content: String?) {
        // Link routing applies only in the personal app and only to http or https content;
        // anything else, null included, goes to the plain result page.
        if (ARouter.getInstance().navigation(IAppConfigService::class.java).isPersonApp && URLUtil.isNetworkUrl(content)) {
            val uri = Uri.parse(content)
            LogUtils.dTag(TAG, "path: ${uri.path}, query: ${uri.query}")
            // The biz type comes from the URL path and the session id from the id query parameter;
            // for a web-login link ending in ?id=abc, sessionId is abc, and it is null when id is
            // absent.
            val bizType = QrCodeSessionBizType.getBizType(uri.path)
            val sessionId = uri.getQueryParameter("id")
            if (QrCodeSessionBizType.WEB_LOGIN.type == bizType) {
                //web登录授权
                toWebAuthLogin(content, sessionId)
            } else if (QrCodeSessionBizType.LEGAL_PERSON_AUTH.type == bizType) {
                //企业法人实名认证
                toLegalPersonAuth(content, sessionId)
            } else {
                showScanResult(content)
            }
        } else {
            showScanResult(content)
        }
    }

    /**
     * Opens the result page and also returns the content to the caller, then closes this page
     * after the delay.
     */
    private fun showScanResult(content: String?) {
        QrCodeScanResultActivity.start(this, content)
        setResultFinish(content)
    }

    private fun toWebAuthLogin(content: String?, sessionId: String?) {
        PageUserJumper.personWebLoginAuth(this, sessionId)
        setResultFinish(content)
    }

    private fun toLegalPersonAuth(content: String?, sessionId: String?) {
        PageUserJumper.personLegalRealAuth(this, sessionId)
        setResultFinish(content)
    }

    /**
     * Waits delay milliseconds, 500 by default, on the UI thread, then returns result under
     * KEY_CONTENT with RESULT_OK and finishes; a null result is returned the same way.
     */
    private fun setResultFinish(result: String?, delay: Long = 500) {
        ViewUtils.runOnUiThreadDelayed({
            val intent = Intent()
            intent.putExtra(KEY_CONTENT, result)
            setResult(RESULT_OK, intent)
            this.finish()
        }, delay)
    }

    /**
     * 环境亮度发生变化时，且处于扫码界面
     */
    override fun onCameraAmbientBrightnessChanged(isDark: Boolean) {
        // Adds the darkness hint once when dark and removes it when light: a tip X becomes X plus
        // a newline and the hint, and going light cuts the text back to X at the hint's first
        // index.
        val curTipText: String = binding.zxingView.scanBoxView.tipText
        if (isDark) {
            if (!curTipText.contains("\n环境过暗，请打开闪光灯")) {
                binding.zxingView.scanBoxView.tipText = curTipText + "\n环境过暗，请打开闪光灯"
            }
        } else {
            if (curTipText.contains("\n环境过暗，请打开闪光灯")) {
                val start = curTipText.indexOf("\n环境过暗，请打开闪光灯")
                val newText = curTipText.substring(0, start)
                binding.zxingView.scanBoxView.tipText = newText
            }
        }
    }

    override fun onScanQRCodeOpenCameraError() {
        LogUtils.eTag(TAG, "打开相机出错")
        ToastMaker.showLong(R.string.camera_init_error)
    }

    /**
     * Only the back icon is given this listener in initView, so any other id is ignored.
     */
    override fun onClick(v: View) {
        if (v.id == R.id.ic_back) {
            finish()
        }
    }

    override fun initPresenter(): IBasePresenter<*>? {
        return null
    }

    /**
     * KEY_SCAN_TYPE is read from the launching intent; KEY_CONTENT carries the result back to the
     * caller.
     */
    companion object {
        private const val KEY_CONTENT = "content"
        private const val KEY_SCAN_TYPE = "scanType"
    }

}
