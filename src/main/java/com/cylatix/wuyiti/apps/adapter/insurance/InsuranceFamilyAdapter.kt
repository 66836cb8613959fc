/*
 * Binds insured family members into selectable list rows, showing a gender portrait and a name.
 * The highlighted row is picked by comparing the public selectPosition with each row's adapter
 * position during convert, so callers change selectPosition and then ask the adapter to rebind the
 * affected rows.
 */
package com.cylatix.wuyiti.apps.adapter.insurance

import android.text.TextUtils
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cylatix.wuyiti.apps.R
import com.cylatix.wuyiti.apps.bean.insurance.InsuranceMemberBean
import core.colin.basic.utils.display.ResUtils
import org.weldera.common.widget.rcwidget.RCImageView

class InsuranceFamilyAdapter(data: MutableList<InsuranceMemberBean>? = null) : BaseQuickAdapter<InsuranceMemberBean, BaseViewHolder>(R.layout.item_protetion_member, data) {

    /**
     * Adapter position of the highlighted member; starts at -1 so no row is highlighted at first,
     * and assigning it does not redraw any row.
     */
    var selectPosition = -1

    override fun convert(holder: BaseViewHolder, item: InsuranceMemberBean) {
        val isSelected = selectPosition == holder.bindingAdapterPosition
        val tvName: TextView = holder.getView(R.id.tv_name)
        tvName.text = item.name
        // A TextView only scrolls a marquee while it is focused or selected, so the focus flags
        // below are toggled together with the ellipsize mode; a repeat limit of -1 makes the
        // selected name scroll without end, while other rows truncate with an ellipsis.
        tvName.ellipsize = if (isSelected) TextUtils.TruncateAt.MARQUEE else TextUtils.TruncateAt.END
        tvName.isFocusable = isSelected
        tvName.isFocusableInTouchMode = isSelected
        tvName.marqueeRepeatLimit = if (isSelected) -1 else 0
        val portrait: RCImageView = holder.getView(R.id.iv_portrait)
        portrait.setImageResource(if (item.isFemale()) R.drawable.ic_gender_female else R.drawable.ic_gender_male)
        // Both branches set the stroke and text colour, because recycled holders would otherwise
        // keep a previous row's highlight.
        if (isSelected) {
            portrait.strokeColor = ResUtils.getColor(context, R.color.member_selected)
            tvName.setTextColor(ResUtils.getColor(context, R.color.member_selected))
        } else {
            portrait.strokeColor = ResUtils.getColor(context, R.color.member_normal)
            tvName.setTextColor(ResUtils.getColor(context, R.color.text_surface_light))
        }
    }

}
