/*
 * Opens the V1 subject pages through ARouter routes under /subjectV1, passing IDs, types or a
 * SubjectJumpParam as extras. The personal entry points check IPersonLoginService twice: first
 * login, then real-name verification. If a check fails, they go to that page and stop.
 * personSubjectDetail turns an audit status into the withdraw, audit and modify flags of detail
 * V2. Any other status goes to editSubject, which handles only four subject types and shows a tip
 * dialog for the rest.
 */
package com.cylatix.wuyiti.common.jump

import android.content.Context
import com.alibaba.android.arouter.launcher.ARouter
import com.cylatix.wuyiti.common.R
import com.cylatix.wuyiti.common.bean.collect.CollectRecordBean
import com.cylatix.wuyiti.common.bean.params.SubjectJumpParam
import com.cylatix.wuyiti.common.enums.stat.EventEnums
import com.cylatix.wuyiti.common.enums.subject.AuditStatus
import com.cylatix.wuyiti.common.enums.subject.SubjectType
import com.cylatix.wuyiti.common.services.IPersonLoginService
import com.cylatix.wuyiti.module.reporter.umeng.UmengEventReport
import org.weldera.common.dialog.TipNewDialog

/**
 *  主体跳转工具类 V1
 */
object PageSubjectJumperV1 {

    /**
     * 拓普版本的创建
     */
    fun createSubject(context: Context, subjectType: String? = null) {
        ARouter.getInstance().build("/subjectV1/subjectCreate")
            .withString("subjectType", subjectType)
            .navigation()
    }

    /**
     * 拓普版本的编辑
     */
    fun editSubject(context: Context, subjectId: String?, subjectType: String?) {
        // Only farmer, new_agriculture, village and enterprise reach the edit route; any other or
        // unresolved type gets the not-supported tip instead.
        val typeEnum = SubjectType.getSubjectType(subjectType)
        if (typeEnum in listOf(
                SubjectType.farmer, SubjectType.new_agriculture, SubjectType.village,
                SubjectType.enterprise
            )
        ) {
            ARouter.getInstance().build("/subjectV1/subjectEdit")
                .withString("subjectId", subjectId)
                .withString("subjectType", subjectType)
                .navigation()
        } else {
            TipNewDialog.with(context).message(R.string.subject_type_not_support)
                .singleYesBtn().show()
        }
    }

    /**
     * 拓普版本的审计详情页面（与普通的详情一样）
     */
    fun auditDetail(context: Context, jumpBean: SubjectJumpParam?) {
        // Audit detail uses the same route and the same param as the normal detail page.
        subjectDetail(context, jumpBean)
    }

    /**
     * 拓普版本的详情
     */
    fun subjectDetail(context: Context, jumpBean: SubjectJumpParam?) {
        ARouter.getInstance().build("/subjectV1/subjectDetail")
            .withParcelable("key_extra", jumpBean)
            .navigation()
    }

    /**
     * 拓普版本的详情 V2
     */
    fun subjectDetailV2(context: Context, jumpBean: SubjectJumpParam?) {
        ARouter.getInstance().build("/subjectV1/subjectDetail2")
            .withParcelable("key_extra", jumpBean)
            .navigation()
    }

    /**
     * 拓普版本的搜索
     * @param subjectType 搜索的主体
     */
    fun cadreSubjectSearch(context: Context, subjectType: String?) {
        // This is the only route here that passes the caller's context to navigation; the others
        // call navigation() without it.
        ARouter.getInstance().build("/subjectV1/cadre/cadreSubjectSearch")
            .withString("subjectType", subjectType)
            .navigation(context)
    }

    /**
     * 待处理
     */
    fun personTodo(context: Context, list: List<CollectRecordBean>?){
        // The list is copied into an ArrayList, so any list type or null may be passed.
        ARouter.getInstance().build("/subjectV1/person/personTodo")
            .withParcelableArrayList("key_extra", list?.let { ArrayList(it) })
            .navigation()
    }

    /***********************************        个人登录        ************************************/

    /**
     * 个人账户创建主体 V1
     */
    @JvmStatic
    @JvmOverloads
    fun personCreateSubject(context: Context, subjectType: String? = null) {
        // 登录才能创建
        if (!ARouter.getInstance().navigation(
                IPersonLoginService::class.java
            ).isLogined()
        ) {
            // 跳转登录
            PageUserJumper.personLogin(context)
            // Returning here keeps the create page from opening for a user who is not logged in.
            return
        }

        // Real-name verification is checked only after login passes, so a user who is logged out
        // is always sent to login first.
        if (!ARouter.getInstance().navigation(
                IPersonLoginService::class.java
            ).isRealVerified()
        ) {
            // 跳转实名认证
            PageUserJumper.personRealAuth(context)
            return
        }
        // The create page is reached only when the user is both logged in and real-name verified.
        createSubject(context, subjectType)
    }


    /**
     * 跳转个人我的主体 V1
     */
    @JvmStatic
    @JvmOverloads
    fun personMySubject(context: Context, position: Int = 0) {
        // 登录才能查看
        if (!ARouter.getInstance().navigation(
                IPersonLoginService::class.java
            ).isLogined()
        ) {
            // 跳转登录
            PageUserJumper.personLogin(context)
            return
        }

        if (!ARouter.getInstance().navigation(
                IPersonLoginService::class.java
            ).isRealVerified()
        ) {
            // 跳转实名认证
            PageUserJumper.personRealAuth(context)
            return
        }
        // The click event is reported only after both checks pass, so redirected attempts are not
        // counted.
        UmengEventReport.onEvent(EventEnums.my_subject_list_click.name)
        // position is passed as an int extra and defaults to 0.
        ARouter.getInstance().build("/subjectV1/person/personSubject")
            .withInt("position", position)
            .navigation()
    }

    /**
     * 跳转个人主体的详情
     *
     */
    fun personSubjectDetail(
        context: Context,
        subjectId: String?,
        subjectType: String?,
        auditStatus: String?
    ) {
        // review allows withdraw but blocks audit and modify; pass blocks all three; reject blocks
        // withdraw and audit but allows modify. Each case opens detail V2 with those flags.
        if (AuditStatus.review.status == auditStatus) {
            val param = SubjectJumpParam()
            param.subjectId = subjectId
            param.subjectType = subjectType
            param.forceNotWithdraw = false
            param.forceNotAudit = true
            param.forceNotModify = true
            subjectDetailV2(context, param)
        } else if (AuditStatus.pass.status == auditStatus) {
            val param = SubjectJumpParam()
            param.subjectId = subjectId
            param.subjectType = subjectType
            param.forceNotWithdraw = true
            param.forceNotAudit = true
            param.forceNotModify = true
            subjectDetailV2(context, param)
        } else if (AuditStatus.reject.status == auditStatus) {
            val param = SubjectJumpParam()
            param.subjectId = subjectId
            param.subjectType = subjectType
            param.forceNotWithdraw = true
            param.forceNotAudit = true
            param.forceNotModify = false
            subjectDetailV2(context, param)
        } else {
            // A null or unmatched auditStatus falls through to the edit flow, where unsupported
            // types get a tip dialog.
            editSubject(context, subjectId, subjectType)
        }
    }

}
