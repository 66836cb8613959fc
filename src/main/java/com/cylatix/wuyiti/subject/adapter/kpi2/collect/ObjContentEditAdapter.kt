/*
 * Lists editable objects, where each row is one object's attribute contents drawn by an
 * AttrFieldViewMultiAdapter. The constructor sets up an empty card and, outside preview, an add
 * footer. One listener handles footer clicks, delete clicks and attribute callbacks. objName,
 * collectId, subjectType and objDataType are read during binding, so set them before the rows
 * bind.
 */
package com.cylatix.wuyiti.subject.adapter.kpi2.collect

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cylatix.wuyiti.common.bean.subject2.KpiAttrContentBean
import com.cylatix.wuyiti.common.enums.subject.KpiObjType
import com.cylatix.wuyiti.subject.R
import com.cylatix.wuyiti.subject.databinding.StateAttrEmptyCardBinding
import com.cylatix.wuyiti.subject.databinding.ViewKpiObjEditFooterBinding
import com.cylatix.wuyiti.subject.view.attrfiled.AttrFieldViewMultiAdapter

/**
 * isPreview is fixed at construction. It decides whether the add footer exists and hides every
 * delete icon.
 */
class ObjContentEditAdapter @JvmOverloads constructor(ctx: Context, private val isPreview: Boolean = false) :
    BaseQuickAdapter<MutableList<KpiAttrContentBean>, BaseViewHolder>(R.layout.item_collect_obj_content) {
    var objName:String? = ""
    var collectId:String? = null
    var subjectType:String? = null
    var objDataType:String? = null
    private  var onObjEditContentListener: OnObjEditContentListener? = null
    init {
        val emptyBinding = StateAttrEmptyCardBinding.inflate(LayoutInflater.from(ctx))
        // -1 and -2 are MATCH_PARENT width and WRAP_CONTENT height, so the empty card spans the
        // full width of the list.
        emptyBinding.root.layoutParams = ViewGroup.LayoutParams(-1, -2)
        setEmptyView(emptyBinding.root)

        if (!isPreview) {
            // Keeps the add footer visible while the list is empty, so the user can still add the
            // first object.
            footerWithEmptyEnable = true
            ViewKpiObjEditFooterBinding.inflate(LayoutInflater.from(ctx)).apply {
                setFooterView(this.root)
                tvAddObj.setOnClickListener {
                    // The listener is read when the click happens, so a listener set after
                    // construction still receives the click.
                    onObjEditContentListener?.onFooterClick(this@ObjContentEditAdapter)
                }
            }
        }

        addChildClickViewIds(R.id.iv_delete_obj)
        setOnItemChildClickListener { adapter, view, position ->
            if (view.id == R.id.iv_delete_obj) {
                onObjEditContentListener?.onDeleteClick(adapter, position)
            }
        }
    }

    fun setObjEditContentListener(onObjEditContentListener: OnObjEditContentListener?) {
        this.onObjEditContentListener = onObjEditContentListener;
    }

    override fun convert(helper: BaseViewHolder, item: MutableList<KpiAttrContentBean>) {
        // Subtracting the header rows numbers the titles per object from 1. For example, with one
        // header, the holder at position 2 has index 1 and gets the title objName plus "2".
        val index = helper.bindingAdapterPosition - headerLayoutCount
        // The top bar is hidden unless objDataType equals the list type code.
        helper.setGone(R.id.layout_item_top, this.objDataType != KpiObjType.list.type)
        helper.setGone(R.id.iv_delete_obj, isPreview)
        helper.setText(R.id.tv_obj_title, "${this.objName ?: ""}${index+1}")
        val attrFieldLayout = helper.getView<AttrFieldViewMultiAdapter>(R.id.attr_field_layout)
        attrFieldLayout.setPreview(isPreview)
        // This listener is fetched again on every bind, and it is null while no edit listener is
        // set.
        attrFieldLayout.setOnAttrFieldViewMultiAdapterListener(this.onObjEditContentListener?.getOnAttrFieldViewMultiAdapterListener())
        attrFieldLayout.setListAdapter(item, this.collectId, this.subjectType)

    }

    interface OnObjEditContentListener {
        fun onFooterClick(adapter: BaseQuickAdapter<*, *>)
        fun onDeleteClick(adapter: BaseQuickAdapter<*, *>, position: Int)
        fun getOnAttrFieldViewMultiAdapterListener():AttrFieldViewMultiAdapter.OnAttrFieldViewMultiAdapterListener?
    }

}
