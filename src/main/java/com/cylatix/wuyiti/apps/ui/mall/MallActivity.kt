/*
 * Shows a region-specific mall web page inside an activity. It picks a county-level region, asks
 * MallApi for that region's mall sites, and loads the first non-blank mall URL into a WebFragment.
 * A multi-state view switches between loading, content, empty and error. For logged-in users, a
 * mall login (doMallLoginInfo) runs first; it sets isMallLogined and saves the returned login data
 * before any site lookup. webFragment and selRegionInfoBean are shared state: loadView does a full
 * refresh when no fragment exists and only reloads the page otherwise, and login or logout events
 * run loadView again.
 */
package com.cylatix.wuyiti.apps.ui.mall

import android.content.res.Configuration
import android.view.KeyEvent
import android.view.View
import android.view.WindowManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.StringUtils
import com.cylatix.wuyiti.common.router.RouterActivityPath
import com.gyf.immersionbar.ImmersionBar
import com.cylatix.wuyiti.apps.R
import com.cylatix.wuyiti.apps.databinding.ActivityMallHomeBinding
import com.cylatix.wuyiti.apps.network.MallApi
import com.cylatix.wuyiti.common.bean.common.RegionInfoBean
import com.cylatix.wuyiti.common.bean.common.WebJumpBean
import com.cylatix.wuyiti.common.bean.params.AreaConfig
import com.cylatix.wuyiti.common.bean.user.person.MallSiteBean
import com.cylatix.wuyiti.common.enums.subject.RegionType
import com.cylatix.wuyiti.common.event.user.UserLoginEvent
import com.cylatix.wuyiti.common.services.IPersonLoginService
import com.cylatix.wuyiti.common.ui.dialog.DialogUtils
import com.cylatix.wuyiti.common.ui.web.WebFragment
import com.cylatix.wuyiti.module.api.base.BaseResponse
import com.cylatix.wuyiti.module.api.callback.RespCallback
import com.cylatix.wuyiti.module.api.service.CommonApi
import com.cylatix.wuyiti.module.api.service.ConcatHttp
import com.cylatix.wuyiti.module.api.service.PersonComApi
import core.colin.basic.utils.display.ResUtils
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import org.weldera.common.base.BaseActivity
import org.weldera.common.base.presenter.IBasePresenter
import org.weldera.common.utils.MultiStateUtils
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@Route(path = RouterActivityPath.Apps.MALL)
class MallActivity : BaseActivity<ActivityMallHomeBinding, IBasePresenter<*>>(), View.OnClickListener {

    /**
     * The page currently shown. It is null when nothing is shown, which sends loadView down the
     * full refresh path.
     */
    private var webFragment: WebFragment? = null
    /**
     * The last region passed to selectAreaView. It is reused by later refreshes, so a chosen
     * region survives login changes. It may be null.
     */
    private var selRegionInfoBean: RegionInfoBean? = null
    /**
     * Set once mall login succeeds and cleared on logout and in onDestroy. selectAreaView repeats
     * the mall login only while it is false.
     */
    private var isMallLogined = false

    override fun initWindow() {
        ImmersionBar.with(this)
            .transparentStatusBar()
            .statusBarDarkFont(true)
            .navigationBarEnable(false)
            .init()
    }

    override fun getPageName(): String {
        return "生活页"
    }

    override fun getViewBinding(): ActivityMallHomeBinding {
        return ActivityMallHomeBinding.inflate(layoutInflater)
    }

    override fun initPresenter(): IBasePresenter<*>? {
        return null
    }

    override fun initView() {
        binding!!.ivBarBack.setOnClickListener(this)
        binding!!.btnSelectArea.setOnClickListener(this)
        // Tapping the error state retries through loadView, which picks refresh or reload
        // depending on whether a page exists.
        MultiStateUtils.setErrorClick(binding!!.multiStateView) { loadView() }
        loadView()
    }

    private fun loadView() {
        if (null == webFragment) {
            refresh()
        } else {
            reload()
        }
    }

    /**
     * Finds the region, then loads its mall. Guests skip the network: they get the kept selection
     * if its id is non-blank, else the default county. Logged-in users run the mall login first,
     * then use the kept selection if it is usable. Otherwise unverified users get the default, and
     * verified users get the county from queryPersonInfo's region info, falling back to the
     * default when the data or the county is missing.
     */
    private fun refresh() {
        val defaultBean = RegionInfoBean()
        // This is the fallback region, used whenever there is no kept selection and no verified
        // county.
        defaultBean.regionType = RegionType.county.type
        defaultBean.id = "451227000000"
        defaultBean.regionName = "巴马瑶族自治县"
        val personService =
            ARouter.getInstance().navigation(IPersonLoginService::class.java)
        if (!personService.isLogined()) {
            if (null != selRegionInfoBean && !StringUtils.isTrimEmpty(selRegionInfoBean!!.id)) {
                selectAreaView(false, selRegionInfoBean)
                return
            }
            selectAreaView(false, defaultBean)
            return
        }
        MultiStateUtils.toLoading(binding!!.multiStateView)
        // observeOn(io) makes the flatMap run on an io thread, so the follow-up region request is
        // built off the thread that delivered the login response.
        val observable = doMallLoginInfo().observeOn(Schedulers.io())
            .flatMap<BaseResponse<RegionInfoBean>> {
                if (null != selRegionInfoBean && !StringUtils.isTrimEmpty(selRegionInfoBean!!.id)) {
                    return@flatMap Observable.just(BaseResponse.success(selRegionInfoBean))
                }
                val observer: Observable<BaseResponse<RegionInfoBean>>?
                if (!personService.isRealVerified()) {
                    observer = Observable.just(BaseResponse.success(defaultBean))
                } else {
                    observer = PersonComApi.queryPersonInfo().map { personData ->
                        var result = defaultBean
                        val data = personData.data
                        if (null != data) {
                            val infoBean = RegionInfoBean.findLevelRegionInfo(data.regionInfo, RegionType.county.type)
                            if (null != infoBean) {
                                result = infoBean
                            }
                        }
                        BaseResponse.success(result)
                    }
                }
                // observer is assigned in both branches above, so the non-null assertion holds.
                observer!!
            }
        ConcatHttp.execute(observable,
            object: RespCallback<RegionInfoBean>() {
                override fun onSubscribe(d: Disposable) {
                    addDisposable(d)
                }
                override fun onDataSuccess(infoBean: RegionInfoBean?) {
                    // needLogin is false because this chain has already done the mall login.
                    selectAreaView(false, infoBean)
                }
                override fun onFailure(errorMsg: String?) {
                    showErrorView(errorMsg)
                }
            })
    }

    /**
     * Reloads the existing page without finding the region again. For logged-in users the mall
     * login is repeated first. On failure the fragment is removed and the error state is shown, so
     * the next loadView falls back to refresh.
     */
    private fun reload() {
        val personService =
            ARouter.getInstance().navigation(IPersonLoginService::class.java)
        if (!personService.isLogined()) {
            webFragment!!.reload()
            return
        }
        MultiStateUtils.toLoading(binding!!.multiStateView)
        ConcatHttp.execute(doMallLoginInfo(),
            object: RespCallback<Boolean?>() {
                override fun onSubscribe(d: Disposable) {
                    addDisposable(d)
                }
                override fun onDataSuccess(isLogin: Boolean?) {
                    MultiStateUtils.toContent(binding!!.multiStateView)
                    webFragment!!.reload()
                }
                override fun onFailure(errorMsg: String?) {
                    showErrorView(errorMsg)
                }
            })
    }

    /**
     * needLogin is true only from the area dialog, and the login is repeated only when the user is
     * logged in and isMallLogined is false. The region is stored and its name shown before the
     * null check, so a null region clears selRegionInfoBean and shows the empty state. Example:
     * the dialog returns a county, the user is logged in and isMallLogined is false, so the code
     * calls mallLogin and then getMallSite with that county's id.
     */
    private fun selectAreaView(needLogin: Boolean, regionInfoBean: RegionInfoBean?) {
        val personService =
            ARouter.getInstance().navigation(IPersonLoginService::class.java)
        val goLogin = needLogin && !isMallLogined && personService.isLogined()
        MultiStateUtils.toLoading(binding!!.multiStateView)
        selRegionInfoBean = regionInfoBean
        showRegionDetailView(regionInfoBean)
        if (null == regionInfoBean) {
            showEmptyView()
            return
        }
        // When no login is needed, a ready success response keeps the same chain shape, so
        // getMallSite runs after the first step in both cases.
        val observable = (if (goLogin) doMallLoginInfo() else Observable.just(
            BaseResponse.success(
                true
            )
        ))
            .observeOn(Schedulers.io())
            .flatMap {
                MallApi.getMallSite(regionInfoBean.id)
            }
        ConcatHttp.execute(
            observable,
            object: RespCallback<List<MallSiteBean>>() {
                override fun onDataSuccess(data: List<MallSiteBean>?) {
                    // first non-blank mall url among the returned sites
                    var targetUrl: String? = null
                    if (null != data) {
                        // Null entries and blank URLs are skipped in order. For URLs [null, "  ",
                        // "u"], "u" is used. If no usable URL is found, the empty state is shown.
                        val noNull = data.filterNotNull()
                        val findArr = noNull.map { mallSiteBean -> mallSiteBean.mallUrl }
                        for (value in findArr) {
                            if (!StringUtils.isTrimEmpty(value)) {
                                targetUrl = value
                                break
                            }
                        }
                    }
                    if (!StringUtils.isTrimEmpty(targetUrl)) {
                        showContentView(targetUrl!!)
                    } else {
                        showEmptyView()
                    }
                }
                override fun onSubscribe(d: Disposable) {
                    addDisposable(d)
                }
                override fun onFailure(errorMsg: String?) {
                    showErrorView(errorMsg)
                }
            })
    }

    /**
     * Logs into the mall with the person's userId. On success it sets isMallLogined, saves the
     * response data through the login service, and maps the result to success(true), so callers
     * only learn that the login went through.
     */
    private fun doMallLoginInfo(): Observable<BaseResponse<Boolean>> {
        val personService =
            ARouter.getInstance().navigation(IPersonLoginService::class.java)
        return MallApi.mallLogin(personService.userId)
            .map { mallLoginBeanBaseResponse ->
                isMallLogined = true
                personService.saveMallLoginInfo(mallLoginBeanBaseResponse.data)
                BaseResponse.success(true)
            }
    }

    /**
     * Shows the region name at once when it is present. Otherwise it fetches the region detail by
     * id and writes the name back into the same bean, so later uses of selRegionInfoBean skip the
     * request.
     */
    private fun showRegionDetailView(regionInfoBean: RegionInfoBean?) {
        if (null == regionInfoBean) return
        if (!StringUtils.isTrimEmpty(regionInfoBean.regionName)) {
            binding!!.tvAreaName.text = regionInfoBean.regionName
            return
        }
        ConcatHttp.execute<RegionInfoBean>(CommonApi.queryRegionDetail(regionInfoBean.id), object : RespCallback<RegionInfoBean>() {
            override fun onSubscribe(d: Disposable) {
                addDisposable(d)
            }
            override fun onDataSuccess(infoBean: RegionInfoBean?) {
                regionInfoBean.regionName = infoBean?.regionName
                binding!!.tvAreaName.text = infoBean?.regionName
            }
        })
    }

    /**
     * Both the empty and the error state drop the web fragment first, so the next loadView does a
     * full refresh instead of reloading a removed page.
     */
    private fun showEmptyView() {
        removeFragment()
        MultiStateUtils.toEmpty(
            binding!!.multiStateView,
            ResUtils.getString(R.string.func_not_open)
        )
    }

    private fun showErrorView(errorMsg: String?) {
        removeFragment()
        MultiStateUtils.toError(binding!!.multiStateView, errorMsg)
    }

    /**
     * commitAllowingStateLoss lets the removal go through even after the activity's state has been
     * saved, as can happen when a network callback arrives late. The field is then nulled so
     * loadView chooses refresh.
     */
    private fun removeFragment() {
        if (null != webFragment) {
            val fragment = supportFragmentManager.beginTransaction()
            fragment.remove(webFragment!!)
            fragment.commitAllowingStateLoss()
            webFragment = null
        }
    }

    /**
     * Each call creates a new WebFragment and replaces whatever is in web_layout, so only one page
     * is held at a time.
     */
    private fun showContentView(targetUrl: String) {
        MultiStateUtils.toContent(binding!!.multiStateView)
        val jumpBean = WebJumpBean()
        jumpBean.url = targetUrl
        webFragment = WebFragment.create(jumpBean)
        supportFragmentManager.beginTransaction()
            .replace(R.id.web_layout, webFragment!!)
            .commitAllowingStateLoss()
    }

    override fun onDestroy() {
        super.onDestroy()
        isMallLogined = false
    }

    /**
     * Landscape adds FLAG_FULLSCREEN and portrait adds FLAG_FORCE_NOT_FULLSCREEN. Each branch
     * clears the opposite flag first, so the two are never left set together.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        when (newConfig.orientation) {
            Configuration.ORIENTATION_LANDSCAPE -> {
                window.clearFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN)
                window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
            }
            Configuration.ORIENTATION_PORTRAIT -> {
                window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
                window.addFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN)
            }
        }
    }

    /**
     * Key events go to the web page first. The activity handles them only when there is no page or
     * the page does not consume them.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        if (null != webFragment && webFragment!!.onFragmentKeyDown(
                keyCode,
                event
            )
        ) {
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun onClick(v: View) {
        // The toolbar back button first asks the page to go back. The activity finishes only when
        // back() returns false or no page exists.
        if (v.id == R.id.iv_bar_back) {
            if (null != webFragment && webFragment!!.back()) {
                return
            }
            finish()
        } else if (v.id == R.id.btn_select_area) {
            // The area dialog must end on a county-level pick and opens preselected on the current
            // region id. The picked chain is reduced to its county entry, which may be null; a
            // null entry leads to the empty state.
            val config = AreaConfig()
            config.mustLastSelect = true
            config.limitRegionType = RegionType.county.type
            config.areaCode = if (null != selRegionInfoBean) selRegionInfoBean!!.id else null
            DialogUtils.showAreaDialog(this, config) { dataList ->
                val bean = RegionInfoBean.findLevelRegionInfo(
                    dataList,
                    RegionType.county.type
                )
                selectAreaView(true, bean)
            }
        }
    }

    override fun isRegisterEventBus(): Boolean {
        return true
    }

    /**
     * Login success or a passed real-name check runs loadView again so the mall login and region
     * match the new account. Logout also clears isMallLogined, so the next login logs into the
     * mall again. Other statuses are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUserLoginEvent(loginEvent: UserLoginEvent) {
        when (loginEvent.status) {
            UserLoginEvent.login_success, UserLoginEvent.real_name_verified_pass -> {
                loadView()
            }
            UserLoginEvent.log_out -> {
                isMallLogined = false
                loadView()
            }
            else -> {}
        }
    }
}
