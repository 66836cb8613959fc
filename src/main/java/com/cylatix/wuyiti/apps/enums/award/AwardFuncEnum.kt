/*
 * Lists the award function entries, each pairing a display name with a drawable resource id used
 * as its icon.
 */
package com.cylatix.wuyiti.apps.enums.award

import com.cylatix.wuyiti.apps.R

enum class AwardFuncEnum(val funcName: String, val funcResId: Int) {
    project_plan("项目计划", R.drawable.func_award_plan), //项目计划
    project_accept("项目验收", R.drawable.func_award_plan_result),
    publicity_result("公示结果", R.drawable.func_award_plan_public),
    appropriation("资金拨付", R.drawable.func_award_money), //资金拨付
}
