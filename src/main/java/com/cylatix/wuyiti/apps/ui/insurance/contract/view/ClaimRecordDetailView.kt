/*
 * Callbacks for a claim record screen. Loading the claim detail may deliver a null bean, and
 * withdrawing the claim reports success or an error message.
 */
package com.cylatix.wuyiti.apps.ui.insurance.contract.view

import com.cylatix.wuyiti.apps.bean.insurance.ClaimDetailBean

import org.weldera.common.base.view.IBaseView

interface ClaimRecordDetailView : IBaseView {
    fun onClaimDetailSuccess(bean: ClaimDetailBean?)

    fun onClaimDetailFailed(errorMsg: String?)

    fun onWithDrawSuccess()
    fun onWithDrawFailed(errorMsg: String?)
}
