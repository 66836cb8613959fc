/*
 * Hosts one collection fragment for the current object of a collection record, and picks that
 * fragment from the object's key, custom flag and data type. initView reads the CollectJumpParam
 * from the start intent, sets the title from the current group, builds the fragment, and wires up
 * the save button and back handling. Both the save button and "save and exit" go through doSave,
 * which gives the fragment a completion callback that leads to backFinish. backFinish returns the
 * collect id and subject type as the result, posts an edit event, and may open the edit page. The
 * activity is also the fragment's ICollect callback, and reloadPage swaps in a new bean and
 * rebuilds the fragment.
 */
package com.cylatix.wuyiti.subject.ui.collect.group

import android.content.Context
import android.content.Intent
import android.view.View

import androidx.activity.OnBackPressedCallback

import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.StringUtils
import com.cylatix.wuyiti.common.bean.subject2.KpiCollectBean
import com.cylatix.wuyiti.common.enums.subject.KpiObjType
import com.cylatix.wuyiti.common.event.subject.SubjectCollectEditEvent
import com.cylatix.wuyiti.common.ui.ToolbarActivity
import com.cylatix.wuyiti.subject.R
import com.cylatix.wuyiti.subject.databinding.ActivityCollectKpiBasicBinding
import com.cylatix.wuyiti.subject.params.CollectJumpParam
import com.cylatix.wuyiti.subject.ui.collect.CollectEditActivity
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

import core.colin.basic.utils.display.ResUtils

import org.weldera.common.base.presenter.IBasePresenter
import org.weldera.common.dialog.TipNewDialog

/**
 * 主体采集，基础信息Kpi编辑页
 */
class SubjectCollectBasicActivity : ToolbarActivity<ActivityCollectKpiBasicBinding, IBasePresenter<*>>(), View.OnClickListener, ICollect {
    companion object {
        /**
         * Extra key for the jump parameter, which initView reads back under the same key.
         */
        private const val KEY_COLLECT_DATA = "collectData"

        /**
         * Keys of the result intent that backFinish sets.
         */
        private const val KEY_COLLECT_ID = "collectId"
        private const val KEY_SUBJECT_TYPE = "subjectType"

        //编辑基础信息
        fun getStartIntent(context: Context, collectJumpInfo: CollectJumpParam): Intent {
            //编辑基础信息，仅限农场主可编辑
            collectJumpInfo.farmerEditType = "OnlyEditOwner"
            // The assignment above also changes the caller's own CollectJumpParam instance, not
            // only what is put into the intent.
            return Intent(context, SubjectCollectBasicActivity::class.java).apply {
                putExtra(KEY_COLLECT_DATA, collectJumpInfo)
            }
        }
    }

    /**
     * Fragment now shown in the container. It is replaced on each initFragmentView and cleared in
     * onDestroy, and doSave does nothing while it is null.
     */
    private var collectFragment: ICollectFragment<*, *>? = null
    /**
     * lateinit: it holds a value only after initView assigns it from the intent extra.
     */
    private lateinit var collectJumpInfo: CollectJumpParam

    override fun getPageName(): String = "指标编辑页"

    override fun getContentViewBinding(): ActivityCollectKpiBasicBinding {
        return ActivityCollectKpiBasicBinding.inflate(layoutInflater)
    }

    override fun initView() {
        super.initView()

        // Without the extra, no fragment can be chosen, so the page finishes at once and skips all
        // further setup.
        val param = intent.getParcelableExtra<CollectJumpParam>(KEY_COLLECT_DATA)
        if (param == null) {
            finish()
            return
        }

        collectJumpInfo = param
        val currGroup = collectJumpInfo.getCurrGroup()
        setTitle(currGroup?.groupName)

        initFragmentView()
        bindListener()
    }

    private fun bindListener() {
        // Label is "back" in preview, "save" when editing an existing record, and "next"
        // otherwise. The same click handler runs in all three cases.
        if (collectJumpInfo.isPreview) {
            tBinding.btnSave.text = ResUtils.getString(R.string.common_btn_back)
        } else {
            if (collectJumpInfo.collectBean.isEdit) {
                tBinding.btnSave.text = ResUtils.getString(R.string.common_btn_save)
            } else {
                tBinding.btnSave.text = ResUtils.getString(R.string.common_btn_next)
            }
        }
        tBinding.btnSave.setOnClickListener(this)

        // The callback is tied to this activity's lifecycle and enabled from the start, so system
        // back shows the same prompt as the toolbar navigation.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                LogUtils.dTag(TAG, "handleOnBackPressed, isEnabled=$isEnabled")
                clickBackView()
            }
        })
    }

    // Picks the fragment for the current object by its key and type
    private fun initFragmentView() {
        val currObj = collectJumpInfo.getCurrObj()
        // Exact keys map to dedicated fragments. Any other key starting with townshipMember gets
        // the township member fragment; otherwise a custom object gets the custom fragment, a list
        // type gets the multi fragment, and the rest get the single fragment. Example:
        // "townshipMember2" with isCustom true still gets CollectTownMemberFragment, because the
        // prefix check comes first. A null currObj fails every check and ends in
        // CollectSingleKpiFragment(null).
        val fragment = when (currObj?.objKey) {
            "villageBusinessInfo" -> {
                CollectVillageInfoFragment(currObj!!.idKey)
            }

            "agriculturalBusinessMember" -> {
                CollectAgriBusMemberFragment(currObj!!.idKey)
            }

            "agriculturalBusinessInfo" -> {
                CollectAgriBusInfoFragment(currObj!!.idKey)
            }

            "personInfo" -> {
                CollectFarmerFragment(currObj!!.idKey, collectJumpInfo.farmerEditType)
            }

            "townshipInfo" -> {
                CollectTownInfoFragment(currObj!!.idKey)
            }

            "enterpriseInfo" -> {
                CollectEnterpriseInfoFragment(currObj!!.idKey)
            }

            "enterpriseMember" -> {
                CollectEnterpriseMemberFragment(currObj!!.idKey)
            }

            "villageBusinessMember" -> {
                CollectVillageMemberFragment(currObj!!.idKey)
            }

            else -> {
                if (currObj?.objKey?.startsWith("townshipMember") == true) {
                    CollectTownMemberFragment(currObj!!.idKey)
                } else {
                    if (currObj?.isCustom == true) {
                        CollectCustomKpiFragment(currObj!!.idKey)
                    } else {
                        if (currObj?.dataType == KpiObjType.list.type) {
                            CollectMultiKpiFragmentV2(currObj?.idKey)
                        } else {
                            CollectSingleKpiFragment(currObj?.idKey)
                        }
                    }
                }
            }
        }
        // Set before the commit, so the fragment can reach collectBean and isPreview through this
        // activity.
        fragment.collectCallback = this
        collectFragment = fragment

        val fm = supportFragmentManager
        val transaction = fm.beginTransaction()
        // replace drops whatever fragment is in the container, so a reload swaps the fragment
        // rather than stacking a new one.
        transaction.replace(R.id.container, fragment)
        transaction.commit()
    }

    override val collectBean: KpiCollectBean
        get() = collectJumpInfo.collectBean

    override val isPreview: Boolean
        get() = collectJumpInfo.isPreview

    override fun reloadPage(collect: KpiCollectBean) {
        val basicInfo = collect.findBasicObjPosition()
        LogUtils.dTag(TAG, "basic obj = $basicInfo")
        // When no basic object is configured, a dialog is shown, and confirming it closes the
        // page.
        if (basicInfo == null) {
            TipNewDialog.with(activity, false)
                .message(R.string.collect_no_config_basic)
                .onYes {
                    finish()
                }
                .show()
        } else {
            // The keys are updated before initFragmentView, so getCurrObj resolves to the newly
            // found object.
            collectJumpInfo.collectBean = collect
            collectJumpInfo.groupIdKey = basicInfo.groupIdKey
            collectJumpInfo.objIdKey = basicInfo.objIdKey
            initFragmentView()
        }
    }

    private fun doSave(function: () -> Unit) {
        collectFragment?.let {
            // A CollectMultiKpiFragmentV2 is passed notDoSave = true; any other fragment is passed
            // false together with its currObjBean. function goes in as saveFunction, so finishing
            // is left to the fragment calling it.
            it.doSaveCollectObj(notDoSave = it is CollectMultiKpiFragmentV2, objBean = it.currObjBean, saveFunction = function)
        }
    }

    /**
     * With onlyFinish true, the result, event and navigation are all skipped and the page simply
     * closes; preview uses this.
     */
    private fun backFinish(onlyFinish: Boolean = false) {
        if (!onlyFinish) {
            // If collectId is blank or only whitespace, no result is set, no event is posted and
            // no edit page opens; the page just finishes.
            if (!StringUtils.isTrimEmpty(collectJumpInfo.collectBean.collectId)) {
                val intent = Intent()
                intent.putExtra(KEY_COLLECT_ID, collectJumpInfo.collectBean.collectId)
                intent.putExtra(KEY_SUBJECT_TYPE, collectJumpInfo.collectBean.subjectType)
                setResult(RESULT_OK, intent)
                //修改基础信息若ID为空，则无需设置
                SubjectCollectEditEvent(collectJumpInfo.collectBean.collectId, collectJumpInfo.collectBean.subjectType).post()
                // Opens CollectEditActivity with the same id and subject type before this page
                // finishes.
                if (collectJumpInfo.needToEditPage) {
                    CollectEditActivity.start(getContext(), collectJumpInfo.collectBean.collectId, collectJumpInfo.collectBean.subjectType)
                }
            }
        }
        finish()
    }

    override fun onNavigationClick(view: View) {
        clickBackView()
    }

    private fun clickBackView() {
        // Preview leaves without a prompt. Otherwise "only exit" calls backFinish without saving,
        // and it still returns the id and posts the event when an id exists. "Save and exit" saves
        // first.
        if (collectJumpInfo.isPreview) {
            backFinish(true)
        } else {
            TipNewDialog.with(activity)
                .message(R.string.sure_exit_subject_edit)
                .noText(R.string.btn_only_exit)
                .yesText(R.string.btn_save_exit)
                .onNo {
                    backFinish()
                }
                .onYes {
                    doSave {
                        backFinish()
                    }
                }
                .show()
        }
    }

    override fun onClick(v: View?) {
        // Only the save button is handled here, even though the listener interface could receive
        // other views.
        if (v?.id == R.id.btn_save) {
            doSave {
                backFinish()
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the fragment reference once the activity is destroyed.
        collectFragment = null
    }

    override fun initPresenter(): IBasePresenter<*>? = null
}
