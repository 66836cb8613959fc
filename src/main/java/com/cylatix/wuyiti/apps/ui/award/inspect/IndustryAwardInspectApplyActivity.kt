/*
 * Runs the inspection application for an industry award plan as two fragment steps inside one
 * container. The plan bean arrives in the intent. The industry list for its planId is fetched
 * first. On success, a separate copy of that list is kept, the bean's own list is filled if it is
 * empty, and step one is shown. Step one's next callback swaps in step two, passing the bean and
 * the kept list, and step two's previous callback swaps step one back in. A failed fetch shows a
 * dialog whose yes button closes the page.
 */
package com.cylatix.wuyiti.apps.ui.award.inspect

import core.colin.basic.utils.listener.SimpleCallback
import android.content.Context
import android.content.Intent

import androidx.fragment.app.FragmentTransaction

import com.blankj.utilcode.util.CollectionUtils
import com.google.gson.reflect.TypeToken
import com.cylatix.wuyiti.apps.R
import com.cylatix.wuyiti.apps.bean.award.IndustryAwardPlanDetailBean
import com.cylatix.wuyiti.apps.bean.award.IndustryDetailBean
import com.cylatix.wuyiti.apps.databinding.ActivityIndustryAwardPlanApplyBinding
import com.cylatix.wuyiti.apps.network.AppsModuleApi
import com.cylatix.wuyiti.common.ui.ToolbarActivity
import com.cylatix.wuyiti.module.api.callback.RespCallback
import com.cylatix.wuyiti.module.api.service.ConcatHttp

import core.colin.basic.utils.json.GsonConvert

import io.reactivex.disposables.Disposable

import org.weldera.common.base.presenter.IBasePresenter
import org.weldera.common.dialog.TipNewDialog

/**
 * 产业奖补项目验收申请页
 */
class IndustryAwardInspectApplyActivity :
    ToolbarActivity<ActivityIndustryAwardPlanApplyBinding, IBasePresenter<*>?>() {


    override fun getPageName(): String {
        return "产业奖补项目验收申请页"
    }

    override fun getContentViewBinding(): ActivityIndustryAwardPlanApplyBinding {
        return ActivityIndustryAwardPlanApplyBinding.inflate(layoutInflater)
    }

    protected override fun initPresenter(): IBasePresenter<*>? {
        return null
    }

    override fun initView() {
        super.initView()
        val planCheckBean =
            intent.getParcelableExtra<IndustryAwardPlanDetailBean>("key_extra")
        queryIndustryList(planCheckBean)
    }

    /**
     * Server industry list re-read from JSON; it stays null until the query succeeds and is only
     * read when step two is built.
     */
    private var allIndustryList: List<IndustryDetailBean>? = null

    private fun queryIndustryList(planCheckBean: IndustryAwardPlanDetailBean?) {
        ConcatHttp.execute(AppsModuleApi.queryIndustryByPlanApplyId(planCheckBean?.planId),
            object : RespCallback<List<IndustryDetailBean>>() {
                override fun onSubscribe(d: Disposable) {
                    addDisposable(d)
                }

                override fun onDataSuccess(data: List<IndustryDetailBean>?) {
                    // A JSON round trip builds this list from the serialized form rather than
                    // reusing the instances in data, which may be handed to the bean below.
                    allIndustryList = GsonConvert.fromJson(GsonConvert.toJson(data),
                        object : TypeToken<List<IndustryDetailBean>>() {}.type)

                    // An industry list the caller already put on the bean is kept; only a null or
                    // empty list is replaced. With a null bean, step one gets null.
                    if (planCheckBean != null && CollectionUtils.isEmpty(planCheckBean.industryDetailList)) {
                        planCheckBean.industryDetailList = data
                    }
                    showForm1View(planCheckBean)
                }

                // The page cannot go on without the list, so confirming the error closes the
                // activity.
                override fun onFailure(errorMsg: String?) {
                    TipNewDialog.with(context, false)
                        .singleYesBtn()
                        .message(errorMsg)
                        .onYes {
                            finish()
                        }.show()
                }
            })
    }

    private fun showForm1View(planCheckBean: IndustryAwardPlanDetailBean?) {
        val form1Fragment = IndustryAwardInspectForm1Fragment.create(planCheckBean)
        // The callback receives the bean as step one edited it, plus the copy kept by this
        // activity.
        form1Fragment.setNextCallBack { data -> showForm2View(data, allIndustryList) }
        val transaction: FragmentTransaction = supportFragmentManager.beginTransaction()
        // replace with no back stack entry, so the system back key leaves the activity instead of
        // returning to the previous step.
        transaction.replace(R.id.fragment_container, form1Fragment)
        transaction.commit()
    }

    private fun showForm2View(
        planCheckBean: IndustryAwardPlanDetailBean?,
        allIndustryList: List<IndustryDetailBean>?,
    ) {
        val form2Fragment = IndustryAwardInspectForm2Fragment.create(planCheckBean, allIndustryList)
        // Going back builds a fresh step one from whatever bean step two hands over.
        form2Fragment.pervCallBack = SimpleCallback { data -> showForm1View(data) }
        val transaction: FragmentTransaction = supportFragmentManager.beginTransaction()
        transaction.replace(R.id.fragment_container, form2Fragment)
        transaction.commit()
    }

    companion object {

        /**
         * The bean is stored under the same "key_extra" key that initView reads. A null bean is
         * allowed and leads to a query with a null planId.
         */
        fun start(context: Context, checkBean: IndustryAwardPlanDetailBean?) {
            val intent = Intent(context, IndustryAwardInspectApplyActivity::class.java)
            intent.putExtra("key_extra", checkBean)
            context.startActivity(intent)
        }
    }
}
