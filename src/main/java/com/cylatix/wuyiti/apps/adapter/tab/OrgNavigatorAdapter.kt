/*
 * Supplies MagicIndicator title views for a list of organizations, each a card whose accent colors
 * come from the organization's icon. getTitleView inflates item_loans_org_info, sets the name,
 * then loads the icon as a bitmap through GlideHelper. On success Palette extracts the vibrant
 * color to tint the stroke, the shadow and a gradient background; on failure default resources are
 * used. Clicks forward the index to onItemClickListener, and selection toggles the shadow. No
 * indicator is drawn.
 */
package com.cylatix.wuyiti.apps.adapter.tab

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.palette.graphics.Palette
import com.blankj.utilcode.util.ImageUtils
import com.blankj.utilcode.util.Utils
import com.lihang.ShadowLayout
import com.cylatix.wuyiti.apps.R
import com.cylatix.wuyiti.apps.bean.loans.OrgInfoBean
import com.cylatix.wuyiti.apps.utils.DataUtils
import core.colin.basic.utils.display.BitmapUtils
import core.colin.basic.utils.display.DisplayUtils
import core.colin.basic.utils.listener.SimpleListener
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView
import org.weldera.common.glide.GlideHelper

class OrgNavigatorAdapter(private val mDatas: List<OrgInfoBean>?): CommonNavigatorAdapter() {

    /**
     * Assigned from outside and receives the tapped item's index; while it is null, taps do
     * nothing.
     */
    var onItemClickListener: Utils.Consumer<Int>? = null

    override fun getCount(): Int {
        // A null list reports zero items.
        return mDatas?.size ?: 0
    }

    override fun getTitleView(context: Context, index: Int): IPagerTitleView {
        val item = mDatas!![index]
        val titlePagerView = CommonPagerTitleView(context)
        val contentView = LayoutInflater.from(context).inflate(R.layout.item_loans_org_info, null)
        val shadowLayout = contentView.findViewById<ShadowLayout>(R.id.shadow_layout)
        val orgLayout = contentView.findViewById<FrameLayout>(R.id.org_layout)
        val tvOrgName = contentView.findViewById<TextView>(R.id.tv_org_name)
        val ivOrgIcon = contentView.findViewById<ImageView>(R.id.iv_org_icon)
        val ivOrgIconBlur = contentView.findViewById<ImageView>(R.id.iv_org_icon_blur)
        tvOrgName.text = DataUtils.specialShowOrgName(item.id, item.showName())
        // 机构颜色 取icon的主题色
        val defaultColor = Color.parseColor("#004F9C")
        // The first lambda receives the loaded bitmap and the SimpleListener is the failure path.
        // Both style the same views captured above.
        GlideHelper.with(context)
            .asBitmap()
            .load(item.icon)
            .getBitmap({ finalBitmap ->
                val pallet = Palette.from(finalBitmap).generate()
                // 主题色（vibrant）
                val vibrantInt = pallet.getVibrantColor(defaultColor)
                shadowLayout.strokeColor = android.R.color.transparent
                shadowLayout.strokeColorTrue = vibrantInt
                // The shadow uses the vibrant color at 0.3 alpha, and the background gradient runs
                // left to right from 0.2 to 0.15 alpha of that same color.
                shadowLayout.shadowColor = DisplayUtils.getColorWithAlpha(0.3f, vibrantInt)
                orgLayout.background = GradientDrawable().apply {
                    shape = GradientDrawable.RECTANGLE
                    gradientType = GradientDrawable.LINEAR_GRADIENT
                    orientation = GradientDrawable.Orientation.LEFT_RIGHT
                    colors = intArrayOf(DisplayUtils.getColorWithAlpha(0.2f, vibrantInt), DisplayUtils.getColorWithAlpha(0.15f, vibrantInt))
                }
                ivOrgIcon.setImageBitmap(finalBitmap)
                // The second icon view gets a copy processed by BitmapUtils.getAlplaBitmap with
                // argument 9, on both the success and failure paths.
                ivOrgIconBlur.setImageBitmap(BitmapUtils.getAlplaBitmap(finalBitmap, 9))
            }, SimpleListener {
                shadowLayout.strokeColor = defaultColor
                shadowLayout.shadowColor = DisplayUtils.getColorWithAlpha(0.3f, defaultColor)
                orgLayout.setBackgroundResource(R.drawable.default_org_bank)
                ivOrgIcon.setImageResource(R.drawable.ic_default_bank)
                ivOrgIconBlur.setImageBitmap(BitmapUtils.getAlplaBitmap(ImageUtils.getBitmap(R.drawable.ic_default_bank), 9))
            })
        titlePagerView.setContentView(contentView)
        // Taps are caught on orgLayout and report the index captured when this view was built.
        orgLayout.setOnClickListener {
            onItemClickListener?.accept(index)
        }
        // Selection state is mirrored onto the ShadowLayout, so only the selected title shows its
        // shadow. The scroll progress callbacks are left empty.
        titlePagerView.onPagerTitleChangeListener = object : CommonPagerTitleView.OnPagerTitleChangeListener {
            override fun onSelected(index: Int, totalCount: Int) {
                shadowLayout.isSelected = true
                shadowLayout.setShadowHidden(false)
            }

            override fun onDeselected(index: Int, totalCount: Int) {
                shadowLayout.isSelected = false
                shadowLayout.setShadowHidden(true)
            }

            override fun onLeave(index: Int, totalCount: Int, leavePercent: Float, leftToRight: Boolean) {

            }

            override fun onEnter(index: Int, totalCount: Int, enterPercent: Float, leftToRight: Boolean) {

            }
        }
        return titlePagerView
    }

    /**
     * Returning null gives the navigator no indicator to draw under the titles.
     */
    override fun getIndicator(context: Context): IPagerIndicator? {
        return null
    }

}
