/*
 * Shows a bottom-sheet region picker in an AnyLayer dialog. Each time the dialog binds, it loads
 * the full region path for the configured area code, then fills a horizontal strip of selected
 * regions and a vertical list of regions to pick from. Tapping a list item fetches that region's
 * children, which are cached on the bean's subRegion, and moves deeper; tapping a strip tab moves
 * back to that level and replaces the list. Confirming checks the deepest selection against the
 * configured minimum type, hands the strip's items to the listener and dismisses. Call config()
 * before show(), because the initialize and bind callbacks read areaConfig.
 */
package com.cylatix.wuyiti.common.ui.dialog

import android.content.Context
import android.view.Gravity
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.CollectionUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.StringUtils
import com.kennyc.view.MultiStateView
import com.wang.avi.AVLoadingIndicatorView
import com.cylatix.wuyiti.common.R
import com.cylatix.wuyiti.common.adapter.RegionSelectAdapter
import com.cylatix.wuyiti.common.adapter.RegionSortAdapter
import com.cylatix.wuyiti.common.bean.common.RegionInfoBean
import com.cylatix.wuyiti.common.bean.params.AreaConfig
import com.cylatix.wuyiti.common.bean.params.AreaLevel
import com.cylatix.wuyiti.common.enums.subject.RegionType
import com.cylatix.wuyiti.module.api.base.BaseResponse
import com.cylatix.wuyiti.module.api.callback.RespCallback
import com.cylatix.wuyiti.module.api.service.CommonApi
import com.cylatix.wuyiti.module.api.service.ConcatHttp
import core.colin.basic.utils.display.ResUtils
import core.colin.basic.utils.listener.SimpleCallback
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import org.weldera.common.base.BaseComposite
import org.weldera.common.decoration.VerticalDividerItemDecoration
import org.weldera.common.utils.MultiStateUtils
import org.weldera.common.utils.ToastMaker
import per.goweii.anylayer.AnyLayer
import per.goweii.anylayer.Layer
import per.goweii.anylayer.dialog.DialogLayer

/**
 * Instances come only from with(); configuration and the listener are set through the chained
 * methods below.
 */
class AreaDialog private constructor(context: Context, cancelable: Boolean)
    : BaseComposite(context) {

    companion object {

        fun with(context: Context, cancelable: Boolean): AreaDialog {
            return AreaDialog(context, cancelable)
        }

    }

    private var multiStateView: MultiStateView? = null
    private var selRecyclerView: RecyclerView? = null
    private var itemRecyclerView: RecyclerView? = null
    private var subLoadingView: AVLoadingIndicatorView? = null
    private var okBtn: View? = null
    private var closeBtn: View? = null
    /**
     * Owns the whole dialog; show() and dismiss() only delegate to it.
     */
    private val mDialogLayer: DialogLayer
    private val context: Context
    private var selectAdapter: RegionSelectAdapter? = null
    private var itemAdapter: RegionSortAdapter? = null
    private var onAreaPickerListener: OnAreaPickerListener? = null
    /**
     * Starts as a default AreaConfig and is replaced only by a non-null argument to config().
     */
    private var areaConfig: AreaConfig

    /**
     * Receives the strip's items when the user confirms, or when a leaf is picked while
     * mustLastSelect is on.
     */
    interface OnAreaPickerListener {
        fun onPickerSelect(regionInfos: List<RegionInfoBean>?)
    }

    init {
        mDialogLayer = AnyLayer.dialog(context)
        this.context = context
        this.areaConfig = AreaConfig()
        // The single cancelable flag controls both outside-touch and back-key dismissal.
        mDialogLayer.contentView(R.layout.dialog_citypicker)
            .gravity(Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL)
            .backgroundDimDefault()
            .animStyle(DialogLayer.AnimStyle.BOTTOM)
            .compatSoftInput(true)
            .cancelableOnTouchOutside(cancelable)
            .cancelableOnClickKeyBack(cancelable)
            .onInitialize(object : Layer.OnInitialize {
                override fun onInit(layer: Layer) {
                    // These view fields stay null until the layer inflates, so every helper that
                    // uses !! on them must run only after this callback.
                    multiStateView = layer.getView(R.id.multiStateView)
                    selRecyclerView = layer.getView(R.id.sel_recycler_view)
                    itemRecyclerView = layer.getView(R.id.recyclerView)
                    subLoadingView = layer.getView(R.id.sub_loading_view)
                    okBtn = layer.getView(R.id.btn_ok)
                    closeBtn = layer.getView(R.id.btn_close)
                    initSelectedRecyclerView()
                    initItemRecyclerView()
                }
            }).bindData {
                // With mustLastSelect the dialog confirms by itself when a leaf is tapped, so OK
                // is hidden and only a close button is shown; otherwise OK is shown and close is
                // hidden.
                closeBtn?.visibility = if (areaConfig.mustLastSelect) View.VISIBLE else View.GONE
                okBtn?.visibility = if (areaConfig.mustLastSelect) View.GONE else View.VISIBLE
                multiStateView?.apply {
                    // Tapping the error state reruns the full path load.
                    MultiStateUtils.setErrorClick(this) { completeAllRegionList() }
                }
                // The full load runs on every bind, so the selection is rebuilt from
                // areaConfig.areaCode each time the dialog is shown.
                completeAllRegionList()
            }
            .onClick({ _, _ ->
                callBackSure()
            }, R.id.btn_ok)
            .onClickToDismiss(R.id.btn_close)
    }

    /**
     * Both buttons stay disabled from the start of the full load until it succeeds; after a
     * failure they remain disabled until a retry succeeds.
     */
    private fun setBtnEnable(enable: Boolean) {
        closeBtn?.isEnabled = enable
        okBtn?.isEnabled = enable
    }

    private fun initSelectedRecyclerView() {
        val mRecyclerView = selRecyclerView!!
        // Horizontal strip of selected regions, with 8dp transparent gaps between tabs.
        mRecyclerView.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        val dividerItemDecoration: VerticalDividerItemDecoration =
            VerticalDividerItemDecoration.Builder(context)
                .color(
                    ResUtils.getColor(
                        context,
                        android.R.color.transparent
                    )
                )
                .size(SizeUtils.dp2px(8F.toFloat()))
                .build()
        mRecyclerView.addItemDecoration(dividerItemDecoration)
        selectAdapter = RegionSelectAdapter(context)
        mRecyclerView.adapter = selectAdapter
        selectAdapter?.setOnItemClickListener { adapter, _, position ->
            val selectItemInfo = adapter.getItem(position) as RegionInfoBean
            onTabItemClick(selectItemInfo, position)
        }
    }

    private fun initItemRecyclerView() {
        val mRecyclerView = itemRecyclerView!!
        mRecyclerView.layoutManager = LinearLayoutManager(context)
        itemAdapter = RegionSortAdapter(context)
        // The limit type is read once here, so a config() made after the layer has initialized
        // does not reach the list adapter.
        itemAdapter?.endRegionType = areaConfig.limitRegionType
        itemAdapter?.onAttachedToRecyclerView(mRecyclerView)
        mRecyclerView.adapter = itemAdapter
        itemAdapter?.setOnItemClickListener { adapter, _, position ->
            val item = adapter.getItem(position) as RegionInfoBean
            onItemClick(item, position)
        }
    }

    /**
     * The strip is cut back to the tapped tab and the tabs before it: for example, tapping index 1
     * keeps indexes 0 and 1. The list is replaced with the tapped tab highlighted.
     */
    private fun onTabItemClick(selectItemInfo: RegionInfoBean, position: Int) {
        //指定层级
        if (position == 0 && areaConfig.level == AreaLevel.LEVEL_SELF_AND_BELOW) {
            selectAdapter?.subSetList(0, 1)
            itemAdapter?.selectIdSetList(arrayListOf<RegionInfoBean>(selectItemInfo), selectItemInfo.id)
            return
        }
        // A region of the limit type has no deeper level to show, so its siblings are loaded by
        // its parentId.
        if (RegionType.isLimitRegionType(selectItemInfo.regionType, areaConfig.limitRegionType)) {
            queryParentRegionList(selectItemInfo.parentId) {
                selectAdapter?.subSetList(0, position + 1)
                itemAdapter?.selectIdSetList(it, selectItemInfo.id)
            }
        } else {
            // Otherwise its children are shown. An empty result means it is a leaf, so the view
            // falls back to its siblings.
            querySubRegionList(selectItemInfo) {
                //可能也会是最后一个区域
                if (CollectionUtils.isNotEmpty(it)) {
                    selectAdapter?.subSetList(0, position + 1)
                    itemAdapter!!.selectIdSetList(it, selectItemInfo.id)
                } else {
                    queryParentRegionList(selectItemInfo.parentId) {
                        selectAdapter?.subSetList(0, position + 1)
                        itemAdapter?.selectIdSetList(it, selectItemInfo.id)
                    }
                }
            }
        }
    }

    /**
     * A region of the limit type is treated as a leaf: it is added to the strip, highlighted in
     * place, and confirmed at once when mustLastSelect is set.
     */
    private fun onItemClick(itemInfo: RegionInfoBean, position: Int) {
        if (RegionType.isLimitRegionType(itemInfo.regionType, areaConfig.limitRegionType)) {
            selectAdapter?.subSetList(itemInfo)
            itemAdapter?.selectIdNotifyDataSetChanged(itemInfo.id)
            if (areaConfig.mustLastSelect) {
                callBackSure()
            }
        } else {
            // The strip changes only after the children arrive. If the request fails, the callback
            // never runs and both lists stay as they were.
            querySubRegionList(itemInfo) {
                selectAdapter?.subSetList(itemInfo)
                if (CollectionUtils.isNotEmpty(it)) {
                    // Non-empty children become the new list, with nothing highlighted yet.
                    itemAdapter?.selectIdSetList(it)
                } else {
                    itemAdapter?.selectIdNotifyDataSetChanged(itemInfo.id)
                    if (areaConfig.mustLastSelect) {
                        callBackSure()
                    }
                }
            }
        }
    }

    /**
     * 补全路径下所有的region
     */
    private fun completeAllRegionList() {
        LogUtils.dTag(TAG, "areaConfig -> $areaConfig")
        setBtnEnable(false)
        MultiStateUtils.toLoading(multiStateView!!)
        // Requests the region path for areaCode, then chains a second query in flatMap. Both
        // results are packed into a map under the keys showList, selectedList and showCode, which
        // onDataSuccess reads back.
        CommonApi.completeAllRegionList(areaConfig.areaCode, mutableListOf())
            .observeOn(Schedulers.io())
            .flatMap {
                //指定级别
                val levelRegionInfo = if (areaConfig.level == AreaLevel.LEVEL_SELF_AND_BELOW
                    && !StringUtils.isTrimEmpty(areaConfig.levelRegionType)
                ) {
                    // Looks in the path for the region whose type equals levelRegionType. If none
                    // is found, the normal path branch below is used.
                    RegionInfoBean.findLevelRegionInfo(
                        it.data,
                        areaConfig.levelRegionType
                    )
                } else {
                    null
                }
                if (levelRegionInfo != null) {
                    // The level region becomes the only tab and the only list item. Its fetched
                    // children are stored on subRegion, so the first drill-down into it reuses
                    // them without a new request.
                    CommonApi.queryRegionByParentId(levelRegionInfo.id)
                        .map { regionResp ->
                            levelRegionInfo.subRegion = regionResp.data
                            val showCode = levelRegionInfo.id
                            mapOf(
                                Pair("showList", mutableListOf(levelRegionInfo)),
                                Pair("selectedList", mutableListOf(levelRegionInfo)),
                                Pair("showCode", showCode)
                            )
                        }.map {
                            BaseResponse.success(it)
                        }
                } else {
                    //拆分region code
                    val selectedList = RegionInfoBean.splitRegionList(it.data, areaConfig.limitRegionType)
                    // The deepest path entry becomes the highlighted item, and its parent's
                    // children fill the list. For example, with a three-entry path, entry 2 is
                    // highlighted among the children of its parentId.
                    val lastSelectIndex = CollectionUtils.size(selectedList)
                    val lastSelectItem = if (lastSelectIndex < 1) null else selectedList[selectedList.size - 1]
                    CommonApi.queryRegionByParentId(lastSelectItem?.parentId)
                        .map { regionResp ->
                            mapOf(
                                Pair("showList", regionResp.data),
                                Pair("selectedList", selectedList),
                                Pair("showCode", lastSelectItem?.id)
                            )
                        }.map {
                            BaseResponse.success(it)
                        }
                }
            }.also {
                // The subscription is registered through addDisposable, as is each query in this
                // class.
                ConcatHttp.execute(it, object : RespCallback<Map<String, Any?>>() {

                    override fun onSubscribe(d: Disposable) {
                        addDisposable(d)
                    }

                    override fun onDataSuccess(data: Map<String, Any?>?) {
                        MultiStateUtils.toContent(multiStateView!!)
                        setBtnEnable(true)
                        // These unchecked casts rely on the map built above keeping the same keys
                        // and value types.
                        val showList = data?.get("showList") as MutableList<RegionInfoBean>?
                        val selectedList = data?.get("selectedList") as MutableList<RegionInfoBean>?
                        val showCode = data?.get("showCode") as String?
                        selectAdapter?.setList(selectedList)
                        itemAdapter?.selectIdSetList(showList, showCode)
                    }

                    override fun onFailure(e: String?) {
                        // Only the error view is shown; the buttons stay disabled.
                        MultiStateUtils.toError(multiStateView!!, e)
                    }
                })
            }
    }

    /**
     * Fetches the children of parentId, which are the siblings of the region whose parent it is.
     * On failure a toast is shown and the callback is never called.
     */
    private fun queryParentRegionList(
        parentId: String?,
        callback: SimpleCallback<List<RegionInfoBean>>
    ) {
        showSubLoadingView()
        ConcatHttp.execute(CommonApi.queryRegionByParentId(parentId),
            object : RespCallback<List<RegionInfoBean>>() {
                override fun onSubscribe(d: Disposable) {
                    addDisposable(d)
                }

                override fun onDataSuccess(data: List<RegionInfoBean>?) {
                    hideSubLoadingView()
                    callback.onResult(data)
                }

                override fun onFailure(e: String?) {
                    hideSubLoadingView()
                    ToastMaker.showShort(e)
                }
            })
    }

    private fun querySubRegionList(
        itemInfo: RegionInfoBean,
        callback: SimpleCallback<List<RegionInfoBean>>
    ) {
        // A non-empty cache is used without a network call. A null or empty cache triggers a new
        // request, so leaves are queried again on every tap.
        if (CollectionUtils.isNotEmpty(itemInfo.subRegion)) {
            callback.onResult(itemInfo.subRegion)
            return
        }
        showSubLoadingView()
        ConcatHttp.execute(CommonApi.queryRegionByParentId(itemInfo.id),
            object : RespCallback<List<RegionInfoBean>>() {
                override fun onSubscribe(d: Disposable) {
                    addDisposable(d)
                }

                override fun onDataSuccess(data: List<RegionInfoBean>?) {
                    hideSubLoadingView()
                    // Caches the fetched children, even an empty list, on the tapped bean.
                    itemInfo.subRegion = data
                    callback.onResult(data)
                }

                override fun onFailure(e: String?) {
                    hideSubLoadingView()
                    ToastMaker.showLong(e)
                }
            })
    }

    private fun showSubLoadingView() {
        // The overlay is the loading view's parent. Its empty click listener consumes taps, so the
        // lists beneath cannot be used while a request runs.
        val parent = subLoadingView!!.parent as View
        parent.setOnClickListener { }
        parent.visibility = View.VISIBLE
        subLoadingView!!.show()
    }

    private fun hideSubLoadingView() {
        val parent = subLoadingView!!.parent as View
        parent.visibility = View.GONE
        subLoadingView!!.hide()
    }

    private fun callBackSure() {
        // The last strip item is taken as the deepest selection.
        val selectList = selectAdapter?.data
        val lastSelectItem =
            if (CollectionUtils.size(selectList) < 1) null
            else selectList!![selectList.size - 1]
        // If the deepest item is shallower than minRegionType, a toast names the required type and
        // the dialog stays open. An empty strip skips this check.
        if (lastSelectItem != null
            && RegionType.isMinLimitRegionType(lastSelectItem.regionType, areaConfig.minRegionType)
        ) {
            ToastMaker.showShort(
                "请至少选择${RegionType.getRegionType(areaConfig.minRegionType).regionName}及以下"
            )
            return
        }
        onAreaPickerListener?.onPickerSelect(selectList)
        dismiss()
    }

    override fun dismiss() {
        mDialogLayer?.dismiss()
    }

    fun show() {
        mDialogLayer?.show()
    }

    fun config(config: AreaConfig?): AreaDialog {
        // A null argument keeps the current configuration, so chaining config(null) is harmless.
        this.areaConfig = config ?: this.areaConfig
        return this
    }

    fun setOnAreaPickerListener(onAreaPickerListener: OnAreaPickerListener): AreaDialog {
        this.onAreaPickerListener = onAreaPickerListener
        return this
    }
}
