/*
 * Lists the discount grant records for one id and shows their summed grantAmt in a header above
 * the list. create() stores the id in the arguments, and onCreate copies it to the id field.
 * initContentView inserts the header TextView at the top of the root view. loadPageListData
 * fetches the whole list in one request, delivers it through PageBean.pageAll and then rewrites
 * the header total. Each request subscription is passed to addDisposable.
 */
package com.cylatix.wuyiti.apps.ui.loans

import android.os.Bundle
import android.view.ViewGroup
import android.widget.TextView

import com.blankj.utilcode.util.CollectionUtils
import com.blankj.utilcode.util.SizeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cylatix.wuyiti.apps.R
import com.cylatix.wuyiti.apps.adapter.loans.DiscountRecordAdapter
import com.cylatix.wuyiti.apps.bean.loans.DiscountDetailBean
import com.cylatix.wuyiti.apps.network.AppsModuleApi
import com.cylatix.wuyiti.common.bean.entity.PageBean
import com.cylatix.wuyiti.common.ui.list.ListFragment
import com.cylatix.wuyiti.module.api.callback.RespCallback
import com.cylatix.wuyiti.module.api.service.ConcatHttp

import core.colin.basic.utils.CommonUtils
import core.colin.basic.utils.MathUtils
import core.colin.basic.utils.display.ResUtils
import core.colin.basic.utils.listener.SimpleDataCallback

import io.reactivex.disposables.Disposable

class DiscountListFragment : ListFragment<DiscountDetailBean>() {

    companion object {

        fun create(id: String?): DiscountListFragment {
            val fragment = DiscountListFragment()
            val args = Bundle()
            args.putString("id", id)
            fragment.arguments = args
            return fragment
        }

    }

    /**
     * Stays null until initContentView runs; the safe call in onDataSuccess skips the total update
     * while it is null.
     */
    private var headerView: TextView? = null

    /**
     * Read from the arguments in onCreate; it is null when create was given null.
     */
    private var id: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        id = arguments?.getString("id")
    }

    override fun initContentView(rootView: ViewGroup) {
        // Added at index 0 so the header sits before every other child of rootView. It shows a
        // total of "0" until the first response arrives.
        headerView = TextView(context).apply {
            textSize = 14F
            setTextColor(ResUtils.getColor(requireContext(), R.color.text_surface))
            setPadding(
                SizeUtils.dp2px(18F),
                SizeUtils.dp2px(12F),
                SizeUtils.dp2px(18F),
                SizeUtils.dp2px(12F)
            )
            text = ResUtils.getString(R.string.total_amount, "0")
            rootView.addView(this, 0)
        }
    }

    /**
     * Only id is sent to the server. requestCurrPage and pageSize are not part of the request;
     * they only go to PageBean.pageAll together with the full result.
     */
    override fun loadPageListData(
        requestCurrPage: Int,
        pageSize: Int,
        callback: SimpleDataCallback<PageBean<DiscountDetailBean>>
    ) {
        ConcatHttp.execute(AppsModuleApi.getDiscountGrantList(id),
            object : RespCallback<List<DiscountDetailBean>?>() {

                override fun onSubscribe(d: Disposable) {
                    addDisposable(d)
                }

                override fun onDataSuccess(result: List<DiscountDetailBean>?) {
                    // The list reaches the callback before the header total is recomputed.
                    callback.onSuccess(PageBean.pageAll(requestCurrPage, pageSize, result))

                    // Sums grantAmt over every record, e.g. "100.5" and "200" give 300.5. A null
                    // or empty list gives 0.0, and the !! is reached only after isNotEmpty has
                    // returned true.
                    val amount =
                        if (CollectionUtils.isNotEmpty(result)) result!!.sumOf { CommonUtils.toDouble(it.grantAmt) } else 0.0
                    headerView?.text = ResUtils.getString(
                        R.string.total_amount,
                        MathUtils.formatNum(amount, true)
                    )
                }

                // On failure the header keeps the total it showed before.
                override fun onFailure(errorMsg: String?) {
                    callback.onFailure(errorMsg)
                }

            })
    }

    override fun initListAdapter(): BaseQuickAdapter<DiscountDetailBean, BaseViewHolder> {
        return DiscountRecordAdapter()
    }

}
