/*
 * Callbacks a KPI editing view receives for saving, listing and other KPI results. Every method
 * has an empty default body, so implementers override only what they use.
 */
package com.cylatix.wuyiti.subject.v1.contract.view.archives

import com.cylatix.wuyiti.subject.v1.bean.KpiTypeBean
import org.weldera.common.base.view.IBaseView

interface KpiEditView : IBaseView {

    fun onSubjectKpiSaveSuccess(refresh: Boolean) {}

    fun onSubjectKpiSaveFailed(refresh: Boolean, errorMsg: String?) {}

    /**
     * showOnlyMarkView is passed through to the view alongside the loaded list, which may be null.
     */
    fun onSubjectKpiListSuccess(showOnlyMarkView: Boolean, list: MutableList<KpiTypeBean>?) {}

    fun onSubjectKpiListFailed(errorMsg: String?) {}

    fun onSubjectKpiOtherSuccess(bean: KpiTypeBean?) {}

    fun onSubjectKpiOtherFailed(errorMsg: String?) {}
}
