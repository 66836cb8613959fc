/*
 * Chooses a view provider for each KPI content row based on its content type. Object gap-fill
 * contents are split by their array flag, option contents share one provider, and negative
 * contents get their own. Anything else falls back to NotImplItemProvider. userVersion and
 * isPreview are handed to the providers once, at construction.
 */
package com.cylatix.wuyiti.subject.v1.adapter.kpi.collect.content

import com.chad.library.adapter.base.BaseProviderMultiAdapter
import com.cylatix.wuyiti.common.enums.subject.KpiContentType
import com.cylatix.wuyiti.subject.adapter.kpi2.base.NotImplItemProvider
import com.cylatix.wuyiti.subject.adapter.kpi2.base.ProviderType
import com.cylatix.wuyiti.subject.v1.bean.KpiContentBean

class ContentEditMultiAdapter @JvmOverloads constructor(
    userVersion: Int = 1,
    isPreview: Boolean = false
) : BaseProviderMultiAdapter<KpiContentBean>() {
    init {
        addItemProvider(ContentEditObjProvider(userVersion, isPreview))
        addItemProvider(ContentEditObjSingleProvider(userVersion, isPreview))
        addItemProvider(ContentEditOtherProvider(isPreview))
        addItemProvider(ContentNegativeProvider())
        addItemProvider(NotImplItemProvider())
    }

    fun setItemName(itemName: String?) {
        // The provider is looked up by the array gap-fill type. The name is set only when that
        // provider is a ContentEditObjProvider; otherwise nothing changes.
        val itemProvider = getItemProvider(ProviderType.KpiContentObjGapArr.type)
        if (itemProvider is ContentEditObjProvider) {
            itemProvider.itemName = itemName
        }
    }

    /**
     * The checks run in order, so a bean that is a gap-fill is classified by its array flag before
     * the option or negative checks are reached.
     */
    override fun getItemType(list: List<KpiContentBean>, position: Int): Int {
        val bean: KpiContentBean? = list[position]
        if (KpiContentType.object_gapfill.name == bean?.contentType) {
            return if (bean?.isObjectArr == true) {
                ProviderType.KpiContentObjGapArr.type
            } else {
                ProviderType.KpiContentObjGapNotArr.type

            }
        } else if (KpiContentType.isOptionContent(bean?.contentType)) {
            return ProviderType.KpiContentOther.type
        } else if (bean?.isNegativeContent == true) {
            return ProviderType.KpiContentNegative.type
        }

        return ProviderType.NotImplItem.type
    }
}
