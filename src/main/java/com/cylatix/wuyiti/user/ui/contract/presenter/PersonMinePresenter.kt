/*
 * Feeds the personal "mine" page. refresh loads points and account details, and runs a chained
 * call for real-name status, then personal info, then the subject list; each result goes to
 * pageView as it arrives. The chain writes the verification result into IPersonLoginService, and
 * queryMySubjectList reads it back, so the save must happen first. The account result is cached
 * for getInvitePersonCode and hasUnionPayActivityPerm, and isRefreshing blocks overlapping
 * refreshes until the chain ends.
 */
package com.cylatix.wuyiti.user.ui.contract.presenter

import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.CollectionUtils
import com.blankj.utilcode.util.StringUtils
import com.cylatix.wuyiti.common.bean.collect.CollectRecordBean
import com.cylatix.wuyiti.common.bean.common.DictBean
import com.cylatix.wuyiti.common.bean.user.person.PersonInfoBean
import com.cylatix.wuyiti.common.bean.user.person.PersonUserInfoBean
import com.cylatix.wuyiti.common.services.IPersonLoginService
import com.cylatix.wuyiti.module.api.base.BaseResponse
import com.cylatix.wuyiti.module.api.callback.RespCallback
import com.cylatix.wuyiti.module.api.service.CommonApi
import com.cylatix.wuyiti.module.api.service.ConcatHttp
import com.cylatix.wuyiti.module.api.service.PersonComApi
import com.cylatix.wuyiti.user.R
import com.cylatix.wuyiti.user.bean.point.PointStatBean
import com.cylatix.wuyiti.user.network.UserApi
import com.cylatix.wuyiti.user.ui.contract.view.PersonMineView
import core.colin.basic.utils.display.ResUtils
import core.colin.basic.utils.listener.SimpleCallback
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import org.weldera.common.base.presenter.BaseAbstractPresenter
import org.weldera.common.utils.ToastMaker

class PersonMinePresenter : BaseAbstractPresenter<PersonMineView?>() {

    /**
     * Holds the last account detail result; it is null before that arrives and after detachView.
     */
    private var accountBean: PersonUserInfoBean? = null

    //是否正在刷新
    private var isRefreshing: Boolean = false

    fun refresh(isFirstClear: Boolean) {
        val loginService = ARouter.getInstance().navigation(IPersonLoginService::class.java)
        // Logged-out users get all four sections cleared and nothing is requested; this path never
        // touches isRefreshing.
        if (!loginService.isLogined()) {
            pageView?.showPersonInfo(null)
            pageView?.showSubjectInfo(null, null)
            pageView?.showPointInfo(null)
            pageView?.showAccountInfo(null)
            return
        }
        // Only the real-name chain below resets this flag; the point and account requests do not
        // gate the next refresh.
        if (isRefreshing) {
            return
        }
        isRefreshing = true
        if (isFirstClear) {
            pageView?.showPersonInfo(null)
            pageView?.showSubjectInfo(null, null)
            pageView?.showPointInfo(null)
            pageView?.showAccountInfo(null)
        }
        queryMyPoint()
        queryPersonAccountDetail()

        // Checks verification first, then moves to the io scheduler for the flatMap, which stores
        // the result in the login service before choosing the next request.
        val ob1 = PersonComApi.isRealNameVerified()
            .observeOn(Schedulers.io())
            .flatMap { response ->
                ARouter.getInstance().navigation(IPersonLoginService::class.java)
                    .saveRealVerified(response.data)
                // Only an exact true loads the profile. False or null emits a success with null
                // data, so onDataSuccess still runs and shows a null person.
                if (response.data == true) {
                    PersonComApi.queryPersonInfo()
                } else {
                    return@flatMap Observable.just(BaseResponse.success(null))
                }
            }
        ConcatHttp.execute(ob1, object : RespCallback<PersonInfoBean?>() {
            override fun onSubscribe(d: Disposable) {
                addDisposable(d)
            }

            override fun onDataSuccess(data: PersonInfoBean?) {
                // The flag is cleared on both success and failure so the next refresh can start.
                isRefreshing = false
                pageView?.showPersonInfo(data)
                // By this point the flatMap has already saved the verified flag that
                // queryMySubjectList checks.
                queryMySubjectList(data)
            }

            override fun onFailure(errorMsg: String?) {
                isRefreshing = false
            }
        })
    }

    private fun queryMySubjectList(infoBean: PersonInfoBean?) {
        val loginService = ARouter.getInstance().navigation(IPersonLoginService::class.java)
        // Unverified users get a null subject list together with the person info, and no request
        // is made.
        if (!loginService.isRealVerified()) {
            pageView?.showSubjectInfo(null, infoBean)
            return
        }
        // There is no onFailure override here, nor in the point and account queries, so failures
        // get only RespCallback's default handling and the view is not updated.
        ConcatHttp.execute(PersonComApi.queryMyOrgSubjectList(), object : RespCallback<List<CollectRecordBean>?>() {
            override fun onSubscribe(d: Disposable) {
                addDisposable(d)
            }

            override fun onDataSuccess(list: List<CollectRecordBean>?) {
                pageView?.showSubjectInfo(list, infoBean)
            }
        })
    }

    private fun queryMyPoint() {
        ConcatHttp.execute(UserApi.queryMyPoint(), object : RespCallback<PointStatBean?>() {
            override fun onSubscribe(d: Disposable) {
                addDisposable(d)
            }

            override fun onDataSuccess(data: PointStatBean?) {
                pageView?.showPointInfo(data)
            }
        })
    }

    fun updatePointReadStatus() {
        ConcatHttp.execute(UserApi.updatePointReadStatus(), object : RespCallback<String?>() {
            override fun onSubscribe(d: Disposable) {
                addDisposable(d)
            }

            override fun onDataSuccess(data: String?) {
            }
        })
    }

    private fun queryPersonAccountDetail() {
        ConcatHttp.execute(PersonComApi.queryPersonAccountInfo(), object : RespCallback<PersonUserInfoBean?>() {
            override fun onSubscribe(d: Disposable) {
                addDisposable(d)
            }

            override fun onDataSuccess(data: PersonUserInfoBean?) {
                accountBean = data
                pageView?.showAccountInfo(data)
            }
        })
    }

    fun queryLottery(callback: SimpleCallback<String>?) {
        showLoadingDialog()
        ConcatHttp.execute(CommonApi.queryDicByType("lottery"), object : RespCallback<List<DictBean>?>() {
            override fun onSubscribe(d: Disposable) {
                addDisposable(d)
            }

            override fun onDataSuccess(data: List<DictBean>?) {
                dismissLoadingDialog()
                // An empty or null list shows the no-activity toast. The first entry with code
                // "lottery_url" is the one used. If its value is "  ", it also ends in that toast,
                // because trimmed-empty counts as missing.
                if (CollectionUtils.isEmpty(data)) {
                    ToastMaker.showLong(ResUtils.getString(R.string.no_coupon_activity))
                    return
                }
                var bean: DictBean? = null
                for (dictBean in data!!) {
                    if (dictBean.code == "lottery_url") {
                        bean = dictBean
                        break
                    }
                }
                if (StringUtils.isTrimEmpty(bean?.value)) {
                    ToastMaker.showLong(ResUtils.getString(R.string.no_coupon_activity))
                    return
                }
                // Both !! hold because isTrimEmpty returned false, which needs a non-null bean
                // with a non-blank value.
                callback?.onResult(bean!!.value!!)
            }

            override fun onFailure(errorMsg: String?) {
                dismissLoadingDialog()
                ToastMaker.showLong(errorMsg)
            }
        })
    }

    fun getInvitePersonCode(): String? {
        return accountBean?.inviteCode
    }

    fun hasUnionPayActivityPerm(): Boolean {
        // A null account or a null field both yield false; only an explicit true grants the
        // permission.
        return true == accountBean?.hasUnionPayActivityPerm
    }

    /**
     * Resetting here lets a newly attached view refresh even if an earlier chain had not finished.
     * Clearing the cached account makes the two getters return null and false.
     */
    override fun detachView() {
        super.detachView()
        isRefreshing = false
        this.accountBean = null
    }
}
