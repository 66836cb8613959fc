/*
 * Tree adapter that sends each node to a preview provider by its kind: group nodes to a full-span
 * group provider, object nodes to a member, custom or content-item provider, and anything else to
 * a fallback provider. collectId is passed to the content-item provider once at construction,
 * while its audit flag can be switched later through setCanAudit.
 */
package com.cylatix.wuyiti.subject.adapter.kpi2.preview

import com.chad.library.adapter.base.BaseNodeAdapter
import com.chad.library.adapter.base.entity.node.BaseNode
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.cylatix.wuyiti.common.bean.subject2.KpiGroupBean
import com.cylatix.wuyiti.common.bean.subject2.KpiObjBean
import com.cylatix.wuyiti.common.enums.subject.KpiObjKeyField
import com.cylatix.wuyiti.subject.adapter.kpi2.base.NotImplNodeProvider
import com.cylatix.wuyiti.subject.adapter.kpi2.base.ProviderType

/**
 * 指标Adapter
 */
class SubjectPreviewNodeAdapter(var collectId: String? = null, nodeList: MutableList<BaseNode>? = null) :
    BaseNodeAdapter(nodeList) {
    init {
        addFullSpanNodeProvider(GroupPreviewProvider())
        addNodeProvider(ObjPreviewProvider(collectId, isCanAudit = false))
        addNodeProvider(ObjCustomPreviewProvider())
        addNodeProvider(ObjMemberPreviewProvider())
        addNodeProvider(NotImplNodeProvider())
    }

    /**
     * Looks up the registered content-item provider by its view type and sets its flag. Rows are
     * not refreshed here, so the change shows only when rows are bound again.
     */
    fun setCanAudit(isCanAudit: Boolean) {
        val itemProvider: BaseItemProvider<BaseNode>? = getItemProvider(ProviderType.obj_preview_node.type)
        if (itemProvider is ObjPreviewProvider) {
            itemProvider.isCanAudit = isCanAudit
        }
    }

    /**
     * The checks run in order, so an object node with objKey "personInfo" or a basic-info member
     * key becomes a member row even when isCustom is true.
     */
    override fun getItemType(data: List<BaseNode>, position: Int): Int {
        val node = data[position]
        return if (node is KpiGroupBean) {
            //主体指标分组
            ProviderType.group_preview_node.type
        } else if (node is KpiObjBean && (node.objKey == "personInfo" ||
                    KpiObjKeyField.KpiObjKey.isBasicInfoMember(node.objKey))
        ) {
            ProviderType.obj_member_preview_node.type
        } else if (node is KpiObjBean && node.isCustom) {
            // 自定义指标
            ProviderType.obj_custom_preview_node.type
        } else if (node is KpiObjBean) {
            // 内容项指标
            ProviderType.obj_preview_node.type
        } else {
            ProviderType.NotImplNode.type
        }
    }

}
