/*
 * Picks which item provider draws each content bean on the preview page and registers those
 * providers. init registers five providers. getItemType maps each bean to one of their view types
 * by testing its content type in a fixed order. setItemName passes a name on to the multi-object
 * gap-fill provider, which shows it as a title.
 */
package com.cylatix.wuyiti.subject.v1.adapter.kpi.preview.content

import com.chad.library.adapter.base.BaseProviderMultiAdapter
import com.cylatix.wuyiti.common.enums.subject.KpiContentType
import com.cylatix.wuyiti.subject.adapter.kpi2.base.NotImplItemProvider
import com.cylatix.wuyiti.subject.adapter.kpi2.base.ProviderType
import com.cylatix.wuyiti.subject.v1.adapter.kpi.collect.content.ContentEditOtherProvider
import com.cylatix.wuyiti.subject.v1.adapter.kpi.collect.content.ContentNegativeProvider
import com.cylatix.wuyiti.subject.v1.bean.KpiContentBean

/**
 * 采集类型 预览页面的 multi adapter
 * */
class ContentPreviewMultiAdapter : BaseProviderMultiAdapter<KpiContentBean>() {

    /**
     * Only takes effect when the provider registered under KpiContentObjGapArr is a
     * ContentPreviewObjGapProvider. The name is read during convert, so rows already on screen
     * keep their old title until they are bound again.
     */
    fun setItemName(itemName: String?) {
        val provider = getItemProvider(ProviderType.KpiContentObjGapArr.type)
        if (provider is ContentPreviewObjGapProvider) {
            provider.itemName = itemName
        }
    }

    /**
     * Each provider added here declares its own itemViewType, and every type that getItemType
     * returns needs a matching provider.
     */
    init {

        addItemProvider(ContentPreviewObjGapProvider())
        addItemProvider(ContentPreviewObjGapSingleProvider())
        addItemProvider(ContentEditOtherProvider(true))
        addItemProvider(ContentNegativeProvider())
        addItemProvider(NotImplItemProvider())
    }

    /**
     * The first matching check wins. For example, a negative bean whose content type is an option
     * type returns KpiContentOther, not KpiContentNegative.
     */
    override fun getItemType(list: List<KpiContentBean>, position: Int): Int {
        val bean = list[position]
        // An object_gapfill bean with isObjectArr true maps to KpiContentObjGapArr, which draws a
        // list of objects. With isObjectArr false it maps to KpiContentObjGapNotArr, which draws a
        // single object.
        if (KpiContentType.object_gapfill.name == bean?.contentType) {
            return if (bean.isObjectArr) {
                ProviderType.KpiContentObjGapArr
            } else {
                ProviderType.KpiContentObjGapNotArr
            }.type
        }
        if (KpiContentType.isOptionContent(bean?.contentType)) {
            return ProviderType.KpiContentOther.type
        }

        if (bean?.isNegativeContent == true) {
            return ProviderType.KpiContentNegative.type
        }

        // Any bean that no check matches, including a null entry, falls back to
        // NotImplItemProvider.
        return ProviderType.NotImplItem.type
    }
}
