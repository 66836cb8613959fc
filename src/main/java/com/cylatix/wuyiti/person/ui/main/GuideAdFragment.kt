/*
 * Shows the splash ad carousel and hands control back through a listener. initView sets up a
 * banner that cannot be swiped and starts SplashDataService; when the fragment first becomes
 * visible a main-thread handler polls that service every second until it reports finished, then
 * reads its ad list. An empty list ends the page at once; otherwise the banner advances every five
 * seconds, stops on the last ad, and a countdown of five seconds per ad drives the skip label. The
 * countdown's end, a skip tap and an empty list all go through callBack, which cancels the timer
 * and notifies the listener.
 */
package com.cylatix.wuyiti.person.ui.main

import android.graphics.drawable.ColorDrawable
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.isVisible
import com.blankj.utilcode.util.CollectionUtils
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.Utils
import com.cylatix.wuyiti.common.bean.apps.AdBean
import com.cylatix.wuyiti.common.bean.common.WebJumpBean
import com.cylatix.wuyiti.common.jump.PageCommonJumper
import com.cylatix.wuyiti.person.R
import com.cylatix.wuyiti.person.databinding.FragmentGuideAdBinding
import com.cylatix.wuyiti.person.network.SplashDataService
import com.youth.banner.adapter.BannerImageAdapter
import com.youth.banner.holder.BannerImageHolder
import com.youth.banner.listener.OnBannerListener
import com.youth.banner.listener.OnPageChangeListener
import core.colin.basic.utils.display.ResUtils
import core.colin.basic.utils.timer.ViewCountDownTimer
import org.weldera.common.base.BaseFragment
import org.weldera.common.base.presenter.IBasePresenter
import org.weldera.common.glide.GlideHelper

/**
 * 启动广告页
 */
class GuideAdFragment : BaseFragment<FragmentGuideAdBinding, IBasePresenter<*>>(),
    View.OnClickListener {
    /**
     * Set by the host before the page ends; receives true when the page is done.
     */
    private var mListener: Utils.Consumer<Boolean>? = null
    /**
     * Created only when there are ads to show and null otherwise, hence the null checks in
     * callBack and releaseDestroyView.
     */
    private var viewCountDownTimer: ViewCountDownTimer<TextView>? = null
    override fun getLayoutRes() = R.layout.fragment_guide_ad

    companion object {
        /**
         * Seconds per ad, used both for the banner loop interval and for the countdown length.
         */
        private const val TIME = 5

        fun create(): GuideAdFragment {
            return GuideAdFragment()
        }
    }

    override fun getViewBinding(view: View): FragmentGuideAdBinding {
        return FragmentGuideAdBinding.bind(view)
    }

    // 轮询广告数据是否加载完成
    private val mHandler = Handler(Looper.getMainLooper()) { msg ->
        if (msg.what == 1) {
            // Reschedules itself each second while loading continues, so only one poll message is
            // pending at a time; releaseDestroyView clears it.
            if (SplashDataService.isFinish()) {
                showBanner(SplashDataService.startAdList)
            } else {
                sendDataMsg(1000L)
            }
        }
        // Returning true marks the message handled, so the Handler's own handleMessage is not
        // invoked.
        return@Handler true
    }

    private fun sendDataMsg(delay: Long) {
        mHandler.sendEmptyMessageDelayed(1, delay)
    }

    override fun initView() {
        // Swiping is off so ads change only on the timer.
        binding.banner.setUserInputEnabled(false)
        binding.banner.setLoopTime(TIME * 1000L)
        // Created with no data; showBanner supplies the list once loading is done.
        val adapter = object : BannerImageAdapter<AdBean>(null) {

            override fun onCreateHolder(parent: ViewGroup, viewType: Int): BannerImageHolder {
                val imageView = ImageView(parent.context)
                val params = ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
                )
                imageView.layoutParams = params
                // FIT_XY stretches each image to fill the page, ignoring its aspect ratio.
                imageView.scaleType = ImageView.ScaleType.FIT_XY
                return BannerImageHolder(imageView)
            }

            override fun onBindView(
                holder: BannerImageHolder,
                data: AdBean,
                position: Int,
                size: Int
            ) {
                // A transparent placeholder leaves the area empty until the picture arrives.
                GlideHelper.with(context)
                    .load(data.getPicUrl())
                    .placeHolder(
                        ColorDrawable(
                            ResUtils.getColor(
                                context!!,
                                android.R.color.transparent
                            )
                        )
                    )
                    .into(holder.itemView as ImageView)
            }
        }
        binding.banner.setAdapter(adapter)

        binding.banner.addOnPageChangeListener(object : OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            override fun onPageSelected(position: Int) {
                // On the last real page looping stops so the banner rests on the final ad while
                // the countdown runs out; with 3 ads, position 2 stops it at about 10 s and the 15
                // s countdown then ends the page.
                if (position == binding.banner.realCount - 1) {
                    binding.banner.isAutoLoop(false)
                    binding.banner.stop()
                }
            }

            override fun onPageScrollStateChanged(state: Int) {
            }

        })
        binding.banner.setOnBannerListener(object : OnBannerListener<AdBean?> {
            override fun OnBannerClick(data: AdBean?, position: Int) {
                // Only ads with a non-blank link open a web page; tapping the others does nothing.
                if (!StringUtils.isTrimEmpty(data?.getLinkUrl())) {
                    val bean = WebJumpBean()
                    bean.url = data?.getLinkUrl()
                    PageCommonJumper.openWeb(activity, bean)
                }
            }

        })
        binding.tvSkip.setOnClickListener(this)
        // Loading starts here, but its results are read only once onVisible begins polling.
        SplashDataService.start()
    }

    override fun onVisible(isFirstVisible: Boolean) {
        super.onVisible(isFirstVisible)
        if (isFirstVisible) {
            // Polling begins only on first visibility, with no delay, so an already finished load
            // shows at once.
            sendDataMsg(0L)
        }
    }

    private fun showBanner(list: List<AdBean>?) {
        // Skips a poll result that arrives while the host is closing.
        if (isActivityFinish()) return
        if (CollectionUtils.isEmpty(list)) {
            callBack()
            return
        }
        // 广告位
        binding.banner.adapter.setDatas(list)
        binding.banner.isAutoLoop(true)
        binding.banner.start()
        // 倒计时
        countDown(list!!.size)
    }

    private fun countDown(size: Int) {
        // Total seconds is ad count times TIME; 3 ads give 15 s, one loop interval per ad.
        viewCountDownTimer = ViewCountDownTimer<TextView>(size * TIME, binding.tvSkip)
        viewCountDownTimer!!.setOnTimerListener(object : ViewCountDownTimer.OnTimerListener<TextView> {
            override fun onStart(timerView: TextView, secondUntilFinished: Long) {
                binding.tvSkip.isVisible = true
            }

            override fun onTick(timerView: TextView, secondUntilFinished: Long) {
                // With 4 seconds left the label reads "4s " followed by the skip string.
                binding.tvSkip.text = "$secondUntilFinished" + "s " + ResUtils.getString(R.string.btn_skip)
            }

            override fun onFinish(timerView: TextView) {
                binding.tvSkip.text = ResUtils.getString(R.string.btn_skip)
                callBack()
            }
        })
        viewCountDownTimer!!.start()
    }

    /**
     * Shared exit for skip, countdown end and an empty list; cancelling first keeps a running
     * timer from reaching onFinish and calling back again after a skip.
     */
    private fun callBack() {
        if (viewCountDownTimer != null) {
            viewCountDownTimer!!.cancel()
        }
        if (mListener != null) {
            mListener!!.accept(true)
        }
    }

    override fun releaseDestroyView() {
        // Drops any pending poll so showBanner cannot run against a destroyed view.
        mHandler.removeCallbacksAndMessages(null)
        if (viewCountDownTimer != null) {
            viewCountDownTimer!!.cancel()
        }
        binding?.banner?.destroy()
    }

    override fun onClick(v: View) {
        if (v.id == R.id.tv_skip) {
            callBack()
        }
    }

    /**
     * If this is never set, callBack notifies no one and the page stays.
     */
    fun setListener(listener: Utils.Consumer<Boolean>?) {
        this.mListener = listener
    }
}
