/*
 * Multi-type adapter for the content rows under one KPI item. It registers the gap-fill, option,
 * negative and fallback providers, and getItemType sends each bean to one of them based on its
 * content type and flags. setKpiStem passes a stem down to the gap-fill provider registered here.
 */
package com.cylatix.wuyiti.subject.v1.adapter.kpi.score;

import com.chad.library.adapter.base.BaseProviderMultiAdapter;
import com.cylatix.wuyiti.common.enums.subject.KpiContentType;
import com.cylatix.wuyiti.subject.adapter.kpi2.base.NotImplItemProvider;
import com.cylatix.wuyiti.subject.adapter.kpi2.base.ProviderType;
import com.cylatix.wuyiti.subject.v1.bean.KpiContentBean;

import java.util.List;

public class KpiContentScoreMultiAdapter extends BaseProviderMultiAdapter<KpiContentBean> {

    public KpiContentScoreMultiAdapter() {
        addItemProvider(new ContentObjGapArrScoreProvider());
        addItemProvider(new ContentOtherScoreProvider());
        addItemProvider(new ContentNegativeScoreProvider());
        addItemProvider(new NotImplItemProvider<>());
    }

    /**
     * The lookup by view type returns the ContentObjGapArrScoreProvider added in the constructor,
     * so the stem reaches every gap-fill row this adapter binds afterwards.
     */
    public void setKpiStem(String stem) {
        ((ContentObjGapArrScoreProvider) getItemProvider(ProviderType.KpiContentObjGapArr.getType())).setKpiStem(stem);
    }


    @Override
    protected int getItemType(List<? extends KpiContentBean> data, int position) {
        KpiContentBean bean = data.get(position);
        String contentType = bean.getContentType();
        bean.isObjectArr();
        // The checks run in order: the gap-fill type first, then the option content types, then
        // the negative flag. For example, a bean of type object_gapfill goes to the gap-fill
        // provider even if isNegativeContent is true. A bean matching none of them goes to
        // NotImplItemProvider.
        if (KpiContentType.object_gapfill.name().equals(contentType)) {
            return ProviderType.KpiContentObjGapArr.getType();
        } else if (KpiContentType.isOptionContent(contentType)) {
            return ProviderType.KpiContentOther.getType();
        } else if (bean.isNegativeContent()) {
            return ProviderType.KpiContentNegative.getType();
        }
        return ProviderType.NotImplItem.getType();
    }
}
