package com.cylatix.wuyiti.common.enums

//设置签字页的显示方式
enum class ScanType {
    /**
     * Chooses whether the signing page lets the signer edit the shown information.
     */
    scan_content,      // 签字页可以修改信息
    deal_content       // 签字页为单纯的签字
}
