/*
 * Turns a vertical LinearLayout into a hand-built editable list of IndustryDetailBean projects,
 * where child view i always belongs to data[i]. Items enter through setListAdapter or addData.
 * Both call innerAddItemView, which appends the bean, inflates a row and binds it with
 * updateItemView. Binding fills the fields and wires listeners that write edits straight into the
 * shared bean and report them through OnAdapterListener. removeAt rebinds every remaining row
 * because each listener holds its row index. checkAdapterView reads the beans back and marks and
 * returns the first invalid field.
 */
package com.cylatix.wuyiti.apps.adapter.award

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout

import com.blankj.utilcode.util.StringUtils
import com.cylatix.wuyiti.apps.R
import com.cylatix.wuyiti.apps.bean.award.IndustryDetailBean
import com.cylatix.wuyiti.apps.databinding.ItemAwardPlanProjectBinding
import com.cylatix.wuyiti.common.view.field.FieldRootView
import com.cylatix.wuyiti.common.view.field.OnFieldEditChangedListener

import core.colin.basic.utils.CommonUtils
import core.colin.basic.utils.MathUtils
import core.colin.basic.utils.time.DateTimeUtils

import org.weldera.common.dialog.TipNewDialog
import org.weldera.common.utils.TimeWidgetUtils

class AwardProjectEditAdapter @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    LinearLayout(context, attrs, defStyleAttr) {
    /**
     * Only the value "check" shows the mandatory mark on the plan and income dates and requires
     * them in validation. Any other value, null included, skips both. Rows read it when bound, so
     * set it before filling the list.
     */
    var awardApplyType: String? = null

    interface OnAdapterListener {
        /**
         * 当前适配器数据列表新增或者移除之后
         */
        fun onListUpdate(data: List<IndustryDetailBean>) {}

        /**
         * 条目里面的可编辑item修改了
         */
        fun onChildItemTextChanged(view: FieldRootView, position: Int, item: IndustryDetailBean) {}

        /**
         * 条目里面的可点击item被点击
         */
        fun onChildItemClick(view: FieldRootView, position: Int, item: IndustryDetailBean) {}
    }


    private var onAdapterListener: OnAdapterListener? = null
    /**
     * Kept index-aligned with the child views. Change it only through this class's methods, or
     * positions and rows drift apart.
     */
    val data = mutableListOf<IndustryDetailBean>()


    /**
     * A null list leaves the view empty. onListUpdate fires once per added item and once more
     * here, so an empty or null list still reports an empty list once.
     */
    fun setListAdapter(list: List<IndustryDetailBean>?) {
        removeAllViews()
        data.clear()
        list?.forEachIndexed { index, item ->
            innerAddItemView(item)
        }
        onAdapterListener?.onListUpdate(data)
    }


    /**
     * A null item is ignored with no callback; otherwise onListUpdate fires twice, once inside
     * innerAddItemView and once here.
     */
    fun addData(item: IndustryDetailBean?) {
        item ?: return
        innerAddItemView(item)
        onAdapterListener?.onListUpdate(data)
    }

    /**
     * Rebinds an existing row in place; an index with no child does nothing.
     */
    fun notifyDataChanged(position: Int) {
        getChildAt(position)?.let { v ->
            ItemAwardPlanProjectBinding.bind(v).run {
                updateItemView(this, position)
            }
        }
    }

    /**
     * The view and the bean are removed at the same index to keep both lists aligned.
     */
    fun removeAt(position: Int) {
        removeViewAt(position)
        data.removeAt(position)

        // Every row is rebound because listeners capture their position. For example, removing
        // index 0 of three relabels the old third row "项目2" and makes its delete remove index 1.
        val childCount = childCount
        for (index in 0 until childCount) {
            notifyDataChanged(index)
        }
        onAdapterListener?.onListUpdate(data)
    }

    private fun innerAddItemView(item: IndustryDetailBean) {
        // Added before binding so that data.size - 1 is this item's index and passes the range
        // check in updateItemView.
        data.add(item)
        val itemBinding = ItemAwardPlanProjectBinding.inflate(LayoutInflater.from(context))
        updateItemView(itemBinding, data.size - 1)

        addView(itemBinding.root)
        onAdapterListener?.onListUpdate(data)
    }

    private fun updateItemView(itemBinding: ItemAwardPlanProjectBinding, position: Int) {

        if (position < 0 || position >= data.size) {
            return
        }
        val item = data[position]
        itemBinding.run {
            // Listeners from an earlier binding hold an old position and item, so they are cleared
            // before texts are reassigned.
            tvPlace.setOnFieldEditChangedListener(null)
            tvScale.setOnFieldEditChangedListener(null)
            tvDeclaredAmount.setOnFieldEditChangedListener(null)

            // Label is 1-based: index 0 shows 项目1.
            tvProjectSeq.text = "项目${position + 1}"
            tvName.text = item.industryName
            tvUnit.text = item.unit
            tvMinScale.text = MathUtils.formatNum(item.minScale, false)
            tvPlace.text = item.effectAddress
            tvPlanTime.text = item.effectDate
            tvIncomeTime.text = item.incomeDate
            tvScale.text = MathUtils.formatNum(item.scale, false)
            tvDeclaredAmount.text = MathUtils.formatNum(item.declaredAmount, false)

            tvPlanTime.mustFlagIsInvisible(awardApplyType != "check")
            tvIncomeTime.mustFlagIsInvisible(awardApplyType != "check")

            // Deletion happens only after the confirmation dialog's yes callback, using the
            // position captured at this binding.
            ivDelete.setOnClickListener {
                TipNewDialog.with(context).message(R.string.delete_project_tips).onYes {
                    removeAt(position)
                }.show()
            }
            // Only reports the click. The adapter does not change the item here.
            tvName.setOnClickListener {
                onAdapterListener?.onChildItemClick(it as FieldRootView, position, item)
            }
            tvPlanTime.setOnClickListener {
                // The picked month is stored on the bean as a "yyyy-MM" string and shown directly;
                // no listener callback fires for date changes.
                TimeWidgetUtils.showDateMonthDialog(context, item.effectDate) {
                    item.effectDate = DateTimeUtils.formatYMdHmsTime(it, "yyyy-MM")
                    tvPlanTime.text = item.effectDate
                }
            }
            tvIncomeTime.setOnClickListener {
                TimeWidgetUtils.showDateMonthDialog(context, item.incomeDate) {
                    item.incomeDate = DateTimeUtils.formatYMdHmsTime(it, "yyyy-MM")
                    tvIncomeTime.text = item.incomeDate
                }
            }
            // Each text edit is written into the bean before the callback, so checkItemData later
            // sees the typed value without reading the view.
            tvPlace.setOnFieldEditChangedListener(object : OnFieldEditChangedListener {
                override fun onFieldContentChanged(view: View, text: String?) {
                    item.effectAddress = text
                    onAdapterListener?.onChildItemTextChanged(view as FieldRootView, position, item)
                }
            })
            tvScale.setOnFieldEditChangedListener(object : OnFieldEditChangedListener {
                override fun onFieldContentChanged(view: View, text: String?) {
                    item.scale = text
                    onAdapterListener?.onChildItemTextChanged(view as FieldRootView, position, item)
                }
            })
            tvDeclaredAmount.setOnFieldEditChangedListener(object : OnFieldEditChangedListener {
                override fun onFieldContentChanged(view: View, text: String?) {
                    item.declaredAmount = text
                    onAdapterListener?.onChildItemTextChanged(view as FieldRootView, position, item)
                }
            })
        }

    }


    /**
     * 校验单个条目，返回第一个未通过校验的字段，全部通过则返回 null
     */
    private fun checkItemData(index: Int, item: IndustryDetailBean): FieldRootView? {
        // Checks the bean in a fixed order: industryId, place, then both dates when the type is
        // "check", then scale, amount, and scale against the minimum. It stops at the first
        // failure and sets an error on that field. Returns null if all pass or no row exists at
        // index.
        return getChildAt(index)?.let {
            ItemAwardPlanProjectBinding.bind(it).run {
                if (StringUtils.isTrimEmpty(item.industryId)) {
                    tvName.setError("请选择${tvName.title}")
                    return@run tvName
                }
                if (StringUtils.isTrimEmpty(item.effectAddress)) {
                    tvPlace.setError("请填写${tvPlace.title}")
                    return@run tvPlace
                }
                if (awardApplyType == "check") {
                    if (StringUtils.isTrimEmpty(item.effectDate)) {
                        tvPlanTime.setError("请选择${tvPlanTime.title}")
                        return@run tvPlanTime
                    }
                    if (StringUtils.isTrimEmpty(item.incomeDate)) {
                        tvIncomeTime.setError("请选择${tvIncomeTime.title}")
                        return@run tvIncomeTime
                    }
                }
                if (StringUtils.isTrimEmpty(item.scale)) {
                    tvScale.setError("请填写${tvScale.title}")
                    return@run tvScale
                }
                if (StringUtils.isTrimEmpty(item.declaredAmount)) {
                    tvDeclaredAmount.setError("请填写${tvDeclaredAmount.title}")
                    return@run tvDeclaredAmount
                }
                // The minimum is enforced only when both values parse as floats. For example,
                // minScale "10" and scale "8" gives 8 < 10, which fails; a non-numeric value skips
                // this check.
                if (CommonUtils.isFloat(item.minScale) && CommonUtils.isFloat(item.scale)) {
                    if (item.scale!!.toFloat() < item.minScale!!.toFloat()) {
                        tvScale.setError("不可低于单户最低规模要求${MathUtils.formatNum(item.minScale, false)}")
                        return@run tvScale
                    }
                }
                null
            }
        }
    }

    /**
     * An empty list returns null, the same result as a list that fully passes.
     */
    fun checkAdapterView(): View? {
        if (data.isEmpty()) {
            return null
        }
        var error: FieldRootView? = null
        // Stops at the first failing item, so errors in later items stay unmarked until this one
        // passes.
        for ((index, item) in data.withIndex()) {
            val itemError = checkItemData(index, item)
            if (null != itemError) {
                error = itemError
                break
            }
        }
        return error
    }

    /**
     * Replaces any previous listener; null detaches it.
     */
    fun setOnAdapterListener(onAdapterListener: OnAdapterListener?) {
        this.onAdapterListener = onAdapterListener
    }
}
