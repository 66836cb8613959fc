/*
 * Shows the products offered under one loan policy: a screen opened with a policy, a collapsible
 * picture banner, and a product list filtered by the policy's region. The policy arrives as a
 * parcelable extra, and `initView` reads it, sets up the banner, then resolves the region code
 * over the network before adding the list fragment. The banner toggle flips `isExpand` and
 * animates the banner height. The expanded height comes from the current picture's aspect ratio,
 * and the collapsed height is a fixed 166dp.
 */
package com.cylatix.wuyiti.apps.ui.loans.policy

import android.animation.Animator
import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.ImageView
import com.blankj.utilcode.util.CollectionUtils
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.StringUtils
import com.cylatix.wuyiti.apps.R
import com.cylatix.wuyiti.apps.adapter.BannerPicAdapter
import com.cylatix.wuyiti.apps.bean.loans.LoansPolicyBean
import com.cylatix.wuyiti.apps.databinding.ActivityLoansPolicyProductBinding
import com.cylatix.wuyiti.apps.params.LoanFilterParam
import com.cylatix.wuyiti.apps.ui.loans.product.ProductListFragment
import com.cylatix.wuyiti.common.bean.common.RegionInfoBean
import com.cylatix.wuyiti.common.ui.ToolbarActivity
import com.cylatix.wuyiti.module.api.callback.RespCallback
import com.cylatix.wuyiti.module.api.service.CommonApi
import com.cylatix.wuyiti.module.api.service.ConcatHttp
import com.cylatix.wuyiti.module.reporter.umeng.UmengEventReport
import core.colin.basic.utils.AnimatorUtils
import core.colin.basic.utils.listener.AnimatorListenerWrapper
import io.reactivex.disposables.Disposable
import org.weldera.common.base.presenter.IBasePresenter
import org.weldera.common.dialog.TipNewDialog
import org.weldera.common.glide.GlideHelper

class LoansPolicyProductActivity : ToolbarActivity<ActivityLoansPolicyProductBinding, IBasePresenter<*>>() {

    private var bannerPicAdapter: BannerPicAdapter? = null

    companion object {

        /**
         * Reports the click event with the region code, or an empty string when the policy or its
         * code is null, before launching, so the event is sent even for a null policy that the
         * screen will immediately close on.
         */
        fun start(context: Context, policyBean: LoansPolicyBean?) {
            val map = mutableMapOf<String, Any?>()
            val regionCode = policyBean?.regionCode ?: ""
            map["regionCode"] = regionCode
            UmengEventReport.onEvent("loan_policy_click", map)

            val intent = Intent(context, LoansPolicyProductActivity::class.java)
            intent.putExtra("key_extra", policyBean)
            context.startActivity(intent)
        }
    }


    override fun getContentViewBinding(): ActivityLoansPolicyProductBinding? {
        return ActivityLoansPolicyProductBinding.inflate(layoutInflater)
    }

    override fun initPresenter(): IBasePresenter<*>? {
        return null
    }

    override fun onShadowMode(): ShadowMode? {
        return ShadowMode.None
    }

    override fun getPageName(): String? {
        return "贷款政策产品页"
    }

    override fun initView() {
        super.initView()
        // The extra key must match the one written in `start`; a missing policy closes the screen
        // before any view or network work.
        val policyBean = intent.getParcelableExtra<LoansPolicyBean>("key_extra")
        if (policyBean == null) {
            finish()
            return
        }

        setTitle(policyBean.policyName)

        // Without pictures the banner and its toggle are hidden and `bannerPicAdapter` stays null,
        // which `changeExpand` relies on to ignore toggles.
        if (CollectionUtils.isNotEmpty(policyBean.picList)) {
            tBinding!!.banner.setVisibility(View.VISIBLE)
            tBinding!!.llBtn.setVisibility(View.VISIBLE)
            bannerPicAdapter = BannerPicAdapter(
                context,
                ImageView.ScaleType.MATRIX,
                policyBean.picList
            )
            tBinding!!.banner.setAdapter(bannerPicAdapter)
                .addBannerLifecycleObserver(this)
        } else {
            tBinding!!.banner.setVisibility(View.GONE)
            tBinding!!.llBtn.setVisibility(View.GONE)
        }
        tBinding!!.llBtn.setOnClickListener { v: View? ->
            changeExpand(
                tBinding!!.banner.currentItem
            )
        }
        queryRegionName(policyBean.regionCode)
    }

    /**
     * An empty or null region code skips the lookup and builds the list with no region; otherwise
     * the list appears only after the lookup succeeds.
     */
    private fun queryRegionName(regionCode: String?) {
        if (StringUtils.isEmpty(regionCode)) {
            showProductView(null)
            return
        }
        showLoadingDialog()
        ConcatHttp.execute(CommonApi.queryRegionDetail(regionCode),
            object : RespCallback<RegionInfoBean>() {
                override fun onSubscribe(d: Disposable) {
                    // Registering the subscription lets the base activity dispose it, so callbacks
                    // stop with the screen.
                    addDisposable(d)
                }

                override fun onDataSuccess(data: RegionInfoBean?) {
                    dismissLoadingDialog()
                    showProductView(data)
                }

                override fun onFailure(errorMsg: String?) {
                    dismissLoadingDialog()
                    // On failure the only button closes the screen, so no product list is ever
                    // shown without a resolved region.
                    TipNewDialog.with(getContext(), false)
                        .message(errorMsg)
                        .singleYesBtn()
                        .onYes { v ->
                            finish()
                        }
                        .show()
                }
            })
    }

    private fun showProductView(regionInfoBean: RegionInfoBean?) {
        val filterParams = LoanFilterParam(

            null,
            regionInfoBean,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            true
            )
        val fragmentTransaction = supportFragmentManager.beginTransaction()
        // Replacing rather than adding keeps a single list fragment in the container.
        fragmentTransaction.replace(
            R.id.fragment_container,
            ProductListFragment.create(filterParams)
        )
        fragmentTransaction.commit()
    }

    /**
     * Tracks the banner state; it is flipped before the picture loads, so the target state is
     * fixed at the click even though the animation starts asynchronously.
     */
    private var isExpand = false

    private fun changeExpand(position: Int) {
        // The elvis binds tighter than the comparison, so a null adapter counts as zero pictures
        // and the toggle does nothing.
        if (bannerPicAdapter?.realCount ?: 0 <= 0) {
            return
        }
        isExpand = !isExpand
        changeViewHeight(isExpand, position)
    }

    /**
     * 改变高度
     */
    private fun changeViewHeight(isExpand: Boolean, position: Int) {
        val location = IntArray(2)
        tBinding!!.banner.getLocationOnScreen(location)
        // The fallback height is the space from the banner's top edge to the screen bottom, e.g. a
        // 2000px screen with the banner at y=300 gives 1700.
        val realMaxHeight: Int = ScreenUtils.getScreenHeight() - location[1]
        if (isExpand) {
            val picUrl: String? = bannerPicAdapter?.getRealData(position)
            GlideHelper.with(getContext())
                .asBitmap()
                .load(picUrl)
                .getBitmap({ bitmap ->
                    val w: Int = bitmap.width
                    val h: Int = bitmap.height
                    // The picture is fitted to the screen width, e.g. 1080 wide and a 540x900
                    // bitmap give scale 2.0 and an expanded height of 1800.
                    val scale: Float = ScreenUtils.getScreenWidth() / w.toFloat()
                    if (h <= 0) {
                        expand(realMaxHeight)
                    } else {
                        val currentHeight = h * scale
                        expand(currentHeight.toInt())
                    }
                }, { expand(realMaxHeight) })
        } else {
            collpose()
        }
    }


    private fun expand(expandHeight: Int) {
        // Animates the banner to the target height over 800ms; the toggle label and arrow switch
        // as soon as the animation starts.
        AnimatorUtils.changeViewHeight(
            tBinding!!.banner, expandHeight, 800,
            null,
            object : AnimatorListenerWrapper() {
                override fun onAnimationStart(animation: Animator) {
                    tBinding!!.btnExpand.setText(R.string.collpose_detail)
                    tBinding!!.ivExpand.setImageResource(R.drawable.icon_triangle_arrow_up)
                }

                override fun onAnimationEnd(animation: Animator) {}
            })
    }

    private fun collpose() {
        // The collapsed height is 166dp converted to pixels for the current density.
        val mMinHeight: Int = SizeUtils.dp2px(166f)
        AnimatorUtils.changeViewHeight(
            tBinding!!.banner, mMinHeight, 800, null,
            object : AnimatorListenerWrapper() {
                override fun onAnimationStart(animation: Animator) {}
                override fun onAnimationEnd(animation: Animator) {
                    // Once collapsed, the app bar is expanded and only then is the toggle reset to
                    // its expand label and down arrow.
                    tBinding!!.appbarLayout.setExpanded(true)
                    tBinding!!.btnExpand.setText(R.string.expand_view_detail)
                    tBinding!!.ivExpand.setImageResource(R.drawable.icon_triangle_arrow_down)
                }
            })
    }

}
