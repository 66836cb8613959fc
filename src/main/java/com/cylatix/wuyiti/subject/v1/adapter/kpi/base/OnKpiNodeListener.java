/*
 * Node-update callback whose default body does nothing, so overriding it is optional.
 */
package com.cylatix.wuyiti.subject.v1.adapter.kpi.base;

public interface OnKpiNodeListener {

    default void onNodeUpdate(boolean viewResume) {

    }
}
