/*
 * Shows one insured person in a collective insurance application and lets that person's details be
 * confirmed or edited. start() packs an application id and a canUpdate flag into the intent, and
 * initPresenter reads both. initView wires the listeners and asks the presenter to load the data,
 * which arrives in onGroupInsApplyInfoSuccess or onGroupInsApplyInfoFailed. Every edit, picker
 * choice, card scan and upload is written straight into the presenter's person bean, so that bean
 * is the shared state that submitApply validates and updateInsCoverInfo sends. A successful update
 * posts an event and closes the screen.
 */
package com.cylatix.wuyiti.apps.ui.insurance.collective

import android.content.Context
import android.content.Intent
import android.view.View

import androidx.core.view.isVisible

import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.CollectionUtils
import com.blankj.utilcode.util.StringUtils
import com.gyf.immersionbar.ImmersionBar
import com.luck.picture.lib.entity.LocalMedia
import com.cylatix.wuyiti.apps.R
import com.cylatix.wuyiti.apps.bean.insurance.CollectiveInsuranceBean
import com.cylatix.wuyiti.apps.bean.insurance.CollectiveInsurancePersonBean
import com.cylatix.wuyiti.apps.databinding.ActivityCollectiveInsAffirmBinding
import com.cylatix.wuyiti.apps.ui.insurance.contract.presenter.CollectiveInsAffirmPresenter
import com.cylatix.wuyiti.apps.ui.insurance.contract.view.CollectiveInsAffirmView
import com.cylatix.wuyiti.apps.utils.DataUtils
import com.cylatix.wuyiti.common.bean.common.BankCardBean
import com.cylatix.wuyiti.common.enums.DictType
import com.cylatix.wuyiti.common.event.insurance.CollectiveInsApplyEvent
import com.cylatix.wuyiti.common.services.IDictDataService
import com.cylatix.wuyiti.common.services.IPersonLoginService
import com.cylatix.wuyiti.common.ui.ToolbarActivity
import com.cylatix.wuyiti.common.ui.dialog.DialogUtils
import com.cylatix.wuyiti.common.utils.toLocalMediaListFromAttachList
import com.cylatix.wuyiti.common.view.attach.AttachRecyclerView
import com.cylatix.wuyiti.common.view.attach.OnAttachViewListener
import com.cylatix.wuyiti.common.view.field.FieldEditView
import com.cylatix.wuyiti.common.view.field.FieldLineView
import com.cylatix.wuyiti.common.view.field.FieldRootView
import com.cylatix.wuyiti.common.view.field.OnFieldEditChangedListener
import com.cylatix.wuyiti.common.view.field.OnFieldSwitchChangeListener
import com.cylatix.wuyiti.module.reporter.umeng.UmengEventReport

import core.colin.basic.utils.AnimatorUtils
import core.colin.basic.utils.CommonUtils
import core.colin.basic.utils.KeyboardUtils
import core.colin.basic.utils.MathUtils
import core.colin.basic.utils.listener.SimpleDataCallback

import java.math.BigDecimal

import org.weldera.common.dialog.TipNewDialog
import org.weldera.common.picture.PictureSelectorUtils
import org.weldera.common.utils.ToastMaker

class CollectiveAffirmActivity : ToolbarActivity<ActivityCollectiveInsAffirmBinding, CollectiveInsAffirmPresenter>(), CollectiveInsAffirmView,
    View.OnClickListener, OnFieldEditChangedListener, OnFieldSwitchChangeListener, OnAttachViewListener {
    /**
     * Read from the intent in initPresenter; onGroupInsApplyInfoSuccess uses it to let users other
     * than the account owner edit a submitted application.
     */
    private var canUpdate: Boolean = false

    override fun initWindow() {
        ImmersionBar.with(this).transparentStatusBar().statusBarDarkFont(true)
            .navigationBarEnable(false).init()
    }

    override fun getPageName() = "团队投保被保险人确认页"

    override fun getContentViewBinding(): ActivityCollectiveInsAffirmBinding {
        return ActivityCollectiveInsAffirmBinding.inflate(layoutInflater)
    }

    override fun initPresenter(): CollectiveInsAffirmPresenter {
        // A missing extra defaults to false, so only the account owner can then edit, and only
        // while the status is "submit".
        canUpdate = intent.getBooleanExtra("canUpdate", false)
        return CollectiveInsAffirmPresenter(intent.getStringExtra("id"))
    }

    override fun initView() {
        super.initView()
        tBinding.tvFarmingScale.setOnClickListener(this)
        tBinding.etBankAccount.setOnFieldEditChangedListener(this)
        tBinding.etBankName.setOnFieldEditChangedListener(this)
        tBinding.tvHasPoor.setOnFieldSwitchChangeListener(this)
        tBinding.etTreeCount.setOnFieldEditChangedListener(this)
        tBinding.etAnimalCount.setOnFieldEditChangedListener(this)
        tBinding.etNum.setOnFieldEditChangedListener(this)
        tBinding.tvAttach.setOnAttachmentListener(this)
        tBinding.applySubmit.setOnClickListener(this)
        // The listeners are wired before this fetch is issued; its result comes back through
        // onGroupInsApplyInfoSuccess or onGroupInsApplyInfoFailed.
        mPresenter.getGroupInsApplyInfo()
    }

    override fun onGroupInsApplyInfoSuccess(
        insuranceBean: CollectiveInsuranceBean, personBean: CollectiveInsurancePersonBean
    ) {
        // The formatted unit is reused in the target label, the quantity field's unit and both
        // per-unit price lines.
        val unit = MathUtils.formatCharPlaceholder(insuranceBean.unit)
        tBinding.tvAddress.setTitle(DataUtils.getInsuranceAddressTitle(insuranceBean.industryType))
        tBinding.tvAddress.setText(insuranceBean.targetAddress)
        // The department is appended only when it is not blank, so "OrgA" with department "Dept1"
        // shows "OrgA/Dept1" and with a blank department shows "OrgA".
        tBinding.tvOrgName.setText(
            insuranceBean.orgName + if (!StringUtils.isTrimEmpty(insuranceBean.orgDeptName)) "/" + insuranceBean.orgDeptName else ""
        )
        tBinding.tvInsTarget.setText(insuranceBean.insTarget + "(" + unit + ")")

        // The industry type decides which extra fields are visible: breeding shows scale and
        // animal count, forest shows tree count, and planting or any other value shows none.
        // submitApply checks these fields only while they are shown, so this choice also decides
        // what is required.
        if ("breeding_industry" == insuranceBean.industryType) {
            tBinding.tvFarmingScale.isVisible = true
            tBinding.etAnimalCount.isVisible = true
            tBinding.etTreeCount.isVisible = false
        } else if ("forest" == insuranceBean.industryType) {
            tBinding.tvFarmingScale.isVisible = false
            tBinding.etAnimalCount.isVisible = false
            tBinding.etTreeCount.isVisible = true
        } else if ("planting" == insuranceBean.industryType) {
            tBinding.tvFarmingScale.isVisible = false
            tBinding.etAnimalCount.isVisible = false
            tBinding.etTreeCount.isVisible = false
        }else{
            tBinding.tvFarmingScale.isVisible = false
            tBinding.etAnimalCount.isVisible = false
            tBinding.etTreeCount.isVisible = false
        }
        tBinding.etNum.setUnit(unit)
        tBinding.etNum.setText(personBean.plannedInsuredAmount)
        tBinding.tvAttach.setList(personBean.targetImages)

        // The stored breeding scale is a dictionary code, and it is mapped to its display value
        // here. The scale picker in onClick stores a code in the same way.
        tBinding.tvFarmingScale.setText(
            ARouter.getInstance().navigation(IDictDataService::class.java)
                .getDictBean(personBean.breedingScale, DictType.breeding_scale).value
        )
        tBinding.etAnimalCount.setText(personBean.animalAge)
        tBinding.etTreeCount.setText(personBean.treeAge)

        tBinding.tvUnitCost.setText(
            MathUtils.formatNumPlaceholder(personBean.perUnitPremium, true, 6) + "元/" + unit
        )
        // A blank rate shows "--" instead of a bare "%".
        tBinding.tvRate.setText(
            if (StringUtils.isTrimEmpty(personBean.rate)) "--" else MathUtils.stripTrailingZeros(personBean.rate) + "%"
        )
        tBinding.tvUnitAmount.setText(
            MathUtils.formatNumPlaceholder(personBean.perUnitInsuredAmount, true, 6) + "元/" + unit
        )
        tBinding.etBankAccount.setText(personBean.bankAccount)
        tBinding.etBankName.setText(personBean.bank)
        // The bank name starts out not editable. It is switched to edit mode only after a card
        // scan or when the "other" bank entry is picked.
        tBinding.etBankName.changeEditDownMode(false)
        // parseBoolean returns true only for "true" (case ignored), so a null or any other stored
        // value shows as no.
        tBinding.tvHasPoor.setYes(java.lang.Boolean.parseBoolean(personBean.isPoor))
        tBinding.tvApplyName.setText(personBean.name)
        tBinding.tvApplyCard.setText(personBean.idCard)
        tBinding.tvApplyPhone.setText(personBean.phone)
        tBinding.tvApplySex.setText(personBean.sexDesc)

        val isSubmitted = "submit" == insuranceBean.applyStatus
        val isAccountOwner =
            insuranceBean.accountId == ARouter.getInstance().navigation(IPersonLoginService::class.java).userId
        // Editing needs both a "submit" status and either ownership of the account or the
        // canUpdate flag. In every other case all inputs go to preview, the cost block is forced
        // visible and the submit button is hidden.
        if (isSubmitted && (isAccountOwner || canUpdate)) {
            tBinding.applySubmit.isVisible = true
        } else {
            tBinding.etNum.setPreview(true)
            tBinding.tvAttach.updateConfig(true)
            tBinding.tvFarmingScale.setPreview(true)
            tBinding.etAnimalCount.setPreview(true)
            tBinding.etTreeCount.setPreview(true)
            tBinding.etBankAccount.setPreview(true)
            tBinding.etBankName.setPreview(true)
            tBinding.tvHasPoor.setPreview(true)
            // Passing true shows the cost block even when the quantity is blank or not a number.
            // The individual values then fall back to the placeholder.
            showCostInfoView(tBinding.etNum.text, true)

            tBinding.applySubmit.isVisible = false
        }
    }

    override fun onGroupInsApplyInfoFailed(errorMsg: String?) {
        // Any load failure leaves nothing to show, so closing the only dialog button also closes
        // the screen.
        TipNewDialog.with(getActivity(), false).singleYesBtn().message(errorMsg).onYes {
            finish()
        }.show()
    }

    /**
     * Each input counts only if CommonUtils.isDouble accepts it; otherwise it becomes null and the
     * result that depends on it stays null. Unless isShown forces it, the block is visible only
     * when the quantity parses. For example, a unit premium of 20, a quantity of 10 and a self
     * proportion of 30 give 20 × 10 × 30 × 0.01 = 60.00, because the proportion is a percentage.
     */
    private fun showCostInfoView(countText: String?, isShown: Boolean) {
        val personBean = mPresenter.getPersonBean()
        val count = if (CommonUtils.isDouble(countText)) countText else null
        val unitInsured =
            if (!CommonUtils.isDouble(personBean.perUnitInsuredAmount)) null else personBean.perUnitInsuredAmount
        val unitPremium = if (!CommonUtils.isDouble(personBean.perUnitPremium)) null else personBean.perUnitPremium
        val selfProportion = if (!CommonUtils.isDouble(personBean.selfProportion)) null else personBean.selfProportion

        tBinding.layoutInsuranceInfo.isVisible = if (isShown) true else !StringUtils.isTrimEmpty(count)

        // One variable holds both results in turn. Each one is rendered before the variable is
        // reused.
        var cost: BigDecimal? = null

        //总保额 = 每元保险金额*保险标的数量
        cost = if (StringUtils.isTrimEmpty(unitInsured) || StringUtils.isTrimEmpty(count)) null
        else BigDecimal(personBean.perUnitInsuredAmount).multiply(BigDecimal(count))
        // A null cost is passed on as null, and setFiledValueUnit then renders it with the "--"
        // placeholder.
        setFiledValueUnit(tBinding.tvPreTotalAmount, cost?.toString())

        //自己交的保费 = 每元保险费*保险标的数量*自缴比例
        cost = if (StringUtils.isTrimEmpty(unitPremium) || StringUtils.isTrimEmpty(selfProportion) || StringUtils.isTrimEmpty(count)) null
        else BigDecimal(unitPremium).multiply(BigDecimal(count)).multiply(BigDecimal(selfProportion))
            .multiply(BigDecimal("0.01"))
        setFiledValueUnit(tBinding.tvSelfInsuranceCost, cost?.toString())
    }

    /**
     * The first element of the returned array is formatted to at most 6 decimals with "--" as the
     * placeholder, and the second element is appended as a suffix.
     */
    private fun setFiledValueUnit(fieldView: FieldLineView, value: String?) {
        val ss = MathUtils.dynamicMoneyUnit(value, 6)
        fieldView.setText(MathUtils.formatNumPlaceholder(ss[0], true, "--", 6) + ss[1])
    }

    /**
     * Runs for the two drop-down style fields. The bank account opens the camera to scan a card,
     * and the bank name opens a picker of bank names.
     */
    override fun onDropDownClick(view: View) {
        KeyboardUtils.hideSoftInput(getActivity())
        if (view === tBinding.etBankAccount) {
            PictureSelectorUtils.openCamera(getActivity()) {
                // A cancelled or empty capture does nothing. Only the first image is sent for card
                // recognition.
                if (CollectionUtils.isEmpty(it)) return@openCamera
                mPresenter.getBankCardInfo(it!![0], object : SimpleDataCallback<BankCardBean>() {
                    override fun onSuccess(cardInfo: BankCardBean?) {
                        if (cardInfo != null) {
                            tBinding.etBankAccount.setText(cardInfo.card_number)
                            tBinding.etBankName.setText(cardInfo.bank_name)
                            // 用户可以修改，这里给一个提示，显示修改
                            tBinding.etBankName.changeEditDownMode(true)
                            // The bean is assigned explicitly because submitApply validates the
                            // bean, not the field text.
                            mPresenter.getPersonBean().bankAccount = cardInfo.card_number
                            mPresenter.getPersonBean().bank = cardInfo.bank_name
                        }
                    }

                    override fun onFailure(errorMsg: String?) {
                        ToastMaker.showShort(errorMsg)
                    }
                })
            }
        } else if (view === tBinding.etBankName) {
            // The "other" entry clears both the text and the bean's bank and focuses the field for
            // typing. Submitting then stays blocked until onFieldContentChanged stores a typed
            // name. Any other entry stores its value in both places.
            DialogUtils.showDictEnumsDialog(
                this, null, "open_bank"//开户行
            ) { dictEnum ->
                if (DictType.isOtherDictType(dictEnum.code)) {
                    tBinding.etBankName.setText(null)
                    // 用户可以修改 显示modify
                    tBinding.etBankName.changeEditDownMode(true)
                    tBinding.etBankName.requestFocus(true)
                    mPresenter.getPersonBean().bank = null
                } else {
                    tBinding.etBankName.setText(dictEnum.value)
                    // 展示放大镜状态
                    tBinding.etBankName.changeEditDownMode(false)
                    mPresenter.getPersonBean().bank = dictEnum.value
                }
            }
        }
    }

    /**
     * Mirrors typed text into the matching bean property. Quantity changes also recompute the cost
     * block, and because isShown is false, the block hides while the quantity is not a number.
     */
    override fun onFieldContentChanged(view: View, text: String?) {
        if (view === tBinding.etBankAccount) {
            mPresenter.getPersonBean().bankAccount = text
        } else if (view === tBinding.etBankName) {
            mPresenter.getPersonBean().bank = text
        } else if (view === tBinding.etNum) {
            mPresenter.getPersonBean().plannedInsuredAmount = text
            showCostInfoView(text, false)
        } else if (view === tBinding.etAnimalCount) {
            mPresenter.getPersonBean().animalAge = text
        } else if (view === tBinding.etTreeCount) {
            mPresenter.getPersonBean().treeAge = text
        }
    }

    override fun onSwitchChange(view: View, isYes: Boolean) {
        if (view === tBinding.tvHasPoor) {
            // Stored as "true" or "false", which is the form parseBoolean reads back when the data
            // is loaded.
            mPresenter.getPersonBean().isPoor = isYes.toString()
        }
    }

    /**
     * Only tvAttach registers this listener, which is what makes the cast hold. After the upload,
     * the view shows the returned attachments and the bean stores their URLs joined by commas, for
     * example "u1,u2". Entries without a URL are dropped, and a null result stores "".
     */
    override fun onAttachSelected(attachView: View, list: List<LocalMedia>) {
        val view = attachView as AttachRecyclerView
        mPresenter.uploadFile(list) {
            view.setList(it.toLocalMediaListFromAttachList())
            mPresenter.getPersonBean().targetImages = it?.mapNotNull { attach -> attach.attUrl }?.joinToString(",") ?: ""
        }
    }

    override fun onUpdateInsCoverInfoSuccess() {
        // The event carries the application id and "updatePerson" so listening screens can refresh
        // before this one closes.
        CollectiveInsApplyEvent(mPresenter.getInsApplyId(), "updatePerson").post()
        finish()
    }

    override fun onUpdateInsCoverInfoFailed(errorMsg: String?) {
        // The screen stays open with the bean unchanged, so the user can submit again.
        ToastMaker.showShort(errorMsg)
    }

    override fun onClick(v: View) {
        // The keyboard is hidden first so that the picker or the confirm dialog is not covered by
        // it.
        KeyboardUtils.hideSoftInput(getActivity())
        if (v.id == R.id.tv_farming_scale) {
            DialogUtils.showDictEnumsDialog(
                this, null, "breeding_scale"//养殖规模
            ) { dictEnum ->
                tBinding.tvFarmingScale.setText(dictEnum.value)
                // The display value is shown, but the dictionary code is what is stored, matching
                // how the scale is loaded.
                mPresenter.getPersonBean().breedingScale = dictEnum.code
            }
        } else if (v.id == R.id.apply_submit) {
            submitApply()
        }
    }

    /**
     * Shows the error on field views, scrolls the field into view, and places the cursor in
     * editable fields.
     */
    private fun anchorView(view: View, tips: String) {
        if (view is FieldRootView) {
            view.setError(tips)
        }
        AnimatorUtils.smoothScrollTo(tBinding.scrollView, view)
        if (view is FieldEditView) {
            view.setSelection()
        }
    }

    /**
     * Checks run in a fixed order, and the first failure anchors its field and returns, so only
     * one error appears at a time. Animal count, tree count and scale are required only while
     * isShown is true, which depends on the industry type and on the view actually being on
     * screen. Only after every check passes are the analytics event and the confirmation dialog
     * shown, and confirming starts the update whose result arrives in onUpdateInsCoverInfoSuccess
     * or onUpdateInsCoverInfoFailed.
     */
    private fun submitApply() {
        if (StringUtils.isTrimEmpty(mPresenter.getPersonBean().plannedInsuredAmount)) {
            anchorView(tBinding.etNum, "请填写" + tBinding.etNum.title)
            return
        }
        if (tBinding.etAnimalCount.isShown && StringUtils.isTrimEmpty(mPresenter.getPersonBean().animalAge)) {
            anchorView(tBinding.etAnimalCount, "请填写" + tBinding.etAnimalCount.title)
            return
        }
        if (tBinding.etTreeCount.isShown && StringUtils.isTrimEmpty(mPresenter.getPersonBean().treeAge)) {
            anchorView(tBinding.etTreeCount, "请填写" + tBinding.etTreeCount.title)
            return
        }
        if (tBinding.tvFarmingScale.isShown && StringUtils.isTrimEmpty(mPresenter.getPersonBean().breedingScale)) {
            anchorView(tBinding.tvFarmingScale, "请选择" + tBinding.tvFarmingScale.title)
            return
        }
        if (StringUtils.isTrimEmpty(mPresenter.getPersonBean().bankAccount)) {
            anchorView(tBinding.etBankAccount, "请填写" + tBinding.etBankAccount.title)
            return
        }
        if (StringUtils.isTrimEmpty(mPresenter.getPersonBean().bank)) {
            anchorView(tBinding.etBankName, "请填写" + tBinding.etBankName.title)
            return
        }
        // Blank only when the loaded value was blank and the switch was never toggled, since any
        // toggle stores "true" or "false".
        if (StringUtils.isTrimEmpty(mPresenter.getPersonBean().isPoor)) {
            anchorView(tBinding.tvHasPoor, "请选择" + tBinding.tvHasPoor.title)
            return
        }
        UmengEventReport.onEvent("collective_insurance_person_confirm_btn_click")
        TipNewDialog.with(getActivity()).message("是否确认保存投保清单?").onYes { mPresenter.updateInsCoverInfo() }.show()
    }

    companion object {
        /**
         * These extra keys must match the ones read in initPresenter. A null id is passed through
         * unchanged.
         */
        fun start(context: Context, id: String?, canUpdate: Boolean) {
            val intent = Intent(context, CollectiveAffirmActivity::class.java)
            intent.putExtra("id", id)
            intent.putExtra("canUpdate", canUpdate)
            context.startActivity(intent)
        }
    }
}
