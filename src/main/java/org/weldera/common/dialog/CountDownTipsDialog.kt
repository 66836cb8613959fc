/*
 * Shows a centered, dimmed dialog with a message, an icon and a seconds countdown, and closes it
 * when the countdown finishes. Callers get an instance from with(), set options through the
 * chained setters, then call show(). The layer reads the message, icon and countdown fields in
 * bindData, so setters should run before show(). The timer is created and started while binding
 * and cancelled as dismissal begins.
 */
package org.weldera.common.dialog

import android.content.Context
import android.view.Gravity
import android.widget.ImageView
import android.widget.TextView
import core.colin.basic.utils.timer.ViewCountDownTimer
import org.weldera.common.R
import per.goweii.anylayer.AnyLayer
import per.goweii.anylayer.Layer
import per.goweii.anylayer.dialog.DialogLayer

/**
 * The constructor is private, so instances come only from with().
 */
class CountDownTipsDialog private constructor(private val context: Context) {
    private val mDialogLayer = AnyLayer.dialog(context)
    private var message: CharSequence? = null
    private var icon: Int = R.drawable.basic_ui_ic_finish_fail

    /**
     * This is the default duration in seconds, handed to ViewCountDownTimer at bind time.
     */
    private var countDownTime = 5
    private var viewCountDownTimer: ViewCountDownTimer<TextView>? = null

    fun countDownTime(countDownTime: Int): CountDownTipsDialog {
        this.countDownTime = countDownTime
        return this;
    }

    fun icon(icon: Int): CountDownTipsDialog {
        this.icon = icon
        return this;
    }

    fun message(message: CharSequence?): CountDownTipsDialog {
        this.message = message
        return this;
    }

    /**
     * This resolves a string resource through the context and delegates to the CharSequence
     * overload.
     */
    fun message(message: Int): CountDownTipsDialog {
        return message(context.getString(message));
    }


    fun dismiss() {
        mDialogLayer.dismiss()
    }

    fun show() {
        mDialogLayer.show()
    }


    init {
        // Touching outside and pressing back are disabled, so only btn_cancel or the timer
        // finishing closes the dialog.
        mDialogLayer.contentView(R.layout.basic_ui_dialog_count_down_tips)
            .gravity(Gravity.CENTER)
            .backgroundDimDefault()
            .animStyle(DialogLayer.AnimStyle.ALPHA)
            .cancelableOnTouchOutside(false)
            .cancelableOnClickKeyBack(false)
            .onInitialize {

            }
            .bindData {
                val tv_msg = it.getView<TextView>(R.id.tv_msg)
                val iv_icon = it.getView<ImageView>(R.id.iv_icon)
                val tv_count_down = it.getView<TextView>(R.id.tv_count_down)
                tv_msg?.text = message
                iv_icon?.setImageResource(icon)
                // A new timer is built on each bind, and the !! throws if the layout has no
                // tv_count_down.
                viewCountDownTimer = ViewCountDownTimer(countDownTime, tv_count_down!!)
                viewCountDownTimer?.onTimerListener =
                    object : ViewCountDownTimer.OnTimerListener<TextView> {
                        override fun onStart(timerView: TextView, secondUntilFinished: Long) {

                        }

                        override fun onTick(timerView: TextView, secondUntilFinished: Long) {
                            // With two seconds left, for example, this shows "2秒后关闭弹窗".
                            timerView.text = "${secondUntilFinished}秒后关闭弹窗"
                        }


                        override fun onFinish(timerView: TextView) {
                            dismiss()
                        }
                    };
                viewCountDownTimer?.start();
            }
            .onDismissListener(object : Layer.OnDismissListener {
                override fun onDismissing(layer: Layer) {

                    // Cancelling here stops further ticks and keeps onFinish from calling dismiss
                    // again after a manual close.
                    viewCountDownTimer?.cancel();
                }

                override fun onDismissed(layer: Layer) {

                }
            })
            .onClickToDismiss(R.id.btn_cancel)
    }

    companion object {

        fun with(context: Context): CountDownTipsDialog {
            return CountDownTipsDialog(context);
        }
    }
}
