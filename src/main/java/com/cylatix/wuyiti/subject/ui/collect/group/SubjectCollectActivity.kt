/*
 * Runs the screen that edits or previews one collect record, showing each object of the selected
 * group as a page in a ViewPager with a scaling tab strip. The CollectJumpParam read from the
 * intent holds the record, the preview flag and the selected group and object keys. updateTabs
 * rebuilds the pager from the current group, and each page change writes the new object key back
 * into that param. Every move off a page (tab tap, previous/next, group switch, save-and-exit)
 * goes through doSave, which hands the move to the current page's fragment as the callback of its
 * save. On exit with a non-blank collect id, the id and subject type are set as the activity
 * result and posted as an edit event.
 */
package com.cylatix.wuyiti.subject.ui.collect.group

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.util.TypedValue
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.blankj.utilcode.util.CollectionUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.StringUtils
import com.cylatix.wuyiti.common.bean.subject2.KpiCollectBean
import com.cylatix.wuyiti.common.bean.subject2.KpiObjBean
import com.cylatix.wuyiti.common.enums.subject.KpiObjType
import com.cylatix.wuyiti.common.event.subject.SubjectCollectEditEvent
import com.cylatix.wuyiti.subject.R
import com.cylatix.wuyiti.subject.databinding.ActivityCollectKpiBinding
import com.cylatix.wuyiti.subject.params.CollectJumpParam
import com.cylatix.wuyiti.subject.ui.collect.ICollect
import com.cylatix.wuyiti.subject.ui.collect.group.base.CollectCustomKpiFragment
import com.cylatix.wuyiti.subject.ui.collect.group.base.CollectMultiKpiFragmentV2
import com.cylatix.wuyiti.subject.ui.collect.group.base.CollectSingleKpiFragment
import com.cylatix.wuyiti.subject.ui.collect.group.basic.CollectAgriBusInfoFragment
import com.cylatix.wuyiti.subject.ui.collect.group.basic.CollectEnterpriseInfoFragment
import com.cylatix.wuyiti.subject.ui.collect.group.basic.CollectTownInfoFragment
import com.cylatix.wuyiti.subject.ui.collect.group.basic.CollectVillageInfoFragment
import com.cylatix.wuyiti.subject.ui.collect.group.member.CollectAgriBusMemberFragment
import com.cylatix.wuyiti.subject.ui.collect.group.member.CollectEnterpriseMemberFragment
import com.cylatix.wuyiti.subject.ui.collect.group.member.CollectFarmerFragment
import com.cylatix.wuyiti.subject.ui.collect.group.member.CollectTownMemberFragment
import com.cylatix.wuyiti.subject.ui.collect.group.member.CollectVillageMemberFragment
import core.colin.basic.utils.AnimatorUtils
import core.colin.basic.utils.display.ResUtils
import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import org.weldera.common.adapter.MultiFragmentPagerAdapter
import org.weldera.common.base.BaseActivity
import org.weldera.common.base.presenter.IBasePresenter
import org.weldera.common.dialog.TipNewDialog
import org.weldera.common.indicator.ScaleTransitionPagerTitleView
import org.weldera.common.utils.MultiStateUtils
import org.weldera.common.utils.TimeWidgetUtils

class SubjectCollectActivity : BaseActivity<ActivityCollectKpiBinding, IBasePresenter<*>>(), ICollect,
    View.OnClickListener {
    companion object {
        /**
         * Intent extra key for the CollectJumpParam, written by getStartIntent and read back in
         * initView.
         */
        private const val KEY_COLLECT_DATA = "collectData"
        /**
         * The subject type and collect id keys are used only in the result intent built by
         * backFinish.
         */
        private const val KEY_SUBJECT_TYPE = "subjectType"
        private const val KEY_COLLECT_ID = "collectId"

        /**
         * Only the jump param goes into the intent; initView reads it back with
         * getParcelableExtra.
         */
        fun getStartIntent(
            context: Context,
            collectJumpInfo: CollectJumpParam
        ): Intent {
            return Intent(context, SubjectCollectActivity::class.java).apply {
                putExtra(KEY_COLLECT_DATA, collectJumpInfo)
            }
        }
    }

    /**
     * Set in initView before any other member touches it. It holds the shared selection state,
     * which select() changes on every page change and in updateTabs.
     */
    private lateinit var collectJumpInfo: CollectJumpParam

    private lateinit var commonNavigator: CommonNavigator
    /**
     * Pages are the KpiObjBean items of the current group; the creator below decides which
     * fragment each one gets.
     */
    private lateinit var mPagerAdapter: MultiFragmentPagerAdapter<KpiObjBean, Fragment>
    /**
     * Fragments keyed by pager position, filled by the adapter's create callback and cleared in
     * updateTabs. doSave looks pages up here, so a position with no entry makes every save-guarded
     * move do nothing.
     */
    private val fragmentMap = mutableMapOf<Int, ICollectFragment<*, *>>()

    override fun getPageName(): String = "指标编辑页"

    override fun getViewBinding() = ActivityCollectKpiBinding.inflate(layoutInflater)

    override fun initView() {
        // With no jump param the activity finishes and returns, so tab, pager and listener setup
        // never run on that path.
        collectJumpInfo = intent.getParcelableExtra(KEY_COLLECT_DATA) ?: run {
            finish()
            return
        }
        // initTabView has to run first, because updateTabs uses the adapter and navigator it
        // creates.
        initTabView()
        val tempGroupId = collectJumpInfo.groupIdKey
        updateTabs(tempGroupId, collectJumpInfo.objIdKey)
        bindListener()
    }

    private fun bindListener() {
        // In preview the labels switch to view wording and the save button reads as back;
        // clickBackView also finishes at once in preview.
        if (collectJumpInfo.isPreview) {
            binding.pevBtn.text = ResUtils.getString(R.string.view_perv_kpi)
            binding.nextBtn.text = ResUtils.getString(R.string.view_next_kpi)

            binding.btnSave.text = ResUtils.getString(R.string.common_btn_back)
        } else {
            binding.pevBtn.text = ResUtils.getString(R.string.edit_perv_kpi)
            binding.nextBtn.text = ResUtils.getString(R.string.edit_next_kpi)

            binding.btnSave.text = ResUtils.getString(R.string.btn_save_exit)
        }

        binding.ivBackView.setOnClickListener(this)
        binding.tvGroupName.setOnClickListener(this)
        binding.ivArrowDown.setOnClickListener(this)
        binding.llPev.setOnClickListener(this)
        binding.llNext.setOnClickListener(this)
        binding.btnSave.setOnClickListener(this)
        // System back goes to clickBackView, so it gets the same confirm-and-save flow as the
        // toolbar back icon. The callback is created enabled.
        onBackPressedDispatcher.addCallback(
            this,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    LogUtils.dTag(TAG, "handleOnBackPressed, isEnabled=${isEnabled}")
                    clickBackView()
                }
            }
        )
    }

    private fun initTabView() {
        mPagerAdapter = MultiFragmentPagerAdapter(supportFragmentManager,
            object : MultiFragmentPagerAdapter.FragmentCreator<KpiObjBean, Fragment> {
                override fun create(data: KpiObjBean?, pos: Int): Fragment {
                    // Fixed objKeys map to dedicated forms. Otherwise a "townshipMember" prefix
                    // picks the town member form, then custom objects, then list-type objects get
                    // the multi-row form, and the rest get the single form. The prefix test runs
                    // before isCustom, so an object with objKey "townshipMember2" gets
                    // CollectTownMemberFragment even if it is custom.
                    val fragment = when (data?.objKey) {
                        "personInfo" -> {
                            // 农户基本信息
                            CollectFarmerFragment(
                                data.idKey,
                                collectJumpInfo.farmerEditType,
                            )
                        }

                        "townshipInfo" -> {
                            //乡镇基本情况
                            CollectTownInfoFragment(data.idKey)
                        }

                        "villageBusinessInfo" -> {
                            //村（社、连、厂）基本情况
                            CollectVillageInfoFragment(data.idKey)
                        }

                        "villageBusinessMember" -> {
                            //村（社、连、厂）重点人员信息
                            CollectVillageMemberFragment(data.idKey)
                        }

                        "agriculturalBusinessInfo" -> {
                            //农业经营主题基本信息
                            CollectAgriBusInfoFragment(data.idKey)
                        }

                        "agriculturalBusinessMember" -> {
                            //农业经营主体 重点人员信息
                            CollectAgriBusMemberFragment(data.idKey)
                        }

                        "enterpriseInfo" -> {
                            // 重点企业（合作社）基本信息
                            CollectEnterpriseInfoFragment(data.idKey)
                        }

                        "enterpriseMember" -> {
                            // 重点企业（合作社）重点人员信息
                            CollectEnterpriseMemberFragment(data.idKey)
                        }

                        else -> {
                            if (data?.objKey?.startsWith("townshipMember") == true) {
                                //乡镇重点人员信息
                                CollectTownMemberFragment(data.idKey)
                            } else if (data?.isCustom == true) {
                                CollectCustomKpiFragment(data.idKey)
                            } else {
                                if (data?.dataType == KpiObjType.list.type) {
                                    CollectMultiKpiFragmentV2(data?.idKey)
                                } else {
                                    CollectSingleKpiFragment(data?.idKey)
                                }
                            }
                        }
                    }
                    // Each fragment gets this activity as its ICollect callback. If a position is
                    // created again, the newer fragment replaces the old entry in fragmentMap.
                    fragment.collectCallback = this@SubjectCollectActivity
                    fragmentMap[pos] = fragment
                    return fragment
                }

                override fun getTitle(data: KpiObjBean?): String? = data?.showName
            })

        // The navigator is created once here; updateTabs replaces its adapter every time the group
        // changes.
        commonNavigator = CommonNavigator(context)
        commonNavigator.leftPadding = SizeUtils.dp2px(6f)
        commonNavigator.rightPadding = SizeUtils.dp2px(6f)
        binding.viewPager.offscreenPageLimit = 1
        binding.viewPager.setCanScroll(false)
        ViewPagerHelper.bind(binding.magicIndicator, binding.viewPager)
        // Keeps the param's object key matched to the visible page while the group stays the same,
        // then refreshes the previous/next labels, which read that selection.
        binding.viewPager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                val tempGroupId = collectJumpInfo.groupIdKey
                collectJumpInfo.select(tempGroupId, mPagerAdapter.getItemData(position)?.idKey)
                showBottomBtnView()
            }
        })
    }

    /**
     * Rebuilds the whole pager for a group. A null selectIndexKey, as passed on a group switch,
     * leaves the object choice to select().
     */
    fun updateTabs(tempGroupId: String?, selectIndexKey: String?) {
        fragmentMap.clear()

        collectJumpInfo.select(tempGroupId, selectIndexKey)

        // Group title and page data both come from getCurrGroup after select() has run, so a null
        // group gives an empty title and no pages.
        binding.tvGroupName.text = collectJumpInfo.getCurrGroup()?.groupName

        mPagerAdapter.dataList = collectJumpInfo.getCurrGroup()?.objList

        // Setting the adapter again makes the ViewPager rebuild its pages from the new data list.
        binding.viewPager.adapter = mPagerAdapter
        commonNavigator.adapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int = mPagerAdapter.count
            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                val titleView = object : ScaleTransitionPagerTitleView(context) {}
                titleView.minScale = 0.98f
                titleView.text = mPagerAdapter.getPageTitle(index)
                titleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, ResUtils.getDimens(R.dimen.text_content_16))
                // Selected and normal colours are the same, so only the scale transition and the
                // line indicator mark the selected tab.
                titleView.selectedColor =
                    ResUtils.getColor(context, R.color.color_gray_dark1)
                titleView.normalColor =
                    ResUtils.getColor(context, R.color.color_gray_dark1)
                titleView.setPadding(SizeUtils.dp2px(10f), 0, SizeUtils.dp2px(10f), 0)
                // Tapping the current tab does nothing. Any other tab saves the current page first
                // and moves the pager only inside the save callback.
                titleView.setOnClickListener {
                    if (binding.viewPager.currentItem == index) {
                        return@setOnClickListener
                    }
                    doSave(binding.viewPager.currentItem) {
                        binding.viewPager.currentItem = index
                    }
                }
                return titleView
            }

            override fun getIndicator(context: Context): IPagerIndicator {
                val indicator = LinePagerIndicator(context)
                indicator.mode = LinePagerIndicator.MODE_WRAP_CONTENT
                indicator.setColors(
                    ResUtils.getColor(
                        context,
                        R.color.colorPrimaryLight
                    )
                )
                indicator.yOffset = SizeUtils.dp2px(2f).toFloat()
                indicator.lineHeight = SizeUtils.dp2px(2f).toFloat()
                indicator.roundRadius = ResUtils.getDimens(R.dimen.round_radius_10)
                return indicator
            }
        }
        binding.magicIndicator.navigator = commonNavigator
        // Moves the pager to the selected object's position, which also fires onPageSelected when
        // the item changes.
        binding.viewPager.currentItem = collectJumpInfo.getCurrObjPosition()
        // A group with no pages shows the empty state instead of content.
        if (mPagerAdapter.count <= 0) {
            MultiStateUtils.toEmpty(binding.multiStateView)
        } else {
            MultiStateUtils.toContent(binding.multiStateView)
        }
        showBottomBtnView()
    }

    /**
     * These ICollect members are what the fragments read through collectCallback: the shared
     * record and the preview flag.
     */
    override val collectBean: KpiCollectBean
        get() = collectJumpInfo.collectBean

    override val isPreview: Boolean
        get() = collectJumpInfo.isPreview

    /**
     * Swaps in the new record and rebuilds the tabs with the same group and object keys, so the
     * user stays on the selected page if it still exists.
     */
    override fun reloadPage(collect: KpiCollectBean) {
        collectJumpInfo.collectBean = collect
        val tempGroupId = collectJumpInfo.groupIdKey
        updateTabs(tempGroupId, collectJumpInfo.objIdKey)
    }

    // Saves the page at currPosition, then runs saveFunction
    private fun doSave(currPosition: Int, saveFunction: () -> Unit) {
        // With no fragment recorded at that position, nothing is saved and saveFunction never
        // runs. The first argument tells the fragment whether it is the multi-row kind.
        val currFragment = fragmentMap[currPosition]
        val currObjBean = currFragment?.currObjBean
        currFragment?.doSaveCollectObj(
            currFragment is CollectMultiKpiFragmentV2,
            objBean = currObjBean, saveFunction = saveFunction
        )
    }

    /**
     * onlyFinish skips the result and the event. A collect id that is blank after trimming also
     * skips both, so the caller gets Android's default cancelled result.
     */
    private fun backFinish(onlyFinish: Boolean = false) {
        if (!onlyFinish) {
            if (!StringUtils.isTrimEmpty(collectJumpInfo.collectBean.collectId)) {
                val intent = Intent().apply {
                    putExtra(KEY_COLLECT_ID, collectJumpInfo.collectBean.collectId)
                    putExtra(KEY_SUBJECT_TYPE, collectJumpInfo.collectBean.subjectType)
                }
                setResult(Activity.RESULT_OK, intent)
                SubjectCollectEditEvent(collectJumpInfo.collectBean.collectId, collectJumpInfo.collectBean.subjectType).post()
            }
        }
        finish()
    }

    /**
     * Example with three objects: at index 0 previous is off and next shows objList[1].showName;
     * at 1 both show neighbours' names; at 2 next is off. A missing group, an index of -1, or a
     * single object turns both off.
     */
    private fun showBottomBtnView() {
        val currGroup = collectJumpInfo.getCurrGroup()
        if (currGroup == null) {
            btnPevEnabled(false)
            btnNextEnabled(false)
            return
        }
        val currObjPosition = collectJumpInfo.indexOfCurrObj()
        val objList = currGroup.objList
        if (currObjPosition < 0 || CollectionUtils.size(objList) <= 1) {
            btnPevEnabled(false)
            btnNextEnabled(false)
            return
        }

        if (currObjPosition == 0) {
            //第一个
            btnPevEnabled(false)
            // The size check above ensures the list is non-null with at least two items, so index
            // 1 exists.
            val nextObj: KpiObjBean? = objList!![1]
            btnNextEnabled(true, nextObj?.showName)
            return
        }
        if (currObjPosition == objList!!.size - 1) {
            //最后一个
            val prevObj: KpiObjBean? = objList[currObjPosition - 1]
            btnPevEnabled(true, prevObj?.showName)
            btnNextEnabled(false)
            return
        }

        //中间某个
        val prevObj: KpiObjBean? = objList[currObjPosition - 1]
        btnPevEnabled(true, prevObj?.showName)
        val nextObj: KpiObjBean? = objList[currObjPosition + 1]
        btnNextEnabled(true, nextObj?.showName)
    }

    /**
     * A disabled button is dimmed to 0.2 alpha and, unless tips are given, shows the not_kpi text.
     */
    private fun btnPevEnabled(
        enabled: Boolean,
        tips: String? = ResUtils.getString(R.string.not_kpi)
    ) {
        binding.llPev.isEnabled = enabled
        binding.llPev.alpha = if (enabled) 1f else 0.2f
        binding.tvPevName.text = tips
    }

    private fun btnNextEnabled(
        enabled: Boolean,
        tips: String? = ResUtils.getString(R.string.not_kpi)
    ) {
        binding.llNext.isEnabled = enabled
        binding.llNext.alpha = if (enabled) 1f else 0.2f
        binding.tvNextName.text = tips
    }

    /**
     * Preview exits with no dialog and no result. Otherwise "only exit" reports the record without
     * saving, and "save and exit" saves the current page before reporting and finishing.
     */
    private fun clickBackView() {
        if(collectJumpInfo.isPreview) {
            backFinish(true)
            return
        }
        TipNewDialog.with(getActivity())
            .message(R.string.sure_exit_subject_edit)
            .noText(R.string.btn_only_exit)
            .yesText(R.string.btn_save_exit)
            .onNo {
                backFinish()
            }.onYes {
                doSave(binding.viewPager.currentItem) {
                    backFinish()
                }
            }.show()
    }

    /**
     * All five buttons route through here. Every branch that leaves the current page saves it
     * first.
     */
    override fun onClick(v: View?) {
        if (v?.id == R.id.iv_back_view) {
            clickBackView()
        } else if (v?.id == R.id.tv_group_name || v?.id == R.id.iv_arrow_down) {
            // The arrow animates open when the group popup shows and back when it is dismissed.
            // Picking the group already selected does nothing; any other group saves, then
            // rebuilds tabs with no object key.
            AnimatorUtils.animateExpanded(binding.ivArrowDown, true, true)
            TimeWidgetUtils.showListPopWindow(
                getActivity(), binding.btnGroup,
                collectJumpInfo.collectBean.groupList,
                { bean, position ->
                    if (collectJumpInfo.groupIdKey != bean?.idKey) {
                        doSave(binding.viewPager.currentItem) {
                            updateTabs(bean?.idKey, null)
                        }
                    }
                }
            ) {
                AnimatorUtils.animateExpanded(binding.ivArrowDown, true, false)
            }
        } else if (v?.id == R.id.ll_pev) {
            // The target is taken from the position before saving. The ends are guarded only by
            // showBottomBtnView disabling the buttons, not checked here.
            val currItem = binding.viewPager.currentItem
            doSave(currItem){
                binding.viewPager.currentItem = currItem - 1
            }
        } else if (v?.id == R.id.ll_next) {
            val currItem = binding.viewPager.currentItem
            doSave(binding.viewPager.currentItem){
                binding.viewPager.currentItem = currItem + 1
            }
        } else if (v?.id == R.id.btn_save) {
            doSave(binding.viewPager.currentItem){
                backFinish()
            }
        }

    }

    /**
     * Drops the activity's references to its page fragments.
     */
    override fun onDestroy() {
        super.onDestroy()
        fragmentMap.clear()
    }

    /**
     * This screen has no presenter; the base class gets null.
     */
    override fun initPresenter(): IBasePresenter<*>? = null
}
