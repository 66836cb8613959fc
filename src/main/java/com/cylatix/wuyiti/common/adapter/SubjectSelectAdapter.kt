/*
 * Renders subject rows in one shared layout for five different bean types, choosing how to fill
 * the tag, name and info views from the runtime type of each item in convert. Both wrapper beans
 * are drawn through convertThree using their originalSubject, and the guarantee wrapper also shows
 * a coloured storage-status corner tag. In select mode, taps on the check icon or the info area
 * store the tapped position in selectPos and redraw every row, so convert can show the filled
 * check only on that row. Callers read the choice back through selectedItem.
 */
package com.cylatix.wuyiti.common.adapter

import android.graphics.Color
import android.view.View
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.freddy.silhouette.widget.button.SleTextButton
import com.cylatix.wuyiti.common.R
import com.cylatix.wuyiti.common.bean.collect.CollectRecordBean
import com.cylatix.wuyiti.common.bean.report.SubjectReportApplyItemBean
import com.cylatix.wuyiti.common.bean.subject.CreditSubjectWrapBean
import com.cylatix.wuyiti.common.bean.subject.GuaranteeSubjectWrapBean
import com.cylatix.wuyiti.common.bean.subject.SubjectDetailBean
import com.cylatix.wuyiti.common.enums.subject.StorageStatus
import com.cylatix.wuyiti.common.enums.subject.SubjectType
import com.cylatix.wuyiti.common.utils.DataFormatUtils

import org.weldera.common.widget.RoundedRightIsoscelesTriangleView

/**
 * 通用的主体列表显示Adapter
 */
class SubjectSelectAdapter<T>(private val selectMode: Boolean = false) : BaseQuickAdapter<T, BaseViewHolder>(R.layout.item_subject_info_select_mode), OnItemChildClickListener {

    /**
     * Index into data of the single selected row, or -1 for none. It is compared with the
     * header-adjusted position in convert and checked against data bounds in selectedItem.
     */
    var selectPos = -1
        private set

    /**
     * Lets callers preselect a row. It does not notify the adapter, so rows that are already bound
     * keep their old check icon until they are rebound.
     */
    fun setSelectPos(selectPos: Int) {
        this.selectPos = selectPos
    }

    init {
        // Child click ids are registered only in select mode, so in display mode taps on these
        // views never reach onItemChildClick.
        if (selectMode) {
            addChildClickViewIds(R.id.check_view, R.id.layout_info)
            setOnItemChildClickListener(this)
        }
    }

    override fun convert(holder: BaseViewHolder, item: T) {
        // Header rows shift adapter positions, so they are subtracted to get the data index. For
        // example, with one header, adapter position 3 becomes index 2.
        val pos = holder.bindingAdapterPosition - headerLayoutCount

        if (selectMode) {
            val isSelected = selectPos == pos
            holder.setImageResource(R.id.check_view, if (isSelected) R.drawable.round_check_fill else R.drawable.round_check_off)
            // The check icon is made visible again because a recycled holder may have been hidden
            // before.
            holder.setVisible(R.id.check_view, true)
        } else {
            holder.setGone(R.id.check_view, true)
        }

        // An item of none of these types only gets its check icon updated, and its text views keep
        // whatever the recycled holder last showed.
        if (item is SubjectDetailBean) {
            convertOne(holder, item)
        } else if (item is SubjectReportApplyItemBean) {
            convertTwo(holder, item)
        } else if (item is CollectRecordBean) {
            convertThree(holder, item)
        } else if (item is CreditSubjectWrapBean) {
            convertFour(holder, item)
        } else if (item is GuaranteeSubjectWrapBean) {
            convertFive(holder, item)
        }
    }

    private fun convertOne(holder: BaseViewHolder, item: SubjectDetailBean) {
        // The tag colour and tag title both come from the same subjectType value, so they always
        // describe the same type.
        holder.getView<SleTextButton>(R.id.subject_type).setColor(DataFormatUtils.getSubjectTagColor(item.subjectType))
        holder.setText(R.id.subject_type, SubjectType.getSubjectTitle(item.subjectType))
        holder.setText(R.id.tv_name, item.showSubjectName)
        holder.setText(R.id.tv_info, item.showInfo)
    }

    private fun convertTwo(holder: BaseViewHolder, item: SubjectReportApplyItemBean) {
        holder.getView<SleTextButton>(R.id.subject_type).setColor(DataFormatUtils.getSubjectTagColor(item.subjectType))
        holder.setText(R.id.subject_type, SubjectType.getSubjectTitle(item.subjectType))
        holder.setText(R.id.tv_name, item.showSubjectName())
        holder.setText(R.id.tv_info, item.showSubjectInfo())
    }

    /**
     * The parameter is nullable so that a wrapper's originalSubject can be passed straight in.
     * Safe calls pass null on to the tag helpers and setText instead of throwing here.
     */
    private fun convertThree(holder: BaseViewHolder, item: CollectRecordBean?) {
        holder.getView<SleTextButton>(R.id.subject_type).setColor(DataFormatUtils.getSubjectTagColor(item?.subjectType))
        holder.setText(R.id.subject_type, SubjectType.getSubjectTitle(item?.subjectType))
        holder.setText(R.id.tv_name, item?.showSubjectName)
        holder.setText(R.id.tv_info, item?.showInfo)
    }

    private fun convertFour(holder: BaseViewHolder, item: CreditSubjectWrapBean) {
        // A credit wrapper is drawn exactly like the collect record it wraps.
        convertThree(holder, item.originalSubject)
    }

    private fun convertFive(holder: BaseViewHolder, item: GuaranteeSubjectWrapBean) {
        convertThree(holder, item.originalSubject)
        val bgView = holder.getView<RoundedRightIsoscelesTriangleView>(R.id.storage_status_bg)
        val textView = holder.getView<TextView>(R.id.storage_status)
        // Both tag views are shown first, and only the final else branch hides them when the
        // status matches none of the known values.
        bgView.visibility = View.VISIBLE
        textView.visibility = View.VISIBLE
        if (item.storageStatus == StorageStatus.pass.status) {//已入库
            bgView.triangleColor = Color.parseColor("#D8EBF8")
            textView.text = "已入库"
            textView.setTextColor(Color.parseColor("#308AC6"))
        } else if (item.storageStatus == StorageStatus.reject.status) {//已驳回
            bgView.triangleColor = Color.parseColor("#FBECEC")
            textView.text = "已驳回"
            textView.setTextColor(Color.parseColor("#DE4747"))
        } else if (item.storageStatus == StorageStatus.review.status) {//审核中
            bgView.triangleColor = Color.parseColor("#F6EBD9")
            textView.text = "审核中"
            textView.setTextColor(Color.parseColor("#C99947"))
        } else if (item.storageStatus == StorageStatus.draft.status || item.storageStatus == null) {//未入库
            bgView.triangleColor = Color.parseColor("#D8D8D8")
            textView.text = "未入库"
            textView.setTextColor(Color.parseColor("#999999"))
        } else {
            bgView.visibility = View.GONE
            textView.visibility = View.GONE
        }
    }

    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        if (selectMode && (view.id == R.id.check_view || view.id == R.id.layout_info)) {
            // The position is stored as passed by the click dispatch. notifyDataSetChanged then
            // rebinds every row, so the previously checked row switches its icon off.
            selectPos = position
            notifyDataSetChanged()
        }
    }

    val selectedItem: T? get() {
        // The bounds check returns null for -1 or for an index that is stale after data shrinks.
        // For example, selectPos 5 with 3 items gives null instead of calling getItem out of
        // range.
        return if (selectPos in 0 until data.size) {
            getItem(selectPos)
        } else null
    }

}
