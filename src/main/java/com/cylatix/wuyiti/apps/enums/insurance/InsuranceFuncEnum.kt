/*
 * Lists the insurance function entries, each pairing a display name with a drawable icon resource.
 */
package com.cylatix.wuyiti.apps.enums.insurance

import com.cylatix.wuyiti.apps.R

/**
 * Declaration order sets each ordinal and the order values() returns, so appending entries keeps
 * existing ordinals.
 */
enum class InsuranceFuncEnum(val funcName: String, val funcResId: Int) {
    collective_insurance("团队投保", R.drawable.insurance_collective_ins),
    insurance_farmer("农险", R.drawable.insurance_farmer),
    insurance_accident("意外险", R.drawable.insurance_accident),
    insurance_car("车险", R.drawable.insurance_car),
    insurance_all("全部保险", R.drawable.insurance_all),
}
