/*
 * Lets the user view and edit their own person record. Startup asks the presenter to load it, and
 * on success the presenter's personInfoBean is drawn into the form; dictionary codes become
 * display labels through IDictDataService, fetched via ARouter. Edits flow back into that same
 * bean: text fields write it in onFieldContentChanged, while pickers store the chosen value or
 * code and then redraw the whole form with showMemberInfoView. The presenter's bean is the only
 * state shared between views and callbacks. Save runs doSave's ordered required-field checks and
 * calls updateMyInfo only when all of them pass.
 */
package com.cylatix.wuyiti.user.ui.account

import android.view.View

import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.StringUtils
import com.cylatix.wuyiti.common.bean.common.RegionInfoBean
import com.cylatix.wuyiti.common.bean.params.AreaConfig
import com.cylatix.wuyiti.common.bean.user.person.PersonInfoBean
import com.cylatix.wuyiti.common.enums.DictType
import com.cylatix.wuyiti.common.router.RouterActivityPath
import com.cylatix.wuyiti.common.services.IDictDataService
import com.cylatix.wuyiti.common.ui.ToolbarActivity
import com.cylatix.wuyiti.common.ui.dialog.DialogUtils
import com.cylatix.wuyiti.common.view.field.FieldEditView
import com.cylatix.wuyiti.common.view.field.FieldRootView
import com.cylatix.wuyiti.common.view.field.OnFieldEditChangedListener
import com.cylatix.wuyiti.common.view.field.OnFieldSwitchChangeListener
import com.cylatix.wuyiti.user.databinding.ActivityPersonInfoBinding
import com.cylatix.wuyiti.user.ui.contract.presenter.PersonInfoPresenter
import com.cylatix.wuyiti.user.ui.contract.view.PersonInfoView

import core.colin.basic.utils.AnimatorUtils
import core.colin.basic.utils.EditTextUtils
import core.colin.basic.utils.KeyboardUtils
import core.colin.basic.utils.time.DateTimeUtils

import org.weldera.common.dialog.TipNewDialog
import org.weldera.common.utils.TimeWidgetUtils
import org.weldera.common.utils.ToastMaker

/**
 * Registered with ARouter under the PERSON_INFO path, so other modules open this screen by path
 * rather than by class.
 */
@Route(path = RouterActivityPath.User.PERSON_INFO)
class PersonInfoActivity :
    ToolbarActivity<ActivityPersonInfoBinding, PersonInfoPresenter>(), PersonInfoView,
    View.OnClickListener, OnFieldEditChangedListener, OnFieldSwitchChangeListener {

    override fun getPageName(): String = "个人信息编辑页"

    override fun getContentViewBinding(): ActivityPersonInfoBinding =
        ActivityPersonInfoBinding.inflate(layoutInflater)

    override fun initPresenter(): PersonInfoPresenter = PersonInfoPresenter()

    /**
     * Typed fields get edit-change listeners, which feed onFieldContentChanged and
     * onDropDownClick. Picker fields and the save button get click listeners, which go through
     * onClick.
     */
    override fun initView() {
        super.initView()
        tBinding.phoneField.setOnFieldEditChangedListener(this)
        tBinding.idcardAddressField.setOnFieldEditChangedListener(this)
        tBinding.familyField.setOnFieldEditChangedListener(this)
        tBinding.sexField.setOnFieldSwitchChangeListener(this)
        tBinding.unionCardField.setOnFieldEditChangedListener(this)
        tBinding.unionCardBankField.setOnFieldEditChangedListener(this)
        tBinding.socialCardField.setOnFieldEditChangedListener(this)
        tBinding.socialCardBankField.setOnFieldEditChangedListener(this)

        tBinding.areaField.setOnClickListener(this)
        tBinding.birthdayField.setOnClickListener(this)
        tBinding.nationField.setOnClickListener(this)
        tBinding.healthField.setOnClickListener(this)
        tBinding.maritalField.setOnClickListener(this)
        tBinding.educationField.setOnClickListener(this)
        tBinding.schoolField.setOnClickListener(this)
        tBinding.occupationField.setOnClickListener(this)
        tBinding.occupationTimeField.setOnClickListener(this)
        tBinding.laborField.setOnClickListener(this)
        tBinding.politicalField.setOnClickListener(this)
        tBinding.btnSave.setOnClickListener(this)

        // The query runs after every listener is attached. Its result comes back through
        // getPersonInfoSuccess or getPersonInfoFailed.
        mPresenter.queryPersonInfo()
    }

    /**
     * The bean argument is not read. Rendering uses mPresenter.personInfoBean, so the presenter
     * must have stored the result before calling back.
     */
    override fun getPersonInfoSuccess(bean: PersonInfoBean) {
        showMemberInfoView()
    }

    /**
     * The dialog has a single button, and it closes the screen, since there is no record to edit
     * after a failed load.
     */
    override fun getPersonInfoFailed(data: String?) {
        TipNewDialog.with(getActivity(), false)
            .message(data)
            .singleYesBtn()
            .onYes {
                finish()
            }.show()
    }

    // Suppresses field change callbacks while the view is being filled from the bean
    private var viewShowing = false
    /**
     * Redraws every field from the presenter's bean and is called again after each picker or
     * switch change. Every setText fires onFieldContentChanged, so without the flag a redraw would
     * write display text back into the bean. For example, a bank field in dropdown mode shows the
     * dictionary label, and that label would overwrite the bank remark.
     */
    private fun showMemberInfoView() {
        val personInfoBean = mPresenter.personInfoBean
        viewShowing = true
        // Name and ID card are shown read-only, and doSave never checks them.
        tBinding.nameField.isEnabled = false
        tBinding.nameField.setText(personInfoBean.name)
        tBinding.idcardField.isEnabled = false
        tBinding.idcardField.setText(personInfoBean.idCard)
        tBinding.areaField.setText(personInfoBean.regionAddr)
        tBinding.phoneField.setText(personInfoBean.mobile)
        tBinding.idcardAddressField.setText(personInfoBean.idCardAddress)
        tBinding.sexField.setFemale(personInfoBean.isFemale)
        tBinding.birthdayField.setText(personInfoBean.birthday)
        // The bean stores dictionary codes. Each lookup calls getDictBean(code, type) and shows
        // its value, and the pickers in onClick write codes, not labels, back into the bean.
        tBinding.nationField.setText(
            ARouter.getInstance().navigation(IDictDataService::class.java)
                .getDictBean(personInfoBean.nation, DictType.chinese_nation).value
        )
        tBinding.healthField.setText(
            ARouter.getInstance().navigation(IDictDataService::class.java)
                .getDictBean(personInfoBean.healthStatus, DictType.health_status).value
        )
        tBinding.maritalField.setText(
            ARouter.getInstance().navigation(IDictDataService::class.java)
                .getDictBean(personInfoBean.maritalStatus, DictType.marital_status).value
        )
        tBinding.educationField.setText(
            ARouter.getInstance().navigation(IDictDataService::class.java)
                .getDictBean(personInfoBean.eduLevel, DictType.edu_level).value
        )
        tBinding.schoolField.setText(
            ARouter.getInstance().navigation(IDictDataService::class.java)
                .getDictBean(personInfoBean.currStudentStatus, DictType.curr_student_status).value
        )
        tBinding.occupationField.setText(
            ARouter.getInstance().navigation(IDictDataService::class.java)
                .getDictBean(personInfoBean.occupation, DictType.occupation).value
        )
        tBinding.occupationTimeField.setText(personInfoBean.occupationDate)
        tBinding.familyField.setText(personInfoBean.familyAddr)
        tBinding.laborField.setText(
            ARouter.getInstance().navigation(IDictDataService::class.java)
                .getDictBean(personInfoBean.laborLevel, DictType.labor_level).value
        )
        tBinding.politicalField.setText(
            ARouter.getInstance().navigation(IDictDataService::class.java)
                .getDictBean(personInfoBean.politicalStatus, DictType.political_status).value
        )

        tBinding.unionCardField.setText(personInfoBean.hnyktAccNo)
        // The bank's required marker is hidden while the account number is blank after trimming; "
        // " counts as blank. This matches doSave, which only demands a bank once a number is
        // entered.
        tBinding.unionCardBankField.mustFlagIsInvisible(
            StringUtils.isTrimEmpty(
                personInfoBean.hnyktAccNo
            )
        )
        // For the "other" dictionary entry, the field shows the free-text remark via
        // changeEditDownMode(true). Any other code shows its open_bank label via
        // changeEditDownMode(false).
        if (DictType.isOtherDictType(personInfoBean.hnyktAccBank)) {
            tBinding.unionCardBankField.changeEditDownMode(true)
            tBinding.unionCardBankField.setText(personInfoBean.hnyktAccBankRemark)
        } else {
            tBinding.unionCardBankField.changeEditDownMode(false)
            tBinding.unionCardBankField.setText(
                ARouter.getInstance().navigation(IDictDataService::class.java)
                    .getDictBean(personInfoBean.hnyktAccBank, DictType.open_bank).value
            )
        }

        // Same account-number and bank handling as above, applied to the social-card pair.
        tBinding.socialCardField.setText(personInfoBean.socialAccNo)
        tBinding.socialCardBankField.mustFlagIsInvisible(
            StringUtils.isTrimEmpty(
                personInfoBean.socialAccNo
            )
        )
        if (DictType.isOtherDictType(personInfoBean.socialAccBank)) {
            tBinding.socialCardBankField.changeEditDownMode(true)
            tBinding.socialCardBankField.setText(personInfoBean.socialAccBankRemark)
        } else {
            tBinding.socialCardBankField.changeEditDownMode(false)
            tBinding.socialCardBankField.setText(
                ARouter.getInstance().navigation(IDictDataService::class.java)
                    .getDictBean(personInfoBean.socialAccBank, DictType.open_bank).value
            )
        }
        // Reset here so that later user typing reaches the bean again.
        viewShowing = false
    }

    /**
     * The edited bean was already sent by updateMyInfo, so the screen can just close.
     */
    override fun savePersonInfoSuccess() {
        ToastMaker.showShort(com.cylatix.wuyiti.user.R.string.save_success)
        finish()
    }

    /**
     * The screen stays open and the edits stay in the bean, so the user can tap save again.
     */
    override fun savePersonInfoFailed(data: String?) {
        ToastMaker.showShort(data)
    }

    /**
     * Maps each typed field to one bean property; views not listed here are ignored. The bank
     * fields write the free-text remark, which the user only types when the "other" bank is
     * chosen.
     */
    override fun onFieldContentChanged(view: View, text: String?) {
        if (viewShowing) {
            return
        }
        when (view) {
            tBinding.phoneField -> {
                mPresenter.personInfoBean.mobile = text
            }
            tBinding.idcardAddressField -> {
                mPresenter.personInfoBean.idCardAddress = text
            }
            tBinding.familyField -> {
                mPresenter.personInfoBean.familyAddr = text
            }
            // Updating the marker on every keystroke keeps the bank's required flag in step with
            // the number as it is typed.
            tBinding.unionCardField -> {
                mPresenter.personInfoBean.hnyktAccNo = text
                tBinding.unionCardBankField.mustFlagIsInvisible(StringUtils.isTrimEmpty(text))
            }
            tBinding.unionCardBankField -> {
                mPresenter.personInfoBean.hnyktAccBankRemark = text
            }
            tBinding.socialCardField -> {
                mPresenter.personInfoBean.socialAccNo = text
                tBinding.socialCardBankField.mustFlagIsInvisible(StringUtils.isTrimEmpty(text))
            }
            tBinding.socialCardBankField -> {
                mPresenter.personInfoBean.socialAccBankRemark = text
            }
        }
    }

    /**
     * isYes is stored as isFemale. The redraw runs under viewShowing, so it writes nothing back.
     */
    override fun onSwitchChange(view: View, isYes: Boolean) {
        when (view) {
            tBinding.sexField -> {
                mPresenter.personInfoBean.isFemale = isYes
                showMemberInfoView()
            }
        }
    }

    /**
     * Hides the keyboard and clears focus before any dialog opens.
     */
    override fun onDropDownClick(view: View) {
        KeyboardUtils.hideSoftInput(view)
        EditTextUtils.clearFocusView(getActivity())
        when (view) {
            tBinding.familyField -> {
                // The family-address picker is seeded from the last code of regionInfo, the region
                // set by areaField, not from familyAddr. mustLastSelect is set before the dialog
                // opens. The chosen list is stored only as formatted text in familyAddr.
                val config = AreaConfig()
                config.mustLastSelect = true
                config.areaCode =
                    RegionInfoBean.getLastAreaCode(mPresenter.personInfoBean.regionInfo)
                DialogUtils.showAreaDialog(this, config) { list ->
                    mPresenter.personInfoBean.familyAddr = RegionInfoBean.formatArea(list)
                    showMemberInfoView()
                }
            }
            tBinding.unionCardBankField -> {
                DialogUtils.showDictEnumsDialog(
                    this,
                    mPresenter.personInfoBean.hnyktAccBank,
                    "open_bank"
                ) {
                    // The code is stored first so that the redraw picks the right mode. For
                    // "other", the redraw switches the field to the remark view and focus moves
                    // there for typing. For any other bank, the remark is cleared so an old
                    // free-text value does not stay next to a dictionary code.
                    mPresenter.personInfoBean.hnyktAccBank = it.code
                    if (DictType.isOtherDictType(it.code)) {
                        showMemberInfoView()
                        tBinding.unionCardBankField.requestFocus(true)
                    } else {
                        mPresenter.personInfoBean.hnyktAccBankRemark = ""
                        showMemberInfoView()
                    }
                }
            }
            tBinding.socialCardBankField -> {
                DialogUtils.showDictEnumsDialog(
                    this,
                    mPresenter.personInfoBean.socialAccBank,
                    "open_bank"
                ) {
                    // Same flow as the bank branch above, for the social-card bank code and its
                    // remark.
                    mPresenter.personInfoBean.socialAccBank = it.code
                    if (DictType.isOtherDictType(it.code)) {
                        showMemberInfoView()
                        tBinding.socialCardBankField.requestFocus(true)
                    } else {
                        mPresenter.personInfoBean.socialAccBankRemark = ""
                        showMemberInfoView()
                    }
                }
            }
        }
    }

    /**
     * Marks the field with its title plus a required-field suffix and scrolls it into view,
     * passing -20dp converted to pixels as the offset. setSelection is only called when the field
     * is a FieldEditView.
     */
    private fun anchorView(view: FieldRootView) {
        view.setError("${view.title}为必填项")
        AnimatorUtils.smoothScrollTo(
            tBinding.scrollView,
            view,
            SizeUtils.dp2px(-20f)
        )
        if (view is FieldEditView) {
            view.setSelection()
        }
    }

    /**
     * Checks run in a fixed order and return at the first failure, so one tap flags only one
     * field. For example, if mobile and birthday are both empty, only phoneField is marked. A
     * value of only spaces counts as empty.
     */
    private fun doSave() {
        // The region is checked with the bean's isRegionFilled instead of a blank-string test.
        if (!mPresenter.personInfoBean.isRegionFilled()) {
            anchorView(tBinding.areaField)
            return
        }
        if (StringUtils.isTrimEmpty(mPresenter.personInfoBean.idCardAddress)) {
            anchorView(tBinding.idcardAddressField)
            return
        }
        if (StringUtils.isTrimEmpty(mPresenter.personInfoBean.mobile)) {
            anchorView(tBinding.phoneField)
            return
        }
        if (StringUtils.isTrimEmpty(mPresenter.personInfoBean.birthday)) {
            anchorView(tBinding.birthdayField)
            return
        }
        if (StringUtils.isTrimEmpty(mPresenter.personInfoBean.nation)) {
            anchorView(tBinding.nationField)
            return
        }
        if (StringUtils.isTrimEmpty(mPresenter.personInfoBean.healthStatus)) {
            anchorView(tBinding.healthField)
            return
        }
        if (StringUtils.isTrimEmpty(mPresenter.personInfoBean.maritalStatus)) {
            anchorView(tBinding.maritalField)
            return
        }
        if (StringUtils.isTrimEmpty(mPresenter.personInfoBean.eduLevel)) {
            anchorView(tBinding.educationField)
            return
        }
        if (StringUtils.isTrimEmpty(mPresenter.personInfoBean.currStudentStatus)) {
            anchorView(tBinding.schoolField)
            return
        }
        if (StringUtils.isTrimEmpty(mPresenter.personInfoBean.occupation)) {
            anchorView(tBinding.occupationField)
            return
        }
        if (StringUtils.isTrimEmpty(mPresenter.personInfoBean.laborLevel)) {
            anchorView(tBinding.laborField)
            return
        }
        if (StringUtils.isTrimEmpty(mPresenter.personInfoBean.politicalStatus)) {
            anchorView(tBinding.politicalField)
            return
        }
        if (StringUtils.isTrimEmpty(mPresenter.personInfoBean.familyAddr)) {
            anchorView(tBinding.familyField)
            return
        }
        // A bank is required only when an account number is present. A blank hnyktAccNo with no
        // bank passes. A filled number needs isFillHnyktAccBank to be true, whether the bank is a
        // dictionary code or an "other" entry with a remark.
        if (!StringUtils.isTrimEmpty(mPresenter.personInfoBean.hnyktAccNo) &&
            !mPresenter.personInfoBean.isFillHnyktAccBank()
        ) {
            anchorView(tBinding.unionCardBankField)
            return
        }
        if (!StringUtils.isTrimEmpty(mPresenter.personInfoBean.socialAccNo) &&
            !mPresenter.personInfoBean.isFillSocialAccBank()
        ) {
            anchorView(tBinding.socialCardBankField)
            return
        }
        // Reached only when every check above passed; the result arrives in savePersonInfoSuccess
        // or savePersonInfoFailed.
        mPresenter.updateMyInfo()
    }

    /**
     * Each branch opens a picker seeded with the current bean value, stores the pick into the
     * bean, then redraws the form. Branches match by view id, except the occupation branch, which
     * compares the view object itself.
     */
    override fun onClick(view: View) {
        KeyboardUtils.hideSoftInput(view)
        EditTextUtils.clearFocusView(this)

        // setMemberRegionInfo receives the whole selected list. The redraw then shows the bean's
        // regionAddr.
        if (view.id == tBinding.areaField.id) {
            val config = AreaConfig()
            config.mustLastSelect = true
            config.areaCode =
                RegionInfoBean.getLastAreaCode(mPresenter.personInfoBean.regionInfo)
            DialogUtils.showAreaDialog(this, config) { list ->
                mPresenter.personInfoBean.setMemberRegionInfo(list)
                showMemberInfoView()
            }
        } else if (view.id == tBinding.birthdayField.id) {
            // The dialog returns "yyyy-MM-dd HH:mm:ss", and only the date part is kept. For
            // example, "1990-05-01 00:00:00" is stored as "1990-05-01".
            TimeWidgetUtils.showDateDialog(
                this,
                mPresenter.personInfoBean.birthday
            ) { s ->
                mPresenter.personInfoBean.birthday =
                    DateTimeUtils.formatTime(s, "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd")
                showMemberInfoView()
            }
        } else if (view.id == tBinding.nationField.id) {
            DialogUtils.showDictEnumsDialog(
                this,
                mPresenter.personInfoBean.nation,
                "chinese_nation"
            ) {
                mPresenter.personInfoBean.nation = it.code
                showMemberInfoView()
            }
        } else if (view.id == tBinding.healthField.id) {
            DialogUtils.showDictEnumsDialog(
                this,
                mPresenter.personInfoBean.healthStatus,
                "health_status"
            ) {
                mPresenter.personInfoBean.healthStatus = it.code
                showMemberInfoView()
            }
        } else if (view.id == tBinding.maritalField.id) {
            DialogUtils.showDictEnumsDialog(
                this,
                mPresenter.personInfoBean.maritalStatus,
                "marital_status"
            ) {
                mPresenter.personInfoBean.maritalStatus = it.code
                showMemberInfoView()
            }
        } else if (view.id == tBinding.educationField.id) {
            DialogUtils.showDictEnumsDialog(
                this,
                mPresenter.personInfoBean.eduLevel,
                "edu_level"
            ) {
                mPresenter.personInfoBean.eduLevel = it.code
                showMemberInfoView()
            }
        } else if (view.id == tBinding.schoolField.id) {
            DialogUtils.showDictEnumsDialog(
                this,
                mPresenter.personInfoBean.currStudentStatus,
                "curr_student_status"
            ) {
                mPresenter.personInfoBean.currStudentStatus = it.code
                showMemberInfoView()
            }
        } else if (view == tBinding.occupationField) {
            DialogUtils.showDictEnumsDialog(
                this,
                mPresenter.personInfoBean.occupation,
                "occupation"
            ) {
                mPresenter.personInfoBean.occupation = it.code
                showMemberInfoView()
            }
        } else if (view.id == tBinding.occupationTimeField.id) {
            // occupationDate is stored as "yyyy年MM月". It is converted to "yyyy-MM-dd" to seed the
            // month dialog. A pick returned as "2016-07-01 00:00:00" is stored back as "2016年07月".
            TimeWidgetUtils.showDateMonthDialog(
                getActivity(),
                DateTimeUtils.formatTime(
                    mPresenter.personInfoBean.occupationDate,
                    "yyyy年MM月",
                    "yyyy-MM-dd"
                )
            ) { s ->
                mPresenter.personInfoBean.occupationDate =
                    DateTimeUtils.formatTime(s, "yyyy-MM-dd HH:mm:ss", "yyyy年MM月")
                showMemberInfoView()
            }
        } else if (view.id == tBinding.laborField.id) {
            DialogUtils.showDictEnumsDialog(
                this,
                mPresenter.personInfoBean.laborLevel,
                "labor_level"
            ) {
                mPresenter.personInfoBean.laborLevel = it.code
                showMemberInfoView()
            }
        } else if (view.id == tBinding.politicalField.id) {
            DialogUtils.showDictEnumsDialog(
                this,
                mPresenter.personInfoBean.politicalStatus,
                "political_status"
            ) {
                mPresenter.personInfoBean.politicalStatus = it.code
                showMemberInfoView()
            }
        } else if (view.id == tBinding.btnSave.id) {
            // Saving never starts directly from a click; it always goes through doSave's
            // required-field checks.
            doSave()
        }
    }
}
