/*
 * Shows collection records grouped by subject type: each group row gets a colored type header and
 * a nested list of its records driven by MyCollectRecordAdapter. The nested list's layout manager
 * and adapter are created on the first bind of a holder and reused afterwards, and later binds
 * only swap the data. Clicks on inner rows are passed to myCollectRecordAdapterListener together
 * with this group adapter.
 */
package com.cylatix.wuyiti.subject.adapter.subject.person

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cylatix.wuyiti.common.bean.collect.CollectRecordBean
import com.cylatix.wuyiti.common.bean.subject.CreditCollectWrapGroupBean
import com.cylatix.wuyiti.common.enums.subject.SubjectType
import com.cylatix.wuyiti.common.utils.DataFormatUtils
import com.cylatix.wuyiti.subject.R
import core.colin.basic.utils.display.ResUtils

class MyCollectRecordGroupAdapter :
    BaseQuickAdapter<CreditCollectWrapGroupBean, BaseViewHolder>(R.layout.item_my_collect_record_group) {

    var myCollectRecordAdapterListener: MyCollectRecordGroupAdapterListener? = null

    override fun convert(holder: BaseViewHolder, item: CreditCollectWrapGroupBean) {
        holder.getView<TextView>(R.id.subject_type)
            .setBackgroundColor(DataFormatUtils.getSubjectTagColor(item.subjectType))
        holder.setText(
            R.id.subject_type,
            SubjectType.getSubjectTitle(item.subjectType) + ResUtils.getString(R.string.my_collect)
        )

        val recyclerView = holder.getView<RecyclerView>(R.id.collect_recycler_view)
        // Nested scrolling is turned off so the inner list does not scroll on its own inside the
        // outer one.
        if (recyclerView.layoutManager == null) {
            recyclerView.isNestedScrollingEnabled = false
            recyclerView.layoutManager = LinearLayoutManager(context)
        }
        if (recyclerView.adapter == null) {
            val adapter = MyCollectRecordAdapter(item.list)
            recyclerView.adapter = adapter
            // The lambda reads the inner adapter's current data and the listener field at click
            // time, so it stays correct after setNewInstance and works even if the listener is set
            // after binding.
            adapter.setOnItemClickListener { _, _, position ->
                myCollectRecordAdapterListener?.onItemOnClick(this, adapter.getItem(position))
            }
        } else {
            (recyclerView.adapter as MyCollectRecordAdapter).setNewInstance(item.list)
        }
    }

    interface MyCollectRecordGroupAdapterListener {
        fun onItemOnClick(
            adapter: BaseQuickAdapter<CreditCollectWrapGroupBean, BaseViewHolder>,
            bean: CollectRecordBean
        )
    }

}
