/*
 * Builds a bottom dialog in which the user picks one report and must tick an authorization
 * checkbox before confirming. The builder setters (params, dataList, callback) fill fields before
 * show(). bindData then fills the views from AgreementParam and the list, and may start a query
 * for the person's name and ID card. Ticking the box reports agreement to the server and opens the
 * agreement text, which also reports that the file was read; the agreement link opens the same
 * text. Confirm passes the selected item to the callback only when an item is chosen and the box
 * is ticked.
 */
package com.cylatix.wuyiti.common.ui.dialog

import android.content.Context
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.CollectionUtils
import com.blankj.utilcode.util.SpanUtils
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.Utils
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.cylatix.wuyiti.common.R
import com.cylatix.wuyiti.common.adapter.ReportSelectAdapter
import com.cylatix.wuyiti.common.bean.params.AgreementParam
import com.cylatix.wuyiti.common.bean.user.person.PersonInfoBean
import com.cylatix.wuyiti.common.databinding.StateEmptyCardBinding
import com.cylatix.wuyiti.common.enums.ProtocolType
import com.cylatix.wuyiti.common.jump.PageH5
import com.cylatix.wuyiti.common.services.IPersonLoginService
import com.cylatix.wuyiti.module.api.callback.RespCallback
import com.cylatix.wuyiti.module.api.service.ConcatHttp
import com.cylatix.wuyiti.module.api.service.PersonComApi
import core.colin.basic.utils.display.ResUtils
import io.reactivex.disposables.Disposable
import org.weldera.common.base.BaseComposite
import org.weldera.common.dialog.TipNewDialog
import org.weldera.common.glide.GlideHelper
import org.weldera.common.utils.ToastMaker
import org.joda.time.DateTime
import per.goweii.anylayer.AnyLayer
import per.goweii.anylayer.dialog.DialogLayer

/**
 * @explain 授信时选择合适的报告，显示协议
 */
class ReportAuthSelectDialog<T> private constructor(context: Context) : BaseComposite(context) {

    /**
     * Held until bindData hands it to the adapter, so it must be set before show().
     */
    private var dataList: List<T>? = null
    /**
     * The one layer created with the instance; show() and dismiss() both act on it.
     */
    private val mDialogLayer = AnyLayer.dialog(context)
    private var callback: Utils.Consumer<T>? = null
    /**
     * These view references are null until onInitialize runs, which is why code outside it uses
     * safe calls.
     */
    private var checkbox: ImageView? = null
    private var ivLink: ImageView? = null
    private var ivLogo: ImageView? = null
    private var ivOrgIcon: ImageView? = null
    private var tvTagName: TextView? = null
    private var tvPrompt: TextView? = null
    private var tvAgreement: TextView? = null
    private var recyclerView: RecyclerView? = null
    private var reportAdapter: ReportSelectAdapter<T>? = null

    /**
     * Lives on the instance and is not reset in bindData, so a reopened dialog keeps the previous
     * tick state.
     */
    private var isChecked = false
    /**
     * Starts non-null, so reads need no null check; queryPersonInfo writes the person fields into
     * it later.
     */
    private var agreementParam: AgreementParam = AgreementParam()

    /**
     * A null argument keeps the current param instead of clearing it.
     */
    fun params(params: AgreementParam?) = apply {
        agreementParam = params ?: agreementParam
    }

    /**
     * Views are looked up in onInitialize, and bindData fills them from the current fields, so
     * setters called after show() are not reflected.
     */
    init {
        mDialogLayer.contentView(R.layout.dialog_report_authorize)
            .gravity(Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL)
            .backgroundDimDefault()
            .animStyle(DialogLayer.AnimStyle.BOTTOM)
            .cancelableOnTouchOutside(true)
            .cancelableOnClickKeyBack(true)
            .onInitialize {
                checkbox = it.getView(R.id.checkbox)
                ivLink = it.getView(R.id.iv_link)
                ivLogo = it.getView(R.id.iv_logo)
                ivOrgIcon = it.getView(R.id.iv_org_icon)
                tvTagName = it.getView(R.id.tv_tag_name)
                tvPrompt = it.getView(R.id.tv_prompt)
                tvAgreement = it.getView(R.id.tv_agreement)
                recyclerView = it.getView(R.id.recyclerView)

                // The adapter keeps the selection; the confirm button reads it back through
                // selectedItem.
                recyclerView!!.layoutManager = LinearLayoutManager(context)
                reportAdapter = ReportSelectAdapter()
                recyclerView!!.adapter = reportAdapter
                // This card is shown when the list passed to setList has no items, including a
                // null dataList.
                val emptyDataBinding = StateEmptyCardBinding.inflate(LayoutInflater.from(context))
                emptyDataBinding.tvEmpty.setText(R.string.subject_report_select_empty)
                reportAdapter!!.setEmptyView(emptyDataBinding.root)
            }
            .bindData {
                // The query is asynchronous and its result only updates agreementParam, not any
                // view; it matters later, when showAgreementDialog builds the URL.
                queryPersonInfo()
                showBindDataViews()
            }
            .onClick({ _, _ ->
                isChecked = !isChecked
                // The flag is flipped first, so this branch means the box has just been ticked;
                // each tick sends the agreement again and reopens the text, and unticking sends
                // nothing.
                if (isChecked) {
                    checkbox?.setImageResource(R.drawable.square_check_fill)
                    agreeAuthorization()
                    showAgreementDialog(context)
                } else {
                    checkbox?.setImageResource(R.drawable.square_check_off)
                }
            }, R.id.checkbox)
            .onClickToDismiss(R.id.tv_back, R.id.btn_no)
            .onClick({ _, _ ->
                val selectedItem = reportAdapter?.selectedItem
                // With nothing selected, a toast is shown and the dialog stays open.
                if (selectedItem == null) {
                    ToastMaker.showLong(R.string.subject_report_select_title)
                    return@onClick
                }
                // checkAgreement shows its own tip when the box is unticked; the callback and
                // dismiss run only after both checks pass.
                if (checkAgreement()) {
                    callback?.accept(selectedItem)
                    dismiss()
                }
            }, R.id.btn_yes)
    }

    /**
     * Chooses between two headers: with a blank orgName (whitespace counts as blank), it shows the
     * app name and the simple prompt; otherwise it shows the link and organization icon, with the
     * prompt wrapping the org name in bold.
     */
    private fun showBindDataViews() {
        ivLogo?.setImageDrawable(AppUtils.getAppIcon())
        if (StringUtils.isTrimEmpty(agreementParam.orgName)) {
            ivLink?.visibility = View.GONE
            ivOrgIcon?.visibility = View.GONE
            tvTagName?.visibility = View.VISIBLE
            tvTagName?.text = AppUtils.getAppName()
            tvPrompt?.setText(R.string.authorize_info_simple_prompt)
        } else {
            ivLink?.visibility = View.VISIBLE
            ivOrgIcon?.visibility = View.VISIBLE
            tvTagName?.visibility = View.GONE
            SpanUtils.with(tvPrompt)
                .append(ResUtils.getString(R.string.authorize_info_prompt_1))
                .append(" ${agreementParam.orgName ?: ""} ").setBold()
                .append(ResUtils.getString(R.string.authorize_info_prompt_2))
                .create()
            GlideHelper.with(context)
                .load(agreementParam.orgIcon)
                .transformation(CenterCrop())
                .into(ivOrgIcon)
        }
        // The agreement line is built as prefix text, then a clickable title, then suffix text.
        SpanUtils.with(tvAgreement)
            .append(ResUtils.getString(R.string.authorize_agree))
            .append(ResUtils.getString(R.string.credit_license_agreement))
            .setClickSpan(object : ClickableSpan() {
                // Opening the text from the link reports it as read but does not tick the box.
                override fun onClick(widget: View) {
                    showAgreementDialog(context)
                }

                // Colors the link with colorPrimary and removes the default underline.
                override fun updateDrawState(ds: TextPaint) {
                    ds.color = ResUtils.getColor(context, R.color.colorPrimary)
                    ds.isUnderlineText = false
                }
            })
            .append(ResUtils.getString(R.string.authorize_info_prompt_2))
            .create()
        // The selection is set before the list: with exactly one item, index 0 is preselected;
        // with two or more, or a null list (size 0), -1 leaves nothing selected.
        reportAdapter?.setSelectPos(if (CollectionUtils.size(dataList) == 1) 0 else -1)
        reportAdapter?.setList(dataList)
        // The toast appears on every bind while preLoanApplyId is non-blank.
        if (!StringUtils.isTrimEmpty(agreementParam.preLoanApplyId)) {
            ToastMaker.showShort("验证成功")
        }
    }


    fun dataList(dataList: List<T>?) = apply {
        this.dataList = dataList
    }


    /**
     * Returns the tick state; when unticked, it also shows a single-button tip over the dialog's
     * activity.
     */
    private fun checkAgreement(): Boolean {
        if (!isChecked) {
            TipNewDialog.with(mDialogLayer.activity)
                .singleYesBtn()
                .msgCenter(false)
                .message(ResUtils.getString(R.string.agree_authorize_tips))
                .show()
            return false
        }
        return true
    }

    /**
     * Skips the request when name and ID card are both already non-blank, or when the user is not
     * real-verified. The Disposable is registered through addDisposable from BaseComposite, and
     * null data leaves the fields unchanged.
     */
    private fun queryPersonInfo() {
        if (!StringUtils.isTrimEmpty(agreementParam.personName) &&
            !StringUtils.isTrimEmpty(agreementParam.personIdCard)
        ) {
            return
        }
        if (!(ARouter.getInstance().navigation(IPersonLoginService::class.java).isRealVerified())) {
            return
        }
        ConcatHttp.execute(
            PersonComApi.queryPersonInfo(),
            object : RespCallback<PersonInfoBean?>() {
                override fun onSubscribe(d: Disposable) {
                    addDisposable(d)
                }

                override fun onDataSuccess(data: PersonInfoBean?) {
                    data?.apply {
                        agreementParam.personName = name
                        agreementParam.personIdCard = idCard
                    }
                }
            }
        )
    }

    /**
     * Only the loan-apply and pre-credit-apply business types with a non-blank preLoanApplyId send
     * this. The read time is the device's local time in yyyy-MM-dd HH:mm:ss, and no callback is
     * given, so the response is ignored.
     */
    private fun agreeAuthorization() {
        if (agreementParam.businessType != AgreementParam.BUSINESS_TYPE_LOAN_APPLY
            && agreementParam.businessType != AgreementParam.BUSINESS_TYPE_PRE_CREDIT_APPLY
        ) {
            return
        }
        if (StringUtils.isTrimEmpty(agreementParam.preLoanApplyId)) {
            return
        }
        val readDate = DateTime.now().toString("yyyy-MM-dd HH:mm:ss")
        ConcatHttp.execute(
            PersonComApi.agreeAuthorization(readDate, agreementParam.preLoanApplyId)
        )
    }

    /**
     * Same guards and time format as agreeAuthorization, but it calls the read-file endpoint.
     */
    private fun readAuthorizationFile() {
        if (agreementParam.businessType != AgreementParam.BUSINESS_TYPE_LOAN_APPLY
            && agreementParam.businessType != AgreementParam.BUSINESS_TYPE_PRE_CREDIT_APPLY
        ) {
            return
        }
        if (StringUtils.isTrimEmpty(agreementParam.preLoanApplyId)) {
            return
        }
        val readDate = DateTime.now().toString("yyyy-MM-dd HH:mm:ss")
        ConcatHttp.execute(
            PersonComApi.readAuthorizationFile(readDate, agreementParam.preLoanApplyId)
        )
    }

    /**
     * The read is reported before the text opens, on every opening. The dialog can't be cancelled,
     * has a single acknowledge button, and counts down from AGREEMENT_TIME. Its URL is built from
     * the loan_authorization protocol type and the current agreementParam.
     */
    private fun showAgreementDialog(context: Context) {
        // 阅读了电子文件，需要调用一个接口
        readAuthorizationFile()
        AgreementDialog
            .with(PageH5.getProtocolUrl(ProtocolType.loan_authorization.type, agreementParam))
            .isCancelable(false)
            .singleYesBtn(true) // 只有我知道了，没有拒绝
            .yesText(ResUtils.getString(R.string.sure_i_see)) // 只有我知道了，没有拒绝
            .countTime(AGREEMENT_TIME)
            .show(context)
    }

    fun callback(callback: Utils.Consumer<T>?) = apply {
        this.callback = callback
    }

    /**
     * Only closes the layer; fields and tick state survive for a later show().
     */
    override fun dismiss() {
        mDialogLayer.dismiss()
    }

    fun show() {
        mDialogLayer.show()
    }

    companion object {
        /**
         * 默认协议倒计时
         */
        private const val AGREEMENT_TIME = 5
        /**
         * The constructor is private, so this is the only way to create the dialog; the caller
         * fixes T here.
         */
        fun <T> with(context: Context): ReportAuthSelectDialog<T> {
            return ReportAuthSelectDialog(context)
        }
    }

}
