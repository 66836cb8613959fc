/*
 * Shows a page of function entries sorted into titled groups, and each group shows its entries as
 * a five-column grid. initView builds the groups from fixed PersonFuncEnum lists and hands them to
 * FuncGroupAdapter. It then starts a request for the credit power list and keeps the result in
 * powerList. Taps on bank, hospital, bus or scenic_ticket look up a matching power in that stored
 * list and open the credit power page; any other entry goes to FunModuleJump. The groups are fixed
 * at startup, so the request result only changes what those four entries pass on when tapped.
 */
package com.cylatix.wuyiti.person.ui.func

import android.app.Activity

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.SizeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cylatix.wuyiti.common.bean.apps.PowerBean
import com.cylatix.wuyiti.common.jump.PageAppsJumper
import com.cylatix.wuyiti.common.services.IAppConfigService
import com.cylatix.wuyiti.common.ui.ToolbarActivity
import com.cylatix.wuyiti.module.api.callback.RespCallback
import com.cylatix.wuyiti.module.api.service.ConcatHttp
import com.cylatix.wuyiti.module.api.service.PersonComApi
import com.cylatix.wuyiti.person.R
import com.cylatix.wuyiti.person.adapter.FuncAppsAdapter
import com.cylatix.wuyiti.person.databinding.ActivityFuncBinding
import com.cylatix.wuyiti.person.utils.FunModuleJump
import com.cylatix.wuyiti.person.utils.PersonFuncEnum

import core.colin.basic.utils.display.ResUtils

import io.reactivex.disposables.Disposable

import org.weldera.common.base.presenter.IBasePresenter
import org.weldera.common.decoration.HorizontalDividerItemDecoration

class PersonFuncActivity : ToolbarActivity<ActivityFuncBinding, IBasePresenter<*>>() {

    /**
     * Created once in initView and holds the group maps produced by getFunGroupList.
     */
    private var funcGroupAdapter: FuncGroupAdapter? = null
    /**
     * Null until queryCreditPowerList succeeds. It is read on each tap of the four power-gated
     * entries, so a tap before the response arrives passes null to FunModuleJump.getPower.
     */
    private var powerList: List<PowerBean>? = null

    override fun getContentViewBinding(): ActivityFuncBinding {
        return ActivityFuncBinding.inflate(layoutInflater)
    }

    override fun getPageName(): String {
        return "更多功能页"
    }

    override fun initView() {
        super.initView()
        tBinding.recyclerView.apply {
            layoutManager = LinearLayoutManager(this@PersonFuncActivity.context)
        }
        // The adapter is filled before the network call starts, so the groups render without
        // waiting for powerList.
        funcGroupAdapter = FuncGroupAdapter(getFunGroupList())
        tBinding.recyclerView.adapter = funcGroupAdapter
        queryCreditPowerList()
    }

    private fun queryCreditPowerList() {
        // Only onDataSuccess is overridden here, so a failed request leaves powerList as it was.
        ConcatHttp.execute(PersonComApi.queryCreditPowerList(), object : RespCallback<List<PowerBean>?>() {
            override fun onSubscribe(d: Disposable) {
                addDisposable(d)
            }

            override fun onDataSuccess(data: List<PowerBean>?) {
                powerList = data
            }
        })
    }

    /**
     * Builds five groups in display order, and the order of each list is the order its entries
     * appear in the grid.
     */
    private fun getFunGroupList(): MutableList<Map<String, Any>> {
        val groupList = mutableListOf<Map<String, Any>>()
        val creditList = mutableListOf(
            PersonFuncEnum.create_credit,
            PersonFuncEnum.credit_collect,
            PersonFuncEnum.credit_list,
            PersonFuncEnum.report,
            PersonFuncEnum.ceping,
            PersonFuncEnum.shensu,
            PersonFuncEnum.creditPublicity,
        )
        val financeList = mutableListOf(
            PersonFuncEnum.loans,
            PersonFuncEnum.insurance,
            PersonFuncEnum.property_trans,
            PersonFuncEnum.student_safe_insurance,
            PersonFuncEnum.bank_web_site
        )
        // Index 1 of financeList is insurance. Outside the official config the finance group keeps
        // four entries: loans, property_trans, student_safe_insurance and bank_web_site. Changing
        // the order of financeList would make this line remove a different entry.
        if (!ARouter.getInstance().navigation(IAppConfigService::class.java).isOfficial()) {//非正式环境移除保险入口
            financeList.removeAt(1)
        }
        val livelihoonList = mutableListOf(
            PersonFuncEnum.bank,
            PersonFuncEnum.hospital,
            PersonFuncEnum.bus,
            PersonFuncEnum.scenic_ticket,
            PersonFuncEnum.benefit_people,
            PersonFuncEnum.policy,
            PersonFuncEnum.life,
            PersonFuncEnum.online_remedy,//在线问诊
            PersonFuncEnum.country_office,
            PersonFuncEnum.mall_admin,
            PersonFuncEnum.industry_award,//产业扶持奖补

        )
        val supplyHubzList = mutableListOf(PersonFuncEnum.shebao, PersonFuncEnum.butie)

        val supplyNongzgList = mutableListOf(PersonFuncEnum.lzg, PersonFuncEnum.course, PersonFuncEnum.supply_chain_finance)

        groupList.add(createGroup("信用服务", creditList))
        groupList.add(createGroup("金融服务", financeList))
        groupList.add(createGroup("民生服务", livelihoonList))
        groupList.add(createGroup("惠农补贴", supplyHubzList))
        groupList.add(createGroup("农综改", supplyNongzgList))

        return groupList
    }

    /**
     * Each group is a map with the keys groupName and funList. FuncGroupAdapter.convert reads back
     * exactly these two keys and casts their values, so renaming a key or changing a value type
     * here needs the same change there.
     */
    private fun createGroup(groupName: String, list: List<PersonFuncEnum>): Map<String, Any> {
        val map = linkedMapOf<String, Any>()
        map["groupName"] = groupName
        val mList = list.toMutableList()
        map["funList"] = mList
        return map
    }

    override fun initPresenter(): IBasePresenter<*>? {
        return null
    }

    private inner class FuncGroupAdapter(list: MutableList<Map<String, Any>>? = null) :
        BaseQuickAdapter<Map<String, Any>, BaseViewHolder>(R.layout.item_func_apps_group, list) {

        @Suppress("UNCHECKED_CAST")
        override fun convert(holder: BaseViewHolder, item: Map<String, Any>) {
            val groupName = item["groupName"] as String?
            val mList = item["funList"] as MutableList<PersonFuncEnum>?
            holder.setText(R.id.tv_group_name, groupName)
            val recyclerView = holder.getView<RecyclerView>(R.id.recycler_func_view)
            recyclerView.setNestedScrollingEnabled(false)
            // A recycled row view already carries its decoration; without this check each rebind
            // would add another 20dp divider.
            if (recyclerView.itemDecorationCount <= 0) {
                recyclerView.layoutManager = GridLayoutManager(context, 5)
                val decoration = HorizontalDividerItemDecoration.Builder(context)
                    .color(ResUtils.getColor(context, android.R.color.transparent))
                    .size(SizeUtils.dp2px(20f))
                    .showLastDivider()
                    .build()
                recyclerView.addItemDecoration(decoration)
            }
            val adapter = FuncAppsAdapter(mList)
            recyclerView.adapter = adapter
            // position indexes the nested adapter's own list, so getItem returns the tapped entry
            // within this group.
            adapter.setOnItemClickListener { _, _, position ->
                val funEnum = adapter.getItem(position)
                when (funEnum) {
                    PersonFuncEnum.bank,
                    PersonFuncEnum.hospital,
                    PersonFuncEnum.bus,
                    PersonFuncEnum.scenic_ticket -> {
                        // getPower receives the powerList held at tap time, which is null if the
                        // power request has not succeeded yet.
                        val power = FunModuleJump.getPower(funEnum, powerList)
                        PageAppsJumper.gotoCreditPower(context, funEnum.funcName, power)
                    }
                    else -> {
                        // Entries other than the four power-gated ones go straight to
                        // FunModuleJump with the tapped enum.
                        FunModuleJump.funModuleJump(activity as Activity, funEnum)
                    }
                }
            }
        }
    }
}
