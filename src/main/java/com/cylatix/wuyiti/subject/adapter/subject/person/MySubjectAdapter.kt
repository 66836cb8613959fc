/*
 * Lists the user's subjects grouped by subject type, with each group row holding a header, an
 * optional create button and a nested list bound through MySubjectItemAdapter. The nested list's
 * layout manager, divider, adapter and empty view are set up on the first bind of a holder, and
 * later binds only swap the inner data. Three kinds of click reach mySubjectAdapterListener: the
 * create button, the empty view of a group without subjects, and an inner subject row.
 */
package com.cylatix.wuyiti.subject.adapter.subject.person

import android.view.LayoutInflater
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.CollectionUtils
import com.blankj.utilcode.util.SizeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cylatix.wuyiti.common.bean.subject.CreditSubjectWrapBean
import com.cylatix.wuyiti.common.bean.subject.CreditSubjectWrapGroupBean
import com.cylatix.wuyiti.common.enums.subject.SubjectType
import com.cylatix.wuyiti.subject.R
import com.cylatix.wuyiti.subject.databinding.StateEmptyMySubjectItemBinding
import core.colin.basic.utils.display.ResUtils
import org.weldera.common.decoration.HorizontalDividerItemDecoration

class MySubjectAdapter :
    BaseQuickAdapter<CreditSubjectWrapGroupBean, BaseViewHolder>(R.layout.item_my_subject_all_info) {

    var mySubjectAdapterListener: MySubjectAdapterListener? = null

    init {
        // btn_create must be registered as a child click view for the child-click listener below
        // to fire, and the position that listener receives is passed straight to getItem to find
        // the tapped group.
        this.addChildClickViewIds(R.id.btn_create)
        setOnItemChildClickListener { adapter, view, position ->
            mySubjectAdapterListener?.onCreateSubject(this, getItem(position).subjectType)
        }
    }

    override fun convert(holder: BaseViewHolder, item: CreditSubjectWrapGroupBean) {
        // The create button is hidden for subject types outside the person-support list that
        // SubjectType returns.
        val isSupportPerson = SubjectType.getPersonAdapterSupportList()
            .contains(SubjectType.getSubjectType(item.subjectType))
        holder.setGone(R.id.btn_create, !isSupportPerson)

        // CollectionUtils.size counts a null list as 0. For example, 3 subjects keep the header
        // fully opaque, while 0 dims it to 0.7 alpha.
        val subjectCount = CollectionUtils.size(item.subjectList)
        val subjectTypeView = holder.getView<TextView>(R.id.tv_subject_type)
        subjectTypeView.text =
            SubjectType.getSubjectTitle(item.subjectType) + "档案  . " + subjectCount
        subjectTypeView.alpha = if (subjectCount > 0) 1.0f else 0.7f
        val recyclerView = holder.getView<RecyclerView>(R.id.subject_recycler_view)
        if (recyclerView.layoutManager == null) {
            recyclerView.isNestedScrollingEnabled = false
            recyclerView.layoutManager = LinearLayoutManager(context)
        }
        // The divider is added only when none exists, so rebinding a recycled holder does not
        // stack extra 10dp transparent gaps.
        if (recyclerView.itemDecorationCount <= 0) {
            recyclerView.addItemDecoration(
                HorizontalDividerItemDecoration.Builder(context)
                    .color(ResUtils.getColor(context, android.R.color.transparent))
                    .size(SizeUtils.dp2px(10f))
                    .build()
            )
        }
        if (recyclerView.adapter == null) {
            val adapter = MySubjectItemAdapter(item.subjectList)
            // The empty view is built once with the inner adapter, so its click listener looks up
            // the group this holder shows now rather than the item of the first bind.
            val empty = StateEmptyMySubjectItemBinding.inflate(LayoutInflater.from(context))
            // Subtracting headerLayoutCount turns the holder's adapter position into a data index.
            // With one header, position 3 maps to group 2.
            empty.root.setOnClickListener {
                mySubjectAdapterListener?.onEmptySubjectOnClick(
                    this, getItem(holder.bindingAdapterPosition - headerLayoutCount).subjectType
                )
            }
            adapter.setEmptyView(empty.root)
            recyclerView.adapter = adapter
            adapter.setOnItemClickListener { _, _, position ->
                mySubjectAdapterListener?.onItemSubjectOnClick(this, adapter.getItem(position))
            }
        } else {
            (recyclerView.adapter as MySubjectItemAdapter).setNewInstance(item.subjectList)
        }
    }

    interface MySubjectAdapterListener {
        fun onCreateSubject(adapter: MySubjectAdapter, subjectType: String?)
        fun onEmptySubjectOnClick(adapter: MySubjectAdapter, subjectType: String?)
        fun onItemSubjectOnClick(adapter: MySubjectAdapter, bean: CreditSubjectWrapBean?)
    }

}
