/*
 * Binds each BankWebSiteBean to an item_bank_web_site row: orgIcon is loaded into iv_icon, with
 * the default bank drawable as the placeholder, and orgName goes into tv_name.
 */
package com.cylatix.wuyiti.apps.ui.bankwebsite

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cylatix.wuyiti.apps.R
import com.cylatix.wuyiti.apps.bean.loans.BankWebSiteBean
import core.colin.basic.utils.display.ResUtils
import org.weldera.common.glide.GlideHelper

class BankWebSiteAdapter :
    BaseQuickAdapter<BankWebSiteBean, BaseViewHolder>(R.layout.item_bank_web_site) {


    override fun convert(holder: BaseViewHolder, item: BankWebSiteBean) {
        GlideHelper
            .with(context)
            .load(item.orgIcon)
            .placeHolder(ResUtils.getDrawable(R.drawable.ic_default_bank))
            .into(holder.getView<ImageView>(R.id.iv_icon))
        holder.setText(R.id.tv_name, item.orgName)
    }
}
