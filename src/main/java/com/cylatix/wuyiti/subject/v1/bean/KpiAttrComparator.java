/*
 * Orders attributes by ascending showOrder for display sorting.
 */
package com.cylatix.wuyiti.subject.v1.bean;

import java.util.Comparator;

/**
 * 指标属性项排序
 */
public class KpiAttrComparator implements Comparator<KpiAttrBean> {
    @Override
    public int compare(KpiAttrBean o1, KpiAttrBean o2) {
        // Equal orders, and any comparison involving null, return 0.
        if (o1 != null && o2 != null && o1.getShowOrder() < o2.getShowOrder()) {
            return -1;
        } else if (o1 != null && o2 != null && o1.getShowOrder() > o2.getShowOrder()) {
            return 1;
        }
        return 0;
    }
}
