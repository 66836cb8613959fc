/*
 * Binds each item, a group of attributes, into a card that lists its attributes as rows. In
 * object-array mode, which is fixed at construction, the card gets a padded, bordered box and a
 * title made of kpiStem plus the group's 1-based position. Otherwise the title is gone and padding
 * and background are cleared. Every bind rebuilds the row container, sending media attributes to
 * createAttachView and other known types to createTextView. setKpiStem affects only rows bound
 * after the call.
 */
package com.cylatix.wuyiti.subject.v1.adapter.kpi.score;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.cylatix.wuyiti.common.enums.subject.KpiAttrType;
import com.cylatix.wuyiti.common.utils.DataProcessExtKt;
import com.cylatix.wuyiti.common.view.attach.AttachRecyclerView;
import com.cylatix.wuyiti.subject.v1.R;
import com.cylatix.wuyiti.subject.v1.bean.KpiAttrBean;

import core.colin.basic.utils.MathUtils;
import core.colin.basic.utils.display.ResUtils;

import java.util.List;

public class OptionObjGapArrScoreAdapter extends BaseQuickAdapter<List<KpiAttrBean>, BaseViewHolder> {
    private final boolean isObjectArr;
    /**
     * Title prefix, read at bind time; a null, blank or whitespace stem gives titles that are just
     * the number.
     */
    private String kpiStem = "";

    public OptionObjGapArrScoreAdapter(boolean isObjectArr) {
        super(R.layout.sub_v1_item_kpi_option_obj_gap_score);
        this.isObjectArr = isObjectArr;
    }

    @Override
    protected void convert(BaseViewHolder holder, List<KpiAttrBean> item) {
        LinearLayout layoutOption = holder.getView(R.id.layout_option);
        if (isObjectArr) {
            // indexOf finds the first group equal by List.equals, and 1 is added, so stem "Room"
            // at index 2 gives "Room3".
            int index = getData().indexOf(item);
            //对象数组表头
            String objStem = StringUtils.isTrimEmpty(kpiStem) ? "" : kpiStem;
            holder.setText(R.id.tv_obj_title, objStem + (index + 1));

            holder.setVisible(R.id.tv_obj_title, true);
            int padding = SizeUtils.dp2px(10);
            layoutOption.setPadding(padding, padding, padding, padding);
            layoutOption.setBackgroundResource(R.drawable.custom_option_edit_text_normal);
        } else {
            holder.setGone(R.id.tv_obj_title, true);
            layoutOption.setPadding(0, 0, 0, 0);
            layoutOption.setBackground(null);
        }
        //属性项
        LinearLayout layoutAttrs = holder.getView(R.id.layout_attr_list);
        // Holders are recycled, so the previous group's rows must be removed first or they would
        // pile up.
        layoutAttrs.removeAllViews();
        // A null or empty group leaves no rows; in object-array mode its title and box still show.
        if (CollectionUtils.isEmpty(item)) {
            return;
        }
        item.stream().forEach(attr -> {
            // Null entries and types KpiAttrType does not recognise are skipped with no
            // placeholder row.
            if (attr == null) {
                return;
            }
            if (!KpiAttrType.isExist(attr.getAttrType())) {
                return;
            }
            if (KpiAttrType.media.getType().equals(attr.getAttrType())) {
                // -1 and -2 are MATCH_PARENT and WRAP_CONTENT: full width, own height, with 2dp
                // above and below.
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(-1, -2);
                params.topMargin = SizeUtils.dp2px(2);
                params.bottomMargin = SizeUtils.dp2px(2);
                layoutAttrs.addView(createAttachView(attr), params);
            } else {
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(-1, -2);
                params.topMargin = SizeUtils.dp2px(2);
                params.bottomMargin = SizeUtils.dp2px(2);
                layoutAttrs.addView(createTextView(attr), params);
            }
        });
    }

    /**
     * Builds a 12sp line of description, optional unit and value: "Area" with unit "m2" gives
     * "Area(m2): " followed by the value description after MathUtils.formatCharPlaceholder.
     */
    private View createTextView(KpiAttrBean kpiAttrBean) {
        //属性标题
        TextView textView = new TextView(getContext());
        textView.setTextColor(ResUtils.getColor(getContext(), R.color.text_surface_light));
        textView.setTextSize(12);

        String textContact = kpiAttrBean.getAttrDesc() + kpiAttrBean.getAttrUnitInfo() + ": " + MathUtils.formatCharPlaceholder(kpiAttrBean.getAttrValueDescInfoOut());
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(-1, -2);
        params.topMargin = SizeUtils.dp2px(2);
        params.bottomMargin = SizeUtils.dp2px(2);
        textView.setLayoutParams(params);
        textView.setText(textContact);

        return textView;
    }

    /**
     * Places the description label and a preview-mode AttachRecyclerView side by side, with a 4dp
     * top margin on the list. The list is built from the raw attrValue by
     * toLocalMediaListByMediaType.
     */
    private View createAttachView(KpiAttrBean kpiAttrBean) {
        LinearLayout mediaAttachLayout = new LinearLayout(getContext());
        mediaAttachLayout.setOrientation(LinearLayout.HORIZONTAL);
        TextView textView2 = new TextView(getContext());
        textView2.setTextColor(ResUtils.getColor(getContext(), R.color.text_surface_light));
        textView2.setTextSize(12);
        textView2.setText(kpiAttrBean.getAttrDesc() + ": ");
        textView2.setLayoutParams(new LinearLayout.LayoutParams(-2, -2));
        mediaAttachLayout.addView(textView2);
        AttachRecyclerView attachRecyclerView = new AttachRecyclerView(getContext());
        attachRecyclerView.setPreview(true);
        attachRecyclerView.setList(DataProcessExtKt.toLocalMediaListByMediaType(kpiAttrBean.getAttrValue()));
        LinearLayout.LayoutParams params2 = new LinearLayout.LayoutParams(-2, -2);
        params2.topMargin = SizeUtils.dp2px(4);
        attachRecyclerView.setLayoutParams(params2);
        mediaAttachLayout.addView(attachRecyclerView);
        return mediaAttachLayout;
    }

    public void setKpiStem(String kpiStem) {
        this.kpiStem = kpiStem;
    }
}
