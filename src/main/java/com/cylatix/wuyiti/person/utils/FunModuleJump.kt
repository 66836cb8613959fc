/*
 * Maps personal-side function entries to permission records and to the screens they open. getPower
 * turns a PersonFuncEnum into a PowerType via toPowerType, then searches the supplied list for a
 * matching PowerBean. funModuleJump sends each entry to one jumper call, or for service_all starts
 * PersonFuncActivity directly. The object keeps no state, so its methods can be called in any
 * order.
 */
package com.cylatix.wuyiti.person.utils

import android.app.Activity
import android.content.Intent
import com.blankj.utilcode.util.CollectionUtils
import com.cylatix.wuyiti.common.bean.apps.PowerBean
import com.cylatix.wuyiti.common.enums.PowerType
import com.cylatix.wuyiti.common.jump.PageAppsJumper
import com.cylatix.wuyiti.common.jump.PageCommonJumper
import com.cylatix.wuyiti.common.jump.PageSubjectJumper
import com.cylatix.wuyiti.common.jump.PageUserJumper
import com.cylatix.wuyiti.person.R
import com.cylatix.wuyiti.person.ui.func.PersonFuncActivity
import core.colin.basic.utils.display.ResUtils

object FunModuleJump {

    /**
     * 各功能模块权限获取
     */
    fun getPower(item: PersonFuncEnum, powerList: List<PowerBean?>?): PowerBean? {
        // toPowerType is evaluated first, so the list is searched only for an entry that has a
        // PowerType.
        val type = toPowerType(item)
        // Matching compares the PowerType constant's name with the bean's powerType string. For
        // example, bus becomes PowerType.bus and matches a bean whose powerType is "bus". A null
        // or empty list returns null, null elements never match, and with duplicates the first
        // match wins.
        return if (CollectionUtils.isEmpty(powerList) || type == null) null else powerList?.find { type.name == it?.powerType }
    }

    /**
     * Returns null for every entry other than the four listed, and getPower then reports no
     * permission record for it.
     */
    private fun toPowerType(item: PersonFuncEnum): PowerType? {
        return if (PersonFuncEnum.hospital == item) {
            PowerType.hospital
        } else if (PersonFuncEnum.bus == item) {
            PowerType.bus
        } else if (PersonFuncEnum.scenic_ticket == item) {
            PowerType.scenic_ticket
        } else if (PersonFuncEnum.bank == item) {
            PowerType.bank
        } else null
    }

    /**
     * 功能模块跳转
     */
    fun funModuleJump(context: Activity, funcEnum: PersonFuncEnum?) {
        // funcEnum is nullable; a null value matches no branch and falls through to the else case.
        when (funcEnum) {
            PersonFuncEnum.service_all -> {//全部功能
                // Started with an explicit Intent from this module rather than through a jumper.
                context.startActivity(Intent(context, PersonFuncActivity::class.java))
            }
            PersonFuncEnum.create_credit -> {//创建档案
                PageSubjectJumper.personCreateSubject(context)
            }
            PersonFuncEnum.credit_collect -> {//信用采集
                PageSubjectJumper.personCollectDataHome(context)
            }
            PersonFuncEnum.credit_list -> {//信用档案
                PageSubjectJumper.personMySubject(context)
            }
            PersonFuncEnum.report -> {//信用报告
                PageSubjectJumper.personMyReport(context)
            }
            PersonFuncEnum.loans -> {//贷款
                PageAppsJumper.gotoLoans(context)
            }
            PersonFuncEnum.insurance -> {//保险
                PageAppsJumper.gotoInsurance(context)
            }
            PersonFuncEnum.property_trans -> {//产权交易
                PageAppsJumper.gotPropertyTrans(context)
            }
            PersonFuncEnum.benefit_people -> {//惠民保
                PageAppsJumper.gotoBenefitPeople(context)
            }
            PersonFuncEnum.policy -> {//政策通
                PageAppsJumper.gotoSysPolicy(context)
            }
            PersonFuncEnum.shebao -> {//社保
                PageAppsJumper.shebao(context)
            }
            PersonFuncEnum.mall_admin -> {//商户后台
                PageAppsJumper.gotoMallShop(context)
            }
            PersonFuncEnum.butie -> {//补贴
                PageAppsJumper.gotoBuTie(context)
            }
            PersonFuncEnum.shensu -> {//申诉
                PageUserJumper.appealApply(context)
            }
            PersonFuncEnum.creditPublicity -> { // 信用公示
                PageAppsJumper.gotoCreditPublicity(context)
            }
            PersonFuncEnum.ceping -> { // 申请测评
                PageSubjectJumper.personEvaluationApply(context)
            }
            PersonFuncEnum.industry_award -> {// 产业奖补
                PageAppsJumper.industryAward(context)
            }
            PersonFuncEnum.lzg -> {//涉农项目
                PageAppsJumper.agrRelateProject(context)
            }
            PersonFuncEnum.course -> {
                PageAppsJumper.course(context)
            }
            PersonFuncEnum.student_safe_insurance -> {
                PageAppsJumper.studentSafeInsurance(context)
            }
            PersonFuncEnum.bank_web_site -> {
                PageAppsJumper.bankWebSite(context)
            }
            PersonFuncEnum.supply_chain_finance -> {
                PageAppsJumper.supplyChain(context)
            }
            else -> {//敬请期待
                // Reached by null and by the seven entries without a branch: bank, hospital, bus,
                // scenic_ticket, life, online_remedy and country_office. The page title is
                // funcName, or null when funcEnum is null, and the message text comes from
                // R.string.func_build.
                PageCommonJumper.notOpenedPage(context, funcEnum?.funcName, ResUtils.getString(R.string.func_build))
            }
        }
    }
}
