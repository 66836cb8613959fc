/*
 * Shows KPI items as a read-only preview list. Each row has a numbered title with a red asterisk
 * for required items, a description, the first picture, a remark entry, custom content, a nested
 * list of marks and a nested list of filled content. Title fallback and empty-text wording depend
 * on the KpiTypeBean passed to setTypeBean. setOnlyAnswer hides the content of unfilled items.
 * Both values are read on every bind, so they should be set before the list binds. Tapping the
 * remark area opens the remark dialog in preview mode.
 */
package com.cylatix.wuyiti.subject.v1.adapter.kpi.preview.item;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import cn.iwgang.simplifyspan.SimplifySpanBuild;
import cn.iwgang.simplifyspan.unit.SpecialTextUnit;

import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.luck.picture.lib.entity.LocalMedia;
import com.cylatix.wuyiti.common.enums.subject.KpiDimension;
import com.cylatix.wuyiti.common.utils.DataProcessExtKt;
import com.cylatix.wuyiti.subject.adapter.kpi2.audit.MarkInfoAdapter;
import com.cylatix.wuyiti.subject.v1.R;
import com.cylatix.wuyiti.subject.v1.adapter.kpi.preview.content.ContentPreviewMultiAdapter;
import com.cylatix.wuyiti.subject.v1.bean.KpiItemBean;
import com.cylatix.wuyiti.subject.v1.bean.KpiTypeBean;
import com.cylatix.wuyiti.subject.v1.dialog.KpiItemRemarkDialog;

import core.colin.basic.utils.display.ResUtils;

import java.util.List;

import org.weldera.common.glide.GlideHelper;

public class KpiItemPreviewAdapter extends BaseQuickAdapter<KpiItemBean, BaseViewHolder>
    implements OnItemChildClickListener {

    /**
     * May be null; convert then uses an empty type name and dimension and treats the type as
     * having no subitems.
     */
    private KpiTypeBean typeBean;
    private boolean onlyAnswer = false;

    public KpiItemPreviewAdapter(List<KpiItemBean> data) {
        super(R.layout.sub_v1_item_kpi_item, data);
        // Registering ll_remark is what makes taps on it reach onItemChildClick; this adapter is
        // its own listener.
        addChildClickViewIds(R.id.ll_remark);
        setOnItemChildClickListener(this);
    }

    @Override
    protected void convert(BaseViewHolder holder, KpiItemBean bean) {
        // 是否存在分项
        boolean hasSubitem = typeBean != null && typeBean.isHasSubitem();
        String typeName = typeBean == null ? "" : typeBean.getTypeName();
        // 负面信息收集单独处理
        String kpiDimensionType = typeBean == null ? "" : typeBean.getKpiDimensionType();
        boolean isNegativeInfoType = KpiDimension.negative_info.name().equals(kpiDimensionType);

        String itemName = bean.getKpiStem();
        // 第三级指标分项没有指标名称和内容，需要特殊处理
        if (StringUtils.isTrimEmpty(itemName) && !bean.isCustomType() && !hasSubitem) {
            itemName = typeName;
        }

        // indexOf scans the data list for the first element equal to bean, so numbering follows
        // list position; the third item shows "3、".
        int index = getData().indexOf(bean);
        SimplifySpanBuild build = new SimplifySpanBuild();
        build.append(new SpecialTextUnit((index + 1) + "、" + itemName));

        if (bean.isRequired()) {
            build.append(new SpecialTextUnit(" *").setTextColor(ResUtils.getColor(getContext(), R.color.color_accent_red)));
        }

        holder.setText(R.id.tv_item_name, build.build());

        // Label text from the kpi_desc string, then ": ", then the item's remark.
        String kpiDesc = getContext().getString(R.string.kpi_desc) + ": " + bean.getRemark();
        holder.setText(R.id.tv_remark_content, kpiDesc);


        // Only the first media entry's path is used. An empty or null list leaves picPath null and
        // hides the image.
        List<LocalMedia> list = DataProcessExtKt.toLocalMediaListByMediaType(bean.getPicUrl());
        String picPath = CollectionUtils.isEmpty(list) ? null : list.get(0).getPath();

        ImageView ivRemarkPic = holder.getView(R.id.iv_remark_pic);
        if (!StringUtils.isTrimEmpty(picPath)) {
            ivRemarkPic.setVisibility(View.VISIBLE);
            GlideHelper.with(getContext()).load(picPath).into(ivRemarkPic);
        } else {
            ivRemarkPic.setVisibility(View.GONE);
            // Clearing the drawable keeps a recycled row from showing a previous item's picture.
            ivRemarkPic.setImageDrawable(null);
        }

        boolean hasRemark = bean.hasRemark();
        // The remark area is hidden when there is no remark, which also leaves nothing to tap.
        holder.setGone(R.id.ll_remark, !hasRemark);

        if (bean.isCustomType()) {
            holder.setVisible(R.id.tv_item_custom_content, true);
            holder.setText(R.id.tv_item_custom_content, bean.getCustomContent());
        } else {
            // setGone removes the view from layout entirely rather than leaving blank space.
            holder.setGone(R.id.tv_item_custom_content, true);
        }

        // 显示标记信息
        RecyclerView markRecyclerView = holder.getView(R.id.mark_list);
        // The layout manager and mark adapter are rebuilt on every bind, so a recycled row never
        // keeps another item's marks. Change animations are turned off, so updates redraw without
        // a cross-fade.
        markRecyclerView.setNestedScrollingEnabled(false);
        markRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        RecyclerView.ItemAnimator itemAnimator = markRecyclerView.getItemAnimator();
        if (itemAnimator instanceof SimpleItemAnimator) {
            ((SimpleItemAnimator) itemAnimator).setSupportsChangeAnimations(false);
        }
        MarkInfoAdapter preInfoAdapter = new MarkInfoAdapter(false, bean.getMarkList());
        markRecyclerView.setAdapter(preInfoAdapter);
        // Marked items get a tinted title background. Items without marks keep a transparent
        // background and hide the mark list.
        if (CollectionUtils.isEmpty(bean.getMarkList())) {
            holder.setBackgroundColor(R.id.ll_item_name, ResUtils.getColor(getContext(), android.R.color.transparent));
            markRecyclerView.setVisibility(View.GONE);
        } else {
            holder.setBackgroundColor(R.id.ll_item_name, ResUtils.getColor(getContext(), R.color.audit_mark_bg));
            markRecyclerView.setVisibility(View.VISIBLE);
        }

        // 内容
        RecyclerView subRecyclerView = holder.getView(R.id.content_recycler_view);
        subRecyclerView.setNestedScrollingEnabled(false);
        subRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        RecyclerView.ItemAnimator subItemAnimator = subRecyclerView.getItemAnimator();
        if (subItemAnimator instanceof SimpleItemAnimator) {
            ((SimpleItemAnimator) subItemAnimator).setSupportsChangeAnimations(false);
        }
        ContentPreviewMultiAdapter contentMultiAdapter = new ContentPreviewMultiAdapter();
        contentMultiAdapter.setItemName(itemName);
        // Custom items get no empty view. Other items show placeholder text whose wording differs
        // for the negative-info dimension, with 20dp side and bottom padding.
        if (bean.isCustomType()) {
            contentMultiAdapter.removeEmptyView();
        } else {
            TextView textView = new TextView(getContext());
            textView.setText(isNegativeInfoType ? R.string.data_not_fill_content : R.string.data_not_fill_content_empty);
            textView.setTextSize(15);
            textView.setTextColor(ResUtils.getColor(getContext(), R.color.text_surface_light_plus));
            int padding = SizeUtils.dp2px(20);
            textView.setPadding(padding, 0, padding, padding);
            contentMultiAdapter.setEmptyView(textView);
        }
        subRecyclerView.setAdapter(contentMultiAdapter);
        boolean hasRecords = bean.isHasContentFilled();
        // With onlyAnswer on, unfilled items get an empty list, so only the placeholder shows;
        // custom items show nothing at all.
        if (onlyAnswer && !hasRecords) {
            // 只看答案时，未填写内容的指标不显示内容
            contentMultiAdapter.setList(null);
        } else {
            contentMultiAdapter.setList(bean.getContentList());
        }

    }

    @Override
    public void onItemChildClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        // The adapter passed in is this one, because it registered itself as the child click
        // listener.
        KpiItemBean itemBean = (KpiItemBean) adapter.getItem(position);
        if (view.getId() == R.id.ll_remark) {
            // Opens the remark dialog for the tapped item in preview mode.
            KpiItemRemarkDialog
                .with(getContext())
                .isPreview(true)
                .bean(itemBean)
                .show();
        }
    }

    public void setOnlyAnswer(boolean onlyAnswer) {
        this.onlyAnswer = onlyAnswer;
    }

    public void setTypeBean(KpiTypeBean typeBean) {
        this.typeBean = typeBean;
    }
}
