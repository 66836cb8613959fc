/*
 * Builds the person user's "mine" page: the profile header, real-name state, a horizontal list of
 * subjects, points, invite info, a grid of feature shortcuts and a list of settings rows. initView
 * wires the two RecyclerViews and the click listeners once. Each time the page becomes visible it
 * runs a version check and calls mPresenter.refresh(false); a login, logout or real-name event on
 * the EventBus calls refresh(true) instead. The PersonMineView show methods then draw whatever
 * beans they are given, and null beans fall back to default text. Login and real-name state are
 * read from IPersonLoginService through ARouter at the moment they are needed, not cached here.
 */
package com.cylatix.wuyiti.user.ui.mine

import android.content.Intent
import android.text.Html
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.StringUtils
import com.cylatix.wuyiti.common.bean.collect.CollectRecordBean
import com.cylatix.wuyiti.common.bean.user.person.PersonInfoBean
import com.cylatix.wuyiti.common.bean.user.person.PersonUserInfoBean
import com.cylatix.wuyiti.common.enums.ProtocolType
import com.cylatix.wuyiti.common.enums.subject.SubjectType
import com.cylatix.wuyiti.common.event.user.UserLoginEvent
import com.cylatix.wuyiti.common.jump.PageCommonJumper
import com.cylatix.wuyiti.common.jump.PageH5
import com.cylatix.wuyiti.common.jump.PageSubjectJumper
import com.cylatix.wuyiti.common.jump.PageUserJumper
import com.cylatix.wuyiti.common.router.RouterFragmentPath
import com.cylatix.wuyiti.common.services.IPersonLoginService
import com.cylatix.wuyiti.module.reporter.umeng.UmengEventReport
import com.cylatix.wuyiti.module.reporter.umeng.UmengUtils
import com.cylatix.wuyiti.module.upgrade.ApkUpgradeHelper
import com.cylatix.wuyiti.user.R
import com.cylatix.wuyiti.user.adatper.FuncMineAdapter
import com.cylatix.wuyiti.user.adatper.SubjectPersonMineAdapter
import com.cylatix.wuyiti.user.bean.point.PointStatBean
import com.cylatix.wuyiti.user.databinding.FragmentPersonMineBinding
import com.cylatix.wuyiti.user.databinding.StateEmptySubjectMineBinding
import com.cylatix.wuyiti.user.ui.FeedbackActivity
import com.cylatix.wuyiti.user.ui.account.AccountManagerActivity
import com.cylatix.wuyiti.user.ui.account.PersonRegisterActivity
import com.cylatix.wuyiti.user.ui.contract.presenter.PersonMinePresenter
import com.cylatix.wuyiti.user.ui.contract.view.PersonMineView
import com.cylatix.wuyiti.user.ui.point.PersonPointActivity
import core.colin.basic.utils.display.ResUtils
import core.colin.basic.utils.regex.RegexUtils
import org.weldera.common.base.BaseFragment
import org.weldera.common.decoration.VerticalDividerItemDecoration
import org.weldera.common.dialog.TipNewDialog
import org.weldera.common.utils.MultiStateUtils
import org.weldera.common.utils.ToastMaker
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Registered with ARouter under this path, so other modules can get the fragment by path without
 * importing the class.
 */
@Route(path = RouterFragmentPath.User.PERSON_MINE)
class PersonMineFragment : BaseFragment<FragmentPersonMineBinding, PersonMinePresenter>(),
    View.OnClickListener, PersonMineView {

    //个人主体信息
    private lateinit var subjectAdapter: SubjectPersonMineAdapter

    /**
     * BaseFragment inflates this layout, and getViewBinding binds the result, so the layout and
     * FragmentPersonMineBinding must describe the same XML.
     */
    override fun getLayoutRes(): Int {
        return R.layout.fragment_person_mine
    }

    override fun getViewBinding(view: View): FragmentPersonMineBinding = FragmentPersonMineBinding.bind(view)

    override fun getPageName(): String {
        return "我的"
    }

    override fun initPresenter(): PersonMinePresenter {
        return PersonMinePresenter()
    }

    /**
     * Sets up the subject list, then the feature grid, then the click listeners.
     */
    override fun initView() {
        initCreditRecyclerview()
        initFuncRecyclerView()
        bindListener()
    }

    /**
     * Builds the horizontal subject list with 20dp transparent gaps. The header is a blank
     * 20dp-wide view, which gives the first card a leading gap. The divider has the same 20dp size
     * and also follows the last item (showLastDivider), so the row is padded equally at both ends.
     * The visibility lambda returns true only for position 0, the spacer header.
     */
    private fun initCreditRecyclerview() {
        binding.creditRecyclerview.isNestedScrollingEnabled = false
        val itemRightMargin = SizeUtils.dp2px(20f)
        binding.creditRecyclerview.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        val dividerItemDecoration = VerticalDividerItemDecoration.Builder(context)
            .color(ResUtils.getColor(requireContext(), android.R.color.transparent))
            .size(itemRightMargin)
            .visibilityProvider { position: Int, _ -> 0 == position }
            .showLastDivider()
            .build()
        binding.creditRecyclerview.addItemDecoration(dividerItemDecoration)
        subjectAdapter = SubjectPersonMineAdapter()
        val headerView = View(context)
        // The header width is set to the same 20dp as the divider, so the leading gap matches the
        // gaps between cards.
        headerView.layoutParams = ViewGroup.LayoutParams(itemRightMargin, ViewGroup.LayoutParams.MATCH_PARENT)
        subjectAdapter.addHeaderView(headerView, 0, LinearLayout.HORIZONTAL)
        //空布局
        val emptyViewBind = StateEmptySubjectMineBinding.inflate(layoutInflater)
        // While the adapter has no data this view is shown in place of the list, and tapping it
        // opens the create-subject page.
        subjectAdapter.setEmptyView(emptyViewBind.root)
        emptyViewBind.root.setOnClickListener {
            PageSubjectJumper.personCreateSubject(requireActivity())
        }
        binding.creditRecyclerview.adapter = subjectAdapter
        // getItem is read with ?. so a missing item passes a null subjectId to subjectDetail
        // instead of throwing.
        subjectAdapter.setOnItemClickListener { _, _, position ->
            PageSubjectJumper.subjectDetail(requireActivity(), subjectAdapter.getItem(position)?.subjectId)
        }
    }

    /**
     * A four-column grid with one cell per FuncMineEnum entry, in declaration order; for example,
     * eight entries give two full rows.
     */
    private fun initFuncRecyclerView() {
        binding.funcRecyclerView.isNestedScrollingEnabled = false
        val gridLayoutManager = GridLayoutManager(context, 4)
        binding.funcRecyclerView.layoutManager = gridLayoutManager
        val funcMineAdapter = FuncMineAdapter(FuncMineEnum.entries.toMutableList())
        binding.funcRecyclerView.adapter = funcMineAdapter
        funcMineAdapter.setOnItemClickListener { adapter, _, position ->
            val item = adapter.getItem(position) as FuncMineEnum
            when (item) {
                FuncMineEnum.func_mine_luck -> {
                    // The presenter looks up the lottery and hands back the award URL; the web
                    // page opens only when that callback runs.
                    mPresenter.queryLottery { awardUrl ->
                        PageCommonJumper.openWeb(requireActivity(), "", "抽奖活动页", awardUrl)
                    }
                }

                FuncMineEnum.func_mine_copun -> {
                    // Without the UnionPay activity permission the user gets a toast and the
                    // handler returns before the coupon page is opened.
                    if (!mPresenter.hasUnionPayActivityPerm()) {
                        //如果无权限
                        ToastMaker.showLong(R.string.no_coupon_activity)
                        return@setOnItemClickListener
                    }
                    PageCommonJumper.openWeb(
                        requireActivity(),
                        "", "云闪付活动页", PageH5.getCouponActivityH5Url()
                    )
                }

                FuncMineEnum.func_mine_help -> {
                    //联系人工
                    UmengEventReport.onEvent(
                        "wx_customer_click"
                    )
                    UmengUtils.webChat(requireActivity())
                }

                FuncMineEnum.func_mine_share -> {
                    //分享
                    UmengEventReport.onEvent("share_app_click")
                    // The user id is read before the branch, so both the direct share and the
                    // delayed share use the same value.
                    val userId = ARouter.getInstance().navigation(IPersonLoginService::class.java).userId
                    val invitePersonCode = mPresenter.getInvitePersonCode()
                    // A non-blank invite code is shared at once; otherwise a loading dialog covers
                    // the install-parameter request, and the share then uses that result's
                    // inviteCode, which may be null.
                    if (!StringUtils.isTrimEmpty(invitePersonCode)) {
                        PageCommonJumper.shareApp(requireActivity(), invitePersonCode, userId)
                    } else {
                        //如果为空，单独请求接口
                        showLoadingDialog()
                        UmengUtils.getInstallParam {
                            dismissLoadingDialog()
                            PageCommonJumper.shareApp(requireActivity(), it?.inviteCode, userId)
                        }
                    }
                }

                else -> {}
            }
        }

    }

    /**
     * Every row registered here goes to onClick below, which dispatches on the view id.
     */
    private fun bindListener() {
        binding.layoutViewCredit.setOnClickListener(this)
        binding.tvInviteCode.setOnClickListener(this)
        binding.layoutRealName.setOnClickListener(this)
        binding.layoutPersonInfo.setOnClickListener(this)
        binding.llAgreement.setOnClickListener(this)
        binding.llPrivacyPolicy.setOnClickListener(this)
        binding.llSecretSetting.setOnClickListener(this)
        binding.llAccount.setOnClickListener(this)
        binding.llFeedBack.setOnClickListener(this)
        binding.llAbout.setOnClickListener(this)
        binding.llExit.setOnClickListener(this)
        binding.llAppealRecord.setOnClickListener(this)
        binding.btnPoint.setOnClickListener(this)
    }

    /**
     * Runs on every visibility change, not only the first. The version check is asynchronous, so
     * its callback checks isActivityFinish before touching the binding.
     */
    override fun onVisible(isFirstVisible: Boolean) {
        super.onVisible(isFirstVisible)
        //有新版本检测
        ApkUpgradeHelper.sendRequest(true) { hasNewVersion, _ ->
            //页面已经destroy
            if (isActivityFinish) {
                return@sendRequest
            }
            // The new-version marker is shown only when the check reports a newer version, and is
            // hidden otherwise.
            binding.hasNewVersion.visibility = if (hasNewVersion) View.VISIBLE else View.GONE
        }
        // Passes false here, while login events pass true.
        mPresenter.refresh(false)
    }

    /**
     * Logged out, the multi-state view switches to its empty layout, and that layout's login and
     * register buttons are found by id; a missing button is skipped through ?. instead of failing.
     * Logged in, the content is shown, and the name, avatar and masked ID card come from infoBean
     * when it is present.
     */
    override fun showPersonInfo(infoBean: PersonInfoBean?) {
        if (!ARouter.getInstance().navigation(IPersonLoginService::class.java).isLogined()) {
            //未登录
            MultiStateUtils.toEmpty(binding.multiStateView) { viewHolder: View ->
                val btnGoLogin = viewHolder.findViewById<View>(R.id.btn_go_login)
                btnGoLogin?.setOnClickListener { PageUserJumper.personLogin(context) }
                val btnGoRegister = viewHolder.findViewById<View>(R.id.btn_go_register)
                btnGoRegister?.setOnClickListener { startActivity(PersonRegisterActivity.getStartIntent(requireContext())) }
            }
        } else {
            MultiStateUtils.toContent(binding.multiStateView)
            //个人信息
            if (infoBean != null) {
                binding.tvUserName.text = infoBean.name
                // A null sex gives the default portrait; otherwise isFemale picks the female or
                // male gender icon.
                binding.civUserIcon.setImageResource(
                    if (infoBean.sex == null) R.drawable.basic_ui_default_portrait
                    else (if (infoBean.isFemale()) R.drawable.ic_gender_female else R.drawable.ic_gender_male)
                )
                binding.tvIdcard.text = RegexUtils.hideIdCard(infoBean.idCard)
            } else {
                //个人信息为空，使用logined-name填充
                binding.tvUserName.text = ARouter.getInstance().navigation(IPersonLoginService::class.java).showUserName(true)
                binding.civUserIcon.setImageResource(R.drawable.basic_ui_default_portrait)
                binding.tvIdcard.text = "--"
            }
            //实名认证检测
            if (ARouter.getInstance().navigation(IPersonLoginService::class.java).isRealVerified()) {
                binding.layoutRealName.isEnabled = false
                binding.tvRealAuth.setText(R.string.real_verified_pass)
                binding.ivRealArrow.visibility = View.GONE
            } else {
                binding.layoutRealName.isEnabled = true
                binding.tvRealAuth.text = Html.fromHtml(getString(R.string.real_verified_not_pass))
                binding.ivRealArrow.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Replaces the adapter data, then shows one tag per subject type found in the list. For
     * example, a list with one farmer and one enterprise shows the farmer and enterprise tags and
     * hides the company tag.
     */
    override fun showSubjectInfo(subjectList: List<CollectRecordBean>?, infoBean: PersonInfoBean?) {
        subjectAdapter.setList(subjectList)
        //个人主体类型
        if (subjectList?.any { "farmer" == it.subjectType } == true) {
            binding.farmerFlag.visibility = View.VISIBLE
            // Ownership is checked across the whole list with the profile id; when any subject
            // reports ownership, the farmer tag gets the owner text in parentheses.
            val isOwner = subjectList.any { it.isHasSelfOwner(infoBean?.id) }
            binding.farmerFlag.text = SubjectType.farmer.shortTitle + (if (isOwner) "(${ResUtils.getString(R.string.text_is_owner)})" else "")
        } else {
            binding.farmerFlag.visibility = View.GONE
        }
        if (subjectList?.any { "new_agriculture" == it.subjectType } == true) {
            binding.companyFlag.visibility = View.VISIBLE
            binding.companyFlag.text = SubjectType.new_agriculture.shortTitle
        } else {
            binding.companyFlag.visibility = View.GONE
        }
        if (subjectList?.any { "enterprise" == it.subjectType } == true) {
            binding.enterpriseFlag.visibility = View.VISIBLE
            binding.enterpriseFlag.text = SubjectType.enterprise.shortTitle
        } else {
            binding.enterpriseFlag.visibility = View.GONE
        }
    }

    /**
     * A null bean or null count shows "0", and the red dot appears only when newFlag is true.
     */
    override fun showPointInfo(statBean: PointStatBean?) {
        binding.tvPoint.text = (statBean?.pointNum ?: 0).toString()
        binding.tvPointRed.visibility = if (statBean?.newFlag ?: false) View.VISIBLE else View.GONE
    }

    /**
     * A null or blank invite code leaves the row enabled with the add text in the primary color.
     * Otherwise the row shows the inviter's name and is disabled.
     */
    override fun showAccountInfo(infoBean: PersonUserInfoBean?) {
        if (StringUtils.isTrimEmpty(infoBean?.inviteCode)) {
            binding.layoutInvite.visibility = View.GONE
            binding.ivArrowInvite.visibility = View.VISIBLE
            binding.tvInviteCode.isEnabled = true
            binding.tvInviteCode.setText(R.string.btn_go_add)
            binding.tvInviteCode.setTextColor(ResUtils.getColor(requireContext(), R.color.colorPrimary))
        } else {
            binding.layoutInvite.visibility = View.VISIBLE
            binding.ivArrowInvite.visibility = View.GONE
            binding.tvInviteCode.isEnabled = false
            // This branch is reached only when isTrimEmpty is false, which needs a non-null
            // inviteCode, so infoBean is non-null here.
            binding.tvInviteCode.text = infoBean!!.inviteUserName
            binding.tvInviteCode.setTextColor(ResUtils.getColor(requireContext(), R.color.text_surface_light_plus))
        }
    }

    /**
     * Delivered on the main thread, so refresh can update views directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUserLoginEvent(event: UserLoginEvent) {
        //登录状态变化就刷新
        when (event.status) {
            // Only these three statuses trigger refresh(true); any other status is ignored.
            UserLoginEvent.login_success, UserLoginEvent.log_out, UserLoginEvent.real_name_verified_pass -> mPresenter?.refresh(true)
        }
    }

    /**
     * Dispatches every registered row by view id.
     */
    override fun onClick(v: View) {
        if (v.id == R.id.ll_exit) {
            // Logout runs only when the user confirms the dialog.
            TipNewDialog.with(requireActivity())
                .message(R.string.exit_login_tips)
                .onYes { ARouter.getInstance().navigation(IPersonLoginService::class.java).logoutToLogin() }
                .show()
        } else if (v.id == R.id.layout_view_credit) {
            //跳转到主体信用列表
            PageSubjectJumper.personMySubject(requireActivity())
        } else if (v.id == R.id.layout_real_name) {
            //跳转到实名认证
            PageUserJumper.personRealAuth(requireActivity())
        } else if (v.id == R.id.layout_person_info) {
            //个人信息
            UmengEventReport.onEvent("my_info_click")
            // The click event is reported before this check, so it is counted even when an
            // unverified user is sent to real-name authentication instead of the info page.
            if (!ARouter.getInstance().navigation(IPersonLoginService::class.java).isRealVerified()) {
                //未实名
                PageUserJumper.personRealAuth(requireActivity())
                return
            }
            //跳转到个人信息
            PageUserJumper.personInfo(requireActivity())
        } else if (v.id == R.id.ll_about) {
            PageCommonJumper.aboutUs(requireActivity())
        } else if (v.id == R.id.ll_account) {
            startActivity(Intent(requireActivity(), AccountManagerActivity::class.java))
        } else if (v.id == R.id.ll_agreement) {
            PageCommonJumper.startProtocol(requireActivity(), ProtocolType.collect_protocol.type)
        } else if (v.id == R.id.ll_privacy_policy) {
            PageCommonJumper.startProtocol(requireActivity(), ProtocolType.privacy_policy.type)
        } else if (v.id == R.id.ll_secret_setting) {
            //数据管理
            PageCommonJumper.secretSetting(requireActivity())
        } else if (v.id == R.id.ll_feed_back) {
            UmengEventReport.onEvent("feed_back_click")
            startActivity(Intent(requireActivity(), FeedbackActivity::class.java))
        } else if (v.id == R.id.tv_invite_code) {
            //添加邀请码
        } else if (v.id == R.id.ll_appeal_record) {
            PageUserJumper.appealApply(requireActivity())
        } else if (v.id == R.id.btn_point) {
            //我的积分
            UmengEventReport.onEvent("point_info_click")
            // isShown is true only when the dot and all its ancestors are visible, so the read
            // status is updated only if the user could actually see the dot before the points page
            // opens.
            if (binding.tvPointRed.isShown) {
                mPresenter?.updatePointReadStatus()
            }
            startActivity(Intent(requireActivity(), PersonPointActivity::class.java))
        }
    }

    override fun isRegisterEventBus(): Boolean {
        //注册EventBus
        return true
    }


}
