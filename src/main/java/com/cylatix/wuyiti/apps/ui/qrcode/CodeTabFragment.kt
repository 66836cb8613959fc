/*
 * Shows the QR code detail items for one subject type as swipeable pages with a dot indicator, and
 * switches a multi-state view between loading, empty, login-required, verification-required, error
 * and content. The presenter is built from the "subjectType" argument and is asked for the list on
 * first visibility, on retry and after login events. It answers through the show* callbacks. Every
 * non-content state first clears the pager and resets the remembered page index to 0. After a
 * successful refresh, showTabView reselects the page the user was on.
 */
package com.cylatix.wuyiti.apps.ui.qrcode

import android.content.res.ColorStateList
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.blankj.utilcode.util.CollectionUtils
import com.cylatix.wuyiti.apps.R
import com.cylatix.wuyiti.apps.databinding.FragmentCodeTabBinding
import com.cylatix.wuyiti.apps.ui.qrcode.contract.presenter.CodeTabPresenter
import com.cylatix.wuyiti.apps.ui.qrcode.contract.view.CodeTabView
import com.cylatix.wuyiti.common.bean.subject.QrCodeDetailBean
import com.cylatix.wuyiti.common.event.user.UserLoginEvent
import com.cylatix.wuyiti.common.jump.PageUserJumper
import com.cylatix.wuyiti.common.utils.MagicIndicatorUtils
import core.colin.basic.utils.display.ResUtils
import org.weldera.common.adapter.MultiFragmentPagerAdapter
import org.weldera.common.base.BaseFragment
import org.weldera.common.utils.MultiStateUtils.Companion.setErrorClick
import org.weldera.common.utils.MultiStateUtils.Companion.toContent
import org.weldera.common.utils.MultiStateUtils.Companion.toEmpty
import org.weldera.common.utils.MultiStateUtils.Companion.toError
import org.weldera.common.utils.MultiStateUtils.Companion.toLoading
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class CodeTabFragment : BaseFragment<FragmentCodeTabBinding, CodeTabPresenter>(), CodeTabView {

    /**
     * The argument is only present when the fragment was built through create. Otherwise the
     * presenter receives null.
     */
    override fun initPresenter(): CodeTabPresenter = CodeTabPresenter(arguments?.getString("subjectType"))
    private lateinit var pageAdapter: MultiFragmentPagerAdapter<QrCodeDetailBean, Fragment>
    /**
     * This is the last page the user selected. showTabView restores it after new data arrives, and
     * clearViewPagerContent sets it back to 0.
     */
    private var curPosition = 0;

    override fun getLayoutRes() = R.layout.fragment_code_tab

    override fun getViewBinding(view: View) = FragmentCodeTabBinding.bind(view)

    override fun initView() {
        // Each bean becomes one CodeDetailFragment page. Titles are left empty because the pager
        // is labelled by the circle indicator, not by text tabs.
        pageAdapter = MultiFragmentPagerAdapter(childFragmentManager, object : MultiFragmentPagerAdapter.FragmentCreator<QrCodeDetailBean, Fragment> {
            override fun create(bean: QrCodeDetailBean, pos: Int): Fragment {
                return CodeDetailFragment.create(bean)
            }

            override fun getTitle(data: QrCodeDetailBean): String {
                return ""
            }
        }, true)
        binding.viewPager.adapter = pageAdapter
        // The listener keeps curPosition in step with swipes so a later refresh can return to the
        // same page.
        binding.viewPager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                curPosition = position
            }
        })
        // The retry tap in the error state runs the same loading path as the first load.
        binding.multiStateView.setErrorClick {
            onReLoad()
        }
    }

    override fun onVisible(isFirstVisible: Boolean) {
        super.onVisible(isFirstVisible)
        // Only the first visibility starts a load. Later loads come from the retry click or from
        // login events.
        if (isFirstVisible) {
            onReLoad()
        }
    }

    private fun onReLoad() {
        // The loading state is shown before querying. One of the presenter's show* callbacks then
        // replaces it.
        binding.multiStateView.toLoading()
        mPresenter?.queryCodeReportList()
    }

    override fun showNoLoginView() {
        // Old pages are removed so they don't stay behind the prompt.
        clearViewPagerContent()
        binding.multiStateView.toEmpty { view ->
            val tvTips = view.findViewById<TextView>(R.id.tv_tips)
            val btnLogin = view.findViewById<TextView>(R.id.btn_go_login)
            btnLogin?.visibility = View.VISIBLE
            btnLogin?.setText(R.string.btn_login_tips)
            tvTips?.setText(R.string.please_login_view_report)
            btnLogin?.setOnClickListener {
                PageUserJumper.personLogin(activity)
            }
        }
    }

    override fun showNoVerifiedView() {
        clearViewPagerContent()
        binding.multiStateView.toEmpty { view ->
            val tvTips = view.findViewById<TextView>(R.id.tv_tips)
            val btnLogin = view.findViewById<TextView>(R.id.btn_go_login)
            // The shared empty layout's button is made visible and relabelled for verification.
            // showEmptyView hides it again.
            btnLogin?.visibility = View.VISIBLE
            btnLogin?.setText(R.string.please_real_verified)
            tvTips?.setText(R.string.please_real_auth_view_report)
            btnLogin?.setOnClickListener {
                PageUserJumper.personRealAuth(activity)
            }
        }
    }

    override fun showEmptyView() {
        clearViewPagerContent()
        binding.multiStateView.toEmpty { view ->
            val tvTips = view.findViewById<TextView>(R.id.tv_tips)
            val btnLogin = view.findViewById<TextView>(R.id.btn_go_login)
            btnLogin?.visibility = View.GONE
            tvTips?.setText(R.string.subject_report_select_empty)
        }
    }

    override fun showErrorView(errorMsg: String?) {
        clearViewPagerContent()
        binding.multiStateView.toError { view ->
            val ivEmpty = view.findViewById<ImageView>(R.id.iv_empty)
            val tvTips = view.findViewById<TextView>(R.id.tv_tips)
            val btnLogin = view.findViewById<TextView>(R.id.btn_go_login)
            ivEmpty?.setImageResource(R.drawable.basic_ui_ic_error)
            // The error icon is tinted with a text colour resource so it matches the tips text.
            ivEmpty?.imageTintList = ColorStateList.valueOf(ResUtils.getColor(requireContext(), R.color.text_surface_light))
            btnLogin?.visibility = View.GONE
            // A null message leaves the tips text empty.
            tvTips?.text = errorMsg
        }
    }

    override fun showTabView(list: List<QrCodeDetailBean>?) {
        // A null or empty list goes to the empty state. The !! below therefore only runs on a
        // non-empty list.
        if (CollectionUtils.isEmpty(list)) {
            showEmptyView()
        } else {
            binding.multiStateView.toContent()
            pageAdapter.setDataList(list)
            pageAdapter.notifyDataSetChanged()
            // Restores the previously selected page. For example, if the user was on page 2 and
            // the new list has 3 items, page 2 is reselected. If the list shrank, ViewPager clamps
            // the index to its last page.
            binding.viewPager.setCurrentItem(curPosition)
            val size = list!!.size
            // The dot indicator is rebuilt for the new item count, using one colour resource for
            // the selected dot and another for the rest.
            MagicIndicatorUtils.circleNavigator(size,
                    binding.magicIndicator,
                    binding.viewPager,
                    ResUtils.getColor(requireContext(), R.color.color_white),
                    ResUtils.getColor(requireContext(), R.color.color_white_a50))
        }
    }

    /**
     * Opting in registers the fragment so that onUserLoginEvent is delivered.
     */
    override fun isRegisterEventBus(): Boolean = true

    /**
     * Runs on the main thread because every branch changes views. Statuses other than the three
     * handled below are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUserLoginEvent(event: UserLoginEvent) {
        when (event.status) {
            UserLoginEvent.log_out -> {
                showNoLoginView()
            }
            UserLoginEvent.login_success, UserLoginEvent.real_name_verified_pass -> {
                onReLoad()
            }
        }
    }

    /**
     * The index is reset to 0 so the next list starts on its first page.
     */
    private fun clearViewPagerContent() {
        curPosition = 0;
        pageAdapter.setDataList(null)
        pageAdapter.notifyDataSetChanged()
    }

    companion object {
        /**
         * Stores subjectType in the arguments, which is where initPresenter reads it.
         */
        fun create(subjectType: String?): CodeTabFragment {
            val fragment = CodeTabFragment()
            val bundle = Bundle()
            bundle.putString("subjectType", subjectType)
            fragment.arguments = bundle
            return fragment
        }
    }
}
