/*
 * Drives a loan application screen: it loads the lending institutions (and, for some flows,
 * whether the subject is in the policy guarantee pool), lets the view pick an institution,
 * department, guarantee body and product, then builds and submits the application. queryInitData
 * must run first because it fills orgDeptAllList and the default selOrg that submitParam later
 * reads. The view writes its choices into the public selection fields, and the submitParam getter
 * turns those fields into one reused LoansApplySubmitParam. Each network call goes through
 * ConcatHttp with a RespCallback whose disposable is registered via addDisposable, and detachView
 * clears the cached lists and selections.
 */
package com.cylatix.wuyiti.apps.ui.loans.contract.presenter

import com.blankj.utilcode.util.CollectionUtils
import com.blankj.utilcode.util.StringUtils
import com.cylatix.wuyiti.apps.R
import com.cylatix.wuyiti.apps.bean.loans.ProductBean
import com.cylatix.wuyiti.apps.bean.lzg.AgrRelateProjectBean
import com.cylatix.wuyiti.apps.network.AppsModuleApi
import com.cylatix.wuyiti.apps.params.LoanFilterParam
import com.cylatix.wuyiti.apps.params.LoansApplySubmitParam
import com.cylatix.wuyiti.apps.ui.loans.contract.view.LoansApplyView
import com.cylatix.wuyiti.common.bean.common.OrgDeptBean
import com.cylatix.wuyiti.common.bean.common.RegionInfoBean
import com.cylatix.wuyiti.common.bean.entity.PageBean
import com.cylatix.wuyiti.common.bean.report.SubjectReportApplyItemBean
import com.cylatix.wuyiti.common.enums.FinancingType
import com.cylatix.wuyiti.common.enums.subject.RegionType
import com.cylatix.wuyiti.module.api.base.BaseResponse
import com.cylatix.wuyiti.module.api.callback.RespCallback
import com.cylatix.wuyiti.module.api.service.ConcatHttp
import com.cylatix.wuyiti.module.api.service.PersonComApi
import core.colin.basic.utils.display.ResUtils
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import org.weldera.common.base.presenter.BaseAbstractPresenter
import org.weldera.common.utils.ToastMaker

class LoansApplyPresenter(
    val subjectReport: SubjectReportApplyItemBean?,
    var selProduct: ProductBean?,
    var agrProject: AgrRelateProjectBean?
) : BaseAbstractPresenter<LoansApplyView>() {

    // 申请的银行机构对象
    var selOrg: OrgDeptBean? = null
    // 所有银行部门信息---包含所有子部门对象
    var orgDeptAllList: List<OrgDeptBean>? = null
        private set

    // 选择的银行部门列表
    var selOrgDeptList: List<OrgDeptBean>? = null
    var isFromProductDetail: Boolean = false// 是否来自产品详情
    var isLoanGuaranteePool: Boolean? = null// 该主体是否在政策担保池中
    var selGuarantee: OrgDeptBean? = null
    var selGuaranteeDeptList: List<OrgDeptBean>? = null
    /**
     * Cache for queryGuaranteeDeptTree; filled only on a successful load and cleared in
     * detachView.
     */
    private var guaranteeDeptAllList: List<OrgDeptBean>? = null
    /**
     * Reused by the submitParam getter so fields written onto it, such as subjectId in
     * submitApplyLoan, carry over between reads.
     */
    private var mSubmitParam: LoansApplySubmitParam? = null

    fun queryInitData() {
        // Computed from selProduct at load time, so a product chosen later does not change it.
        isFromProductDetail = selProduct != null
        if (subjectReport == null) {
            pageView?.onInitLoansDataFailed(ResUtils.getString(R.string.common_data_error))
            return
        }
        showLoadingDialog()
        // The first request asks for the "loan" department tree in the subject's county; its
        // result and, when needed, the pool check are merged into one map keyed by string.
        val flatMap = AppsModuleApi.getBnkDeptTree("loan", countyCode = subjectReport.subjectCountyCode).observeOn(Schedulers.io())
            .flatMap { resp ->
                val map = mutableMapOf<String, Any?>()
                map["orgDeptAllList"] = resp.data
                // 如果从产品详情过来, 就不需要去判断了
                if (selProduct != null) {
                    Observable.just(BaseResponse.success(map))
                } else {
                    AppsModuleApi.checkInPolicyLoanGuaranteePool(subjectReport.subjectSeq).map {
                        map["isLoanGuaranteePool"] = it.data
                        BaseResponse.success(map)
                    }
                }
            }
        ConcatHttp.execute(
            flatMap,
            object : RespCallback<Map<String, Any?>>() {
                override fun onSubscribe(d: Disposable) {
                    addDisposable(d)
                }

                override fun onDataSuccess(map: Map<String, Any?>?) {
                    dismissLoadingDialog()
                    isLoanGuaranteePool = map?.get("isLoanGuaranteePool") as Boolean?
                    orgDeptAllList = (map?.get("orgDeptAllList") as List<OrgDeptBean>?)?.toMutableList()
                    // 查找默认的选中机构对象
                    selOrg = selProduct?.run {
                        orgDeptAllList?.find {
                            it.isRoot ?: false && it.orgId == this.orgId
                        }
                    }
                    pageView?.onInitLoansDataSuccess()
                }

                override fun onFailure(errorMsg: String?) {
                    dismissLoadingDialog()
                    pageView?.onInitLoansDataFailed(errorMsg)
                }
            }
        )
    }

    /**
     * 获取担保机构树
     */
    fun queryGuaranteeDeptTree(callback: ((List<OrgDeptBean>?) -> Unit)) {
        // An empty cached list counts as not loaded, so the tree is requested again.
        if (CollectionUtils.isNotEmpty(guaranteeDeptAllList)) {
            callback(guaranteeDeptAllList)
            return
        }
        showLoadingDialog()
        ConcatHttp.execute(
            AppsModuleApi.getBnkDeptTree("guarantee", countyCode = subjectReport?.subjectCountyCode),
            object : RespCallback<List<OrgDeptBean>>() {
                override fun onSubscribe(d: Disposable) {
                    addDisposable(d)
                }

                override fun onDataSuccess(data: List<OrgDeptBean>?) {
                    dismissLoadingDialog()
                    // On failure only a toast is shown and the callback is never invoked, so
                    // callers must not wait on it.
                    guaranteeDeptAllList = data?.toMutableList()
                    callback.invoke(data)
                }

                override fun onFailure(errorMsg: String?) {
                    dismissLoadingDialog()
                    ToastMaker.showLong(errorMsg)
                }
            }
        )
    }

    /**
     * 获取机构下的所有上架贷款产品
     */
    fun queryProductList(orgId: String?) {
        // The filter uses the subject's type and county (parent set to the city code); only the
        // first page of at most 100 products is requested.
        val params = LoanFilterParam().apply {
            subjectReport?.run {
                this@apply.subjectType = this.subjectType
                this@apply.regionInfo = RegionInfoBean().apply {
                    id = this@run.subjectCountyCode
                    parentId = this@run.subjectCityCode
                    regionType = RegionType.county.type
                }
            }
            this.orgId = orgId
            pageNo = 1
            pageSize = 100
        }
        ConcatHttp.execute(
            AppsModuleApi.queryVisualLoanListByArea(params),
            object : RespCallback<PageBean<ProductBean>>() {
                override fun onSubscribe(d: Disposable) {
                    addDisposable(d)
                }

                override fun onDataSuccess(pageBean: PageBean<ProductBean>?) {
                    // No loading dialog is shown for this call, unlike the other requests.
                    pageView?.onLoanProductListView(pageBean?.records)
                }

                override fun onFailure(errorMsg: String?) {
                    pageView?.onLoanProductListFail(errorMsg)
                }
            }
        )
    }

    // 根据当前选择构建提交参数, 选定机构和产品时为定向申请
    val submitParam: LoansApplySubmitParam get() {
        // The instance is created once with unitNature "wl" and then reused; each read rewrites
        // the selection-dependent fields from the current choices.
        var param = mSubmitParam
        if (param == null) {
            param = LoansApplySubmitParam().apply {
                unitNature = "wl"
            }
        }
        this.mSubmitParam = param
        // Prefers the deepest selected guarantee department and falls back to the guarantee
        // institution itself.
        param.guaranteeOrgDeptId = selGuaranteeDeptList?.lastOrNull()?.id ?: selGuarantee?.id
        if(agrProject!=null){
            // Agricultural-project flow: the department falls back to the institution id. Example:
            // no bank chosen but a guarantee chosen gives a blank orgDeptId, a non-blank
            // guaranteeOrgDeptId and sourceType "orient_need"; with neither chosen it is
            // "unorient_need".
            param.orgDeptId = selOrgDeptList?.lastOrNull()?.id ?: selOrg?.id
            param.agrRelateProjectRefId = agrProject?.id
            param.financingType = FinancingType.AGRICULTURE_PROJECT_FINANCE.type
            if (StringUtils.isTrimEmpty(param.orgDeptId)) {
                if (StringUtils.isTrimEmpty(param.guaranteeOrgDeptId)) {
                    param.sourceType = "unorient_need"
                } else {
                    param.sourceType = "orient_need"
                }
            }else{
                param.sourceType = "orient_need"
            }
        }else{
            // Ordinary flow: the request is directed only when both orgId and productId are
            // non-blank. Example: an institution with no product gives isLoanDemand "true" and
            // "unorient_need". Here orgDeptId has no fallback to the institution, and fields
            // written only by the other branch are not cleared.
            param.applySubjectType = subjectReport?.applySubjectType
            param.orgId = selOrg?.orgId
            param.orgDeptId = selOrgDeptList?.lastOrNull()?.id
            param.productId = selProduct?.productId
            if (StringUtils.isTrimEmpty(param.orgId) || StringUtils.isTrimEmpty(param.productId)) {
                param.isLoanDemand = "true"
                param.sourceType = "unorient_need"
            } else {
                param.isLoanDemand = "false"
                param.sourceType = "orient_need"
            }
        }
        return param
    }

    fun submitApplyLoan(reportItem: SubjectReportApplyItemBean?) {
        // Reading the property rebuilds the selection fields before the report-specific ids are
        // added.
        val param = submitParam
        param.subjectId = reportItem?.subjectId
        param.baseReportId = reportItem?.selReportId
        val countyCode = reportItem?.subjectCountyCode
        // The endpoint depends on whether an agricultural project was given, matching the branch
        // used to build the parameters.
        val call = if(agrProject!=null){
            AppsModuleApi.submitFinanceMarketApplyLoan(param)
        }else{
            AppsModuleApi.submitApplyLoan(param)
        }
        showLoadingDialog()
        ConcatHttp.execute(
            call,
            object : RespCallback<String>() {
                override fun onSubscribe(d: Disposable) {
                    addDisposable(d)
                }

                override fun onDataSuccess(unused: String?) {
                    dismissLoadingDialog()
                    // The view receives the same parameter object that was sent, together with the
                    // county code of the report passed in.
                    pageView?.submitApplyLoanSuccess(param, countyCode)
                }

                override fun onFailure(errorMsg: String?) {
                    dismissLoadingDialog()
                    pageView?.submitApplyLoanFailed(errorMsg)
                }
            }
        )
    }

    /**
     * 查询机构是否授权
     */
    fun isAuthorizationOrg(orgId: String?, callback: ((Boolean?) -> Unit)) {
        // The callback runs only on success; a failure shows a toast instead.
        showLoadingDialog()
        ConcatHttp.execute(
            PersonComApi.isAuthorizationOrg(orgId),
            object : RespCallback<Boolean>() {
                override fun onSubscribe(d: Disposable) {
                    addDisposable(d)
                }

                override fun onDataSuccess(data: Boolean?) {
                    dismissLoadingDialog()
                    callback.invoke(data)
                }

                override fun onFailure(errorMsg: String?) {
                    dismissLoadingDialog()
                    ToastMaker.showLong(errorMsg)
                }
            }
        )
    }

    /**
     * Clears the selections, caches and the reused parameter so a later attach starts fresh.
     * subjectReport, agrProject and isFromProductDetail keep their values.
     */
    override fun detachView() {
        super.detachView()
        mSubmitParam = null
        selOrg = null
        selOrgDeptList = null
        orgDeptAllList = null
        selGuarantee = null
        selGuaranteeDeptList = null
        guaranteeDeptAllList = null
        selProduct = null
        isLoanGuaranteePool = null
    }

}
