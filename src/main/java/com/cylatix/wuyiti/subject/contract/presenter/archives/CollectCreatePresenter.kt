/*
 * Decides whether the current user may start collecting an archive of a given kind, and loads the
 * data the create page needs for it. Every public method first reads isPersonApp from
 * IAppConfigService through ARouter; personal-app users and cadre users take different branches.
 * The network methods share one pattern: show the loading dialog, register the Disposable with
 * addDisposable, and dismiss the dialog before passing a result or an error message to pageView.
 */
package com.cylatix.wuyiti.subject.contract.presenter.archives

import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.StringUtils
import com.cylatix.wuyiti.common.bean.common.RegionInfoBean
import com.cylatix.wuyiti.common.bean.subject.CreditSubjectWrapBean
import com.cylatix.wuyiti.common.bean.subject.MemberInfoBean
import com.cylatix.wuyiti.common.bean.subject.SubjectDetailBean
import com.cylatix.wuyiti.common.bean.subject2.KpiCollectBean
import com.cylatix.wuyiti.common.enums.subject.KpiObjType
import com.cylatix.wuyiti.common.enums.subject.SubjectType
import com.cylatix.wuyiti.common.services.IAppConfigService
import com.cylatix.wuyiti.common.services.ICadreLoginService
import com.cylatix.wuyiti.module.api.base.BaseResponse
import com.cylatix.wuyiti.module.api.callback.RespCallback
import com.cylatix.wuyiti.module.api.service.execute
import com.cylatix.wuyiti.module.api.service.PersonComApi
import com.cylatix.wuyiti.subject.bean.greencate.GreenEnterpriseBean
import com.cylatix.wuyiti.subject.contract.view.archives.CollectCreateView
import com.cylatix.wuyiti.subject.network.SubjectApi
import com.cylatix.wuyiti.subject.utils.DataProcessUtils
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import org.weldera.common.base.presenter.BaseAbstractPresenter

class CollectCreatePresenter  : BaseAbstractPresenter<CollectCreateView>(){
    fun checkSelectFarmer(){
        // In the cadre app no farmer lookup is made, and the view gets three nulls at once.
        val bAppType = ARouter.getInstance().navigation(IAppConfigService::class.java).isPersonApp
        if (!bAppType){
            pageView?.onCheckFarmerSuccess(null,null,null)
        } else {
            showLoadingDialog()

            // Three requests run one after another: person info, then the farmer subject list,
            // then the farmer collect list. The results gather in one mutable map, wrapped in
            // BaseResponse.success so the later steps can add their keys.
            PersonComApi.queryPersonInfo().map{
                val mPersonInfo = it.data
                val mapResp = mutableMapOf<String,Any?>()
                mapResp["memberInfo"] = mPersonInfo
                BaseResponse.success(mapResp)
            }.observeOn(Schedulers.io())
                .flatMap { mapResp->
                    SubjectApi.queryMyFramerSubjectListWithDetail().map {
                        // Each step puts its list into the same map and returns the same response
                        // object, so the final callback sees all three keys.
                        mapResp.data?.put("farmerSubjectList",it.data)
                        mapResp
                    }
                }.observeOn(Schedulers.io())
                .flatMap { mapResp->
                    SubjectApi.queryMyFramerCollectListWithDetail().map {
                        mapResp.data?.put("farmerCollectList",it.data)
                        mapResp
                    }
                }.execute(object : RespCallback<MutableMap<String, Any?>?>(){
                    override fun onSubscribe(d: Disposable) {
                        addDisposable(d)
                    }

                    override fun onDataSuccess(data: MutableMap<String, Any?>?) {
                        dismissLoadingDialog()
                        // These unchecked casts depend on the keys written above; a key whose
                        // value was null reaches the view as null.
                        val memberInfo = data?.get("memberInfo") as MemberInfoBean?
                        val farmerSubjectList = data?.get("farmerSubjectList") as MutableList<SubjectDetailBean>?
                        val farmerCollectList = data?.get("farmerCollectList") as MutableList<SubjectDetailBean>?
                        pageView?.onCheckFarmerSuccess(memberInfo,farmerSubjectList,farmerCollectList)
                    }

                    override fun onFailure(errorMsg: String?) {
                        dismissLoadingDialog()
                        pageView?.onDataFailed(errorMsg)
                    }
                })
        }
    }

    fun checkSelectVillage(){
        val bAppType = ARouter.getInstance().navigation(IAppConfigService::class.java).isPersonApp
        if (bAppType) {
            // Personal-app users get an error message here, so only the cadre branch can load
            // village data.
            pageView?.onDataFailed("个人暂无采集行政村档案的权限")
        }else{
            val regionInfoList = ARouter.getInstance().navigation(ICadreLoginService::class.java).regionInfoList
            // The village code comes from the logged-in cadre's region list. A blank or
            // whitespace-only code reports success with null and makes no request.
            val villageCode = RegionInfoBean.getVillageCode(regionInfoList)
            if (StringUtils.isTrimEmpty(villageCode)){
                pageView?.onCheckVillageSuccess(null)
            } else {
                showLoadingDialog()
                SubjectApi.queryVillageAllCollectList(villageCode).execute(object: RespCallback<CreditSubjectWrapBean?>(){
                    override fun onSubscribe(d: Disposable) {
                        addDisposable(d)
                    }

                    override fun onDataSuccess(data: CreditSubjectWrapBean?) {
                        dismissLoadingDialog()
                        pageView?.onCheckVillageSuccess(data)
                    }

                    override fun onFailure(errorMsg: String?) {
                        dismissLoadingDialog()
                        pageView?.onDataFailed(errorMsg)
                    }
                })
            }

        }
    }

    fun checkSelectTownship(){
        val bAppType = ARouter.getInstance().navigation(IAppConfigService::class.java).isPersonApp
        // Same rule as for villages: only the cadre branch may load the township collect list.
        if (bAppType) {
            pageView?.onDataFailed("个人暂无采集乡镇档案的权限")
        }else{
            val regionInfoList = ARouter.getInstance().navigation(ICadreLoginService::class.java).regionInfoList
            val townCode = RegionInfoBean.getTownCode(regionInfoList)
            // A blank township code skips the request and passes null to the view.
            if (StringUtils.isTrimEmpty(townCode)){
                pageView?.onCheckTownSuccess(null)
            } else {
                showLoadingDialog()
                SubjectApi.queryTownAllCollectList(townCode).execute(object: RespCallback<CreditSubjectWrapBean?>(){
                    override fun onSubscribe(d: Disposable) {
                        addDisposable(d)
                    }

                    override fun onDataSuccess(data: CreditSubjectWrapBean?) {
                        dismissLoadingDialog()
                        pageView?.onCheckTownSuccess(data)
                    }

                    override fun onFailure(errorMsg: String?) {
                        dismissLoadingDialog()
                        pageView?.onDataFailed(errorMsg)
                    }
                })
            }

        }
    }

    fun checkOtherSubjectType(subjectType: SubjectType){
        // Enterprise archives are refused only in the cadre app. In the personal app enterprise
        // passes, and every other type passes in both apps.
        if (subjectType == SubjectType.enterprise && !ARouter.getInstance().navigation(IAppConfigService::class.java).isPersonApp) {
            pageView?.onDataFailed("暂不支持创建和更新企业档案")

        }else{
            pageView?.onCheckOtherSubjectTypeSuccess(subjectType)
        }
    }

    fun queryCollectContent(subjectType: SubjectType,personInfo: MemberInfoBean?=null,ztCropInfo: GreenEnterpriseBean?=null){
        val bAppType = ARouter.getInstance().navigation(IAppConfigService::class.java).isPersonApp
        var descMemberInfo: MemberInfoBean? = null
        var areaInfoList:List<RegionInfoBean>? = null
        // Personal app: the region list is taken from personInfo only when isValidAreaContent
        // accepts it, otherwise it stays null. Member info is passed on only for farmer archives.
        if (bAppType){
            if (RegionInfoBean.isValidAreaContent(personInfo?.regionInfo)){
                areaInfoList = personInfo?.regionInfo
            }
            descMemberInfo = if (subjectType ==SubjectType.farmer){
                personInfo
            } else{
                null
            }
        } else {
            // Cadre app: the region comes from the login service, and a fresh MemberInfoBean is
            // always created. For non-farmer types it stays empty rather than null.
            areaInfoList = ARouter.getInstance().navigation(ICadreLoginService::class.java).regionInfoList
            descMemberInfo = MemberInfoBean()
            // For a farmer, the region, both address fields (from personInfo.regionAddr) and a
            // labor level of "ordinary" are filled in as defaults.
            if (subjectType ==SubjectType.farmer){
                descMemberInfo.setMemberRegionInfo(areaInfoList)
                descMemberInfo.idCardAddress = personInfo?.regionAddr
                descMemberInfo.familyAddr = personInfo?.regionAddr
                descMemberInfo.laborLevel = "ordinary"
            }
        }
        // The area code is taken from areaInfoList, which can still be null in the personal-app
        // branch when the person's region was not valid.
        val lastCode = RegionInfoBean.getLastAreaCode(areaInfoList)
        showLoadingDialog()
        SubjectApi.queryCollectContent(areaCode=lastCode,subjectType = subjectType.name).map {
            //按所有非列表类型的指标处理内容数据
            val showKpiTypes = KpiObjType.values().filter { type-> type != KpiObjType.list }.map { type->
                type.type
            }
            DataProcessUtils.virtualContentData(it.data,true,showKpiTypes)
            //收集档案需要进行默认值处理的方法
            DataProcessUtils.collectCreateToSetDefault(subjectType.name,it.data,areaInfoList,descMemberInfo,ztCropInfo)
            // The same response object is passed on, so the callback receives whatever the two
            // processing calls did to it.data.
            it
        }.execute(object : RespCallback<KpiCollectBean?>(){
            override fun onSubscribe(d: Disposable) {
                addDisposable(d)
            }

            override fun onDataSuccess(data: KpiCollectBean?) {
                dismissLoadingDialog()
                // subjectType is passed back with the data so the view can tell which kind of
                // archive the KPI content belongs to.
                pageView?.onKpiListSuccess(subjectType,data)
            }

            override fun onFailure(errorMsg: String?) {
                dismissLoadingDialog()
                pageView?.onDataFailed(errorMsg)
            }
        })
    }
}
