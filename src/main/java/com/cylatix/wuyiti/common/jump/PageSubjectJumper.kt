/*
 * Opens subject, collection, report and evaluation screens through ARouter routes, passing ids,
 * types and parcelable params as extras. Entries meant for a signed-in person first ask
 * IPersonLoginService whether the user is logged in and then whether they are real-name verified.
 * A failed check redirects to the matching PageUserJumper screen and stops. Report entries show a
 * SubjectTypeSelectDialog first and navigate from its selection callback. Only the cadre search
 * routes hand the context to navigation; the rest navigate without it.
 */
package com.cylatix.wuyiti.common.jump

import android.content.Context
import com.alibaba.android.arouter.launcher.ARouter
import com.cylatix.wuyiti.common.R
import com.cylatix.wuyiti.common.bean.collect.CollectTempBean
import com.cylatix.wuyiti.common.bean.params.SubjectJumpParam
import com.cylatix.wuyiti.common.enums.subject.SubjectType
import com.cylatix.wuyiti.common.services.IPersonLoginService
import com.cylatix.wuyiti.common.ui.dialog.SubjectTypeSelectDialog
import com.cylatix.wuyiti.module.reporter.umeng.UmengEventReport
import org.weldera.common.dialog.TipNewDialog

object PageSubjectJumper {

    /**
     * Opens the create screen without any login checks; personCreateSubject is the gated entry
     * that leads here.
     */
    fun createCollect(context: Context?, subjectType: String? = null) {
        ARouter.getInstance()
            .build("/subject/collectCreate")
            .withString("subjectType", subjectType)
            .navigation()
    }

    fun collectEdit(
        context: Context?,
        collectId: String?,
        subjectType: String?
    ) {
        ARouter.getInstance()
            .build("/subject/collectEdit")
            .withString("collectId", collectId)
            .withString("subjectType", subjectType)
            .navigation()
    }

    fun collectDetail(
        context: Context?,
        jumpParam: SubjectJumpParam?
    ) {
        // The param travels under key_extra, the same key subjectDetail uses for a plain String
        // id, so each target screen must read the type its own caller puts there.
        ARouter.getInstance()
            .build("/subject/collectDetail")
            .withParcelable("key_extra", jumpParam)
            .navigation()
    }

    fun subjectDetail(
        context: Context?,
        subjectId: String?) {
        ARouter.getInstance()
            .build("/subject/subjectDetail")
            .withString("key_extra", subjectId)
            .navigation()
    }

    fun auditDetail(context: Context?, jumpParam: SubjectJumpParam?) {
        ARouter.getInstance()
            .build("/subject/auditDetail")
            .withParcelable("key_extra", jumpParam)
            .navigation()
    }

    fun cadreSubjectSearch(
        context: Context,
        subjectType: String?,
        collectTempBean: CollectTempBean? = null) {
        // navigation(context) starts the screen from the given context, unlike most routes in this
        // object.
        ARouter.getInstance()
            .build("/subject/cadre/cadreSubjectSearch")
            .withString("subjectType", subjectType)
            .withParcelable("collectTemp", collectTempBean)
            .navigation(context)
    }

    fun cadreSubjectSearchV2(
        context: Context,
        subjectType: String?,
        collectTempBean: CollectTempBean? = null) {
        // Same extras and keys as cadreSubjectSearch; only the route differs.
        ARouter.getInstance()
            .build("/subject/cadre/cadreSubjectSearchV2")
            .withString("subjectType", subjectType)
            .withParcelable("collectTemp", collectTempBean)
            .navigation(context)
    }

    fun personCreateSubject(context: Context?, subjectType: String? = null) {
        // Login is checked before real-name status, so a logged-out user is sent only to login and
        // never also to verification in the same call.
        if (!ARouter.getInstance().navigation(IPersonLoginService::class.java).isLogined()) {
            PageUserJumper.personLogin(context)
            return
        }
        if (!ARouter.getInstance().navigation(IPersonLoginService::class.java).isRealVerified()) {
            PageUserJumper.personRealAuth(context)
            return
        }
        // Reached only when both checks pass.
        createCollect(context, subjectType)
    }

    fun personMySubject(context: Context?) {
        if (!ARouter.getInstance().navigation(IPersonLoginService::class.java).isLogined()) {
            PageUserJumper.personLogin(context)
            return
        }
        if (!ARouter.getInstance().navigation(IPersonLoginService::class.java).isRealVerified()) {
            PageUserJumper.personRealAuth(context)
            return
        }
        // The event is reported after both checks, so redirected users are not counted.
        UmengEventReport.onEvent("my_subject_list_click")
        ARouter.getInstance()
            .build("/subject/person/personSubject")
            .navigation()
    }

    fun personCollectDataHome(context: Context?) {
        if (!ARouter.getInstance().navigation(IPersonLoginService::class.java).isLogined()) {
            PageUserJumper.personLogin(context)
            return
        }
        if (!ARouter.getInstance().navigation(IPersonLoginService::class.java).isRealVerified()) {
            PageUserJumper.personRealAuth(context)
            return
        }
       // Same route as personMyCollect, but with no extras.
       ARouter.getInstance()
            .build("/subject/person/personCollect")
            .navigation()
    }

    fun personMyCollect(
        context: Context?,
        subjectType: String? = null,
        bizType: String? = null) {
        if (!ARouter.getInstance().navigation(IPersonLoginService::class.java).isLogined()) {
            PageUserJumper.personLogin(context)
            return
        }
        if (!ARouter.getInstance().navigation(IPersonLoginService::class.java).isRealVerified()) {
            PageUserJumper.personRealAuth(context)
            return
        }
       // Adds subjectType, bizType and a fixed position of 1 to the shared personCollect route;
       // null types are passed as given.
       ARouter.getInstance()
            .build("/subject/person/personCollect")
            .withString("subjectType", subjectType)
            .withString("bizType", bizType)
            .withInt("position", 1)
            .navigation()
    }

    fun reportDetail(
        context: Context?,
        reportId: String?,
        showName: String?,
        viewHistory: Boolean) {
        // viewHistory is passed through unchanged for the detail screen to read.
        ARouter.getInstance()
            .build("/subject/report/reportDetail")
            .withString("reportId", reportId)
            .withString("showName", showName)
            .withBoolean("viewHistory", viewHistory)
            .navigation()
    }

    fun reportHistory(context: Context?, reportId: String?, showName: String? = null) {
        ARouter.getInstance()
            .build("/subject/report/reportHistory")
            .withString("reportId", reportId)
            .withString("showName", showName)
            .navigation()
    }

    fun cadreReportSearch(context: Context) {
        // No login check here; the dialog lists SubjectType.getCadreAllSupportList(), and each
        // selection is reported with its enum name before the search screen opens.
        SubjectTypeSelectDialog.with(context)
            .title(context.getString(R.string.select_subject_type))
            .dataList(SubjectType.getCadreAllSupportList()).setOnItemSelectedListener { type ->
                val map = mutableMapOf<String, Any?>()
                map["subjectType"] = type.name
                UmengEventReport.onEvent("report_search_click", map)
                ARouter.getInstance()
                    .build("/subject/report/cadre/cadreReportSearch")
                    .withString("subjectType", type.name)
                    .navigation(context)
                // The listener returns true on every path that navigates.
                true
            }.show()
    }

    fun personMyReport(context: Context) {
        if (!ARouter.getInstance().navigation(IPersonLoginService::class.java).isLogined()) {
            PageUserJumper.personLogin(context)
            return
        }
        if (!ARouter.getInstance().navigation(IPersonLoginService::class.java).isRealVerified()) {
            PageUserJumper.personRealAuth(context)
            return
        }
        // The dialog offers every type from getSubjectList, but only those in
        // getPersonReportSupportList get past the check below.
        SubjectTypeSelectDialog.with(context)
            .title(context.getString(R.string.select_subject_type))
            .dataList(SubjectType.getSubjectList()).setOnItemSelectedListener { type ->
                if (!SubjectType.getPersonReportSupportList().contains(type)) {
                    // An unsupported choice only shows a tip and returns false, with no event and
                    // no navigation.
                    TipNewDialog.with(context)
                        .singleYesBtn()
                        .message(R.string.subject_type_no_support)
                        .show()
                    return@setOnItemSelectedListener false
                }
                val map = mutableMapOf<String, Any?>()
                map["subjectType"] = type.name
                UmengEventReport.onEvent("report_search_click", map)
                // village and township open the search screen, and every other supported type
                // opens the report screen directly. For example, selecting township reports
                // subjectType "township" and then opens personReportSearch.
                if (SubjectType.village == type || SubjectType.township == type) {
                    ARouter.getInstance()
                        .build("/subject/report/person/personReportSearch")
                        .withString("subjectType", type.name)
                        .navigation()
                } else {
                    ARouter.getInstance()
                        .build("/subject/report/person/personReport")
                        .withString("subjectType", type.name)
                        .navigation()
                }
                true
            }.show()
    }

    fun personEvaluationApply(context: Context?, subjectId: String? = null,
                              subjectType: String? = null) {
        if (!ARouter.getInstance().navigation(IPersonLoginService::class.java).isLogined()) {
            PageUserJumper.personLogin(context)
            return
        }
        if (!ARouter.getInstance().navigation(IPersonLoginService::class.java).isRealVerified()) {
            PageUserJumper.personRealAuth(context)
            return
        }
        // Reported only after both checks pass; subjectId and subjectType are optional and go to
        // the screen as null when omitted.
        UmengEventReport.onEvent("evaluation_apply_click")
        ARouter.getInstance()
            .build("/subject/report/person/evaluationApply")
            .withString("subjectId", subjectId)
            .withString("subjectType", subjectType)
            .navigation()
    }
}
