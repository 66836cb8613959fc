/*
 * Registers a tree row type that inflates the negative-info layout for nodes reporting the
 * KpiNegativeInfo view type. It binds no data from the node, so the row shows only what the layout
 * itself contains.
 */
package com.cylatix.wuyiti.subject.v1.adapter.kpi.collect;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.entity.node.BaseNode;
import com.chad.library.adapter.base.provider.BaseNodeProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.cylatix.wuyiti.subject.adapter.kpi2.base.ProviderType;
import com.cylatix.wuyiti.subject.v1.R;

public class NegativeInfoNodeProvider extends BaseNodeProvider {
    @Override
    public int getItemViewType() {
        // This must equal the item type the nodes report, since the node adapter routes each node
        // to the provider with the matching type.
        return ProviderType.KpiNegativeInfo.getType();
    }

    @Override
    public int getLayoutId() {
        return R.layout.sub_v1_item_kpi_node_negative_info;
    }

    @Override
    public void convert(@NonNull BaseViewHolder baseViewHolder, @NonNull BaseNode item) {

    }
}
