/*
 * A bottom-sheet dialog that shows a web page in a child WebFragment and asks the user to agree or
 * decline. The URL travels in the fragment arguments, while the button texts, countdown, button
 * visibility and cancel behaviour are plain fields set through chained setters. These setters must
 * run before show(), because onViewCreated reads the fields once to build the buttons. The agree
 * button stays disabled until a ViewCountDownTimer finishes. Any button click cancels the timer,
 * reports true or false to the listener and dismisses the dialog.
 */
package com.cylatix.wuyiti.common.ui.dialog

import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.text.TextUtils
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.fragment.app.FragmentActivity

import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.Utils
import com.cylatix.wuyiti.common.R
import com.cylatix.wuyiti.common.bean.common.WebJumpBean
import com.cylatix.wuyiti.common.databinding.DialogAgreementBinding
import com.cylatix.wuyiti.common.ui.web.WebFragment

import core.colin.basic.utils.display.ResUtils
import core.colin.basic.utils.timer.ViewCountDownTimer

import org.weldera.common.dialog.BottomDialogFragment

class AgreementDialog : BottomDialogFragment(), View.OnClickListener {
    companion object {
        private const val KEY_URL = "url"

        /**
         * Only the URL goes into the arguments Bundle, so it is the one setting read back in
         * onCreate; a null URL is stored as-is.
         */
        fun with(url: String?): AgreementDialog {
            val dialog = AgreementDialog()
            val bundle = Bundle()
            bundle.putString(KEY_URL, url)
            dialog.arguments = bundle
            return dialog
        }
    }

    private lateinit var mBinding: DialogAgreementBinding
    private var webUrl: String? = null
    /**
     * Countdown length handed to ViewCountDownTimer; a value of zero or less skips the countdown
     * and enables the agree button at once.
     */
    private var countTime = 10
    private var viewCountDownTimer: ViewCountDownTimer<TextView>? = null
    private var listener: Utils.Consumer<Boolean>? = null

    private var singleYesBtn = false

    private var yesText: String? = null
    private var noText: String? = null
    private var isShowCloseBtn = false

    /**
     * One flag drives outside-touch dismissal, the dialog's cancelable state and the back-key
     * interception below.
     */
    private var isCancelable = false
    override fun isCancelableOutside(): Boolean = isCancelable

    override fun isCancelable(): Boolean = isCancelable

    /**
     * Returning true consumes the key, so with isCancelable false a KEYCODE_BACK press is
     * swallowed; other keys and the cancelable case pass through.
     */
    override fun getOnKeyListener(): DialogInterface.OnKeyListener? {
        return DialogInterface.OnKeyListener { _, keyCode, _ ->
            //拦截返回
            !isCancelable && keyCode == KeyEvent.KEYCODE_BACK
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        webUrl = arguments?.getString(KEY_URL)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        mBinding = DialogAgreementBinding.inflate(inflater, container, false)
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        replaceWebView()
        // The timer is built before yesText gets its default, but the listener reads yesText only
        // when it fires, which is after the defaults below are filled.
        viewCountDownTimer = ViewCountDownTimer(countTime, mBinding.btnSureBegin)
        viewCountDownTimer?.setOnTimerListener(object :
            ViewCountDownTimer.OnTimerListener<TextView> {
            override fun onStart(timerView: TextView, secondUntilFinished: Long) {
                // With yesText "Agree" and 10 seconds left, the label becomes "Agree(10s)".
                mBinding.btnSureBegin.text = yesText + "(" + secondUntilFinished + "s)"
            }

            override fun onTick(timerView: TextView, secondUntilFinished: Long) {
                mBinding.btnSureBegin.text = yesText + "(" + secondUntilFinished + "s)"
            }

            override fun onFinish(timerView: TextView) {
                mBinding.btnSureBegin.isEnabled = true
                timerView.text = yesText
            }
        })

        // Defaults from string resources apply only when no text was set, or when an empty string
        // was set.
        if (TextUtils.isEmpty(yesText)) {
            yesText = ResUtils.getString(R.string.btn_agree_sure)
        }
        if (TextUtils.isEmpty(noText)) {
            noText = ResUtils.getString(R.string.btn_agree_not_sure)
        }
        mBinding.btnCancel.text = noText

        mBinding.btnCancel.visibility = if (singleYesBtn) View.GONE else View.VISIBLE
        mBinding.btnClose.visibility = if (isShowCloseBtn) View.VISIBLE else View.GONE
        mBinding.btnSureBegin.text = yesText
        mBinding.btnSureBegin.visibility = View.VISIBLE

        // The button is disabled before the timer starts, and onFinish re-enables it and restores
        // the plain label.
        if (countTime <= 0) {
            mBinding.btnSureBegin.isEnabled = true
        } else {
            mBinding.btnSureBegin.isEnabled = false
            viewCountDownTimer?.start()
        }
        mBinding.btnSureBegin.setOnClickListener(this)
        mBinding.btnCancel.setOnClickListener(this)
        mBinding.btnClose.setOnClickListener(this)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Stops the ticks once the view is gone, so the listener no longer writes to the destroyed
        // button.
        viewCountDownTimer?.cancel()
    }

    /**
     * The timer is cancelled first so a late tick cannot relabel the button. The listener may be
     * null, in which case the dialog only dismisses.
     */
    private fun callBack(isAgree: Boolean) {
        viewCountDownTimer?.cancel()
        listener?.accept(isAgree)
        dismiss()
    }

    private fun replaceWebView() {
        // Uses the child fragment manager, so the WebFragment lives inside this dialog and is
        // placed in the webLayout container.
        childFragmentManager.beginTransaction().replace(
            mBinding.webLayout.id,
            WebFragment.create(WebJumpBean(url = webUrl))
        )
            .commit()
    }

    override fun onClick(v: View) {
        when (v.id) {
            // Both the cancel button and the close button report a refusal.
            mBinding.btnCancel.id, mBinding.btnClose.id -> {
                callBack(false)
            }
            mBinding.btnSureBegin.id -> {
                callBack(true)
            }
        }
    }


    /**
     * 设置倒计时时间
     */
    fun countTime(countTime: Int): AgreementDialog {
        this.countTime = countTime
        return this
    }

    /**
     * 设置显示一个确认按钮
     */
    fun singleYesBtn(singleYesBtn: Boolean): AgreementDialog {
        this.singleYesBtn = singleYesBtn
        return this
    }

    fun yesText(yesText: String?): AgreementDialog {
        this.yesText = yesText
        return this
    }

    fun noText(noText: String?): AgreementDialog {
        this.noText = noText
        return this
    }

    fun isShowCloseBtn(isShowCloseBtn: Boolean): AgreementDialog {
        this.isShowCloseBtn = isShowCloseBtn
        return this
    }

    fun isCancelable(isCancelable: Boolean): AgreementDialog {
        this.isCancelable = isCancelable
        return this
    }

    fun onSureListener(listener: Utils.Consumer<Boolean>?): AgreementDialog {
        this.listener = listener
        return this
    }

    /**
     * A null context is ignored silently. Otherwise the Activity is resolved from the context, and
     * a non-FragmentActivity is logged and skipped. commitAllowingStateLoss followed by
     * executePendingTransactions adds the dialog right away under the tag "AgreementDialog".
     */
    fun show(context: Context?) {
        if (context == null) return
        val activity = core.colin.basic.utils.Utils.getActivity(context)
        if (activity !is FragmentActivity) {
            LogUtils.e("无法从Context获取Activity，请确保传入的不是ApplicationContext或Service等")
            return
        }
        val fm = activity.supportFragmentManager
        val transaction = fm.beginTransaction()
        transaction.add(this, this.javaClass.simpleName)
        transaction.commitAllowingStateLoss()
        fm.executePendingTransactions()
    }
}
