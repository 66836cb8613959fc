/*
 * Shows news categories as swipeable tabs, one news list per category, for the modules named in
 * the "module" extra. initView starts the category request, and the multi-state view shows
 * loading, empty, error or content depending on the result. A successful non-empty result goes to
 * showTabViews, which builds one NewsListFragment page per category. It then opens the tab whose
 * id matches the "categoryId" extra. Tapping the error state repeats the same request.
 */
package com.cylatix.wuyiti.common.ui.news

import androidx.fragment.app.Fragment

import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.CollectionUtils
import com.cylatix.wuyiti.common.bean.common.NewCategoryBean
import com.cylatix.wuyiti.common.databinding.ActivityNewsCategoryBinding
import com.cylatix.wuyiti.common.enums.msg.NewsModule
import com.cylatix.wuyiti.common.router.RouterActivityPath
import com.cylatix.wuyiti.common.ui.ToolbarActivity
import com.cylatix.wuyiti.common.utils.MagicIndicatorUtils
import com.cylatix.wuyiti.module.api.callback.RespCallback
import com.cylatix.wuyiti.module.api.service.CommonApi
import com.cylatix.wuyiti.module.api.service.ConcatHttp

import io.reactivex.disposables.Disposable

import org.weldera.common.adapter.MultiFragmentPagerAdapter
import org.weldera.common.base.presenter.IBasePresenter
import org.weldera.common.utils.MultiStateUtils

@Route(path = RouterActivityPath.Common.NEWS_CATEGORY)
class NewsCategoryActivity : ToolbarActivity<ActivityNewsCategoryBinding, IBasePresenter<*>>() {

    override fun getContentViewBinding(): ActivityNewsCategoryBinding {
        return ActivityNewsCategoryBinding.inflate(layoutInflater)
    }

    override fun onShadowMode(): ShadowMode {
        return ShadowMode.None
    }

    override fun initView() {
        super.initView()
        // Loads once on entry; the error-click handler below runs the same method again, so a
        // retry also recomputes the title.
        getCategoryList()
        MultiStateUtils.setErrorClick(tBinding.multiStateView) {
            getCategoryList()
        }
    }

    private fun getCategoryList() {
        // The "module" extra may hold several comma-separated modules; the first one gives the title
        val moduleStr = intent.getStringExtra("module")
        // A missing extra becomes an empty list. Parts are not trimmed, so "a,b" gives ["a","b"]
        // but "a, b" gives ["a"," b"].
        val moduleList = moduleStr?.split(',') ?: emptyList()
        // Only the first module sets the title. An empty list passes null here, and a null module
        // leaves the title null through module?.desc.
        val module = NewsModule.getNewModule(moduleList.firstOrNull())
        setTitle(module?.desc)
        MultiStateUtils.toLoading(tBinding.multiStateView)
        // The whole module list is sent, so categories of every listed module come back together.
        ConcatHttp.execute(CommonApi.queryNewsCategoryList(moduleList), object : RespCallback<List<NewCategoryBean>>() {
            override fun onSubscribe(d: Disposable) {
                // The request is registered with the activity's disposables, tying it to the
                // activity's lifetime.
                addDisposable(d)
            }

            override fun onDataSuccess(data: List<NewCategoryBean>?) {
                // The reply can arrive after the activity has started finishing, so the view is
                // left untouched in that case.
                if (isActivityFinish) {
                    return
                }
                // The empty check treats both null and an empty list as empty.
                if (CollectionUtils.isEmpty(data)) {
                    MultiStateUtils.toEmpty(tBinding.multiStateView)
                } else {
                    MultiStateUtils.toContent(tBinding.multiStateView)
                    showTabViews(data)
                }
            }

            override fun onFailure(errorMsg: String?) {
                if (isActivityFinish) {
                    return
                }
                MultiStateUtils.toError(tBinding.multiStateView, errorMsg)
            }
        })
    }

    private fun showTabViews(categoryList: List<NewCategoryBean>?) {
        val categoryId = intent.getStringExtra("categoryId")
        // If no category id matches, or the extra is absent, the first tab (index 0) is shown. For
        // example, ids [x,y,z] with categoryId "y" give index 1.
        var index = 0
        if (CollectionUtils.isNotEmpty(categoryList)) {
            for (i in categoryList!!.indices) {
                if (categoryList[i].id == categoryId) {
                    index = i
                    break
                }
            }
        }
        val adapter = MultiFragmentPagerAdapter(supportFragmentManager, object : MultiFragmentPagerAdapter.FragmentCreator<NewCategoryBean, Fragment> {
            override fun create(data: NewCategoryBean, pos: Int): Fragment {
                // Each page uses its category's own module and id, so categories from different
                // modules load their own news.
                return NewsListFragment.create(data.module, data.id)
            }

            override fun getTitle(data: NewCategoryBean): String? {
                return data.categoryName
            }
        })
        // The data is set before the adapter is attached to the pager, so the pager sees every
        // page at once.
        adapter.dataList = categoryList
        tBinding.viewPager.adapter = adapter
        // The indicator takes its tab titles from the adapter's getTitle and follows the pager.
        MagicIndicatorUtils.commonNavigatorV2(1, tBinding.magicIndicator, tBinding.viewPager, adapter)
        // The starting tab is selected last, after the pages and indicator exist.
        tBinding.viewPager.currentItem = index
    }

    /**
     * This screen has no presenter.
     */
    override fun initPresenter(): IBasePresenter<*>? {
        return null
    }
}
