/*
 * Renders a KPI content row of the object gap-fill type, listing its attribute data in a nested
 * list through OptionObjGapArrScoreAdapter. The data handed to that adapter is a list of attribute
 * lists. When the item is an object array, the list comes from getObjectDataList. Otherwise the
 * single list from getOnlyObjectData is wrapped as the only entry. The stem pushed in through
 * setKpiStem is copied into each adapter at bind time, so a value set later reaches only rows
 * bound after it.
 */
package com.cylatix.wuyiti.subject.v1.adapter.kpi.score;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.blankj.utilcode.util.CollectionUtils;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.cylatix.wuyiti.subject.adapter.kpi2.base.ProviderType;
import com.cylatix.wuyiti.subject.v1.R;
import com.cylatix.wuyiti.subject.v1.bean.KpiAttrBean;
import com.cylatix.wuyiti.subject.v1.bean.KpiContentBean;

import java.util.ArrayList;
import java.util.List;

public class ContentObjGapArrScoreProvider extends BaseItemProvider<KpiContentBean> {

    /**
     * This field is shared by every row this provider binds. It holds the item name set through
     * KpiContentScoreMultiAdapter for the whole content list.
     */
    private String kpiStem;

    @Override
    public int getItemViewType() {
        return ProviderType.KpiContentObjGapArr.getType();
    }

    @Override
    public int getLayoutId() {
        return R.layout.sub_v1_item_kpi_content_score;
    }


    @Override
    public void convert(BaseViewHolder baseViewHolder, KpiContentBean item) {
        boolean isObjectArr = item.isObjectArr();
        View separatorView = baseViewHolder.getView(R.id.view_line);
        RecyclerView objGapFillRv = baseViewHolder.getView(R.id.option_recycler_view);
        objGapFillRv.setNestedScrollingEnabled(false);
        RecyclerView.ItemAnimator animator = objGapFillRv.getItemAnimator();
        if (animator != null) {
            ((SimpleItemAnimator) animator).setSupportsChangeAnimations(false);
        }
        objGapFillRv.setLayoutManager(new LinearLayoutManager(getContext()));
        // A new adapter is built on each bind with the same flag that chooses the data source
        // below. This keeps a recycled row from carrying over the previous shape or stem.
        OptionObjGapArrScoreAdapter adapter = new OptionObjGapArrScoreAdapter(isObjectArr);
        adapter.setKpiStem(kpiStem);
        objGapFillRv.setAdapter(adapter);

        // The list starts empty so that the non-array branch can add to it. In the array branch it
        // is replaced by the item's own list, which may be null.
        List<List<KpiAttrBean>> dataList = new ArrayList<>();
        if (isObjectArr) {
            dataList = item.getObjectDataList();
        } else {
            List<KpiAttrBean> onlyObjectData = item.getOnlyObjectData();
            // An empty or null single list is not wrapped. dataList then stays empty and the
            // section is hidden, rather than showing one blank entry.
            if (CollectionUtils.isNotEmpty(onlyObjectData)) {
                dataList.add(onlyObjectData);
            }
        }
        adapter.setList(dataList);
        // The separator line and the nested list are shown or hidden together, so no divider is
        // left under a row that has no data.
        if (CollectionUtils.isEmpty(dataList)) {
            separatorView.setVisibility(View.GONE);
            objGapFillRv.setVisibility(View.GONE);
        } else {
            separatorView.setVisibility(View.VISIBLE);
            objGapFillRv.setVisibility(View.VISIBLE);
        }
    }


    public void setKpiStem(String kpiStem) {
        this.kpiStem = kpiStem;
    }
}
