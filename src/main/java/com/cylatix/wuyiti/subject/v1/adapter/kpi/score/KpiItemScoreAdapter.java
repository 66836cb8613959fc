/*
 * Binds one KPI item row under a category. The row has a title made of the item name and a
 * coloured score, and below it a nested list of the item's content rows drawn by
 * KpiContentScoreMultiAdapter. The category set through setTypeBean decides the name fallback and
 * which score is shown. With no category set, the row is treated as having no sub-items, an empty
 * category name and a non-negative dimension. The name chosen for the title is also passed down as
 * the stem for gap-fill content rows.
 */
package com.cylatix.wuyiti.subject.v1.adapter.kpi.score;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import cn.iwgang.simplifyspan.SimplifySpanBuild;
import cn.iwgang.simplifyspan.unit.SpecialTextUnit;

import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.cylatix.wuyiti.common.enums.subject.KpiDimension;
import com.cylatix.wuyiti.subject.v1.R;
import com.cylatix.wuyiti.subject.v1.bean.KpiContentBean;
import com.cylatix.wuyiti.subject.v1.bean.KpiItemBean;
import com.cylatix.wuyiti.subject.v1.bean.KpiTypeBean;

import core.colin.basic.utils.MathUtils;
import core.colin.basic.utils.display.ResUtils;

import java.util.List;

public class KpiItemScoreAdapter extends BaseQuickAdapter<KpiItemBean, BaseViewHolder> {

    /**
     * This is the category shared by all items in this adapter. KpiTypeScoreAdapter sets it after
     * construction, and every bind reads it.
     */
    private KpiTypeBean typeBean;

    public KpiItemScoreAdapter(List<KpiItemBean> data) {
        super(R.layout.sub_v1_item_kpi_item_with_score, data);
    }


    @Override
    protected void convert(BaseViewHolder baseViewHolder, KpiItemBean item) {
        // A null typeBean gives no sub-items, an empty category name and an empty dimension, so
        // isNegativeType is false and the final score is used.
        boolean hasSubItem = typeBean != null && typeBean.isHasSubitem();
        String categoryStem = typeBean == null ? "" : typeBean.getTypeName();
        String kpiDimensionType = typeBean == null ? "" : typeBean.getKpiDimensionType();
        boolean isNegativeType = KpiDimension.negative_info.name().equals(kpiDimensionType);

        String showName = item.getKpiStem();
        //非自定义、无子项的指标题干为空时，取大类名
        if (StringUtils.isTrimEmpty(showName) && !item.isCustomType() && !hasSubItem) {
            showName = categoryStem;
        }

        String kpiScore;
        // Negative-info categories show each item's negative score, and every other dimension
        // shows the final score. Both go through the same unit format string.
        if (isNegativeType) {
            kpiScore = ResUtils.getString(R.string.credit_score_unit, MathUtils.stripTrailingZerosDefault(item.getNegativeScore() + ""));
        } else {
            kpiScore = ResUtils.getString(R.string.credit_score_unit, MathUtils.stripTrailingZerosDefault(item.getFinalScore() + ""));
        }
        TextView coreTV = baseViewHolder.getView(R.id.tv_item_name);
        SimplifySpanBuild simplifySpanBuild = new SimplifySpanBuild();
        simplifySpanBuild.append(showName);
        // Three spaces separate the name from the score within one text view, and only the score
        // span gets the lighter colour.
        simplifySpanBuild.append(new SpecialTextUnit("   " + kpiScore)
                .setTextColor(ResUtils.getColor(getContext(), R.color.text_surface_light)));
        coreTV.setText(simplifySpanBuild.build());

        RecyclerView contentRv = baseViewHolder.getView(R.id.content_recycler_view);
        contentRv.setNestedScrollingEnabled(false);
        contentRv.setLayoutManager(new LinearLayoutManager(getContext()));
        RecyclerView.ItemAnimator animator = contentRv.getItemAnimator();
        // The instanceof check skips a null animator or any other animator type before turning off
        // change animations.
        if (animator instanceof SimpleItemAnimator) {
            ((SimpleItemAnimator) animator).setSupportsChangeAnimations(false);
        }

        KpiContentScoreMultiAdapter adapter = new KpiContentScoreMultiAdapter();
        // The shown name, including the category fallback, becomes the stem for gap-fill rows. It
        // is set before the list is attached so the providers already hold it when they bind.
        adapter.setKpiStem(showName);
        contentRv.setAdapter(adapter);
        List<KpiContentBean> contentList = item.getContentList();
        adapter.setList(contentList);
        // A null or empty content list hides the nested list, leaving only the title line.
        if (CollectionUtils.isEmpty(contentList)) {
            contentRv.setVisibility(View.GONE);
        } else {
            contentRv.setVisibility(View.VISIBLE);
        }
    }

    public void setTypeBean(KpiTypeBean typeBean) {
        this.typeBean = typeBean;
    }
}
