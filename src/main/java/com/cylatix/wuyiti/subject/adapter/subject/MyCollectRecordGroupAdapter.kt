/*
 * Shows collect records grouped by subject type. Each group row has a header and a nested list
 * driven by MyCollectRecordAdapter. Clicks on inner rows are forwarded through
 * myCollectRecordAdapterListener together with this outer adapter, so a host handles every group
 * with one callback.
 */
package com.cylatix.wuyiti.subject.adapter.subject

import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cylatix.wuyiti.common.bean.collect.CollectRecordBean
import com.cylatix.wuyiti.common.bean.subject.CreditCollectGroupWrapBean
import com.cylatix.wuyiti.common.enums.subject.SubjectType
import com.cylatix.wuyiti.common.utils.DataFormatUtils
import com.cylatix.wuyiti.subject.R
import core.colin.basic.utils.display.ResUtils

class MyCollectRecordGroupAdapter :
    BaseQuickAdapter<CreditCollectGroupWrapBean, BaseViewHolder>(R.layout.item_my_collect_record_group) {

    var myCollectRecordAdapterListener: MyCollectRecordGroupAdapterListener? = null


    override fun convert(holder: BaseViewHolder, item: CreditCollectGroupWrapBean) {

        holder.getView<TextView>(R.id.subject_type).setBackgroundColor(
            DataFormatUtils.getSubjectTagColor(
                item?.subjectType
            )
        )
        // The header text is the subject-type title followed by the my_collect string, on a
        // background colored from the same subjectType.
        holder.setText(
            R.id.subject_type,
            SubjectType.getSubjectTitle(item?.subjectType) + ResUtils.getString(
                R.string.my_collect
            )
        )

        // A new layout manager and inner adapter are built on every bind, so a recycled holder
        // always shows the current group's list. Nested scrolling is turned off so the inner list
        // doesn't scroll on its own inside the outer one.
        val v = holder.getView<RecyclerView>(R.id.collect_recycler_view)
        v.isNestedScrollingEnabled = false
        v.layoutManager = LinearLayoutManager(context)
        (v.itemAnimator as? SimpleItemAnimator)?.supportsChangeAnimations = false
        val a = MyCollectRecordAdapter(item?.list)
        v.adapter = a

        // The listener is read when the click happens, so it can be assigned after binding. The
        // bean comes from the inner adapter at the clicked position.
        a.setOnItemClickListener { adapter, view, position ->
            myCollectRecordAdapterListener?.onItemOnClick(this, a.getItem(position))
        }

    }


    interface MyCollectRecordGroupAdapterListener {
        fun onItemOnClick(adapter: MyCollectRecordGroupAdapter, bean: CollectRecordBean?)
    }
}
