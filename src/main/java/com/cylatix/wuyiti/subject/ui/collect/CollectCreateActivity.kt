/*
 * Lets the user start a new subject archive: it takes a subject type from the launching intent or
 * from a selection dialog, rejects types missing from the adapted list, then asks the presenter to
 * run a check specific to that type. The presenter's results come back through the
 * CollectCreateView callbacks. Each callback either shows a tip dialog about an existing subject
 * or archive, sends the user to an existing record, or requests the collect content.
 * onKpiListSuccess then opens the basic collect page. The exit paths in this class, including a
 * cancelled dialog, a refusal or an error, go through finishActivity, which closes the page with
 * the zoom animation.
 */
package com.cylatix.wuyiti.subject.ui.collect

import android.app.Activity
import android.content.Intent
import android.os.Bundle

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.ActivityOptionsCompat

import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.CollectionUtils
import com.blankj.utilcode.util.LogUtils
import com.cylatix.wuyiti.common.bean.subject.CreditSubjectWrapBean
import com.cylatix.wuyiti.common.bean.subject.MemberInfoBean
import com.cylatix.wuyiti.common.bean.subject.SubjectDetailBean
import com.cylatix.wuyiti.common.bean.subject2.KpiCollectBean
import com.cylatix.wuyiti.common.enums.ProtocolType
import com.cylatix.wuyiti.common.enums.subject.AuditStatus
import com.cylatix.wuyiti.common.enums.subject.SubjectType
import com.cylatix.wuyiti.common.jump.PageH5
import com.cylatix.wuyiti.common.jump.PageSubjectJumper
import com.cylatix.wuyiti.common.router.RouterActivityPath
import com.cylatix.wuyiti.common.services.IAppConfigService
import com.cylatix.wuyiti.common.ui.ToolbarActivity
import com.cylatix.wuyiti.common.ui.dialog.AgreementDialog
import com.cylatix.wuyiti.common.ui.dialog.SubjectTypeSelectDialog
import com.cylatix.wuyiti.module.reporter.umeng.UmengEventReport
import com.cylatix.wuyiti.subject.R
import com.cylatix.wuyiti.subject.bean.greencate.GreenEnterpriseBean
import com.cylatix.wuyiti.subject.contract.presenter.archives.CollectCreatePresenter
import com.cylatix.wuyiti.subject.contract.view.archives.CollectCreateView
import com.cylatix.wuyiti.subject.params.CollectJumpParam
import com.cylatix.wuyiti.subject.ui.collect.enterprise.EnterpriseRegisterActivity
import com.cylatix.wuyiti.subject.ui.collect.group.SubjectCollectBasicActivity
import com.cylatix.wuyiti.subject.ui.collect.newagri.NewAgriRegisterActivity

import core.colin.basic.utils.display.ResUtils
import core.colin.basic.utils.listener.SimpleCallback

import org.weldera.common.databinding.BasicUiActivitySingleFragBinding
import org.weldera.common.dialog.TipNewDialog

/**
 * 创建档案类型选择页面
 */
@Route(path = RouterActivityPath.Subject.COLLECT_CREATE)
class CollectCreateActivity : ToolbarActivity<BasicUiActivitySingleFragBinding, CollectCreatePresenter>(), CollectCreateView {
    /**
     * Intent extra keys. KEY_SUBJECT_TYPE holds the string that SubjectType.getSubjectType
     * resolves in initView.
     */
    companion object {
        private const val KEY_SUBJECT_TYPE = "subjectType"
        private const val KEY_COLLECT_ID = "collectId"
    }

    /**
     * Nullable because it is only assigned in initView. Its callback decides whether the
     * new-agriculture flow continues after NewAgriRegisterActivity returns.
     */
    private var newAgriRegisterLauncher: ActivityResultLauncher<Intent>? = null

    override fun getPageName(): String {
        return "创建档案类型选择页"
    }

    override fun getContentViewBinding(): BasicUiActivitySingleFragBinding {
        return BasicUiActivitySingleFragBinding.inflate(layoutInflater)
    }

    override fun initPresenter(): CollectCreatePresenter {
        return CollectCreatePresenter()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    /**
     * @return 所有支持的类型
     */
    private fun allSupportList(): List<SubjectType> {
        // Types offered in the selection dialog. The person app gets the person list. Any other
        // app gets the cadre list with the type named "enterprise" removed by name comparison.
        val list = if (ARouter.getInstance().navigation(IAppConfigService::class.java).isPersonApp) {
            SubjectType.getPersonAllSupportList()
        } else {
            SubjectType.getCadreAllSupportList().filterNot { it.name == "enterprise" }
        }
        return list
    }

    /**
     * @return 适配过的类型
     */
    private fun adapterSupportList(): List<SubjectType> {
        // Gate used by selectSubjectType. For the person app it comes from a different list than
        // allSupportList, so a type shown in the dialog is still rejected if it is absent here.
        // For other apps both methods return the same filtered cadre list.
        val list = if (ARouter.getInstance().navigation(IAppConfigService::class.java).isPersonApp) {
            SubjectType.getPersonAdapterSupportList()
        } else {
            SubjectType.getCadreAllSupportList().filterNot { it.name == "enterprise" }
        }
        return list
    }

    override fun initView() {
        super.initView()

        // registerForActivityResult must be called before the activity reaches STARTED, so it is
        // registered here rather than when the launch happens. On RESULT_OK the
        // GreenEnterpriseBean under "key_extra" is passed on, and it is null if the extra is
        // absent. A cancel or any other result code closes this page.
        newAgriRegisterLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            LogUtils.dTag(TAG, "newAgri register result = $it")
            if (it.resultCode == Activity.RESULT_OK) {
                val greenBean = it.data?.getParcelableExtra<GreenEnterpriseBean>("key_extra")
                mPresenter?.queryCollectContent(SubjectType.new_agriculture, null, greenBean)
            } else {
                finishActivity()
            }
        }

        // A missing extra, or a string getSubjectType does not resolve, yields null and falls back
        // to the dialog. The dialog's dismiss listener finishes the page, so any dismissal leaves
        // this screen.
        val subjectType = SubjectType.getSubjectType(intent.getStringExtra(KEY_SUBJECT_TYPE))
        if (subjectType != null) {
            selectSubjectType(subjectType)
        } else {
            SubjectTypeSelectDialog
                .with(this, false)
                .title(getString(R.string.select_create_subject_type))
                .dataList(allSupportList())
                .setOnItemSelectedListener { type ->
                    selectSubjectType(type)
                }.setOnDismissListener {
                    finishActivity()
                }.show()
        }
    }

    private fun selectSubjectType(subjectTypeEnum: SubjectType): Boolean {
        // Reports the click event with the chosen type name before any support check, so rejected
        // types are counted too.
        val eventInfo = mutableMapOf<String, Any?>()
        eventInfo["subjectType"] = subjectTypeEnum.name
        UmengEventReport.onEvent("subject_create_click", eventInfo)

        //确定以下流程
        // 1.得到档案类型
        // 2.若适配列表中不包含该类型则提示不支持
        // 3.若包含则判断当前人账号是否有已存在的该类型的 主体、采集档案
        if (!adapterSupportList().contains(subjectTypeEnum)) {
            // Unsupported type: the only button closes the page, and false is returned to the
            // caller. True is returned once the type has been handed to processSubjectType.
            TipNewDialog.with(this, false)
                .singleYesBtn()
                .message(R.string.subject_type_no_support)
                .onYes {
                    finishActivity()
                }.show()
            return false
        } else {
            processSubjectType(subjectTypeEnum)
        }
        return true
    }

    private fun processSubjectType(subjectType: SubjectType) {
        // Farmer, village and township each have a dedicated presenter check. Every other type
        // goes through checkOtherSubjectType, and onCheckOtherSubjectTypeSuccess later receives a
        // SubjectType.
        when (subjectType) {
            SubjectType.farmer -> mPresenter?.checkSelectFarmer()
            SubjectType.village -> mPresenter?.checkSelectVillage()
            SubjectType.township -> mPresenter?.checkSelectTownship()
            else -> mPresenter?.checkOtherSubjectType(subjectType)
        }
    }

    override fun onCheckFarmerSuccess(
        personInfo: MemberInfoBean?,
        farmerSubjectList: List<SubjectDetailBean>?,
        farmerCollectList: List<SubjectDetailBean>?
    ) {
        // 判断当前人是否为已存在的农户主体或采集档案的户主
        val personId = personInfo?.id
        // A null list counts as no match. The owner check runs first, so a person who owns one
        // archive and is a resident in another is handled as an owner.
        val hasFarmerSubject = farmerSubjectList?.any { it.isHasSelfOwner(personId) } ?: false
        val hasFarmerCollect = farmerCollectList?.any { it.isHasSelfOwner(personId) } ?: false
        if (hasFarmerSubject || hasFarmerCollect) {
            // The subject match is passed as hasSubject, so when the person owns both a subject
            // and a collect archive, the subject wording and destination win.
            processExistFarmer(hasFarmerSubject, false)
        } else {
            // 判断当前人是否为已存在的农户主体或采集档案的常住成员
            val hasResidenceInSubject = farmerSubjectList?.any { it.isResidenceIn(personId) } ?: false
            val hasResidenceInCollect = farmerCollectList?.any { it.isResidenceIn(personId) } ?: false
            if (hasResidenceInSubject || hasResidenceInCollect) {
                processExistFarmer(hasResidenceInSubject, true)
            } else {
                // Only the person app requires agreement to the collect protocol before fetching
                // content. The cadre app queries immediately.
                if (ARouter.getInstance().navigation(IAppConfigService::class.java).isPersonApp) {
                    showAgreementDialog {
                        if (it)
                            mPresenter?.queryCollectContent(SubjectType.farmer, personInfo)
                    }
                } else {
                    mPresenter?.queryCollectContent(SubjectType.farmer, personInfo)
                }
            }
        }
    }

    private fun processExistFarmer(hasSubject: Boolean, isResidence: Boolean) {
        // Message choice, for example: isResidence=false with hasSubject=true gives
        // exist_farmer_subject, and isResidence=true with hasSubject=false gives
        // exist_farmer_member_collect.
        val hasFarmerTip = when {
            hasSubject -> R.string.exist_farmer_subject
            else -> R.string.exist_farmer_collect
        }

        val hasResidenceInTip = when {
            hasSubject -> R.string.exist_farmer_member_subject
            else -> R.string.exist_farmer_member_collect
        }
        TipNewDialog
            .with(this, false)
            .message(if (isResidence) hasResidenceInTip else hasFarmerTip)
            .yesText(R.string.btn_goto_view)
            .noText(R.string.common_btn_exit)
            .onNo {
                finishActivity()
            }
            .onYes {
                // The target follows hasSubject: the person's subject list, or the collect list
                // filtered by the farmer type name. The page finishes after either jump.
                if (hasSubject) {
                    PageSubjectJumper.personMySubject(this)
                } else {
                    PageSubjectJumper.personMyCollect(this, SubjectType.farmer.name)
                }
                finishActivity()
            }.show()
    }

    private fun showAgreementDialog(callback: SimpleCallback<Boolean>?) {
        // Declining finishes the page. The callback runs only on acceptance and is only ever
        // passed true.
        AgreementDialog.with(PageH5.getProtocolUrl(ProtocolType.collect_protocol.type))
            .onSureListener {
                if (it) {
                    callback?.onResult(true)
                } else {
                    finishActivity()
                }
            }
            .show(this)
    }

    override fun onCheckVillageSuccess(villageInfo: CreditSubjectWrapBean?) {
        // 判断逻辑
        // 1.当前账号下 存在已生效的主体，则不能再进行主体的新建
        // 2.当前账号下 存在待提交或审核不通过的变更档案，则不能再进行新的主体变更档案的新建，点击“继续采集”跳转至主体变更档案的编辑页面
        // 3.当前账号下 存在待审核的变更档案，则不能再进行新的主体变更档案的新建
        val existingSubject = villageInfo?.originalSubject
        // Checks run in priority order: an effective original subject blocks creation outright.
        // Otherwise the first pending change archive decides the outcome. Only when neither exists
        // is new content queried.
        if (existingSubject != null) {
            TipNewDialog.with(this, false)
                .singleYesBtn()
                .message(
                    ResUtils.getString(
                        R.string.village_subject_auditing,
                        "【${existingSubject.regionAddr}】"
                    )
                )
                .yesText(R.string.sure_i_know)
                .onYes {
                    this.finishActivity()
                }.show()
        } else if (CollectionUtils.isNotEmpty(villageInfo?.changedSubjectList)) {
            //理论上只有一条
            val changeBean = villageInfo!!.changedSubjectList!![0]
            // A change record in review status can only be acknowledged. Any other status offers
            // to continue editing that record.
            if (changeBean.auditStatus == AuditStatus.review.status) {
                TipNewDialog.with(this, false)
                    .singleYesBtn()
                    .message(
                        ResUtils.getString(
                            R.string.village_collect_auditing_tips,
                            "【${changeBean.regionAddr}】"
                        )
                    ).yesText(R.string.sure_i_know)
                    .onYes { this.finishActivity() }
                    .show()
            } else {
                TipNewDialog.with(this, false)
                    .message(
                        ResUtils.getString(
                            R.string.village_collect_draft_tips,
                            "【${changeBean.regionAddr}】"
                        )
                    ).noText(R.string.btn_not_process)
                    .yesText(R.string.btn_continue).onNo {
                        this.finishActivity()
                    }.onYes {
                        // Continuing reuses the existing change archive by its collectId instead
                        // of creating a new one.
                        CollectEditActivity.start(
                            this,
                            changeBean.collectId,
                            SubjectType.village.name
                        )
                        this.finishActivity()
                    }.show()
            }
        } else {
            mPresenter?.queryCollectContent(SubjectType.village)
        }
    }

    override fun onCheckTownSuccess(townInfo: CreditSubjectWrapBean?) {
        // 判断逻辑
        // 1.当前账号下 存在已生效的主体，则不能再进行主体的新建
        // 2.当前账号下 存在待提交或审核不通过的变更档案，则不能再进行新的主体变更档案的新建，点击“继续采集”跳转至主体变更档案的编辑页面
        // 3.当前账号下 存在待审核的变更档案，则不能再进行新的主体变更档案的新建
        val existingSubject = townInfo?.originalSubject
        // Same three-step decision as onCheckVillageSuccess, with township strings and
        // SubjectType.township passed to the edit page.
        if (existingSubject != null) {
            TipNewDialog.with(this, false)
                .singleYesBtn()
                .message(
                    ResUtils.getString(
                        R.string.town_subject_auditing,
                        "【${existingSubject.regionAddr}】"
                    )
                )
                .yesText(R.string.sure_i_know)
                .onYes {
                    this.finishActivity()
                }.show()
        } else if (CollectionUtils.isNotEmpty(townInfo?.changedSubjectList)) {
            //理论上只有一条
            val changeBean = townInfo!!.changedSubjectList!![0]
            // Review status blocks the township change. Other statuses fall to the
            // continue-or-exit dialog below.
            if (changeBean.auditStatus == AuditStatus.review.status) {
                TipNewDialog.with(this, false)
                    .singleYesBtn()
                    .message(
                        ResUtils.getString(
                            R.string.town_collect_auditing_tips,
                            "【${changeBean.regionAddr}】"
                        )
                    ).yesText(R.string.sure_i_know)
                    .onYes { this.finishActivity() }
                    .show()
            } else {
                TipNewDialog.with(this, false)
                    .message(
                        ResUtils.getString(
                            R.string.town_collect_draft_tips,
                            "【${changeBean.regionAddr}】"
                        )
                    ).noText(R.string.btn_not_process)
                    .yesText(R.string.btn_continue).onNo {
                        this.finishActivity()
                    }.onYes {
                        CollectEditActivity.start(this, changeBean.collectId, SubjectType.township.name)
                        this.finishActivity()
                    }.show()
            }
        } else {
            mPresenter?.queryCollectContent(SubjectType.township)
        }
    }

    override fun onCheckOtherSubjectTypeSuccess(subjectType: SubjectType) {
        // Enterprise hands off to its own register page and closes at once. New agriculture keeps
        // this page open until the launcher's result arrives. Any other type goes straight to the
        // content query.
        if (subjectType == SubjectType.enterprise) {
            startActivity(Intent(this, EnterpriseRegisterActivity::class.java))
            finishActivity()
        } else if (subjectType == SubjectType.new_agriculture) {
            // The launcher is null only if initView has not run yet, in which case nothing is
            // launched.
            newAgriRegisterLauncher?.launch(
                Intent(this, NewAgriRegisterActivity::class.java),
                ActivityOptionsCompat.makeCustomAnimation(this, R.anim.zoom_small_in, R.anim.zoom_small_out)
            )
        } else {
            mPresenter?.queryCollectContent(subjectType)
        }
    }

    override fun onKpiListSuccess(subjectType: SubjectType, collect: KpiCollectBean?) {
        // A null collect also yields null here and gets the same "no basic config" dialog as a
        // collect without a basic object.
        val basicObjInfo = collect?.findBasicObjPosition()
        LogUtils.dTag(TAG, "basic obj = $basicObjInfo")
        if (basicObjInfo == null) {
            TipNewDialog.with(this, false)
                .singleYesBtn()
                .message(R.string.collect_no_config_basic)
                .onYes {
                    finishActivity()
                }.show()
        } else {
            // The group and object keys of the basic object tell the collect page where to start.
            // isPreview=false with needToEditPage=true opens it for editing.
            val collectJumpParam = CollectJumpParam(collect)
            collectJumpParam.groupIdKey = basicObjInfo.groupIdKey
            collectJumpParam.objIdKey = basicObjInfo.objIdKey
            collectJumpParam.isPreview = false
            collectJumpParam.needToEditPage = true
            val collectStartIntent = SubjectCollectBasicActivity.getStartIntent(this, collectJumpParam)
            startActivity(collectStartIntent)
            finishActivity()
        }
    }

    override fun onDataFailed(errorMsg: String?) {
        // Any presenter failure shows its message, which may be null, and closes the page once
        // confirmed.
        TipNewDialog
            .with(this, false)
            .singleYesBtn()
            .message(errorMsg)
            .onYes {
                finishActivity()
            }.show()
    }

    private fun finishActivity() {
        // overridePendingTransition is called right after finish so the zoom animation replaces
        // the default exit transition. Every dialog above that closes the page goes through here.
        finish()
        // 从小到大 退出动画
        overridePendingTransition(R.anim.zoom_small_in, R.anim.zoom_small_out)
    }
}
