/*
 * Callers chain with(context), value, setOrgList and setOnFilterListener, then show. The first two
 * must come before show, because bindData runs showView when the layer binds its views. showView
 * and readView mirror each other, turning the param's strings into tag indices and edit texts and
 * back again. Tag positions map by index to orgList, LoanLimitType.values(), the 有贴息/无贴息 pair and
 * GuaranteeMode.values(). Only btn_ok reads the views and calls the listener. btn_cancel resets in
 * place, while tv_title, an outside tap or back closes without reporting.
 */
package com.cylatix.wuyiti.apps.dialog

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.core.view.isVisible
import com.alibaba.android.arouter.launcher.ARouter
import com.cylatix.wuyiti.apps.R
import com.cylatix.wuyiti.apps.bean.loans.OrgInfoBean
import com.cylatix.wuyiti.apps.enums.loans.GuaranteeMode
import com.cylatix.wuyiti.apps.enums.loans.LoanLimitType
import com.cylatix.wuyiti.apps.params.LoanFilterParam
import com.cylatix.wuyiti.common.enums.DictType
import com.cylatix.wuyiti.common.services.IDictDataService
import com.zhy.view.flowlayout.FlowLayout
import com.zhy.view.flowlayout.TagAdapter
import com.zhy.view.flowlayout.TagFlowLayout
import core.colin.basic.utils.KeyboardUtils
import core.colin.basic.utils.display.ResUtils
import per.goweii.anylayer.AnyLayer
import per.goweii.anylayer.dialog.DialogLayer

/**
 * Right-side filter panel of the loan product list: product name, lending banks, loan amount,
 * interest subsidy and guarantee mode. It edits a copy of the given param, which the listener
 * receives on confirm.
 */
class LoansFilterDialog private constructor(private val context: Context?) {
    private val mDialogLayer: DialogLayer = AnyLayer.dialog(context)
    private var filterParam = LoanFilterParam()
    private var orgList: List<OrgInfoBean> = listOf()
    private var onFilterListener: OnFilterListener? = null
    /**
     * The enum arrays fix the tag order, so a tag's index in the amount or guarantee flow is also
     * its index in these arrays.
     */
    private val limits = LoanLimitType.values()
    private val modes = GuaranteeMode.values()

    init {
        mDialogLayer.contentView(R.layout.dialog_loans_filter)
            .gravity(Gravity.RIGHT)
            .backgroundDimDefault()
            .animStyle(DialogLayer.AnimStyle.RIGHT)
            .cancelableOnTouchOutside(true)
            .cancelableOnClickKeyBack(true)
            .onInitialize {
                // Picking an amount range fills its bounds (万) into the two edits, which stay editable.
                flow(R.id.amt_flowlayout).setOnSelectListener { set ->
                    val type = set.firstOrNull()?.let { limits[it] }
                    // Deselecting the amount tag leaves type null, and setText(null) empties both
                    // edits.
                    edit(R.id.et_min_amt).setText(type?.min)
                    edit(R.id.et_max_amt).setText(type?.max)
                }
            }
            .bindData { showView() }
            .onClickToDismiss({ _, _ -> KeyboardUtils.hideSoftInput(context) }, R.id.tv_title)
            .onClick({ _, _ ->
                reset()
                // reset changes filterParam itself, then showView redraws every view from the
                // cleared values while the panel stays open.
                showView()
            }, R.id.btn_cancel)
            .onClickToDismiss({ _, _ ->
                KeyboardUtils.hideSoftInput(context)
                // readView must run first because the listener gets the very filterParam object
                // the views were just read into.
                readView()
                onFilterListener?.onFilter(filterParam)
            }, R.id.btn_ok)
    }

    /**
     * The !! throws if an id is missing from dialog_loans_filter, so every id used here must exist
     * in that layout.
     */
    private fun flow(id: Int): TagFlowLayout = mDialogLayer.getView(id)!!

    private fun edit(id: Int): EditText = mDialogLayer.getView(id)!!

    /**
     * Trims the input and turns an empty field into null, so "" and "  " both clear that value.
     */
    private fun text(id: Int): String? = edit(id).text.toString().trim().ifEmpty { null }

    private fun showView() {
        val p = filterParam
        edit(R.id.et_name).setText(p.productName)
        // A bank fixed by the caller can't be changed here, so its choice is hidden.
        mDialogLayer.getView<View>(R.id.tv_org_title)!!.isVisible = !p.isOrgFixed
        flow(R.id.org_flowlayout).isVisible = !p.isOrgFixed
        // orgId holds comma-joined ids: "1,3" selects the banks whose ids are 1 and 3, and null
        // selects none.
        val orgIds = p.orgId?.split(",") ?: listOf()
        setTags(flow(R.id.org_flowlayout), orgList.map { it.showName() }, orgList.indices.filter { orgList[it].id in orgIds })
        setTags(flow(R.id.amt_flowlayout), limits.map { it.desc }, limits.indices.filter { limits[it].type == p.loanLimitType })
        edit(R.id.et_min_amt).setText(p.loanLimitMin)
        edit(R.id.et_max_amt).setText(p.loanLimitMax)
        setTags(flow(R.id.interest_flowlayout), listOf("有贴息", "无贴息"), listOfNotNull(p.isDiscount?.let { if (it) 0 else 1 }))
        edit(R.id.et_end_rate).setText(p.interestRateMax)
        // Guarantee tags show the dictionary value of each GuaranteeMode name, looked up through
        // ARouter's IDictDataService.
        val dictService = ARouter.getInstance().navigation(IDictDataService::class.java)
        val selModes = p.guaranteeMode?.split(",") ?: listOf()
        setTags(flow(R.id.guarantee_flowlayout), modes.map { dictService.getDictBean(it.name, DictType.guarantee_mode).value },
            modes.indices.filter { modes[it].name in selModes })
    }

    private fun readView() {
        val p = filterParam
        p.productName = text(R.id.et_name)
        if (!p.isOrgFixed) {
            // Sorting the selected indices keeps ids in orgList order whatever the tap order. With
            // three banks, tapping the third and then the first yields the first's id, a comma,
            // then the third's.
            val orgs = flow(R.id.org_flowlayout).selectedList.sorted().map { orgList[it] }
            // With no bank selected the join gives "", which is stored as null.
            p.orgId = orgs.joinToString(",") { it.id ?: "" }.ifEmpty { null }
            p.orgName = orgs.joinToString(",") { it.showName() ?: "" }.ifEmpty { null }
        }
        p.loanLimitType = flow(R.id.amt_flowlayout).selectedList.firstOrNull()?.let { limits[it].type }
        p.loanLimitMin = text(R.id.et_min_amt)
        p.loanLimitMax = text(R.id.et_max_amt)
        // Tag 0 (有贴息) reads back as true, tag 1 as false, and no selection as null; showView maps
        // them back the same way.
        p.isDiscount = flow(R.id.interest_flowlayout).selectedList.firstOrNull()?.let { it == 0 }
        p.interestRateMax = text(R.id.et_end_rate)
        // Mode names are joined in enum order, not tap order; no selection gives null.
        p.guaranteeMode = flow(R.id.guarantee_flowlayout).selectedList.sorted().joinToString(",") { modes[it].name }.ifEmpty { null }
    }

    /**
     * Clears every choice of the panel; a fixed bank stays.
     */
    private fun reset() {
        filterParam.apply {
            productName = null
            if (!isOrgFixed) {
                orgId = null
                orgName = null
            }
            loanLimitType = null
            loanLimitMin = null
            loanLimitMax = null
            isDiscount = null
            interestRateMax = null
            guaranteeMode = null
        }
    }

    /**
     * Each call sets a new adapter, replacing the old tags and selection; setSelectedList must
     * follow the assignment because it acts on that adapter.
     */
    private fun setTags(layout: TagFlowLayout, labels: List<String?>, selected: List<Int>) {
        layout.adapter = object : TagAdapter<String?>(labels) {
            override fun getView(parent: FlowLayout, position: Int, o: String?): View {
                val tv = LayoutInflater.from(parent.context).inflate(R.layout.item_type_tag_view, layout, false) as TextView
                tv.text = o
                return tv
            }

            override fun onSelected(position: Int, view: View) {
                super.onSelected(position, view)
                (view as TextView).setTextColor(ResUtils.getColor(view.context, R.color.text_surface_second))
            }

            override fun unSelected(position: Int, view: View) {
                super.unSelected(position, view)
                (view as TextView).setTextColor(ResUtils.getColor(view.context, R.color.text_surface))
            }
        }
        layout.adapter.setSelectedList(*selected.toIntArray())
    }

    /**
     * Without this call the panel starts from a default LoanFilterParam.
     */
    fun value(filterParam: LoanFilterParam): LoansFilterDialog {
        // A copy, so the list keeps its filter until the panel is confirmed.
        this.filterParam = filterParam.copy()
        return this
    }

    fun setOrgList(orgList: List<OrgInfoBean>?): LoansFilterDialog {
        this.orgList = orgList ?: listOf()
        return this
    }

    fun setOnFilterListener(onFilterListener: OnFilterListener?): LoansFilterDialog {
        this.onFilterListener = onFilterListener
        return this
    }

    fun show() {
        mDialogLayer.show()
    }

    fun interface OnFilterListener {
        fun onFilter(filterParam: LoanFilterParam)
    }

    companion object {
        fun with(context: Context?): LoansFilterDialog {
            return LoansFilterDialog(context)
        }
    }
}
