/*
 * Maps integer view-type codes to named row kinds; the negative codes -3 to -1 are kept for the
 * footer and placeholder rows.
 */
package com.cylatix.wuyiti.subject.adapter.kpi2.base

enum class ProviderType (var type: Int) {
    footer(-3),
    NotImplNode(-2),
    NotImplItem(-1),
    KpiCategory(0),
    KpiCategoryCustom(1),
    KpiNegativeInfo(2),
    KpiContentObjGapArr(11),
    KpiContentObjGapNotArr(12),
    KpiContentOther(13),
    KpiContentNegative(14),
    AuditSubjectDetail(30),
    AuditOpView(31),
    AuditGroup(32),
    AuditMember(33),
    AuditLog(34),
    group_preview_node(85),
    obj_preview_node(86),
    obj_member_preview_node(87),
    obj_custom_preview_node(88),
    KpiAttr_preview_text(90),
    KpiAttr_preview_attach(91),
    KpiAttr_preview_check(92)
    ;
    companion object {
        /**
         * Scans all values in order. A code with no match, such as 50, falls back to NotImplNode
         * instead of failing, while 31 returns AuditOpView.
         */
        fun getProviderType(type: Int): ProviderType {
            var providerType = NotImplNode
            for (value in ProviderType.values()) {
                if (type == value.type) {
                    providerType = value
                    break
                }
            }
            return providerType
        }
    }

}
