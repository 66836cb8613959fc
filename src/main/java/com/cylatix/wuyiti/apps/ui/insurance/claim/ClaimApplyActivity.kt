/*
 * Runs a two-step claim flow inside one fragment container. The insurance item passed in the
 * intent goes to a form fragment. When the form reports back with a mobile number, the form is
 * replaced by a finish fragment that shows that number. The item is read in initView before the
 * form is built, because the form takes it at creation.
 */
package com.cylatix.wuyiti.apps.ui.insurance.claim

import android.content.Context
import android.content.Intent

import com.cylatix.wuyiti.apps.R
import com.cylatix.wuyiti.apps.bean.insurance.InsuranceInfoBean
import com.cylatix.wuyiti.apps.databinding.ActivityClaimApplyBinding
import com.cylatix.wuyiti.common.ui.ToolbarActivity

import org.weldera.common.base.presenter.IBasePresenter

class ClaimApplyActivity : ToolbarActivity<ActivityClaimApplyBinding, IBasePresenter<*>>() {

    companion object {
        /**
         * The extra key must match the one read in initView. A null bean is passed through and
         * reaches the form as null.
         */
        fun start(context: Context, infoBean: InsuranceInfoBean?) {
            val intent = Intent(context, ClaimApplyActivity::class.java)
            intent.putExtra("key_extra", infoBean)
            context.startActivity(intent)
        }
    }

    private var infoBean: InsuranceInfoBean? = null

    override fun getPageName(): String = "保险理赔申请"

    override fun getContentViewBinding(): ActivityClaimApplyBinding {
        return ActivityClaimApplyBinding.inflate(layoutInflater)
    }

    override fun initView() {
        super.initView()

        // This must run before showFormView, or the form would be created with a null item.
        infoBean = intent.getParcelableExtra("key_extra")

        showFormView()
    }

    private fun showFormView() {
        val fragment = ClaimFormFragment.create(infoBean).apply {
            setCallback { mobile ->
                showFinishView(mobile)
            }
        }
        // Neither page is added to the back stack, so Back leaves the activity rather than
        // returning from the finish page to the form.
        val fragmentTransaction = supportFragmentManager.beginTransaction()
        fragmentTransaction.replace(R.id.fragment_container, fragment)
        fragmentTransaction.commit()
    }

    private fun showFinishView(mobile: String?) {
        val fragment = ClaimFinishFragment.create(mobile)
        val fragmentTransaction = supportFragmentManager.beginTransaction()
        fragmentTransaction.replace(R.id.fragment_container, fragment)
        fragmentTransaction.commit()
    }

    override fun initPresenter(): IBasePresenter<*>? {
        return null
    }

}
