/*
 * Shows a list of KPI statistics entries as swipeable pages, one fragment per dimension, and saves
 * the current page before any move away from it. The start function packs a subject id, a start
 * position and the list into the intent, and initView reads them back, clamps the position and
 * builds the pager. The adapter creates fragments on demand and records each in fragmentMap by
 * page index. saveKpiData looks up the current index there and runs its follow-up only after that
 * fragment reports a successful save. Back and title clicks, previous/next buttons and indicator
 * taps all go through that save step.
 */
package com.cylatix.wuyiti.subject.v1.ui.archives.collect

import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.CollectionUtils
import com.blankj.utilcode.util.StringUtils
import com.gyf.immersionbar.ImmersionBar
import com.cylatix.wuyiti.common.enums.subject.KpiDimension
import com.cylatix.wuyiti.common.services.IAppConfigService
import com.cylatix.wuyiti.common.services.IDictDataService
import com.cylatix.wuyiti.subject.v1.R
import com.cylatix.wuyiti.subject.v1.bean.KpiStatisticsBean
import com.cylatix.wuyiti.subject.v1.databinding.SubV1ActivityKpiEditBinding
import com.cylatix.wuyiti.subject.v1.event.SubjectKpiEditEvent
import com.cylatix.wuyiti.subject.v1.ui.archives.collect2.item.IKpiEdit
import core.colin.basic.utils.display.ResUtils
import core.colin.basic.utils.listener.SimpleDataCallback
import org.weldera.common.adapter.MultiFragmentPagerAdapter
import org.weldera.common.base.BaseActivity
import org.weldera.common.base.presenter.IBasePresenter
import org.weldera.common.utils.ToastMaker
import java.util.ArrayList

/**
 * Uses no presenter; all state sits in the fields below and in the pager's fragments.
 */
class KpiEditActivity : BaseActivity<SubV1ActivityKpiEditBinding, IBasePresenter<*>>(),
    View.OnClickListener {
    /**
     * Built once in initViewPager; later code force-unwraps it, so it must not be read before
     * initView runs.
     */
    private var mPagerAdapter: MultiFragmentPagerAdapter<KpiStatisticsBean, Fragment>? = null
    private var subjectId: String? = null
    /**
     * Page index to fragment, filled only by the adapter's creator; saveKpiData depends on the
     * current index being present here.
     */
    private val fragmentMap = mutableMapOf<Int, Fragment>()


    override fun initWindow() {
        ImmersionBar.with(this)
            .transparentStatusBar()
            .navigationBarEnable(false)
            .init()
    }

    override fun getViewBinding(): SubV1ActivityKpiEditBinding {
        return SubV1ActivityKpiEditBinding.inflate(layoutInflater)
    }

    override fun initView() {
        // Starts the dictionary data service obtained through ARouter before any page is built.
        ARouter.getInstance().navigation(IDictDataService::class.java).start()

        subjectId = intent.getStringExtra("subjectId")
        val position = intent.getIntExtra("position", 0)
        val kpiList =
            intent.getParcelableArrayListExtra<KpiStatisticsBean>("list")
        // Falls back to page 0 when the position is out of range, for example position 5 with a
        // 3-item list, or any position when the list is null (size counted as 0).
        val currPos = if (position >= 0 && position < (kpiList?.size ?: 0)) position else 0
        if (isPersonApp()) {
            binding.llTop.setBackgroundResource(R.drawable.action_bar_blue_bg_gradient)
        } else {
            binding.llTop.setBackgroundResource(R.drawable.action_bar_dark_blue_bg_gradient)
        }

        initViewPager(currPos, kpiList)
        bindListener()
    }

    private fun isPersonApp(): Boolean {
        // This flag also picks the indicator style, because initViewPager passes its negation to
        // KpiUtils.
        return ARouter.getInstance().navigation(IAppConfigService::class.java).isPersonApp
    }

    private fun initViewPager(position: Int, kpiList: MutableList<KpiStatisticsBean>?) {
        // Clearing here keeps indices from an earlier adapter out of the map before new fragments
        // are recorded.
        fragmentMap.clear()
        mPagerAdapter =
            MultiFragmentPagerAdapter<KpiStatisticsBean, Fragment>(supportFragmentManager,
                object : MultiFragmentPagerAdapter.FragmentCreator<KpiStatisticsBean, Fragment> {
                    override fun create(data: KpiStatisticsBean?, position: Int): Fragment {
                        // Entries whose dimension equals KpiDimension.other get KpiOtherFragment;
                        // every other entry, including a null one, gets KpiEditFragment with its
                        // dimension and display name.
                        val fragment =
                            if (KpiDimension.other.name == data?.dimension) KpiOtherFragment.create(
                                subjectId,
                                false
                            ) else KpiEditFragment.create(
                                subjectId, data?.dimension, data?.dimensionName, false
                            )
                        // A fragment created again for the same index replaces the previous entry,
                        // so saveKpiData always targets the latest one.
                        fragmentMap[position] = fragment
                        return fragment
                    }

                    override fun getTitle(data: KpiStatisticsBean?): String {
                        return data?.dimensionName ?: ""
                    }

                    override fun getBadgeCount(data: KpiStatisticsBean?): Int {
                        // Drives the badge on the tab; a null entry shows 0.
                        return data?.markItemNum ?: 0
                    }
                })
        mPagerAdapter!!.dataList = kpiList
        binding.viewPager.adapter = mPagerAdapter
        // A tap on the tab that is already shown does nothing; a tap on another tab first saves
        // the current page and switches only after the save succeeds.
        KpiUtils.commonNavigatorV3(
            !isPersonApp(),
            binding.magicIndicator,
            binding.viewPager,
            mPagerAdapter!!
        ) { position1: Int? ->
            val currPosition = binding.viewPager.currentItem
            if (position1 == null || position1 != currPosition) {
                saveKpiData {
                    binding.viewPager.currentItem = position1!!
                }
            }
        }
        // Keeps the bottom previous/next bar in step with swipes as well as button and tab moves.
        binding.viewPager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                showBottomBtnView(position, kpiList)
            }
        })
        binding.viewPager.currentItem = position
        // Called directly so the bar is drawn for the start page even if setting the current item
        // raises no page-selected event.
        showBottomBtnView(position, kpiList)
        // Keeps one neighbouring page alive on each side of the visible one.
        binding.viewPager.offscreenPageLimit = 1
    }

    private fun bindListener() {
        binding.ivBackView.setOnClickListener(this)
        binding.tvRightTitle.setOnClickListener(this)
        binding.llPev.setOnClickListener(this)
        binding.llNext.setOnClickListener(this)
    }

    private fun showBottomBtnView(position: Int, kpiList: MutableList<KpiStatisticsBean>?) {
        // With an empty or null list the bar is left exactly as the layout defines it.
        if (CollectionUtils.isEmpty(kpiList)) {
            return
        }
        // The first page disables "previous" and shows the name of page 1 under "next". A one-item
        // list takes this branch too, and then shows no name under "next".
        if (position == 0) {
            binding.llPev.isEnabled = false
            binding.pevBtn.setTextColor(
                ResUtils.getColor(
                    context, R.color.text_surface_light_plus
                )
            )
            binding.pevArrow.imageTintList = ColorStateList.valueOf(
                ResUtils.getColor(
                    context, R.color.text_surface_light_plus
                )
            )
            binding.tvPevName.setTextColor(
                ResUtils.getColor(
                    context, R.color.text_surface_light_plus
                )
            )
            binding.tvPevName.setText(R.string.not_kpi)


            binding.llNext.isEnabled = true
            binding.nextBtn.setText(R.string.edit_next_kpi)

            binding.nextBtn.setTextColor(
                ResUtils.getColor(
                    context, R.color.text_surface
                )
            )
            binding.nextArrow.imageTintList = ColorStateList.valueOf(
                ResUtils.getColor(
                    context, R.color.text_surface
                )
            )
            binding.nextArrow.visibility = View.VISIBLE
            binding.tvNextName.setTextColor(
                ResUtils.getColor(
                    context, R.color.text_surface
                )
            )
            binding.tvNextName.text = kpiList!!.getOrNull(position + 1)?.dimensionName

        } else if (position == kpiList!!.size - 1) {

            binding.llPev.isEnabled = true
            binding.pevBtn.setTextColor(
                ResUtils.getColor(
                    context, R.color.text_surface
                )
            )
            binding.pevArrow.imageTintList = ColorStateList.valueOf(
                ResUtils.getColor(
                    context, R.color.text_surface
                )
            )
            binding.tvPevName.setTextColor(
                ResUtils.getColor(
                    context, R.color.text_surface
                )
            )
            binding.tvPevName.text = kpiList[position - 1].dimensionName

            binding.llNext.isEnabled = true
            binding.nextBtn.setText(R.string.edit_last_kpi)
            binding.nextBtn.setTextColor(
                ResUtils.getColor(
                    context, R.color.text_surface
                )
            )
            binding.nextArrow.imageTintList = ColorStateList.valueOf(
                ResUtils.getColor(
                    context, R.color.text_surface_light_plus
                )
            )
            binding.nextArrow.visibility = View.INVISIBLE
            binding.tvNextName.setTextColor(
                ResUtils.getColor(
                    context, R.color.text_surface
                )
            )
            binding.tvNextName.text = kpiList[position].dimensionName

        } else {

            binding.llPev.isEnabled = true
            binding.pevBtn.setTextColor(
                ResUtils.getColor(
                    context, R.color.text_surface
                )
            )
            binding.pevArrow.imageTintList = ColorStateList.valueOf(
                ResUtils.getColor(
                    context, R.color.text_surface
                )
            )
            binding.tvPevName.setTextColor(
                ResUtils.getColor(
                    context, R.color.text_surface
                )
            )
            binding.tvPevName.text = kpiList[position - 1].dimensionName

            binding.llNext.isEnabled = true
            binding.nextBtn.setText(R.string.edit_next_kpi)
            binding.nextBtn.setTextColor(
                ResUtils.getColor(
                    context, R.color.text_surface
                )
            )
            binding.nextArrow.imageTintList = ColorStateList.valueOf(
                ResUtils.getColor(
                    context, R.color.text_surface
                )
            )
            binding.nextArrow.visibility = View.VISIBLE
            binding.tvNextName.setTextColor(
                ResUtils.getColor(
                    context, R.color.text_surface
                )
            )
            binding.tvNextName.text = kpiList[position + 1].dimensionName
        }
    }

    /**
     * The event is posted after the activity's normal back handling, and only for a subject id
     * that is not blank. The system back key also reaches this method directly, without a save.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        if (!StringUtils.isTrimEmpty(subjectId)) {
            SubjectKpiEditEvent(subjectId).post()
        }
    }

    /**
     * Returning null matches the absent presenter declared in the class's type arguments.
     */
    override fun initPresenter(): IBasePresenter<*>? {
        return null
    }


    override fun getPageName(): String {
        //指标编辑页
        return "\u6307\u6807\u7f16\u8f91\u9875"
    }

    /**
     * If the current index has no recorded fragment, or that fragment does not implement IKpiEdit,
     * no save happens and f is never run. On a failed save the error is shown as a long toast and
     * the page stays where it is.
     */
    private fun saveKpiData(f: () -> Unit) {
        val currentItem = binding.viewPager.currentItem
        val pagerFragment = fragmentMap[currentItem]
        if (pagerFragment != null && pagerFragment is IKpiEdit) {
            //保存数据
            pagerFragment.doSaveContent(object : SimpleDataCallback<Boolean>() {
                override fun onSuccess(data: Boolean?) {
                    f()
                }

                override fun onFailure(error: String?) {
                    ToastMaker.showLong(error)
                }
            })
        }
    }

    companion object {

        /**
         * Packs the values under the same keys that initView reads; a null list leads to an empty
         * pager on page 0.
         */
        fun start(
            context: Context,
            subjectId: String?,
            currPos: Int,
            list: ArrayList<KpiStatisticsBean>?
        ) {
            val intent = Intent(context, KpiEditActivity::class.java)
            intent.putExtra("subjectId", subjectId)
            intent.putExtra("position", currPos)
            intent.putParcelableArrayListExtra("list", list)
            context.startActivity(intent)
        }
    }

    override fun onClick(v: View) {
        // The back icon and the right title both save first and leave only through onBackPressed,
        // which then posts the edit event.
        if (v.id == R.id.iv_back_view || v.id == R.id.tv_right_title) {
            saveKpiData {
                onBackPressed()
            }
        } else if (v.id == R.id.ll_pev) {
            //上一个
            val currPos = binding.viewPager.currentItem
            // On the first page the tap is ignored, matching the disabled "previous" button.
            if (currPos >= 1) {
                saveKpiData {
                    binding.viewPager.currentItem = currPos - 1
                }
            }
        } else if (v.id == R.id.ll_next) {
            //下一个
            val currPos = binding.viewPager.currentItem
            // With 4 pages and currPos 2 this saves and moves to page 3.
            if (currPos < binding.viewPager.adapter!!.count - 1) {
                saveKpiData {
                    binding.viewPager.currentItem = currPos + 1
                }
            } else if (currPos == binding.viewPager.adapter!!.count - 1) {
                //最后一个
                saveKpiData {
                    binding.viewPager.currentItem = currPos
                }
            }
        }
    }
}
