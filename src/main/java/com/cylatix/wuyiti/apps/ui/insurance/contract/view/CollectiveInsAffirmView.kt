/*
 * Callbacks for confirming a collective insurance application. A successful load delivers a
 * non-null CollectiveInsuranceBean and CollectiveInsurancePersonBean together. Updating the cover
 * info reports success or an error message.
 */
package com.cylatix.wuyiti.apps.ui.insurance.contract.view

import com.cylatix.wuyiti.apps.bean.insurance.CollectiveInsuranceBean
import com.cylatix.wuyiti.apps.bean.insurance.CollectiveInsurancePersonBean

import org.weldera.common.base.view.IBaseView

interface CollectiveInsAffirmView : IBaseView {
    fun onGroupInsApplyInfoSuccess(
        insuranceBean: CollectiveInsuranceBean,
        personBean: CollectiveInsurancePersonBean
    )

    fun onGroupInsApplyInfoFailed(errorMsg: String?)

    fun onUpdateInsCoverInfoSuccess()
    fun onUpdateInsCoverInfoFailed(errorMsg: String?)
}
