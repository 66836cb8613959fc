/*
 * Builds the audit view of a KPI preview as one node list that mixes subject detail, group
 * headers, members, category cards, audit logs and footers. getItemType maps each node's class to
 * a provider type, and the providers registered in init render those types. Anything unmatched
 * falls back to the not-implemented provider. The audit flag and subject object are handed to
 * their providers once, at construction.
 */
package com.cylatix.wuyiti.subject.v1.adapter.kpi.preview.cate

import com.chad.library.adapter.base.BaseNodeAdapter
import com.chad.library.adapter.base.entity.node.BaseNode
import com.cylatix.wuyiti.common.bean.subject.AgriBusinessInfoBean
import com.cylatix.wuyiti.common.bean.subject.AgriBussMemberBean
import com.cylatix.wuyiti.common.bean.subject.EnterpriseInfoBean
import com.cylatix.wuyiti.common.bean.subject.EnterpriseMemberBean
import com.cylatix.wuyiti.common.bean.subject.KpiMemberGroupBean
import com.cylatix.wuyiti.common.bean.subject.MemberBean
import com.cylatix.wuyiti.common.bean.subject.SubjectDetailBean
import com.cylatix.wuyiti.common.bean.subject.VillageInfoBean
import com.cylatix.wuyiti.common.bean.subject.VillageMemberBean
import com.cylatix.wuyiti.subject.adapter.kpi2.base.FooterProvider
import com.cylatix.wuyiti.subject.adapter.kpi2.base.NotImplNodeProvider
import com.cylatix.wuyiti.subject.adapter.kpi2.base.ProviderType
import com.cylatix.wuyiti.subject.v1.adapter.kpi.collect.cate.KpiCateCustomEditProviderV2
import com.cylatix.wuyiti.subject.v1.adapter.kpi.preview.audit.AuditGroupProvider
import com.cylatix.wuyiti.subject.v1.adapter.kpi.preview.audit.AuditLogProvider
import com.cylatix.wuyiti.subject.v1.adapter.kpi.preview.audit.AuditMemberProvider
import com.cylatix.wuyiti.subject.v1.bean.KpiCustomNodeBean
import com.cylatix.wuyiti.subject.v1.bean.KpiStatisticsBean
import com.cylatix.wuyiti.subject.v1.bean.KpiTypeBean
import com.cylatix.wuyiti.subject.v1.bean.audit.AuditFlowInfoBean

/**
 * KPI 预览 审核
 */
class KpiAuditNodeAdapter(
    var isCanAudit: Boolean = false,
    var subjectInfoObj: Any? = null,
    nodeList: MutableList<BaseNode>? = null
) : BaseNodeAdapter(nodeList) {

    init {
        // Group rows span the full width when the list is laid out in a grid.
        addFullSpanNodeProvider(AuditGroupProvider())
        // Receives the subject object as it is at construction; reassigning subjectInfoObj later
        // does not replace the value this provider got.
        addNodeProvider(AuditMemberProvider(subjectInfoObj))
        addNodeProvider(KpiCatePreviewProvider(isCanAudit))
        addNodeProvider(KpiCateCustomEditProviderV2(true, null))
        addNodeProvider(AuditLogProvider())
        addNodeProvider(FooterProvider())
        addNodeProvider(NotImplNodeProvider())
    }

    /**
     * Finds the registered category provider by type and sets its flag; the is check also covers a
     * missing provider. Rows already bound keep the old flag until they are rebound, since the
     * provider reads it during convert.
     */
    fun setOnlyAnswer(onlyAnswer: Boolean) {
        val kpiCategory = getItemProvider(ProviderType.KpiCategory.type)
        if (kpiCategory is KpiCatePreviewProvider) {
            kpiCategory.onlyAnswer = onlyAnswer
        }
    }

    override fun getItemType(data: List<BaseNode>, position: Int): Int {
        val item = data[position]
        if (item is SubjectDetailBean || item is AgriBusinessInfoBean
            || item is VillageInfoBean || item is EnterpriseInfoBean
        ) {
            return ProviderType.AuditSubjectDetail.type
        } else if (item is KpiStatisticsBean || item is KpiMemberGroupBean) {
            return ProviderType.AuditGroup.type
        } else if (item is MemberBean || item is AgriBussMemberBean
            || item is VillageMemberBean || item is EnterpriseMemberBean
        ) {
            return ProviderType.AuditMember.type
        } else if (item is AuditFlowInfoBean) {
            return ProviderType.AuditLog.type
        } else if (item is KpiTypeBean) {
            return if (item.isCustomType) {
                ProviderType.KpiCategoryCustom.type
            } else {
                ProviderType.KpiCategory.type
            }
        } else if (item is KpiCustomNodeBean && item.providerType == ProviderType.footer.type) {
            return item.providerType
        }
        return ProviderType.NotImplNode.type
    }
}
