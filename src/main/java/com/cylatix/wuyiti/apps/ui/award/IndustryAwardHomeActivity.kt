/*
 * Builds the industry award home screen, which has a four-column grid of function entries and a
 * news list filtered by category tabs. A grid tap first checks login through the routed
 * IPersonLoginService and sends guests to the login page. Otherwise it opens the matching record
 * screen, the result dialog or the notOpenedPage screen. News loads in two steps:
 * queryNewsCateList fetches the categories, then onNewsCategoryListSuccess builds the tab
 * navigator and fires a tap on tab 0, and each tab tap calls getNewsPage. currNewsCategory keeps
 * the chosen tab so that the "more" link opens the same category.
 */
package com.cylatix.wuyiti.apps.ui.award

import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager

import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.CollectionUtils
import com.blankj.utilcode.util.SizeUtils
import com.cylatix.wuyiti.apps.R
import com.cylatix.wuyiti.apps.adapter.award.AwardFuncAdapter
import com.cylatix.wuyiti.apps.databinding.ActivityIndustryAwardBinding
import com.cylatix.wuyiti.apps.dialog.AwardResultDialog
import com.cylatix.wuyiti.apps.enums.award.AwardFuncEnum
import com.cylatix.wuyiti.apps.ui.award.inspect.IndustryAwardInspectRecordActivity
import com.cylatix.wuyiti.apps.ui.award.plan.IndustryAwardPlanRecordActivity
import com.cylatix.wuyiti.apps.ui.award.result.IndustryAwardPlanResultActivity
import com.cylatix.wuyiti.common.adapter.NewsCateNavigatorAdapter
import com.cylatix.wuyiti.common.adapter.SysNewsAdapter
import com.cylatix.wuyiti.common.bean.common.NewCategoryBean
import com.cylatix.wuyiti.common.bean.common.NewsInfoBean
import com.cylatix.wuyiti.common.bean.entity.PageBean
import com.cylatix.wuyiti.common.enums.msg.NewsModule
import com.cylatix.wuyiti.common.jump.PageCommonJumper
import com.cylatix.wuyiti.common.jump.PageUserJumper
import com.cylatix.wuyiti.common.router.RouterActivityPath
import com.cylatix.wuyiti.common.services.IPersonLoginService
import com.cylatix.wuyiti.common.ui.ToolbarActivity
import com.cylatix.wuyiti.module.api.callback.RespCallback
import com.cylatix.wuyiti.module.api.service.CommonApi
import com.cylatix.wuyiti.module.api.service.ConcatHttp
import com.cylatix.wuyiti.module.reporter.umeng.UmengEventReport

import core.colin.basic.utils.display.ResUtils

import io.reactivex.disposables.Disposable

import net.lucode.hackware.magicindicator.FragmentContainerHelper
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator

import org.weldera.common.base.presenter.IBasePresenter
import org.weldera.common.decoration.GridSpacingItemDecoration

@Route(path = RouterActivityPath.Apps.INDUSTRY_AWARD)
class IndustryAwardHomeActivity :
    ToolbarActivity<ActivityIndustryAwardBinding, IBasePresenter<*>>(),
    View.OnClickListener {
    companion object {
        /**
         * This column count is shared by the grid layout manager and the spacing decoration, so
         * the two stay in step.
         */
        private const val FUN_COUNT = 4
    }

    private lateinit var funcAdapter: AwardFuncAdapter

    private lateinit var sysNewsAdapter: SysNewsAdapter
    /**
     * Holds the last tab matched to a category. It stays null until a tab tap finds a category at
     * its index, and onClick reads it to decide where "more" leads.
     */
    private var currNewsCategory: NewCategoryBean? = null
    override fun getPageName(): String {
        return "产业奖补首页"
    }

    override fun getContentViewBinding(): ActivityIndustryAwardBinding {
        return ActivityIndustryAwardBinding.inflate(layoutInflater)
    }

    override fun initView() {
        super.initView()
        /**
         * 功能区处理
         */
        tBinding.funRecyclerView.isNestedScrollingEnabled = false
        //设置布局管理器为4列
        tBinding.funRecyclerView.layoutManager = GridLayoutManager(getContext(), FUN_COUNT)
        //设置item间隔
        tBinding.funRecyclerView.addItemDecoration(GridSpacingItemDecoration(FUN_COUNT, 0, true))
        // Each AwardFuncEnum value gets one cell, in declaration order.
        funcAdapter = AwardFuncAdapter(AwardFuncEnum.values().toMutableList())
        tBinding.funRecyclerView.adapter = funcAdapter
        funcAdapter.setOnItemClickListener { ada, view, position ->
            val personService = ARouter.getInstance().navigation(IPersonLoginService::class.java)
            if (!personService.isLogined()) {
                PageUserJumper.personLogin(getContext())
                return@setOnItemClickListener  //未登录
            }
            // The else branch covers any enum value beyond the four handled here, and such a tap
            // does nothing.
            when (funcAdapter.getItem(position)) {
                AwardFuncEnum.project_plan -> {
                    //项目申报
                    startActivity(Intent(getContext(), IndustryAwardPlanRecordActivity::class.java))
                }
                AwardFuncEnum.project_accept -> {
                    //项目验收
                    startActivity(
                        Intent(
                            getContext(),
                            IndustryAwardInspectRecordActivity::class.java
                        )
                    )
                }
                AwardFuncEnum.publicity_result -> {
                    //公示结果
                    AwardResultDialog.with(getContext()!!)
                        .callback {
                            IndustryAwardPlanResultActivity.start(getContext(), it)
                        }.show()
                }
                AwardFuncEnum.appropriation -> {
                    //拨款
                    PageCommonJumper.notOpenedPage(
                        getContext(),
                        AwardFuncEnum.appropriation.funcName,
                        ResUtils.getString(R.string.func_build)
                    )
                }
                else -> {}
            }
        }

        /**
         * 消息通告区处理
         */
        tBinding.newsRecyclerview.layoutManager = LinearLayoutManager(getContext())
        sysNewsAdapter = SysNewsAdapter()
        // Inflated with no parent, so no container applies layout params to the empty card's root.
        val emptyView = LayoutInflater.from(getContext()).inflate(R.layout.state_empty_card, null)
        sysNewsAdapter.setEmptyView(emptyView)
        tBinding.newsRecyclerview.adapter = sysNewsAdapter
        sysNewsAdapter.setOnItemClickListener { adapter, view, position ->
            val newsInfoBean = sysNewsAdapter.getItem(position)
            PageCommonJumper.jumpNewsDetail(getContext(), NewsModule.industry_award, newsInfoBean)
        }
        tBinding.tvNewMore.setOnClickListener(this)
        // Only categories are requested here. News items load later, when
        // onNewsCategoryListSuccess selects the first tab.
        queryNewsCateList()
    }

    private fun queryNewsCateList() {
        ConcatHttp.execute(
            CommonApi.queryNewsCategoryList("industry_award"),
            object : RespCallback<List<NewCategoryBean>>() {
                override fun onSubscribe(d: Disposable) {
                    addDisposable(d)
                }

                override fun onDataSuccess(data: List<NewCategoryBean>?) {
                    // Drops the result if the screen is already finishing, so no tabs are built on
                    // a closing activity.
                    if (isActivityFinish()) {
                        return
                    }
                    onNewsCategoryListSuccess(data)
                }
            }
        )
    }

    private fun getNewsPage(module: String?, category: String?) {
        ConcatHttp.execute(
            CommonApi.querySysNewsPage(module, category, 1, 5),
            object : RespCallback<PageBean<NewsInfoBean>>() {
                override fun onSubscribe(d: Disposable) {
                    addDisposable(d)
                }

                override fun onDataSuccess(pageBean: PageBean<NewsInfoBean>?) {
                    if (isActivityFinish()) {
                        return
                    }
                    // Replaces the list with the items of the newly chosen tab.
                    sysNewsAdapter.setList(pageBean?.records)
                }
            }
        )
    }

    fun onNewsCategoryListSuccess(list: List<NewCategoryBean>?) {
        // Cleared first so that a previous tab's category is not kept when the new list has no
        // entry at index 0.
        currNewsCategory = null
        // Keeps the indicator's selected tab in step with the index passed to the click callback.
        val containerHelper = FragmentContainerHelper()

        val commonNavigator = CommonNavigator(getContext())
        val defSize = SizeUtils.dp2px(20F)
        commonNavigator.leftPadding = defSize
        commonNavigator.rightPadding = defSize
        val adapter = NewsCateNavigatorAdapter(list)
        adapter.setOnClickCallback {
            containerHelper.handlePageSelected(it)
            // CollectionUtils.size counts a null list as 0, so a null or empty list never fetches
            // news. With 3 categories, index 0 loads list[0] and index 3 is skipped.
            if (it in 0 until CollectionUtils.size(list)) {
                val moduleCate = list!![it]
                currNewsCategory = moduleCate
                getNewsPage(currNewsCategory!!.module, currNewsCategory!!.id)
            }
        }
        commonNavigator.adapter = adapter
        tBinding.magicIndicator.navigator = commonNavigator
        val titleContainer = commonNavigator.titleContainer
        titleContainer.showDividers = LinearLayout.SHOW_DIVIDER_MIDDLE
        titleContainer.setBackgroundColor(Color.TRANSPARENT)
        // A ColorDrawable created with no color draws nothing. Overriding its width turns each
        // divider into a 10dp gap between titles.
        titleContainer.dividerDrawable = object : ColorDrawable() {
            override fun getIntrinsicWidth(): Int {
                return SizeUtils.dp2px(10f)
            }
        }
        containerHelper.attachMagicIndicator(tBinding.magicIndicator)
        // Simulates a tap on the first tab so that the first category's news loads at once. With
        // an empty list only the indicator selection changes.
        adapter.onClickCallback?.onResult(0)
    }

    override fun initPresenter(): IBasePresenter<*>? {
        // No presenter is used. Every request goes through ConcatHttp directly and is tied to the
        // screen through addDisposable.
        return null
    }

    override fun onClick(v: View) {
        // The click is reported before navigating. With no category chosen, the link opens the
        // industry_award module with a null category id.
        if (v.id == R.id.tv_new_more) {
            UmengEventReport.onEvent("industry_award_news_more_click")
            PageCommonJumper.gotoNewsCategory(
                getContext(),
                currNewsCategory?.module ?: "industry_award",
                currNewsCategory?.id
            )
        }
    }
}
