/*
 * Declares three named edit modes with no data or behavior attached.
 */
package com.cylatix.wuyiti.subject.ui.collect

enum class FarmerEditType {
    FullEdit,
    OnlyEditOwner,
    FullEditExcludeMain
}
