/*
 * Shows a bus fare cashier screen for the BizBusPayBean passed under "key_extra", lets the user
 * pick a payment channel and then starts payment. The bean is the shared state: its payChannel
 * field holds the current choice, first from the login service's default pay mode and later from
 * taps on the channel list. The pay button leads to toPay, which first fetches prepay data for
 * "alipay" and otherwise calls pay directly. pay opens the result page, launches the mini program
 * payment and closes this screen.
 */
package com.cylatix.wuyiti.apps.ui.buspay

import android.graphics.Color
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.StringUtils
import com.cylatix.wuyiti.common.router.RouterActivityPath
import com.gyf.immersionbar.ImmersionBar
import com.cylatix.wuyiti.apps.R
import com.cylatix.wuyiti.apps.adapter.bus.PayChannelChoiceAdapter
import com.cylatix.wuyiti.apps.databinding.DialogBusPayCashierBinding
import com.cylatix.wuyiti.apps.network.AppsModuleApi
import com.cylatix.wuyiti.common.bean.pay.BizBusPayBean
import com.cylatix.wuyiti.common.bean.pay.PayModeBean
import com.cylatix.wuyiti.common.jump.PageAppsJumper
import com.cylatix.wuyiti.common.services.IPersonLoginService
import com.cylatix.wuyiti.common.utils.DataFormatUtils
import com.cylatix.wuyiti.module.api.callback.RespCallback
import com.cylatix.wuyiti.module.api.service.CommonApi
import com.cylatix.wuyiti.module.api.service.ConcatHttp
import com.cylatix.wuyiti.module.pay.UPPayUtils
import core.colin.basic.utils.MathUtils
import core.colin.basic.utils.display.ResUtils
import io.reactivex.disposables.Disposable
import java.math.BigDecimal
import org.weldera.common.base.BaseActivity
import org.weldera.common.base.presenter.IBasePresenter
import org.weldera.common.decoration.HorizontalDividerItemDecoration
import org.weldera.common.dialog.TipNewDialog
import org.weldera.common.utils.ToastMaker

/**
 * Handles clicks itself, but only for the pay button and the second discount row.
 */
@Route(path = RouterActivityPath.Apps.PERSON_PAY_CASHIER)
class BusPayCashierActivity : BaseActivity<DialogBusPayCashierBinding, IBasePresenter<*>>(),
    View.OnClickListener {

    /**
     * Created in initView, so it stays null until the views are built.
     */
    private var channelAdapter: PayChannelChoiceAdapter? = null

    /**
     * Stays null when the intent has no "key_extra"; then showViews fills nothing, setPayMode has
     * no effect and pay returns early.
     */
    private var bizBusPay: BizBusPayBean? = null

    override fun initWindow() {
        ImmersionBar.with(this).transparentStatusBar().statusBarDarkFont(true).navigationBarEnable(false).init()
    }

    override fun getViewBinding(): DialogBusPayCashierBinding {
        return DialogBusPayCashierBinding.inflate(
            layoutInflater
        )
    }

    override fun getPageName(): String = "公交支付收银台页"

    override fun initPresenter(): IBasePresenter<*>? {
        // The bean is read here because this screen has no presenter, which is why null is
        // returned.
        bizBusPay = intent.getParcelableExtra("key_extra")
        return null
    }


    override fun initView() {
        val decoration = HorizontalDividerItemDecoration.Builder(context)
            .color(Color.parseColor("#1A979797"))
            .margin(SizeUtils.dp2px(18f))
            .size(SizeUtils.dp2px(1f))
            .build()
        binding.payMode.addItemDecoration(decoration)
        binding.payMode.layoutManager = LinearLayoutManager(context)
        channelAdapter = PayChannelChoiceAdapter()
        binding.payMode.adapter = channelAdapter
        // The tapped code is both highlighted and written into the bean, so toPay sees the new
        // channel.
        channelAdapter!!.setOnItemClickListener { _, _, position ->
            val item = channelAdapter!!.getItem(position)
            channelAdapter!!.select(item.code)
            setPayMode(item.code)
        }

        showViews()
        showPayModes()

        binding.layoutDiscount2.setOnClickListener(this)
        binding.btnPay.setOnClickListener(this)
    }

    private fun showViews() {
        val bizBusPay = bizBusPay ?: return

        binding.tvName.text = bizBusPay.userName
        binding.tvCreditLevel.text = DataFormatUtils.formatCreditLevel(bizBusPay.creditLevel)
        binding.tvGoodDesc.text = ResUtils.getString(R.string.bus_pay_cash_tips, bizBusPay.goodsDesc.toString())
        binding.tvAmount.text = bizBusPay.amount?.stripTrailingZeros()?.toPlainString()
        binding.tvActualAmt.text = bizBusPay.payableAmt?.stripTrailingZeros()?.toPlainString()
        binding.tvActualAmt2.text = bizBusPay.payableAmt?.stripTrailingZeros()?.toPlainString()

        // discountTotal is compared without a null check, while the other amounts use safe calls.
        // Trailing zeros are stripped, so 2.50 shows as "－2.5" with a full-width minus sign.
        if (bizBusPay.discountTotal.compareTo(BigDecimal.ZERO) > 0) {
            binding.layoutDiscount.visibility = View.VISIBLE
            binding.layoutDiscount2.visibility = View.VISIBLE
            binding.tvDiscountAmtTotal.text = "－${bizBusPay.discountTotal.stripTrailingZeros()?.toPlainString()}"
            binding.tvDiscountAmtTotal2.text = "－${bizBusPay.discountTotal.stripTrailingZeros()?.toPlainString()}"
        } else {
            binding.layoutDiscount.visibility = View.GONE
            binding.layoutDiscount2.visibility = View.GONE
        }

        // The single-discount row appears only for a non-null, positive discountAmt.
        if (bizBusPay.discountAmt != null && bizBusPay.discountAmt!!.compareTo(BigDecimal.ZERO) > 0) {
            binding.llDiscount.visibility = View.VISIBLE
            binding.tvDiscountAmt.text = ResUtils.getString(R.string.busy_pay_discount, bizBusPay.discountAmt!!.stripTrailingZeros().toPlainString())
        } else {
            binding.llDiscount.visibility = View.GONE
        }

        // The points row appears only for a positive pointsDiscountAmt. A null consumePoints is
        // shown as 0.
        if (bizBusPay.pointsDiscountAmt != null && bizBusPay.pointsDiscountAmt!!.compareTo(BigDecimal.ZERO) > 0) {
            binding.llConsumePoints.visibility = View.VISIBLE
            binding.tvConsumePoints.text = ResUtils.getString(
                R.string.busy_pay_consume_points,
                bizBusPay.pointsDiscountAmt!!.stripTrailingZeros().toPlainString(),
                MathUtils.stripTrailingZeros(bizBusPay.consumePoints?.toDouble() ?: "0".toDouble()))
        } else {
            binding.llConsumePoints.visibility = View.GONE
        }

    }

    private fun showPayModes() {
        // The default is stored in the bean before the request runs, so paying works even if the
        // channel list fails or has not arrived yet.
        val defaultPayMode = ARouter.getInstance().navigation(IPersonLoginService::class.java).getDefaultPayMode()
        setPayMode(defaultPayMode)

        ConcatHttp.execute(AppsModuleApi.getSysOnlinePayModes(), object : RespCallback<List<PayModeBean>>() {

            override fun onSubscribe(d: Disposable) {
                // The request is registered with addDisposable, the same as every other request
                // here.
                addDisposable(d)
            }

            override fun onDataSuccess(data: List<PayModeBean>?) {
                channelAdapter?.setList(data)
                // setList replaces the rows, so the default is selected again to match the channel
                // already stored in the bean.
                channelAdapter?.select(defaultPayMode)
            }

            override fun onFailure(errorMsg: String?) = ToastMaker.showLong(errorMsg)
        })
    }

    private fun getOrderDiscountPolicyDesc() {
        val bizBusPay = bizBusPay
        // With no bean, a null trade number is still sent.
        ConcatHttp.execute(AppsModuleApi.getOrderDiscountPolicyDesc(bizBusPay?.bizTradeNo), object : RespCallback<String?>() {
            override fun onSubscribe(d: Disposable) = addDisposable(d)

            override fun onDataSuccess(data: String?) {
                // The server's policy text is shown as is, in a dialog with one confirm button.
                TipNewDialog.with(context).singleYesBtn().message(data).show()
            }

            override fun onFailure(errorMsg: String?) = ToastMaker.showLong(errorMsg)
        })
    }

    private fun setPayMode(payMode: String?) {
        bizBusPay?.payChannel = payMode
    }

    private fun toPay() {
        // A null, empty or whitespace-only channel stops here with a toast.
        if (StringUtils.isTrimEmpty(bizBusPay?.payChannel)) return ToastMaker.showLong("请选择支付方式")
        // Alipay needs prepay data before pay can launch it. Every other channel goes straight to
        // pay, which rejects unknown codes.
        if (bizBusPay?.payChannel == "alipay")   alipayAppPrepay()
        else pay()
    }

    override fun finish() {
        super.finish()
        // Passing 0,0 turns off the closing transition animation.
        overridePendingTransition(0,0)
    }

    /**
     * 支付宝预支付，获取预付数据后发起支付
     */
    private fun alipayAppPrepay() {
        showLoadingDialog()
        ConcatHttp.execute(CommonApi.alipayAppPrepay(bizBusPay?.bizTradeNo), object : RespCallback<String?>() {

            override fun onSubscribe(d: Disposable) = addDisposable(d)

            override fun onDataSuccess(data: String?) {
                dismissLoadingDialog()
                // The prepay string is kept on the bean because pay reads it as payRepData for the
                // Alipay mini program.
                bizBusPay?.payRepData = data
                pay()
            }

            override fun onFailure(errorMsg: String?) {
                dismissLoadingDialog()
                ToastMaker.showLong(errorMsg)
            }
        })
    }


    /**
     * The two supported channels pass different data: "weChat" passes the trade number and
     * "alipay" passes payRepData. Each opens the result page before launching payment and then
     * finishes. Any other code only shows a toast and leaves the screen open.
     */
    private fun pay() {

        LogUtils.dTag(TAG, "bizBusPay --> $bizBusPay")

        val bizBusPay: BizBusPayBean = bizBusPay ?: return
        when (bizBusPay.payChannel) {
            "weChat" -> {
                PageAppsJumper.personPayResult(activity, bizBusPay.bizTradeNo)
                UPPayUtils.toWeixinMiniPay(activity, bizBusPay.bizTradeNo)
                finish()
            }
            "alipay" -> {
                PageAppsJumper.personPayResult(activity, bizBusPay.bizTradeNo)
                UPPayUtils.toUnionPayAiPayMini(activity, bizBusPay.payRepData)
                finish()
            }
            else -> {
                LogUtils.eTag(TAG, "暂不支持该支付方式")
                ToastMaker.showLong("暂不支持该支付方式")
            }
        }
    }

    override fun onClick(v: View?) {
        // Clicks are told apart by view id: the pay button starts payment and the second discount
        // row loads the discount policy text.
        if (v?.id == R.id.btn_pay) toPay()
        else if (v?.id == R.id.layout_discount_2) getOrderDiscountPolicyDesc()
    }

}
