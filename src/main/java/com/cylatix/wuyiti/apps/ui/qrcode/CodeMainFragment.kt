/*
 * Shows a screen with subject tabs that swap a child tab fragment, a five-column grid of power
 * entries, and a message-server connection that opens payment pages from pushed messages. Each
 * time the fragment becomes visible, it connects the message client and asks the server which
 * powers are enabled. Login events reconnect or disconnect the client, and destroying the view
 * closes it and drops this listener. Pushed JSON is parsed and reported as an analytics event.
 * When bizType is busPay, the bizStep chooses between the cashier page and the result page. The
 * grid is first built locally from the PowerType values and then patched in place by the server
 * response.
 */
package com.cylatix.wuyiti.apps.ui.qrcode

import android.content.Context
import android.graphics.Typeface
import android.util.TypedValue
import android.view.View
import androidx.fragment.app.FragmentTransaction
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.CollectionUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.StringUtils
import com.cylatix.wuyiti.apps.R
import com.cylatix.wuyiti.apps.adapter.qrcode.FuncPowerAdapter
import com.cylatix.wuyiti.apps.databinding.FragmentCodeMainBinding
import com.cylatix.wuyiti.common.bean.apps.PowerBean
import com.cylatix.wuyiti.common.bean.pay.BizBusPayBean
import com.cylatix.wuyiti.common.enums.PowerType
import com.cylatix.wuyiti.common.enums.subject.SubjectType
import com.cylatix.wuyiti.common.event.user.UserLoginEvent
import com.cylatix.wuyiti.common.jump.PageAppsJumper
import com.cylatix.wuyiti.common.router.RouterFragmentPath
import com.cylatix.wuyiti.common.services.IAppConfigService
import com.cylatix.wuyiti.common.services.IAppInfoService
import com.cylatix.wuyiti.common.services.IPersonLoginService
import com.cylatix.wuyiti.message.client.ClientManager
import com.cylatix.wuyiti.message.client.common.IOTConfig
import com.cylatix.wuyiti.message.client.common.IOTConnectListener
import com.cylatix.wuyiti.module.api.callback.RespCallback
import com.cylatix.wuyiti.module.api.service.ConcatHttp
import com.cylatix.wuyiti.module.api.service.PersonComApi
import com.cylatix.wuyiti.module.reporter.umeng.UmengEventReport
import core.colin.basic.utils.display.ResUtils
import io.reactivex.disposables.Disposable
import net.lucode.hackware.magicindicator.FragmentContainerHelper
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.badge.BadgePagerTitleView
import org.weldera.common.base.BaseFragment
import org.weldera.common.base.presenter.IBasePresenter
import org.weldera.common.indicator.ScaleTransitionPagerTitleView
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONObject

/**
 * The class is registered under a route path so it can be created through ARouter, and it
 * implements IOTConnectListener so the client manager can deliver messages to onMessage.
 */
@Route(path = RouterFragmentPath.Apps.QR_CODE)
class CodeMainFragment: BaseFragment<FragmentCodeMainBinding, IBasePresenter<*>?>(), IOTConnectListener {

    override fun getViewBinding(view: View): FragmentCodeMainBinding {
        return FragmentCodeMainBinding.bind(view)
    }

    override fun initPresenter(): IBasePresenter<*>? {
        return null
    }

    override fun getLayoutRes(): Int {
        return R.layout.fragment_code_main
    }

    override fun isRegisterEventBus(): Boolean {
        return true
    }

    override fun getPageName(): String {
        return "一码通页"
    }

    /**
     * The tab click callback swaps the child fragment, and initIndicator also loads the first tab
     * straight away.
     */
    override fun initView() {
        initIndicator {
            replaceFragment(it)
        }
        initFuncView()
    }

    /**
     * The order of titleList sets both the navigator indices and which subject loads first, so
     * farmer at index 0 is the default tab.
     */
    private fun initIndicator(onItemClick:((type: SubjectType) -> Unit)) {
        val titleList = listOf(
            SubjectType.farmer,
            SubjectType.new_agriculture,
            SubjectType.enterprise
        )
        val mMagicIndicator = binding.magicIndicator
        // There is no ViewPager here, so this helper is what moves the indicator line when a title
        // is clicked.
        val fragmentContainerHelper = FragmentContainerHelper()
        val commonNavigator = CommonNavigator(context)
        commonNavigator.leftPadding = SizeUtils.dp2px(20f)
        commonNavigator.rightPadding = SizeUtils.dp2px(20f)
        commonNavigator.adapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int {
                return titleList.size
            }

            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                val titleView = BadgePagerTitleView(context)
                val simplePagerTitleView: ScaleTransitionPagerTitleView =
                    ScaleTransitionPagerTitleView(context)
                simplePagerTitleView.minScale = 1.0f
                // Every title is the subject's short title followed by the same suffix.
                simplePagerTitleView.text = titleList[index].getShortTitle() + "信用"
                simplePagerTitleView.typeface = Typeface.DEFAULT_BOLD
                simplePagerTitleView.setTextSize(
                    TypedValue.COMPLEX_UNIT_PX,
                    ResUtils.getDimens(R.dimen.text_title_18)
                )
                simplePagerTitleView.selectedColor =
                    ResUtils.getColor(context, R.color.color_white)
                simplePagerTitleView.normalColor =
                    ResUtils.getColor(context, R.color.color_white_a60)
                val padding10 = SizeUtils.dp2px(10f)
                val padding0 = SizeUtils.dp2px(0f)
                simplePagerTitleView.setPadding(padding10, padding0, padding10, padding0)
                // The child fragment is replaced first and the indicator is moved afterwards, and
                // clicking the tab that is already selected still recreates its fragment.
                simplePagerTitleView.setOnClickListener {
                    onItemClick(titleList[index])
                    fragmentContainerHelper.handlePageSelected(index)
                }
                titleView.innerPagerTitleView = simplePagerTitleView
                // Any badge stays after selection because auto-cancel is off, though no badge is
                // set in this method.
                titleView.isAutoCancelBadge = false
                return titleView
            }

            override fun getIndicator(context: Context): IPagerIndicator {
                val indicator = LinePagerIndicator(context)
                indicator.mode = LinePagerIndicator.MODE_EXACTLY
                indicator.setColors(ResUtils.getColor(context, R.color.color_white))
                indicator.lineWidth = SizeUtils.dp2px(20f).toFloat()
                indicator.lineHeight = SizeUtils.dp2px(3f).toFloat()
                indicator.roundRadius = ResUtils.getDimens(R.dimen.round_radius_10)
                return indicator
            }
        }
        mMagicIndicator.navigator = commonNavigator
        fragmentContainerHelper.attachMagicIndicator(mMagicIndicator)

        // No click happens at startup, so the first subject is loaded directly, matching the
        // indicator's initial index 0.
        replaceFragment(titleList[0])
    }

    /**
     * Each call builds a new CodeTabFragment from the enum name and replaces whatever sits in the
     * container, so the state of the previous tab is not kept.
     */
    private fun replaceFragment(type: SubjectType) {
        val fragmentTransaction: FragmentTransaction = childFragmentManager.beginTransaction()
        fragmentTransaction.replace(binding.fragmentContainer.id, CodeTabFragment.create(type.name))
        fragmentTransaction.commit()
    }

    /**
     * This is set in initFuncView during initView, and the queryCreditPowerList callback reads it,
     * so it must be initialised before any response arrives.
     */
    private lateinit var funAdapter: FuncPowerAdapter

    private fun initFuncView() {
        binding.recyclerView.isNestedScrollingEnabled = false
        binding.recyclerView.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        // The five-column grid set here is the manager the list ends up using.
        binding.recyclerView.layoutManager = GridLayoutManager(context, 5)
        funAdapter = FuncPowerAdapter(getPowerList())
        binding.recyclerView.adapter = funAdapter
        // The power page is opened with the item's name and bean whether or not the item is
        // enabled.
        funAdapter.setOnItemClickListener { _, _, position ->
            val powerBean = funAdapter.getItem(position)
            PageAppsJumper.gotoCreditPower(context, powerBean.powerName, powerBean)
        }
    }

    /**
     * This runs on every visibility, not only the first, so the connection and the power query
     * repeat each time the page is shown.
     */
    override fun onVisible(isFirstVisible: Boolean) {
        super.onVisible(isFirstVisible)

        connectMessageServer()

        queryCreditPowerList()
    }

    /**
     * The config is rebuilt on every call from the app config service, the device UUID and the
     * user id current at that moment.
     */
    private fun connectMessageServer() {
        val config = IOTConfig()
        config.setWebSocketUrl(ARouter.getInstance().navigation(IAppConfigService::class.java).webSocketUrl)
        config.setMqttUrl(ARouter.getInstance().navigation(IAppConfigService::class.java).mqttUrl)
        config.setSocketPulseFrequency(10)
        config.setDeviceId(IAppInfoService.getInstance().getUuid())
        config.setUserId(ARouter.getInstance().navigation(IPersonLoginService::class.java).userId)
        // Without a context, for example when the fragment is detached, nothing connects and no
        // listener is added.
        context?.let {
            ClientManager.getInstance(it)?.connect(config)
            ClientManager.getInstance(it)?.addListener(this)
        }
    }

    /**
     * The client is closed and this listener removed, so a destroyed view gets no messages; the
     * next onVisible connects again.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        context?.let {
            ClientManager.getInstance(it)?.close()
            ClientManager.getInstance(it)?.removeListener(this@CodeMainFragment)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUserLoginEvent(event: UserLoginEvent) {
        // After a successful login, connectMessageServer builds a new config with the new user id,
        // while logout only disconnects and leaves this listener registered.
        if (event.status == UserLoginEvent.login_success) {
            connectMessageServer()
        } else if (event.status == UserLoginEvent.log_out) {
            context?.let {
                ClientManager.getInstance(it)?.disconnect()
            }
        }
    }

    override fun onMessage(message: String?) {
        // StringUtils.isTrimEmpty returns true for null, so message is non-null whenever
        // distributeMsg is reached.
        if (!StringUtils.isTrimEmpty(message)) {
            distributeMsg(message!!)
        }
    }

    /**
     * If bizType or bizStep is missing, getString throws; the catch prints the trace and the
     * message is dropped before it is reported.
     */
    private fun distributeMsg(message: String) {
        try {
            val jsonObject = JSONObject(message)
            val bizType = jsonObject.getString("bizType")
            val bizStep = jsonObject.getString("bizStep")

            val map: MutableMap<String, Any?> = LinkedHashMap()
            map["bizType"] = bizType
            map["bizStep"] = bizStep
            // Every message that has both keys is reported, whatever its type.
            UmengEventReport.onEvent("push_message_receive", map)

            // Only busPay is acted on, and other types or unknown steps do nothing after being
            // reported.
            if ("busPay" == bizType) {
                val bizData = jsonObject.getJSONObject("bizData")
                val bizBusPayBean = GsonUtils.fromJson(bizData.toString(), BizBusPayBean::class.java)
                // If GsonUtils returns null for bizData, no page is opened.
                if (bizBusPayBean != null) {
                    when (bizStep) {
                        "submitPay" -> {
                            // 推送消息，拉起支付收银台
                            PageAppsJumper.personPayCashier(context, bizBusPayBean)
                        }
                        "payResult" -> {
                            // 提交支付，查询收银结果
                            if (!StringUtils.isTrimEmpty(bizBusPayBean.bizTradeNo)) {
                                // The trade number was checked as non-blank just above, so the
                                // non-null assertion holds.
                                PageAppsJumper.personPayResult(context, bizBusPayBean.bizTradeNo!!)
                            }
                        }
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun queryCreditPowerList() {
        ConcatHttp.execute(PersonComApi.queryCreditPowerList(), object : RespCallback<List<PowerBean>>() {
            override fun onSubscribe(d: Disposable) {
                // The subscription is handed to addDisposable so it is tracked with the fragment's
                // other subscriptions.
                addDisposable(d)
            }

            override fun onDataSuccess(data: List<PowerBean>?) {
                // A null or empty response leaves the grid as getPowerList built it.
                if (CollectionUtils.isEmpty(data)) return

                // Entries are matched by powerType in a nested loop, so 5 local items against 2
                // server items make 10 comparisons and update at most the matching items.
                // Unmatched items keep their values, and if the server repeats a type, the last
                // match wins.
                funAdapter.data.forEach { powerBean ->
                    data!!.forEach { enabledBean ->
                        if (powerBean.powerType == enabledBean.powerType) {
                            powerBean.isEnabled = enabledBean.isEnabled
                            powerBean.powerDesc = enabledBean.powerDesc
                        }
                    }
                }
                funAdapter.notifyDataSetChanged()
            }
        })
    }

    /**
     * One bean is built per PowerType in enum order, each starting with false and null. Only types
     * matched by queryCreditPowerList later get isEnabled and powerDesc overwritten.
     */
    private fun getPowerList(): MutableList<PowerBean> {
        val list = mutableListOf<PowerBean>()
        PowerType.values().forEach {
            val powerBean = PowerBean(false, it?.title, it?.name, null)
            list.add(powerBean)
        }
        return list
    }
}
