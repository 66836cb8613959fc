/*
 * Callbacks a presenter uses to hand the person home screen its data: banner, news category, news,
 * to-do, hotspot and notice lists each arrive possibly null, alongside coupon visibility, user
 * status, an unread message count and a failure message.
 */
package com.cylatix.wuyiti.person.ui.home

import com.cylatix.wuyiti.common.bean.common.HomeBannerBean
import com.cylatix.wuyiti.common.bean.common.NewCategoryBean
import com.cylatix.wuyiti.common.bean.common.NewsInfoBean
import com.cylatix.wuyiti.common.bean.common.NoticeInfoBean
import org.weldera.common.base.view.IBaseView

interface PersonHomeView : IBaseView {

    fun onTopBannerListSuccess(list: List<HomeBannerBean>?)

    fun onNewsCategoryListSuccess(list: List<NewCategoryBean>?)

    fun onNewsListSuccess(list: List<NewsInfoBean>?)

    fun onTodoListSuccess(todoList: List<Map<String, String>>?)

    fun onHotspotListSuccess(list: List<NewsInfoBean>?)

    fun onNoticeListSuccess(list: List<NoticeInfoBean>?)

    fun showCouponActivity(isShown: Boolean)

    fun onUserStatusView()

    fun unReadMsgView(count: Int)

    fun onDataFailed(errorMsg: String?)
}
