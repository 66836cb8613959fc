/*
 * Declares callbacks for the base subject-creation page: dimension counts for a SubjectType,
 * village info with an emptiness flag, and a two-flag person check. All three requests share a
 * single failure callback, onDataFailed.
 */
package com.cylatix.wuyiti.subject.v1.contract.view.archives;

import com.cylatix.wuyiti.common.bean.subject.VillageInfoBean;
import com.cylatix.wuyiti.common.enums.subject.SubjectType;
import com.cylatix.wuyiti.subject.v1.bean.KpiStatisticsCountBean;

import org.weldera.common.base.view.IBaseView;

/**
 * 创建主体模块基础页面 View
 */

public interface SubjectCreateView extends IBaseView {

    void onSubjectDimensionListSuccess(SubjectType type, KpiStatisticsCountBean countBean);

    void onVillageInfoSuccess(boolean isEmpty, VillageInfoBean villageInfoBean);

    void onCheckPersonFarmerSuccess(boolean isFarmer, boolean isExist);

    void onDataFailed(String errorMessage);

}
