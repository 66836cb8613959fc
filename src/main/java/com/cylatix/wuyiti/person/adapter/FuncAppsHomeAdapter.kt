/*
 * Pages a banner through lists of PersonFuncEnum. Each page is a RecyclerView built in code with a
 * five-column grid, and onBindView fills it with a fresh FuncAppsAdapter for that page's list. A
 * click on an item on any page is forwarded to the one listener set through
 * setOnItemSelectedListener. The listener is read at click time, so a null listener simply drops
 * the click.
 */
package com.cylatix.wuyiti.person.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.SizeUtils
import com.cylatix.wuyiti.person.utils.PersonFuncEnum
import com.youth.banner.adapter.BannerAdapter
import core.colin.basic.utils.display.ResUtils
import core.colin.basic.utils.listener.OnItemSelectedListener
import org.weldera.common.decoration.HorizontalDividerItemDecoration

class FuncAppsHomeAdapter(private val context: Context,mData:List<MutableList<PersonFuncEnum>>?=null) :
    BannerAdapter<MutableList<PersonFuncEnum>, FuncAppsHomeAdapter.BannerHolder>(mData){

    private var onItemSelectedListener: OnItemSelectedListener<PersonFuncEnum>? = null

    /**
     * The holder's view is the RecyclerView itself, which BannerHolder relies on when it casts its
     * view.
     */
    override fun onCreateHolder(parent: ViewGroup, viewType: Int): BannerHolder {
        val recyclerView = RecyclerView(context)
        recyclerView.overScrollMode = RecyclerView.OVER_SCROLL_NEVER
        recyclerView.isNestedScrollingEnabled = false
        recyclerView.layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        recyclerView.isNestedScrollingEnabled = false
        recyclerView.setPadding(SizeUtils.dp2px(10f), 0, SizeUtils.dp2px(10f), 0)
        // Five columns per row, inside 10dp of horizontal padding on each side.
        recyclerView.layoutManager = GridLayoutManager(context, 5)
        // A transparent 16dp divider adds empty space without drawing a visible line.
        val divider = HorizontalDividerItemDecoration.Builder(context)
            .color(ResUtils.getColor(context, android.R.color.transparent))
            .size(SizeUtils.dp2px(16f))
            .build()
        recyclerView.addItemDecoration(divider)
        return BannerHolder(recyclerView)
    }

    override fun onBindView(
        holder: BannerHolder,
        data: MutableList<PersonFuncEnum>,
        position: Int,
        size: Int
    ) {
        // A new FuncAppsAdapter is created on every bind and replaces whatever adapter the
        // recycled RecyclerView held before.
        val funcAdapter = FuncAppsAdapter(data)
        holder.recyclerView.adapter = funcAdapter
        funcAdapter.setOnItemClickListener { _, _, itemPosition ->
            val item = funcAdapter.getItem(itemPosition)
            // reports the banner page position, not the item index
            onItemSelectedListener?.onSelected(item, position)
        }
    }

    inner class BannerHolder(view: View) : RecyclerView.ViewHolder(view) {
        var recyclerView: RecyclerView = view as RecyclerView
    }

    /**
     * 设置itemClick
     * @param onItemSelectedListener OnItemSelectedListener<PersonFuncEnum>?
     */
    fun setOnItemSelectedListener(onItemSelectedListener: OnItemSelectedListener<PersonFuncEnum>?) {
        this.onItemSelectedListener = onItemSelectedListener
    }
}
