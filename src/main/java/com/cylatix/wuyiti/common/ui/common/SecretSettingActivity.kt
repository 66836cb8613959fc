/*
 * Shows a privacy settings screen. Four rows send the user to the system page for this app, and a
 * switch toggles a boolean stored under the "recommend" key. initView wires every clickable view
 * to the one onClick handler, then draws the switch from the stored value. switchPush both saves
 * the value and redraws the icon, so the two only change together.
 */
package com.cylatix.wuyiti.common.ui.common

import android.Manifest
import android.content.Intent
import android.net.Uri
import android.view.View
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.SPStaticUtils
import com.cylatix.wuyiti.common.R
import com.cylatix.wuyiti.common.databinding.ActivitySecretSettingBinding
import com.cylatix.wuyiti.common.router.RouterActivityPath
import com.cylatix.wuyiti.common.ui.ToolbarActivity
import org.weldera.common.base.presenter.IBasePresenter

@Route(path = RouterActivityPath.Common.SECRET_SETTING)
class SecretSettingActivity : ToolbarActivity<ActivitySecretSettingBinding, IBasePresenter<*>>(), View.OnClickListener {

    override fun getPageName(): String = "隐私设置页"

    override fun getContentViewBinding(): ActivitySecretSettingBinding {
        return ActivitySecretSettingBinding.inflate(layoutInflater)
    }

    override fun initPresenter(): IBasePresenter<*>? = null

    override fun initView() {
        super.initView()
        tBinding.llLocation.setOnClickListener(this)
        tBinding.llPhoto.setOnClickListener(this)
        tBinding.llCamera.setOnClickListener(this)
        tBinding.llMicrophone.setOnClickListener(this)
        tBinding.pushSwitch.setOnClickListener(this)
        // This saves the value it just read, so on first open the default true is stored and the
        // switch shows as open.
        switchPush(SPStaticUtils.getBoolean("recommend", true))
    }

    private fun switchPush(isOpen: Boolean) {
        // The third argument asks for a synchronous commit, so the next read in onClick already
        // sees the new value.
        SPStaticUtils.put("recommend", isOpen, true)
        tBinding.pushSwitch.setImageResource(if (isOpen) R.drawable.basic_ui_switch_open else R.drawable.basic_ui_switch_close)
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.ll_location -> gotoAppPermissionSettings(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION)
            R.id.ll_photo    -> gotoAppPermissionSettings(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
            R.id.ll_camera   -> gotoAppPermissionSettings(Manifest.permission.CAMERA)
            R.id.ll_microphone -> gotoAppPermissionSettings(Manifest.permission.RECORD_AUDIO)
            // The toggle goes by the stored value, not by the icon. For example, a stored true
            // becomes false and the closed drawable is shown.
            R.id.push_switch -> switchPush(!SPStaticUtils.getBoolean("recommend", true))
            else -> {}
        }
    }

    /**
     * Each row opens the same application-details screen, found by this package name, where the
     * user changes permissions. NEW_TASK lets that screen start as a separate task.
     */
    private fun gotoAppPermissionSettings(vararg permissions: String) {
        val intent = Intent().apply {
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            action = "android.settings.APPLICATION_DETAILS_SETTINGS"
            data = Uri.fromParts("package", packageName, null)
        }
        startActivity(intent)
    }

}
