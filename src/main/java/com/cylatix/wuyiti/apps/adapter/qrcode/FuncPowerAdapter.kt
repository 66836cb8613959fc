/*
 * Shows one cell per PowerBean: its title, an icon chosen from powerType, and an "open" label for
 * disabled functions other than the "more" entry. Enabled items are tinted with colorPrimary and
 * disabled ones with #999999. The tint is applied only on API 23 and above, so older devices keep
 * the drawable's own colors.
 */
package com.cylatix.wuyiti.apps.adapter.qrcode

import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Build
import android.widget.ImageView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cylatix.wuyiti.apps.R
import com.cylatix.wuyiti.common.bean.apps.PowerBean

import core.colin.basic.utils.display.ResUtils

class FuncPowerAdapter(
    list: MutableList<PowerBean>? = null
) : BaseQuickAdapter<PowerBean, BaseViewHolder>(R.layout.item_func_power, list) {

    override fun convert(holder: BaseViewHolder, item: PowerBean) {
        holder.setText(R.id.tv_fun_title, item.powerName)
        val icImg = holder.getView<ImageView>(R.id.ic_pic)
        icImg.setImageResource(getFuncPowerResId(item.powerType))
        // Visible only when the item is disabled and powerType is not "more", so the "more" cell
        // never shows the label.
        holder.setVisible(R.id.tv_open, !item.isEnabled && "more" != item.powerType)
        //设置颜色
        if (item.isEnabled) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                icImg.imageTintList = ColorStateList.valueOf(
                    ResUtils.getColor(
                        context,
                        R.color.colorPrimary
                    )
                )
            }
        } else
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                icImg.imageTintList = ColorStateList.valueOf(Color.parseColor("#999999"))
            }
    }

    /**
     * Maps the four known types to their icons; "more", null and any unknown type all get
     * icon_func_more.
     */
    private fun getFuncPowerResId(powerType: String?) =
        if ("hospital" == powerType) {
            R.drawable.icon_hosp
        } else if ("bus" == powerType) {
            R.drawable.icon_bus
        } else if ("scenic_ticket" == powerType) {
            R.drawable.icon_scenic
        } else if ("bank" == powerType) {
            R.drawable.icon_bank
        } else if ("more" == powerType) {
            R.drawable.icon_func_more
        } else {
            R.drawable.icon_func_more
        }

}
