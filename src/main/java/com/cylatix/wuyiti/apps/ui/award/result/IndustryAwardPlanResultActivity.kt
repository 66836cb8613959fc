/*
 * Shows a public list of industry award projects, as either the acceptance list or the plan list,
 * chosen by the "awardApplyType" extra that start puts in the intent. The same extra picks the
 * page name and header image, and is passed on to IndustryAwardPlanResultFragment, which loads and
 * shows the list. The apply button and result text are hidden, so the page only shows entries.
 */
package com.cylatix.wuyiti.apps.ui.award.result

import android.content.Context
import android.content.Intent
import android.view.View
import androidx.fragment.app.Fragment
import com.cylatix.wuyiti.apps.R
import com.cylatix.wuyiti.apps.databinding.ActivityIndustryAwardPlanBinding
import com.cylatix.wuyiti.common.ui.ToolbarActivity
import org.weldera.common.base.presenter.IBasePresenter

class IndustryAwardPlanResultActivity :ToolbarActivity< ActivityIndustryAwardPlanBinding, IBasePresenter<*>>(){
    companion object{
        fun start(context :Context,awardApplyType :String?){
            val intent = Intent(context, IndustryAwardPlanResultActivity::class.java)
            intent.putExtra("awardApplyType",awardApplyType)
            context.startActivity(intent)
        }
    }
    /**
     * Only the exact value "check" gives the acceptance page name; null or any other value gives
     * the plan page name.
     */
    override fun getPageName(): String? =
        when(intent.getStringExtra("awardApplyType")){
            "check" -> "产业奖补项目验收公示页"
            else ->"产业奖补项目计划公示页"

        }
    override fun getContentViewBinding(): ActivityIndustryAwardPlanBinding = ActivityIndustryAwardPlanBinding.inflate(layoutInflater)
    override fun initView() {
        super.initView()
        // The header image follows the same "check" rule as the page name, so the image and the
        // list always match.
        when(intent.getStringExtra("awardApplyType")){
            "check" ->tBinding.ivTop.setImageResource(R.drawable.bg_award_result_public)
            else ->tBinding.ivTop.setImageResource(R.drawable.bg_award_plan_public)
        }
        tBinding.btnApply.visibility = View.GONE
        tBinding.tvApplyResult.visibility = View.GONE

        // The fragment gets the same type string so that it calls the matching list API; replace
        // drops any fragment already in the container.
        val f:Fragment = IndustryAwardPlanResultFragment.create(intent.getStringExtra("awardApplyType"))
        var ft = supportFragmentManager.beginTransaction()
        ft.replace(R.id.fragment_container_view, f)
        ft.commit()
    }
    override fun initPresenter(): IBasePresenter<*>? =null
}
