/*
 * Exposes a collect bean and a preview flag; `reloadPage` does nothing unless overridden.
 */
package com.cylatix.wuyiti.subject.ui.collect

import com.cylatix.wuyiti.common.bean.subject2.KpiCollectBean

interface ICollect {
    val collectBean: KpiCollectBean?
    val isPreview: Boolean
    fun reloadPage(collect: KpiCollectBean){

    }
}
