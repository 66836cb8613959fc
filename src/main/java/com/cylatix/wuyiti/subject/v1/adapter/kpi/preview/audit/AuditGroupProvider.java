/*
 * Binds expandable group header rows for two node kinds, statistics beans and member-group beans,
 * and blanks the row for any other node. A full bind sets the name, the marked-item badge and the
 * arrow without animation. A click asks the adapter to expand or collapse the node with
 * EXPAND_COLLAPSE_PAYLOAD. That payload reaches the payload bind, which only animates the arrow.
 * setArrowSpin reads the expanded state and children of either bean type and also decides whether
 * the empty-group hint shows.
 */
package com.cylatix.wuyiti.subject.v1.adapter.kpi.preview.audit;

import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.core.view.ViewCompat;

import com.blankj.utilcode.util.CollectionUtils;
import com.chad.library.adapter.base.entity.node.BaseNode;
import com.chad.library.adapter.base.provider.BaseNodeProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.cylatix.wuyiti.common.bean.subject.KpiMemberGroupBean;
import com.cylatix.wuyiti.subject.adapter.kpi2.base.ProviderType;
import com.cylatix.wuyiti.subject.v1.R;
import com.cylatix.wuyiti.subject.v1.bean.KpiStatisticsBean;

import java.util.List;

public class AuditGroupProvider extends BaseNodeProvider {

    /**
     * Payload tag shared by onClick and the payload bind; any other payload value is ignored
     * there.
     */
    private static final int EXPAND_COLLAPSE_PAYLOAD = 110;

    @Override
    public int getItemViewType() {
        return ProviderType.AuditGroup.getType();
    }

    @Override
    public int getLayoutId() {
        return R.layout.sub_v1_item_kpi_group_view;
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, BaseNode item) {
        if (item instanceof KpiStatisticsBean) {
            KpiStatisticsBean statisticsBean = (KpiStatisticsBean) item;
            helper.setText(R.id.tv_group_name, statisticsBean.getDimensionName());
            // 添加标记小红点
            if (statisticsBean.getMarkItemNum() > 0) {
                helper.setText(R.id.mark_dot, String.valueOf(statisticsBean.getMarkItemNum()));
                helper.setVisible(R.id.mark_dot, true);
            } else {
                helper.setVisible(R.id.mark_dot, false);
            }
        } else if (item instanceof KpiMemberGroupBean) {
            KpiMemberGroupBean memberGroupBean = (KpiMemberGroupBean) item;
            helper.setText(R.id.tv_group_name, memberGroupBean.getGroupName());
            helper.setVisible(R.id.mark_dot, false);
        } else {
            helper.setText(R.id.tv_group_name, "");
            helper.setVisible(R.id.mark_dot, false);
        }

        setArrowSpin(helper, item, false);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, BaseNode item, @NonNull List<?> payloads) {
        for (Object payload : payloads) {
            // Each payload in the list that matches re-runs the arrow animation. A list with no
            // matching payload leaves the row unchanged, because this override does not fall back
            // to the full bind.
            if (payload instanceof Integer && (int) payload == EXPAND_COLLAPSE_PAYLOAD) {
                // 增量刷新，使用动画变化箭头
                setArrowSpin(helper, item, true);
            }
        }
    }

    private void setArrowSpin(BaseViewHolder helper, BaseNode data, boolean isAnimate) {
        // Defaults apply to unknown node types: they are treated as expanded with no children, so
        // the empty hint shows and the arrow sits at 0°.
        boolean isExpanded = true;
        boolean hasChildren = false;
        if (data instanceof KpiStatisticsBean) {
            KpiStatisticsBean flexNode = (KpiStatisticsBean) data;
            isExpanded = flexNode.isExpanded();
            hasChildren = CollectionUtils.isNotEmpty(flexNode.getChildren());
        } else if (data instanceof KpiMemberGroupBean) {
            KpiMemberGroupBean flexNode = (KpiMemberGroupBean) data;
            isExpanded = flexNode.isExpanded();
            hasChildren = CollectionUtils.isNotEmpty(flexNode.getChildren());
        }
        ImageView imageView = (ImageView) helper.getView(R.id.iv_arrow);
        View emptyView = helper.getView(R.id.empty_group_tips);
        // 只有分组下没有小组成员时才显示空白分组提示文字
        if (hasChildren || !isExpanded) {
            emptyView.setVisibility(View.GONE);
        } else {
            emptyView.setVisibility(View.VISIBLE);
        }
        // An expanded group points the arrow at 0° and a collapsed one at 180°. The animated path
        // reaches the same angles over 200 ms with deceleration.
        if (isExpanded) {
            if (isAnimate) {
                ViewCompat.animate(imageView).setDuration(200).setInterpolator(new DecelerateInterpolator()).rotation(0f).start();
            } else {
                imageView.setRotation(0f);
            }
        } else {
            if (isAnimate) {
                ViewCompat.animate(imageView).setDuration(200).setInterpolator(new DecelerateInterpolator()).rotation(180f).start();
            } else {
                imageView.setRotation(180f);
            }
        }
    }

    @Override
    public void onClick(@NonNull BaseViewHolder helper, @NonNull View view, BaseNode data, int position) {
        // Arguments: animate, notify, and pass the payload so the header row is re-bound through
        // the payload path rather than fully.
        getAdapter().expandOrCollapse(position, true, true, EXPAND_COLLAPSE_PAYLOAD);
    }


}
