/*
 * Checks that collected region data goes down to village level before the parent's content check
 * runs. The area-code content found in the object has its remarkContent turned into a list of
 * region codes. The list must be non-empty and must hold a non-blank fifth code. Otherwise a toast
 * is shown and the check fails.
 */
package com.cylatix.wuyiti.subject.ui.collect.group.basic

import com.blankj.utilcode.util.StringUtils
import com.cylatix.wuyiti.common.bean.common.RegionInfoBean
import com.cylatix.wuyiti.common.bean.subject2.KpiObjBean
import com.cylatix.wuyiti.subject.R
import com.cylatix.wuyiti.subject.ui.collect.group.base.CollectSingleKpiFragment
import com.cylatix.wuyiti.subject.utils.DataProcessUtils
import org.weldera.common.utils.ToastMaker

/**
 *
 *
 *CollectAgriBusInfoFragment 地区数据
 */
class CollectAgriBusInfoFragment(override val objIdKey: String?) :
    CollectSingleKpiFragment(objIdKey) {

    override fun checkCollectContent(objBean: KpiObjBean?): Boolean {
        if (objBean != null) {
            val areaBean = DataProcessUtils.findAreaCodeContent(objBean)
            //地区Code
            val areaCodeList = RegionInfoBean.toAreaCodeList(areaBean?.remarkContent)
            // A null or empty code list means no region was chosen at all.
            if (areaCodeList.isNullOrEmpty()) {
                ToastMaker.showLong(R.string.please_select_region)
                return false
            }
            //村级别
            val villageCode: String? = if (areaCodeList.size >= 5) areaCodeList[4] else null
            if (StringUtils.isTrimEmpty(villageCode)) {
                ToastMaker.showLong(R.string.select_village_region)
                return false
            }
            return super.checkCollectContent(objBean)
        }
        // A null objBean skips the region checks and leaves the result to the parent.
        return super.checkCollectContent(objBean)
    }
}
