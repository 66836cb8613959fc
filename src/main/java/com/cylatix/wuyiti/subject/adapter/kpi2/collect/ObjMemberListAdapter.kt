/*
 * Shows members as portrait tiles, where each member is a list of attribute contents, and
 * subclasses decide from that list whether it is the owner, its name, its gender and what a new
 * blank member looks like. Exactly one member is selected through selectPosition, which is -1 only
 * when there are no members. Tapping, replacing the list, adding and deleting all update the
 * selection, refresh the tiles and report the position and currMember to the listener. Outside
 * preview mode an add tile built from the same portrait layout is appended as a footer. Tapping a
 * delete icon only reports the member, and removal happens through deleteMember.
 */
package com.cylatix.wuyiti.subject.adapter.kpi2.collect

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.blankj.utilcode.util.CollectionUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cylatix.wuyiti.common.bean.subject2.KpiAttrContentBean
import com.cylatix.wuyiti.subject.R
import com.cylatix.wuyiti.subject.databinding.ItemMemberPortraitBinding
import core.colin.basic.utils.display.ResUtils
import org.weldera.common.utils.RecyclerViewMoveManager
import org.weldera.common.widget.rcwidget.RCImageView

abstract class ObjMemberListAdapter(
    context: Context,
    private val isPreview: Boolean = false,
    dataList: MutableList<MutableList<KpiAttrContentBean>>? = null
) :
    BaseQuickAdapter<MutableList<KpiAttrContentBean>, BaseViewHolder>(
        R.layout.item_member_portrait,
        dataList
    ), OnItemClickListener, OnItemChildClickListener {

    //现在用哪个成员
    private var selectPosition: Int = 0
    /**
     * Receives selection changes and delete requests; when null, they go unreported.
     */
    private var onMemberItemListener: OnMemberItemListener? = null

    init {
        if (!isPreview) {
            addMemberFooterView(context)
        }
        addChildClickViewIds(R.id.iv_delete)
        setOnItemChildClickListener(this)
        setOnItemClickListener(this)
    }

    override fun convert(holder: BaseViewHolder, item: MutableList<KpiAttrContentBean>) {
        // The delete icon is hidden in preview mode or when any attribute of the member forbids
        // deletion.
        val disableDelete = item?.any { it.forbiddenDelete } == true
        holder.setVisible(
            R.id.iv_delete,
            !isPreview && !disableDelete
        )
        convertT(holder, isOwner(item), getName(item), isFemale(item))
    }

    private fun convertT(holder: BaseViewHolder, isOwner: Boolean, name: String?, isFemale: Boolean) {
        // Compared with the holder's position, so the highlight follows selectPosition only once
        // the tiles are rebound.
        val isSelected = selectPosition == holder.bindingAdapterPosition
        holder.setVisible(R.id.tv_owner_tag, isOwner)
        val tvName = holder.getView<TextView>(R.id.tv_name)
        // Empty or null names are shown as "---".
        tvName.text = if (TextUtils.isEmpty(name)) "---" else name
        val ivPortrait = holder.getView<RCImageView>(R.id.iv_portrait)
        ivPortrait.setImageResource(if (isFemale) R.drawable.ic_gender_female else R.drawable.ic_gender_male)
        if (isSelected) {
            ivPortrait.setStrokeColor(ResUtils.getColor(context, R.color.member_selected))
            holder.setBackgroundColor(
                R.id.tv_name,
                ResUtils.getColor(context, R.color.member_selected)
            )
            holder.setVisible(R.id.ic_triangle_down, true)
        } else {
            ivPortrait.setStrokeColor(ResUtils.getColor(context, R.color.member_normal))
            holder.setBackgroundColor(
                R.id.tv_name,
                ResUtils.getColor(context, R.color.member_normal)
            )
            holder.setVisible(R.id.ic_triangle_down, false)
        }

    }

    private fun onItemSelected() {
        onMemberItemListener?.onItemSelected(selectPosition, currMember)
    }


    fun setNewInstance(position: Int, list: MutableList<MutableList<KpiAttrContentBean>>?) {
        // An out-of-range position falls back to the first member, e.g. position 5 with three
        // members selects 0, and a null or empty list selects -1.
        selectPosition = if (list.isNullOrEmpty()) -1 else
            if (position in list.indices) position else 0
        super.setNewInstance(list)
        // Reported after the data is replaced, so currMember reads from the new list.
        onItemSelected()
    }

    fun addMember() {
        data.add(toNewMemberBean())
        // The new member is appended and selected, e.g. with three members it becomes index 3.
        selectPosition = data.size - 1
        // A full refresh restyles both the previously selected tile and the new one.
        super.notifyDataSetChanged()
        onItemSelected()
    }

    fun deleteMember(position: Int) {
        removeAt(position)
        // Selection moves to the previous member, or stays at 0 when the first was removed, e.g.
        // deleting index 2 selects 1; removing the only member leaves -1.
        selectPosition = if (position - 1 < 0) 0 else position - 1
        if (data.size == 0) selectPosition = -1
        super.notifyDataSetChanged()
        onItemSelected()
    }

    /**
     * Null when nothing is selected or the selection lies past the end of the data.
     */
    val currMember: MutableList<KpiAttrContentBean>? get() =
        if (selectPosition >= 0 && selectPosition < data.size) getItem(selectPosition) else null

    val memberCount get() = CollectionUtils.size(data)

    /**
     * Redraws the selected tile without notifying the listener, unlike notifyItemChanged below.
     */
    fun notifyItemChangedNoSelected() =
        notifyItemChanged(selectPosition)

    fun notifyItemChanged() {
        notifyItemChanged(selectPosition)
        onItemSelected()
    }

    /**
     * Subclasses read these from the member's attribute list, and item can be null.
     */
    abstract fun isOwner(item: MutableList<KpiAttrContentBean>?): Boolean
    abstract fun getName(item: MutableList<KpiAttrContentBean>?): String?
    abstract fun isFemale(item: MutableList<KpiAttrContentBean>?): Boolean
    abstract fun toNewMemberBean(): MutableList<KpiAttrContentBean>

    /**
     * The footer reuses the member tile layout, recoloured and showing an add icon instead of a
     * gender portrait.
     */
    private fun addMemberFooterView(context: Context) {
        val binding = ItemMemberPortraitBinding.inflate(LayoutInflater.from(context))
        binding.ivPortrait.setBackgroundColor(
            ResUtils.getColor(
                context,
                R.color.member_selected
            )
        )
        binding.ivPortrait.setStrokeColor(
            ResUtils.getColor(
                context,
                R.color.member_selected
            )
        )
        binding.ivPortrait.scaleType = ImageView.ScaleType.CENTER
        binding.ivPortrait.setImageResource(R.drawable.basic_ui_ic_add_small)
        // INVISIBLE rather than GONE keeps the space these views take in a member tile.
        binding.tvName.visibility = View.INVISIBLE
        binding.icTriangleDown.visibility = View.INVISIBLE
        binding.ivDelete.visibility = View.INVISIBLE
        // The last argument is the footer orientation, and 0 is LinearLayout.HORIZONTAL.
        addFooterView(binding.root, 0, 0)
        binding.ivPortrait.setOnClickListener {
            addMember()
            // addMember has just set selectPosition to the new last index, so the list scrolls to
            // the added member.
            RecyclerViewMoveManager.MoveToPositionView(recyclerView, selectPosition)
        }
    }

    /**
     * A tap selects the member, and the full refresh clears the highlight from the previously
     * selected tile.
     */
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        selectPosition = position
        super.notifyDataSetChanged()
        onItemSelected()
    }

    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        when (view.id) {
            R.id.iv_delete -> {
                // Only reports the request; the list stays unchanged until deleteMember is called.
                onMemberItemListener?.onItemDelete(position, getItem(position))
            }
        }
    }

    interface OnMemberItemListener {
        fun onItemSelected(position: Int, member: MutableList<KpiAttrContentBean>?)
        fun onItemDelete(position: Int, bean: MutableList<KpiAttrContentBean>?)

    }

    fun setOnMemberItemListener(onMemberItemListener: OnMemberItemListener?) {
        this.onMemberItemListener = onMemberItemListener
    }

}
