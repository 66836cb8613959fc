/*
 * Builds the personal home screen: a top image banner, paged shortcut functions, to-do, news and
 * hotspot lists, a notice marquee, news category tabs and a login or real-name prompt. Loading is
 * delegated to PersonHomePresenter, which reports back through the PersonHomeView callbacks below;
 * each callback fills an adapter or view created in initView, so initView has to run before
 * results arrive. Pull-to-refresh and the first onVisible both call refreshPage, and the banner,
 * category and failure callbacks end the refresh indicator. Login state is read through the
 * IPersonLoginService obtained from ARouter, and UserLoginEvent posts redraw the prompt.
 */
package com.cylatix.wuyiti.person.ui.home

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.CollectionUtils
import com.blankj.utilcode.util.SizeUtils
import com.cylatix.wuyiti.common.adapter.NewsCateNavigatorAdapter
import com.cylatix.wuyiti.common.adapter.SysNewsAdapter
import com.cylatix.wuyiti.common.bean.common.HomeBannerBean
import com.cylatix.wuyiti.common.bean.common.NewCategoryBean
import com.cylatix.wuyiti.common.bean.common.NewsInfoBean
import com.cylatix.wuyiti.common.bean.common.NoticeInfoBean
import com.cylatix.wuyiti.common.enums.msg.NewsModule
import com.cylatix.wuyiti.common.event.user.UserLoginEvent
import com.cylatix.wuyiti.common.jump.PageAppsJumper
import com.cylatix.wuyiti.common.jump.PageCommonJumper
import com.cylatix.wuyiti.common.jump.PageH5
import com.cylatix.wuyiti.common.jump.PageSubjectJumper
import com.cylatix.wuyiti.common.jump.PageUserJumper
import com.cylatix.wuyiti.common.services.IPersonLoginService
import com.cylatix.wuyiti.common.utils.MagicIndicatorUtils
import com.cylatix.wuyiti.module.reporter.umeng.UmengEventReport
import com.cylatix.wuyiti.person.R
import com.cylatix.wuyiti.person.adapter.FuncAppsHomeAdapter
import com.cylatix.wuyiti.person.adapter.HomeTodoAdapter
import com.cylatix.wuyiti.person.adapter.HotspotAdapter
import com.cylatix.wuyiti.person.adapter.tab.NoticeComplexViewMF
import com.cylatix.wuyiti.person.databinding.FragmentPersonHomeBinding
import com.cylatix.wuyiti.person.utils.FunModuleJump
import com.cylatix.wuyiti.person.utils.PersonFuncEnum
import com.youth.banner.Banner
import com.youth.banner.adapter.BannerImageAdapter
import com.youth.banner.holder.BannerImageHolder
import core.colin.basic.utils.CommonUtils
import core.colin.basic.utils.display.ResUtils
import core.colin.basic.utils.listener.SimpleCallback
import net.lucode.hackware.magicindicator.FragmentContainerHelper
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import org.weldera.common.base.BaseFragment
import org.weldera.common.glide.GlideHelper
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class PersonHomeFragment : BaseFragment<FragmentPersonHomeBinding, PersonHomePresenter>(),
        PersonHomeView, View.OnClickListener {

    /**
     * Set to true when the user closes the login or verification prompt; while it is true,
     * onUserStatusView only hides llUser, until onDestroyView clears it for the next view.
     */
    private var isShowUserState = false
    /**
     * The adapters are created in the init methods and are nullable, so the data callbacks use
     * safe calls on them.
     */
    private var homeTodoAdapter : HomeTodoAdapter? = null
    private var hotspotAdapter : HotspotAdapter? = null
    private var sysNewsAdapter : SysNewsAdapter? = null
    /**
     * The news tab selected last; it is null while no tab has been picked from the latest category
     * list, and tvMore falls back to the "news" module in that case.
     */
    private var currNewsCategory : NewCategoryBean? = null

    companion object {
        fun create() : PersonHomeFragment {
            val fragment = PersonHomeFragment()
            return fragment
        }
    }

    override fun getPageName() = "首页"

    override fun getLayoutRes() = R.layout.fragment_person_home

    override fun getViewBinding(view: View): FragmentPersonHomeBinding {
        return FragmentPersonHomeBinding.bind(view)
    }

    override fun initPresenter(): PersonHomePresenter {
        return PersonHomePresenter()
    }

    override fun isRegisterEventBus(): Boolean {
        return true
    }

    /**
     * Every adapter is built here before listeners are bound, because the presenter callbacks and
     * click handlers read these adapters.
     */
    override fun initView() {
        initTopBannerView()
        initListFunRecyclerview()
        initTodoRecyclerview()
        initNewsRecyclerview()
        initHotSpotRecyclerView()
        bindListener()
    }

    /**
     * 初始化基础监听
     */
    private fun bindListener() {
        // Keeps the pull-to-refresh gesture active; the refresh is ended by finishRefresh in
        // onTopBannerListSuccess, onNewsCategoryListSuccess or onDataFailed.
        binding.refreshLayout.setEnablePureScrollMode(false)
        binding.refreshLayout.setOnRefreshListener {
            mPresenter.refreshPage()
        }

        binding.ivNotify.setOnClickListener(this)
        binding.tvMore.setOnClickListener(this)
        binding.policy.setOnClickListener(this)
        binding.benefitPeople.setOnClickListener(this)
        binding.btnAi.setOnClickListener(this)
        binding.btnScan.setOnClickListener(this)
        binding.layoutTodo.setOnClickListener(this)
        binding.couponActivity.setOnClickListener(this)
        // An empty listener still makes llUser clickable, so taps on the prompt are consumed there
        // and do not reach the views behind it.
        binding.llUser.setOnClickListener {  }
        binding.btnUserDelete.setOnClickListener(this)
        binding.btnLogin.setOnClickListener(this)
    }

    /**
     * banner view 初始化
     */
    private fun initTopBannerView() {
        // Starts with null data; setDatas in onTopBannerListSuccess supplies the items later.
        binding.banner.setAdapter(object : BannerImageAdapter<HomeBannerBean>(null) {
            override fun onBindView(holder: BannerImageHolder, data: HomeBannerBean, position: Int, size: Int) {
                // Loads the item's mainPic into the holder's ImageView, with home_top_banner as
                // the placeholder.
                GlideHelper.with(context)
                        .load(data.mainPic)
                        .placeHolder(ResUtils.getDrawable(R.drawable.home_top_banner))
                        .into(holder.itemView as ImageView)
            }

            // The holder is a bare ImageView that fills the banner; FIT_XY stretches the picture
            // to those bounds without keeping its aspect ratio.
            override fun onCreateHolder(parent: ViewGroup, viewType: Int): BannerImageHolder {
                val imageView = ImageView(parent.context)
                imageView.layoutParams = ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT
                )
                imageView.scaleType = ImageView.ScaleType.FIT_XY
                return BannerImageHolder(imageView)
            }
        }).addBannerLifecycleObserver(this)

        (binding.banner as Banner<HomeBannerBean, BannerImageAdapter<HomeBannerBean>>).setOnBannerListener { data, position ->
            if ("notice" == data.contentType) {
                // A contentType of "notice" opens announcement detail and "article" opens news
                // detail; any other type does nothing on click.
                PageCommonJumper.jumpAnnouncementDetail(context, data.toNoticeInfo())
            } else if ("article" == data.contentType) {
                PageCommonJumper.jumpNewsDetail(context, null, data.toNewsInfo())
            }
        }
    }

    /**
     * 初始化常用功能view
     */
    private fun initListFunRecyclerview() : Unit{
        // Cuts the presenter's function list into sublists with 10 as the size; each sublist is
        // one banner page, and the indicator gets one dot per sublist.
        val linkedList = CommonUtils.splitList(mPresenter.personFuncEnum, 10)
        val funcAppsHomeAdapter = FuncAppsHomeAdapter(requireContext(), linkedList)
        funcAppsHomeAdapter.setOnItemSelectedListener { pfe, pos ->
            when (pfe) {
                // These four functions open the credit power page with the function name and the
                // entry that getPower finds in the presenter's powerList; every other function
                // goes through funModuleJump.
                PersonFuncEnum.bank,
                PersonFuncEnum.hospital,
                PersonFuncEnum.bus,
                PersonFuncEnum.scenic_ticket -> PageAppsJumper.gotoCreditPower(
                    context, pfe!!.funcName, FunModuleJump.getPower(pfe, mPresenter.powerList))
                else -> FunModuleJump.funModuleJump(requireActivity(), pfe)
            }
        }
        binding.funBanner.setAdapter(funcAppsHomeAdapter).addBannerLifecycleObserver(this)
        // The indicator follows funBanner's inner viewPager2, so swiping pages moves the selected
        // dot.
        MagicIndicatorUtils.circleNavigator(
            CollectionUtils.size(linkedList), binding.funMagicIndicator,
            binding.funBanner.viewPager2, -0xC2870B, -0x7FC2870B)
    }

    /**
     * 初始化代办数据view
     */
    private fun initTodoRecyclerview() : Unit {
        // Nested scrolling is turned off so that this list does not take part in nested scrolls
        // and moves together with the enclosing page.
        binding.todoRecyclerView.isNestedScrollingEnabled = false
        binding.todoRecyclerView.layoutManager = LinearLayoutManager(context)
        homeTodoAdapter = HomeTodoAdapter()
        // Inflated with no parent, so the empty view's own layout parameters from XML are not
        // applied at this point.
        val emptyView = LayoutInflater.from(context).inflate(R.layout.state_empty_home_todo, null)
        homeTodoAdapter?.setEmptyView(emptyView)
        binding.todoRecyclerView.adapter = homeTodoAdapter
        homeTodoAdapter?.setOnItemClickListener { adapter, view, position ->
            val item = homeTodoAdapter?.getItem(position)
            PageSubjectJumper.personMyCollect(context, (item as Map<String, String>)["subjectType"])
        }
    }

    /**
     * 初始化资讯view
     */
    private fun initNewsRecyclerview() : Unit {
        binding.newsRecyclerview.isNestedScrollingEnabled = false
        binding.newsRecyclerview.layoutManager = LinearLayoutManager(context)
        sysNewsAdapter = SysNewsAdapter()
        val emptyView = LayoutInflater.from(context).inflate(R.layout.state_empty_card, null)
        sysNewsAdapter?.setEmptyView(emptyView)
        binding.newsRecyclerview.adapter = sysNewsAdapter
        sysNewsAdapter?.setOnItemClickListener { adapter, view, position ->
            PageCommonJumper.jumpNewsDetail(activity, NewsModule.news, sysNewsAdapter?.getItem(position))
        }
    }

    /**
     * 初始化热点view
     */
    private fun initHotSpotRecyclerView() : Unit {
        binding.hotRecyclerview.isNestedScrollingEnabled = false
        binding.hotRecyclerview.layoutManager = LinearLayoutManager(context)
        hotspotAdapter = HotspotAdapter()
        val emptyView = LayoutInflater.from(context).inflate(R.layout.state_empty_card, null)
        hotspotAdapter?.setEmptyView(emptyView)
        binding.hotRecyclerview.adapter = hotspotAdapter
        hotspotAdapter?.setOnItemClickListener { adapter, view, position ->
            PageCommonJumper.jumpNewsDetail(activity, NewsModule.hotspot, hotspotAdapter?.getItem(position))
        }
    }

    /**
     * fragment 显示事件
     * @param isFirstVisible Boolean
     */
    override fun onVisible(isFirstVisible: Boolean) {
        super.onVisible(isFirstVisible)
        // The full reload runs only on the first appearance; later appearances run just the silent
        // query below.
        if (isFirstVisible) {
            mPresenter.refreshPage()
        }
        mPresenter.silentRealDataQuery()
    }

    /**
     * banner 数据响应
     * @param list MutableList<HomeBannerBean>
     */
    override fun onTopBannerListSuccess(list: List<HomeBannerBean>?) {
        // The new list replaces the banner items, and a successful refresh ends the pull
        // indicator.
        binding.banner.setDatas(list)
        binding.refreshLayout.finishRefresh(true)
    }

    /**
     * 公告列表数据响应
     * @param list MutableList<NoticeInfoBean>
     */
    override fun onNoticeListSuccess(list: List<NoticeInfoBean>?) {
        // The notice bar is hidden when the list is null or empty, but the marquee is still given
        // a factory and started.
        binding.llNotice.visibility = if (CollectionUtils.isNotEmpty(list)) View.VISIBLE else View.GONE
        val noticeComplexViewMF = NoticeComplexViewMF(requireContext())
        noticeComplexViewMF.data = list
        binding.marqueeView.setMarqueeFactory(noticeComplexViewMF)
        binding.marqueeView.startFlipping()
        // A click on any notice reports "notice_list_click" and opens the whole notice list, not
        // the clicked notice.
        binding.marqueeView.setOnItemClickListener { selectedView, data, position ->
            UmengEventReport.onEvent("notice_list_click")
            PageCommonJumper.gotoNoticeList(context)
        }
    }

    /**
     * 资讯分类数据响应
     * @param list MutableList<NewCategoryBean>
     */
    override fun onNewsCategoryListSuccess(list: List<NewCategoryBean>?) {
        // Cleared first so that tvMore does not use a tab from the earlier category list.
        currNewsCategory = null
        // With no ViewPager here, the helper is what moves the indicator highlight when a tab is
        // clicked.
        val helper = FragmentContainerHelper()
        val commonNavigator = CommonNavigator(context)
        commonNavigator.leftPadding = SizeUtils.dp2px(20F)
        commonNavigator.rightPadding = SizeUtils.dp2px(20F)
        val adapter = NewsCateNavigatorAdapter(list)
        // The callback receives a tab index. The highlight moves first, then an index outside the
        // list stops the handler; for an empty list, index 0 fails 0 >= 0, so no category is set
        // and no news is requested.
        adapter.onClickCallback = SimpleCallback { it ->
            helper.handlePageSelected(it)
            if (it < 0 || it >= CollectionUtils.size(list)) {
                return@SimpleCallback
            }
            currNewsCategory = list!![it]
            // Requests that tab's page by its module and id; the rows come back in
            // onNewsListSuccess.
            mPresenter.getNewsPage(currNewsCategory!!.module, currNewsCategory!!.id)
        }
        commonNavigator.adapter = adapter
        binding.magicIndicator.navigator = commonNavigator
        // titleContainer is the LinearLayout that holds the tab title views, so its divider sets
        // the spacing between tabs.
        val linearLayout = commonNavigator.titleContainer
        // 分类标签之间的透明间隔
        linearLayout.dividerDrawable = object : ColorDrawable(Color.TRANSPARENT) {
            // The transparent divider reports a width of 15dp, which becomes the gap between
            // neighbouring tabs.
            override fun getIntrinsicWidth(): Int = SizeUtils.dp2px(15F)
        }
        linearLayout.setBackgroundColor(Color.TRANSPARENT)
        linearLayout.showDividers = LinearLayout.SHOW_DIVIDER_MIDDLE
        // Attached after the navigator is set on the indicator, so the helper drives a navigator
        // that already exists.
        helper.attachMagicIndicator(binding.magicIndicator)
        // Calls the click handler for index 0 to select the first tab and load its news without a
        // tap.
        adapter.onClickCallback?.onResult(0)
        binding.refreshLayout.finishRefresh(true)
    }

    /**
     * 数据请求失败响应
     * @param errorMsg String
     */
    override fun onDataFailed(errorMsg: String?) {
        // A failed request ends the pull refresh as failed; errorMsg is not shown to the user.
        binding.refreshLayout.finishRefresh(false)
    }

    /**
     * 资讯页面数据响应
     * @param list MutableList<NewsInfoBean>
     */
    override fun onNewsListSuccess(list: List<NewsInfoBean>?) {
        // setList replaces the rows with the new page.
        sysNewsAdapter?.setList(list)
    }

    /**
     * 热点页面数据响应
     * @param list MutableList<NewsInfoBean>
     */
    override fun onHotspotListSuccess(list: List<NewsInfoBean>?) {
        hotspotAdapter?.setList(list)
    }

    /**
     * 待办事项页面数据响应
     * @param todoList List<Map<String, String>>
     */
    override fun onTodoListSuccess(todoList: List<Map<String, String>>?) {
        homeTodoAdapter?.setList(todoList)
    }

    /**
     * 用户状态view
     */
    override fun onUserStatusView() {
        // Once the prompt has been dismissed it stays hidden, whatever the login state is.
        if (isShowUserState) {
            binding.llUser.visibility = View.GONE
            return
        }
        // There are three outcomes: not logged in asks for login, logged in but not verified
        // greets the user and asks for real-name verification, and verified hides the prompt.
        val logined = ARouter.getInstance().navigation(IPersonLoginService::class.java).isLogined()
        val realVerified = ARouter.getInstance().navigation(IPersonLoginService::class.java).isRealVerified()
        if (!logined) {
            // 未登录
            binding.llUser.visibility = View.VISIBLE
            binding.tvUserName.text = "请先登录"
            binding.tvUserTips.text = "登录后，免费享受更多特权"
            binding.btnLogin.text = "去登录"
        } else if (!realVerified) {
            // 未实名
            val userName = ARouter.getInstance().navigation(IPersonLoginService::class.java).showUserName(true)
            binding.llUser.visibility = View.VISIBLE
            binding.tvUserName.text = "亲爱的$userName"
            binding.tvUserTips.text = "实名认证后，免费享受更多特权"
            binding.btnLogin.text = "去实名"
        } else {
            // 已实名
            binding.llUser.visibility = View.GONE
        }
    }

    /**
     * 未读消息view
     * @param count 消息数量
     */
    override fun unReadMsgView(count: Int) {
        // The red dot appears only for a count above zero; zero or a negative count hides it.
        binding.badgeRedDot.visibility = if (count > 0) View.VISIBLE else View.GONE
    }

    /**
     * 显示优惠活动入口
     * @param isShown Boolean
     */
    override fun showCouponActivity(isShown: Boolean) {
        binding.couponActivity.visibility = if (isShown) View.VISIBLE else View.GONE
    }

    /**
     * event bus 事件监听
     * @param event UserLoginEvent
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUserLoginEvent(event: UserLoginEvent) {
        // Only login success, logout and passed real-name verification redraw the prompt; other
        // statuses are ignored, and it runs on the main thread because it touches views.
        when (event.status) {
            UserLoginEvent.login_success,
            UserLoginEvent.log_out,
            UserLoginEvent.real_name_verified_pass -> {
                onUserStatusView()
            }
        }
    }

    /**
     * view 销毁事件
     */
    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the flag here means a newly created view shows the prompt again.
        isShowUserState = false
    }

    /**
     * view 点击事件
     * @param v View
     */
    override fun onClick(v: View) {
        when (v.id) {
            binding.ivNotify.id -> PageUserJumper.gotoMsgList(context)
            binding.tvMore.id -> {
                UmengEventReport.onEvent("more_news_click")
                // With no tab selected, the category page opens with module "news" and a null id.
                PageCommonJumper.gotoNewsCategory(context,
                    currNewsCategory?.module ?: "news",
                    if (currNewsCategory != null) currNewsCategory?.id else null)
            }
            binding.policy.id -> PageAppsJumper.gotoSysPolicy(context)
            binding.benefitPeople.id -> PageAppsJumper.gotoLoansPolicy(context)
            binding.btnScan.id -> PageCommonJumper.qrCodeScan(context)
            binding.btnAi.id -> PageAppsJumper.openAi(context)
            binding.layoutTodo.id -> PageSubjectJumper.personMyCollect(context)
            binding.couponActivity.id -> {
                // The coupon page needs a login; a logged-out user is sent to login and the web
                // page is not opened.
                if (!ARouter.getInstance().navigation(IPersonLoginService::class.java).isLogined()) {
                    PageUserJumper.personLogin(context)
                    return
                }
                PageCommonJumper.openWeb(context, "", "云闪付活动页", PageH5.getCouponActivityH5Url())
            }
            binding.btnLogin.id -> {
                // The button's action follows the prompt state: login when logged out, real-name
                // verification when not verified, and nothing once verified.
                if (!ARouter.getInstance().navigation(IPersonLoginService::class.java).isLogined()) {
                    PageUserJumper.personLogin(context)
                } else if (!ARouter.getInstance().navigation(IPersonLoginService::class.java).isRealVerified()) {
                    PageUserJumper.personRealAuth(context)
                }
            }
            binding.btnUserDelete.id -> {
                // The dismissal lasts only while this view exists, because onDestroyView clears
                // the flag.
                isShowUserState = true
                binding.llUser.visibility = View.GONE
            }
        }
    }
}
