/*
 * Hosts the discount fund grant record list for one id. start() puts the id into the intent extra
 * "id", and initView() reads it back and hands it to DiscountListFragment. That fragment fills the
 * single fragment container of the shared layout. The page has no presenter, so the fragment does
 * all loading and display.
 */
package com.cylatix.wuyiti.apps.ui.loans

import android.content.Context
import android.content.Intent

import com.cylatix.wuyiti.apps.R
import com.cylatix.wuyiti.common.ui.ToolbarActivity

import core.colin.basic.utils.display.ResUtils

import org.weldera.common.base.presenter.IBasePresenter
import org.weldera.common.databinding.BasicUiActivitySingleFragBinding

/**
 * des：贴息资金拨付记录列表页
 */
class DiscountListActivity : ToolbarActivity<BasicUiActivitySingleFragBinding, IBasePresenter<*>>() {

    companion object {

        /**
         * A null id is stored as is, and DiscountListFragment.create then receives null.
         */
        fun start(context: Context, id: String?) {
            val intent = Intent(context, DiscountListActivity::class.java)
            intent.putExtra("id", id)
            context.startActivity(intent)
        }

    }

    override fun getPageName(): String {
        return "贴息资金拨付记录页"
    }

    override fun getContentViewBinding(): BasicUiActivitySingleFragBinding {
        return BasicUiActivitySingleFragBinding.inflate(layoutInflater)
    }

    override fun initView() {
        super.initView()
        // The container background is set here, before the fragment is placed in it.
        tBinding.basicCoreFlFragment.setBackgroundColor(ResUtils.getColor(context, R.color.color_gray_dark5))
        // replace swaps out any fragment already held by basicCoreFlFragment for the new list
        // fragment.
        supportFragmentManager.beginTransaction()
            .replace(
                tBinding.basicCoreFlFragment.id,
                DiscountListFragment.create(intent.getStringExtra("id"))
            ).commit()
    }

    /**
     * Returns null because no presenter is used here.
     */
    override fun initPresenter(): IBasePresenter<*>? {
        return null
    }

}
