/*
 * Shows a bottom dialog where the user picks a borrower type allowed by a loan product, then one
 * of their subjects of that type, and passes the choice to a callback. Callers get an instance
 * from with(), call setData and onYes, then show(). onInitialize sets up the views and both
 * adapters, and bindData fills the product text and rebuilds the type list from the stored fields.
 * The OK click reads the selected type from TypeAdapter and the selected subject from
 * SubjectSelectAdapter. selectType keeps the two selections in step by clearing the subject choice
 * whenever the type changes.
 */
package com.cylatix.wuyiti.apps.dialog

import android.content.Context
import android.graphics.Color
import android.text.Html
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.blankj.utilcode.util.CollectionUtils
import com.blankj.utilcode.util.SizeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cylatix.wuyiti.apps.R
import com.cylatix.wuyiti.apps.bean.loans.ProductDetailBean
import com.cylatix.wuyiti.apps.databinding.EmptyLoanSubjectBinding
import com.cylatix.wuyiti.common.adapter.SubjectSelectAdapter
import com.cylatix.wuyiti.common.bean.report.SubjectReportApplyItemBean
import com.cylatix.wuyiti.common.enums.subject.SubjectType
import com.cylatix.wuyiti.common.jump.PageSubjectJumper

import core.colin.basic.utils.display.ResUtils

import org.weldera.common.decoration.VerticalDividerItemDecoration
import org.weldera.common.utils.ToastMaker

import per.goweii.anylayer.AnyLayer
import per.goweii.anylayer.dialog.DialogLayer

/**
 * The constructor is private, so instances are created only through with().
 */
class ProductLoanApplyDialog private constructor(context: Context) {
    private var tvProductName: TextView? = null
    private var tvHeaderTitle: TextView? = null
    private var btnOk: View? = null
    private var product: ProductDetailBean? = null
    private var subjectList: List<SubjectReportApplyItemBean>? = null
    /**
     * When this returns true the dialog closes after OK; when it returns false, or no callback is
     * set, the dialog stays open.
     */
    private var callback: ((SubjectReportApplyItemBean) -> Boolean)? = null
    private var typeAdapter: TypeAdapter? = null
    private var subjectAdapter: SubjectSelectAdapter<SubjectReportApplyItemBean>? = null
    /**
     * The layer is built in the constructor so that init can configure it right away.
     */
    private val mDialogLayer: DialogLayer = AnyLayer.dialog(context)

    init {
        mDialogLayer.contentView(R.layout.dialog_product_loan_apply)
            .gravity(Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL)
            .backgroundDimDefault()
            .animStyle(DialogLayer.AnimStyle.BOTTOM)
            .cancelableOnTouchOutside(true)
            .cancelableOnClickKeyBack(true)
            .onInitialize { layer ->
                tvProductName = layer.getView<TextView?>(R.id.tv_product_name)
                tvHeaderTitle = layer.getView<TextView?>(R.id.tv_header_title)
                btnOk = layer.getView<View?>(R.id.btn_ok)
                val typeRecyclerView = layer.getView<RecyclerView>(R.id.type_recycler_view)
                val subjectRecyclerView = layer.getView<RecyclerView>(R.id.subject_recycler_view)

                typeRecyclerView.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
                val typeDivider: VerticalDividerItemDecoration = VerticalDividerItemDecoration.Builder(context)
                    .color(ResUtils.getColor(context, android.R.color.transparent))
                    .size(SizeUtils.dp2px(15f))
                    .build()
                typeRecyclerView.addItemDecoration(typeDivider)

                typeAdapter = TypeAdapter()
                typeRecyclerView.adapter = typeAdapter
                // Tapping the type that is already selected returns early, which keeps the current
                // subject selection instead of clearing it.
                typeAdapter!!.setOnItemClickListener { adapter, view, position ->
                    if (typeAdapter?.getPosition() == position) {
                        return@setOnItemClickListener
                    }
                    val typeCateBean = adapter.getItem(position) as TypeCateBean
                    selectType(typeCateBean, position)
                }

                subjectRecyclerView.isNestedScrollingEnabled = false
                subjectRecyclerView.layoutManager = LinearLayoutManager(context)

                subjectAdapter = SubjectSelectAdapter(true)
                val emptyView = EmptyLoanSubjectBinding.inflate(LayoutInflater.from(context))
                // When the chosen type has no subjects, this button opens subject creation and
                // closes the dialog.
                emptyView.btnCreateSubject.setOnClickListener {
                    PageSubjectJumper.createCollect(context)
                    dismiss()
                }
                subjectAdapter!!.setEmptyView(emptyView.getRoot())
                subjectRecyclerView.adapter = subjectAdapter
            }
            .bindData { layer ->
                if (tvProductName != null) {
                    // Uses shortName first, then orgName, then an empty string, so the format
                    // arguments are never null.
                    val bankName = product?.organization?.shortName ?: product?.organization?.orgName ?: ""
                    val productName = product?.productName ?: ""
                    tvProductName!!.setText(
                        Html.fromHtml(
                            context.getString(
                                R.string.product_loans_tips,
                                bankName,
                                productName
                            )
                        )
                    )
                }
                // Rebuilds the type list on each bind and starts with no type selected.
                initSetTypeListView()
            }
            .onClick({ layer, v ->
                val item = typeAdapter?.getSelectItem()
                val selectedItem = subjectAdapter?.selectedItem
                val subjectType = item?.subjectType
                // Both a type and a subject are required; if either is missing, a toast is shown
                // and the dialog stays open.
                if (selectedItem == null || subjectType == null) {
                    ToastMaker.showLong(R.string.please_select_update_subject)
                    return@onClick
                }
                // Writes the enum constant name (for example "farmer") onto the selected subject
                // bean itself, so the bean passed to the callback carries the chosen type.
                selectedItem.applySubjectType = subjectType.name
                if (callback != null && callback!!.invoke(selectedItem) == true) {
                    dismiss()
                }
            }, R.id.btn_ok)
    }

    /**
     *  //可贷款主体类型多选：all：全部，枚举：farmer：本人，new_agriculture：新型农业经营主体，enterprise：企业
     */
    private fun initSetTypeListView() {
        // applySubjectType is a comma-separated list of codes; a null product or field leaves the
        // type list null. Example: "all" becomes [all, farmer, new_agriculture, enterprise], and
        // after distinct and dropping "all" it gives three types; "farmer,farmer" gives one.
        val applySubjectType: List<String>? = product?.applySubjectType?.split(",")
        val workTypes = applySubjectType?.toMutableList()
        if (workTypes?.contains("all") == true) {
            workTypes.add("farmer")
            workTypes.add("new_agriculture")
            workTypes.add("enterprise")
        }

        val filter = workTypes?.distinct()?.filterNot { it == "all" }?.map {
            // Every code other than "all" must resolve through getEnumType, otherwise the non-null
            // assertion throws.
            val subjectType = SubjectType.getEnumType(it)!!
            // The farmer type lists every subject without filtering; each other type lists only
            // subjects whose subjectType equals its code.
            val secondList = if ("farmer" == it) {
                subjectList
            } else {
                subjectList?.filter { itMain -> itMain.subjectType == it }
            }
            return@map TypeCateBean(subjectType, secondList)
        }

        typeAdapter?.setList(filter)
        // A position of -1 selects no type, empties the subject list and hides the header and the
        // OK button.
        selectType(null, -1)
    }

    private fun selectType(typeCate: TypeCateBean?, position: Int) {
        typeAdapter?.setPosition(position)
        typeAdapter?.notifyDataSetChanged()
        // Clears the subject selection so a subject picked under the previous type cannot be
        // submitted under the new one.
        subjectAdapter?.setSelectPos(-1)
        subjectAdapter?.setList(typeCate?.subjectList)
        // The header and the OK button are shown only when the chosen type has at least one
        // subject.
        tvHeaderTitle?.setVisibility(if (CollectionUtils.isNotEmpty(subjectAdapter?.data)) View.VISIBLE else View.GONE)
        btnOk?.setVisibility(if (CollectionUtils.isNotEmpty(subjectAdapter?.data)) View.VISIBLE else View.GONE)
    }


    /**
     * Call this before show(), because bindData reads product and subjectList when the dialog is
     * bound.
     */
    fun setData(
        product: ProductDetailBean?,
        subjectList: List<SubjectReportApplyItemBean>?
    ): ProductLoanApplyDialog {
        this.product = product
        this.subjectList = subjectList
        return this
    }

    fun onYes(callback: (SubjectReportApplyItemBean) -> Boolean): ProductLoanApplyDialog {
        this.callback = callback
        return this
    }

    fun dismiss() {
        mDialogLayer.dismiss()
    }

    fun show() {
        mDialogLayer.show()
    }

    companion object {
        fun with(context: Context): ProductLoanApplyDialog {
            return ProductLoanApplyDialog(context)
        }
    }


    class TypeAdapter(data: MutableList<TypeCateBean>? = null) :
        BaseQuickAdapter<TypeCateBean, BaseViewHolder>(R.layout.item_product_loan_type_select, data) {
        /**
         * Index of the selected type in data; -1 means none is selected.
         */
        private var position = -1

        fun getPosition(): Int {
            return position
        }

        fun setPosition(position: Int) {
            this.position = position
        }

        override fun convert(holder: BaseViewHolder, item: TypeCateBean) {
            // Highlighting depends on this comparison, so setPosition must be followed by a full
            // refresh, as selectType does.
            val isSel = position == holder.absoluteAdapterPosition
            // A type with no subjects gets the disabled background, shows the empty marker and has
            // its item view disabled.
            val isEmpty = CollectionUtils.isEmpty(item.subjectList)
            //可贷款主体类型多选：all：全部，枚举：farmer：本人，new_agriculture：新型农业经营主体，enterprise：企业
            val iconResId: Int
            // The "_sel" icon marks a type that has subjects, not the selected type; any type
            // other than farmer and new_agriculture uses the enterprise icons.
            when (item.subjectType) {
                SubjectType.farmer -> {
                    iconResId =
                        if (!isEmpty) R.drawable.loan_type_person_sel else R.drawable.loan_type_person_nor
                }

                SubjectType.new_agriculture -> {
                    iconResId =
                        if (!isEmpty) R.drawable.loan_type_new_agri_sel else R.drawable.loan_type_new_agri_nor
                }

                else -> {
                    iconResId =
                        if (!isEmpty) R.drawable.loan_type_enterprise_sel else R.drawable.loan_type_enterprise_nor
                }
            }
            holder.setImageResource(R.id.iv_type_icon, iconResId)
            holder.setText(
                R.id.tv_type_name,
                if (item.subjectType == SubjectType.farmer) "本人" else item.subjectType.title
            )
            // The empty_subject marker is hidden whenever the type has subjects.
            holder.setGone(R.id.empty_subject, !isEmpty)
            holder.setTextColor(
                R.id.tv_type_name, Color.parseColor(
                    if (isSel)
                        "#D39C75"
                    else "#666666"
                )
            )
            // The selected background takes priority over the disabled one.
            val bgRes = if (isSel) {
                R.drawable.bg_product_loan_type_sel
            } else {
                if (isEmpty)
                    R.drawable.bg_product_loan_type_dis
                else
                    R.drawable.bg_product_loan_type_nor
            }
            holder.setBackgroundResource(R.id.item_layout, bgRes)
            holder.itemView.setEnabled(!isEmpty)
        }

        /**
         * Returns null when the list is empty or the position is -1 or out of range, for example
         * right after initSetTypeListView resets the selection.
         */
        fun getSelectItem(): TypeCateBean? {
            return if (data.isEmpty() || position < 0 || position >= data.size) {
                null
            } else data[position]
        }
    }
}
