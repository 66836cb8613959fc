/*
 * Helpers that open selection dialogs. Dictionary choices are looked up through an
 * ARouter-provided IDictDataService and shown as a generic ListDialog, and a region picker uses
 * AreaDialog. showNationDialog narrows to showDictEnumsDialog, which in turn feeds
 * showEnumsDialog; results come back through Kotlin callbacks.
 */
package com.cylatix.wuyiti.common.ui.dialog

import android.content.Context

import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.CollectionUtils
import com.cylatix.wuyiti.common.R
import com.cylatix.wuyiti.common.bean.common.DictBean
import com.cylatix.wuyiti.common.bean.common.RegionInfoBean
import com.cylatix.wuyiti.common.bean.params.AreaConfig
import com.cylatix.wuyiti.common.services.IDictDataService

import org.weldera.common.dialog.ListDialog
import org.weldera.common.utils.ToastMaker

object DialogUtils {

    /**
     * 显示民族选择dialog
     *
     */
    fun showNationDialog(
        context: Context?,
        value: String?,
        callback: (value: String?) -> Unit
    ) {
        // The dictionary type "chinese_nation" is fixed here, and the caller receives only the
        // selected item's value, not the whole DictBean.
        showDictEnumsDialog(context, value, "chinese_nation") { item ->
            callback.invoke(item.value)
        }
    }
    /**
     * 显示字典值选择列表
     */
    @JvmStatic
    @JvmName("showDictTypeDialog")
    fun showDictEnumsDialog(
        context: Context?,
        selCode: String?,
        type: String, callback: (DictBean) -> Unit
    ) {
        // The service is fetched on every call. The current selection is passed as a value match
        // rather than a position, and the selected index is dropped.
        val dictList = ARouter.getInstance().navigation(IDictDataService::class.java).getDictList(type)
        showEnumsDialog(context, selectValue = selCode, enumOptionList = dictList,onSelected = { item, index ->
            callback.invoke(item)
        })
    }

    /**
     * 显示单选项选择dialog
     *
     * @param context
     * @param selectPosition 当前被选中的位置
     * @param enumOptionList 枚举类列表
     * @param onSelected //被选中的回调，参数中包含item对象和index
     * @param onCanceled //取消的回调
     */
    @JvmStatic
    fun <T> showEnumsDialog(
        context: Context?,
        selectPosition: Int? = null,
        selectValue: String? = null,
        enumOptionList: List<T>?,
        noBtnText: String? = null,
        yesBtnText: String? = null,
        onCanceled: (() -> Unit)? = null,
        onSelected: (T, Int) -> Unit
    ) {
        // A null or empty list shows a short toast and returns before the context check, so the
        // toast appears even when the context is null.
        if (CollectionUtils.isEmpty(enumOptionList)) {
            ToastMaker.showShort(R.string.empty_enums_options)
            return
        }

        if (context == null) return
        // Both the selected position and the selected value are forwarded; either may be null when
        // the caller gives only one of them.
        ListDialog.with<T>(context)
            .currSelectPos(selectPosition)
            .currSelectValue(selectValue)
            .dataList(enumOptionList)
            .noBtnText(noBtnText)
            .yesBtnText(yesBtnText)
            .listener(object : ListDialog.OnItemSelectedListener<T> {
                override fun onSelect(data: T, pos: Int) {
                    onSelected.invoke(data, pos)
                }

                override fun onCancel() {
                    // The cancel callback is optional, so a cancel with no callback does nothing.
                    onCanceled?.invoke()
                }
            })
            .show()
    }


    /**
     * 显示地区选择界面
     *
     */
    fun showAreaDialog(
        context: Context,
        areaConfig: AreaConfig?,
        listener: (list: List<RegionInfoBean>) -> Unit,
    ) {
        // The picker is cancelable only when a config is given and its isCancelable is true; a
        // null config yields a non-cancelable dialog.
        AreaDialog.with(context, areaConfig != null && areaConfig.isCancelable)
            .config(areaConfig)
            .setOnAreaPickerListener(object : AreaDialog.OnAreaPickerListener {
                override fun onPickerSelect(regionInfos: List<RegionInfoBean>?) {
                    // A null region list from the picker reaches the listener as an empty list.
                    listener.invoke(regionInfos.orEmpty())
                }
            }).show()
    }
}
