/*
 * Shows a protocol title and body in a centered dialog whose confirm button stays disabled while a
 * countdown runs. Callers chain with(context), then protocolInfo(bean), then show(). The bean is
 * kept in a field and copied into the views when bindData runs. onInitialize looks up the views,
 * disables the button and starts the timer. Each tick rewrites the button label with the remaining
 * count, and onFinish enables the button. The timer is cancelled whenever the layer is dismissed,
 * whether through dismiss() or the button. The back key can close the dialog, but an outside touch
 * cannot.
 */
package com.cylatix.wuyiti.common.ui.dialog

import android.content.Context
import android.view.Gravity
import android.widget.TextView

import com.cylatix.wuyiti.common.R
import com.cylatix.wuyiti.common.bean.common.ProtocolInfoBean

import core.colin.basic.utils.display.ResUtils
import core.colin.basic.utils.timer.ViewCountDownTimer

import per.goweii.anylayer.AnyLayer
import per.goweii.anylayer.Layer
import per.goweii.anylayer.dialog.DialogLayer

/**
 * @Description: 协议弹窗提示
 */
class ProtocolDialog private constructor(context: Context) {

    private val mDialogLayer: DialogLayer = AnyLayer.dialog(context)
    private var viewCountDownTimer: ViewCountDownTimer<TextView>? = null
    /**
     * This is read in bindData, so protocolInfo must be called before show() or both text views
     * get null text.
     */
    private var infoBean: ProtocolInfoBean? = null

    private var tv_agreement_title: TextView? = null
    private var tv_agreement_content: TextView? = null
    private var btn_sure_begin: TextView? = null

    init {
        mDialogLayer.contentView(R.layout.dialog_protocol_tips)
            .gravity(Gravity.CENTER)
            .animStyle(DialogLayer.AnimStyle.ZOOM)
            .backgroundDimDefault()
            .cancelableOnTouchOutside(false)
            .cancelableOnClickKeyBack(true)
            .onInitialize {
                btn_sure_begin = it.getView<TextView>(R.id.btn_sure_begin)
                tv_agreement_title = it.getView<TextView>(R.id.tv_agreement_title)
                tv_agreement_content = it.getView<TextView>(R.id.tv_agreement_content)

                // The button stays disabled until onFinish, so the dialog can only be dismissed
                // with the back key until the countdown ends.
                btn_sure_begin!!.isEnabled = false
                viewCountDownTimer = ViewCountDownTimer<TextView>(3, btn_sure_begin!!)
                //倒计时
                viewCountDownTimer!!.setOnTimerListener(object : ViewCountDownTimer.OnTimerListener<TextView> {
                    override fun onStart(timerView: TextView, secondUntilFinished: Long) {
                        // The label becomes the btn_read_sure string followed by the count in
                        // brackets, for example "(3s)" at the start, then "(2s)".
                        btn_sure_begin?.text =
                            ResUtils.getString(R.string.btn_read_sure).toString() + "(" + secondUntilFinished.toString() + "s)"
                    }

                    override fun onTick(timerView: TextView, secondUntilFinished: Long) {
                        btn_sure_begin?.text =
                            ResUtils.getString(R.string.btn_read_sure).toString() + "(" + secondUntilFinished.toString() + "s)"
                    }

                    override fun onFinish(timerView: TextView) {
                        btn_sure_begin!!.isEnabled = true
                        timerView.setText(R.string.btn_read_sure)
                    }
                })
                viewCountDownTimer!!.start()
            }
            .bindData {
                showView(infoBean)
            }
            .onVisibleChangeListener(object : Layer.OnVisibleChangeListener {
                override fun onShow(layer: Layer) {}

                override fun onDismiss(layer: Layer) {
                    if (viewCountDownTimer != null) {
                        // Cancelling here stops tick callbacks from writing to the button after
                        // the layer is gone.
                        viewCountDownTimer!!.cancel()
                    }
                }
            })
            .onClickToDismiss(R.id.btn_sure_begin)
    }

    private fun showView(bean: ProtocolInfoBean?) {
        tv_agreement_title?.text = bean?.title
        tv_agreement_content?.text = bean?.content
    }

    /**
     * This returns the same instance so the call can sit in the with(...).protocolInfo(...).show()
     * chain.
     */
    fun protocolInfo(infoBean: ProtocolInfoBean?): ProtocolDialog {
        this.infoBean = infoBean
        return this
    }

    fun dismiss() {
        if (viewCountDownTimer != null) {
            viewCountDownTimer!!.cancel()
        }
        mDialogLayer.dismiss()
    }

    fun show() {
        mDialogLayer.show()
    }

    companion object {
        fun with(context: Context): ProtocolDialog {
            return ProtocolDialog(context)
        }
    }

}
