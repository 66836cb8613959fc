/*
 * Binds each PropertyTransBean into item_prop_trans_view. The type name becomes a colored label
 * span placed ahead of the bold content inside an ExpandableTextView, and the other fields fill
 * price, contact, credit level, address, time and a nine-grid of media. The adapter is also every
 * text view's expand listener: convert tags each view with its adapter position, and
 * onExpand/onShrink record that view's expand state in mPositionsAndStates under that tag. Later
 * binds of the same position read the state back, so an item expanded before recycling is restored
 * when it scrolls back. isMine decides whether the edit and delete buttons are shown.
 */
package com.cylatix.wuyiti.apps.adapter.propertytrans

import android.graphics.Typeface
import android.util.SparseArray

import cn.iwgang.simplifyspan.SimplifySpanBuild
import cn.iwgang.simplifyspan.unit.SpecialLabelUnit
import cn.iwgang.simplifyspan.unit.SpecialTextUnit

import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.StringUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cylatix.wuyiti.apps.R
import com.cylatix.wuyiti.apps.bean.trade.PropertyTransBean
import com.cylatix.wuyiti.common.utils.DataFormatUtils
import com.cylatix.wuyiti.common.view.attach.AttachNineGridImageView

import core.colin.basic.utils.MathUtils
import core.colin.basic.utils.RandomUtils
import core.colin.basic.utils.display.ResUtils
import core.colin.basic.utils.time.DateTimeUtils

import org.weldera.common.widget.textview.ExpandableTextView

class PropertyTransAdapter(
    private val isMine: Boolean
) : BaseQuickAdapter<PropertyTransBean, BaseViewHolder>(R.layout.item_prop_trans_view),
    ExpandableTextView.OnExpandListener {

    /**
     * Width passed to updateForRecyclerView, read once from the first bound view after it has been
     * laid out; any bind that runs before that posted read completes still passes 0.
     */
    private var etvWidth: Int = 0
    /**
     * Expand state per adapter position, written by onExpand/onShrink and read in convert;
     * positions never toggled have no entry.
     */
    private val mPositionsAndStates = SparseArray<Int>()

    override fun convert(holder: BaseViewHolder, bean: PropertyTransBean) {
        val labelBgColors = labelBgColors
        // One index selects from both companion arrays, so text color and background color always
        // come from the same pair.
        val index = RandomUtils.getRandom(0, labelBgColors.size)
        //进行绘制每个特殊文本
        val tvContentBuild = SimplifySpanBuild()
        // The label and its two-space spacer are added only when the type name has non-whitespace
        // text; otherwise the content starts the line.
        if (!StringUtils.isTrimEmpty(bean.transTypeName)) {
            tvContentBuild.append(
                SpecialLabelUnit(
                    bean.transTypeName,
                    labelTextColors[index],
                    SizeUtils.sp2px(12f),
                    labelBgColors[index]
                )
                    .setLabelBgRadius(5f)
                    .setPadding(SizeUtils.dp2px(4f))
                    .setPaddingLeft(SizeUtils.dp2px(6f))
                    .setPaddingRight(SizeUtils.dp2px(6f))
                    .setGravity(2)
            )
            tvContentBuild.append(
                SpecialTextUnit("  ")
                    .setTextSize(16f)
                    .setTextColor(ResUtils.getColor(context, R.color.text_surface))
                    .setTextStyle(Typeface.BOLD)
            )
        }
        tvContentBuild.append(
            SpecialTextUnit(bean.content)
                .setTextSize(16f).setTextColor(
                    ResUtils.getColor(
                        context,
                        R.color.text_surface
                    )
                )
                .setTextStyle(Typeface.BOLD)
        )
        // This position is stored as the view tag because the listener callbacks receive only the
        // view and need it as the map key.
        val position = holder.bindingAdapterPosition
        val etvContent = holder.getView<ExpandableTextView>(R.id.tv_content)
        // Once etvWidth is non-zero, later binds skip this and reuse the cached width.
        if (etvWidth == 0) {
            etvContent.post { etvWidth = etvContent.width }
        }
        etvContent.tag = position
        etvContent.setExpandListener(this)
        // A missing entry yields null, which is mapped to 0 below as the state for an item never
        // expanded or shrunk.
        val etvContentParams: Int? = mPositionsAndStates[position]
        etvContent.updateForRecyclerView(tvContentBuild.build(), etvWidth, etvContentParams ?: 0)

        holder.setText(R.id.tv_price, MathUtils.formatNumPlaceholder(bean.intentionPrice, true))
        holder.setText(R.id.tv_linkman, bean.linkman)
        // Hidden when the credit level is blank, but its formatted text is still set.
        holder.setGone(R.id.tv_credit_level, StringUtils.isTrimEmpty(bean.creditLevel))
        holder.setText(
            R.id.tv_credit_level,
            DataFormatUtils.formatCreditLevel(bean.creditLevel)
        )
        holder.setText(R.id.tv_phone, bean.phone)
        holder.setText(R.id.tv_address, bean.detailAddr)
        holder.setText(
            R.id.tv_time,
            DateTimeUtils.formatYMdHmsTime(bean.updatedTime, "yyyy.MM.dd HH:mm")
        )

        holder.getView<AttachNineGridImageView>(R.id.pic_recycler_view).setList(bean.picUrl)//设置图片与视频

        // For the user's own listings edit and delete are visible; for others they are removed
        // from layout (gone) rather than just hidden.
        if (isMine) {
            holder.setVisible(R.id.btn_delete, true)
            holder.setVisible(R.id.btn_edit, true)
        } else {
            holder.setGone(R.id.btn_delete, true)
            holder.setGone(R.id.btn_edit, true)
        }
    }

    /**
     * The Int check skips views that convert has not tagged; the value stored is whatever
     * expandState the view reports after toggling.
     */
    override fun onExpand(view: ExpandableTextView) {
        val pos = view.tag
        if (pos != null && pos is Int) mPositionsAndStates.put(
            (view.tag as Int),
            (view.expandState)
        )
    }

    /**
     * Same bookkeeping as onExpand, so collapsing overwrites the stored state for that position.
     */
    override fun onShrink(view: ExpandableTextView) {
        val pos = view.tag
        if (pos != null && pos is Int) mPositionsAndStates.put(
            (view.tag as Int),
            (view.expandState)
        )
    }

    /**
     * Both arrays have two entries and are always read at the same index.
     */
    companion object {
        private val labelBgColors =
            intArrayOf(-0xe2d7f, -0xb2d46)
        private val labelTextColors = intArrayOf(-0x5d88f9, -0x249ff6)
    }
}
