/*
 * Lets the user pick a village or township region and look up that region's credit report.
 * initView rejects any other subject type with a dialog that closes the page. Otherwise it sets up
 * the area field and fills it from the user's own profile through queryPersonInfo.
 * selectRegionList is the shared state: the profile call or the area dialog fills it,
 * showAreaDialog uses it as the starting code, and onClick derives the region code from it. On
 * confirm, the code is checked and sent to queryRegionReportByArea, and a result with reports
 * opens ReportListActivity with that single bean.
 */
package com.cylatix.wuyiti.subject.ui.report.person

import android.graphics.Typeface
import android.text.SpannableStringBuilder
import android.view.View
import cn.iwgang.simplifyspan.SimplifySpanBuild
import cn.iwgang.simplifyspan.unit.SpecialTextUnit
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.CollectionUtils
import com.blankj.utilcode.util.StringUtils
import com.cylatix.wuyiti.common.bean.common.RegionInfoBean
import com.cylatix.wuyiti.common.bean.params.AreaConfig
import com.cylatix.wuyiti.common.bean.report.SubjectReportBean
import com.cylatix.wuyiti.common.bean.user.person.PersonInfoBean
import com.cylatix.wuyiti.common.enums.subject.RegionType
import com.cylatix.wuyiti.common.enums.subject.SubjectType
import com.cylatix.wuyiti.common.router.RouterActivityPath
import com.cylatix.wuyiti.common.ui.ToolbarActivity
import com.cylatix.wuyiti.common.ui.dialog.DialogUtils
import com.cylatix.wuyiti.common.view.filter.FilterDropDownView
import com.cylatix.wuyiti.module.api.callback.RespCallback
import com.cylatix.wuyiti.module.api.service.ConcatHttp
import com.cylatix.wuyiti.module.api.service.PersonComApi
import com.cylatix.wuyiti.subject.R
import com.cylatix.wuyiti.subject.databinding.ActivitySubjectSearchBinding
import com.cylatix.wuyiti.subject.network.SubjectApi
import com.cylatix.wuyiti.subject.ui.report.ReportListActivity
import core.colin.basic.utils.KeyboardUtils
import core.colin.basic.utils.display.ResUtils
import io.reactivex.disposables.Disposable
import org.weldera.common.base.presenter.IBasePresenter
import org.weldera.common.dialog.TipNewDialog
import org.weldera.common.utils.ToastMaker

@Route(path = RouterActivityPath.Subject.PERSON_REPORT_SEARCH)
class PersonReportSearchActivity :
    ToolbarActivity<ActivitySubjectSearchBinding, IBasePresenter<*>>(),
    View.OnClickListener {

    override fun getPageName(): String {
        return "信用报告搜索页"
    }

    /**
     * Read from the intent extra in initView and compared by enum name with SubjectType.village
     * and SubjectType.township throughout the page.
     */
    private var subjectType: String? = null
    /**
     * Holds the currently chosen region path, and stays null until the profile call or the area
     * dialog sets it.
     */
    private var selectRegionList: List<RegionInfoBean>? = null

    override fun getContentViewBinding(): ActivitySubjectSearchBinding {
        return ActivitySubjectSearchBinding.inflate(layoutInflater)
    }

    override fun initView() {
        super.initView()
        subjectType = intent.getStringExtra("subjectType")
        val type = SubjectType.getSubjectType(subjectType)
        val subjectTypes =
            arrayListOf(SubjectType.village, SubjectType.township)
        // For any resolved type other than village or township, the dialog's confirm button
        // finishes the page, and the return skips all view setup and the profile request.
        if (!subjectTypes.contains(type)) {
            TipNewDialog.with(activity, false)
                .singleYesBtn()
                .message(R.string.subject_type_no_support)
                .onYes { finish() }
                .show()
            return
        }
        // The page uses only the area picker, so the name and card inputs are hidden.
        tBinding.nameView.visibility = View.GONE
        tBinding.cardView.visibility = View.GONE
        tBinding.areaView.visibility = View.VISIBLE
        if (SubjectType.village.name == subjectType) {
            tBinding.layoutHeaderTips.headTipsView.setHeadTips(
                R.string.search_report_notice,
                R.string.search_report_village_notice_tips_person
            )
            tBinding.areaView.setHint(R.string.please_select_village_name)
            tBinding.areaView.setTitle(R.string.village_name)

        } else if (SubjectType.township.name == subjectType) {
            tBinding.layoutHeaderTips.headTipsView.setHeadTips(
                R.string.search_report_notice,
                R.string.search_report_township_notice_tips_person
            )
            tBinding.areaView.setHint(R.string.please_select_township_name)
            tBinding.areaView.setTitle(R.string.township_name)

        }
        // Runs after both branches, so it decorates whichever title was just set and appends the
        // required-field marker.
        tBinding.areaView.setTitle(getMustFilled(tBinding.areaView.getTitle()))
        tBinding.areaView.setOnFilterDropDownViewListener(object :
            FilterDropDownView.FilterDropDownViewListener {
            override fun onDropDownClick(view: View) {
                showAreaDialog()
            }
        })
        tBinding.btnOk.setOnClickListener(this)
        // Fills the area from the user's profile; a later pick in the dialog replaces both the
        // shown value and selectRegionList.
        queryPersonInfo()
    }

    private fun queryPersonInfo() {
        ConcatHttp.execute(
            PersonComApi.queryPersonInfo(),
            object : RespCallback<PersonInfoBean>() {
                override fun onSubscribe(d: Disposable) {
                    addDisposable(d)
                }

                override fun onDataSuccess(data: PersonInfoBean?) {
                    // On null data nothing changes, so the field stays empty and selectRegionList
                    // stays null.
                    data?.apply {
                        selectRegionList = data.regionInfo
                        tBinding.areaView.setValue(data.regionAddr)
                    }
                }

            })
    }

    private fun showAreaDialog() {
        val config = AreaConfig()
        // Starts the dialog at the deepest code of the current selection, so reopening it resumes
        // from the last pick or from the profile region.
        config.areaCode = RegionInfoBean.getLastAreaCode(selectRegionList)
        config.mustLastSelect = false
        // Both supported types must be picked down to their limit level, village level for
        // villages and town level for townships. The false default stays only for other types, and
        // initView already rejects those.
        if (SubjectType.village.name == subjectType) {
            config.mustLastSelect = true
            config.limitRegionType = RegionType.village.type
        } else if (SubjectType.township.name == subjectType) {
            config.mustLastSelect = true
            config.limitRegionType = RegionType.town.type
        }
        DialogUtils.showAreaDialog(
            this,
            config
        ) { list: List<RegionInfoBean> ->
            selectRegionList = list
            // The picked path replaces any earlier selection and is formatted for display in the
            // field.
            tBinding.areaView.setValue(RegionInfoBean.formatArea(list))
        }
    }

    /**
     * Builds the label as the title in the surface text colour followed by a bold red " *". A null
     * title is passed to SpecialTextUnit as is.
     */
    private fun getMustFilled(title: String?): SpannableStringBuilder {
        return SimplifySpanBuild()
            .append(
                SpecialTextUnit(title).setTextColor(
                    ResUtils.getColor(
                        context,
                        R.color.text_surface
                    )
                )
            )
            .append(
                SpecialTextUnit(" *").setTextColor(
                    ResUtils.getColor(
                        context,
                        R.color.color_accent_red
                    )
                ).setTextStyle(Typeface.BOLD)
            )
            .build()
    }

    override fun onClick(v: View) {
        // The keyboard is hidden on every click before dispatching by view id.
        KeyboardUtils.hideSoftInput(activity)
        when (v.id) {
            R.id.btn_ok -> {
                // Stays null for any other subject type, but initView blocks those, so in practice
                // one of the two branches assigns it.
                var regionCode: String? = null
                if (SubjectType.village.name == subjectType) {
                    regionCode = RegionInfoBean.getVillageCode(
                        selectRegionList
                    )
                    // isTrimEmpty treats a null, empty or whitespace-only code as missing, so no
                    // request is sent until a region at the required level is chosen.
                    if (StringUtils.isTrimEmpty(regionCode)) {
                        ToastMaker.showLong(R.string.please_select_village_name)
                        return
                    }
                } else if (SubjectType.township.name == subjectType) {
                    regionCode = RegionInfoBean.getTownCode(
                        selectRegionList
                    )
                    if (StringUtils.isTrimEmpty(regionCode)) {
                        ToastMaker.showLong(R.string.please_select_township_name)
                        return
                    }
                }
                // Both the success and the failure callbacks dismiss this loading dialog.
                showLoadingDialog()
                ConcatHttp.execute(
                    SubjectApi.queryRegionReportByArea(regionCode, subjectType),
                    object : RespCallback<SubjectReportBean?>() {
                        override fun onSubscribe(d: Disposable) {
                            addDisposable(d)
                        }

                        override fun onDataSuccess(bean: SubjectReportBean?) {
                            dismissLoadingDialog()
                            // A null bean or a null or empty reportList shows the empty tip and
                            // returns, which is why the !! below cannot meet a null bean.
                            if (CollectionUtils.isEmpty(bean?.reportList)) {
                                TipNewDialog.with(activity)
                                    .singleYesBtn()
                                    .message(R.string.subject_report_select_empty)
                                    .show()
                                return
                            }
                            // Copies the page's subject type onto the result, then passes it on
                            // wrapped as a one-element list.
                            bean!!.subjectType = subjectType
                            ReportListActivity.start(
                                this@PersonReportSearchActivity,
                                mutableListOf(bean)
                            )
                        }

                        override fun onFailure(errorMsg: String?) {
                            dismissLoadingDialog()
                            // Shows the failure message in a dialog with a single acknowledge
                            // button.
                            TipNewDialog.with(activity)
                                .singleYesBtn()
                                .message(errorMsg)
                                .yesText(R.string.sure_i_know)
                                .show()
                        }
                    })
            }
        }
    }

    override fun initPresenter(): IBasePresenter<*>? {
        return null
    }
}
