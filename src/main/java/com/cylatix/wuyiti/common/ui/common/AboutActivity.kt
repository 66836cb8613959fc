package com.cylatix.wuyiti.common.ui.common

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View

import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.SpanUtils
import com.cylatix.wuyiti.common.R
import com.cylatix.wuyiti.common.databinding.ActivityAboutUsBinding
import com.cylatix.wuyiti.common.enums.ProtocolType
import com.cylatix.wuyiti.common.jump.PageCommonJumper
import com.cylatix.wuyiti.common.router.RouterActivityPath
import com.cylatix.wuyiti.common.services.IAppInfoService
import com.cylatix.wuyiti.common.ui.ToolbarActivity
import com.cylatix.wuyiti.module.upgrade.ApkUpgradeHelper

import core.colin.basic.utils.click.ClickHelper
import core.colin.basic.utils.display.ResUtils

import org.weldera.common.base.presenter.IBasePresenter
import org.weldera.common.utils.ToastMaker
import org.joda.time.DateTime

@Route(path = RouterActivityPath.Common.ABOUT)
class AboutActivity : ToolbarActivity<ActivityAboutUsBinding, IBasePresenter<*>>(), View.OnClickListener {
    override fun getContentViewBinding(): ActivityAboutUsBinding {
        return ActivityAboutUsBinding.inflate(layoutInflater)
    }

    override fun onShadowMode(): ShadowMode = ShadowMode.Shadow

    override fun getPageName(): String = "关于页"

    override fun initView() {
        super.initView()
        tBinding.tvAppName.text = AppUtils.getAppName()
        tBinding.icLogo.setImageDrawable(AppUtils.getAppIcon())
        tBinding.tvAppVersion.text = getString(
            R.string.common_app_version_name,
            IAppInfoService.getInstance().getAppVersionName()
        )
        //版权所有
        tBinding.tvCopyright.text = ResUtils.getString(
            R.string.user_agreement_info_copy_right,
            "" + DateTime.now().year
        )
        setAgreementView()
        tBinding.hasNewVersion.setOnClickListener(this)
        tBinding.icLogo.setOnClickListener(this)
        // Starts with onlyCheck true, so this first check never toasts; it only sets the marker's
        // visibility.
        requestApkUpgrade(true)
    }

    /**
     * onlyCheck picks silent mode: every reply sets hasNewVersion from hasNew, and only a
     * non-silent request that finds no update shows msg as a long toast.
     */
    private fun requestApkUpgrade(onlyCheck: Boolean){
        // The reply comes later through the callback and is dropped when isActivityFinish()
        // reports the page is going away, so views of a closing page are not touched.
        ApkUpgradeHelper.sendRequest(onlyCheck ){ hasNew,msg->
            if (isActivityFinish()){
                return@sendRequest
            }
            tBinding.hasNewVersion.visibility = if (hasNew) View.VISIBLE else View.GONE
            if (!onlyCheck&& !hasNew){
                ToastMaker.showLong(msg)
            }
        }
    }


    /**
     * Builds tvAgreement from three appended pieces; each setClickSpan applies to the piece
     * appended just before it, so the joining text between the two links stays plain. create()
     * writes the result into the view.
     */
    private fun setAgreementView() {
        SpanUtils.with(tBinding.tvAgreement)
            // 用户协议概述
            .append(ResUtils.getString(R.string.policy_content_user))
            .setClickSpan(object : ClickableSpan() {
                override fun onClick(widget: View) {
                    PageCommonJumper.startProtocol(activity, ProtocolType.user_agreement.type)
                }

                // Draws the link in colorPrimary without the default underline; the privacy link
                // repeats the same styling.
                override fun updateDrawState(ds: TextPaint) {
                    ds.color = ResUtils.getColor(context, R.color.colorPrimary)
                    ds.isUnderlineText = false
                }
            })
            //与
            .append(ResUtils.getString(R.string.policy_content_and))
            //隐私政策概述
            .append(ResUtils.getString(R.string.policy_content_privacy))
            .setClickSpan(object : ClickableSpan() {
                override fun onClick(widget: View) {
                    PageCommonJumper.startProtocol(activity, ProtocolType.privacy_policy.type)
                }

                override fun updateDrawState(ds: TextPaint) {
                    ds.color = ResUtils.getColor(context, R.color.colorPrimary)
                    ds.isUnderlineText = false
                }
            }).create()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Runs after the base teardown; pending replies are also held back by the isActivityFinish
        // check in requestApkUpgrade.
        ApkUpgradeHelper.cancelAllMission()
    }

    /**
     * Compares ids, not view instances; a null view matches neither branch and is ignored.
     */
    override fun onClick(v: View?) {
        if (v?.id == tBinding.hasNewVersion.id) {
            requestApkUpgrade(false)
            return
        }

        if (v?.id == tBinding.icLogo.id) {
            // The developer-mode jump is not run on the tap itself but handed to
            // ClickHelper.continuousClick, which decides when it runs.
            ClickHelper.continuousClick(v) {
                PageCommonJumper.developMode(this)
            }
            return
        }
    }

    /**
     * No presenter: the page works only through its views and helpers.
     */
    override fun initPresenter(): IBasePresenter<*>? {
        return null
    }
}
