/*
 * Shows a privacy-policy consent dialog once and reports the user's choice through a callback.
 * showIfFirst reads a stored boolean flag. If the flag is set, it calls back true at once;
 * otherwise it builds and shows the dialog. The yes button stores the flag and calls back true,
 * while the no button calls back false without storing anything, so the dialog appears again on
 * the next call. The back key and outside touches cannot close the dialog, so one of the two
 * buttons is the only way out. When the dialog attaches, its body text is assembled from string
 * resources with three tappable links that open protocol pages.
 */
package com.cylatix.wuyiti.common.ui.dialog

import android.content.Context
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.Gravity
import android.view.View
import android.widget.TextView

import com.blankj.utilcode.util.SPStaticUtils
import com.blankj.utilcode.util.SpanUtils
import com.cylatix.wuyiti.common.R
import com.cylatix.wuyiti.common.enums.ProtocolType
import com.cylatix.wuyiti.common.jump.PageCommonJumper

import core.colin.basic.utils.display.ResUtils

import per.goweii.anylayer.dialog.DialogLayer

/**
 * 隐私政策弹窗
 * 此窗口通常app仅弹出一次
 */
class PrivacyPolicyDialog private constructor(context: Context, onComplete: (confirmed: Boolean) -> Unit) : DialogLayer(context) {

    init {
        contentView(R.layout.dialog_privacy_policy)
            .gravity(Gravity.CENTER)
            .backgroundDimDefault()
            .backgroundBlurRadius(4f)
            .backgroundBlurSimple(20f)
            .cancelableOnClickKeyBack(false)
            .cancelableOnTouchOutside(false)
            .onClickToDismiss({ _, _ ->
                saveUserAgree()
                // The flag is saved before the callback runs, so a showIfFirst call made from
                // inside onComplete already skips the dialog.
                onComplete(true)
            }, R.id.dialog_privacy_policy_tv_yes)
            .onClickToDismiss({ _, _ ->
                onComplete(false)
            }, R.id.dialog_privacy_policy_tv_no)
    }

    companion object {
        /**
         * 如果用户尚未同意过隐私政策, 就显示隐私政策弹窗,
         * 如果已经同意过, 就直接回调[onComplete]
         */
        fun showIfFirst(context: Context, onComplete: (confirmed: Boolean) -> Unit) {
            // This is the single entry point, because the constructor is private.
            when (isUserAgree()) {
                true -> {
                    onComplete(true)
                }
                false -> {
                    PrivacyPolicyDialog(context, onComplete).show()
                }
            }
        }

        private fun isUserAgree(): Boolean {
            // With no default given, a missing key reads as false, so a fresh install shows the
            // dialog.
            return SPStaticUtils.getBoolean("first_agree_policy")
        }

        private fun saveUserAgree() {
            SPStaticUtils.put("first_agree_policy", true)
        }
    }

    override fun onAttach() {
        super.onAttach()
        getView<TextView>(R.id.dialog_privacy_policy_tv_content)?.apply {
            // Without LinkMovementMethod, taps on the ClickableSpan segments below would not fire
            // onClick.
            movementMethod = LinkMovementMethod.getInstance()
            getSpannableStringBuilder(context, this)
        }
    }

    private fun getSpannableStringBuilder(context: Context, textView: TextView) {
        // Each setClickSpan applies to the segment appended just before it, so only the user,
        // privacy and collect strings become links; create() writes the result into textView.
        SpanUtils.with(textView)
            .append(ResUtils.getString(R.string.policy_content_start))
            .append(ResUtils.getString(R.string.policy_content_before))
            .append(ResUtils.getString(R.string.policy_content_user))
            .setClickSpan(object : ClickableSpan() {
                override fun onClick(widget: View) {
                    // All three links call the same jumper and differ only in which ProtocolType's
                    // type they pass.
                    PageCommonJumper.startProtocol(context, ProtocolType.user_agreement.type)
                }

                override fun updateDrawState(ds: TextPaint) {
                    // Links take the primary color with no underline, so they read as highlighted
                    // text rather than default blue underlined links.
                    ds.color = ResUtils.getColor(context, R.color.colorPrimary) //设置文字颜色
                    ds.isUnderlineText = false //去除下划线
                }
            })
            .append(ResUtils.getString(R.string.policy_content_divide))
            .append(ResUtils.getString(R.string.policy_content_privacy))
            .setClickSpan(object : ClickableSpan() {
                override fun onClick(widget: View) {
                    PageCommonJumper.startProtocol(context, ProtocolType.privacy_policy.type)
                }

                override fun updateDrawState(ds: TextPaint) {
                    ds.color = ResUtils.getColor(context, R.color.colorPrimary) //设置文字颜色
                    ds.isUnderlineText = false //去除下划线
                }
            })
            .append(ResUtils.getString(R.string.policy_content_and))
            .append(ResUtils.getString(R.string.policy_content_collect))
            .setClickSpan(object : ClickableSpan() {
                override fun onClick(widget: View) {
                    PageCommonJumper.startProtocol(context, ProtocolType.collect_protocol.type)
                }

                override fun updateDrawState(ds: TextPaint) {
                    ds.color = ResUtils.getColor(context, R.color.colorPrimary) //设置文字颜色
                    ds.isUnderlineText = false //去除下划线
                }
            })
            .append(ResUtils.getString(R.string.policy_content_over))
            .append(ResUtils.getString(R.string.policy_content_end))
            .create()
    }
}
