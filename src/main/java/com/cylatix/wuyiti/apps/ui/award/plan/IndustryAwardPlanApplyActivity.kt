/*
 * Hosts a two-step plan application form in a single container, passing one
 * IndustryAwardPlanDetailBean between the steps. The bean arrives as a Parcelable extra under
 * "key_extra" and goes into step one. Step one's nextCallBack replaces it with a new step-two
 * fragment built from the bean it hands back. Step two's pervCallBack swaps back to a new step one
 * the same way. The transactions are never added to the back stack, so the system back button
 * leaves the activity instead of returning to step one.
 */
package com.cylatix.wuyiti.apps.ui.award.plan

import core.colin.basic.utils.listener.SimpleCallback
import android.content.Context
import android.content.Intent
import android.os.Parcelable
import com.cylatix.wuyiti.apps.R
import com.cylatix.wuyiti.apps.bean.award.IndustryAwardPlanDetailBean
import com.cylatix.wuyiti.apps.databinding.ActivityIndustryAwardPlanApplyBinding
import com.cylatix.wuyiti.common.ui.ToolbarActivity
import org.weldera.common.base.presenter.IBasePresenter

class IndustryAwardPlanApplyActivity :
    ToolbarActivity<ActivityIndustryAwardPlanApplyBinding, IBasePresenter<*>>() {

    companion object {

        /**
         * A null bean is allowed and reaches step one as null. A non-null bean must implement
         * Parcelable, or the cast throws.
         */
        fun start(context: Context, checkBean: IndustryAwardPlanDetailBean?) {
            val intent = Intent(context, IndustryAwardPlanApplyActivity::class.java)
            intent.putExtra("key_extra", checkBean as Parcelable?)
            context.startActivity(intent)
        }
    }

    override fun getPageName(): String {
        return "产业奖补项目计划申请页"
    }

    override fun getContentViewBinding(): ActivityIndustryAwardPlanApplyBinding {
        return ActivityIndustryAwardPlanApplyBinding.inflate(layoutInflater)
    }

    override fun initView() {
        super.initView()
        // Uses the same key that start writes. The value is null if the activity was started
        // without the extra.
        val planCheckBean = intent.getParcelableExtra<IndustryAwardPlanDetailBean>("key_extra")
        showForm1View(planCheckBean)
    }

    private fun showForm1View(planCheckBean : IndustryAwardPlanDetailBean?) {
        val fragment = IndustryAwardPlanForm1Fragment.create(planCheckBean)
        // Each advance creates a new step-two fragment from whatever bean step one passes back, so
        // step two never reuses an earlier instance.
        fragment.nextCallBack = SimpleCallback { planCheckBean -> showForm2View(planCheckBean) }
        val fragmentManager = supportFragmentManager
        val fragmentTransaction = fragmentManager.beginTransaction()
        fragmentTransaction.replace(R.id.fragment_container, fragment)
        fragmentTransaction.commit()
    }

    private fun showForm2View(planCheckBean: IndustryAwardPlanDetailBean?) {
        val fragment = IndustryAwardPlanForm2Fragment.create(planCheckBean)
        // Going back also rebuilds step one from the bean step two hands over, not from the
        // original extra.
        fragment.pervCallBack = SimpleCallback { bean -> showForm1View(bean) }
        val fragmentManager = supportFragmentManager
        val fragmentTransaction = fragmentManager.beginTransaction()
        fragmentTransaction.replace(R.id.fragment_container, fragment)
        fragmentTransaction.commit()
    }

    /**
     * This activity has no presenter.
     */
    override fun initPresenter(): IBasePresenter<*>? {
        return null
    }
}
