/*
 * A form row that shows one attribute of a KpiAttrContentBean and lets the user change it through
 * a picker chosen by the attribute's type. The pickers are dictionary lists, fixed option lists,
 * date pickers, lists loaded from the server, a region picker and dedicated dialogs. convert binds
 * the bean into the layout. Each picker callback writes content and remarkContent back into that
 * same bean and then calls notifyDataSetChanged, which runs convert again to refresh the text. The
 * remark field writes typed text into remarkContent, except while convert is filling it. Region
 * choices are also reported to an optional listener.
 */
package com.cylatix.wuyiti.subject.view.attrfiled

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.StringUtils
import com.cylatix.wuyiti.common.bean.common.OrgDeptBean
import com.cylatix.wuyiti.common.bean.common.RegionInfoBean
import com.cylatix.wuyiti.common.bean.params.AreaConfig
import com.cylatix.wuyiti.common.bean.subject.KpiContentObjBean
import com.cylatix.wuyiti.common.bean.subject2.KpiAttrContentBean
import com.cylatix.wuyiti.common.enums.DictType
import com.cylatix.wuyiti.common.enums.subject.KpiAttrType
import com.cylatix.wuyiti.common.enums.subject.RegionType
import com.cylatix.wuyiti.common.services.IDictDataService
import com.cylatix.wuyiti.common.ui.dialog.DialogUtils
import com.cylatix.wuyiti.module.api.callback.RespCallback
import com.cylatix.wuyiti.module.api.service.ConcatHttp
import com.cylatix.wuyiti.subject.R
import com.cylatix.wuyiti.subject.databinding.ViewOptionsEnumsBinding
import com.cylatix.wuyiti.subject.dialog.DishonestLabelDialog
import com.cylatix.wuyiti.subject.dialog.GreenIndustryCateDialog
import com.cylatix.wuyiti.subject.dialog.UniversityDialog
import com.cylatix.wuyiti.subject.network.SubjectApi
import core.colin.basic.utils.EditTextUtils
import core.colin.basic.utils.KeyboardUtils
import core.colin.basic.utils.display.ResUtils
import core.colin.basic.utils.listener.SimpleCallback
import core.colin.basic.utils.time.DateTimeUtils
import org.weldera.common.utils.TimeWidgetUtils
import org.weldera.common.utils.ToastMaker

class AttrFieldEnumView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : IAttrFieldView(context, attrs, defStyleAttr), View.OnClickListener, TextWatcher {
    private val TAG = "AttrFieldEnumView"

    /**
     * Kotlin runs initializers in declaration order, so this block runs before the binding below
     * is inflated and sets only the row's own layout: horizontal, at least 46dp high.
     */
    init {
        orientation = HORIZONTAL
        minimumHeight = SizeUtils.dp2px(46f)
    }

    /**
     * Inflated with this view as parent, so the layout's views sit directly in this row.
     */
    private val binding: ViewOptionsEnumsBinding = ViewOptionsEnumsBinding.inflate(LayoutInflater.from(context), this)

    /**
     * Must come after the binding property, because binding is only assigned at the line above.
     */
    init {
        binding.optLl.setOnClickListener(this)
        binding.etRemark.addTextChangedListener(this)
    }

    /**
     * The single piece of state every picker callback edits in place; pickers do nothing useful
     * while it is null.
     */
    override var attrBean: KpiAttrContentBean? = null
        private set
    private var isPreview = false
    private var onAttrFieldEnumListener: OnAttrFieldEnumListener? = null

    /**
     * isViewChange is true for the whole bind, so setText on the remark field below does not echo
     * back into the bean through afterTextChanged.
     */
    override fun convert(isPreviewMode: Boolean, attrBean: KpiAttrContentBean?) {
        isViewChange = true
        // isForcePreview overrides the mode: a bean with isForcePreview true is shown read-only
        // even when isPreviewMode is false.
        this.isPreview = if (attrBean?.isForcePreview == true) true else isPreviewMode
        this.attrBean = attrBean
        binding.tvRequired.visibility = if (attrBean?.isRequired == true) View.VISIBLE else View.INVISIBLE
        binding.tvTitle.text = attrBean?.showName
        // In preview the hint says nothing was filled in; when editing it asks the user to select.
        binding.tvContent.hint = ResUtils.getString(if (isPreview) R.string.data_not_fill_content_empty else R.string.please_select_data)
        binding.tvContent.text = getShowContent(isPreview, attrBean)

        val needRemark = attrBean?.isEnumsNeedRemark == true
        binding.etRemark.setText(attrBean?.remarkContent)
        binding.etRemark.isEnabled = needRemark && !isPreview
        // The remark shows whenever a remark is needed, except in preview with an empty remark.
        // For example, needRemark true, preview true and remarkContent empty gives GONE;
        // needRemark true and editing gives VISIBLE and enabled.
        binding.etRemark.visibility = if (!needRemark || (isPreview && StringUtils.isEmpty(attrBean?.remarkContent))) GONE else VISIBLE

        setPreview(isPreview)

        // Cleared so that later typing by the user reaches the bean.
        isViewChange = false
    }

    /**
     * Rebinds the current bean with the current preview flag; picker callbacks call this after
     * changing the bean.
     */
    override fun notifyDataSetChanged() {
        convert(isPreview, attrBean)
    }

    /**
     * Turns the stored value into display text according to attrType.
     */
    private fun getShowContent(isPreview: Boolean, attrBean: KpiAttrContentBean?): String? {
        if (KpiAttrType.sys_dic.type == attrBean?.attrType) {
            // Looks the stored code up in the dictionary of attrDicType and shows its value, or
            // null when no entry matches.
            return ARouter.getInstance().navigation(IDictDataService::class.java).getDictBean(attrBean?.content, attrBean?.attrDicType)?.value
        } else if (KpiAttrType.date.type == attrBean?.attrType) {
            // A stored "yyyy-MM-dd" value is shown as "yyyy年MM月dd日"; when the reformatted text is
            // blank, the stored text is shown unchanged.
            val s = DateTimeUtils.formatTime(attrBean?.content, "yyyy-MM-dd", "yyyy年MM月dd日")
            if (StringUtils.isTrimEmpty(s)) {
                return attrBean?.content
            }

            return s
        } else if (KpiAttrType.date_year_month.type == attrBean?.attrType) {
            // Same fallback as the full date, for "yyyy-MM" values.
            val s = DateTimeUtils.formatTime(attrBean?.content, "yyyy-MM", "yyyy年MM月")
            if (StringUtils.isTrimEmpty(s)) {
                return attrBean?.content
            }

            return s
        } else if (KpiAttrType.date_year.type == attrBean?.attrType) {
            // Same fallback as the full date, for "yyyy" values.
            val s = DateTimeUtils.formatTime(attrBean?.content, "yyyy", "yyyy年")
            if (StringUtils.isTrimEmpty(s)) {
                return attrBean?.content
            }

            return s
        } else if (KpiAttrType.dishonest_label.type == attrBean?.attrType || KpiAttrType.green_industry_catalogue.type == attrBean?.attrType) {
            // these types keep the display text in the remark and the id in the content
            return attrBean?.remarkContent
        } else {
            // All other types, including options, region, family member, guarantee org and
            // university, keep their display text in content.
            return attrBean?.content
        }
    }

    /**
     * Only click handling and the arrow's dimming change here; the remark field's enabled state is
     * set in convert.
     */
    private fun setPreview(isPreview: Boolean) {
        if (isPreview) {
            binding.optLl.isClickable = false
            binding.ivDropdown.alpha = 0.2f
        } else {
            binding.optLl.isClickable = true
            binding.ivDropdown.alpha = 1f
        }
    }

    /**
     * Disabling only changes the preview look. isPreview is unchanged, so a later convert resets
     * clickability from isPreview.
     */
    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        setPreview(!enabled)
    }

    internal fun clearFocusView() {
        EditTextUtils.clearFocusView(context)
    }

    /**
     * Runs 500 ms later on this view's handler. It moves the cursor to the end of the remark,
     * focuses the field and optionally opens the keyboard.
     */
    private fun focusRemarkEditView(keyboardShow: Boolean) {
        postDelayed({
            if (null != binding.etRemark.text) {
                binding.etRemark.setSelection(binding.etRemark.text.length)
            }

            binding.etRemark.requestFocus()
            if (keyboardShow) {
                KeyboardUtils.show(binding.etRemark)
            }
        }, 500)
    }

    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
    }

    /**
     * True only while convert is binding values into the views.
     */
    private var isViewChange = false
    /**
     * Typing is ignored during a bind and in preview; otherwise every change replaces
     * remarkContent with the full text.
     */
    override fun afterTextChanged(s: Editable) {
        if (isViewChange) {
            return
        }
        if (isPreview) {
            return
        }
        attrBean?.remarkContent = s.toString()
    }

    override fun onClick(v: View) {
        showEnumsDialog()
    }

    /**
     * Hides the keyboard, then picks a picker by attrType; a type matching no branch opens
     * nothing.
     */
    private fun showEnumsDialog() {
        KeyboardUtils.hideSoftInput(context)
        val attrType = attrBean?.attrType
        if (attrType == KpiAttrType.date_year.type || attrType == KpiAttrType.date_year_month.type || attrType == KpiAttrType.date.type) {
            // The current content preselects the picker; the picked value is stored in content
            // already in its type's pattern.
            val s = attrBean?.content
            showDateDialog(attrType, s, SimpleCallback { s ->
                attrBean?.content = s
                notifyDataSetChanged()
            })
        } else if (attrType == KpiAttrType.sys_dic.type) {
            // Options come from the dictionary of the bean's attrDicType, and the current content
            // code is passed as the selection.
            val dictList = ARouter.getInstance().navigation(IDictDataService::class.java).getDictList(attrBean?.attrDicType)
            DialogUtils.showEnumsDialog(context,
                    null,
                    attrBean?.content,
                    dictList,
                    context.getString(R.string.btn_reset),
                    null,
                    {
                        // Reset clears both value and remark, for every list picker in this
                        // method.
                        attrBean?.content = null
                        attrBean?.remarkContent = null
                        notifyDataSetChanged()
                    },
                    { dictBean, _ ->
                        val otherDictType = DictType.isOtherDictType(dictBean.code)
                        attrBean?.content = dictBean.code
                        if (!otherDictType) {
                            attrBean?.remarkContent = null
                        }
                        clearFocusView()
                        notifyDataSetChanged()
                        if (otherDictType) {
                            focusRemarkEditView(true)
                        }
                    })
        } else if (attrType == KpiAttrType.enums.type || attrType == KpiAttrType.enum_biz.type) {
            DialogUtils.showEnumsDialog(context,
                    null,
                    attrBean?.content,
                    attrBean?.enumOptionList,
                    context.getString(R.string.btn_reset),
                    null,
                    {
                        attrBean?.content = null
                        attrBean?.remarkContent = null
                        notifyDataSetChanged()
                    },
                    { it, _ ->
                        attrBean?.content = it.value
                        if (!it.needRemark) {
                            attrBean?.remarkContent = null
                        }
                        clearFocusView()
                        notifyDataSetChanged()
                        if (it.needRemark) {
                            focusRemarkEditView(true)
                        }
                    })
        } else if (attrType == KpiAttrType.enums_family_member.type) {
            // Options are loaded from the server on every tap for this collectId and attrSeq. The
            // selection is matched against remarkContent, which holds the attrValue, while content
            // holds attrValueDesc. On failure only a toast is shown.
            ConcatHttp.execute(SubjectApi.queryAttrEnum(collectId, attrBean?.attrSeq), object : RespCallback<List<KpiContentObjBean>>() {
                override fun onDataSuccess(data: List<KpiContentObjBean>?) {
                    DialogUtils.showEnumsDialog(context,
                            null,
                            attrBean?.remarkContent,
                            data?.filterNotNull(),
                            context.getString(R.string.btn_reset),
                            null,
                            {
                                attrBean?.content = null
                                attrBean?.remarkContent = null
                                notifyDataSetChanged()
                            },
                            { item, _ ->
                                attrBean?.content = item.attrValueDesc
                                attrBean?.remarkContent = item.attrValue
                                clearFocusView()
                                notifyDataSetChanged()
                            })
                }

                override fun onFailure(errorMsg: String?) {
                    ToastMaker.showLong(errorMsg)
                }
            })
        } else if (attrType == KpiAttrType.region_addr.type) {
            // The previous code and address are captured before the picker opens so they can be
            // handed to the listener afterwards.
            val oldAreaCode = attrBean?.remarkContent
            val oldAreaAddr = attrBean?.content
            val config = AreaConfig()
            config.mustLastSelect = false
            // The picker starts at the last non-null code in the stored area code content.
            config.areaCode = RegionInfoBean.getLastNotNullAreaCode(oldAreaCode)
            // Only these objKey values change the defaults. personInfo sets only mustLastSelect;
            // any other key keeps mustLastSelect false with no region type limits.
            when (attrBean?.objKey) {
                "personInfo" -> config.mustLastSelect = true
                "agriculturalBusinessInfo" -> {
                    config.mustLastSelect = false
                    config.minRegionType = RegionType.village.type
                }
                "enterpriseInfo" -> {
                    config.mustLastSelect = false
                    config.minRegionType = RegionType.village.type
                }
                "villageBusinessInfo" -> {
                    config.mustLastSelect = true
                    config.minRegionType = RegionType.village.type
                    config.limitRegionType = RegionType.village.type
                }
                "townshipInfo" -> {
                    config.mustLastSelect = true
                    config.minRegionType = RegionType.town.type
                    config.limitRegionType = RegionType.town.type
                }
            }

            DialogUtils.showAreaDialog(context, config, {
                // The formatted address goes into content, which is what the row shows, and the
                // code content goes into remarkContent.
                attrBean?.content = RegionInfoBean.formatArea(it)
                attrBean?.remarkContent = RegionInfoBean.toAreaCodeContent(it)
                notifyDataSetChanged()

                // Called after the rebind, with the new regions and the values captured before the
                // picker opened.
                onAttrFieldEnumListener?.onSelectRegionChanged(this, it, oldAreaCode, oldAreaAddr)
            })
        } else if (attrType == KpiAttrType.dishonest_label.type) {
            // The label number goes into content and its text into remarkContent, which
            // getShowContent displays for this type.
            DishonestLabelDialog.with(context).subjectType(subjectType).callback {
                attrBean?.apply {
                    content = it.contentNo
                    remarkContent = it.content
                }

                notifyDataSetChanged()
            }.show()
        } else if (attrType == KpiAttrType.green_industry_catalogue.type) {
            // The category id goes into content and its name into remarkContent, shown the same
            // way as dishonest labels.
            GreenIndustryCateDialog.with(context).callback {
                attrBean?.apply {
                    content = it.id
                    remarkContent = it.categoryName
                }

                notifyDataSetChanged()
            }.show()
        } else if (attrType == KpiAttrType.guarantee_org.type) {
            // Only entries with isRoot true are offered, and no current selection is passed. The
            // department name goes into content and its id into remarkContent.
            ConcatHttp.execute(SubjectApi.queryGuaranteeDeptTree(), object : RespCallback<List<OrgDeptBean?>>() {
                override fun onDataSuccess(data: List<OrgDeptBean?>?) {
                    DialogUtils.showEnumsDialog(context,
                            null,
                            null,
                            data?.filter { it?.isRoot == true },
                            context.getString(R.string.btn_reset),
                            null,
                            {
                                attrBean?.content = null
                                attrBean?.remarkContent = null
                                notifyDataSetChanged()
                            },
                            { item, _ ->
                                attrBean?.content = item?.deptName
                                attrBean?.remarkContent = item?.id
                                clearFocusView()
                                notifyDataSetChanged()
                            })
                }

                override fun onFailure(errorMsg: String?) {
                    ToastMaker.showLong(errorMsg)
                }
            })
        } else if (attrType == KpiAttrType.university_list.type) {
            // The university name is shown from content, and its idCode goes into remarkContent.
            UniversityDialog.with(context).callback {
                attrBean?.apply {
                    content = it?.name
                    remarkContent = it?.idCode
                }
                notifyDataSetChanged()
            }.show()
        }
    }

    /**
     * Converts the stored value to "yyyy-MM-dd" to preset the picker. The picker returns
     * "yyyy-MM-dd HH:mm:ss", which is cut back to the type's own pattern. For example, a year
     * value is widened to a full date for the picker, and the picked result is stored as "yyyy"
     * again. Any other type opens no picker and never calls back.
     */
    private fun showDateDialog(attrType: String?, content: String?, callback: SimpleCallback<String>?) {
        if (KpiAttrType.date.type == attrType) {
            val s = DateTimeUtils.formatTime(content, "yyyy-MM-dd", "yyyy-MM-dd")
            TimeWidgetUtils.showDateDialog(context, s) {
                val s1 = DateTimeUtils.formatTime(it, "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd")
                callback?.onResult(s1)
            }
        } else if (KpiAttrType.date_year.type == attrType) {
            val s = DateTimeUtils.formatTime(content, "yyyy", "yyyy-MM-dd")
            TimeWidgetUtils.showDateYearDialog(context, s) {
                val s1 = DateTimeUtils.formatTime(it, "yyyy-MM-dd HH:mm:ss", "yyyy")
                callback?.onResult(s1)
            }
        } else if (KpiAttrType.date_year_month.type == attrType) {
            val s = DateTimeUtils.formatTime(content, "yyyy-MM", "yyyy-MM-dd")
            TimeWidgetUtils.showDateMonthDialog(context, s) {
                val s1 = DateTimeUtils.formatTime(it, "yyyy-MM-dd HH:mm:ss", "yyyy-MM")
                callback?.onResult(s1)
            }
        }
    }

    fun setOnAttrFieldEnumListener(onAttrFieldEnumListener: OnAttrFieldEnumListener?) {
        this.onAttrFieldEnumListener = onAttrFieldEnumListener
    }

    /**
     * The method has an empty default body, so implementers override it only if they need it; only
     * the region branch calls it.
     */
    interface OnAttrFieldEnumListener {
        fun onSelectRegionChanged(view: AttrFieldEnumView, regionInfo: List<RegionInfoBean>?, oldAreaCode: String?, oldAreaAddr: String?) {}
    }
}
