/*
 * Shows the user's default online pay mode and lets them change it. On start the label is filled
 * from the locally saved mode, then two requests run at once: one loads the selectable pay modes
 * into the list adapter, the other refreshes the default from the account info. Tapping the
 * pay-way button offers the adapter's current list in a picker. A successful server update then
 * saves the chosen code locally and updates the label through setDefaultPayChannel, the one place
 * in this class that writes both.
 */
package com.cylatix.wuyiti.apps.ui.buspay

import android.graphics.Color
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.SizeUtils
import com.cylatix.wuyiti.apps.R
import com.cylatix.wuyiti.apps.adapter.bus.PayChannelAdapter
import com.cylatix.wuyiti.apps.databinding.ActivityPaySettingBinding
import com.cylatix.wuyiti.apps.network.AppsModuleApi
import com.cylatix.wuyiti.common.bean.pay.PayModeBean
import com.cylatix.wuyiti.common.bean.user.person.PersonUserInfoBean
import com.cylatix.wuyiti.common.enums.pay.PayChannel
import com.cylatix.wuyiti.common.services.IPersonLoginService
import com.cylatix.wuyiti.common.ui.ToolbarActivity
import com.cylatix.wuyiti.common.ui.dialog.DialogUtils
import com.cylatix.wuyiti.module.api.callback.RespCallback
import com.cylatix.wuyiti.module.api.service.ConcatHttp
import com.cylatix.wuyiti.module.api.service.PersonComApi
import io.reactivex.disposables.Disposable
import org.weldera.common.base.presenter.IBasePresenter
import org.weldera.common.decoration.HorizontalDividerItemDecoration
import org.weldera.common.dialog.TipNewDialog
import org.weldera.common.utils.ToastMaker

class PaySettingActivity : ToolbarActivity<ActivityPaySettingBinding, IBasePresenter<*>?>(), View.OnClickListener {

    private lateinit var channelAdapter: PayChannelAdapter

    override fun getContentViewBinding(): ActivityPaySettingBinding {
        return ActivityPaySettingBinding.inflate(layoutInflater)
    }

    override fun initPresenter(): IBasePresenter<*>? {
        return null
    }


    override fun initView() {
        super.initView()
        // Nested scrolling is turned off so the list moves with the surrounding page rather than
        // scrolling on its own.
        tBinding!!.payWayRecyclerView.isNestedScrollingEnabled = false
        tBinding!!.payWayRecyclerView.addItemDecoration(
            HorizontalDividerItemDecoration.Builder(context)
                .color(Color.parseColor("#1A979797"))
                .margin(SizeUtils.dp2px(18f))
                .size(SizeUtils.dp2px(1f))
                .build()
        )

        tBinding!!.payWayRecyclerView.layoutManager = LinearLayoutManager(context)

        channelAdapter = PayChannelAdapter()
        tBinding!!.payWayRecyclerView.adapter = channelAdapter

        // Rows are for display only: any tap just shows a toast saying password-free payment can't
        // be enabled yet.
        channelAdapter.setOnItemClickListener { _, _, _ ->

            ToastMaker.showLong("暂不支持开通免密支付")
        }
        tBinding!!.btnPayWay.setOnClickListener(this)

        // The locally stored mode is shown first so the label has text before any network reply;
        // queryPersonAccountInfo may overwrite it later.
        setDefaultPayChannel(ARouter.getInstance().navigation(IPersonLoginService::class.java).getDefaultPayMode())

        // queryPayModes and queryPersonAccountInfo are not chained, so their replies can arrive in
        // either order.
        queryPayModes()

        queryPersonAccountInfo()
    }

    override fun getPageName(): String {
        return "支付设置页"
    }

    /**
     * 获取线上支付方式
     */
    private fun queryPayModes() {
        showLoadingDialog()
        // A failure here closes the page once the user confirms the message, because the picker
        // has nothing to offer without this list.
        ConcatHttp.execute(
            AppsModuleApi.getSysOnlinePayModes(),
            object :
                RespCallback<List<PayModeBean>>() {
                override fun onSubscribe(d: Disposable) {
                    addDisposable(d)
                }

                public override fun onDataSuccess(data: List<PayModeBean>?) {
                    dismissLoadingDialog()
                    // The list is passed to setList exactly as received, including null.
                    channelAdapter.setList(data)
                }

                public override fun onFailure(errorMsg: String?) {
                    dismissLoadingDialog()
                    TipNewDialog
                        .with(activity, false)
                        .message(errorMsg)
                        .singleYesBtn()
                        .onYes { finish() }
                        .show()
                }
            })
    }

    /**
     * 查询个人账户信息
     */
    private fun queryPersonAccountInfo() {
        // This request shows no loading dialog and overrides no failure handler, unlike the other
        // two calls.
        ConcatHttp.execute(
            PersonComApi.queryPersonAccountInfo(),
            object : RespCallback<PersonUserInfoBean?>() {
                override fun onSubscribe(d: Disposable) {
                    addDisposable(d)
                }

                public override fun onDataSuccess(data: PersonUserInfoBean?) {

                    // A null body leaves both the stored mode and the label as they were.
                    if (data != null) {
                        setDefaultPayChannel(data.defaultPayMode)
                    }
                }
            })
    }


    /**
     * 设置默认线上支付方式
     */
    private fun setDefaultOnlinePayMode(payMode: String?) {
        showLoadingDialog()
        ConcatHttp.execute(
            AppsModuleApi.setDefaultOnlinePayMode(payMode),
            object :
                RespCallback<String?>() {
                override fun onSubscribe(d: Disposable) {
                    addDisposable(d)
                }

                public override fun onDataSuccess(data: String?) {
                    dismissLoadingDialog()
                    // The mode is saved and shown only after the server accepts it; on failure the
                    // old default stays and a toast shows the error.
                    setDefaultPayChannel(payMode)
                }

                public override fun onFailure(errorMsg: String?) {
                    dismissLoadingDialog()
                    ToastMaker.showLong(errorMsg)
                }
            })
    }


    /**
     * Writes the mode to the login service's store and shows PayChannel.getDesc of the same code,
     * so the saved value and the label always change together.
     */
    private fun setDefaultPayChannel(payMode: String?) {
        ARouter.getInstance().navigation(IPersonLoginService::class.java).saveDefaultPayMode(payMode)

        tBinding!!.tvPayWay.text = PayChannel.getDesc(payMode)
    }


    override fun onClick(v: View?) {
        if (v != null) {
            if (v.id == R.id.btn_pay_way) {
                // The picker lists channelAdapter.data, so it offers only what queryPayModes has
                // already loaded into the adapter.
                DialogUtils.showEnumsDialog(
                    this,
                    null,
                    null,
                    channelAdapter.data,
                    null,
                    null,
                    null
                ) { item: PayModeBean, position: Int ->
                    setDefaultOnlinePayMode(item.code)
                }
            }
        }
    }
}
