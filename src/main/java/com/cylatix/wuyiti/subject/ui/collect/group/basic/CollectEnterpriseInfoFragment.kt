/*
 * Handles the enterprise node. It validates the region down to village level in the same way as
 * the regional fragment, and in edit mode it locks fixed enterprise fields. The base fragment
 * registers this class as the adapter's listener, so the locking runs after the field views are
 * rebuilt. Validation first rejects a missing region, then a missing village code, and then defers
 * to the parent check.
 */
package com.cylatix.wuyiti.subject.ui.collect.group.basic

import com.blankj.utilcode.util.StringUtils
import com.cylatix.wuyiti.common.bean.common.RegionInfoBean
import com.cylatix.wuyiti.common.bean.subject2.KpiObjBean
import com.cylatix.wuyiti.common.enums.subject.KpiObjKeyField
import com.cylatix.wuyiti.subject.R
import com.cylatix.wuyiti.subject.ui.collect.group.base.CollectSingleKpiFragment
import com.cylatix.wuyiti.subject.utils.DataProcessUtils
import com.cylatix.wuyiti.subject.view.attrfiled.AttrFieldViewMultiAdapter
import org.weldera.common.utils.ToastMaker

/**
 *
 *
 *CollectEnterpriseInfoFragment 企业节点
 */
class CollectEnterpriseInfoFragment(override val objIdKey: String?) :
    CollectSingleKpiFragment(objIdKey) {

    override fun onFieldListUpdateChanged(adapter: AttrFieldViewMultiAdapter) {
        // The parent handling runs first, and then selected fields are disabled on top of the
        // views it left.
        super.onFieldListUpdateChanged(adapter)
        // Fields change only when editing outside preview, so preview views are not touched.
        if (!isPreview && isEdit) {
            childAttrFieldView?.forEach {
                //是否是固定不可编辑的
                if (it.attrBean?.objKey == "enterpriseInfo" && KpiObjKeyField.EnterpriseInfoFiled.isNotEditField(
                        it.attrBean?.fieldName
                    )
                ) {
                    it.isEnabled = false
                }
            }
        }
    }

    override fun checkCollectContent(objBean: KpiObjBean?): Boolean {
        if (objBean != null) {
            val areaBean = DataProcessUtils.findAreaCodeContent(objBean)
            //地区Code
            val areaCodeList = RegionInfoBean.toAreaCodeList(areaBean?.remarkContent)
            // A null or empty code list means no region was selected.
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
        // When objBean is null, only the parent check decides the result.
        return super.checkCollectContent(objBean)
    }
}
