/*
 * Shows a bottom dialog where the user confirms an audit decision for a subject. The caller fills
 * it with with(), auditContent() and callback() before show(), because onViewCreated reads the
 * stored pass flag and mark list to pick the texts and the mark summary. Confirming hands the
 * typed reason to the callback and closes the dialog. A refusal needs a non-blank reason, and a
 * pass does not.
 */
package com.cylatix.wuyiti.subject.dialog

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import com.blankj.utilcode.util.CollectionUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.StringUtils
import com.cylatix.wuyiti.common.bean.subject.KpiMarkBean
import com.cylatix.wuyiti.subject.R
import com.cylatix.wuyiti.subject.databinding.DialogAuditBinding
import core.colin.basic.utils.EditTextUtils
import core.colin.basic.utils.KeyboardUtils
import core.colin.basic.utils.Utils
import core.colin.basic.utils.display.ResUtils
import core.colin.basic.utils.listener.OnClickListener2
import core.colin.basic.utils.listener.SimpleCallback
import org.weldera.common.dialog.BottomDialogFragment
import org.weldera.common.utils.ToastMaker

class KpiAuditDialog : BottomDialogFragment(), View.OnClickListener {
    private var binding: DialogAuditBinding? = null

    /**
     * Entries may be null; showMark drops them before joining.
     */
    private var markList: List<KpiMarkBean?>? = null

    /**
     * Decides both the labels shown in onViewCreated and whether auditSubject demands a reason, so
     * it must be set before the view is created.
     */
    private var isAuditPass: Boolean = false

    private var callback: SimpleCallback<String>? = null

    companion object {
        fun with(): KpiAuditDialog {
            return KpiAuditDialog()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DialogAuditBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Caps the reason at 500 characters and shows the running count in tvNum.
        EditTextUtils.makeEditTextWithShowInputWordsNumber(binding?.etReason, binding?.tvNum, 500)

        //设置文字
        if (isAuditPass) {
            binding?.tvTitle?.setText(R.string.audit_pass)
            binding?.reasonStar?.visibility = View.GONE
            binding?.tvReasonTitle?.setText(R.string.audit_pass_reason)
            binding?.etReason?.setHint(R.string.please_audit_pass_reason)
            binding?.layoutBtn?.btnOk?.setText(R.string.audit_pass)
            binding?.llRefuseTips?.visibility = View.GONE
        } else {
            binding?.tvTitle?.setText(R.string.audit_refuse)
            binding?.reasonStar?.visibility = View.VISIBLE
            binding?.tvReasonTitle?.setText(R.string.audit_refuse_reason)
            binding?.etReason?.setHint(R.string.please_audit_refuse_reason)
            binding?.layoutBtn?.btnOk?.setText(R.string.audit_refuse)
            binding?.llRefuseTips?.visibility = View.VISIBLE
        }

        binding?.tvMarkContent?.text = showMark()

        binding?.tvTitle?.setOnClickListener(this)
        binding?.layoutBtn?.btnCancel?.setOnClickListener(this)
        binding?.layoutBtn?.btnOk?.setOnClickListener(object : OnClickListener2() {
            override fun onClick2(v: View) {
                auditSubject()
            }
        })
        // Clear the reason input shortly after the dialog is shown
        binding?.tvTitle?.postDelayed({ binding?.etReason?.text?.clear() }, 200)
    }

    /**
     * Turns the marks into one comma-joined line, e.g. marks (A, x) and (B, y) give "A: x,B: y".
     * An empty list, or one holding only nulls (which joins to an empty string), falls back to the
     * placeholder text.
     */
    private fun showMark(): String {
        if (CollectionUtils.isEmpty(markList)) {
            return ResUtils.getString(R.string.not_content_audit_mark)
        }
        val joinToString = markList?.filterNotNull()?.joinToString(",") {
            "${it.objShowName}: ${it.markContent}"
        }
        if (StringUtils.isEmpty(joinToString)) {
            return ResUtils.getString(R.string.not_content_audit_mark)
        }
        return joinToString!!
    }

    private fun auditSubject() {
        val reason = binding?.etReason?.text.toString()
        // Whitespace-only input counts as empty here, but only when refusing; a pass may be sent
        // with no reason.
        if (!isAuditPass && StringUtils.isTrimEmpty(reason)) {
            ToastMaker.showShort(R.string.please_audit_refuse_reason)
            return
        }

        // The reason is passed untrimmed, and the callback runs before the dialog is dismissed.
        callback?.onResult(reason)
        dismiss()
    }

    override fun onClick(v: View) {
        // Tapping the title closes the dialog just like Cancel; the keyboard is hidden first so it
        // does not stay open after the dialog goes away.
        if (v.id == binding?.tvTitle?.id || v.id == binding?.layoutBtn?.btnCancel?.id) {
            KeyboardUtils.hideSoftInput(binding?.etReason)
            dismiss()
        }
    }

    /**
     * Returns this so the call can be chained with callback() and show().
     */
    fun auditContent(
        auditPass: Boolean,
        markList: List<KpiMarkBean?>?,
    ): KpiAuditDialog {
        this.isAuditPass = auditPass
        this.markList = markList
        return this
    }

    fun callback(callback: SimpleCallback<String>?): KpiAuditDialog {
        this.callback = callback
        return this
    }

    fun show(context: Context) {
        val activity = Utils.getActivity(context)
        // A context that does not resolve to a FragmentActivity cannot host the dialog, so it only
        // logs and returns; the callback never fires.
        if (activity !is FragmentActivity) {
            LogUtils.e("无法从Context获取Activity，请确保传入的不是ApplicationContext或Service等")
            return
        }
        val fragmentManager = activity.supportFragmentManager
        fragmentManager.beginTransaction().apply {
            // The class simple name is used as the fragment tag, and commitAllowingStateLoss lets
            // the add go through even after the activity has saved its state.
            add(this@KpiAuditDialog, this@KpiAuditDialog.javaClass.simpleName)
            commitAllowingStateLoss()
        }
        // Runs the add at once, so the dialog is attached by the time show returns.
        fragmentManager.executePendingTransactions()
    }
}
