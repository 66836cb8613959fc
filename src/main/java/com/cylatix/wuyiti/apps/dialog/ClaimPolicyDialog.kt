/*
 * Shows a bottom sheet that lists insurance policies as a single-choice list and hands the chosen
 * policy to a callback on confirm. The fluent setters store selectId and dataList, and only
 * bindData reads them, so they must be set before show() to appear in the list. onInitialize
 * creates the adapter that bindData and the confirm click then use.
 */
package com.cylatix.wuyiti.apps.dialog

import android.content.Context
import android.view.Gravity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.CollectionUtils
import com.blankj.utilcode.util.StringUtils
import com.cylatix.wuyiti.apps.R
import com.cylatix.wuyiti.apps.adapter.insurance.ClaimPolicySelectAdapter
import com.cylatix.wuyiti.apps.bean.insurance.InsuranceMemberPolicyBean
import core.colin.basic.utils.listener.SimpleCallback
import org.weldera.common.utils.ToastMaker
import per.goweii.anylayer.AnyLayer
import per.goweii.anylayer.dialog.DialogLayer

class ClaimPolicyDialog private constructor(context: Context) {

    companion object {

        fun with(context: Context): ClaimPolicyDialog {
            return ClaimPolicyDialog(context)
        }
    }

    private val mDialogLayer: DialogLayer = AnyLayer.dialog(context)
    private var callback: SimpleCallback<InsuranceMemberPolicyBean>? = null

    /**
     * Created in onInitialize, so it is null until the layer first builds its views; every later
     * use is null-safe.
     */
    private var selectAdapter: ClaimPolicySelectAdapter? = null


    /**
     * Compared against each policy's id in bindData to pick the initial selection.
     */
    private var selectId: String? = null
    private var dataList: List<InsuranceMemberPolicyBean>? = null

    init {
        mDialogLayer.contentView(R.layout.dialog_claim_policy)
            .gravity(Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL)
            .animStyle(DialogLayer.AnimStyle.BOTTOM)
            .backgroundDimDefault()
            .cancelableOnTouchOutside(true) //外部是否可以点击Dismiss弹窗
            .cancelableOnClickKeyBack(true)  //返回键是否可以KeyDismiss弹窗
            .onInitialize {
                val recyclerView = it.getView<RecyclerView>(R.id.recycler_view)!!
                recyclerView.layoutManager = LinearLayoutManager(context)
                selectAdapter = ClaimPolicySelectAdapter()
                recyclerView.adapter = selectAdapter
            }
            .bindData {
                // Preselects the policy whose id equals selectId, or -1 for none. With ids a, b, c
                // and selectId b, this is 1; a blank selectId, an empty list or no match all give
                // -1.
                val select = if (StringUtils.isTrimEmpty(selectId) || !CollectionUtils.isNotEmpty(dataList)) {
                    -1
                } else {
                    dataList?.indexOfFirst { it.id == selectId } ?: -1
                }
                selectAdapter?.setSelectPos(select)
                selectAdapter?.setList(dataList)
            }
            .onClickToDismiss(R.id.iv_close)
            .onClick({ _, _ ->
                val selectedItem = selectAdapter?.selectedItem
                // Confirming without a selection shows a toast and keeps the dialog open; only a
                // chosen item reaches the callback, after which the dialog closes.
                if (selectedItem == null) {
                    ToastMaker.showLong("请选择保单")
                    return@onClick
                }
                callback?.onResult(selectedItem)
                dismiss()
            }, R.id.btn_ok)

    }

    fun selectId(selectId: String?): ClaimPolicyDialog {
        this.selectId = selectId
        return this
    }

    fun dataList(list: List<InsuranceMemberPolicyBean>?): ClaimPolicyDialog {
        this.dataList = list
        return this
    }

    fun callback(callback: SimpleCallback<InsuranceMemberPolicyBean>?): ClaimPolicyDialog {
        this.callback = callback
        return this
    }

    fun dismiss() {
        mDialogLayer.dismiss()
    }

    fun show() {
        mDialogLayer.show()
    }


}
