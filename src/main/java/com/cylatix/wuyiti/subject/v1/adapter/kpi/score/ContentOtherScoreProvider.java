/*
 * Renders a KPI content row whose content type counts as option content, listing its options in a
 * nested list through OptionOtherScoreAdapter. The row's content type is passed to that adapter.
 * The separator line and the list are shown only when the option list has entries.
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
import com.cylatix.wuyiti.subject.v1.bean.KpiContentBean;
import com.cylatix.wuyiti.subject.v1.bean.KpiContentOptionBean;

import java.util.List;

public class ContentOtherScoreProvider extends BaseItemProvider<KpiContentBean> {

    @Override
    public int getItemViewType() {
        return ProviderType.KpiContentOther.getType();
    }

    @Override
    public int getLayoutId() {
        return R.layout.sub_v1_item_kpi_content_score;
    }


    @Override
    public void convert(BaseViewHolder baseViewHolder, KpiContentBean item) {
        View separatorView = baseViewHolder.getView(R.id.view_line);
        RecyclerView optionRv = baseViewHolder.getView(R.id.option_recycler_view);
        // Nested scrolling is turned off so that the outer list handles scrolling, and this list
        // measures all its rows.
        optionRv.setNestedScrollingEnabled(false);
        RecyclerView.ItemAnimator animator = optionRv.getItemAnimator();
        // The cast needs a SimpleItemAnimator, which the default animator is. Turning off change
        // animations stops cross-fades when a row rebinds.
        if (animator != null) {
            ((SimpleItemAnimator) animator).setSupportsChangeAnimations(false);
        }
        optionRv.setLayoutManager(new LinearLayoutManager(getContext()));
        // A fresh adapter is built on each bind and carries this row's content type. A recycled
        // row therefore never keeps the previous row's type or options.
        OptionOtherScoreAdapter optionAdapter = new OptionOtherScoreAdapter(item.getContentType());
        optionRv.setAdapter(optionAdapter);

        List<KpiContentOptionBean> dataList = item.getContentOptionList();
        optionAdapter.setList(dataList);
        // A null or empty option list hides both the separator and the list, so no divider is left
        // under the content text.
        if (CollectionUtils.isEmpty(dataList)) {
            separatorView.setVisibility(View.GONE);
            optionRv.setVisibility(View.GONE);
        } else {
            separatorView.setVisibility(View.VISIBLE);
            optionRv.setVisibility(View.VISIBLE);
        }

    }
}
