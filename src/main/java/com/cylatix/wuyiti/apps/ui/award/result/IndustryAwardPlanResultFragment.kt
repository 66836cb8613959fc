/*
 * Loads the award publicity list for one type and hands it to ListFragment, which drives the
 * paging and display. create puts the type into the fragment arguments, and onCreate copies it
 * into awardApplyType. loadPageListData then uses that field to choose between two API calls, and
 * wraps the whole result as a single page. Tapping a row opens IndustryAwardResultFormActivity
 * with that row's bean and the same type.
 */
package com.cylatix.wuyiti.apps.ui.award.result

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import com.blankj.utilcode.util.SizeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cylatix.wuyiti.apps.adapter.award.IndustryPlanResultAdapter
import com.cylatix.wuyiti.apps.bean.award.IndustryAwardPlanResultBean
import com.cylatix.wuyiti.apps.network.AppsModuleApi
import com.cylatix.wuyiti.common.bean.entity.PageBean
import com.cylatix.wuyiti.common.ui.list.ListFragment
import com.cylatix.wuyiti.module.api.callback.RespCallback
import com.cylatix.wuyiti.module.api.service.ConcatHttp
import core.colin.basic.utils.listener.SimpleDataCallback
import io.reactivex.disposables.Disposable

class IndustryAwardPlanResultFragment :ListFragment<IndustryAwardPlanResultBean>() ,OnItemClickListener{
     companion object{
         /**
          * The type goes into the arguments, not a field, because Android keeps fragment arguments
          * when it recreates the fragment.
          */
         fun create(awardApplyType: String?):IndustryAwardPlanResultFragment = IndustryAwardPlanResultFragment().also {
             val bundle :Bundle = Bundle().also {
                 it.putString("awardApplyType", awardApplyType)
             }
             it.arguments =bundle
         }
    }
    private var awardApplyType:String?= null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This is null if the fragment was made without create, and null then selects the plan
        // list.
        awardApplyType = arguments?.getString("awardApplyType")
    }
    override fun loadPageListData(
        requestCurrPage: Int,
        pageSize: Int,
        callback: SimpleDataCallback<PageBean<IndustryAwardPlanResultBean>>
    ) {
        // Writing "check" == awardApplyType keeps a null type safe and sends it to the plan API.
        // The page number and page size are never sent, so each call fetches the full list.
        ConcatHttp.execute(if("check" ==awardApplyType){AppsModuleApi.queryInspectPublicityPlanList()}else {AppsModuleApi.queryPublicityPlanList()},object :RespCallback<List<IndustryAwardPlanResultBean>>(){
            override fun onSubscribe(d: Disposable) {
                // The subscription is passed to addDisposable so the fragment keeps track of it.
                addDisposable(d)
            }

            override fun onDataSuccess(data: List<IndustryAwardPlanResultBean>?) {
                // PageBean.pageAll gets the requested page and size along with the whole list,
                // which may be null, and builds the page that ListFragment receives.
                callback.onSuccess(PageBean.pageAll(requestCurrPage,pageSize,data))
            }

            override fun onFailure(errMsg: String?) {
                callback.onFailure(errMsg)
            }
        })
    }

    override fun initContentView(rootView: ViewGroup) {

    }

    override fun initListAdapter(): BaseQuickAdapter<IndustryAwardPlanResultBean, BaseViewHolder> {
        val adapter = IndustryPlanResultAdapter()
        val footView = View(context)
        // The footer is an empty view 30 dp tall, so the last row has space below it.
        footView.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, SizeUtils.dp2px(30f))
        adapter.setFooterView(footView)
        adapter.setOnItemClickListener(this)
        return adapter
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // The cast assumes that every item in the adapter is an IndustryAwardPlanResultBean, which
        // initListAdapter sets up.
        val dataBean = adapter.getItem(position) as IndustryAwardPlanResultBean
        IndustryAwardResultFormActivity.start(requireContext(),dataBean, awardApplyType)
    }
}
