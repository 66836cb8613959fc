/*
 * A developer screen that shows the login token, opens typed or preset H5 addresses in the in-app
 * web page, scans QR codes, toggles a watermark flag, runs a test fund transfer and lets the user
 * pick or edit an environment configuration. initView wires each section in turn, and the sections
 * share the view binding and the localEnvConfig field. That field starts as the config held by
 * IAppConfigService and is replaced by list clicks or edited in place by the edit dialog. Only
 * applyEnvConfig writes it back to the service and then restarts the app. The test transfer posts
 * to localEnvConfig.baseApi, so it targets the selected environment even before that choice is
 * applied.
 */
package com.cylatix.wuyiti.common.ui.common

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.alibaba.fastjson.JSONObject
import com.blankj.utilcode.util.ClipboardUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ViewUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cylatix.wuyiti.common.router.RouterActivityPath
import com.google.gson.reflect.TypeToken
import com.cylatix.wuyiti.common.R
import com.cylatix.wuyiti.common.bean.common.WebJumpBean
import com.cylatix.wuyiti.common.config.EnvConfig
import com.cylatix.wuyiti.common.config.MiniProgramType
import com.cylatix.wuyiti.common.databinding.ZDevelopEnvConfigBinding
import com.cylatix.wuyiti.common.databinding.ZDevelopModeBinding
import com.cylatix.wuyiti.common.jump.PageCommonJumper
import com.cylatix.wuyiti.common.services.IAppConfigService
import com.cylatix.wuyiti.common.services.IAppInfoService
import com.cylatix.wuyiti.common.services.ICadreLoginService
import com.cylatix.wuyiti.common.services.IPersonLoginService
import com.cylatix.wuyiti.common.ui.ToolbarActivity
import com.cylatix.wuyiti.common.utils.WaterMarkManager
import com.cylatix.wuyiti.module.api.base.BaseResponse
import com.cylatix.wuyiti.module.api.base.HttpReqParams
import com.cylatix.wuyiti.module.api.callback.RespCallback
import com.cylatix.wuyiti.module.api.convert.RxUtils
import com.cylatix.wuyiti.module.api.service.ConcatHttp
import com.cylatix.wuyiti.module.reporter.umeng.UmengUtils
import io.reactivex.disposables.Disposable
import org.weldera.common.base.presenter.IBasePresenter
import org.weldera.common.dialog.TipNewDialog
import org.weldera.common.manager.ActivityStackManager
import org.weldera.common.utils.RecyclerViewMoveManager
import org.weldera.common.utils.TimeWidgetUtils

/**
 * 开发者模式, token查看以及H5跳转
 */
@Route(path = RouterActivityPath.Common.DEVELOP_MODE)
class DevelopModeActivity : ToolbarActivity<ZDevelopModeBinding, IBasePresenter<*>>() {
    /**
     * Working copy of the environment config. It is assigned in showEnvConfigView and read by the
     * adapter, the summary text and fundTransfer, all of which run only after initView has set it.
     */
    private lateinit var localEnvConfig :EnvConfig
    /**
     * Registered inside showQrCodeScanView during initView. The AndroidX result API requires
     * registration before the activity is started, so it cannot be created lazily in the click
     * handler.
     */
    private var qrCodeScanLauncher: ActivityResultLauncher<Intent>? = null

    /**
     * No presenter: every section calls services and utilities directly.
     */
    override fun initPresenter(): IBasePresenter<*>? {
        return null
    }

    override fun getContentViewBinding(): ZDevelopModeBinding {
        return ZDevelopModeBinding.inflate(layoutInflater)
    }

    override fun initView() {
        super.initView()

        showTokenView()
        showWebViewH5View()
        showQrCodeScanView()
        showWaterMarkViews()
        showFundTransferView()
        showEnvConfigView()
    }

    private fun showTokenView() {
        tBinding.tvVersion.setText("当前版本号：${IAppInfoService.getInstance().getAppVersionName()}_${IAppInfoService.getInstance().getAppVersionCode()}")
        // The token is read once at setup, from the person or the cadre login service depending on
        // isPersonApp. A login that happens while this screen is open is not reflected until the
        // screen is reopened.
        val token = if (ARouter.getInstance().navigation(IAppConfigService::class.java).isPersonApp) ARouter.getInstance().navigation(IPersonLoginService::class.java).token else ARouter.getInstance().navigation(ICadreLoginService::class.java).token
        tBinding.tvToken.setOnClickListener {
            // A null, empty or whitespace-only token shows a toast instead of the dialog.
            if (StringUtils.isTrimEmpty(token)) {
                Toast.makeText(this, "未登录，暂无Token", Toast.LENGTH_LONG).show()
                return@setOnClickListener
            }
            val dialogBuilder = AlertDialog.Builder(this)
                .setTitle("Token值")
                .setMessage(token)
                .setNegativeButton(android.R.string.cancel) { dialog, _ -> dialog.dismiss() }
                .setPositiveButton("复制") { dialog, _ ->
                    dialog.dismiss()
                    ClipboardUtils.copyText(token)
                    Toast.makeText(this, "复制成功", Toast.LENGTH_LONG).show()
                }
            dialogBuilder.create().show()
        }
    }

    private fun showWebViewH5View() {
        tBinding.h5DropDown.setOnClickListener {
            // These are preset local asset pages for the popup. Picking one fills the input, moves
            // the cursor to its end and focuses it so it can be edited before opening.
            val list = mutableListOf("file:///android_asset/yctd_ai.html",
                "file:///android_asset/hello.html",
                "file:///android_asset/test.html"
            )
            // The popup is anchored to the parent of the clicked view.
            TimeWidgetUtils.showListPopWindow(this, it.parent as View, list) { item, position ->
                tBinding.etH5.setText(item)
                tBinding.etH5.setSelection(item.length)
                tBinding.etH5.requestFocus()
            }
        }
        tBinding.btnH5.setOnClickListener {
            val url = tBinding.etH5.text.toString()
            // Only blank input is rejected. The text is not trimmed, so leading or trailing spaces
            // stay in the URL that is opened.
            if (StringUtils.isTrimEmpty(url)) {
                Toast.makeText(this, "请输入H5地址", Toast.LENGTH_LONG).show()
                return@setOnClickListener
            }
            // Opens the address as a plain test page, with sharing and image preview turned off.
            val bean = WebJumpBean()
            bean.title = "H5网页测试"
            bean.imagePreview = false
            bean.canShare = false
            bean.url = url
            PageCommonJumper.openWeb(this.context, bean)
        }
    }

    /**
     * 二维码扫描
     */
    private fun showQrCodeScanView() {
        qrCodeScanLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                val content = result.data?.getStringExtra("content")
                tBinding.tvQrCode.setText(content)
            }
        }
        tBinding.btnScan.setOnClickListener {
            val intent = Intent(this, QrCodeScanActivity::class.java)
            // QrCodeScanActivity receives the scan type "scan_content" and is expected to return
            // the decoded text as the "content" extra.
            intent.putExtra("scanType", "scan_content")
            qrCodeScanLauncher?.launch(intent)
            // The previous result is cleared as soon as the scanner starts, so a cancelled scan
            // leaves the field empty.
            tBinding.tvQrCode.setText(null)
        }
    }

    /**
     * 展示测试用的水印视图
     */
    private fun showWaterMarkViews() {
        // The flag lives in WaterMarkManager.isSwitchOpen. This screen only flips it and mirrors
        // its state in the switch icon.
        tBinding.ivSwitch.setImageResource(if (WaterMarkManager.isSwitchOpen) R.drawable.basic_ui_switch_open else R.drawable.basic_ui_switch_close)
        tBinding.ivSwitch.setOnClickListener {
            val isOpen = !WaterMarkManager.isSwitchOpen
            WaterMarkManager.isSwitchOpen = isOpen
            tBinding.ivSwitch.setImageResource(if (isOpen) R.drawable.basic_ui_switch_open else R.drawable.basic_ui_switch_close)
        }
    }

    /**
     * 环境配置视图
     */
    private fun showEnvConfigView() {
        localEnvConfig = ARouter.getInstance().navigation(IAppConfigService::class.java).envConfig
        showEnvConfigCopyView()
        tBinding.recyclerView.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        val envConfigList = EnvConfig.environmentList
        val adapter = EnvAdapter(envConfigList)
        tBinding.recyclerView.adapter = adapter
        // Finds the index of the list entry whose envType matches the current config, so the
        // horizontal list can scroll to it.
        val position = envConfigList.indexOfFirst { localEnvConfig.envType == it.envType }
        RecyclerViewMoveManager.MoveToPositionView(tBinding.recyclerView, position)
        // A click replaces localEnvConfig with the tapped entry. Every row is then redrawn because
        // convert compares each row with localEnvConfig, so the old check mark clears and the new
        // one appears.
        adapter.setOnItemClickListener { _, _, position ->
            localEnvConfig = adapter.getItem(position)
            adapter.notifyDataSetChanged()
            showEnvConfigCopyView()
        }

        tBinding.tvEnvEdit.setOnClickListener {
            // A fresh dialog binding is inflated on each click and prefilled from localEnvConfig.
            val envConfigBinding = ZDevelopEnvConfigBinding.inflate(layoutInflater)
            showCustomEnvConfigView(envConfigBinding, localEnvConfig)
            val dialogBuilder = AlertDialog.Builder(this)
                .setTitle("环境配置")
                .setView(envConfigBinding.root)
                .setNegativeButton(android.R.string.cancel) { dialog, _ -> dialog.dismiss() }
                .setPositiveButton(android.R.string.ok) { dialog, _ ->
                    dialog.dismiss()
                    // Copies the dialog fields into the localEnvConfig object itself, then
                    // refreshes the summary. Nothing reaches the service until btnOk is confirmed.
                    setLocalEnvConfigView(envConfigBinding, localEnvConfig)
                    showEnvConfigCopyView()
                }
            dialogBuilder.create().show()
        }

        tBinding.btnOk.setOnClickListener {
            // A confirmation is shown first because applying the config restarts the app.
            val dialogBuilder = AlertDialog.Builder(this)
                .setTitle("提示")
                .setMessage("点击确定后，将重启应用并生效应用配置。")
                .setNegativeButton(android.R.string.cancel) { dialog, _ -> dialog.dismiss() }
                .setPositiveButton(android.R.string.ok) { dialog, _ ->
                    dialog.dismiss()
                    applyEnvConfig()
                }
            dialogBuilder.create().show()
        }
    }

    /**
     * Stores the chosen config in the app config service. After 500 ms on the UI thread it
     * finishes every activity in the stack and restarts the app.
     */
    private fun applyEnvConfig() {
        ARouter.getInstance().navigation(IAppConfigService::class.java).envConfig = localEnvConfig
        ViewUtils.runOnUiThreadDelayed({
            ActivityStackManager.getInstance().finishAllActivity()
            ActivityStackManager.getInstance().appRestart()
        }, 500)
    }

    private fun showCustomEnvConfigView(envConfigBinding: ZDevelopEnvConfigBinding, envConfig: EnvConfig) {
        // The selected mini-program type is kept as its type value in the view's tag, while the
        // label shows its typeName. An unknown type gives a null label. The caller passes
        // localEnvConfig, so both parameters refer to the same object.
        envConfigBinding.tvMiniConfig.tag = localEnvConfig.miniProgramType
        envConfigBinding.tvMiniConfig.setText(MiniProgramType.getMiniProgramTypeEnum(localEnvConfig.miniProgramType)?.typeName)
        envConfigBinding.baseEt.setText(envConfig.baseApi)
        envConfigBinding.baseH5Et.setText(envConfig.baseH5)
        envConfigBinding.mallApiEt.setText(envConfig.mallApi)
        envConfigBinding.mallShopApiEt.setText(envConfig.mshopApi)
        envConfigBinding.mallShopH5Et.setText(envConfig.mshopH5)
        envConfigBinding.webSocketEt.setText(envConfig.webSocket)
        envConfigBinding.unionPayEt.setText(envConfig.unionPayH5)

        envConfigBinding.tvMiniConfig.setOnClickListener {
            // Offers every MiniProgramType. Choosing one updates both the label and the tag that
            // setLocalEnvConfigView reads back.
            val miniProgramTypes = MiniProgramType.values().toMutableList()
            TimeWidgetUtils.showListPopWindow(this, it.parent as View, miniProgramTypes) { item, position ->
                envConfigBinding.tvMiniConfig.setText(item.typeName)
                envConfigBinding.tvMiniConfig.tag = item.type
            }
        }
    }

    private fun setLocalEnvConfigView(envConfigBinding: ZDevelopEnvConfigBinding, envConfig: EnvConfig) {
        // Reads the tag back as a nullable Int, so an unset tag stores null as the type.
        envConfig.miniProgramType = envConfigBinding.tvMiniConfig.tag as Int?
        envConfig.baseApi = envConfigBinding.baseEt.text.toString()
        envConfig.baseH5 = envConfigBinding.baseH5Et.text.toString()
        envConfig.mallApi = envConfigBinding.mallApiEt.text.toString()
        envConfig.mshopApi = envConfigBinding.mallShopApiEt.text.toString()
        envConfig.mshopH5 = envConfigBinding.mallShopH5Et.text.toString()
        envConfig.webSocket = envConfigBinding.webSocketEt.text.toString()
        envConfig.unionPayH5 = envConfigBinding.unionPayEt.text.toString()
    }

    private fun showEnvConfigCopyView() {
        // Builds the summary text. StringBuffer appends the text "null" for any null field; for
        // example, a config without a webSocket shows "WebSocket:  null".
        tBinding.tvEnvConfig.setText(StringBuffer().apply {
            append("微信小程序环境:  ").append(MiniProgramType.getMiniProgramTypeEnum(localEnvConfig.miniProgramType)?.typeName).append("\n")
            append("基础Api:  ").append(localEnvConfig.baseApi).append("\n")
            append("基础H5:  ").append(localEnvConfig.baseH5).append("\n")
            append("商城端Api:  ").append(localEnvConfig.mallApi).append("\n")
            append("商家端Api:  ").append(localEnvConfig.mshopApi).append("\n")
            append("商家端H5:  ").append(localEnvConfig.mshopH5).append("\n")
            append("WebSocket:  ").append(localEnvConfig.webSocket).append("\n")
            append("云闪付H5:  ").append(localEnvConfig.unionPayH5).append("\n")
        })
    }

    /**
     * Declared inner so convert can read localEnvConfig. The supplied list is copied into a
     * mutable list, and a null list passes null to the base adapter.
     */
    inner class EnvAdapter(data: List<EnvConfig>? = null): BaseQuickAdapter<EnvConfig, BaseViewHolder>(R.layout.z_develop_env_item, data?.toMutableList()) {
        override fun convert(holder: BaseViewHolder, item: EnvConfig) {
            // A row shows the checked icon when its envType equals that of localEnvConfig.
            holder.setImageResource(R.id.iv_check, if (localEnvConfig.envType == item.envType) R.drawable.round_check_yes else R.drawable.round_check_no)
            holder.setText(R.id.tv_env_name, item.envName)
        }
    }

    /**
     * 资金转账
     */
    private fun showFundTransferView() {
        tBinding.fundBtnH5.setOnClickListener {
            val money = tBinding.amountEtH5.text.toString()
            // Only a blank amount is rejected. Any other text is sent unchanged as transferAmount.
            if (StringUtils.isTrimEmpty(money)) {
                Toast.makeText(this, "请输入转账金额", Toast.LENGTH_LONG).show()
                return@setOnClickListener
            }
            // Requests WeChat authorisation through UmengUtils and starts the transfer with the
            // returned openId.
            UmengUtils.getWXLoginAuth(this) {
                LogUtils.dTag(TAG, it)
                fundTransfer(money, it.openId)
            }
        }
    }

    /**
     * 资金转账测试
     */
    private fun fundTransfer(amount: String, openId: String, userName: String? = null) {
        // userName defaults to null and is still added to the request parameters.
        val reqParams = HttpReqParams()
        reqParams.put("transferAmount", amount)
        reqParams.put("openId", openId)
        reqParams.put("userName", userName)
        // The endpoint is the selected baseApi followed by "/pay/testFundTransfer". For example, a
        // baseApi of "X" gives "X/pay/testFundTransfer".
        val observable = RxUtils.request<BaseResponse<JSONObject>>("POST", "${localEnvConfig.baseApi}/pay/testFundTransfer", object : TypeToken<BaseResponse<JSONObject>>() {}.type, params = reqParams)
        // The loading dialog opened here is dismissed in both onDataSuccess and onFailure.
        showLoadingDialog()
        ConcatHttp.execute(observable, object : RespCallback<JSONObject>() {
            override fun onSubscribe(d: Disposable) {
                // Hands the subscription to the base class's addDisposable.
                addDisposable(d)
            }

            override fun onDataSuccess(data: JSONObject?) {
                dismissLoadingDialog()
                val state = data?.getString("state")
                //发起微信收款转账
                if ("WAIT_USER_CONFIRM" == state || "TRANSFERING" == state) {
                    UmengUtils.requestMerchantTransfer(activity, data?.getString("merchantId"), data?.getString("appId"), data?.getString("packageInfo"))
                    return
                }
                TipNewDialog.with(activity, false).singleYesBtn().message("当前转账单据状态为$state, 不可拉起微信收款确认页面进行收款确认。").show()

            }

            override fun onFailure(errorMsg: String?) {
                dismissLoadingDialog()
                // The server's error message is shown as is, in a single-button dialog.
                TipNewDialog.with(activity, false).singleYesBtn().message(errorMsg).show()
            }
        })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Results are also forwarded to UmengUtils, so flows it starts from this activity receive
        // their results here.
        UmengUtils.onActivityResult(this, requestCode, resultCode, data)
    }
}
