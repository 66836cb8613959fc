/*
 * Shows a bottom-sheet list for picking one entry from a three-level hierarchy of types, items and
 * contents, and hands the picked content to a caller-supplied callback. Callers chain with,
 * subjectType and callback before show, because the layer's data-binding step runs the query with
 * whatever subjectType is set at that moment. The type list is cached in dishonestTypeList after a
 * query. Tapping a row swaps the adapter's list one level down, and the adapter's content field
 * tracks the last tapped row. Confirm accepts only a content-level row, and dismiss clears the
 * cache so the next showing queries again.
 */
package com.cylatix.wuyiti.subject.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.CollectionUtils
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.kennyc.view.MultiStateView
import com.cylatix.wuyiti.module.api.callback.RespCallback
import com.cylatix.wuyiti.module.api.service.ConcatHttp
import com.cylatix.wuyiti.subject.R
import com.cylatix.wuyiti.subject.adapter.dishonest.DishonestLabelAdapter
import com.cylatix.wuyiti.subject.bean.dishonest.DishonestContentBean
import com.cylatix.wuyiti.subject.bean.dishonest.DishonestItemBean
import com.cylatix.wuyiti.subject.bean.dishonest.DishonestTypeBean
import com.cylatix.wuyiti.subject.network.SubjectApi
import io.reactivex.disposables.Disposable
import org.weldera.common.base.BaseComposite
import org.weldera.common.databinding.LayoutStateEmptyBinding
import org.weldera.common.utils.MultiStateUtils
import org.weldera.common.utils.ToastMaker
import per.goweii.anylayer.AnyLayer
import per.goweii.anylayer.dialog.DialogLayer

@SuppressLint("ViewConstructor")
class DishonestLabelDialog private constructor(context: Context) :
    BaseComposite(
        context
    ) {
    /**
     * Set to loading when a query starts, to content once a list is shown, and to error with the
     * server message on failure.
     */
    private var multiStateView: MultiStateView? = null

    private val mDialogLayer: DialogLayer?
    private var recyclerView: RecyclerView? = null
    private var mAdapter: DishonestLabelAdapter? = null

    private var subjectType: String? = null
    /**
     * Holds the top-level types from the last query; while it is non-empty it is reused instead of
     * a new request, and it is cleared on dismiss.
     */
    private val dishonestTypeList = mutableListOf<DishonestTypeBean>()
    /**
     * Receives the chosen content row once the confirm button's check passes.
     */
    private var callback: ((v: DishonestContentBean) -> Unit)? = null

    companion object {
        /**
         * The only way to create the dialog, since the constructor is private.
         */
        fun with(context: Context): DishonestLabelDialog {
            return DishonestLabelDialog(context)
        }
    }

    init {
        mDialogLayer = AnyLayer
            .dialog(context)
            .contentView(R.layout.dialog_dishonest_label)
            .gravity(Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL)
            .backgroundDimDefault()
            .animStyle(DialogLayer.AnimStyle.BOTTOM)
            .cancelableOnTouchOutside(true)
            .cancelableOnClickKeyBack(true)
            .onInitialize {
                multiStateView = it.getView<MultiStateView>(R.id.multiStateView)
                recyclerView = it.getView<RecyclerView>(R.id.recycler_view)
                recyclerView!!.layoutManager = LinearLayoutManager(context)

                // Empty-state view with its image hidden, shown by the adapter when the current
                // level has no rows.
                val emptyViewLayout = LayoutStateEmptyBinding.inflate(LayoutInflater.from(context))
                emptyViewLayout.ivEmpty.visibility = View.GONE
                mAdapter = DishonestLabelAdapter().apply {
                    this.setEmptyView(emptyViewLayout.root)
                }
                recyclerView!!.adapter = mAdapter
                mAdapter!!.setOnItemClickListener { adapter, _, i ->
                    val item = adapter.getItem(i) as MultiItemEntity
                    // Every tap is recorded whatever its level, so a type or item row can be the
                    // current selection and the confirm check has to test for type 2.
                    mAdapter?.content = item
                    // item types: 0 = type, 1 = item, 2 = content
                    when (item.itemType) {
                        // A type row replaces the list with its items; for example, tapping a type
                        // with three items leaves three rows on screen.
                        0 -> {
                            mAdapter?.setList((item as DishonestTypeBean).itemList)
                        }
                        1 -> {
                            mAdapter?.setList((item as DishonestItemBean).contentList)
                        }
                        2 -> {
                            // A content row keeps the list and only redraws all rows with the new
                            // selection set in content.
                            mAdapter?.notifyDataSetChanged()

                        }
                    }
                }
            }
            .bindData {
                // Runs on each bind; whether it goes to the network depends on dishonestTypeList.
                queryDishonestLabelList()
            }
        // Confirm accepts only a level-2 row, which the click handler treats as a
        // DishonestContentBean; anything else, including no tap yet, shows a toast and keeps the
        // dialog open.
        mDialogLayer.onClick({ _, _ ->
            if (mAdapter?.content != null && mAdapter?.content?.itemType == 2) {
                callback?.invoke((mAdapter?.content as DishonestContentBean))
                dismiss()
            } else {
                ToastMaker.showShort(R.string.please_select_data)
            }
        }, R.id.btn_ok)
            .onClickToDismiss(*intArrayOf(R.id.tv_title))
    }

    private fun queryDishonestLabelList() {
        // Loading is shown even on the cached path, and showListView switches straight to content.
        MultiStateUtils.toLoading(multiStateView!!)
        if (CollectionUtils.isNotEmpty(dishonestTypeList)) {
            // A copy is passed because showListView clears dishonestTypeList before adding its
            // argument, which would empty the argument if it were the same list.
            showListView(dishonestTypeList.toList())
        } else {
            ConcatHttp.execute(SubjectApi.queryDishonestLabelList(subjectType),
                object : RespCallback<List<DishonestTypeBean>>() {
                    override fun onSubscribe(d: Disposable) {
                        // Passes the subscription to addDisposable from the base class.
                        addDisposable(d)
                    }

                    override fun onDataSuccess(data: List<DishonestTypeBean>?) {
                        // Null or empty data still reaches the content state, leaving the adapter
                        // empty so its empty view shows.
                        showListView(data)
                    }

                    override fun onFailure(errMsg: String?) {
                        MultiStateUtils.toError(multiStateView!!, errMsg)
                    }
                })
        }
    }

    private fun showListView(list: List<DishonestTypeBean>?) {
        MultiStateUtils.toContent(multiStateView!!)
        // Clearing first makes this a replacement; a null or empty list leaves the cache empty, so
        // the next bind queries again.
        dishonestTypeList.clear()
        if (CollectionUtils.isNotEmpty(list)) {
            dishonestTypeList.addAll(list!!)
        }
        // Drops any earlier selection, since the list is back at the type level.
        mAdapter!!.content = null
        mAdapter?.setList(dishonestTypeList)
    }

    fun subjectType(subjectType: String?): DishonestLabelDialog {
        this.subjectType = subjectType
        return this
    }

    fun callback(callback: ((v: DishonestContentBean) -> Unit)?): DishonestLabelDialog {
        this.callback = callback
        return this
    }

    /**
     * Clears the cache after the base dismiss, so reopening requests the types again for the
     * current subjectType, and then closes the layer.
     */
    override fun dismiss() {
        super.dismiss()
        dishonestTypeList.clear()
        mDialogLayer?.dismiss()
    }

    fun show() {
        mDialogLayer?.show()
    }
}
