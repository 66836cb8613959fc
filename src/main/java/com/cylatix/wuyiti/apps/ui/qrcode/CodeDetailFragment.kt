/*
 * Shows one subject's credit details next to a personal QR code that refreshes itself, and dims
 * the code while the user has unpaid bus orders. create() packs the bean into the arguments,
 * onCreate reads it back, and initView fills the static views and wires up the clicks. On first
 * visibility the fragment fetches unpaid orders and starts a 50-second polling timer for the QR
 * content; on later visibility it refetches both once, after one second. The unpaid-orders result
 * goes through enableQrCode, which also stores the list in the overlay's tag for the pay button to
 * read. onDestroyView stops the timer.
 */
package com.cylatix.wuyiti.apps.ui.qrcode

import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.GridLayoutManager

import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.CollectionUtils
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ViewUtils
import com.cylatix.wuyiti.apps.R
import com.cylatix.wuyiti.apps.adapter.qrcode.PrivilegeAdapter
import com.cylatix.wuyiti.apps.databinding.FragmentCodeDetailBinding
import com.cylatix.wuyiti.apps.network.AppsModuleApi
import com.cylatix.wuyiti.apps.ui.buspay.PaySettingActivity
import com.cylatix.wuyiti.common.bean.pay.PayResultBean
import com.cylatix.wuyiti.common.bean.subject.QrCodeDetailBean
import com.cylatix.wuyiti.common.enums.pay.PayStatus
import com.cylatix.wuyiti.common.jump.PageAppsJumper
import com.cylatix.wuyiti.common.jump.PageSubjectJumper
import com.cylatix.wuyiti.common.services.IPersonLoginService
import com.cylatix.wuyiti.common.utils.DataFormatUtils
import com.cylatix.wuyiti.common.utils.ZXingUtils
import com.cylatix.wuyiti.module.api.callback.RespCallback
import com.cylatix.wuyiti.module.api.service.ConcatHttp
import com.cylatix.wuyiti.module.api.service.PersonComApi
import com.cylatix.wuyiti.module.reporter.umeng.UmengEventReport

import core.colin.basic.utils.display.ResUtils

import io.reactivex.Observable
import io.reactivex.disposables.Disposable

import java.util.LinkedHashMap
import java.util.concurrent.TimeUnit

import org.weldera.common.base.BaseFragment
import org.weldera.common.base.presenter.IBasePresenter
import org.weldera.common.utils.ToastMaker

/**
 * The fragment is its own click listener, so every view bound in bindListener is handled in
 * onClick by view id.
 */
class CodeDetailFragment : BaseFragment<FragmentCodeDetailBinding, IBasePresenter<*>>(), View.OnClickListener {
    /**
     * This may be null if the arguments lack it; showViews and the report and history clicks then
     * do nothing.
     */
    private var bean: QrCodeDetailBean? = null
    /**
     * This holds the polling subscription; start only creates a timer while it is null, so a
     * second call adds no second timer.
     */
    private var timeDis: Disposable? = null

    companion object {
        /**
         * 二维码刷新时间：50s
         */
        private const val DELAY: Long = 50

        /**
         * The bean is stored under "key_extra", the same key onCreate reads; a null bean is
         * allowed.
         */
        fun create(bean: QrCodeDetailBean?): CodeDetailFragment {
            val fragment = CodeDetailFragment()
            val extra = Bundle()
            extra.putParcelable("key_extra", bean)
            fragment.arguments = extra

            return fragment
        }

        /**
         * These are the labels for the privilege grid; as a companion value, every instance shares
         * the same list.
         */
        private val PRIVILEGE_LIST = mutableListOf<String>(
                "免排队", "速办", "先惠", "免押")
    }

    override fun getLayoutRes(): Int {

        return R.layout.fragment_code_detail
    }

    override fun getViewBinding(view: View): FragmentCodeDetailBinding {

        return FragmentCodeDetailBinding.bind(view)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        bean = arguments?.getParcelable("key_extra");
    }

    override fun initView() {
        this.binding.recyclerView.isNestedScrollingEnabled = false
        // With four labels and a span count of 3, the grid lays out as one row of three and one
        // row of one.
        this.binding.recyclerView.layoutManager = GridLayoutManager(context, 3)
        this.binding.recyclerView.adapter = PrivilegeAdapter(PRIVILEGE_LIST)

        showViews()
        bindListener()
    }

    private fun showViews() {
        bean?.let {
            // A "dishonest" credit level hides the privilege title and grid with INVISIBLE, so the
            // space they take in the layout is kept.
            val showError = "dishonest" == it.creditLevel
            binding.tvPrivilege.visibility = if (showError) View.INVISIBLE else View.VISIBLE
            binding.recyclerView.visibility = if (showError) View.INVISIBLE else View.VISIBLE

            this.binding.tvName.text = it.getShowName()
            this.binding.tvShip.text = it.shipInfo
            // The ship line is hidden when it is empty or only whitespace.
            this.binding.tvShip.visibility = if (!StringUtils.isTrimEmpty(it.shipInfo)) View.VISIBLE else View.INVISIBLE

            this.binding.tvCreditLevel.text = DataFormatUtils.formatCreditLevel(it.creditLevel)
            this.binding.tvCreditLevel.setTextSize(36f)

            this.binding.tvCreditScore.text = DataFormatUtils.formatCreditLevelDesc(it.creditLevel)
            this.binding.ivHead.setImageResource(if (it.isFemale) {
                R.drawable.ic_gender_female
            } else {
                R.drawable.ic_gender_male
            })

            // The apply-code button appears only for subjectType "farmer"; GONE removes its space
            // otherwise.
            this.binding.btnApplyCode.visibility = if (it.subjectType != "farmer") View.GONE else View.VISIBLE
        }
    }

    private fun bindListener() {
        this.binding.llReport.setOnClickListener(this)
        this.binding.btnUpdate.setOnClickListener(this)
        this.binding.btnHistory.setOnClickListener(this)
        this.binding.btnPaySetting.setOnClickListener(this)
        this.binding.btnPayRecord.setOnClickListener(this)
        this.binding.btnApplyCode.setOnClickListener(this)
        this.binding.stateNotPay.btnClose.setOnClickListener(this)
        this.binding.stateNotPay.payUnorder.setOnClickListener(this)
    }

    override fun onVisible(isFirstVisible: Boolean) {
        super.onVisible(isFirstVisible)
        // The timer's initial delay of 0 already fetches the QR content at once, so only unpaid
        // orders are fetched here; later showings rely on the timer started the first time, which
        // runs until onDestroyView.
        if (isFirstVisible) {
            getUserUnpaidOrders()
            start()
        } else {
            ViewUtils.runOnUiThreadDelayed({
                getQRContentByAccount(false)
                getUserUnpaidOrders()
            }, 1000)
        }
    }


    override fun onDestroyView() {
        super.onDestroyView()
        cancel()
    }

    private fun start() {
        if (timeDis == null) {
            // This emits at 0, 50, 100 seconds and so on; each tick fetches with showError false,
            // so failed refreshes are silent.
            timeDis = Observable.interval(0, DELAY, TimeUnit.SECONDS).subscribe {
                getQRContentByAccount(false)
            }
        }
    }

    private fun cancel() {
        if (timeDis != null && !timeDis!!.isDisposed) {
            timeDis!!.dispose()
            timeDis = null
        }
    }

    /**
     * A null or empty list enables the code: image alpha 255, update button alpha 1, overlay GONE.
     * With 2 unpaid orders, the image alpha is 50, the button alpha 0.2, the overlay is visible
     * and its tip shows 2.
     */
    private fun enableQrCode(data: List<PayResultBean>?) {
        val size = CollectionUtils.size(data)
        val enabled = size <= 0
        this.binding?.ivQrCode?.imageAlpha = if (enabled) 255 else 50
        this.binding?.btnUpdate?.alpha = if (enabled) 1f else 0.2f

        this.binding?.stateNotPay?.root?.let {
            it.visibility = if (enabled) View.GONE else View.VISIBLE
        }
        this.binding?.stateNotPay?.tvUnPayTips?.text = ResUtils.getString(R.string.not_pay_unorder, size)

        // The list is kept in the overlay's tag, which the pay_unorder click reads back.
        this.binding?.stateNotPay?.root?.tag = data
    }

    private fun getUserUnpaidOrders() {
        val loginService = ARouter.getInstance().navigation(IPersonLoginService::class.java)
        // When the user is not logged in, nothing is requested and the current overlay state
        // stays.
        if (!loginService.isLogined()) {
            return
        }

        ConcatHttp.execute(PersonComApi.getUserUnpaidOrders("bus"), object : RespCallback<List<PayResultBean>?>() {
            override fun onSubscribe(d: Disposable) {
                addDisposable(d)
            }

            override fun onDataSuccess(data: List<PayResultBean>?) {
                enableQrCode(data)
            }

            // On failure the overlay keeps whatever state it last had.
            override fun onFailure(errorMsg: String?) {
            }
        })
    }

    /**
     * Only the manual update button passes true, so only user-triggered failures show a toast.
     */
    private fun getQRContentByAccount(showError: Boolean) {
        val loginService = ARouter.getInstance().navigation(IPersonLoginService::class.java)
        if (!loginService.isLogined()) {
            return
        }

        ConcatHttp.execute(AppsModuleApi.getQRContentByAccount(), object : RespCallback<String?>() {
            override fun onSubscribe(d: Disposable) {
                addDisposable(d)
            }

            override fun onDataSuccess(data: String?) {
                // The raw content is kept in the image tag as well as drawn, and the update button
                // becomes visible only after a first successful fetch.
                this@CodeDetailFragment.binding?.ivQrCode?.tag = data
                this@CodeDetailFragment.binding?.ivQrCode?.setImageBitmap(ZXingUtils.createQRCodeBitmap(data))
                this@CodeDetailFragment.binding?.btnUpdate?.visibility = View.VISIBLE
            }

            override fun onFailure(errorMsg: String?) {
                if (showError) {
                    ToastMaker.showLong(errorMsg)
                }
            }
        })
    }

    override fun onClick(v: View?) {
        if (v?.id == R.id.ll_report) {
            bean?.let {
                PageSubjectJumper.reportDetail(context, it.reportId, it.getShowName(), true)
            }
        } else if (v?.id == R.id.btn_update) {
            getQRContentByAccount(true)
        } else if (v?.id == R.id.btn_history) {
            bean?.let {
                val params: MutableMap<String, Any?> = LinkedHashMap()
                params["subjectType"] = it.subjectType
                UmengEventReport.onEvent("report_history_click", params)
                PageSubjectJumper.reportHistory(activity, it.reportId, it.getShowName())
            }
        } else if (v?.id == R.id.btn_pay_record) {
            PageAppsJumper.personPayRecord(context, null, null)
        } else if (v?.id == R.id.btn_pay_setting) {
            UmengEventReport.onEvent("pay_setting_click")
            startActivity(Intent(context, PaySettingActivity::class.java))
        } else if (v?.id == R.id.btn_apply_code) {
            FixCodeDescActivity.start(requireContext(), bean?.subjectId)
        } else if (v?.id == R.id.btn_close) {
            // Closing treats the user as having no unpaid orders: the code is re-enabled, the tag
            // is cleared and the QR code refetched. The next onVisible fetches orders again and
            // may bring the overlay back.
            enableQrCode(null)
            getQRContentByAccount(false)
        } else if (v?.id == R.id.pay_unorder) {
            //只有一笔未支付订单时直接去收银台，否则跳转到未支付列表。
            val unpaidList = this.binding?.stateNotPay?.root?.tag
            // This goes to the cashier only when the tag is a list of exactly one order. A null
            // tag, a tag that is not a list, or a list of 0 or of 2 or more orders opens the
            // unpaid bus record list instead; for example, 3 orders leads to the list.
            val uniqueBean = if (unpaidList == null || unpaidList !is MutableList<*> || CollectionUtils.size(unpaidList) != 1) {
                null
            } else {
                unpaidList[0] as PayResultBean
            }

            if (uniqueBean != null) {
                PageAppsJumper.personPayCashier(context, uniqueBean.toBizBusPay())
            } else {
                PageAppsJumper.personPayRecord(context, "bus", PayStatus.unpaid.getStatus())
            }
        }
    }

    override fun initPresenter(): IBasePresenter<*>? {

        return null
    }
}
