/*
 * Shows one loan product's details and lets a signed-in, real-name-verified user apply for it. The
 * id passed to start becomes the presenter's argument, and initView asks the presenter for the
 * detail. The presenter answers through onDetailSuccess or onDetailFailed. The apply button either
 * opens an external web page or asks the presenter for the user's subject reports. Those reports
 * come back in onApplyLoanSuccess, and the user picks one in a dialog before the apply page opens.
 */
package com.cylatix.wuyiti.apps.ui.loans.product

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.CollectionUtils
import com.blankj.utilcode.util.StringUtils
import com.cylatix.wuyiti.apps.R
import com.cylatix.wuyiti.apps.adapter.loans.LoadProductDescAdapter
import com.cylatix.wuyiti.apps.bean.loans.ProductBean
import com.cylatix.wuyiti.apps.bean.loans.ProductDetailBean
import com.cylatix.wuyiti.apps.databinding.ActivityProductDetailBinding
import com.cylatix.wuyiti.apps.dialog.ProductLoanApplyDialog
import com.cylatix.wuyiti.apps.ui.loans.LoansApplyActivity
import com.cylatix.wuyiti.apps.ui.loans.contract.presenter.ProductDetailPresenter
import com.cylatix.wuyiti.apps.ui.loans.contract.view.ProductDetailView
import com.cylatix.wuyiti.apps.utils.DataUtils
import com.cylatix.wuyiti.common.bean.report.SubjectReportApplyBean
import com.cylatix.wuyiti.common.bean.report.SubjectReportApplyItemBean
import com.cylatix.wuyiti.common.bean.user.person.PersonInfoBean
import com.cylatix.wuyiti.common.enums.subject.SubjectType
import com.cylatix.wuyiti.common.jump.PageCommonJumper
import com.cylatix.wuyiti.common.jump.PageUserJumper
import com.cylatix.wuyiti.common.services.IPersonLoginService
import com.cylatix.wuyiti.common.ui.ToolbarActivity
import com.cylatix.wuyiti.module.reporter.umeng.UmengEventReport

import core.colin.basic.utils.display.DisplayUtils
import core.colin.basic.utils.display.ResUtils

import org.weldera.common.dialog.CountDownTipsDialog
import org.weldera.common.dialog.TipNewDialog
import org.weldera.common.utils.ToastMaker

class ProductDetailActivity : ToolbarActivity<ActivityProductDetailBinding, ProductDetailPresenter>(),
    ProductDetailView, View.OnClickListener {

    private lateinit var infoAdapter: LoadProductDescAdapter

    override fun getPageName(): String {
        return "贷款产品详情页"
    }

    override fun getContentViewBinding() = ActivityProductDetailBinding.inflate(layoutInflater)
    override fun initPresenter(): ProductDetailPresenter {
        return ProductDetailPresenter(intent.getStringExtra("id"))
    }

    override fun initView() {
        super.initView()
        setTitle(intent.getStringExtra("name"))
        tBinding.infoRecyclerView.isNestedScrollingEnabled = false
        tBinding.infoRecyclerView.layoutManager = LinearLayoutManager(context)
        infoAdapter = LoadProductDescAdapter()
        tBinding.infoRecyclerView.adapter = infoAdapter
        tBinding.btnApplySure.setOnClickListener(this)
        // The query runs last so that infoAdapter, a lateinit field, is set before onDetailSuccess
        // calls infoAdapter.setList.
        mPresenter.queryLoanDetail()
    }

    override fun onDetailSuccess(bean: ProductDetailBean, personInfo: PersonInfoBean?) {
        tBinding.tvProductName.text = bean.productName
        DisplayUtils.setTextGradientTopToBottom(
            tBinding.tvProductName, Color.WHITE, Color.parseColor("#E3D2C4")
        )
        tBinding.tvProductTags.text = bean.feature
        tBinding.tvOrgName.text = ResUtils.getString(
            R.string.tips_org_service, DataUtils.specialShowOrgName(
                bean.orgId, bean.showOrgName()
            )
        )
        tBinding.tvLoanLimitMax.text = bean.showLoanLimitMax()
        tBinding.tvYearRate.text = bean.showRate()
        tBinding.tvLoanTerm.text = bean.showLoanTerm()
        tBinding.tvTotalCreditLine.text = bean.showTotalCreditLine()
        tBinding.tvGuaranteeMode.text = DataUtils.showGuaranteeMode(bean.guaranteeMode)
        tBinding.tvRepaymentMethod.text = bean.repaymentMethod
        infoAdapter.setList(bean.info)

        // The org's own number is shown by default. If the user's countyCode is non-blank, the
        // first serviceTelList entry whose regionCode equals it replaces that number. For example,
        // with countyCode "A" and entries for "B" and "A", the number from "A" is shown. A null
        // personInfo, a blank code or no matching entry keeps splitPhone.
        tBinding.tvOrgPhone.text = bean.splitPhone
        //如果存在特殊办理，直接改成特殊办理的号码
        if (!StringUtils.isTrimEmpty(personInfo?.countyCode) && CollectionUtils.isNotEmpty(bean.serviceTelList)) {
            val orgTelBean = bean.serviceTelList?.firstOrNull {
                personInfo?.countyCode == it.regionCode
            }
            if (orgTelBean != null) {
                tBinding.tvOrgPhone.text = orgTelBean.phone
            }
        }
    }

    override fun onDetailFailed(msg: String?) {
        // The dialog's only button closes the page, since there is no detail to show.
        TipNewDialog.with(this, false).singleYesBtn().message(msg).onYes { finish() }.show()
    }

    override fun onApplyLoanSuccess(bean: SubjectReportApplyBean?) {
        ProductLoanApplyDialog.with(this).setData(
            mPresenter.detailBean, bean?.subjectReportList
        ).onYes {
            // The Boolean from startLoanApply is handed back to the dialog's onYes callback.
            this.startLoanApply(it)
        }.show()
    }

    /**
     * Returns true only after the apply page has been started. It returns false when the subject
     * type is not supported or when the subject's data is incomplete.
     */
    private fun startLoanApply(item: SubjectReportApplyItemBean): Boolean {
        //只能支持农户的办理
        if (item.applySubjectType == "farmer" || "new_agriculture" == item.subjectType || "farmer" == item.subjectType) {
            if (item.isSubjectNotComplete()) {
                //数据不完整
                CountDownTipsDialog.with(this).message(
                    ResUtils.getString(
                        R.string.subject_not_complete, SubjectType.getSubjectTitle(item.subjectType)
                    )
                ).show()
                return false;
            } else {
                //符合申请条件
                LoansApplyActivity.start(this, item, ProductBean.toProduct(mPresenter.detailBean!!))
            }
        } else {
            ToastMaker.showLong(R.string.subject_type_no_support)
            return false
        }
        return true
    }

    override fun onApplyLoanFailed(msg: String?) {
        TipNewDialog.with(this, false).singleYesBtn().msgCenter(false).message(msg).show()
    }

    companion object {
        fun start(context: Context, id: String?, name: String?) {
            // The event is reported before the page opens, so a click is counted even if the page
            // later fails to load.
            UmengEventReport.onEvent("loan_product_detail_click", mutableMapOf(
                "productId" to id, "productName" to name
            ))
            context.startActivity(Intent(context, ProductDetailActivity::class.java).apply {
                // Both keys must match what initPresenter and initView read back.
                putExtra("id", id)
                putExtra("name", name)
            })
        }
    }

    override fun onClick(v: View) {
        if (v.id == R.id.btn_apply_sure) {
            // The checks run in order: login, then real-name verification. Each redirect returns
            // at once, so an apply never starts for a user who has not passed both.
            if (!ARouter.getInstance().navigation(IPersonLoginService::class.java).isLogined()) {
                PageUserJumper.personLogin(this)
                return
            } else if (!ARouter.getInstance().navigation(IPersonLoginService::class.java).isRealVerified()) {
                PageUserJumper.personRealAuth(this)
                return
            } else {
                val onlineApply = mPresenter.detailBean?.isOnlineApply
                UmengEventReport.onEvent(
                    "loan_apply_click",
                    mutableMapOf("productId" to mPresenter.detailBean?.id, "isOnlineApply" to onlineApply)
                )

                // Only an explicit false goes to the external URL. A null value, such as when the
                // detail has not loaded, falls through to the in-app apply query.
                if (onlineApply == false) {
                    PageCommonJumper.openWeb(context, null, null, mPresenter.detailBean?.extApplyUrl)
                } else {
                    mPresenter.queryApplyLoan()
                }
            }
        }
    }
}
