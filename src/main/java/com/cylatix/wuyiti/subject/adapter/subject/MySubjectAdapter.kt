/*
 * Lists the user's subject archives grouped by subject type. Each group row has a header with a
 * count, an optional create button and a nested list of MySubjectItemAdapter rows. Every user
 * action leaves through mySubjectAdapterListener: the create button, a tap on the inner empty view
 * and a tap on an inner subject.
 */
package com.cylatix.wuyiti.subject.adapter.subject

import android.view.LayoutInflater
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.CollectionUtils
import com.blankj.utilcode.util.SizeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cylatix.wuyiti.common.bean.subject.CreditSubjectGroupWrapBean
import com.cylatix.wuyiti.common.bean.subject.CreditSubjectWrapBean
import com.cylatix.wuyiti.common.enums.subject.SubjectType
import com.cylatix.wuyiti.common.services.IAppConfigService
import com.cylatix.wuyiti.subject.R
import com.cylatix.wuyiti.subject.databinding.StateEmptyMySubjectItemBinding
import core.colin.basic.utils.display.ResUtils
import org.weldera.common.decoration.HorizontalDividerItemDecoration

class MySubjectAdapter :
    BaseQuickAdapter<CreditSubjectGroupWrapBean, BaseViewHolder>(R.layout.item_my_subject_all_info) {

    var mySubjectAdapterListener: MySubjectAdapterListener? = null

    /**
     * The create button is registered as a child click view once, here. The handler looks up the
     * group at the clicked position and passes on its subjectType.
     */
    init {
        addChildClickViewIds(R.id.btn_create)
        setOnItemChildClickListener { adapter, view, position ->
            mySubjectAdapterListener?.onCreateSubject(this, getItem(position).subjectType)
        }
    }

    override fun convert(holder: BaseViewHolder, item: CreditSubjectGroupWrapBean) {
        // The person-app flag is fetched through ARouter on every bind. Together with subjectType
        // it decides whether the create button is shown.
        val isPersonApp = ARouter.getInstance().navigation(IAppConfigService::class.java).isPersonApp
        holder.setGone(
            R.id.btn_create,
            !SubjectType.isSupportEdit(isPersonApp, item.subjectType)
        )

        val size = CollectionUtils.size(item.subjectList)
        holder.getView<TextView>(R.id.tv_subject_type)
            .apply {
                // For example, a group with three subjects shows its title, then the count 3, at
                // full opacity. An empty or null list gives size 0 and dims the header to 0.7.
                text = "${SubjectType.getSubjectTitle(item.subjectType)}档案  . $size"
                alpha = if (size > 0) {
                    1f
                } else {
                    0.7f
                }
            }

        val v = holder.getView<RecyclerView>(R.id.subject_recycler_view)
        v.isNestedScrollingEnabled = false
        v.layoutManager = LinearLayoutManager(context)
        (v.itemAnimator as? SimpleItemAnimator)?.supportsChangeAnimations = false
        // The decoration is added only when none exists. Recycled holders keep their RecyclerView
        // and would otherwise stack another 10 dp gap on each bind.
        if (v.itemDecorationCount <= 0) {
            v.addItemDecoration(
                HorizontalDividerItemDecoration.Builder(context)
                    .color(ResUtils.getColor(context, android.R.color.transparent))
                    .size(SizeUtils.dp2px(10f)).build()
            )
        }
        val a = MySubjectItemAdapter(item.subjectList)
        // A new empty view is inflated on each bind so that its click carries this group's
        // subjectType.
        val emptyView = StateEmptyMySubjectItemBinding.inflate(LayoutInflater.from(context))
        emptyView.root.setOnClickListener {
            mySubjectAdapterListener?.onEmptySubjectOnClick(this, item.subjectType)
        }
        a.setEmptyView(emptyView.root)
        v.adapter = a

        a.setOnItemClickListener { _, _, position ->
            mySubjectAdapterListener?.onItemSubjectOnClick(this, a.getItem(position))
        }
    }


    interface MySubjectAdapterListener {
        fun onItemSubjectOnClick(adapter: MySubjectAdapter, bean: CreditSubjectWrapBean)
        fun onCreateSubject(adapter: MySubjectAdapter, subjectType: String?)

        fun onEmptySubjectOnClick(adapter: MySubjectAdapter, subjectType: String?)
    }
}
