/*
 * Lets the user search for the credit evaluation report of one subject, with the form set up by
 * the "subjectType" intent extra. initView checks that type against the cadre-supported list, then
 * shows either name and card or code fields, or an area picker whose value comes from
 * selectRegionList. onDropDownClick opens an area dialog that replaces selectRegionList, and
 * onClick reads that list or the text fields, validates them into a SubjectSearchParam and passes
 * it to queryEvaReport. queryEvaReport sends the request and either opens ReportListActivity with
 * the single result or shows a dialog when the result is empty or the call fails.
 */
package com.cylatix.wuyiti.subject.ui.report.cadre

import android.graphics.Typeface
import android.text.SpannableStringBuilder
import android.view.View

import cn.iwgang.simplifyspan.SimplifySpanBuild
import cn.iwgang.simplifyspan.unit.SpecialTextUnit

import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.CollectionUtils
import com.blankj.utilcode.util.StringUtils
import com.cylatix.wuyiti.common.bean.common.RegionInfoBean
import com.cylatix.wuyiti.common.bean.params.AreaConfig
import com.cylatix.wuyiti.common.bean.params.SubjectSearchParam
import com.cylatix.wuyiti.common.bean.report.SubjectReportBean
import com.cylatix.wuyiti.common.enums.subject.RegionType
import com.cylatix.wuyiti.common.enums.subject.SubjectType
import com.cylatix.wuyiti.common.router.RouterActivityPath
import com.cylatix.wuyiti.common.services.IAppConfigService
import com.cylatix.wuyiti.common.services.ICadreLoginService
import com.cylatix.wuyiti.common.ui.ToolbarActivity
import com.cylatix.wuyiti.common.ui.dialog.DialogUtils
import com.cylatix.wuyiti.common.view.filter.FilterDropDownView
import com.cylatix.wuyiti.module.api.callback.RespCallback
import com.cylatix.wuyiti.module.api.service.ConcatHttp
import com.cylatix.wuyiti.subject.R
import com.cylatix.wuyiti.subject.databinding.ActivitySubjectSearchBinding
import com.cylatix.wuyiti.subject.network.SubjectApi
import com.cylatix.wuyiti.subject.ui.report.ReportListActivity

import core.colin.basic.utils.KeyboardUtils
import core.colin.basic.utils.display.ResUtils
import core.colin.basic.utils.regex.IdCardUtil

import io.reactivex.disposables.Disposable

import org.weldera.common.base.presenter.IBasePresenter
import org.weldera.common.dialog.TipNewDialog
import org.weldera.common.utils.ToastMaker

/**
 * Opened through ARouter under this path. The caller must supply the "subjectType" string extra,
 * or initView rejects the page.
 */
@Route(path = RouterActivityPath.Subject.CADRE_REPORT_SEARCH)
class CadreReportSearchActivity :
    ToolbarActivity<ActivitySubjectSearchBinding, IBasePresenter<*>?>(),
    View.OnClickListener, FilterDropDownView.FilterDropDownViewListener {

    /**
     * Raw type string from the intent. initView, onDropDownClick and onClick all compare it
     * against the literals "farmer", "new_agriculture", "village", "enterprise" and "township".
     */
    private var subjectType: String? = null
    /**
     * Selected region chain, null until filled. For village or township in the non-person app it
     * is prefilled from the cadre login service, and any pick in the area dialog replaces it. Both
     * the shown area value and the searched name are derived from it.
     */
    private var selectRegionList: List<RegionInfoBean>? = null

    override fun getContentViewBinding(): ActivitySubjectSearchBinding {
        return ActivitySubjectSearchBinding.inflate(layoutInflater)
    }

    override fun getPageName(): String {
        return "信用报告搜索页"
    }

    override fun initView() {
        super.initView()
        subjectType = intent.getStringExtra("subjectType")
        // An unsupported or missing type shows a dialog that finishes the page on confirm. The
        // early return skips all field setup and listener binding, so btnOk never responds in that
        // state.
        if (!SubjectType.getCadreAllSupportList()
                .contains(SubjectType.getSubjectType(subjectType))
        ) {
            TipNewDialog.with(activity, false)
                .singleYesBtn()
                .message(R.string.subject_type_no_support)
                .onYes {
                    finish()
                }
                .show()
            return
        }
        // Farmer searches need the owner's name and ID card, so the area picker is hidden.
        if ("farmer" == subjectType) {
            tBinding.layoutHeaderTips.headTipsView
                .setHeadTips(
                    R.string.search_report_notice,
                    R.string.search_report_notice_tips
                )
            tBinding.nameView.visibility = View.VISIBLE
            tBinding.cardView.visibility = View.VISIBLE
            tBinding.areaView.visibility = View.GONE
            tBinding.nameView.setHint(R.string.please_input_owner_real_name)
            tBinding.nameView.setTitle(R.string.owner_name)
            tBinding.cardView.setHint(R.string.please_input_owner_card)
            tBinding.cardView.setTitle(R.string.owner_id_card)
        } else if ("new_agriculture" == subjectType) {
            tBinding.layoutHeaderTips.headTipsView
                .setHeadTips(
                    R.string.search_report_notice,
                    R.string.search_report_newagr_notice_tips
                )
            tBinding.nameView.visibility = View.VISIBLE
            tBinding.cardView.visibility = View.VISIBLE
            tBinding.areaView.visibility = View.GONE
            tBinding.nameView.setHint(R.string.please_input_company_name)
            tBinding.nameView.setTitle(R.string.company_name)
            tBinding.cardView.setHint(R.string.please_input_social_code)
            tBinding.cardView.setTitle(R.string.social_code)
        } else if ("village" == subjectType) {
            tBinding.layoutHeaderTips.headTipsView.setHeadTips(
                R.string.search_report_notice,
                R.string.search_report_village_notice_tips_person
            )
            tBinding.nameView.visibility = View.GONE
            tBinding.cardView.visibility = View.GONE
            tBinding.areaView.visibility = View.VISIBLE
            tBinding.areaView.setHint(R.string.please_select_village_name)
            tBinding.areaView.setTitle(R.string.village_name)

            //初始化地区
            if (!ARouter.getInstance().navigation(IAppConfigService::class.java).isPersonApp) {
                selectRegionList = ARouter.getInstance().navigation(
                    ICadreLoginService::class.java
                ).regionInfoList
            }
            tBinding.areaView.setValue(
                RegionInfoBean.getVillageName(
                    selectRegionList
                )
            )
        } else if ("enterprise" == subjectType) {
            tBinding.layoutHeaderTips.headTipsView.setHeadTips(
                R.string.search_subject_notice,
                R.string.search_subject_enterprise_notice_tips
            )
            tBinding.nameView.visibility = View.VISIBLE
            tBinding.cardView.visibility = View.VISIBLE
            tBinding.areaView.visibility = View.GONE
            tBinding.nameView.setHint(R.string.please_input_enterprise_name)
            tBinding.nameView.setTitle(R.string.enterprise_name)
            tBinding.cardView.setHint(R.string.please_input_social_code)
            tBinding.cardView.setTitle(R.string.social_code)
        } else if ("township" == subjectType) {
            tBinding.layoutHeaderTips.headTipsView.setHeadTips(
                R.string.search_report_notice,
                R.string.search_report_township_notice_tips_person
            )
            tBinding.nameView.visibility = View.GONE
            tBinding.cardView.visibility = View.GONE
            tBinding.areaView.visibility = View.VISIBLE
            tBinding.areaView.setHint(R.string.please_select_township_name)
            tBinding.areaView.setTitle(R.string.township_name)

            //初始化地区
            if (!ARouter.getInstance().navigation(IAppConfigService::class.java).isPersonApp) {
                selectRegionList = ARouter.getInstance().navigation(
                    ICadreLoginService::class.java
                ).regionInfoList
            }
            tBinding.areaView.setValue(
                RegionInfoBean.getTownName(
                    selectRegionList
                )
            )
        }
        // Runs for every type, including types where the view is hidden, so both titles always end
        // with the red required marker.
        tBinding.cardView.setTitle(getMustFilled(tBinding.cardView.getTitle()))
        tBinding.areaView.setTitle(getMustFilled(tBinding.areaView.getTitle()))
        tBinding.areaView.setOnFilterDropDownViewListener(this)
        tBinding.btnOk.setOnClickListener(this)
    }

    /**
     * Keeps the title in the surface text colour and appends a bold red " *". For example, a title
     * "Village name" becomes "Village name *" with only the star in red.
     */
    private fun getMustFilled(title: String?): SpannableStringBuilder {
        return SimplifySpanBuild()
            .append(
                SpecialTextUnit(title)
                    .setTextColor(ResUtils.getColor(context, R.color.text_surface))
            )
            .append(
                SpecialTextUnit(" *")
                    .setTextColor(ResUtils.getColor(context, R.color.color_accent_red))
                    .setTextStyle(Typeface.BOLD)
            )
            .build()
    }

    /**
     * No presenter is used; queryEvaReport issues its request directly.
     */
    override fun initPresenter(): IBasePresenter<*>? {
        return null
    }

    /**
     * The dialog opens at the last area code of the current selection. For village and township it
     * forces selection down to that region level, while other types may stop at any level.
     */
    override fun onDropDownClick(dropDownView: View) {
        val config = AreaConfig()
        config.mustLastSelect = false
        config.areaCode = RegionInfoBean.getLastAreaCode(selectRegionList)
        if ("village" == subjectType) {
            config.mustLastSelect = true
            config.limitRegionType = RegionType.village.type
        } else if ("township" == subjectType) {
            config.mustLastSelect = true
            config.limitRegionType = RegionType.town.type
        }
        // The chosen list replaces the whole previous selection, and the field shows its formatted
        // text.
        DialogUtils.showAreaDialog(this, config) { dataList: List<RegionInfoBean> ->
            selectRegionList = dataList
            tBinding.areaView.setValue(RegionInfoBean.formatArea(dataList))
        }
    }

    override fun onClick(v: View) {
        // Hides the keyboard for any click, before checking which view was clicked.
        KeyboardUtils.hideSoftInput(activity)
        if (v.id == R.id.btn_ok) {
            val searchParam = SubjectSearchParam()
            searchParam.subjectType = subjectType
            if ("farmer" == subjectType) {
                val name = tBinding.nameView.getValue()
                // Upper-casing turns a lowercase check letter, such as a trailing "x", into "X"
                // before validation and sending. A null value stays null and is caught by the
                // empty check below.
                val idCard =
                    if (tBinding.cardView.getValue() != null)
                        tBinding.cardView.getValue()?.uppercase()
                    else
                        tBinding.cardView.getValue()
                if (StringUtils.isTrimEmpty(idCard)) {
                    ToastMaker.showLong(R.string.please_input_owner_card)
                    return
                }
                // Format validation is done by IdCardUtil, and its own error message is shown when
                // the card is rejected.
                val idCardUtil = IdCardUtil(idCard)
                if (!idCardUtil.isValidate) {
                    ToastMaker.showLong(idCardUtil.errMsg)
                    return
                }
                // Only the card is required; the name is sent as entered, even if empty.
                searchParam.name = name
                searchParam.card = idCard
            } else if ("new_agriculture" == subjectType
                || "enterprise" == subjectType
            ) {
                // Enterprise and new agriculture share one path: the social credit code is
                // required and the name is optional.
                val name = tBinding.nameView.getValue()
                val socialCode = tBinding.cardView.getValue()
                if (StringUtils.isTrimEmpty(socialCode)) {
                    ToastMaker.showLong(R.string.please_input_social_code)
                    return
                }
                searchParam.name = name
                searchParam.socialCreditCode = socialCode
            } else if ("village" == subjectType) {
                // The name comes from selectRegionList rather than the field's text, so it
                // reflects the prefilled region or the last dialog pick.
                val villageName = RegionInfoBean.getVillageName(selectRegionList)
                if (StringUtils.isTrimEmpty(villageName)) {
                    ToastMaker.showLong(R.string.please_select_village_name)
                    return
                }
                searchParam.name = villageName
            } else if ("township" == subjectType) {
                val townName = RegionInfoBean.getTownName(selectRegionList)
                if (StringUtils.isTrimEmpty(townName)) {
                    ToastMaker.showLong(R.string.please_select_township_name)
                    return
                }
                searchParam.name = townName
            }

            //查询信用评价
            queryEvaReport(searchParam)
        }
    }

    /**
     * The loading dialog shown here is dismissed in both the success and the failure callback.
     */
    private fun queryEvaReport(searchParam: SubjectSearchParam) {
        showLoadingDialog()
        ConcatHttp.execute(SubjectApi.queryCadreEvaReport(searchParam),
            object :
                RespCallback<SubjectReportBean>() {
                override fun onSubscribe(disposable: Disposable) {
                    // The subscription is handed to addDisposable so the request can be disposed
                    // together with the page.
                    addDisposable(disposable)
                }

                override fun onDataSuccess(respInfoBean: SubjectReportBean?) {
                    dismissLoadingDialog()
                    // A null response and an empty reportList both count as "no result" and only
                    // show a tip dialog.
                    if (CollectionUtils.isEmpty(respInfoBean?.reportList)) {
                        TipNewDialog.with(activity)
                            .singleYesBtn()
                            .message(R.string.subject_report_select_empty)
                            .show()
                        return
                    }
                    // Tags the result with the searched type, then passes it to the list page as a
                    // one-element list. The non-null assertion relies on the empty check above
                    // having already returned for a null response.
                    respInfoBean!!.subjectType = subjectType
                    ReportListActivity.start(
                        activity,
                        arrayListOf<SubjectReportBean>(respInfoBean)
                    )
                }

                // The failure text is shown as given, with a single acknowledge button.
                override fun onFailure(errorMsg: String?) {
                    dismissLoadingDialog()
                    TipNewDialog.with(activity)
                        .singleYesBtn()
                        .message(errorMsg)
                        .yesText(R.string.sure_i_know)
                        .show()
                }
            })
    }
}
