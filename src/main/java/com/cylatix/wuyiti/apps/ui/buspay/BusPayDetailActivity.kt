/*
 * Shows the payment result for the trade number passed in the launching intent by asking the
 * server for it and filling the views from the returned bean. A query runs each time the screen
 * resumes and again when the error state is tapped; each one first switches the multi-state view
 * to loading. Success switches it to content and maps status, icon, amounts, points and coupon
 * discounts, channel and times onto text views. Failure switches it to the error state with the
 * server message. Each request's Disposable is handed to addDisposable.
 */
package com.cylatix.wuyiti.apps.ui.buspay

import com.alibaba.android.arouter.facade.annotation.Route
import com.cylatix.wuyiti.apps.R
import com.cylatix.wuyiti.apps.databinding.ActivityBusPayDetailBinding
import com.cylatix.wuyiti.apps.network.AppsModuleApi
import com.cylatix.wuyiti.common.bean.pay.PayResultBean
import com.cylatix.wuyiti.common.enums.pay.PayChannel
import com.cylatix.wuyiti.common.enums.pay.PayStatus
import com.cylatix.wuyiti.common.router.RouterActivityPath
import com.cylatix.wuyiti.common.ui.ToolbarActivity
import com.cylatix.wuyiti.common.utils.DataFormatUtils
import com.cylatix.wuyiti.module.api.callback.RespCallback
import com.cylatix.wuyiti.module.api.service.ConcatHttp
import core.colin.basic.utils.MathUtils
import core.colin.basic.utils.display.ResUtils
import io.reactivex.disposables.Disposable
import java.math.BigDecimal
import org.weldera.common.base.presenter.IBasePresenter
import org.weldera.common.utils.MultiStateUtils

/**
 * 支付结果页
 */
@Route(path = RouterActivityPath.Apps.PERSON_PAY_RESULT)
class BusPayDetailActivity : ToolbarActivity<ActivityBusPayDetailBinding, IBasePresenter<*>>() {

    companion object {
        /**
         * Intent extra name for the trade number; callers must put the number under exactly this
         * key.
         */
        private const val KEY_BIZ_TRADENO = "bizTradeNo"
    }

    /**
     * Stays null if the extra is missing, and the null is then passed to the query as is.
     */
    private var bizTradeNo: String? = null

    override fun getContentViewBinding(): ActivityBusPayDetailBinding {
        return ActivityBusPayDetailBinding.inflate(layoutInflater)
    }

    override fun initPresenter(): IBasePresenter<*>? {
        return null
    }

    override fun getPageName(): String? {
        return "支付结果页"
    }

    override fun initView() {
        super.initView()
        // onResume queries with this value, so it must be read before the first resume.
        bizTradeNo = intent.getStringExtra(KEY_BIZ_TRADENO)
        MultiStateUtils.setErrorClick(
            tBinding.multiStateView
        ) {
            // A retry reuses the same trade number and goes through the same loading, content and
            // error path.
            queryOrderPayResult()
        }
    }

    override fun onResume() {
        super.onResume()
        // Querying on every resume, not once, refreshes the status whenever the screen comes back
        // to the foreground, so an unpaid order can later show as paid.
        queryOrderPayResult()
    }

    /**
     * 查询订单详情
     */
    private fun queryOrderPayResult() {
        MultiStateUtils.toLoading(tBinding.multiStateView)
        ConcatHttp.execute(AppsModuleApi.queryOrderPayResult(bizTradeNo), object : RespCallback<PayResultBean?>() {

            override fun onSubscribe(d: Disposable) {
                addDisposable(d)
            }

            override fun onDataSuccess(data: PayResultBean?) {
                MultiStateUtils.toContent(tBinding.multiStateView)
                // The tips icon is set first so every status except success shows it, even when an
                // earlier refresh showed the finish icon.
                tBinding.ivStatus.setImageResource(R.drawable.basic_ui_ic_tips)
                if (data?.bizStatus == PayStatus.unpaid.status) {
                    tBinding.tvPayStatus.text = "待支付"
                } else if (data?.bizStatus == PayStatus.success.status) {
                    tBinding.ivStatus.setImageResource(R.drawable.basic_ui_ic_finish)
                    tBinding.tvPayStatus.text = "支付成功"
                } else if (data?.bizStatus == PayStatus.fail.status) {
                    tBinding.tvPayStatus.text = "支付失败"
                } else if (data?.bizStatus == PayStatus.close.status) {
                    tBinding.tvPayStatus.text = "交易关闭"
                } else {
                    // A null or unrecognised status clears the text instead of keeping the
                    // previous refresh's value.
                    tBinding.tvPayStatus.text = ""
                }
                tBinding.tvName.text = data?.userName
                tBinding.tvCreditLevel.text = DataFormatUtils.formatCreditLevel(data?.creditLevel)
                tBinding.tvGoodDesc.text = data?.goodsDesc + " ｜ 公交车 信用支付"
                tBinding.tvAmount.text = MathUtils.formatNum(data?.amount?.toPlainString(), false) + "元"
                // The paid amount shows only for a successful order. Otherwise a "points" channel
                // shows 0元, and anything else shows "--". For example, an unpaid order with
                // actualAmt 3.00 shows 0元 on channel "points" and "--" on any other channel.
                if (data?.actualAmt != null && data.bizStatus == PayStatus.success.status) {
                    tBinding.tvActualAmt.text = MathUtils.formatNum(data.actualAmt!!.toPlainString(), false) + "元"
                } else if (data?.txnChannel == "points") {
                    tBinding.tvActualAmt.text = "0" + "元"
                } else {
                    tBinding.tvActualAmt.text = "--"
                }
                // compareTo is used rather than equals so that 0.00 also counts as zero. Only a
                // positive points discount is shown, formatted with the points consumed; a missing
                // consumePoints value counts as 0.
                if (data?.pointsDiscountAmt != null && data.pointsDiscountAmt!!.compareTo(BigDecimal.ZERO) > 0) {
                    tBinding.tvConsumePoints.text = ResUtils.getString(
                        R.string.busy_pay_consume_points,
                        MathUtils.formatNum(data.pointsDiscountAmt!!.toPlainString()),
                        MathUtils.stripTrailingZeros(data.consumePoints?.toDouble() ?: "0".toDouble())
                    )
                } else {
                    tBinding.tvConsumePoints.text = "--"
                }
                // Same rule as the points discount: a null, zero or negative coupon discount shows
                // "--".
                if (data?.discountAmt != null && data.discountAmt!!.compareTo(BigDecimal.ZERO) > 0) {
                    tBinding.tvDiscountAmt.text = ResUtils.getString(
                        R.string.busy_pay_discount,
                        MathUtils.formatNum(data.discountAmt!!.toPlainString())
                    )
                } else {
                    tBinding.tvDiscountAmt.text = "--"
                }
                tBinding.tvBizTradeNo.text = data?.bizTradeNo
                tBinding.tvOutTradeNo.text = data?.outTradeNo
                // Converts the raw channel code into the display text that PayChannel provides.
                tBinding.tvTxnChannel.text = PayChannel.getDesc(
                    data?.txnChannel
                )
                tBinding.tvTxnReqTime.text = data?.txnReqTime
                tBinding.tvTxnPayTime.text = data?.txnPayTime
            }

            override fun onFailure(errorMsg: String?) {
                // The error view's click handler, set in initView, retries the same query.
                MultiStateUtils.toError(tBinding.multiStateView, errorMsg)
            }
        })
    }
}
