/*
 * Runs the screen that shows or edits an administrative village's credit profile, either as a
 * read-only preview or as an editable form. initPresenter builds the presenter from the launch
 * extras, and initView then sets each field's preview state, registers this activity as the single
 * listener for all fields and asks the presenter for the detail. Every edit and switch toggle is
 * written straight into the presenter's infoBean, which is the one piece of state the form and the
 * presenter share. Saving hands that same bean to the presenter, and picking an area starts a
 * village lookup whose answer may replace the bean entirely.
 */
package com.cylatix.wuyiti.subject.v1.ui.archives.create

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.View

import com.alibaba.android.arouter.launcher.ARouter
import com.cylatix.wuyiti.common.bean.common.RegionInfoBean
import com.cylatix.wuyiti.common.bean.params.AreaConfig
import com.cylatix.wuyiti.common.bean.subject.VillageInfoBean
import com.cylatix.wuyiti.common.enums.subject.AuditStatus
import com.cylatix.wuyiti.common.enums.subject.RegionType
import com.cylatix.wuyiti.common.enums.subject.SubjectType
import com.cylatix.wuyiti.common.event.subject.SubjectMemberEditEvent
import com.cylatix.wuyiti.common.services.IAppConfigService
import com.cylatix.wuyiti.common.ui.ToolbarActivity
import com.cylatix.wuyiti.common.ui.dialog.DialogUtils
import com.cylatix.wuyiti.common.view.CommonActionBar
import com.cylatix.wuyiti.common.view.field.OnFieldEditChangedListener
import com.cylatix.wuyiti.common.view.field.OnFieldSwitchChangeListener
import com.cylatix.wuyiti.subject.v1.R
import com.cylatix.wuyiti.subject.v1.contract.presenter.archives.VillageInfoCreatePresenter
import com.cylatix.wuyiti.subject.v1.contract.view.archives.VillageInfoCreateView
import com.cylatix.wuyiti.subject.v1.databinding.SubV1ActivityVillageInfoCreateBinding
import com.cylatix.wuyiti.subject.v1.ui.archives.SubjectManagerActivity

import core.colin.basic.utils.KeyboardUtils
import core.colin.basic.utils.display.ResUtils

import org.weldera.common.dialog.TipNewDialog
import org.weldera.common.utils.ToastMaker

/**
 * 行政村基本信息编辑页
 */
class VillageInfoCreateActivity :
    ToolbarActivity<SubV1ActivityVillageInfoCreateBinding, VillageInfoCreatePresenter>(),
    VillageInfoCreateView, View.OnClickListener, OnFieldSwitchChangeListener,
    OnFieldEditChangedListener {

    /**
     * The first start opens the form for a result with no extras, so initPresenter reads a null
     * subjectId and isPreview false. The second passes both extras and uses startActivity, so the
     * caller gets no result back.
     */
    companion object {
        fun start(context: Activity, requestCode: Int) {
            val intent = Intent(context, VillageInfoCreateActivity::class.java)
            context.startActivityForResult(intent, requestCode)
        }

        fun start(context: Context, subjectId: String?, isPreview: Boolean) {
            val intent = Intent(context, VillageInfoCreateActivity::class.java)
            intent.putExtra("subjectId", subjectId)
            intent.putExtra("isPreview", isPreview)
            context.startActivity(intent)
        }
    }

    /**
     * Looks up the app configuration service through ARouter on each call. It picks the Dark
     * action bar for the person app and DarkBlue for any other app.
     */
    override fun styleMode(): CommonActionBar.StyleMode {
        return if (ARouter.getInstance().navigation(IAppConfigService::class.java).isPersonApp)
            CommonActionBar.StyleMode.Dark else CommonActionBar.StyleMode.DarkBlue
    }

    override fun getContentViewBinding(): SubV1ActivityVillageInfoCreateBinding {
        return SubV1ActivityVillageInfoCreateBinding.inflate(layoutInflater)
    }

    /**
     * The extra keys must match the ones written in start. When isPreview is missing it defaults
     * to false, so a launch through the request-code start is editable.
     */
    override fun initPresenter(): VillageInfoCreatePresenter {
        val subjectId = intent.getStringExtra("subjectId")
        val isPreview = intent.getBooleanExtra("isPreview", false)
        return VillageInfoCreatePresenter(subjectId, isPreview)
    }

    override fun initView() {
        super.initView()
        mPresenter.let {
            val isPreview = it.isPreview
            tBinding.let { bd ->
                bd.areaField.setPreview(isPreview)
                // The village name is always read-only, even in edit mode, and it gets no
                // listener. It is only filled from loaded data in onDetailSuccess and
                // onVillageSuccess.
                bd.tvVillageName.setPreview(true)
                bd.tvContactName.setPreview(isPreview)
                bd.tvContactPhone.setPreview(isPreview)
                bd.tvPostalCode.setPreview(isPreview)
                bd.tvVillageEntityCount.setPreview(isPreview)
                bd.tvIsThreeRuralFinancial.setPreview(isPreview)
                bd.tvIsHighPrestige.setPreview(isPreview)
                bd.tvNonPerformingLoanRecords.setPreview(isPreview)
                bd.tvSupportFinancialWork.setPreview(isPreview)
                bd.tvTotalLoanFarmerCount.setPreview(isPreview)
                bd.tvRepayScheduledCount.setPreview(isPreview)
                bd.tvTotalLoan.setPreview(isPreview)
                bd.tvNonPerformingLoanBalance.setPreview(isPreview)
                bd.tvRepayScheduledFarmerRate.setPreview(isPreview)
                bd.tvNonPerformingLoanRate.setPreview(isPreview)
                bd.tvNonPerformingLoanCount.setPreview(isPreview)

                // Hides the llFlow container in preview mode and shows it otherwise.
                bd.llFlow.visibility = if (isPreview) View.GONE else View.VISIBLE

                // Listeners are registered even in preview mode. One activity handles every field,
                // and the callbacks below tell the fields apart by view identity or id.
                bd.areaField.setOnClickListener(this)
                bd.tvContactName.setOnFieldEditChangedListener(this)
                bd.tvContactPhone.setOnFieldEditChangedListener(this)
                bd.tvPostalCode.setOnFieldEditChangedListener(this)
                bd.tvVillageEntityCount.setOnFieldEditChangedListener(this)
                bd.tvIsThreeRuralFinancial.setOnFieldSwitchChangeListener(this)
                bd.tvIsHighPrestige.setOnFieldSwitchChangeListener(this)
                bd.tvNonPerformingLoanRecords.setOnFieldSwitchChangeListener(this)
                bd.tvSupportFinancialWork.setOnFieldSwitchChangeListener(this)
                bd.tvTotalLoanFarmerCount.setOnFieldEditChangedListener(this)
                bd.tvRepayScheduledCount.setOnFieldEditChangedListener(this)
                bd.tvTotalLoan.setOnFieldEditChangedListener(this)
                bd.tvNonPerformingLoanBalance.setOnFieldEditChangedListener(this)
                bd.tvRepayScheduledFarmerRate.setOnFieldEditChangedListener(this)
                bd.tvNonPerformingLoanRate.setOnFieldEditChangedListener(this)
                bd.tvNonPerformingLoanCount.setOnFieldEditChangedListener(this)
                bd.btnSave.setOnClickListener(this)
            }
            // Called only after all listeners are wired. The presenter's answer is expected
            // through onDetailSuccess or onDetailFail.
            mPresenter.queryDetail()
        }
    }

    /**
     * Copies every bean value into its matching field: text fields use setText and yes/no switches
     * use setYes. When isAreaEditable is false the area field is disabled, which stops onClick
     * from opening the area picker.
     */
    override fun onDetailSuccess(bean: VillageInfoBean, isAreaEditable: Boolean) {
        tBinding.areaField.setText(bean.regionAddr)
        tBinding.areaField.isEnabled = isAreaEditable
        tBinding.tvVillageName.setText(bean.villageName)
        tBinding.tvContactName.setText(bean.contactName)
        tBinding.tvContactPhone.setText(bean.contactPhone)
        tBinding.tvPostalCode.setText(bean.postalCode)
        tBinding.tvVillageEntityCount.setText(bean.villageEntityCount)
        tBinding.tvIsThreeRuralFinancial.setYes(bean.isThreeRuralFinancial)
        tBinding.tvIsHighPrestige.setYes(bean.isHighPrestige)
        tBinding.tvNonPerformingLoanRecords.setYes(bean.nonPerformingLoanRecords)
        tBinding.tvSupportFinancialWork.setYes(bean.supportFinancialWork)
        tBinding.tvTotalLoanFarmerCount.setText(bean.totalLoanFarmerCount)
        tBinding.tvRepayScheduledCount.setText(bean.repayScheduledCount)
        tBinding.tvTotalLoan.setText(bean.totalLoan)
        tBinding.tvNonPerformingLoanBalance.setText(bean.nonPerformingLoanBalance)
        tBinding.tvRepayScheduledFarmerRate.setText(bean.repayScheduledFarmerRate)
        tBinding.tvNonPerformingLoanRate.setText(bean.nonPerformingLoanRate)
        tBinding.tvNonPerformingLoanCount.setText(bean.nonPerformingLoanCount)
    }

    /**
     * The dialog's only button closes the page, so a failed load never leaves a half-filled form
     * on screen.
     */
    override fun onDetailFail(msg: String) {
        TipNewDialog.with(this, false)
            .message(msg)
            .singleYesBtn()
            .onYes {
                finish()
            }
            .show()
    }

    /**
     * Each text field maps to one property of the shared infoBean. The text is stored exactly as
     * received, null included. A view not listed here is ignored.
     */
    override fun onFieldContentChanged(view: View, text: String?) {
        when (view) {
            tBinding.tvContactName -> mPresenter.infoBean.contactName = text
            tBinding.tvContactPhone -> mPresenter.infoBean.contactPhone = text
            tBinding.tvPostalCode -> mPresenter.infoBean.postalCode = text
            tBinding.tvVillageEntityCount -> mPresenter.infoBean.villageEntityCount = text
            tBinding.tvTotalLoanFarmerCount -> mPresenter.infoBean.totalLoanFarmerCount = text
            tBinding.tvRepayScheduledCount -> mPresenter.infoBean.repayScheduledCount = text
            tBinding.tvTotalLoan -> mPresenter.infoBean.totalLoan = text
            tBinding.tvNonPerformingLoanBalance -> mPresenter.infoBean.nonPerformingLoanBalance = text
            tBinding.tvRepayScheduledFarmerRate -> mPresenter.infoBean.repayScheduledFarmerRate = text
            tBinding.tvNonPerformingLoanRate -> mPresenter.infoBean.nonPerformingLoanRate = text
            tBinding.tvNonPerformingLoanCount -> mPresenter.infoBean.nonPerformingLoanCount = text
        }
    }

    /**
     * Hides the keyboard first, so an open text field's keyboard does not stay up after a switch
     * is tapped.
     */
    override fun onSwitchChange(view: View, isYes: Boolean) {
        KeyboardUtils.hideSoftInput(this)

        when (view) {
            tBinding.tvIsThreeRuralFinancial -> mPresenter.infoBean.isThreeRuralFinancial = isYes
            tBinding.tvIsHighPrestige -> mPresenter.infoBean.isHighPrestige = isYes
            tBinding.tvNonPerformingLoanRecords -> mPresenter.infoBean.nonPerformingLoanRecords=isYes
            tBinding.tvSupportFinancialWork -> mPresenter.infoBean.supportFinancialWork = isYes
        }
    }

    /**
     * A null bean means the chosen village has no existing profile. In that case the region list
     * is copied into infoBean, and the name and address are then read back from infoBean rather
     * than taken from the list.
     */
    override fun onVillageSuccess(list: List<RegionInfoBean>, bean: VillageInfoBean?) {
        if (bean == null) {
            mPresenter.infoBean.regionInfo = list.toMutableList()
            tBinding.tvVillageName.setText(mPresenter.infoBean.villageName)
            tBinding.areaField.setText(mPresenter.infoBean.regionAddr)
        } else {
            // A profile that is under review or already passed blocks the selection. Returning
            // here leaves infoBean, including its regionInfo, unchanged.
            if (AuditStatus.review.status == bean.auditStatus || AuditStatus.pass.status == bean.auditStatus) {
                //已有审核中或已通过的, 不能再新建
                TipNewDialog.with(getActivity(), false)
                    .message("【${bean.villageName}】已存在行政村信用档案, 档案状态已通过审核或正在审核中，无需新建和编辑档案。")
                    .yesText(R.string.sure_i_know)
                    .singleYesBtn()
                    .show()
                return
            }
            // For any other existing profile the user may take it back. If they choose to ignore
            // it, infoBean stays as it was and the selected region is not stored.
            TipNewDialog.with(this, false)
                .message("【${bean.villageName}】" + ResUtils.getString(R.string.tips_village_take))
                .noText(R.string.btn_ignore)
                .yesText(R.string.btn_take_back)
                .onYes {
                    // Replaces the whole shared bean, so every earlier edit in this session is
                    // dropped in favour of the existing profile.
                    mPresenter.infoBean = bean
                    // Passes the area field's current enabled state, so refilling the form does
                    // not change whether the area can still be picked.
                    onDetailSuccess(mPresenter.infoBean, tBinding.areaField.isEnabled)
                }
                .show()
        }
    }

    override fun onVillageFailed(msg: String) {
        ToastMaker.showLong(msg)
    }

    /**
     * Posts an edit event tagged with the village subject type for other listeners. When creating
     * a new profile rather than editing, it also opens the subject manager for the new id before
     * closing.
     */
    override fun saveSuccess(subjectId: String) {
        SubjectMemberEditEvent(subjectId, SubjectType.village.name).post()
        if (!mPresenter.isEditMode) {
            //新建档案, 跳转到档案管理
            SubjectManagerActivity.start(this, subjectId, SubjectType.village.name)
        }
        // Returns RESULT_OK, which only reaches a caller that launched through the request-code
        // start.
        setResult(RESULT_OK)
        finish()
    }

    override fun saveFailed(msg: String) {
        ToastMaker.showLong(msg)
    }


    override fun onBackPressed() {
        if (mPresenter.isPreview) {
            //预览时, 不给出提示
            super.onBackPressed()
            return
        }
        if (mPresenter.isEditMode) {
            //编辑模式, 不给出提示
            super.onBackPressed()
            return
        }
        if (!mPresenter.infoBean.isValidFillOut()) {
            super.onBackPressed()
            return
        }
        super.onBackPressed()
    }

    override fun onNavigationClick(view: View) {
        //点击导航返回时, 先隐藏键盘
        KeyboardUtils.hideSoftInput(this)
        super.onNavigationClick(view)
    }

    /**
     * Hides the keyboard before handling either button, then dispatches by view id.
     */
    override fun onClick(v: View) {
        KeyboardUtils.hideSoftInput(this)

        when (v.id) {
            tBinding.areaField.id -> { //选择地区
                val config = AreaConfig()
                // The picker requires a choice down to the last level and limits selection to
                // village level. It opens preset to the deepest area code already held in
                // infoBean.
                config.mustLastSelect = true
                config.limitRegionType = RegionType.village.type //选择到村级
                config.areaCode = RegionInfoBean.getLastAreaCode(mPresenter.infoBean.regionInfo) //当前已选择的地区code
                DialogUtils.showAreaDialog(getActivity(), config) {
                    // Hands the chosen area to the presenter's village lookup.
                    mPresenter.queryVillageDetail(it)
                }
            }
            tBinding.btnSave.id -> {
                // Submits the shared bean as-is. Fields the user never touched keep the values
                // from the loaded detail or from the taken-back profile.
                mPresenter.confirm(mPresenter.infoBean)
            }
        }
    }

    override fun getPageName(): String {
        return "行政村基本信息编辑页"
    }

    override fun navigationOnBackPressed(): Boolean {
        return true
    }

}
