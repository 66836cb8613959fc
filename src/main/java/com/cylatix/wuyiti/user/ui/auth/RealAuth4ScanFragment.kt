/*
 * Runs the face-recording step of real-name verification. Once camera permission is granted, it
 * attaches to the SurfaceView and opens a camera preview through the recorder manager; when a
 * countdown timer finishes, it records a short video. While recording, a once-per-second tick
 * updates the tip text and stores the start and end times of action "3" in actionsMap. At the last
 * tick, recording stops and the video is submitted: the frame at the action's start time is sent
 * as base64 JPEG with fields from authParam. Every outcome goes to RealAuth5FinishFragment, and
 * camera, timer and tick are released whenever the fragment becomes invisible.
 */
package com.cylatix.wuyiti.user.ui.auth

import android.graphics.Bitmap
import android.graphics.Point
import android.hardware.Camera
import android.media.MediaMetadataRetriever
import android.util.Log
import android.view.SurfaceHolder
import android.view.View

import com.blankj.utilcode.util.EncodeUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.ImageUtils
import com.blankj.utilcode.util.LogUtils
import com.mingyuechunqiu.recordermanager.data.bean.RecorderOption
import com.mingyuechunqiu.recordermanager.data.constants.RecorderManagerConstants
import com.mingyuechunqiu.recordermanager.feature.record.IRecorderManager
import com.mingyuechunqiu.recordermanager.feature.record.RecorderManagerProvider
import com.cylatix.wuyiti.common.bean.params.RealAuthParam
import com.cylatix.wuyiti.common.bean.common.FaceActionBean
import com.cylatix.wuyiti.module.api.base.BaseResponse
import com.cylatix.wuyiti.module.api.callback.RespCallback
import com.cylatix.wuyiti.module.api.service.ConcatHttp
import com.cylatix.wuyiti.user.R
import com.cylatix.wuyiti.user.databinding.LayoutPersonRealAuthBinding
import com.cylatix.wuyiti.user.network.UserApi

import core.colin.basic.utils.CacheUtils
import core.colin.basic.utils.display.ResUtils
import core.colin.basic.utils.timer.SecondCountDownTimer

import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import java.io.File
import java.util.concurrent.TimeUnit

import org.weldera.common.base.BaseFragment
import org.weldera.common.base.presenter.IBasePresenter
import org.weldera.common.manager.PermissionManager

/**
 * Implements SurfaceHolder.Callback so the camera opens in surfaceCreated, only after the preview
 * surface exists.
 */
class RealAuth4ScanFragment : BaseFragment<LayoutPersonRealAuthBinding, IBasePresenter<*>>(), SurfaceHolder.Callback {
    companion object {
        /**
         * Argument key for the Parcelable read in initView.
         */
        private const val KEY_AUTH_PARAM = "realAuthParam"

        //最长录制时间，单位秒
        private const val RECORD_MAX_TIME: Int = 7
        /**
         * Matched in onRequestPermissionsResult so results of other permission requests are
         * ignored here.
         */
        private const val CAMERA_PERMISSION_REQUEST_CODE = 134
    }

    /**
     * Stays null when the argument is missing; requestRealAuth then fails its authType check and
     * shows the not-supported result without retry.
     */
    private var authParam: RealAuthParam? = null
    /**
     * Set in surfaceDestroyed so startPreview() does not open the camera on a dead surface;
     * cleared again in surfaceCreated and releaseDestroyView.
     */
    private var isSurfaceHolderDestroyed = false

    /**
     * Created lazily in startPreview and nulled by stopRecordVideo and release, so the next
     * preview builds a fresh manager.
     */
    private var recordManager: IRecorderManager? = null
    private var camera: Camera? = null
    private var countDownTimer: SecondCountDownTimer? = null
    /**
     * Disposed in release so a pending tick cannot stop recording or submit the video after the
     * fragment is hidden.
     */
    private var timeDisp: Disposable? = null
    /**
     * Holds the return value of recordVideo; stopRecordVideo acts only while it is true.
     */
    private var isRecording = false //是否正在录像
    /**
     * Overwritten after initCamera with the type the manager actually reports.
     */
    private var cameraType = RecorderManagerConstants.CameraType.CAMERA_FRONT // 默认使用前置摄像头

    //记录动作时间的Map
    private val actionsMap = mutableMapOf<String, FaceActionBean>()

    //需要申请的权限
    private val permissions = PermissionManager.getCameraRecordMediaPermissions()

    override fun getLayoutRes(): Int {
        return R.layout.layout_person_real_auth
    }

    override fun getViewBinding(view: View): LayoutPersonRealAuthBinding {
        return LayoutPersonRealAuthBinding.bind(view)
    }

    override fun initPresenter(): IBasePresenter<*>? {
        return null
    }

    override fun initView() {
        authParam = arguments?.getParcelable(KEY_AUTH_PARAM)
        LogUtils.dTag(TAG, "initView, authParam=${authParam}")
        startInitUI()
    }

    /**
     * The first visibility is skipped because initView already went through startInitUI and
     * surfaceCreated; later ones reopen what onInvisible released.
     */
    override fun onVisible(isFirstVisible: Boolean) {
        LogUtils.dTag(TAG, "onVisible, isFirstVisible=${isFirstVisible}")
        super.onVisible(isFirstVisible)
        if (!isFirstVisible) {
            startPreview()
        }
    }

    override fun onInvisible() {
        LogUtils.dTag(TAG, "onInvisible")
        super.onInvisible()
        release()
    }

    override fun onRequestPermissionsResult(
            requestCode: Int,
            permissions: Array<String>,
            grantResults: IntArray,
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == CAMERA_PERMISSION_REQUEST_CODE) {
            requestCameraPermissionResult(permissions, grantResults)
        }
    }

    /**
     * On grant, startInitUI re-checks and builds the views; on refusal, the failure result is
     * shown with retry allowed.
     */
    private fun requestCameraPermissionResult(permissions: Array<String>, grantResults: IntArray) {
        if (PermissionManager.requestPermissionsResult(
                        permissions, permissions, grantResults
                )
        ) {
            startInitUI()
        } else {
            showResultView(false, ResUtils.getString(R.string.real_verified_permission_refuse))
        }
    }

    private fun startInitUI() {
        if (PermissionManager.checkPermission(
                        requireContext(), permissions
                )
        ) {
            initViews()
        } else {
            LogUtils.dTag(TAG, "checkPermissionResult != PERMISSION_GRANTED")
            PermissionManager.requestPermissions(
                    this, permissions, CAMERA_PERMISSION_REQUEST_CODE
            )
        }
    }

    /**
     * Runs only with permission granted; addCallback leads to surfaceCreated, which opens the
     * preview.
     */
    private fun initViews() {
        binding!!.surfaceView.holder.addCallback(this)
        //设置surfaceView常亮
        binding!!.surfaceView.holder.setKeepScreenOn(true)
        // Only the finish event matters: it starts recording. The timer is started again on every
        // startPreview call.
        countDownTimer = SecondCountDownTimer(4, 1).apply {
            setOnTimerTickListener { }
            setOnTimerFinishListener { startRecordVideo() }
        }
    }

    private fun startPreview() {
        if (PermissionManager.checkPermission(requireContext(), permissions)) {
            //开启相机
            if (!isSurfaceHolderDestroyed) {
                startPreview(binding!!.surfaceView.holder)
            }
        } else {
            LogUtils.dTag(TAG, "checkPermissionResult != PERMISSION_GRANTED")
            showResultView(
                    false, ResUtils.getString(R.string.real_verified_permission_refuse)
            )
        }
    }

    override fun surfaceCreated(holder: SurfaceHolder) {
        LogUtils.dTag(TAG, "surfaceCreated")
        isSurfaceHolderDestroyed = false //开启相机
        startPreview(binding!!.surfaceView.holder)
    }

    override fun surfaceChanged(holder: SurfaceHolder, format: Int, width: Int, height: Int) {
        LogUtils.dTag(TAG, "surfaceChanged")
        holder.setKeepScreenOn(true)
    }

    /**
     * The camera is released before the surface goes away, and the flag stops onVisible from
     * reopening it on the destroyed surface.
     */
    override fun surfaceDestroyed(holder: SurfaceHolder) {
        LogUtils.dTag(TAG, "surfaceDestroyed")
        releaseCamera()
        isSurfaceHolderDestroyed = true
    }

    private fun getScreenResolution(): Point {
        val width = binding!!.surfaceView.measuredWidth
        val height = binding!!.surfaceView.measuredHeight
        Log.d("CameraParameters", "surfaceView width:$width, height:$height")
        return Point(width, height)
    }

    /**
     * Reuses an open camera and opens one only when none exists and a holder is given; the
     * countdown is started either way.
     */
    private fun startPreview(holder: SurfaceHolder?) {
        binding?.tvTips?.setText(R.string.face_put_in_circle)
        if (recordManager == null) {
            recordManager = RecorderManagerProvider.newInstance()
        } //初始化摄像头
        if (camera == null && holder != null) { //设置surfaceView,相机方向和预览界面旋转角度
            camera = recordManager!!.initCamera(cameraType, holder)
            cameraType = recordManager!!.cameraType
        }
        countDownTimer?.start()
    }

    /**
     * Keeps recordManager so the next startPreview can reopen the camera through the same manager.
     */
    private fun releaseCamera() {
        if (recordManager != null) {
            recordManager!!.releaseCamera()
        }
        camera = null
    }

    /**
     * release drops the whole manager, so both references are nulled and the next preview creates
     * new ones.
     */
    private fun stopRecordVideo() {
        if (isRecording && recordManager != null) {
            recordManager!!.release()
            camera =
                    null
            recordManager = null
        }
    }

    /**
     * The tick is disposed first so it cannot call stopRecordVideo or requestRealAuth while
     * resources are being torn down.
     */
    private fun release() {
        timeDisp?.dispose()
        countDownTimer?.cancel()
        stopRecordVideo()
        releaseCamera()
        recordManager = null
    }

    override fun releaseDestroyView() {
        release()
        isSurfaceHolderDestroyed = false
    }

    //开始录制视频
    private fun startRecordVideo() {
        // If the directory cannot be created, the method returns without recording and without
        // showing a result.
        val parentDir = File(CacheUtils.getCacheDir("face"))
        if (!parentDir.exists()) {
            if (!parentDir.mkdirs()) {
                LogUtils.dTag(TAG, "failed to create directory")
                return
            }
        }
        //新建视频文件对象
        val videoFile = File(parentDir, "face_video.mp4")
        LogUtils.dTag(
                TAG, "record video File = ${videoFile.absolutePath}"
        ) //如果视频文件存在，删除文件
        // The file name is fixed, so the previous attempt's video is removed before the recorder
        // writes a new one.
        if (videoFile.exists()) {
            videoFile.delete()
        }
        // Cleared so the frame timestamp comes only from this recording's ticks.
        actionsMap.clear()
        //实现录像
        //配置录制参数
        val bean = RecorderOption.Builder().setMaxFileSize(8 * 1024 * 1024.toLong()).buildDefaultVideoBean(videoFile.absolutePath)
        isRecording =
                recordManager!!.recordVideo(camera, binding!!.surfaceView.holder.surface, bean)
        // A failed start shows the record-failure result, and no tick is scheduled.
        if (!isRecording) {
            LogUtils.eTag(TAG, "record video error!!!!")
            showResultView(
                    false, ResUtils.getString(R.string.camera_record_fail)
            )
            return
        } //录制固定时间后，执行停止录制
        // interval(0, 1) emits 0 at once, then one value per second; takeWhile(<= 7) keeps ticks 0
        // to 7, eight in all.
        timeDisp = Observable.interval(0, 1, TimeUnit.SECONDS)
                .takeWhile { aLong: Long? -> aLong!! <= RECORD_MAX_TIME }
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap { aLong: Long ->
                    LogUtils.dTag(
                            TAG, "record video apply, aLong=${aLong}"
                    )
                    // Ticks 0 and 1 show the recording-started tip.
                    if (aLong <= 1) {
                        binding?.tvTips?.setText(R.string.face_start_recording)
                    } else if (aLong == 2L) {
                        binding?.tvTips?.setText(R.string.face_put_in_circle_not_move)
                        // Tick 2 stores startActionTime 2 * 1000 = 2000 ms for action "3".
                        putFaceAction("3", aLong * 1000, null)
                    } else if (aLong == 5L) {
                        // Tick 5 stores endActionTime 5000 ms, giving a 2000–5000 ms window.
                        putFaceAction("3", null, aLong * 1000)
                    } else if (aLong == RECORD_MAX_TIME.toLong()) {
                        LogUtils.dTag(TAG, "record video actionsMap=${GsonUtils.toJson(actionsMap)}")
                        //停止录制
                        stopRecordVideo()
                        binding?.tvTips?.setText(R.string.face_data_fetching)
                        requestRealAuth(videoFile)
                    }
                    // flatMap needs an Observable back; the emitted value is not used.
                    Observable.just(true)
                }
                .subscribe()
    } //记录动作用
    /**
     * Gets or creates the entry for the action; a null time leaves that field untouched, so start
     * and end can be set in separate calls.
     */
    private fun putFaceAction(action: String, startTime: Long?, endTime: Long?) {
        val ac = actionsMap[action] ?: FaceActionBean().apply {
            this.action = action
            actionsMap[action] = this
        }
        if (startTime != null) {
            ac.startActionTime = startTime
        }
        if (endTime != null) {
            ac.endActionTime = endTime
        }
    }

    //法人认证
    private fun legalPersonAuth(videoFile: File): Observable<BaseResponse<String>> {
        // Emits one base64 frame, or an error when frame extraction returns null; flatMap then
        // turns it into the API call.
        return Observable.create { emitter: ObservableEmitter<String> ->
            val videoFrameImageBase64 = getVideoFrameImageBase64(videoFile.absolutePath)
            if (videoFrameImageBase64 == null) {
                emitter.onError(Throwable(ResUtils.getString(R.string.real_verified_pic_failed)))
            } else {
                emitter.onNext(videoFrameImageBase64)
            }
        }.observeOn(Schedulers.io())
                .flatMap { base64 ->
                    UserApi.realNameLegalPerson(
                            authParam?.sessionId, authParam?.name, authParam?.idCard, base64
                    )
                }
    }

    //获取人脸比对用的视频帧
    private fun getVideoFrameImageBase64(videoPath: String): String? {
        // With no stored start time the frame at 0 is taken.
        val timestamp: Long = actionsMap["3"]?.startActionTime ?: 0
        val retriever = MediaMetadataRetriever()
        return try {
            retriever.setDataSource(videoPath)
            // getFrameAtTime takes microseconds: a start of 2000 ms becomes 2,000,000 µs, the
            // frame 2 s into the video.
            val frameAtTime = retriever.getFrameAtTime(timestamp * 1000)
            val data = ImageUtils.bitmap2Bytes(frameAtTime, Bitmap.CompressFormat.JPEG, 100)
            return EncodeUtils.base64Encode2String(data)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        } finally {
            // The retriever is released on both the success and the exception path.
            retriever.release()
        }
    }

    //请求认证
    private fun requestRealAuth(videoFile: File) {
        // Only "legal_person_auth" is submitted; any other type, or a null authParam, ends with a
        // failure that offers no retry.
        if (authParam?.authType != "legal_person_auth") {
            showResultView(
                    false, ResUtils.getString(R.string.real_verified_not_support), false
            )
            return
        }
        showLoadingDialog()
        ConcatHttp.execute(legalPersonAuth(videoFile), object : RespCallback<String>() {
            override fun onSubscribe(d: Disposable) {
                // The subscription is passed to addDisposable.
                addDisposable(d)
            }

            override fun onDataSuccess(t: String?) {
                dismissLoadingDialog()
                showResultView(true)
            }

            override fun onFailure(message: String?) {
                dismissLoadingDialog()
                showResultView(false, message)
            }
        })
    }

    //显示结果
    private fun showResultView(
            success: Boolean, message: String? = null, canRetry: Boolean = true
    ) {
        // Success passes a null message; failure also passes canRetry and authParam to the finish
        // screen.
        if (success) {
            RealAuth5FinishFragment.toSuccessFinish(this, message)
        } else {
            RealAuth5FinishFragment.toFailFinish(this, message, canRetry, authParam)
        }
    }
}
