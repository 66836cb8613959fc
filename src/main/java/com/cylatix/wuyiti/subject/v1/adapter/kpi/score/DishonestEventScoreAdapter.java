/*
 * Builds one multi-line text block for each event record and puts it in a single text view; this
 * adapter serves as the nested list of ContentNegativeScoreProvider. The block opens with identity
 * lines chosen by subject type. The shared fields follow in a fixed order, each written as a
 * label, its value and a newline, except the last one.
 */
package com.cylatix.wuyiti.subject.v1.adapter.kpi.score;

import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.cylatix.wuyiti.common.bean.report.DishonestEventBean;
import com.cylatix.wuyiti.common.enums.subject.SubjectType;
import com.cylatix.wuyiti.subject.v1.R;

import core.colin.basic.utils.MathUtils;
import core.colin.basic.utils.time.DateTimeUtils;

import java.util.List;

public class DishonestEventScoreAdapter extends BaseQuickAdapter<DishonestEventBean, BaseViewHolder> {

    public DishonestEventScoreAdapter(List<DishonestEventBean> data) {
        super(R.layout.sub_v1_item_kpi_dishonest_event_score, data);
    }


    @Override
    protected void convert(BaseViewHolder baseViewHolder, DishonestEventBean item) {
        StringBuffer infoSb = new StringBuffer();
        // The subject type is matched by enum name. new_agriculture adds one identity line, farmer
        // adds two, and any other or null type adds none, so the block then starts at the
        // document-number line.
        if (SubjectType.new_agriculture.name().equals(item.getSubjectType())) {
            infoSb.append("社会统一信用代码: ").append(MathUtils.formatCharPlaceholder(item.getSocialCreditCode())).append("\n");
        } else if (SubjectType.farmer.name().equals(item.getSubjectType())) {
            infoSb.append("姓名: ").append(MathUtils.formatCharPlaceholder(item.getName())).append("\n");
            infoSb.append("身份证号码: ").append(MathUtils.formatCharPlaceholder(item.getIdCard())).append("\n");
        }
        // Each text field goes through the placeholder formatter before it is appended, while the
        // date fields go through the date formatter with the pattern yyyy-MM-dd.
        infoSb.append("行政处罚决定文书号: ").append(MathUtils.formatCharPlaceholder(item.getDocNo())).append("\n");
        infoSb.append("违法行为类型: ").append(MathUtils.formatCharPlaceholder(item.getIllegalType())).append("\n");
        infoSb.append("处罚决定日期: ").append(DateTimeUtils.formatYMdHmsTime(item.getDecisionDate(), "yyyy-MM-dd")).append("\n");

        // A null, empty or whitespace-only end date is shown as the fixed long-term label instead
        // of being sent to the date formatter.
        if (StringUtils.isTrimEmpty(item.getEffectiveEndDate())) {
            infoSb.append("处罚有效期: ").append("长期有效").append("\n");
        } else {
            infoSb.append("处罚有效期: ").append(DateTimeUtils.formatYMdHmsTime(item.getEffectiveEndDate(), "yyyy-MM-dd")).append("\n");
        }

        infoSb.append("处罚依据: ").append(MathUtils.formatCharPlaceholder(item.getPunishmentInstitution())).append("\n");
        infoSb.append("处罚类别: ").append(MathUtils.formatCharPlaceholder(item.getPunishmentCategory())).append("\n");
        // Only the exact string "0" gives the first status label. Any other value, null included,
        // gives the second.
        String statusStr = "0".equals(item.getPunishmentStatus()) ? "执行中" : "已过期";
        infoSb.append("处理状态: ").append(statusStr).append("\n");
        infoSb.append("处罚内容: ").append(MathUtils.formatCharPlaceholder(item.getPunishmentContent())).append("\n");
        // The last field gets no trailing newline, so the text view does not end with a blank
        // line.
        infoSb.append("违法事实: ").append(MathUtils.formatCharPlaceholder(item.getIllegalFacts()));

        // The whole block is set in one call, so the layout needs only a single text view for each
        // record.
        baseViewHolder.setText(R.id.tv_info, infoSb.toString());
    }
}
