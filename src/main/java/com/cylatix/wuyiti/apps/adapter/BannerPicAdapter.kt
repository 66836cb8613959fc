/*
 * Shows a list of image addresses as banner pages, each a full-size ImageView built in code and
 * filled by GlideHelper with the string at its position. The scale type is fixed per adapter and
 * applied to every page when its holder is created.
 */
package com.cylatix.wuyiti.apps.adapter

import android.content.Context
import android.view.ViewGroup
import android.widget.ImageView

import com.youth.banner.adapter.BannerImageAdapter
import com.youth.banner.holder.BannerImageHolder

import org.weldera.common.glide.GlideHelper

class BannerPicAdapter(val context:Context,val scaleType:ImageView.ScaleType=ImageView.ScaleType.FIT_XY,
                       data:List<String>?=null):BannerImageAdapter<String>(data) {
    /**
     * No layout file is used, so the page size comes from the MATCH_PARENT params set here;
     * scaleType defaults to FIT_XY, which stretches the image to the page.
     */
    override fun onCreateHolder(parent: ViewGroup, viewType: Int): BannerImageHolder {
        val imageView = ImageView(parent.context)
        imageView.layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        imageView.scaleType=scaleType
        return BannerImageHolder(imageView)
    }

    override fun onBindView(holder: BannerImageHolder, data: String?, position: Int, size: Int) {
        // The cast holds because onCreateHolder always makes the itemView an ImageView.
        GlideHelper.with(context).load(data).into(holder.itemView as ImageView)
    }
}
