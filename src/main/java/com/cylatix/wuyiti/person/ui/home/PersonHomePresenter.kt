/*
 * Loads the data for the personal home page and pushes each result to PersonHomeView through
 * pageView. refreshPage fetches public content (banners, notices, news categories and hotspot
 * news) without any login check. silentRealDataQuery fetches user-specific data. Where a request
 * needs login, it reports an empty, zero or false state to the view instead of calling the server.
 * Every request registers its disposable through addDisposable, and a response reaches the view
 * only if pageView is non-null when it arrives. The personFuncEnum getter builds the home function
 * list and leaves out two entries outside the official config.
 */
package com.cylatix.wuyiti.person.ui.home

import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.CollectionUtils
import com.cylatix.wuyiti.common.bean.apps.PowerBean
import com.cylatix.wuyiti.common.bean.collect.CollectRecordBean
import com.cylatix.wuyiti.common.bean.common.HomeBannerBean
import com.cylatix.wuyiti.common.bean.common.NewCategoryBean
import com.cylatix.wuyiti.common.bean.common.NewsInfoBean
import com.cylatix.wuyiti.common.bean.common.NoticeInfoBean
import com.cylatix.wuyiti.common.bean.entity.PageBean
import com.cylatix.wuyiti.common.bean.user.person.PersonUserInfoBean
import com.cylatix.wuyiti.common.enums.subject.AuditStatus
import com.cylatix.wuyiti.common.services.IAppConfigService
import com.cylatix.wuyiti.common.services.IPersonLoginService
import com.cylatix.wuyiti.module.api.callback.RespCallback
import com.cylatix.wuyiti.module.api.service.CommonApi
import com.cylatix.wuyiti.module.api.service.ConcatHttp
import com.cylatix.wuyiti.module.api.service.PersonComApi
import com.cylatix.wuyiti.person.network.VillagerApi
import com.cylatix.wuyiti.person.utils.PersonFuncEnum

import io.reactivex.disposables.Disposable

import org.weldera.common.base.presenter.BaseAbstractPresenter

class PersonHomePresenter : BaseAbstractPresenter<PersonHomeView>() {

    /**
     * Filled by queryCreditPowerList during silentRealDataQuery. It can be read from outside, but
     * only this class writes it, and it stays null until that request succeeds.
     */
    var powerList: List<PowerBean>? = null
        private set

    /**
     * The four requests start together and finish independently, so their view callbacks can
     * arrive in any order.
     */
    fun refreshPage() {
        queryTopBanner()
        queryNoticeList()
        getNewsCategory()
        getHotspotPage()
    }

    private fun queryCreditPowerList() {
        ConcatHttp.execute(PersonComApi.queryCreditPowerList(), object : RespCallback<List<PowerBean>?>() {
            override fun onSubscribe(d: Disposable) {
                addDisposable(d)
            }

            override fun onDataSuccess(data: List<PowerBean>?) {
                powerList = data
            }

        })
    }

    private fun queryTopBanner() {
        ConcatHttp.execute(CommonApi.queryAppHomePageBanners(), object : RespCallback<List<HomeBannerBean>>() {
            override fun onSubscribe(d: Disposable) {
                addDisposable(d)
            }

            // The banner list is forwarded as received, including null.
            override fun onDataSuccess(list: List<HomeBannerBean>?) {
                pageView?.onTopBannerListSuccess(list)
            }
        })
    }

    private fun queryNoticeList() {
        ConcatHttp.execute(CommonApi.noticeList(), object : RespCallback<List<NoticeInfoBean>>() {
            override fun onSubscribe(d: Disposable) {
                addDisposable(d)
            }

            override fun onDataSuccess(data: List<NoticeInfoBean>?) {
                pageView?.onNoticeListSuccess(data)
            }
        })
    }

    private fun getNewsCategory() {
        ConcatHttp.execute(CommonApi.queryNewsCategoryList("news"), object : RespCallback<List<NewCategoryBean>>() {
            override fun onSubscribe(d: Disposable) {
                addDisposable(d)
            }

            override fun onDataSuccess(data: List<NewCategoryBean>?) {
                pageView?.onNewsCategoryListSuccess(data)
            }

            // Only the category request forwards failures to the view; the other requests here do
            // not report errors.
            override fun onFailure(errorMsg: String?) {
                pageView?.onDataFailed(errorMsg)
            }
        })
    }

    /**
     * Always requests page 1 with PAGE_SIZE 5. The view receives the records, or null when the
     * page body is null.
     */
    fun getNewsPage(module: String?, category: String?) {
        ConcatHttp.execute(CommonApi.querySysNewsPage(module, category, 1, PAGE_SIZE), object : RespCallback<PageBean<NewsInfoBean>>() {
            override fun onSubscribe(d: Disposable) {
                addDisposable(d)
            }

            override fun onDataSuccess(pageBean: PageBean<NewsInfoBean>?) {
                pageView?.onNewsListSuccess(pageBean?.records)
            }
        })
    }

    private fun getHotspotPage() {
        // The same query as getNewsPage, with module fixed to hotspot and no category.
        ConcatHttp.execute(CommonApi.querySysNewsPage("hotspot", null, 1, PAGE_SIZE), object : RespCallback<PageBean<NewsInfoBean>>() {
            override fun onSubscribe(d: Disposable) {
                addDisposable(d)
            }

            override fun onDataSuccess(data: PageBean<NewsInfoBean>?) {
                pageView?.onHotspotListSuccess(data?.records)
            }
        })
    }

    /**
     * Each call here runs independently. queryMyTodoList reads isRealVerified as stored at call
     * time, because the value saved by getRealNameVerified lands only when that response arrives.
     */
    fun silentRealDataQuery() {
        queryCreditPowerList()
        getRealNameVerified()
        queryMyTodoList()
        countNotReadNotice()
        couponActivity()
    }

    /**
     * 统计用户未读取消息数
     */
    private fun countNotReadNotice() {
        // Logged-out users get an unread count of 0 without a request.
        if (!ARouter.getInstance().navigation(IPersonLoginService::class.java).isLogined()) {
            pageView?.unReadMsgView(0)
            return
        }
        ConcatHttp.execute(VillagerApi.countNotReadNotice(), object : RespCallback<Int>() {
            override fun onSubscribe(d: Disposable) {
                addDisposable(d)
            }

            override fun onDataSuccess(data: Int?) {
                // A null count from the server is shown as 0.
                pageView?.unReadMsgView(data ?: 0)
            }
        })
    }

    private fun queryMyTodoList() {
        // Requires both login and real-name verification. Otherwise the view gets null, which
        // differs from the empty list it gets when the server returns no actionable records.
        if (!ARouter.getInstance().navigation(IPersonLoginService::class.java).isLogined()
            || !ARouter.getInstance().navigation(IPersonLoginService::class.java).isRealVerified()
        ) {
            pageView?.onTodoListSuccess(null)
            return
        }
        ConcatHttp.execute(PersonComApi.queryMyTodoCollectList(), object : RespCallback<List<CollectRecordBean>?>() {
            override fun onSubscribe(d: Disposable) {
                addDisposable(d)
            }

            override fun onDataSuccess(list: List<CollectRecordBean>?) {
                val todoStatusList = mutableListOf<Map<String, String>>()
                if (CollectionUtils.isNotEmpty(list)) {
                    // groupBy keeps subject types in the order they first appear, so the output
                    // follows the server's order. Example: for type A with two drafts and one
                    // rejection, the output is {A, 2, draft} then {A, 1, reject}. A type with
                    // neither status adds nothing.
                    val listMap: Map<String?, List<CollectRecordBean>> = list!!.groupBy { it.subjectType }
                    listMap.entries.forEach {
                        val subjectType = it.key
                        //草稿数
                        val draftCount = it.value.count { item -> AuditStatus.draft.status == item.auditStatus }
                        //驳回数
                        val rejectCount = it.value.count { item -> AuditStatus.reject.status == item.auditStatus }
                        if (draftCount > 0) {
                            todoStatusList.add(
                                linkedMapOf("subjectType" to (subjectType ?: ""), "count" to draftCount.toString(), "auditStatus" to AuditStatus.draft.status)
                            )
                        }
                        if (rejectCount > 0) {
                            todoStatusList.add(
                                linkedMapOf("subjectType" to (subjectType ?: ""), "count" to rejectCount.toString(), "auditStatus" to AuditStatus.reject.status)
                            )
                        }
                    }
                }
                // Also runs when the list is null or empty, and then delivers an empty list.
                pageView?.onTodoListSuccess(todoStatusList)
            }
        })
    }


    /**
     * 是否已实名
     */
    private fun getRealNameVerified() {
        // onUserStatusView takes no argument and is called both here and after a successful check.
        if (!ARouter.getInstance().navigation(IPersonLoginService::class.java).isLogined()) {
            pageView?.onUserStatusView()
            return
        }
        ConcatHttp.execute(PersonComApi.isRealNameVerified(), object : RespCallback<Boolean>() {
            override fun onSubscribe(d: Disposable) {
                addDisposable(d)
            }

            override fun onDataSuccess(data: Boolean?) {
                // The flag is saved to the login service before the view refreshes, so
                // onUserStatusView can read the new value. A null data is passed to
                // saveRealVerified as-is.
                ARouter.getInstance().navigation(IPersonLoginService::class.java).saveRealVerified(data)
                pageView?.onUserStatusView()
            }
        })
    }

    private fun couponActivity() {
        if (!ARouter.getInstance().navigation(IPersonLoginService::class.java).isLogined()) {
            pageView?.showCouponActivity(false)
            return
        }
        ConcatHttp.execute(PersonComApi.queryPersonAccountInfo(), object : RespCallback<PersonUserInfoBean>() {
            override fun onSubscribe(d: Disposable) {
                addDisposable(d)
            }

            override fun onDataSuccess(data: PersonUserInfoBean?) {
                // Only an explicit true shows the coupon entry; a null body or a null flag counts
                // as false.
                pageView?.showCouponActivity(data?.hasUnionPayActivityPerm == true)
            }
        })
    }


    /**
     * Builds a new list on each read. mutableMapOf keeps insertion order, so the values come out
     * in the order they are added, from key 0 to key 25. With the official config all 26 entries
     * appear. Otherwise keys 9 and 24 (insurance and student_safe_insurance) are never set and the
     * list has 24 entries.
     */
    val personFuncEnum: MutableList<PersonFuncEnum> get() {
        val funList = mutableMapOf<Int, PersonFuncEnum>()
        funList[0] = PersonFuncEnum.credit_list //信用服务
        funList[1] = PersonFuncEnum.credit_collect
        funList[2] = PersonFuncEnum.report
        funList[3] = PersonFuncEnum.ceping
        funList[4] = PersonFuncEnum.shensu
        funList[5] = PersonFuncEnum.creditPublicity
        funList[6] = PersonFuncEnum.loans //金融服务
        funList[7] = PersonFuncEnum.bank_web_site
        funList[8] = PersonFuncEnum.shebao
        // The missing key 9 leaves no gap in the returned list; the later entries simply move up
        // one place.
        if (ARouter.getInstance().navigation(IAppConfigService::class.java).isOfficial()) {//非正式环境移除保险入口
            funList[9] = PersonFuncEnum.insurance
        }
        funList[10] = PersonFuncEnum.property_trans
        funList[11] = PersonFuncEnum.butie
        funList[12] = PersonFuncEnum.create_credit
        funList[13] = PersonFuncEnum.bank //民生服务
        funList[14] = PersonFuncEnum.hospital
        funList[15] = PersonFuncEnum.bus
        funList[16] = PersonFuncEnum.scenic_ticket
        funList[17] = PersonFuncEnum.benefit_people
        funList[18] = PersonFuncEnum.policy
        funList[19] = PersonFuncEnum.mall_admin
        funList[20] = PersonFuncEnum.industry_award //产业扶持奖补

        //农综改项目
        funList[21] = PersonFuncEnum.lzg
        funList[22] = PersonFuncEnum.course
        funList[23] = PersonFuncEnum.supply_chain_finance

        //学生保
        if (ARouter.getInstance().navigation(IAppConfigService::class.java).isOfficial()) {//非正式环境移除
            funList[24] = PersonFuncEnum.student_safe_insurance
        }

        funList[25] = PersonFuncEnum.service_all
        // Copies the values into a new mutable list on each read.
        return funList.values.toMutableList()
    }

    companion object {
        /**
         * Page size for both the category news query and the hotspot query.
         */
        private const val PAGE_SIZE = 5
    }
}
