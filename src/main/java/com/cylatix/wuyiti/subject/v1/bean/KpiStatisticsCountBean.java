/*
 * Summarises statistics for one template: stored total and completed counts plus a list of
 * per-dimension statistics. getCalcTotalNum and getCalcCompletedNum recompute those counts by
 * summing the dimensions. Both skip any dimension whose key equals the name of the negative_info
 * or other constant.
 */
package com.cylatix.wuyiti.subject.v1.bean;

import com.blankj.utilcode.util.CollectionUtils;
import com.cylatix.wuyiti.common.enums.subject.KpiDimension;

import java.util.List;

/**
 * 专题检查概况统计业务实体
 **/
public class KpiStatisticsCountBean {
    private String templId;
    /**
     * 完成总数量
     */
    private int completedNum;
    /**
     * 条目总数量
     */
    private int totalNum;

    private List<KpiStatisticsBean> dimensionList;

    public KpiStatisticsCountBean() {
    }

    /**
     * 获取合计的条目总数量
     */
    public int getCalcTotalNum() {
        // A null or empty list gives 0. For example, dimensions with totals 10 and 5 plus a
        // negative_info dimension with 3 give 15. A dimension with a null key is counted, because
        // comparing a constant name with null is false.
        if (CollectionUtils.isEmpty(dimensionList)) {
            return 0;
        }
        return dimensionList.stream().filter(bean -> !KpiDimension.negative_info.name().equals(bean.getDimension()) &&
                !KpiDimension.other.name().equals(bean.getDimension())).mapToInt(KpiStatisticsBean::getTotalNum).sum();
    }

    /**
     * 获取完成的数量
     */
    public int getCalcCompletedNum() {
        // Uses the same filter as getCalcTotalNum, so both sums always cover the same dimensions.
        if (CollectionUtils.isEmpty(dimensionList)) {
            return 0;
        }

        return dimensionList.stream().filter(bean -> !KpiDimension.negative_info.name().equals(bean.getDimension()) &&
                !KpiDimension.other.name().equals(bean.getDimension())).mapToInt(KpiStatisticsBean::getCompletedNum).sum();
    }

    public String getTemplId() {
        return templId;
    }

    /**
     * Returns the stored value as received; setting it does not keep it in step with
     * getCalcCompletedNum.
     */
    public int getCompletedNum() {
        return completedNum;
    }

    public List<KpiStatisticsBean> getDimensionList() {
        return dimensionList;
    }

    public int getTotalNum() {
        return totalNum;
    }

    public void setCompletedNum(int completedNum) {
        this.completedNum = completedNum;
    }

    public void setDimensionList(List<KpiStatisticsBean> dimensionList) {
        this.dimensionList = dimensionList;
    }

    public void setTemplId(String templId) {
        this.templId = templId;
    }

    public void setTotalNum(int totalNum) {
        this.totalNum = totalNum;
    }
}
