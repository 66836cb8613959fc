/*
 * Lists the personal-side functions, pairing each with a display name in funcName and a drawable
 * icon in funcResId. FunModuleJump switches on these constants to choose a screen. For constants
 * that have no branch there, it uses funcName as the title of the not-opened page.
 */
package com.cylatix.wuyiti.person.utils

import androidx.annotation.DrawableRes
import com.cylatix.wuyiti.person.R

/**
 * 个人端功能类型
 */
enum class PersonFuncEnum(val funcName: String, @DrawableRes val funcResId: Int) {
    service_all("全部", R.drawable.func_all),//全部功能
    create_credit("创建信息", R.drawable.func_dangan),//创建信息
    credit_collect("采集数据", R.drawable.func_view_credit),//采集数据
    /**
     * Shares its icon with credit_collect.
     */
    credit_list("信用档案", R.drawable.func_view_credit),//信用档案
    report("信用报告", R.drawable.func_report),//信用报告
    ceping("申请测评", R.drawable.func_ceping),//申请测评
    shensu("异议申诉", R.drawable.func_shensu),//异议申诉
    loans("我要贷款", R.drawable.func_daikuan),//我要贷款
    insurance("保险", R.drawable.func_insurance),//保险
    property_trans("产权交易", R.drawable.func_property_trans),//产权交易
    /**
     * bank through scenic_ticket are the only constants toPowerType maps to a PowerType, yet all
     * four still open the not-opened page in funModuleJump.
     */
    bank("银行", R.drawable.func_bank),//银行
    hospital("医院", R.drawable.func_jk_code),//医院
    bus("公交", R.drawable.func_bus),//公交
    scenic_ticket("景区", R.drawable.func_jingqu),//景区
    benefit_people("惠民保", R.drawable.func_huiminbao),//惠民保
    policy("政策通", R.drawable.func_policy),//政策通
    /**
     * life reuses the loans icon, and along with online_remedy and country_office it has no branch
     * in funModuleJump.
     */
    life("生活缴费", R.drawable.func_daikuan),//生活缴费
    online_remedy("线上诊疗", R.drawable.func_online_remedy),//线上诊疗
    country_office("村务管理", R.drawable.func_country_office),//村务管理
    mall_admin("商户后台", R.drawable.func_mall_admin),//商户管理
    shebao("社保查询", R.drawable.func_shebao), //社保
    butie("补贴查询", R.drawable.func_butian), //补贴
    creditPublicity("信用公示", R.drawable.func_credit_publicity), //信用公示
    industry_award("产业奖补", R.drawable.func_industry_award),// 产业奖补
    bank_web_site("网点预约", R.drawable.func_bank_web_site),// 网点预约
    student_safe_insurance("学平险", R.drawable.func_student_safe_insurance),// 学习平安险
    lzg("涉农项目", R.drawable.func_lzg),//涉农项目
    course("人才培训", R.drawable.func_training_course),// 培训课程
    supply_chain_finance("供应链融资", R.drawable.func_supply_chain_finance) //供应链融资
}
