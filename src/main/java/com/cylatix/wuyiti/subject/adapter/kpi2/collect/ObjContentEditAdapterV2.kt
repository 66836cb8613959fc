/*
 * Renders a list of objects as cards, where each item is one object's list of attribute contents.
 * Each card title is objName followed by the object's 1-based index, and a nested list shows at
 * most four displayable attributes through AttrShownMultiAdapter. An empty-state card is always
 * installed, while the add-object footer and the per-card delete icon exist only outside preview
 * mode. Taps on the footer, the delete icon and the more button go to the single listener
 * registered through setObjEditContentV2Listener, and until one is set those taps do nothing.
 */
package com.cylatix.wuyiti.subject.adapter.kpi2.collect

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.blankj.utilcode.util.SizeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cylatix.wuyiti.common.bean.subject2.KpiAttrContentBean
import com.cylatix.wuyiti.common.enums.subject.KpiAttrType
import com.cylatix.wuyiti.subject.R
import com.cylatix.wuyiti.subject.adapter.kpi2.preview.field2.AttrShownMultiAdapter
import com.cylatix.wuyiti.subject.databinding.StateAttrEmptyCardBinding
import com.cylatix.wuyiti.subject.databinding.ViewKpiObjEditFooterBinding
import core.colin.basic.utils.display.ResUtils
import org.weldera.common.decoration.HorizontalDividerItemDecoration

class ObjContentEditAdapterV2(ctx: Context, private val isPreview: Boolean = false) :
    BaseQuickAdapter<MutableList<KpiAttrContentBean>, BaseViewHolder>(R.layout.item_collect_obj_content_v2) {
    /**
     * Receives every click this adapter forwards; when null, those taps are ignored.
     */
    private var onObjEditContentV2Listener: OnObjEditContentV2Listener? = null

    /**
     * Title prefix for every card; null is rendered as an empty prefix.
     */
    var objName: String? = ""

    var objDataType: String? = null

    init {
        setEmptyView(
            StateAttrEmptyCardBinding.inflate(LayoutInflater.from(ctx)).apply {
                // -1 and -2 are MATCH_PARENT width and WRAP_CONTENT height, so the empty card
                // spans the width of the list.
                root.layoutParams = ViewGroup.LayoutParams(-1, -2)
            }.root
        )
        if (!isPreview) {
            // Keeps the footer visible while the empty view is shown, so an object can still be
            // added to an empty list.
            footerWithEmptyEnable = true
            setFooterView(
                ViewKpiObjEditFooterBinding.inflate(LayoutInflater.from(ctx)).apply {
                    tvAddObj.setOnClickListener {
                        onObjEditContentV2Listener?.onFooterClick(this@ObjContentEditAdapterV2)
                    }
                }.root
            )
        }

        addChildClickViewIds(R.id.iv_delete_obj, R.id.btn_more)
        setOnItemChildClickListener { adapter, view, position ->
            when (view.id) {
                R.id.iv_delete_obj -> {
                    onObjEditContentV2Listener?.onDeleteClick(adapter, position)
                }
                R.id.btn_more -> {
                    onObjEditContentV2Listener?.onItemClick(adapter, position)
                }
            }
        }
    }

    override fun convert(holder: BaseViewHolder, list: MutableList<KpiAttrContentBean>) {
        holder.setGone(R.id.iv_delete_obj, isPreview)
        // Subtracting the header count gives a 1-based number within the data, e.g. with no
        // headers and objName "Item", the first card reads "Item1".
        holder.setText(R.id.tv_obj_title, (objName ?: "") + (holder.bindingAdapterPosition - headerLayoutCount + 1))
        //更新布局
        val mRecyclerView = holder.getView<RecyclerView>(R.id.shown_recyclerView)
        mRecyclerView.run {
            this.isNestedScrollingEnabled = false
            this.layoutManager = LinearLayoutManager(this@ObjContentEditAdapterV2.context)
            (this.itemAnimator as SimpleItemAnimator?)?.supportsChangeAnimations = false
            // Card views are recycled, so the divider is added only once per nested list; without
            // this check each rebind would stack another divider.
            if (this.itemDecorationCount <= 0) {
                this.addItemDecoration(
                    HorizontalDividerItemDecoration.Builder(this@ObjContentEditAdapterV2.context)
                        .color(ResUtils.getColor(this@ObjContentEditAdapterV2.context, R.color.attr_field_content_line))
                        .size(ResUtils.getDimens(R.dimen.line_thin).toInt())
                        .margin(SizeUtils.dp2px(20f))
                        .showLastDivider().build()
                )
            }
            // Keeps only attributes whose type is known and is not the hidden type, then takes the
            // first four, e.g. six attributes with one hidden leave five, of which four are shown.
            this.adapter = AttrShownMultiAdapter(
                list?.filter { item ->
                    KpiAttrType.isExist(item.attrType) && KpiAttrType.hidden.type != item.attrType
                }?.take(4)?.toMutableList()
            )
        }
    }

    /**
     * onItemClick is fired by the more button, not by tapping the whole card.
     */
    interface OnObjEditContentV2Listener {
        fun onItemClick(adapter: BaseQuickAdapter<*, *>?, position: Int)
        fun onDeleteClick(adapter: BaseQuickAdapter<*, *>?, position: Int)
        fun onFooterClick(adapter: BaseQuickAdapter<*, *>?)
    }

    fun setObjEditContentV2Listener(onObjEditContentV2Listener: OnObjEditContentV2Listener?) {
        this.onObjEditContentV2Listener = onObjEditContentV2Listener
    }

}
