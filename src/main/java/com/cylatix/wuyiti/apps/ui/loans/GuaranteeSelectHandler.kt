/*
 * Handles the pick of a guarantee organization. It stores the chosen dept as selGuarantee on the
 * activity's presenter, clears selGuaranteeDeptList, and then calls showOrgProductView. The casts
 * require mPresenter to be a LoansApplyPresenter.
 */
package com.cylatix.wuyiti.apps.ui.loans

import com.cylatix.wuyiti.apps.ui.loans.contract.presenter.LoansApplyPresenter
import com.cylatix.wuyiti.common.bean.common.OrgDeptBean

/**
 * 选择担保机构的回调处理
 */
internal class GuaranteeSelectHandler(private val activity: LoansApplyActivity) : (OrgDeptBean, Int) -> Unit {

    override fun invoke(dept: OrgDeptBean, position: Int) {
        (activity.mPresenter as LoansApplyPresenter)
            .selGuarantee = dept

        (activity.mPresenter as LoansApplyPresenter)
            .selGuaranteeDeptList = null

        activity.showOrgProductView()
    }

}
