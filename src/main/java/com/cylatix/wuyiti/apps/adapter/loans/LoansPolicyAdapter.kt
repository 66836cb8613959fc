/*
 * Shows each loan policy as an image Banner with a circle indicator. A tap on any slide is
 * reported through the adapter's own OnItemClickListener, which carries the whole policy item.
 */
package com.cylatix.wuyiti.apps.adapter.loans

import android.widget.ImageView
import com.blankj.utilcode.util.CollectionUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cylatix.wuyiti.apps.R
import com.cylatix.wuyiti.apps.adapter.BannerPicAdapter
import com.cylatix.wuyiti.apps.bean.loans.LoansPolicyBean
import com.youth.banner.Banner
import com.youth.banner.indicator.CircleIndicator
import core.colin.basic.utils.app.IntentUtils

class LoansPolicyAdapter : BaseQuickAdapter<LoansPolicyBean, BaseViewHolder>(R.layout.item_loans_policy) {
    /**
     * Stays null until it is set, and while it is null, banner taps do nothing.
     */
    private var onItemClickListener: OnItemClickListener? = null
    fun setOnItemClickListener(onItemClickListener: OnItemClickListener?) {
        this.onItemClickListener = onItemClickListener
    }

    override fun convert(holder: BaseViewHolder, item: LoansPolicyBean) {
        holder.getView<Banner<String, BannerPicAdapter>>(R.id.banner).also {
            // By default the banner shows a single bundled drawable stretched with FIT_XY.
            var type = ImageView.ScaleType.FIT_XY
            var list: MutableList<String> = mutableListOf(
                IntentUtils.getUri(R.drawable.policy_apply_pic)
            )
            // When the policy has preview pictures, they replace the default image and are drawn
            // with MATRIX scaling.
            if (CollectionUtils.isNotEmpty(item.prePicList)) {
                type = ImageView.ScaleType.MATRIX
                list = item.prePicList!!
            }
            // A new BannerPicAdapter and a new indicator are set on every bind, so a recycled
            // banner drops what it showed before.
            it.setAdapter(BannerPicAdapter(context, type, list))
                .indicator = CircleIndicator(context)
            // The clicked position is ignored, and every slide reports the same policy item.
            it.setOnBannerListener { _, _ ->
                onItemClickListener?.onItemClick(item)
            }
        }
    }

    interface OnItemClickListener {
        /**
         * Receives the policy whose banner was tapped.
         */
        fun onItemClick(item: LoansPolicyBean)
    }
}
