/*
 * Read-only detail screen for one supply-chain finance record, received as a Parcelable under
 * "key_extra" from the companion start method. initView reads that extra once and copies its
 * fields into the bound text views, formatting the two amounts through MathUtils. It then fills
 * the attachment list through AttPreviewCateAdapter with spaced dividers. If the extra is missing,
 * no view is touched and the layout defaults remain.
 */
package com.cylatix.wuyiti.apps.ui.loans.supply

import android.content.Context
import android.content.Intent
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.SizeUtils
import com.cylatix.wuyiti.apps.bean.loans.SupplyChainFinanceInfoBean
import com.cylatix.wuyiti.apps.databinding.ActivitySupplyChainDetailBinding
import com.cylatix.wuyiti.common.adapter.AttPreviewCateAdapter
import com.cylatix.wuyiti.common.ui.ToolbarActivity
import core.colin.basic.utils.MathUtils
import core.colin.basic.utils.display.ResUtils
import org.weldera.common.base.presenter.IBasePresenter
import org.weldera.common.decoration.HorizontalDividerItemDecoration

class SupplyChainDetailActivity :
    ToolbarActivity<ActivitySupplyChainDetailBinding, IBasePresenter<*>>() {

    /**
     * Null when the launching intent carried no extra, and nothing assigns it after initView.
     */
    private var financeInfo: SupplyChainFinanceInfoBean? = null

    override fun getContentViewBinding(): ActivitySupplyChainDetailBinding {
        return ActivitySupplyChainDetailBinding.inflate(layoutInflater)
    }

    override fun initView() {
        super.initView()
        // The key must match the one used in start, or financeInfo stays null and the screen stays
        // blank.
        financeInfo = intent.getParcelableExtra("key_extra")
        financeInfo?.apply {
            tBinding.tvBorrower.text = borrower
            tBinding.tvDebtorName.text = debtorName
            tBinding.tvOrderName.text = orderName
            tBinding.tvOrderNo.text = orderNo
            tBinding.tvOrderAmount.text =
                MathUtils.formatNumPlaceholder(orderAmount, true, emptyPlaceholder = "")
            tBinding.tvOrderPaymentTerm.text = orderPaymentTerm
            tBinding.tvLoanAmount.text =
                MathUtils.formatNumPlaceholder(loanAmount, true, emptyPlaceholder = "")
            tBinding.tvLoanTerm.text = loanTerm
            // Nested scrolling is turned off for the attachment list, so it does not run its own
            // nested-scroll dispatch.
            tBinding.attachView.isNestedScrollingEnabled = false
            tBinding.attachView.layoutManager = LinearLayoutManager(context)
            val adapter = AttPreviewCateAdapter(this@SupplyChainDetailActivity, attachCateList)
            // Gaps are transparent and 20dp high. The provider reads adapter.itemCount at draw
            // time, so with three groups only position 2 returns true and gets no gap.
            tBinding.attachView.addItemDecoration(
                HorizontalDividerItemDecoration.Builder(context)
                    .color(ResUtils.getColor(context, android.R.color.transparent))
                    .size(SizeUtils.dp2px(20f))
                    .visibilityProvider { position, _ ->
                        //最后一个不需要分割线
                        position == adapter.itemCount - 1
                    }
                    .build()
            )

            tBinding.attachView.adapter = adapter
            tBinding.tvOtherInstructions.text = otherInstructions
        }

    }

    override fun initPresenter(): IBasePresenter<*>? {
        return null
    }

    companion object {
        /**
         * info may be null, and the detail screen then shows none of its fields.
         */
        fun start(context: Context, info: SupplyChainFinanceInfoBean?) {
            val intent = Intent(context, SupplyChainDetailActivity::class.java)
            intent.putExtra("key_extra", info)
            context.startActivity(intent)
        }
    }

}
