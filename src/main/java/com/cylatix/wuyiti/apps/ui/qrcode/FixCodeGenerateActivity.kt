/*
 * Shows a fixed QR code for one family member and lets the user save a rendered copy of it to the
 * photo album. start puts a FamilyBean into the intent under "key_extra", and initView reads it
 * back. initView then fills two layouts with the same name and credit level and requests the code
 * string for that person's ID. On success the string becomes one bitmap shared by both layouts; on
 * failure a single-button dialog closes the page. Saving captures layoutGeneratePage rather than
 * the layout on screen, after a storage permission prompt.
 */
package com.cylatix.wuyiti.apps.ui.qrcode

import android.content.Context
import android.content.Intent
import android.view.View
import com.blankj.utilcode.util.ImageUtils
import com.gyf.immersionbar.ImmersionBar
import com.cylatix.wuyiti.apps.R
import com.cylatix.wuyiti.apps.databinding.ActivityFixCodeGenerateBinding
import com.cylatix.wuyiti.apps.network.AppsModuleApi
import com.cylatix.wuyiti.common.bean.common.FamilyBean
import com.cylatix.wuyiti.common.utils.PermissionTipsUtils
import com.cylatix.wuyiti.common.utils.ZXingUtils
import com.cylatix.wuyiti.module.api.callback.RespCallback
import com.cylatix.wuyiti.module.api.service.ConcatHttp
import com.cylatix.wuyiti.module.reporter.umeng.UmengEventReport
import core.colin.basic.utils.SaveToAlbumUtils
import core.colin.basic.utils.display.ResUtils
import io.reactivex.disposables.Disposable
import org.weldera.common.base.BaseActivity
import org.weldera.common.base.presenter.IBasePresenter
import org.weldera.common.dialog.TipNewDialog
import org.weldera.common.manager.PermissionManager
import org.weldera.common.utils.ToastMaker

/**
 * 生成固定乘车码页面
 */
class FixCodeGenerateActivity : BaseActivity<ActivityFixCodeGenerateBinding, IBasePresenter<*>>(), View.OnClickListener {

    /**
     * Assigned in initView before any other use; the request and the save handler both read
     * personId from it.
     */
    private lateinit var familyBean: FamilyBean

    override fun initWindow() {
        val immersionBar = ImmersionBar.with(this, false)
        immersionBar.transparentStatusBar()
        immersionBar.statusBarDarkFont(true)
        immersionBar.navigationBarEnable(false)
        immersionBar.init()
    }

    override fun getPageName() = "固定乘车码生成页"

    override fun getViewBinding() = ActivityFixCodeGenerateBinding.inflate(layoutInflater)

    override fun initPresenter(): IBasePresenter<*>? {
        return null
    }

    override fun initView() {
        // The !! throws if the activity is started without a FamilyBean under "key_extra"; start
        // always supplies one.
        familyBean = intent.getParcelableExtra("key_extra")!!
        with(binding){
            layoutGenerate.tvName.text = familyBean.name
            layoutGenerate.tvLevel.text = familyBean.creditLevel
            layoutGeneratePage.tvName.text = familyBean.name
            layoutGeneratePage.tvLevel.text = familyBean.creditLevel
            // The county line is filled only on the page layout, which is the view later saved as
            // an image.
            layoutGeneratePage.tvCountyName.text = ResUtils.getString(R.string.fix_code_county_name, familyBean.countyName)
            ivBack.setOnClickListener(this@FixCodeGenerateActivity)
            layoutGenerate.btnSave.setOnClickListener(this@FixCodeGenerateActivity)
        }
        // Runs after familyBean is set, because the request needs familyBean.personId.
        getFixedQRCodeByPerson()
    }

    private fun getFixedQRCodeByPerson(){
        // Both callbacks dismiss this dialog before their finish check, so it is closed even when
        // the page is already gone.
        showLoadingDialog()
        ConcatHttp.execute(AppsModuleApi.getFixedQRCodeByPerson(familyBean.personId), object : RespCallback<String?>() {
            override fun onSubscribe(disposable: Disposable) {
                // Passes the subscription to addDisposable so it is tracked with the page's other
                // requests.
                addDisposable(disposable)
            }

            override fun onDataSuccess(bean: String?) {
                dismissLoadingDialog()
                // Skips all view updates if the page finished while the request was in flight.
                if (isActivityFinish) {
                    return
                }
                // One bitmap from the returned string feeds both image views; a null body is
                // passed to ZXingUtils unchanged.
                val qrBitmap = ZXingUtils.createQRCodeBitmap(bean)
                binding.layoutGenerate.ivCode.setImageBitmap(qrBitmap)
                binding.layoutGeneratePage.ivCode.setImageBitmap(qrBitmap)
            }

            override fun onFailure(errorMsg: String?) {
                dismissLoadingDialog()
                if (isActivityFinish) {
                    return
                }
                // With no code to show, the error text gets only a confirm button, and confirming
                // closes the page.
                TipNewDialog.with(context, false).singleYesBtn().message(errorMsg)
                    .onYes{ finish() }.show()
            }
        })
    }

    override fun onClick(v: View) {
        when(v.id){
            binding.ivBack.id -> {
                finish()
            }
            binding.layoutGenerate.btnSave.id -> {
                //友盟自定义事件，保存二维码
                val params: MutableMap<String,Any?> = LinkedHashMap()
                params["personId"] = familyBean.personId
                params["personName"] = familyBean.name
                // The event is reported before the permission prompt, so it is logged even when
                // permission is refused or the save fails.
                UmengEventReport.onEvent("save_qr_code_click",params);

                PermissionTipsUtils.permissionTipsDialog(this, PermissionManager.getStoragePermissions(), "应用想使用您的存储和相册权限，用于提供保存至相册的服务") {
                    if(it){
                        // Renders the off-screen page layout rather than the visible card, so the
                        // saved image includes the county line.
                        val bitmap = ImageUtils.view2Bitmap(binding.layoutGeneratePage.root)
                        val isOk = SaveToAlbumUtils.saveBitmapToAlbum(context, bitmap)
                        // A failed save shows no message; only success shows a toast.
                        if(isOk){
                            ToastMaker.showLong(R.string.common_share_save_ok)
                        }
                    }
                }
            }
        }
    }

    companion object {
        fun start(context: Context, bean: FamilyBean) {
            val intent = Intent(context, FixCodeGenerateActivity::class.java)
            intent.putExtra("key_extra", bean)
            context.startActivity(intent)
        }
    }
}
