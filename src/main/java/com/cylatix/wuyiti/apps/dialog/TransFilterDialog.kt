/*
 * A filter panel that slides in from the right and lets the user pick one transaction type and a
 * region, then hands the filter parameter back through a listener. Callers chain with(), value(),
 * setOnFilterListener() and show(). Each time the layer binds data, the region label is refreshed
 * and the type list is requested again. When that request succeeds or fails, the tag layout is
 * rebuilt with the stored typeId selected. The OK button writes the chosen type into the same
 * parameter object the region picker already updated, then passes that object on.
 */
package com.cylatix.wuyiti.apps.dialog

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView

import com.blankj.utilcode.util.CollectionUtils
import com.cylatix.wuyiti.apps.R
import com.cylatix.wuyiti.apps.bean.trade.ProTransTypeBean
import com.cylatix.wuyiti.apps.network.AppsModuleApi
import com.cylatix.wuyiti.apps.params.PropertyTransFilterParam
import com.cylatix.wuyiti.common.bean.common.RegionInfoBean
import com.cylatix.wuyiti.common.bean.params.AreaConfig
import com.cylatix.wuyiti.common.ui.dialog.DialogUtils
import com.cylatix.wuyiti.common.view.filter.FilterDropDownView
import com.cylatix.wuyiti.module.api.callback.RespCallback
import com.cylatix.wuyiti.module.api.service.ConcatHttp
import com.zhy.view.flowlayout.FlowLayout
import com.zhy.view.flowlayout.TagAdapter
import com.zhy.view.flowlayout.TagFlowLayout

import core.colin.basic.utils.KeyboardUtils
import core.colin.basic.utils.display.ResUtils

import io.reactivex.disposables.Disposable

import org.weldera.common.base.BaseComposite

import per.goweii.anylayer.AnyLayer
import per.goweii.anylayer.Layer
import per.goweii.anylayer.dialog.DialogLayer

class TransFilterDialog private constructor(private val context: Context) : BaseComposite(context) {
    /**
     * Built in the constructor, but its views are only looked up in onInitialize, so
     * typeFlowlayout and areaView stay null until the layer is first shown.
     */
    private val mDialogLayer: DialogLayer = AnyLayer.dialog(context)
    private var onFilterListener: OnFilterListener? = null
    /**
     * Replaced by value(). Every edit writes into whatever object is held here, so the caller's
     * own instance is changed in place.
     */
    private var filterParam: PropertyTransFilterParam = PropertyTransFilterParam()
    private var typeFlowlayout: TagFlowLayout? = null

    private var areaView: FilterDropDownView? = null
    /**
     * Holds the server list as last received, and stays null until the first successful query.
     * allList puts the placeholder entry in front of it.
     */
    private var typeBeanList: List<ProTransTypeBean>? = null

    init {
        mDialogLayer.contentView(R.layout.dialog_trans_filter)
            .gravity(Gravity.RIGHT)
            .backgroundDimDefault()
            .animStyle(DialogLayer.AnimStyle.RIGHT)
            .cancelableOnTouchOutside(true)
            .cancelableOnClickKeyBack(true)
            .onInitialize { layer: Layer ->
                typeFlowlayout = layer.getView(R.id.type_flowlayout)
                areaView = layer.getView(R.id.area_view)
                // Tapping the area field opens the region picker instead of taking typed input.
                areaView!!.setOnFilterDropDownViewListener(object :
                    FilterDropDownView.FilterDropDownViewListener {
                    override fun onDropDownClick(view: View) {
                        showAreaDialog()
                    }
                })
            }
            .bindData { layer: Layer ->
                showView()
            }
            .onClickToDismiss(
                { layer, view -> KeyboardUtils.hideSoftInput(context) },
                R.id.tv_title
            )
            .onClick({ layer, view ->
                reset()
                // reset() selects position 0 right away. showView() then queries again, so the
                // tags are rebuilt once more when the response or failure arrives.
                showView()
            }, R.id.btn_cancel)
            .onClickToDismiss({ layer, view ->
                val selectedList = typeFlowlayout?.selectedList
                // Rebuilt from typeBeanList in the same order the adapter used, so a selected
                // index points at the same bean as long as the list has not changed since the last
                // rebuild.
                val allList = allList

                var typeId: String? = null
                if (CollectionUtils.isNotEmpty(selectedList) && CollectionUtils.isNotEmpty(allList)) {
                    // Only the first selected index is read. For example, a selection of {2} maps
                    // to allList[2].
                    val index: Int? = selectedList?.iterator()?.next()
                    // The bounds check keeps a stale index from reading past the list.
                    if (index != null && index >= 0 && index < allList.size) {
                        val typeBean = allList[index]
                        typeId = typeBean.id
                    }
                }
                // Assigned even when nothing is selected, so an empty selection clears any earlier
                // type.
                filterParam.typeId = typeId

                // regionInfos was already written by the area picker callback, so only typeId is
                // set at this step.
                onFilterListener?.onFilter(filterParam)
            }, R.id.btn_ok)
    }

    /**
     * Clears both filter fields and moves the tag selection back to position 0, which is the
     * placeholder.
     */
    private fun reset() {
        filterParam.typeId = null
        filterParam.regionInfos = null
        setOrgTagListView(null)
    }

    /**
     * The picker opens on the last area code of the current selection, so reopening it starts
     * where the user left off.
     */
    fun showAreaDialog() {
        val areaConfig = AreaConfig()
        areaConfig.mustLastSelect = false

        val regionInfos = filterParam.regionInfos
        areaConfig.areaCode = RegionInfoBean.getLastAreaCode(regionInfos)
        DialogUtils.showAreaDialog(
            context,
            areaConfig
        ) { bean ->
            filterParam.regionInfos = bean
            areaView?.setValue(RegionInfoBean.formatArea(bean))
        }
    }

    private fun showView() {
        // This depends on onInitialize having set areaView before bindData runs.
        areaView!!.setValue(RegionInfoBean.formatArea(filterParam.regionInfos))
        queryPropTransTypeList()
    }

    /**
     * The subscription goes to addDisposable, so the BaseComposite base can dispose of it.
     */
    private fun queryPropTransTypeList() {
        ConcatHttp.execute(
            AppsModuleApi.getValidPropTransTypeList(),
            object : RespCallback<List<ProTransTypeBean>?>() {
                override fun onSubscribe(d: Disposable) {
                    addDisposable(d)
                }

                override fun onDataSuccess(result: List<ProTransTypeBean>?) {
                    typeBeanList = result
                    setOrgTagListView(filterParam.typeId)
                }

                // On failure the tags are still rebuilt from the last list received. If no list
                // was ever received, only the placeholder is shown.
                override fun onFailure(msg: String?) {
                    setOrgTagListView(filterParam.typeId)
                }
            })
    }

    /**
     * Each read builds a new list with the placeholder at index 0, followed by the server types.
     */
    private val allList: List<ProTransTypeBean>
        get() {
            val allTypeList: MutableList<ProTransTypeBean> = ArrayList()
            // Leading "unlimited" entry without an id
            val bean = ProTransTypeBean()
            bean.typeName = "不限"
            allTypeList.add(bean)
            if (CollectionUtils.isNotEmpty(typeBeanList)) {
                allTypeList.addAll(typeBeanList!!)
            }

            return allTypeList
        }

    /**
     * Replaces the whole adapter and then marks one tag as selected, so it is called after every
     * load and every reset.
     */
    private fun setOrgTagListView(selId: String?) {
        val allTypeList = allList

        typeFlowlayout!!.adapter = object : TagAdapter<ProTransTypeBean>(allTypeList) {
            override fun getView(
                parent: FlowLayout,
                position: Int,
                o: ProTransTypeBean
            ): View {
                val tv = LayoutInflater.from(context).inflate(
                    R.layout.item_type_tag_view,
                    typeFlowlayout, false
                ) as TextView
                tv.text = o.typeName

                return tv
            }

            override fun onSelected(position: Int, view: View) {
                super.onSelected(position, view)
                val tv = view as TextView
                // Selected tags switch to the second surface text colour, and unselected tags
                // switch back to the normal one.
                tv.setTextColor(ResUtils.getColor(context, R.color.text_surface_second))
            }

            override fun unSelected(position: Int, view: View) {
                super.unSelected(position, view)
                val tv = view as TextView
                tv.setTextColor(ResUtils.getColor(context, R.color.text_surface))
            }
        }

        // Defaults to 0, the placeholder, when selId is null or matches no item. For example, if
        // selId equals allList[3].id, selPos becomes 3.
        var selPos = 0
        if (selId != null) {
            for (i in allTypeList.indices) {
                val item = allTypeList[i]
                if (selId == item.id) {
                    selPos = i
                    break
                }
            }
        }
        typeFlowlayout?.adapter?.setSelectedList(selPos)
    }

    /**
     * Must be called before show(), because bindData reads filterParam when the layer opens.
     */
    fun value(filterParam: PropertyTransFilterParam): TransFilterDialog {
        this.filterParam = filterParam
        return this
    }

    fun setOnFilterListener(onFilterListener: OnFilterListener?): TransFilterDialog {
        this.onFilterListener = onFilterListener
        return this
    }

    /**
     * Closes the layer without calling the listener.
     */
    override fun dismiss() {
        mDialogLayer.dismiss()
    }

    fun show() {
        mDialogLayer.show()
    }

    /**
     * Declared as a fun interface so callers can pass a lambda.
     */
    fun interface OnFilterListener {
        fun onFilter(filterParam: PropertyTransFilterParam)
    }

    companion object {
        /**
         * The constructor is private, so this is the only way to create the dialog.
         */
        fun with(context: Context): TransFilterDialog {
            return TransFilterDialog(context)
        }
    }
}
