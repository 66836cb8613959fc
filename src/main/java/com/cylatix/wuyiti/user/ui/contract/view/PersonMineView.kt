/*
 * Display callbacks for the personal "mine" page. Each call hands one block of data to the view:
 * user info, point statistics, the account bean, and the subject records together with user info.
 */
package com.cylatix.wuyiti.user.ui.contract.view

import com.cylatix.wuyiti.common.bean.collect.CollectRecordBean
import com.cylatix.wuyiti.common.bean.user.person.PersonInfoBean
import com.cylatix.wuyiti.common.bean.user.person.PersonUserInfoBean
import com.cylatix.wuyiti.user.bean.point.PointStatBean

import org.weldera.common.base.view.IBaseView

/**
 * Unlike the other views in this package, every parameter here is nullable, so implementations
 * must handle missing data.
 */
interface PersonMineView: IBaseView {
    //用户信息
    fun showPersonInfo(infoBean: PersonInfoBean?)
    //积分信息
    fun showPointInfo(statBean: PointStatBean?)
    //权益号
    fun showAccountInfo(infoBean: PersonUserInfoBean?)
    //我的摘牌
    fun showSubjectInfo(subjectList: List<CollectRecordBean>?, infoBean: PersonInfoBean?)
}
