/*
 * Shows members as selectable portraits and keeps one selected index that drives highlighting, the
 * scrolling name and the onItemSelected callback. Taps, additions from the add footer, deletions
 * and setList each redraw the list and then call onSelected, so the listener sees the current
 * member. Subclasses only supply toNewMemberBean, which fills new entries and refills the list
 * when its last member is deleted. In preview mode there is no add footer and delete icons stay
 * hidden.
 */
package com.cylatix.wuyiti.subject.v1.adapter

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.blankj.utilcode.util.SizeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cylatix.wuyiti.common.bean.subject.AgriBussMemberBean
import com.cylatix.wuyiti.common.bean.subject.EnterpriseMemberBean
import com.cylatix.wuyiti.common.bean.subject.MemberBean
import com.cylatix.wuyiti.common.bean.subject.VillageMemberBean
import com.cylatix.wuyiti.subject.v1.R
import com.cylatix.wuyiti.subject.v1.databinding.SubV1ItemMemberPortraitBinding
import core.colin.basic.utils.display.ResUtils
import org.weldera.common.widget.rcwidget.RCImageView

abstract class MemberPortraitAdapter<T>(context: Context, private val isPreview: Boolean = false) : BaseQuickAdapter<T, BaseViewHolder>(R.layout.sub_v1_item_member_portrait) {

    /**
     * Index into data of the selected member; 0 is also the fallback for an empty or out-of-range
     * list.
     */
    private var selectPosition = 0

    var onMemberItemListener: OnMemberItemListener<T>? = null

    init {
        // Registering the delete icon routes its taps to the child click listener instead of the
        // item click listener.
        addChildClickViewIds(R.id.iv_delete)
        if (!isPreview) addMemberFooterView(context)
        setOnItemChildClickListener { adapter, view, position ->
            if (view.id == R.id.iv_delete) onMemberItemListener?.onItemDelete(position, getItem(position))
        }
        setOnItemClickListener { adapter, view, position ->
            selectPosition = position
            // A full refresh is needed because both the previously selected row and the new one
            // change their highlight.
            super.notifyDataSetChanged()
            onSelected()
            onMemberItemListener?.onScrollTop()
        }
    }

    override fun convert(holder: BaseViewHolder, item: T) {
        holder.setVisible(R.id.iv_delete, !isPreview)
        if (item is MemberBean) {
            // For MemberBean the delete icon is also hidden when isPerson is set, so that member
            // offers no delete action here.
            holder.setVisible(R.id.iv_delete, !(item.isPerson || isPreview))
            convertT(holder, item.isOwner, item.name, item.isFemale)
        } else if (item is AgriBussMemberBean) {
            convertT(holder, false, item.name, item.isFemale)
        } else if (item is VillageMemberBean) {
            convertT(holder, false, item.name, item.isFemale)
        } else if (item is EnterpriseMemberBean) {
            convertT(holder, false, item.name, item.isFemale)
        }
    }

    private fun convertT(holder: BaseViewHolder, isOwner: Boolean, name: String?, isFemale: Boolean) {
        // Selection is compared with bindingAdapterPosition, so rows must be rebound after
        // selectPosition changes for the highlight to move.
        val isSelected = selectPosition == holder.bindingAdapterPosition
        holder.setVisible(R.id.tv_owner_tag, isOwner)
        holder.getView<TextView>(R.id.tv_name).apply {
            text = if (TextUtils.isEmpty(name)) "---" else name
            ellipsize = if (isSelected) TextUtils.TruncateAt.MARQUEE else TextUtils.TruncateAt.END
            // A TextView marquee only scrolls while the view has focus, so only the selected name
            // is made focusable. A repeat limit of -1 loops it indefinitely.
            isFocusable = isSelected
            isFocusableInTouchMode = isSelected
            marqueeRepeatLimit = if (isSelected) -1 else 0
        }
        holder.getView<RCImageView>(R.id.iv_portrait).apply {
            setImageResource(if (isFemale) R.drawable.ic_gender_female else R.drawable.ic_gender_male)
            if (isSelected) {
                setStrokeColor(ResUtils.getColor(this@MemberPortraitAdapter.context, R.color.member_selected))
                holder.setBackgroundColor(R.id.tv_name, ResUtils.getColor(this@MemberPortraitAdapter.context, R.color.member_selected))
                holder.setVisible(R.id.ic_triangle_down, true)
            } else {
                setStrokeColor(ResUtils.getColor(this@MemberPortraitAdapter.context, R.color.member_normal))
                holder.setBackgroundColor(R.id.tv_name, ResUtils.getColor(this@MemberPortraitAdapter.context, R.color.member_normal))
                holder.setVisible(R.id.ic_triangle_down, false)
            }
        }
    }

    abstract fun toNewMemberBean(): T

    private fun addMemberFooterView(context: Context) {
        // The footer reuses the item layout as an add button showing the add icon. The name,
        // pointer and delete views are INVISIBLE rather than gone, so the footer keeps the size of
        // a member row.
        val binding = SubV1ItemMemberPortraitBinding.inflate(LayoutInflater.from(context))
        binding.memberLl.setPadding(SizeUtils.dp2px(16f), 0, SizeUtils.dp2px(16f), 0)
        binding.ivPortrait.apply {
            setBackgroundColor(ResUtils.getColor(context, R.color.member_selected))
            setStrokeColor(ResUtils.getColor(context, R.color.member_selected))
            scaleType = ImageView.ScaleType.CENTER
            setImageResource(R.drawable.basic_ui_ic_add_small)
        }
        binding.tvName.visibility = View.INVISIBLE
        binding.icTriangleDown.visibility = View.INVISIBLE
        binding.ivDelete.visibility = View.INVISIBLE
        setFooterView(binding.root, 0, 0)
        binding.ivPortrait.setOnClickListener { addPort() }
    }

    fun addPort() {
        addNewMember()
        onMemberItemListener?.onScrollTop()
    }

    private fun addNewMember() {
        data.add(toNewMemberBean())
        // data was just appended to, so this picks the new last index; adding to two members
        // selects index 2.
        selectPosition = if (data.isNullOrEmpty()) {
            0
        } else {
            data.size - 1
        }
        super.notifyDataSetChanged()
        onSelected()
    }

    override fun setList(list: Collection<T>?) {
        setList(list, 0)
    }

    fun setList(list: Collection<T>?, selPosition: Int) {
        super.setList(list)
        // Out-of-range positions fall back to 0; for example, setList of three items with position
        // 5 selects the first member.
        selectPosition = if (selPosition < 0 || selPosition >= data.size) 0 else selPosition
        super.notifyDataSetChanged()
        onSelected()
    }

    fun selectedNotifyDataSetChanged() {
        super.notifyDataSetChanged()
        onSelected()
    }

    fun getSelectPosition() = selectPosition

    fun getCurrMember(): T? {
        return if (selectPosition >= 0 && selectPosition < data.size) {
            getItem(selectPosition)
        } else null
    }

    // The no-argument call refreshes the item and notifies the selection listener
    fun updateCurrMember() {
        updateCurrMember(true)
    }

    /**
     * Rebinds only the selected row, for example after its fields were edited; onSelected runs
     * only when selectUpdate is true.
     */
    fun updateCurrMember(selectUpdate: Boolean = false) {
        notifyItemChanged(selectPosition)
        if (selectUpdate) onSelected()
    }

    fun deleteCurrMember() {
        deleteMember(selectPosition)
    }

    fun deleteMember(position: Int) {
        removeAt(position)
        // Selection moves to the previous member, or to 0. Deleting index 0 of A, B, C selects B,
        // now at index 0. Deleting index 2 selects B at index 1.
        selectPosition = position.minus(1).let { if (it >= 0) it else 0 }
        if (data.isNullOrEmpty()) {
            selectPosition = 0
            // The list is never left empty: a blank member from toNewMemberBean replaces the last
            // one deleted.
            data.add(toNewMemberBean())
        }
        super.notifyDataSetChanged()
        onSelected()
        onMemberItemListener?.onScrollTop()
    }

    private fun onSelected() {
        // An empty list reports a newly built bean instead of indexing into data.
        onMemberItemListener?.onItemSelected(selectPosition, if (data.isNullOrEmpty()) toNewMemberBean() else data[selectPosition])
    }

    /**
     * Host callbacks: a selection with its bean, a delete-icon tap, and a scroll request after
     * taps, additions and deletions. The adapter does not remove an item on a delete tap; the host
     * must call deleteMember.
     */
    interface OnMemberItemListener<T> {
        fun onItemSelected(position: Int, bean: T)
        fun onItemDelete(position: Int, bean: T)
        fun onScrollTop()
    }
}
