/*
 * Previews a member-type survey object as a tab strip with one title per entry of contentList,
 * above a list of the selected entry's fields. An empty contentList switches the MultiStateView to
 * its empty state instead. A tab click first moves the indicator through FragmentContainerHelper
 * and then rebuilds the field list. Binding ends by calling that same click callback with 0, so
 * the first entry is selected and shown.
 */
package com.cylatix.wuyiti.subject.adapter.kpi2.preview

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.widget.LinearLayout

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator

import com.blankj.utilcode.util.CollectionUtils
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.Utils
import com.chad.library.adapter.base.entity.node.BaseNode
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.kennyc.view.MultiStateView
import com.cylatix.wuyiti.common.bean.subject2.KpiAttrContentBean
import com.cylatix.wuyiti.common.bean.subject2.KpiObjBean
import com.cylatix.wuyiti.common.enums.subject.KpiObjKeyField
import com.cylatix.wuyiti.common.utils.getBasicField
import com.cylatix.wuyiti.common.utils.getBasicFieldStartWithObjKey
import com.cylatix.wuyiti.subject.R
import com.cylatix.wuyiti.subject.adapter.kpi2.base.BaseNodeKpiProvider
import com.cylatix.wuyiti.subject.adapter.kpi2.base.ProviderType
import com.cylatix.wuyiti.subject.adapter.kpi2.preview.field.FieldPreviewMultiAdapter

import net.lucode.hackware.magicindicator.FragmentContainerHelper
import net.lucode.hackware.magicindicator.MagicIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator

import org.weldera.common.utils.MultiStateUtils

/**
 * @declare 调查对象-成员、农户 预览Provider
 */
class ObjMemberPreviewProvider : BaseNodeKpiProvider() {
    override val itemViewType: Int get() {
        return ProviderType.obj_member_preview_node.type
    }

    override val layoutId: Int get() {
        return R.layout.item_attr_obj_member_preview
    }

    override fun convert(holder: BaseViewHolder, data: BaseNode) {
        // The cast assumes that only KpiObjBean nodes carry the obj_member_preview_node view type.
        val item = data as KpiObjBean
        holder.setText(R.id.tv_obj_name, item.showName)

        val magicIndicator: MagicIndicator = holder.getView(R.id.magic_indicator)
        val multiStateView: MultiStateView = holder.getView(R.id.multiStateView)
        val rv_attr: RecyclerView = holder.getView(R.id.member_attr_recycler_view)

        // A null or empty contentList shows the empty state, and the tab and field setup below is
        // skipped.
        if (CollectionUtils.isEmpty(item.contentList)) {
            MultiStateUtils.toEmpty(multiStateView)
        } else {
            MultiStateUtils.toContent(multiStateView)

            // FragmentContainerHelper is used without a ViewPager; handlePageSelected alone drives
            // the indicator's selection.
            val helper = FragmentContainerHelper()

            // 添加导航标题
            val navigator = CommonNavigator(context)
            // 14dp of horizontal padding is applied on both ends of the tab strip.
            val padding: Int = SizeUtils.dp2px(14f)
            navigator.leftPadding = padding
            navigator.rightPadding = padding

            // The anonymous subclass supplies each tab title from showName, using this item's
            // objKey.
            val navigatorAdapter = object : ObjMemberNavigatorAdapter(item.contentList) {
                override fun getShowName(attrList: MutableList<KpiAttrContentBean>?): String {
                    return showName(item.objKey, attrList)
                }
            }
            navigator.adapter = navigatorAdapter
            magicIndicator.navigator = navigator
            helper.attachMagicIndicator(magicIndicator)

            // The indicator selection is updated before the field list, and both are keyed by the
            // same tab position.
            navigatorAdapter.onClickCallback = Utils.Consumer { position: Int ->
                helper.handlePageSelected(position)
                updateAttrRecyclerView(rv_attr, navigatorAdapter.getItem(position))
            }

            // 设置分隔符样式
            navigator.titleContainer.showDividers = LinearLayout.SHOW_DIVIDER_MIDDLE
            navigator.titleContainer.setBackgroundColor(Color.TRANSPARENT)
            // Only the intrinsic width is overridden, so SHOW_DIVIDER_MIDDLE puts a 10dp gap
            // between adjacent titles.
            navigator.titleContainer.dividerDrawable = object : ColorDrawable() {
                override fun getIntrinsicWidth(): Int {
                    return SizeUtils.dp2px(10f)
                }
            }

            // 默认选中title,并且更新 RecyclerView
            val onClickCallback = navigatorAdapter.onClickCallback
            // Position 0 always exists here because this branch runs only for a non-empty
            // contentList.
            onClickCallback?.accept(0)
        }
    }

    /**
     * 根据 objKey, 获取要显示的值
     */
    private fun showName(objKey: String?, attrList: MutableList<KpiAttrContentBean>?): String {
        // objKey selects which field holds the display name. Four exact keys map to their own
        // member-name fields, any key starting with "townshipMember" uses a prefix-aware lookup,
        // and all other keys look up "name". A null list, a missing field or null content yields
        // an empty string.
        if ("personInfo" == objKey) {
            attrList ?: return ""
            val field =
                attrList.getBasicField(objKey, KpiObjKeyField.FarmerMemberField.names.field)
                    ?: return ""
            return field.content ?: ""
        } else if ("agriculturalBusinessMember" == objKey) {
            attrList ?: return ""
            return attrList.getBasicField(
                objKey,
                KpiObjKeyField.AgriculturalBusinessInfoMemberFiled.names.field
            )?.content ?: ""
        } else if ("villageBusinessMember" == objKey) {
            attrList ?: return ""
            return attrList.getBasicField(
                objKey,
                KpiObjKeyField.VillageBusinessMemberFiled.names.field
            )?.content ?: ""
        } else if ("enterpriseMember" == objKey) {
            attrList ?: return ""
            return attrList.getBasicField(
                objKey,
                KpiObjKeyField.EnterpriseInfoMemberFiled.names.field
            )?.content ?: ""
        } else if (objKey?.startsWith("townshipMember") == true) {
            attrList ?: return ""
            // The prefix-aware lookup is used because these keys only share the "townshipMember"
            // prefix rather than matching one fixed key.
            return attrList.getBasicFieldStartWithObjKey(
                objKey,
                KpiObjKeyField.TownshipMemberFiled.names.field
            )?.content ?: ""
        } else {
            // A null objKey can only reach this branch, because every earlier test fails for null.
            objKey ?: return ""
            attrList ?: return ""
            return attrList.getBasicField(objKey, "name")?.content ?: ""
        }
    }

    /**
     * The layout manager and adapter are replaced on each tab selection, so the list only ever
     * holds the chosen member's fields. A null fieldList is passed on to FieldPreviewMultiAdapter
     * as it is.
     */
    private fun updateAttrRecyclerView(rv: RecyclerView, fieldList: MutableList<KpiAttrContentBean>?) {
        rv.layoutManager = LinearLayoutManager(context)
        rv.isNestedScrollingEnabled = false
        (rv.itemAnimator as? SimpleItemAnimator)?.supportsChangeAnimations =
            false

        rv.adapter = FieldPreviewMultiAdapter(fieldList)
    }
}
