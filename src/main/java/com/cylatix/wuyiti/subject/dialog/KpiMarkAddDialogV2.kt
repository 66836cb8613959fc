/*
 * Shows a bottom dialog fragment where the user types a note of up to 500 characters against a KPI
 * item already chosen by the caller. The item's display name is shown, and the select button and
 * the arrow are hidden. Callers chain with, setKpiObj and callback before show. Confirm checks for
 * an item and non-blank text, passes both to the callback and closes. Title and cancel just close.
 */
package com.cylatix.wuyiti.subject.dialog

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.StringUtils
import com.cylatix.wuyiti.common.bean.subject2.KpiObjBean
import com.cylatix.wuyiti.subject.R
import com.cylatix.wuyiti.subject.databinding.DialogAddMarkBinding
import core.colin.basic.utils.AnimatorUtils
import core.colin.basic.utils.EditTextUtils
import core.colin.basic.utils.KeyboardUtils
import core.colin.basic.utils.Utils
import core.colin.basic.utils.listener.MultiConsumer
import org.weldera.common.dialog.BottomDialogFragment
import org.weldera.common.utils.ToastMaker

class KpiMarkAddDialogV2 : BottomDialogFragment(), View.OnClickListener {
    companion object {
        fun with(): KpiMarkAddDialogV2 {
            return KpiMarkAddDialogV2()
        }
    }

    private var binding: DialogAddMarkBinding? = null // 视图绑定实例
    private var objBean: KpiObjBean? = null // KPI对象实体类
    /**
     * Gets the item and the typed note; the note is not written into the item.
     */
    private var callback: MultiConsumer<KpiObjBean?, String?>? = null // 点击确定按钮的回调

    /**
     * 创建并返回对话框视图
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Kept for the fragment's lifetime and read with !! by every handler below.
        binding = DialogAddMarkBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    /**
     * 视图创建后回调
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // 操作箭头向下切换
        AnimatorUtils.animateExpanded(binding!!.ivArrowDown, false, false)
        // 设置输入框最多输入字数
        EditTextUtils.makeEditTextWithShowInputWordsNumber(
            binding!!.etReason, binding!!.tvNum, 500
        )
        binding!!.btnSelect.visibility = View.GONE // "选择"按钮隐藏
        binding!!.ivArrowDown.visibility = View.GONE // 操作箭头隐藏
        // objBean is read only here, so calling setKpiObj after the view exists does not refresh
        // the label.
        binding!!.tvMarkInfo.text = objBean?.showName // KPI名称赋值
        binding!!.llMarkInfo.setOnClickListener(this)
        binding!!.tvTitle.setOnClickListener(this) // 点击隐藏对话框
        binding!!.layoutDialogBtn.btnCancel.setOnClickListener(this) // 点击隐藏对话框
        binding!!.layoutDialogBtn.btnOk.setOnClickListener(this) // 点击确定
    }

    /**
     * 控件点击回调
     */
    override fun onClick(view: View) {
        // Runs for every click, including the mark row, which has no action.
        KeyboardUtils.hideSoftInput(binding!!.etReason) // 隐藏键盘
        when (view.id) {
            R.id.tv_title, R.id.btn_cancel -> {
                dismiss() // 隐藏对话框
            }
            // Has a click listener but does nothing.
            R.id.ll_mark_info -> {
            }
            R.id.btn_ok -> {
                // 填写内容
                if (objBean == null) { // 防止传入空对象
                    ToastMaker.showLong(R.string.please_select_other_content) // 提示未选择KPI
                    return
                }
                // Blank or whitespace-only text is rejected, so "  " shows the prompt and keeps
                // the dialog open.
                val content = binding!!.etReason.text.toString() // 输入框内容
                if (StringUtils.isTrimEmpty(content)) { // 判断是否未输入内容
                    ToastMaker.showLong(R.string.please_modify_content) // 提示填写或修改内容
                    return
                }
                // 将所选KPI和输入内容回调
                callback?.accept(objBean, content)
                // Closes only after the callback, and only on a valid confirm.
                dismiss() // 隐藏对话框
            }
        }
    }

    /**
     * 设置KPI对象实体类
     *
     * @param objBean KPI对象实体类
     * @return 当前对话框对象
     */
    fun setKpiObj(objBean: KpiObjBean?): KpiMarkAddDialogV2 {
        this.objBean = objBean
        return this
    }

    /**
     * 设置点击确定按钮的回调
     *
     * @param callback 点击确定按钮的回调
     * @return 当前对话框对象
     */
    fun callback(callback: MultiConsumer<KpiObjBean?, String?>?): KpiMarkAddDialogV2 {
        this.callback = callback
        return this
    }

    /**
     * 隐藏对话框
     */
    override fun dismiss() {
        super.dismiss()
    }

    /**
     * 显示对话框
     *
     * @param context 上下文
     */
    fun show(context: Context) {
        // An application or service context yields no FragmentActivity, so the dialog is not shown
        // and an error is logged.
        val activity = Utils.getActivity(context)
        if (activity !is FragmentActivity) {
            LogUtils.e("无法从Context获取Activity，请确保传入的不是ApplicationContext或Service等")
            return
        }
        val fm = activity.supportFragmentManager
        val ft = fm.beginTransaction()
        // Tagged with the class's simple name, KpiMarkAddDialogV2.
        ft.add(this, this.javaClass.simpleName)
        // Commits even after the activity's state was saved, in which case the dialog may be lost
        // on restore.
        ft.commitAllowingStateLoss()
        // Applies the add at once, so it takes effect before show returns.
        fm.executePendingTransactions()
    }
}
