/*
 * Shows the five bundled intro images in a swipeable banner and reports completion through a
 * listener. Page changes toggle between a circle indicator and the enter button: the last page
 * shows the button and removes the indicator, and any other page hides the button and sets a new
 * indicator. Either the enter button or the skip label passes true to the listener, and the host
 * decides what follows.
 */
package com.cylatix.wuyiti.person.ui.main

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.view.isVisible
import com.blankj.utilcode.util.Utils
import com.cylatix.wuyiti.person.R
import com.cylatix.wuyiti.person.databinding.FragmentGuideBinding
import com.youth.banner.adapter.BannerImageAdapter
import com.youth.banner.holder.BannerImageHolder
import com.youth.banner.indicator.CircleIndicator
import com.youth.banner.listener.OnPageChangeListener
import org.weldera.common.base.BaseFragment
import org.weldera.common.base.presenter.IBasePresenter

/**
 * 应用介绍引导页
 */
class GuideFragment : BaseFragment<FragmentGuideBinding, IBasePresenter<*>>(),
    View.OnClickListener {
    private var mListener: Utils.Consumer<Boolean>? = null
    override fun getLayoutRes() = R.layout.fragment_guide

    companion object {
        /**
         * List order is page order; the last entry is the page where the enter button appears.
         */
        private val GUIDE_LIST = listOf(
            R.drawable.guide_1,
            R.drawable.guide_2,
            R.drawable.guide_3,
            R.drawable.guide_4,
            R.drawable.guide_5
        )

        fun create(): GuideFragment {
            return GuideFragment()
        }
    }

    override fun getViewBinding(view: View): FragmentGuideBinding {
        return FragmentGuideBinding.bind(view)
    }

    override fun initView() {
        val adapter = object : BannerImageAdapter<Int>(GUIDE_LIST) {
            override fun onCreateHolder(parent: ViewGroup, viewType: Int): BannerImageHolder {
                val imageView = ImageView(parent.context)
                val params = ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
                )
                imageView.layoutParams = params
                // FIT_CENTER keeps each image's aspect ratio, unlike the stretched splash ads.
                imageView.scaleType = ImageView.ScaleType.FIT_CENTER
                return BannerImageHolder(imageView)
            }

            override fun onBindView(holder: BannerImageHolder, data: Int, position: Int, size: Int) {
                (holder.itemView as ImageView).setImageResource(data)
            }
        }
        binding.banner.setAdapter(adapter)
            .addOnPageChangeListener(object : OnPageChangeListener {
                override fun onPageScrolled(
                    position: Int,
                    positionOffset: Float,
                    positionOffsetPixels: Int
                ) {
                }

                override fun onPageSelected(position: Int) {
                    // With five images the button appears at position 4; swiping back to any of
                    // positions 0 to 3 hides it and attaches a fresh CircleIndicator.
                    if (position == binding.banner.realCount - 1) {
                        //不显示指示器
                        binding.btnInto.isVisible = true
                        binding.banner.removeIndicator()
                    } else {
                        binding.btnInto.isVisible = false
                        binding.banner.setIndicator(CircleIndicator(context))
                    }
                }

                override fun onPageScrollStateChanged(state: Int) {
                }
            })
            .addBannerLifecycleObserver(this) //添加生命周期观察者
            .setIndicator(CircleIndicator(context))
        binding.btnInto.setOnClickListener(this)
        binding.tvSkip.setOnClickListener(this)
    }


    override fun onClick(v: View) {
        // Both controls end the intro the same way and pass the same value, so the host cannot
        // tell them apart.
        if (v.id == R.id.btn_into || v.id == R.id.tv_skip) {
            mListener?.accept(true)
        }
    }

    /**
     * Without a listener both controls do nothing, since the call is null-safe.
     */
    fun setListener(listener: Utils.Consumer<Boolean>?) {
        this.mListener = listener
    }
}
