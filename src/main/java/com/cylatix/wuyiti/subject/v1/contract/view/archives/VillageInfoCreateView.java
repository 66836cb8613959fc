/*
 * Declares callback pairs for loading village detail, saving it, and loading village regions. The
 * region callback delivers a RegionInfoBean list together with a VillageInfoBean in a single call.
 */
package com.cylatix.wuyiti.subject.v1.contract.view.archives;

import com.cylatix.wuyiti.common.bean.common.RegionInfoBean;
import com.cylatix.wuyiti.common.bean.subject.VillageInfoBean;

import java.util.List;

import org.weldera.common.base.view.IBaseView;

/**
 * 村信息采集 View
 */
public interface VillageInfoCreateView extends IBaseView {

    void onDetailSuccess(VillageInfoBean villageInfoBean, boolean isEmpty);

    void onDetailFail(String errorMessage);

    void saveSuccess(String msg);

    void saveFailed(String errorMessage);

    void onVillageSuccess(List<RegionInfoBean> regionInfoBeans, VillageInfoBean villageInfoBean);

    void onVillageFailed(String errorMessage);

}
