/*
 * Builds one child field view per attribute bean in a list and forwards the children's edit events
 * to a single listener. setListAdapter clears the old children, keeps the list in data, builds the
 * views by checking rules in a fixed order, tags each view with collectId and subjectType, and
 * then tells the listener that the list changed. Enum, input, bool and sex views pass region, text
 * and switch changes to OnAttrFieldViewMultiAdapterListener. The preview flag is applied only when
 * views are created, so call setPreview before setListAdapter. Radio check views are kept
 * exclusive across all of this layout's children.
 */
package com.cylatix.wuyiti.subject.view.attrfiled

import android.content.Context
import android.text.Editable
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout

import com.cylatix.wuyiti.common.bean.common.RegionInfoBean
import com.cylatix.wuyiti.common.bean.subject2.KpiAttrContentBean
import com.cylatix.wuyiti.common.enums.subject.KpiAttrType
import com.cylatix.wuyiti.common.enums.subject.KpiObjKeyField

import core.colin.basic.utils.listener.SimpleTextWatcher
import core.colin.basic.utils.listener.OnSwitchChangeListener

/**
 * Description:业务属性动态添加组件
 *
 */
class AttrFieldViewMultiAdapter @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {
    /**
     * Holds the same list object last passed to setListAdapter, or null before the first call.
     * Other code can read it, but only this module can assign it.
     */
    var data: List<KpiAttrContentBean>? = null
        internal set
    /**
     * May be null, and every forward uses a safe call, so events are dropped while it is unset.
     * The child callbacks read this field when they fire, so setting it after setListAdapter still
     * takes effect for them.
     */
    private var onMultiAdapterListener: OnAttrFieldViewMultiAdapterListener? = null
    /**
     * Read only inside the create methods. Changing it does not affect existing children until
     * setListAdapter runs again.
     */
    private var isPreview = false

    fun setListAdapter(
        list: List<KpiAttrContentBean>?,
        collectId: String? = null,
        subjectType: String? = null
    ) {
        // Without this, each call would add the new views after the old ones.
        this.removeAllViews()
        // Must be assigned before createAttrTypeListViews, which reads data.
        data = list
        val ret: List<IAttrFieldView> = createAttrTypeListViews()
        ret.forEach { item: IAttrFieldView ->
            item.collectId = collectId
            item.subjectType = subjectType
            addView(item)
        }
        // Fires once per call, even when the list is null or empty and no children were added.
        onMultiAdapterListener?.onFieldListUpdateChanged(this)
    }

    /**
     * Refreshes every field child except those in excludeViews, or every field child when
     * excludeViews is null. Membership is checked with contains on the child view objects.
     */
    fun notifyDataSetChanged(excludeViews: List<IAttrFieldView>?) {
        for (item in childAttrFieldView) {
            if (excludeViews != null && excludeViews.contains(item)) {
                continue
            }
            item.notifyDataSetChanged()
        }
    }

    fun notifyDataSetChanged() {
        notifyDataSetChanged(null)
    }

    /**
     * Returns the views in data order. The first matching rule wins, because each branch ends with
     * continue. Beans whose attrType fails isExist, and types that no branch names, produce no
     * view, so the result can be shorter than data. A null data gives an empty list.
     */
    private fun createAttrTypeListViews(): List<IAttrFieldView> {
        val ret = ArrayList<IAttrFieldView>()
        for (item in data.orEmpty()) {
            val attrType = item.attrType
            if (!KpiAttrType.isExist(attrType)) {
                continue
            }
            // Comes before the read-only branch, which also matches every isBizDataField bean. For
            // example, a biz-data bean with this data source gets the business view instead of a
            // read-only one.
            if (item.isBizDataField && item.dataSourceKey == "business_entity_list") {
                //业务数据，数据源为经营主体列表
                val view = AttrFieldBizDataBusinessView(context)
                view.convert(isPreview, item)
                ret.add(view)
                continue
            }
            // Here && binds tighter than ||, so each objKey is paired with its own fieldName. This
            // branch comes before the type checks, so an auto-calculated field whose type is text
            // is shown read-only rather than as an input.
            if (item.objKey == "villageBusinessInfo" && item.fieldName == KpiObjKeyField.VillageBusinessInfoFiled.villageName.field
                || item.objKey == "townshipInfo" && item.fieldName == KpiObjKeyField.TownshipInfoFiled.townshipName.field
                || item.isAutoCalcField
                || item.isBizDataField
            ) {
                //行政村名称、乡镇名称、自动计算及业务数据字段只读
                val view = AttrFieldOnlyReadView(context)
                view.convert(isPreview, item)
                ret.add(view)
                continue
            }
            if (KpiAttrType.text.type == attrType
                || KpiAttrType.multi_text.type == attrType
                || KpiAttrType.amt.type == attrType
                || KpiAttrType.num.type == attrType
                || KpiAttrType.id_card.type == attrType
                || KpiAttrType.social_credit_code.type == attrType
            ) {
                // Text-like types share the input view.
                ret.add(createAttrFieldInputView(item))
                continue
            }
            if (KpiAttrType.date.type == attrType
                || KpiAttrType.date_year.type == attrType
                || KpiAttrType.date_year_month.type == attrType
                || KpiAttrType.enums.type == attrType
                || KpiAttrType.enum_biz.type == attrType
                || KpiAttrType.enums_family_member.type == attrType
                || KpiAttrType.sys_dic.type == attrType
                || KpiAttrType.region_addr.type == attrType
                || KpiAttrType.dishonest_label.type == attrType
                || KpiAttrType.green_industry_catalogue.type == attrType
                || KpiAttrType.guarantee_org.type == attrType
                || KpiAttrType.university_list.type == attrType
            ) {
                // Date, enum, dictionary, region and list-picker types share the enum view.
                ret.add(createAttrFieldEnumView(item))
                continue
            }
            if (KpiAttrType.bool.type == attrType) {
                ret.add(createAttrFieldBoolView(item))
                continue
            }
            if (KpiAttrType.sex.type == attrType) {
                ret.add(createAttrFieldSexView(item))
                continue
            }
            if (KpiAttrType.media.type == attrType) {
                ret.add(createAttrFieldAttachView(item))
                continue
            }
            // This is the last rule, so it needs no continue.
            if (KpiAttrType.checkbox.type == attrType || KpiAttrType.radio.type == attrType) {
                ret.add(createAttrFieldCheckView(item))
            }
        }
        return ret
    }

    private fun createAttrFieldEnumView(attrBean: KpiAttrContentBean): IAttrFieldView {
        val view = AttrFieldEnumView(context)
        view.convert(isPreview, attrBean)
        view.setOnAttrFieldEnumListener(object : AttrFieldEnumView.OnAttrFieldEnumListener {
            override fun onSelectRegionChanged(
                enumView: AttrFieldEnumView,
                regionInfo: List<RegionInfoBean>?,
                oldAreaCode: String?,
                oldAreaAddr: String?
            ) {
                // Passes the previous area code and address along with the new region so the
                // listener can compare the two.
                onMultiAdapterListener?.onFieldSelectRegionChanged(
                    this@AttrFieldViewMultiAdapter, view, regionInfo,
                    oldAreaCode, oldAreaAddr
                )
            }
        })
        return view
    }

    private fun createAttrFieldInputView(attrBean: KpiAttrContentBean): IAttrFieldView {
        val view = AttrFieldInputView(context)
        view.convert(isPreview, attrBean)
        view.setTextWatcher(object : SimpleTextWatcher() {

            override fun afterTextChanged(s: Editable?) {
                // Forwards the bean's content, not the Editable s, so the value sent is whatever
                // the bean holds when this watcher runs.
                val value: String? = attrBean.content
                onMultiAdapterListener
                    ?.onFiledInputChanged(this@AttrFieldViewMultiAdapter, view, value)
            }
        })
        return view
    }

    private fun createAttrFieldSexView(attrBean: KpiAttrContentBean): IAttrFieldView {
        val view = AttrFieldSexView(context)
        view.convert(isPreview, attrBean)
        // Inside a lambda, this is the enclosing layout, so no label is needed, unlike in the
        // anonymous objects above. The switch's boolean is forwarded as isFemale.
        view.onSwitchChangeListener = OnSwitchChangeListener { _, isFemale: Boolean ->
            onMultiAdapterListener
                ?.onFieldSexChanged(this, view, isFemale)
        }
        return view
    }

    private fun createAttrFieldBoolView(attrBean: KpiAttrContentBean): IAttrFieldView {
        val view = AttrFieldBoolView(context)
        view.convert(isPreview, attrBean)
        // The switch's boolean is forwarded as isOff.
        view.onSwitchChangeListener = OnSwitchChangeListener { _, isOff: Boolean ->
            onMultiAdapterListener
                ?.onFieldBoolChanged(this, view, isOff)
        }
        return view
    }

    val childAttrFieldView: List<IAttrFieldView>
        get() {
            val ret = ArrayList<IAttrFieldView>()
            var i = 0
            val childCount: Int = getChildCount()
            while (i < childCount) {
                val childAt = getChildAt(i)
                if (childAt is IAttrFieldView) {
                    ret.add(childAt)
                }
                ++i
            }
            return ret
        }

    /**
     * Has no listener, so attachment changes are not forwarded.
     */
    private fun createAttrFieldAttachView(attrBean: KpiAttrContentBean): IAttrFieldView {
        val view = AttrFieldAttachView(context)
        view.convert(isPreview, attrBean)
        return view
    }

    private fun createAttrFieldCheckView(attrBean: KpiAttrContentBean): IAttrFieldView {
        val view = AttrFieldCheckView(context)
        view.convert(isPreview, attrBean)
        // radio 不能多选~~~~~
        view.setOnClickListener(OnClickListener { v: View? ->
            if (KpiAttrType.radio.type == attrBean.attrType) {
                val lists: List<IAttrFieldView> = childAttrFieldView
                // Collects the other radio views first and updates them afterwards. The clicked
                // view is excluded, so its own state is left to the view itself.
                val attrFieldCheckViewList = ArrayList<IAttrFieldView>()
                for (item in lists) {
                    if (item is AttrFieldCheckView) {
                        if (item != view) {
                            val childEntity: KpiAttrContentBean? = item.attrBean
                            if (childEntity?.attrType == KpiAttrType.radio.type) {
                                attrFieldCheckViewList.add(item)
                            }
                        }
                    }
                }
                for (checkView in attrFieldCheckViewList) {
                    val child = checkView.attrBean
                    if (child != null) {
                        // Clears the selection in the bean, then redraws the view from it.
                        child.isContentChoose = false
                    }
                    checkView.notifyDataSetChanged()
                }
            }
        })
        return view
    }

    /**
     * Only stores the flag, so it has an effect only if called before setListAdapter.
     */
    fun setPreview(preview: Boolean) {
        isPreview = preview
    }

    fun setOnAttrFieldViewMultiAdapterListener(onMultiAdapterListener: OnAttrFieldViewMultiAdapterListener?) {
        this.onMultiAdapterListener = onMultiAdapterListener
    }

    /**
     * Every method has an empty default body, so implementers override only the events they need.
     */
    interface OnAttrFieldViewMultiAdapterListener {
        fun onFieldSelectRegionChanged(
            adapter: AttrFieldViewMultiAdapter, view: AttrFieldEnumView,
            regionInfo: List<RegionInfoBean>?,
            oldAreaCode: String?, oldAreaAddr: String?
        ) {
        }

        fun onFieldBoolChanged(
            adapter: AttrFieldViewMultiAdapter, view: AttrFieldBoolView,
            isOff: Boolean
        ) {
        }

        fun onFieldSexChanged(
            adapter: AttrFieldViewMultiAdapter, view: AttrFieldSexView,
            isFemale: Boolean
        ) {
        }

        fun onFiledInputChanged(
            adapter: AttrFieldViewMultiAdapter, view: AttrFieldInputView,
            value: String?
        ) {
        }

        fun onFieldListUpdateChanged(adapter: AttrFieldViewMultiAdapter) {}
    }
}
