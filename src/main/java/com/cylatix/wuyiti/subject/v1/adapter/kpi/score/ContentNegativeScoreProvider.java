/*
 * Renders one KPI content row of the negative kind inside the content list chosen by
 * KpiContentScoreMultiAdapter. The row shows the content text and a score line, and below them a
 * nested vertical list of event records drawn by DishonestEventScoreAdapter. The score line is
 * either a fixed string resource or the negative score with a unit. Each bind builds a fresh
 * layout manager and adapter for the nested list, so a recycled row never shows the events of the
 * item it held before.
 */
package com.cylatix.wuyiti.subject.v1.adapter.kpi.score;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.blankj.utilcode.util.CollectionUtils;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.cylatix.wuyiti.common.bean.report.DishonestEventBean;
import com.cylatix.wuyiti.subject.adapter.kpi2.base.ProviderType;
import com.cylatix.wuyiti.subject.v1.R;
import com.cylatix.wuyiti.subject.v1.bean.KpiContentBean;

import core.colin.basic.utils.MathUtils;
import core.colin.basic.utils.display.ResUtils;

import java.util.List;

public class ContentNegativeScoreProvider extends BaseItemProvider<KpiContentBean> {

    @Override
    public int getItemViewType() {
        return ProviderType.KpiContentNegative.getType();
    }

    @Override
    public int getLayoutId() {
        return R.layout.sub_v1_item_kpi_content_negative_score;
    }


    @Override
    public void convert(BaseViewHolder baseViewHolder, KpiContentBean item) {
        baseViewHolder.setText(R.id.tv_content, item.getContent());
        // When this flag is set, the score line shows the string resource instead, and the numeric
        // negative score is not shown at all.
        if (item.isDishonest()) {
            baseViewHolder.setText(R.id.tv_score, R.string.dishonest_action);
        } else {
            // The score is first turned into text by string concatenation, then passed to the
            // trailing-zero helper, and the result is put into the unit format string.
            String scoreTxt = ResUtils.getString(R.string.credit_score_unit, MathUtils.stripTrailingZerosDefault(item.getNegativeScore() + ""));
            baseViewHolder.setText(R.id.tv_score, scoreTxt);
        }
        RecyclerView optionRv = baseViewHolder.getView(R.id.option_recycler_view);
        // Nested scrolling is turned off so that the outer list does the scrolling while this list
        // lays out in full inside the row.
        optionRv.setNestedScrollingEnabled(false);
        RecyclerView.ItemAnimator animator = optionRv.getItemAnimator();
        // Only change animations are turned off, so a rebind does not cross-fade the rows. The
        // cast needs a SimpleItemAnimator, which the default RecyclerView animator is.
        if (animator != null) {
            ((SimpleItemAnimator) animator).setSupportsChangeAnimations(false);
        }
        List<DishonestEventBean> dataList = item.getDishonestEventModelList();
        optionRv.setLayoutManager(new LinearLayoutManager(getContext()));
        DishonestEventScoreAdapter adapter = new DishonestEventScoreAdapter(dataList);
        optionRv.setAdapter(adapter);
        // A null or empty event list hides the nested list and leaves only the content and score
        // lines. The adapter is still attached in that case.
        if (CollectionUtils.isEmpty(dataList)) {
            optionRv.setVisibility(View.GONE);
        } else {
            optionRv.setVisibility(View.VISIBLE);
        }
    }
}
