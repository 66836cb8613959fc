/*
 * Shows a screen for sharing the app download. On start it asks the server for a QR code and a
 * download page link. The user can then share a snapshot of the code, or copy and share the link.
 * initView reads the optional shareUserId and inviteCode extras and passes them to
 * queryAppShareInfo. Its success callback fills downloadLinkPage and the QR image, which the click
 * handlers later use. A failed query shows a one-button dialog that closes the page. Share results
 * come back through onActivityResult and are passed on to UmengUtils.
 */
package com.cylatix.wuyiti.common.ui.common

import android.content.Intent
import android.view.View
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.ClipboardUtils
import com.blankj.utilcode.util.ImageUtils
import com.cylatix.wuyiti.common.router.RouterActivityPath
import com.gyf.immersionbar.ImmersionBar
import com.cylatix.wuyiti.common.R
import com.cylatix.wuyiti.common.bean.common.VersionInfoBean
import com.cylatix.wuyiti.common.bean.entity.ShareInfoBean
import com.cylatix.wuyiti.common.databinding.ActivityAppShareBinding
import com.cylatix.wuyiti.common.services.IAppConfigService
import com.cylatix.wuyiti.module.api.callback.RespCallback
import com.cylatix.wuyiti.module.api.service.CommonApi
import com.cylatix.wuyiti.module.api.service.ConcatHttp
import com.cylatix.wuyiti.module.reporter.umeng.UmengUtils
import core.colin.basic.utils.app.ShareUtils
import core.colin.basic.utils.display.ResUtils
import io.reactivex.disposables.Disposable
import org.weldera.common.base.BaseActivity
import org.weldera.common.base.presenter.IBasePresenter
import org.weldera.common.dialog.TipNewDialog
import org.weldera.common.utils.ToastMaker

/**
 * 分享app下载的界面
 */
@Route(path = RouterActivityPath.Common.SHARE_APP)
class ShareAppActivity : BaseActivity<ActivityAppShareBinding, IBasePresenter<*>>(), View.OnClickListener {

    /**
     * This stays null until the QR query succeeds with data. While it is null, the copy button
     * does nothing.
     */
    private var downloadLinkPage: String? = null

    override fun initWindow() {
        ImmersionBar.with(this).transparentStatusBar().navigationBarEnable(false).init()
    }

    override fun getViewBinding(): ActivityAppShareBinding = ActivityAppShareBinding.inflate(layoutInflater)

    override fun getPageName(): String = "分享app页"

    override fun initPresenter(): IBasePresenter<*>? = null

    override fun initView() {
        // Either extra may be missing, and then null is sent to the server in its place.
        val shareUserId = intent.getStringExtra("shareUserId")
        val inviteCode = intent.getStringExtra("inviteCode")
        binding.barBackView.setOnClickListener(this)
        binding.btnShareImage.setOnClickListener(this)
        binding.btnCopyLink.setOnClickListener(this)
        binding.tvTips.text = ResUtils.getString(R.string.scan_download_app, AppUtils.getAppName())
        queryAppShareInfo(inviteCode, shareUserId)
    }

    private fun queryAppShareInfo(inviteCode: String? = null, shareUserId: String? = null) {
        // The type sent to the server comes from the app config service: "villager" when
        // isPersonApp is true, otherwise "cadre".
        val type = if (ARouter.getInstance().navigation(IAppConfigService::class.java).isPersonApp) "villager" else "cadre"
        ConcatHttp.execute(CommonApi.getAppQrCode(type, inviteCode, shareUserId), object : RespCallback<VersionInfoBean>() {
            override fun onSubscribe(d: Disposable) {
                // Passing the subscription to addDisposable ties the request to this activity's
                // disposal.
                addDisposable(d)
            }

            override fun onDataSuccess(data: VersionInfoBean?) {
                // A null payload leaves the QR image empty and the link null, so copying stays
                // inactive.
                if (data != null) {
                    downloadLinkPage = data.downloadLinkPage
                    //展示二维码的图片
                    binding.ivCode.setImageBitmap(ShareUtils.createQrCodeImageBitmap(data.qrCode))
                }
            }

            override fun onFailure(errorMsg: String?) {
                // The dialog cannot be cancelled, and its only button closes the activity, since
                // the page has nothing to show without the code.
                TipNewDialog.with(getActivity(), false).singleYesBtn().message(errorMsg).onYes {
                    finish()
                }.show()
            }
        })
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Passes the result on so the sharing library can finish handling a share that returns to
        // this activity.
        UmengUtils.onActivityResult(this, requestCode, resultCode, data)
    }

    override fun onClick(v: View) {
        if (v.id == R.id.bar_back_view) {
            finish()
        } else if (v.id == R.id.btn_share_image) {
            // This captures the llCode layout as it is drawn, so the shared image holds everything
            // in that container, not only the QR bitmap.
            val bitmap = ImageUtils.view2Bitmap(binding.llCode)
            UmengUtils.shareBitmap(this, "weixin", bitmap)
        } else if (v.id == R.id.btn_copy_link) {
            // The link is only copied once the query has stored it. Before that, the tap does
            // nothing.
            if (downloadLinkPage != null) {
                //复制链接地址
                ClipboardUtils.copyText(downloadLinkPage)
                ToastMaker.showLong(R.string.share_copy_success)
                // After copying, the same link is also shared to the "weixin" platform as a URL
                // titled with the app name.
                downloadLinkPage?.let {
                    val shareInfo = ShareInfoBean()
                    shareInfo.title = getString(R.string.app_name_download_link, AppUtils.getAppName())
                    shareInfo.link = it
                    UmengUtils.shareUrl(this, "weixin", shareInfo)
                }
            }
        }
    }
}
