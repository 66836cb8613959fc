/*
 * Runs an on-device face capture step for real-name verification. The camera starts, and a
 * per-second timer updates the tip text; when its tick value reaches 0, frame analysis is switched
 * on. The first face-detection result switches analysis off again, and its frame bitmap is
 * JPEG-compressed, Base64-encoded and sent with the session id, name and ID number taken from the
 * fragment arguments. The server outcome, a camera permission refusal and an unsupported auth type
 * all lead to RealAuth5FinishFragment. Camera and timer are started by initUI on creation and by
 * onVisible afterwards, stopped in onInvisible and released in onDestroyView.
 */
package com.cylatix.wuyiti.user.ui.auth

import android.Manifest
import android.graphics.Bitmap
import android.view.View
import androidx.camera.view.PreviewView
import com.blankj.utilcode.util.EncodeUtils
import com.blankj.utilcode.util.ImageUtils
import com.blankj.utilcode.util.LogUtils
import com.google.mlkit.vision.face.Face
import com.king.camera.scan.AnalyzeResult
import com.king.camera.scan.BaseCameraScan
import com.king.camera.scan.CameraScan
import com.king.camera.scan.CameraScan.OnScanResultCallback
import com.king.camera.scan.analyze.Analyzer
import com.king.camera.scan.config.CameraConfigFactory
import com.king.mlkit.vision.face.analyze.FaceDetectionAnalyzer
import com.cylatix.wuyiti.common.bean.params.RealAuthParam
import com.cylatix.wuyiti.module.api.base.BaseResponse
import com.cylatix.wuyiti.module.api.callback.RespCallback
import com.cylatix.wuyiti.module.api.service.ConcatHttp
import com.cylatix.wuyiti.user.R
import com.cylatix.wuyiti.user.databinding.LayoutPersonRealAuth2Binding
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
 * 本地识别
 */
class RealAuth4ScanFragment2 : BaseFragment<LayoutPersonRealAuth2Binding, IBasePresenter<*>>(),
    OnScanResultCallback<List<Face>> {
    /**
     * Read from the arguments in initView and may stay null; a null value makes requestRealAuth
     * take the unsupported branch.
     */
    private var authParam: RealAuthParam? = null
    /**
     * Drives the tip text and decides when analysis begins; it is restarted on every startCamera
     * and cancelled by both stopCamera and releaseCamera.
     */
    private var countDownTimer: SecondCountDownTimer? = null
    /**
     * Created once in initUI; the null-safe calls elsewhere skip all camera work if initUI has not
     * run.
     */
    private var mCameraScan: CameraScan<List<Face>>? = null

    override fun getViewBinding(view: View): LayoutPersonRealAuth2Binding =
        LayoutPersonRealAuth2Binding.bind(view)

    override fun getLayoutRes(): Int = R.layout.layout_person_real_auth_2

    override fun initPresenter(): IBasePresenter<*>? = null

    override fun initView() {
        // Parcelable read under KEY_AUTH_PARAM; absent arguments or a missing key leave authParam
        // null.
        authParam = arguments?.getParcelable(KEY_AUTH_PARAM)
        LogUtils.dTag(TAG, "initView, authParam=$authParam")

        initUI()
    }

    override fun onVisible(isFirstVisible: Boolean) {
        LogUtils.dTag(TAG, "onVisible，isFirstVisible=${isFirstVisible}")
        super.onVisible(isFirstVisible)
        // The first visibility is skipped because initUI already called startCamera while the view
        // was created, so only later returns start the camera again.
        if (!isFirstVisible) {
            startCamera()
        }
    }

    override fun onInvisible() {
        LogUtils.dTag(TAG, "onInvisible")
        // Stops the timer before the camera so a pending zero tick cannot switch analysis on while
        // hidden.
        stopCamera()

        super.onInvisible()
    }

    private fun initUI() {
        // Built with RECORD_MAX_TIME (7) and a step of 1, so the tick values compared below are
        // whole seconds.
        countDownTimer = SecondCountDownTimer(RECORD_MAX_TIME.toLong(), 1)
        countDownTimer?.setOnTimerTickListener {
            LogUtils.dTag(TAG, "count down, second=$it")
            // The value is matched rather than counted: 7 or more shows the first prompt, 4
            // switches to the keep-still prompt, and 0 also enables analysis; other values leave
            // the text unchanged.
            if (it >= RECORD_MAX_TIME) {
                binding.tvTips.setText(R.string.face_put_in_circle)
            } else if (it == 4L) {
                binding.tvTips.setText(R.string.face_put_in_circle_not_move)
            } else if (it == 0L) {
                binding.tvTips.setText(R.string.face_put_in_circle_not_move)
                // 开始识别
                mCameraScan?.setAnalyzeImage(true)
            }
        }

        val previewView = binding.previewView
        mCameraScan = createCameraScan(previewView)
        // The non-null assertion holds because createCameraScan always returns a new
        // BaseCameraScan.
        initCameraScan(mCameraScan!!)

        startCamera()
    }

    private fun initCameraScan(cameraScan: CameraScan<List<Face>>) {
        // Analysis starts disabled so no frame is sent to the detector until the timer reaches 0;
        // the result callback is this fragment.
        cameraScan.setPlayBeep(true)
            .setVibrate(true)
            ?.setAnalyzeImage(false)
            ?.setAnalyzer(createAnalyzer())
            ?.setOnScanResultCallback(this)
    }

    /**
     * Without CAMERA permission it only requests it; the answer returns through
     * onRequestPermissionsResult, which calls this method again on grant.
     */
    private fun startCamera() {
        mCameraScan?.let {
            val checkPermissionResult =
                PermissionManager.checkPermission(requireContext(), Manifest.permission.CAMERA)
            if (checkPermissionResult) {
                // Analysis is reset to off on every start, so each attempt waits for a fresh
                // countdown to 0 before a face is accepted.
                it.setAnalyzeImage(false)
                it.startCamera()
                countDownTimer?.start()
            } else {
                LogUtils.dTag(TAG, "checkPermissionResult != PERMISSION_GRANTED")
                // 申请权限
                PermissionManager.requestPermission(
                    this,
                    Manifest.permission.CAMERA, CAMERA_PERMISSION_REQUEST_CODE
                )
            }
        }
    }

    private fun stopCamera() {
        // Pausing keeps the CameraScan for reuse by the next startCamera, unlike releaseCamera.
        countDownTimer?.cancel()
        mCameraScan?.setAnalyzeImage(false)
        mCameraScan?.stopCamera()
    }

    private fun releaseCamera() {
        // Called from onDestroyView, after which mCameraScan is not started again in this view.
        countDownTimer?.cancel()
        mCameraScan?.release()
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Only the camera request code is handled; other codes are left to the superclass call
        // above.
        when (requestCode) {
            CAMERA_PERMISSION_REQUEST_CODE -> {
                requestCameraPermissionResult(permissions, grantResults)
            }
        }
    }

    /**
     * 相机权限结果
     */
    private fun requestCameraPermissionResult(
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        // A refusal goes to the failure page with canRetry left at its default of true.
        val requestPermissionsResult = PermissionManager.requestPermissionsResult(
            Manifest.permission.CAMERA, permissions, grantResults
        )
        if (requestPermissionsResult) {
            startCamera()
        } else {
            showResultView(false, ResUtils.getString(R.string.camera_permission_refuse))
        }
    }

    override fun onDestroyView() {
        LogUtils.dTag(TAG, "onDestroyView")
        releaseCamera()
        super.onDestroyView()
    }

    /**
     * 创建CameraScan 识别控制器
     */
    private fun createCameraScan(previewView: PreviewView): CameraScan<List<Face>> {
        // 初始化CameraScan
        val mCameraScan: CameraScan<List<Face>> = BaseCameraScan(this, previewView)
        // 设置相机配置
        mCameraScan.setCameraConfig(
            CameraConfigFactory.createDefaultCameraConfig(
                context,
                0
            )
        )
        return mCameraScan
    }

    /**
     * 创建人脸识别分析器
     */
    private fun createAnalyzer(): Analyzer<List<Face>> {
        return FaceDetectionAnalyzer()
    }

    override fun onScanResultCallback(result: AnalyzeResult<List<Face>>) {
        LogUtils.dTag(TAG, "onScanResultCallback")
        // Turned off first so frames still in flight do not trigger a second upload while the
        // request runs.
        mCameraScan?.setAnalyzeImage(false)
        binding.tvTips.setText(R.string.face_data_fetching)
        // The bitmap of the analysed frame may be null, which legalPersonAuth turns into an error.
        requestRealAuth(result.bitmap)
    }

    override fun onScanResultFailure() {

    }

    /**
     * Builds a chain that turns the bitmap into a Base64 JPEG string at quality 100 and then calls
     * UserApi.realNameLegalPerson with it; a null bitmap emits an error carrying the
     * picture-failed message instead of calling the API.
     */
    private fun legalPersonAuth(bitmap: Bitmap?): Observable<BaseResponse<String>> {
        return Observable.create<String> { emitter ->
            if (bitmap != null) {
                val byteArray = ImageUtils.bitmap2Bytes(bitmap, Bitmap.CompressFormat.JPEG, 100)
                val imageSource: String = EncodeUtils.base64Encode2String(byteArray)
                emitter.onNext(imageSource)
            } else {
                emitter.onError(Throwable(ResUtils.getString(R.string.real_verified_pic_failed)))
            }
        }.observeOn(Schedulers.io())
            .flatMap {
                // authParam fields are passed as they are, so a null session id, name or ID number
                // reaches the API as null.
                UserApi.realNameLegalPerson(
                    authParam?.sessionId,
                    authParam?.name,
                    authParam?.idCard,
                    it
                )
            }
    }

    /**
     * 请求实名认证
     */
    private fun requestRealAuth(bitmap: Bitmap?) {
        // Only the legal-person type is sent to the server; any other type, or a null authParam,
        // goes straight to a failure page that disallows retry.
        if (RealAuthParam.AUTHTYPE_LEGAL_PERSON_AUTH == authParam?.authType) {
            showLoadingDialog()
            ConcatHttp.execute(legalPersonAuth(bitmap), object : RespCallback<String>() {
                override fun onSubscribe(d: Disposable) {
                    // The subscription is handed to the base fragment through addDisposable.
                    addDisposable(d)
                }

                override fun onDataSuccess(data: String?) {
                    dismissLoadingDialog()
                    showResultView(true)
                }

                override fun onFailure(errorMsg: String?) {
                    dismissLoadingDialog()
                    showResultView(false, errorMsg)
                }
            })
        } else {
            showResultView(
                false,
                ResUtils.getString(R.string.real_verified_not_support),
                canRetry = false
            )
        }
    }

    /**
     * Success and failure both leave this page through RealAuth5FinishFragment; only failure
     * passes canRetry and authParam along.
     */
    private fun showResultView(
        success: Boolean,
        message: String? = null,
        canRetry: Boolean = true
    ) {
        if (success) {
            RealAuth5FinishFragment.toSuccessFinish(this@RealAuth4ScanFragment2, message)
        } else {
            RealAuth5FinishFragment.toFailFinish(
                this@RealAuth4ScanFragment2,
                message,
                canRetry,
                authParam
            )
        }
    }

    companion object {
        /**
         * Request code matched in onRequestPermissionsResult to pick out the camera request.
         */
        private const val CAMERA_PERMISSION_REQUEST_CODE = 0x86

        /**
         * 录音、录像 最长时间
         */
        private const val RECORD_MAX_TIME = 7

        /**
         * Argument key read in initView.
         */
        private const val KEY_AUTH_PARAM = "realAuthParam"
    }
}
