/*
 * Shows a list of attributes in read-only preview by routing each item to one of four registered
 * providers. getItemType first sends unknown, hidden or business-hidden fields to
 * NotImplItemProvider. It then maps checkbox and radio to the check provider, media to the attach
 * provider, and every other type to the text provider. The style flag is handed to the three
 * display providers at construction, and checkBasicFieldHidden turns the personInfo hiding rules
 * on or off.
 */
package com.cylatix.wuyiti.subject.adapter.kpi2.preview.field

import com.blankj.utilcode.util.StringUtils
import com.chad.library.adapter.base.BaseProviderMultiAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cylatix.wuyiti.common.bean.subject2.KpiAttrContentBean
import com.cylatix.wuyiti.common.enums.subject.KpiAttrType
import com.cylatix.wuyiti.common.enums.subject.KpiObjKeyField
import com.cylatix.wuyiti.common.utils.getBasicField
import com.cylatix.wuyiti.subject.adapter.kpi2.base.NotImplItemProvider
import com.cylatix.wuyiti.subject.adapter.kpi2.base.ProviderType

/**
 * @Description: kpi 指标 字段列表  预览   需要业务判断 内部使用
 *
 */
class FieldPreviewMultiAdapter(
    data: MutableList<KpiAttrContentBean>? = null,
    //是否按业务规则隐藏 personInfo 的部分基础字段
    private val checkBasicFieldHidden: Boolean = true,
    useStyleV2: Boolean = false
) : BaseProviderMultiAdapter<KpiAttrContentBean>(data) {

    init {
        addItemProvider(AttrFieldTextPreviewProvider(useStyleV2))
        addItemProvider(AttrFieldAttachPreviewProvider(useStyleV2))
        addItemProvider(AttrFieldCheckPreviewProvider(useStyleV2))

        //未支持或需要隐藏的字段
        addItemProvider(NotImplItemProvider())
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
    }

    override fun getItemType(data: List<KpiAttrContentBean>, position: Int): Int {
        val attrType = data[position].attrType
        // The order of checks matters: an unknown type never reaches the when. The personInfo
        // check runs only when the flag is set, because it scans the whole list on every call.
        return if (!KpiAttrType.isExist(attrType) || KpiAttrType.hidden.type == attrType
            || (checkBasicFieldHidden && isBasicFieldHidden(data, position))
        ) {
            ProviderType.NotImplItem.type
        } else {
            when (attrType) {
                KpiAttrType.checkbox.type, KpiAttrType.radio.type ->
                    ProviderType.KpiAttr_preview_check.type

                KpiAttrType.media.type ->
                    ProviderType.KpiAttr_preview_attach.type

                else ->
                    ProviderType.KpiAttr_preview_text.type
            }
        }
    }

    private fun isBasicFieldHidden(data: List<KpiAttrContentBean>, position: Int): Boolean {
        // The form is identified by the first item with a non-blank objKey, and if no item has
        // one, nothing is hidden.
        val formIdentifier = data.firstOrNull {
            !StringUtils.isTrimEmpty(it.objKey)
        }?.objKey
        if ("personInfo" == formIdentifier) {
            val isOwnerAttr =
                data.toMutableList().getBasicField("personInfo", KpiObjKeyField.FarmerMemberField.isOwner.field)
            val currentAttr = data[position]
            // A missing isOwner field counts as not owner, so farmerAttr, monitorType and
            // regionAddr are hidden in that case.
            return if (isOwnerAttr?.isContentChoose == true) {
                //是 业主  但是这些字段还是需要隐藏
                (currentAttr.fieldName == KpiObjKeyField.FarmerMemberField.ownerRelType.field) ||
                        (currentAttr.fieldName == KpiObjKeyField.FarmerMemberField.residenceStatus.field)
            } else {
                (currentAttr.fieldName == KpiObjKeyField.FarmerMemberField.farmerAttr.field) ||
                        (currentAttr.fieldName == KpiObjKeyField.FarmerMemberField.monitorType.field) ||
                        (currentAttr.fieldName == KpiObjKeyField.FarmerMemberField.regionAddr.field)
            }
        }
        return false
    }

}
