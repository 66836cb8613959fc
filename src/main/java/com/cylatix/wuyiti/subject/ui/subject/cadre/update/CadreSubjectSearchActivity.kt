/*
 * Lets a cadre look up a credit subject whose archive is to be updated, then opens the update
 * screen with the matches. initView reads the subject type and collectTemp from the intent. It
 * rejects types outside the cadre-supported list and switches the form between name/card inputs
 * and an area picker. selectRegionList is shared state: it may be prefilled in initView, is
 * replaced by the area dialog in onDropDownClick, and is read again in onClick to get the village
 * or town code. A confirmed tap runs onClick validation, then doSubjectSearch builds the request,
 * and querySubjectForChange sends it and routes the result.
 */
package com.cylatix.wuyiti.subject.ui.subject.cadre.update

import android.graphics.Typeface
import android.text.SpannableStringBuilder
import android.view.View

import cn.iwgang.simplifyspan.SimplifySpanBuild
import cn.iwgang.simplifyspan.unit.SpecialTextUnit

import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.CollectionUtils
import com.blankj.utilcode.util.StringUtils
import com.cylatix.wuyiti.common.bean.collect.CollectTempBean
import com.cylatix.wuyiti.common.bean.common.RegionInfoBean
import com.cylatix.wuyiti.common.bean.params.AreaConfig
import com.cylatix.wuyiti.common.bean.params.SubjectSearchParam
import com.cylatix.wuyiti.common.bean.subject.CreditSubjectWrapBean
import com.cylatix.wuyiti.common.enums.subject.RegionType
import com.cylatix.wuyiti.common.enums.subject.SubjectType
import com.cylatix.wuyiti.common.router.RouterActivityPath
import com.cylatix.wuyiti.common.services.IAppConfigService
import com.cylatix.wuyiti.common.services.ICadreLoginService
import com.cylatix.wuyiti.common.ui.ToolbarActivity
import com.cylatix.wuyiti.common.ui.dialog.DialogUtils
import com.cylatix.wuyiti.common.view.filter.FilterDropDownView
import com.cylatix.wuyiti.module.api.callback.RespCallback
import com.cylatix.wuyiti.module.api.service.ConcatHttp
import com.cylatix.wuyiti.subject.R
import com.cylatix.wuyiti.subject.databinding.ActivitySubjectSearchBinding
import com.cylatix.wuyiti.subject.network.SubjectApi

import core.colin.basic.utils.KeyboardUtils
import core.colin.basic.utils.display.ResUtils
import core.colin.basic.utils.regex.IdCardUtil

import io.reactivex.disposables.Disposable

import org.weldera.common.base.presenter.IBasePresenter
import org.weldera.common.dialog.TipNewDialog
import org.weldera.common.utils.ToastMaker

/**
 * 档案更新-主体搜索
 */
@Route(path = RouterActivityPath.Subject.CADRE_SUBJECT_SEARCH)
open class CadreSubjectSearchActivity : ToolbarActivity<ActivitySubjectSearchBinding, IBasePresenter<*>?>(), View.OnClickListener,
    FilterDropDownView.FilterDropDownViewListener {

    /** 传参 **/
    //主体类型
    private var subjectType: String? = null
    /**
     * Chain of selected regions. In the non-person app it is seeded from the cadre's work regions
     * for village and township. It is overwritten whenever the area dialog returns, and is the
     * only source of the area code sent in a search.
     */
    private var selectRegionList: List<RegionInfoBean>? = null
    /**
     * Not read by this screen's logic; it is carried through and handed to
     * CadreSubjectUpdateActivity when a search succeeds.
     */
    private var collectTemp: CollectTempBean? = null

    override fun getPageName(): String = "档案更新搜索页"

    override fun getContentViewBinding(): ActivitySubjectSearchBinding {
        return ActivitySubjectSearchBinding.inflate(layoutInflater)
    }

    override fun initView() {
        super.initView()

        //主体类型（涉及到搜索请求参数变化）
        subjectType = intent.getStringExtra("subjectType")

        collectTemp = intent.getParcelableExtra("collectTemp")


        //不支持的主体类型
        if (!SubjectType.getCadreAllSupportList().contains(SubjectType.getSubjectType(subjectType))) {
            TipNewDialog.with(this, false).singleYesBtn().message(R.string.subject_type_no_support)
                .onYes { finish() }.show()
            return
        }

        //不同的主体类型
        if ("farmer" == subjectType) {//个人-农户
            tBinding.layoutHeaderTips.headTipsView.setHeadTips(
                R.string.search_subject_notice,
                R.string.search_subject_notice_tips
            )
            tBinding.nameView.setVisibility(View.VISIBLE)
            tBinding.cardView.setVisibility(View.VISIBLE)
            tBinding.areaView.setVisibility(View.GONE)
            tBinding.nameView.setHint(R.string.please_input_owner_real_name)
            tBinding.nameView.setTitle(R.string.owner_name)
            tBinding.cardView.setHint(R.string.please_input_owner_card)
            tBinding.cardView.setTitle(R.string.owner_id_card)
        } else if ("new_agriculture" == subjectType) {//个人-新型农业经营主体
            tBinding.layoutHeaderTips.headTipsView.setHeadTips(
                R.string.search_subject_notice,
                R.string.search_subject_agriculture_notice_tips
            )
            tBinding.nameView.setVisibility(View.VISIBLE)
            tBinding.cardView.setVisibility(View.VISIBLE)
            tBinding.areaView.setVisibility(View.GONE)
            tBinding.nameView.setHint(R.string.please_input_company_name)
            tBinding.nameView.setTitle(R.string.company_name)
            tBinding.cardView.setHint(R.string.please_input_social_code)
            tBinding.cardView.setTitle(R.string.social_code)
        } else if ("village" == subjectType) {//个人-行政村
            tBinding.layoutHeaderTips.headTipsView.setHeadTips(
                R.string.search_subject_notice,
                R.string.search_report_village_notice_tips
            )
            tBinding.nameView.setVisibility(View.GONE)
            tBinding.cardView.setVisibility(View.GONE)
            tBinding.areaView.setVisibility(View.VISIBLE)
            tBinding.areaView.setHint(R.string.please_select_village_name)
            tBinding.areaView.setTitle(R.string.village_name)
            // Only when the app is not the person app is the cadre's logged-in region list used as
            // the starting selection; otherwise selectRegionList stays as it was before the name
            // is shown.
            if (!ARouter.getInstance().navigation(IAppConfigService::class.java).isPersonApp) {//营销端
                //营销端取工作地区选择
                val service = ARouter.getInstance().navigation(
                    ICadreLoginService::class.java)
                selectRegionList = service.regionInfoList
            }
            tBinding.areaView.setValue(RegionInfoBean.getVillageName(selectRegionList))
        } else if ("enterprise" == subjectType) {//个人-企业法人
            tBinding.layoutHeaderTips.headTipsView.setHeadTips(
                R.string.search_subject_notice,
                R.string.search_subject_enterprise_notice_tips
            )
            tBinding.nameView.setVisibility(View.VISIBLE)
            tBinding.cardView.setVisibility(View.VISIBLE)
            tBinding.areaView.setVisibility(View.GONE)
            tBinding.nameView.setHint(R.string.please_input_enterprise_name)
            tBinding.nameView.setTitle(R.string.enterprise_name)
            tBinding.cardView.setHint(R.string.please_input_social_code)
            tBinding.cardView.setTitle(R.string.social_code)
        } else if ("township" == subjectType) {//个人-乡镇
            tBinding.layoutHeaderTips.headTipsView.setHeadTips(
                R.string.search_subject_notice,
                R.string.search_report_township_notice_tips_person
            )
            tBinding.nameView.setVisibility(View.GONE)
            tBinding.cardView.setVisibility(View.GONE)
            tBinding.areaView.setVisibility(View.VISIBLE)
            tBinding.areaView.setHint(R.string.please_select_township_name)
            tBinding.areaView.setTitle(R.string.township_name)
            if (!ARouter.getInstance().navigation(IAppConfigService::class.java).isPersonApp) {//营销端
                //营销端取工作地区选择
                val service = ARouter.getInstance().navigation(
                    ICadreLoginService::class.java)
                selectRegionList = service.regionInfoList
            }
            tBinding.areaView.setValue(RegionInfoBean.getTownName(selectRegionList))
        }
        //微调-必填*号
        tBinding.cardView.setTitle(getMustFilled(tBinding.cardView.getTitle()))
        tBinding.areaView.setTitle(getMustFilled(tBinding.areaView.getTitle()))

        //控件监听
        tBinding.areaView.setOnFilterDropDownViewListener(this)
        tBinding.btnOk.setOnClickListener(this)
    }

    override fun initPresenter(): IBasePresenter<*>? {
        return null
    }

    //必选
    private fun getMustFilled(title: String?): SpannableStringBuilder {
        return SimplifySpanBuild()
            .append(
                SpecialTextUnit(title)
                    .setTextColor(ResUtils.getColor(this, R.color.text_surface))
            )
            .append(
                SpecialTextUnit(" *").setTextColor(ResUtils.getColor(this, R.color.color_accent_red))
                    .setTextStyle(Typeface.BOLD)
            ).build()
    }


    /** 区划选择点击 */
    override fun onDropDownClick(view: View) {
        // The dialog opens at the last area code of the current selection. Village and township
        // force the user to pick down to that region level via mustLastSelect and limitRegionType;
        // other types allow stopping at any level. The callback replaces the whole selection and
        // shows it formatted in the field.
        val config = AreaConfig()
        config.mustLastSelect = false
        config.areaCode = RegionInfoBean.getLastAreaCode(selectRegionList)
        if ("village" == subjectType) {
            config.mustLastSelect = true
            config.limitRegionType = RegionType.village.type
        } else if ("township" == subjectType) {
            config.mustLastSelect = true
            config.limitRegionType = RegionType.town.type
        }
        DialogUtils.showAreaDialog(this, config) { areaList ->
            selectRegionList = areaList
            tBinding.areaView.setValue(RegionInfoBean.formatArea(areaList))
        }
    }


    override fun onClick(v: View) {
        // The keyboard is hidden before any validation toast appears, so the message is not
        // covered.
        KeyboardUtils.hideSoftInput(this)
        if (v.id == R.id.btn_ok) {
            //输入校验/赋值
            var code: String? = null
            val name = tBinding.nameView.getValue()
            // Upper-casing makes an ID number ending in lowercase x match the uppercase form the
            // validator and server see; a null value stays null.
            val card = tBinding.cardView.getValue()?.uppercase()

            // Each type validates only its own key: an ID card checked by IdCardUtil for farmers,
            // a non-blank social code for new_agriculture and enterprise, and a non-blank village
            // or town code taken from selectRegionList for the area types. Any failure toasts and
            // stops without a request.
            if ("farmer" == subjectType) {//个人-农户
                if (StringUtils.isTrimEmpty(card)) {
                    ToastMaker.showLong(R.string.please_input_owner_card)
                    return
                }
                val idCardUtil = IdCardUtil(card)
                if (!idCardUtil.isValidate) {
                    ToastMaker.showLong(idCardUtil.errMsg)
                    return
                }
            } else if ("new_agriculture" == subjectType || "enterprise" == subjectType) {//个人-新型农业经营主体/个人-企业法人
                if (StringUtils.isTrimEmpty(card)) {
                    ToastMaker.showLong(R.string.please_input_social_code)
                    return
                }
            } else if ("village" == subjectType) {//个人-行政村
                code = RegionInfoBean.getVillageCode(selectRegionList)
                if (StringUtils.isTrimEmpty(code)) {
                    ToastMaker.showLong(R.string.please_select_village_name)
                    return
                }
            } else if ("township" == subjectType) {//个人-乡镇
                code = RegionInfoBean.getTownCode(selectRegionList)
                if (StringUtils.isTrimEmpty(code)) {
                    ToastMaker.showLong(R.string.please_select_township_name)
                    return
                }
            }

            // For the card-based types code stays null; for the area types card is still passed
            // but doSubjectSearch drops it.
            doSubjectSearch(subjectType, name, card, code)
        }
    }

    /**
     * Overridable so a subclass can change how the search runs. The single card input is mapped to
     * card for farmers and to socialCreditCode for new_agriculture and enterprise. areaCode is
     * used only for village and township, and name is set for every type.
     */
    open fun doSubjectSearch(subjectType: String?, name: String?, card: String?, areaCode: String?) {
            //组装入参
            val searchParam = SubjectSearchParam()
            searchParam.subjectType = subjectType
            searchParam.name = name
            if ("farmer" == subjectType) {//个人-农户
                searchParam.card = card
            } else if ("new_agriculture" == subjectType || "enterprise" == subjectType) {//个人-新型农业经营主体/个人-企业法人
                searchParam.socialCreditCode = card
            } else if ("village" == subjectType || "township" == subjectType) {//个人-行政村/个人-乡镇
                searchParam.areaCode = areaCode
            }

            //接口请求
            querySubjectForChange(searchParam)
    }

    /**
     * 营销端-查询用户信息数据
     */
    private fun querySubjectForChange(searchParam: SubjectSearchParam) {
        // The loading dialog shown here is dismissed in both onDataSuccess and onFailure.
        showLoadingDialog()
        ConcatHttp.execute(SubjectApi.querySubjectForChange(searchParam),
            object : RespCallback<MutableList<CreditSubjectWrapBean>?>() {

                override fun onSubscribe(d: Disposable) {
                    // The subscription is passed to addDisposable from the base activity rather
                    // than kept here.
                    addDisposable(d)
                }

                override fun onDataSuccess(data: MutableList<CreditSubjectWrapBean>?) {
                    dismissLoadingDialog()
                    // A null or empty list counts as no matching subject; the user stays on this
                    // page to change the input.
                    if (CollectionUtils.isEmpty(data)) {//查询不到用户
                        TipNewDialog.with(getActivity()).singleYesBtn()
                            .message(R.string.subject_not_exist)
                            .yesText(R.string.sure_i_know).show()
                        return
                    }

                    //档案授权信息填写
                    searchParam.list = data
                    CadreSubjectUpdateActivity.start(
                        getActivity(),
                        searchParam,
                        collectTemp
                    )
                }

                // The error text from the callback is shown as is in a single-button dialog; the
                // form keeps its input for a retry.
                override fun onFailure(errorMsg: String?) {
                    dismissLoadingDialog()
                    TipNewDialog.with(getActivity()).singleYesBtn()
                        .message(errorMsg)
                        .yesText(R.string.sure_i_know).show()
                }
            })
    }

}
