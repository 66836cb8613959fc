/*
 * Runs the face step of real-name verification. It opens a camera preview and prompts the user
 * through a seven-second countdown, then turns on face detection and sends the first detected
 * frame to a backend check. The countdown timer and the CameraScan are created once in initUI and
 * shared by the visibility, permission and teardown callbacks, which start, stop or release them.
 * Analysis stays off until the countdown reaches zero and is switched off again as soon as a
 * result arrives, so one detected frame feeds one request. Every outcome, including a refused
 * camera permission, ends by navigating to the finish step with a success flag, a message and a
 * retry flag.
 */
package com.cylatix.wuyiti.user.ui.auth

import android.Manifest
import android.graphics.Bitmap
import android.view.Surface
import android.view.View

import androidx.camera.view.PreviewView
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs

import com.blankj.utilcode.util.EncodeUtils
import com.blankj.utilcode.util.ImageUtils
import com.blankj.utilcode.util.LogUtils
import com.google.mlkit.vision.face.Face
import com.king.camera.scan.AnalyzeResult
import com.king.camera.scan.BaseCameraScan
import com.king.camera.scan.CameraScan
import com.king.camera.scan.analyze.Analyzer
import com.king.camera.scan.config.CameraConfigFactory
import com.king.mlkit.vision.face.analyze.FaceDetectionAnalyzer
import com.cylatix.wuyiti.module.api.callback.RespCallback
import com.cylatix.wuyiti.module.api.service.ConcatHttp
import com.cylatix.wuyiti.user.R
import com.cylatix.wuyiti.user.databinding.LayoutPersonRealAuthFaceBinding
import com.cylatix.wuyiti.user.network.UserApi

import core.colin.basic.utils.display.ResUtils
import core.colin.basic.utils.timer.SecondCountDownTimer

import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import org.weldera.common.base.BaseFragment
import org.weldera.common.base.presenter.IBasePresenter
import org.weldera.common.manager.PermissionManager

/**
 * @description 人脸识别实名认证时使用的Fragment
 */
class RealAuth4ScanFragmentFace : BaseFragment<LayoutPersonRealAuthFaceBinding, IBasePresenter<*>>(),
    CameraScan.OnScanResultCallback<List<Face>> {
    /**
     * Built in initUI and null before that, so every later use goes through a safe call.
     */
    private var mCameraScan: CameraScan<List<Face>>? = null

    /**
     * 7s倒计时
     */
    private var countDownTimer: SecondCountDownTimer? = null
    /**
     * authParam.authType selects which backend check requestRealAuth runs, and the same authParam
     * object is forwarded to the finish step.
     */
    private val args: RealAuth4ScanFragmentFaceArgs by navArgs()
    override fun getViewBinding(view: View): LayoutPersonRealAuthFaceBinding {
        return LayoutPersonRealAuthFaceBinding.bind(view)
    }

    override fun getLayoutRes(): Int {
        return R.layout.layout_person_real_auth_face
    }

    /**
     * There is no presenter, so the network calls are made directly from this fragment.
     */
    override fun initPresenter(): IBasePresenter<*>? {
        return null
    }

    override fun initView() {
        LogUtils.dTag(TAG, "RealAuth4ScanFragmentFace, authType=${args.authParam?.authType}")
        initUI()
    }

    /**
     * initUI already calls startCamera for the first showing, so only later showings reopen the
     * camera that onInvisible closed.
     */
    override fun onVisible(isFirstVisible: Boolean) {
        LogUtils.dTag(TAG, "onVisible，isFirstVisible=${isFirstVisible}")
        super.onVisible(isFirstVisible)
        if (!isFirstVisible) {
            startCamera()
        }
    }

    /**
     * Stopping also cancels the countdown, so when the fragment shows again startCamera makes the
     * user wait through the full countdown before analysis.
     */
    override fun onInvisible() {
        LogUtils.dTag(TAG, "onInvisible")
        stopCamera()
        super.onInvisible()
    }

    private fun initUI() {
        // 倒计时
        countDownTimer = SecondCountDownTimer(RECORD_MAX_TIME.toLong(), 1)
        // Only three tick values change anything: 7 or more, 4 (RECORD_MAX_TIME - 3) and 0. Any
        // other tick leaves the tip as it is, and only the 0 tick turns analysis on.
        countDownTimer!!.setOnTimerTickListener { second ->
            LogUtils.dTag(TAG, "count down, second=${second}")
            // 0，结束后显示“请保持不动”，并开始分析图像
            if (second >= RECORD_MAX_TIME) {
                // 7，显示“请将人脸放入圆圈”
                binding.tvTips.setText(R.string.face_put_in_circle)
            } else if (second == RECORD_MAX_TIME - 3L) {
                // 4，显示“请保持不动”
                binding.tvTips.setText(R.string.face_put_in_circle_not_move)
            } else if (second == 0L) {
                // 0，显示“请保持不动”
                binding.tvTips.setText(R.string.face_put_in_circle_not_move)
                // 开始分析图像
                mCameraScan?.setAnalyzeImage(true)
            }
        }
        val previewView = binding.previewView
        // The scan must exist before startCamera runs, because startCamera does nothing while
        // mCameraScan is null.
        mCameraScan = createCameraScan(previewView)
        initCameraScan(mCameraScan!!)
        startCamera()
    }

    /**
     * Registers this fragment as the result callback, so frames with detected faces arrive in
     * onScanResultCallback.
     */
    private fun initCameraScan(cameraScan: CameraScan<List<Face>>) {
        // 是否播放音效
        cameraScan.setPlayBeep(true)
            // 是否震动提醒
            .setVibrate(true)
            // 是否分析图像，倒计时结束后才开启分析
            .setAnalyzeImage(false)
            .setAnalyzer(createAnalyzer())
            .setOnScanResultCallback(this)
    }

    /**
     * Without the CAMERA permission this only requests it, and onRequestPermissionsResult calls
     * back here once it is granted. With the permission, analysis is reset to off before the
     * preview opens and the countdown restarts, so a reopened camera never analyses frames before
     * the countdown ends.
     */
    private fun startCamera() {
        // 判断是否有相机权限
        mCameraScan?.let {
            val permission = Manifest.permission.CAMERA
            if (PermissionManager.checkPermission(requireContext(), permission)) {
                // 先不分析图像
                it.setAnalyzeImage(false)
                // 打开预览
                it.startCamera()
                countDownTimer?.start()
            } else {
                LogUtils.dTag(TAG, "checkPermissionResult != PERMISSION_GRANTED")
                PermissionManager.requestPermission(this, permission, CAMERA_PERMISSION_REQUEST_CODE)
            }
        }
    }

    private fun stopCamera() {
        countDownTimer?.cancel()
        // 停止分析
        mCameraScan?.setAnalyzeImage(false)
        mCameraScan?.stopCamera()
    }

    /**
     * Called from onDestroyView. Unlike stopCamera, it releases the scan instead of only stopping
     * it.
     */
    private fun releaseCamera() {
        countDownTimer?.cancel()
        mCameraScan?.release()
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Other request codes are left to the base class.
        if (requestCode == CAMERA_PERMISSION_REQUEST_CODE) {
            requestCameraPermissionResult(permissions, grantResults)
        }
    }

    private fun requestCameraPermissionResult(permissions: Array<String>, grantResults: IntArray) {
        if (PermissionManager.requestPermissionsResult(Manifest.permission.CAMERA, permissions, grantResults)) {
            startCamera()
        } else {
            // A refusal ends the flow on the finish step with canRetry set to true.
            showResultView(false, ResUtils.getString(R.string.camera_permission_refuse), true)
        }
    }

    override fun onDestroyView() {
        LogUtils.dTag(TAG, "onDestroyView")
        releaseCamera()
        super.onDestroyView()
    }

    /**
     * 创建CameraScan
     *
     * @param previewView 预览视图
     * @return CameraScan
     */
    private fun createCameraScan(previewView: PreviewView): CameraScan<List<Face>> {
        val cameraScan = BaseCameraScan<List<Face>>(this, previewView)
        cameraScan.setCameraConfig(CameraConfigFactory.createDefaultCameraConfig(context, Surface.ROTATION_0))
        return cameraScan
    }

    /**
     * 创建人脸识别分析器
     */
    private fun createAnalyzer(): Analyzer<List<Face>> {
        return FaceDetectionAnalyzer()
    }

    /**
     * Analysis is switched off first, so further frames cannot start a second request while this
     * one is pending.
     */
    override fun onScanResultCallback(result: AnalyzeResult<List<Face>>) {
        LogUtils.dTag(TAG, "onScanResultCallback")
        // 如果当前已是扫码分析成功，则不需要再回调了
        // 扫码成功，停止
        mCameraScan?.setAnalyzeImage(false)
        // 调接口，验证是否是真人，并且相似度是否符合
        binding.tvTips.setText(R.string.face_data_fetching)
        requestRealAuth(result.bitmap)
    }

    override fun onScanResultFailure() {
    }

    /**
     * Dispatches on authType: "legal_person_auth" and "loan_auth" each go to their own request.
     * Any other value, including a null authParam, goes straight to a failure result without
     * retry.
     */
    private fun requestRealAuth(bitmap: Bitmap?) {
        if ("legal_person_auth" == args.authParam?.authType) {
            legalPersonAuth(bitmap)
        } else if ("loan_auth" == args.authParam?.authType) {
            loanRealAuth(bitmap)
        } else {
            showResultView(false, ResUtils.getString(R.string.real_verified_not_support))
        }
    }

    /**
     * Emits the bitmap as a Base64 string of its JPEG encoding at quality 100. A null bitmap emits
     * an error carrying the picture-failed message instead of a value.
     */
    private fun bitmap2Base64(bitmap: Bitmap?): Observable<String> {
        return Observable.create<String> {
            if (null == bitmap) {
                it.onError(Throwable(ResUtils.getString(R.string.real_verified_pic_failed)))
            } else {
                val baos = ImageUtils.bitmap2Bytes(bitmap, Bitmap.CompressFormat.JPEG, 100)
                val s = EncodeUtils.base64Encode2String(baos)
                it.onNext(s)
            }
        }
    }

    private fun legalPersonAuth(bitmap: Bitmap?) {
        // The encoded image is handed to the API call on the io scheduler. The session id, name
        // and id card number come from authParam and may be null.
        val realNameLegalPerson = bitmap2Base64(bitmap).observeOn(Schedulers.io()).flatMap {
            UserApi.realNameLegalPerson(args.authParam?.sessionId, args.authParam?.name, args.authParam?.idCard, it)
        }
        showLoadingDialog()
        ConcatHttp.execute(realNameLegalPerson, object : RespCallback<String>() {
            override fun onSubscribe(d: Disposable) {
                addDisposable(d)
            }

            override fun onDataSuccess(data: String?) {
                dismissLoadingDialog()
                showResultView(true, null)
            }

            override fun onFailure(errorMsg: String?) {
                dismissLoadingDialog()
                // A failure goes to the finish step with the error message and canRetry set to
                // true.
                showResultView(false, errorMsg, true)
            }

        })
    }

    private fun loanRealAuth(bitmap: Bitmap?) {
        // Only the encoded image is sent here; unlike the legal-person request, no session or
        // identity fields from authParam are included.
        val numObservable = bitmap2Base64(bitmap).observeOn(Schedulers.io()).flatMap {
            UserApi.loanVerifyLenderRealName(it)
        }
        showLoadingDialog()
        ConcatHttp.execute(numObservable, object : RespCallback<String>(){
            override fun onSubscribe(d: Disposable) {
                addDisposable(d)
            }

            override fun onDataSuccess(data: String?) {
                dismissLoadingDialog()
                // The returned data is written into authParam before navigating, so the finish
                // step receives it as preLoanApplyId through the same object.
                args.authParam?.preLoanApplyId = data
                showResultView(true, null)
            }

            override fun onFailure(errorMsg: String?) {
                dismissLoadingDialog()
                showResultView(false, errorMsg, true)
            }

        })
    }

    /**
     * 显示最终结果界面
     *
     * @param bSuccess 是否成功
     * @param message 提示信息
     * @param canRetry 是否可以重试
     */
    private fun showResultView(bSuccess: Boolean, message: String? = null, canRetry: Boolean = false) {
        // authParam is always forwarded, so later steps keep the session data and, for loans,
        // preLoanApplyId.
        val navDirections = RealAuth4ScanFragmentFaceDirections.actionToStepFinish(bSuccess, args.authParam, message, canRetry)
        findNavController().navigate(navDirections)
    }



    /**
     * RECORD_MAX_TIME sets both the countdown length and the tick values that switch tips. For
     * example, raising it to 10 would move the "keep still" tip to tick 7.
     */
    companion object {
        /**
         * 相机权限申请的请求码
         */
        private const val CAMERA_PERMISSION_REQUEST_CODE = 0x86

        /**
         * 倒计时时长：7s
         */
        private const val RECORD_MAX_TIME = 7
    }
}
