/*
 * Shows a one-button TipNewDialog asking the user to log in, with the platform name coloured, a
 * web page string in parentheses on its own line, and optional tips.
 */
package com.cylatix.wuyiti.apps.dialog

import android.content.Context
import cn.iwgang.simplifyspan.SimplifySpanBuild
import cn.iwgang.simplifyspan.unit.SpecialTextUnit
import com.blankj.utilcode.util.StringUtils
import com.cylatix.wuyiti.apps.R
import core.colin.basic.utils.display.ResUtils
import org.weldera.common.dialog.TipNewDialog

fun showEnterpriseApplyDialog(context: Context, tips: String? = null) {
    val spb = SimplifySpanBuild()
    spb.append("请登录")
    spb.append(
        SpecialTextUnit("河池市绿色金融服务平台")
            .setTextColor(ResUtils.getColor(context, R.color.colorPrimaryLight))
    )
    spb.append("\n")
    spb.append("(${ResUtils.getString(R.string.lsjr_web_page)})")
    spb.append("\n")
    // tips is appended only when it is non-blank; null or whitespace-only tips add nothing after
    // the trailing newline.
    if (!StringUtils.isTrimEmpty(tips)) {
        spb.append(tips)
    }
    TipNewDialog.with(context)
        .singleYesBtn()
        .message(spb.build())
        .show()
}
