/*
 * Supplies one tab title per member to a MagicIndicator navigator, where each member is the list
 * of its attribute contents. Subclasses choose each title's text through getShowName. A click
 * passes the member's index to onClickCallback.
 */
package com.cylatix.wuyiti.subject.adapter.kpi2.preview

import android.content.Context
import android.graphics.Color
import android.view.Gravity
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.Utils
import com.cylatix.wuyiti.common.bean.subject2.KpiAttrContentBean
import com.cylatix.wuyiti.subject.R
import core.colin.basic.utils.display.ResUtils
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView

/**
 * 调查对象-成员 预览时的成员导航栏, 每个成员一个标题
 */
abstract class ObjMemberNavigatorAdapter(private val mDatas: MutableList<MutableList<KpiAttrContentBean>>?) :
    CommonNavigatorAdapter() {

    /**
     * Receives the index of the tapped title; while it is null, taps do nothing.
     */
    var onClickCallback: Utils.Consumer<Int>? = null

    /**
     * 成员标题显示的名称
     */
    abstract fun getShowName(attrList: MutableList<KpiAttrContentBean>?): String

    /**
     * An index outside the list, or a null list, gives null instead of throwing.
     */
    fun getItem(position: Int): MutableList<KpiAttrContentBean>? = mDatas?.getOrNull(position)

    override fun getCount(): Int = mDatas?.size ?: 0

    override fun getTitleView(context: Context, index: Int): IPagerTitleView {
        val titleView = SimplePagerTitleView(context)
        // An empty name shows as three dashes, so no tab is left blank.
        titleView.text = getShowName(getItem(index)).ifEmpty { "---" }
        titleView.gravity = Gravity.CENTER
        titleView.textSize = 14f
        titleView.setSelectedColor(ResUtils.getColor(context, R.color.colorPrimary))
        titleView.setNormalColor(Color.parseColor("#666666"))
        val padding = SizeUtils.dp2px(10f)
        titleView.setPadding(padding, 0, padding, 0)
        // The callback is read at click time, so it can be set after the titles are built.
        titleView.setOnClickListener { onClickCallback?.accept(index) }
        return titleView
    }

    /**
     * 选中状态只通过标题颜色区分, 不显示指示器
     */
    override fun getIndicator(context: Context): IPagerIndicator? = null
}
