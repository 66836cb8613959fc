/*
 * Binds news items to rows showing the title, a source-and-time line, and a picture loaded with
 * Glide. The picture is hidden when the item has no usable image URL.
 */
package com.cylatix.wuyiti.common.adapter

import android.view.View
import android.widget.ImageView

import com.blankj.utilcode.util.StringUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cylatix.wuyiti.common.R
import com.cylatix.wuyiti.common.bean.common.NewsInfoBean

import org.weldera.common.glide.GlideHelper

class SysNewsAdapter : BaseQuickAdapter<NewsInfoBean, BaseViewHolder>(R.layout.item_notice_news) {

    override fun convert(holder: BaseViewHolder, item: NewsInfoBean) {
        holder.setText(R.id.tv_title, item.title)
        // A null source or time becomes empty text, and the two parts are joined by two spaces.
        // For example, a null source with a time of x gives two spaces followed by x.
        holder.setText(R.id.tv_origin, "${item.sourceDesc ?: ""}  ${item.createdTime ?: ""}")
        val pic = holder.getView<ImageView>(R.id.iv_pic)
        // An image URL that is empty or only whitespace hides the picture. Otherwise the picture
        // is made visible again, because a recycled row may have been hidden.
        if (StringUtils.isTrimEmpty(item.homePic)) {
            pic.visibility = View.GONE
        } else {
            pic.visibility = View.VISIBLE
            GlideHelper.with(context).load(item.homePic).into(pic)
        }
    }
}
