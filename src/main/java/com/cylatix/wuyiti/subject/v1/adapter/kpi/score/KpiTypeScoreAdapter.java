/*
 * Top-level adapter for KPI categories with scores. Each row shows the category name and its score
 * in one styled text view, then a nested list of the category's items drawn by
 * KpiItemScoreAdapter. The category bean itself is handed to that item adapter, which uses its
 * dimension and sub-item flag to choose item names and scores. The negative-info choice is
 * therefore made the same way at both levels. The adapter starts with no data, and the caller
 * supplies the list.
 */
package com.cylatix.wuyiti.subject.v1.adapter.kpi.score;

import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import cn.iwgang.simplifyspan.SimplifySpanBuild;
import cn.iwgang.simplifyspan.unit.SpecialTextUnit;

import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.cylatix.wuyiti.common.enums.subject.KpiDimension;
import com.cylatix.wuyiti.subject.v1.R;
import com.cylatix.wuyiti.subject.v1.bean.KpiTypeBean;

import core.colin.basic.utils.MathUtils;
import core.colin.basic.utils.display.ResUtils;

public class KpiTypeScoreAdapter extends BaseQuickAdapter<KpiTypeBean, BaseViewHolder> {

    public KpiTypeScoreAdapter() {
        super(R.layout.sub_v1_item_kpi_cate_with_score);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, KpiTypeBean item) {
        TextView tv = baseViewHolder.getView(R.id.tv_type_name);

        String dimensionType = item.getKpiDimensionType();
        String categoryName = item.getTypeName();
        // Only the other dimension gets this fallback. A blank name in any other dimension is
        // shown as blank.
        if (StringUtils.isTrimEmpty(categoryName) && KpiDimension.other.name().equals(dimensionType)) {
            //其他维度的大类名为空时，取维度描述
            categoryName = KpiDimension.other.getDesc();
        }

        String typeScore;
        int color;
        // Negative-info categories show the negative score in the accent red. All other categories
        // show the final score in the primary colour read from the context's theme attribute.
        if (KpiDimension.negative_info.name().equals(dimensionType)) {
            typeScore = ResUtils.getString(R.string.credit_score_unit,
                    MathUtils.stripTrailingZerosDefault(item.getNegativeScore() + ""));
            color = ResUtils.getColor(getContext(), R.color.color_accent_red);
        } else {
            typeScore = ResUtils.getString(R.string.credit_score_unit,
                    MathUtils.stripTrailingZerosDefault(item.getFinalScore() + ""));
            color = ResUtils.getThemeColor(getContext(), R.attr.colorPrimary);
        }

        SimplifySpanBuild simplifySpanBuild = new SimplifySpanBuild();
        simplifySpanBuild.append(categoryName);

        // Only the score span gets the colour and the size 16, while the name keeps the text
        // view's own style.
        simplifySpanBuild.append(new SpecialTextUnit("   " + typeScore)
                .setTextColor(color)
                .setTextSize(16));
        tv.setText(simplifySpanBuild.build());

        RecyclerView itemRv = baseViewHolder.getView(R.id.item_recyclerView);
        itemRv.setNestedScrollingEnabled(false);
        RecyclerView.ItemAnimator itemAnimator = itemRv.getItemAnimator();
        // The cast needs a SimpleItemAnimator, which the default animator is. Turning off change
        // animations avoids cross-fades when a row rebinds.
        if (itemAnimator != null) {
            ((SimpleItemAnimator) itemAnimator).setSupportsChangeAnimations(false);
        }
        itemRv.setLayoutManager(new LinearLayoutManager(getContext()));
        // A new item adapter is built on each bind and given this category before it is attached,
        // so its first bind sees the right dimension. This list is not hidden when the item list
        // is empty.
        KpiItemScoreAdapter itemAdapter = new KpiItemScoreAdapter(item.getItemList());
        itemAdapter.setTypeBean(item);
        itemRv.setAdapter(itemAdapter);
    }
}
