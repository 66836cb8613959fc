/*
 * Binds KPI items as entries that show a name, a one-character tag, a filled or unfilled status
 * badge and right and bottom divider lines, with a footer item drawn as an add entry. The
 * dimension type and preview flag come from the constructor. The two optional divider providers
 * are asked on each bind whether that position's edge lines should be hidden.
 */
package com.cylatix.wuyiti.subject.v1.adapter.kpi.collect.item

import com.blankj.utilcode.util.StringUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.freddy.silhouette.widget.button.SleTextButton
import com.cylatix.wuyiti.common.enums.subject.KpiDimension
import com.cylatix.wuyiti.subject.v1.R
import com.cylatix.wuyiti.subject.v1.bean.KpiItemBean

import core.colin.basic.utils.display.ResUtils

import java.util.regex.Pattern

import org.weldera.common.decoration.FlexibleDividerDecoration

/**
 * isPreview can be changed later, but it only takes effect for rows bound afterwards.
 */
class SubjectCollectItemAdapter(
    private val kpiDimensionType: String? = null,
    var isPreview: Boolean = false,
    data: MutableList<KpiItemBean>? = null
) :
    BaseQuickAdapter<KpiItemBean, BaseViewHolder>(R.layout.sub_v1_item_collect_item_group, data) {

    var rightVisibilityProvider: FlexibleDividerDecoration.VisibilityProvider? = null
    var bottomVisibilityProvider: FlexibleDividerDecoration.VisibilityProvider? = null

    override fun convert(holder: BaseViewHolder, item: KpiItemBean) {
        val isNegativeInfo = KpiDimension.negative_info.name.equals(kpiDimensionType)
        holder.setText(R.id.tv_name, item?.kpiStem)
        // The delete button appears only outside preview, for non-footer items that are custom.
        holder.setVisible(R.id.btn_delete_item, !isPreview && item?.isFooter == false && item.isCustomType)
        // A footer item gets a lighter name and an add icon instead of a tag.
        if (item?.isFooter == true) {
            holder.setTextColor(R.id.tv_name, ResUtils.getColor(context!!, R.color.text_surface_light_plus))
            holder.setImageResource(R.id.iv_icon, R.drawable.ic_common_add)
            holder.setVisible(R.id.iv_icon, true)
            holder.setGone(R.id.tv_tag, true)
        } else {
            holder.setTextColor(R.id.tv_name, ResUtils.getColor(context!!, R.color.text_surface))
            holder.setText(R.id.tv_tag, replaceAllHold(item?.kpiStem))
            holder.setGone(R.id.iv_icon, true)
            holder.setVisible(R.id.tv_tag, true)
        }

        val textButton = holder.getView<SleTextButton>(R.id.tv_finish)
        // The badge is hidden for negative-info categories and for footers, but its text and
        // colours are set in every case.
        holder.setVisible(R.id.tv_finish, !isNegativeInfo && item?.isFooter != true)
        if (item?.isHasContentFilled == true){
            textButton.text = "已填写"
            textButton.setColor(ResUtils.getColor(context, R.color.color_attr_finish))
            textButton.setTextColor(ResUtils.getColor(context, R.color.color_attr_text_finish))
        }else{
            textButton.text = "未填写"
            textButton.setColor(ResUtils.getColor(context, R.color.color_attr_un_finish))
            textButton.setTextColor(ResUtils.getColor(context, R.color.color_attr_text_un_finish))
        }

        //分隔线,设置不显示最 最右edge 和  最底部edge
        if (rightVisibilityProvider != null) {
            val hide = rightVisibilityProvider!!.shouldHideDivider(holder.absoluteAdapterPosition, recyclerView)
            holder.setGone(R.id.view_right_line, hide)
        }
        if (bottomVisibilityProvider != null) {
            val hide = bottomVisibilityProvider!!.shouldHideDivider(holder.absoluteAdapterPosition, recyclerView)
            holder.setGone(R.id.view_bottom_line, hide)
        }
    }

    /**
     * Strips the listed punctuation and keeps only the first remaining character, e.g. "\"Fire
     * drill\"" gives "F". It returns an empty string when nothing is left and null for null input.
     */
    private fun replaceAllHold(stringInfo: String?): String? {
        if (stringInfo == null){
            return null
        }
        val p = Pattern.compile("[.,\"\\?!:'*]")
        val m = p.matcher(stringInfo)
        var newString = m.replaceAll("")
        val length = StringUtils.length(newString)
        if (length > 0){
            newString =  newString.substring(0, 1)
        }
        return newString
    }
}
