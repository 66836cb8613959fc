/*
 * Callbacks a collect-creation screen receives after a check. There is one success callback per
 * subject level or kind: village, town, farmer, or any other type. The farmer callback carries the
 * person's info plus existing subject and collect lists. A shared failure callback and a
 * KPI-template result for the chosen type complete the set.
 */
package com.cylatix.wuyiti.subject.contract.view.archives

import com.cylatix.wuyiti.common.bean.subject.CreditSubjectWrapBean
import com.cylatix.wuyiti.common.bean.subject.MemberInfoBean
import com.cylatix.wuyiti.common.bean.subject.SubjectDetailBean
import com.cylatix.wuyiti.common.bean.subject2.KpiCollectBean
import com.cylatix.wuyiti.common.enums.subject.SubjectType

import org.weldera.common.base.view.IBaseView

interface CollectCreateView : IBaseView {

    // 通用数据获取失败信息
    fun onDataFailed(errorMsg: String?)

    /**
     * 村级
     */
    fun onCheckVillageSuccess(villageInfo: CreditSubjectWrapBean?)

    /**
     * 乡镇
     */
    fun onCheckTownSuccess(townInfo: CreditSubjectWrapBean?)

    /**
     * 农户
     */
    fun onCheckFarmerSuccess(personInfo: MemberInfoBean?, farmerSubjectList: List<SubjectDetailBean>?, farmerCollectList: List<SubjectDetailBean>?)


    /**
     * 其他主体类型
     */
    fun onCheckOtherSubjectTypeSuccess(subjectType: SubjectType)


    /**
     * 查询Kpi模版
     */
    fun onKpiListSuccess(subjectType: SubjectType, collect: KpiCollectBean?)

}
