/*
 * Binds each hot news item to a row in the home-page list, showing only its title in the row's
 * title text view.
 */
package com.cylatix.wuyiti.person.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cylatix.wuyiti.common.bean.common.NewsInfoBean
import com.cylatix.wuyiti.person.R

/**
 * 首页热点资讯
 */
class HotspotAdapter : BaseQuickAdapter<NewsInfoBean, BaseViewHolder>(R.layout.item_home_hot_view) {
    override fun convert(holder: BaseViewHolder, item: NewsInfoBean) {
        holder.setText(R.id.tv_title, item.title)
    }
}
