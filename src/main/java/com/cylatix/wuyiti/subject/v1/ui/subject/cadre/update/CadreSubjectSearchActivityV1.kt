/*
 * Looks up credit subjects whose records a cadre may change, then opens the result list. The
 * inherited search screen calls doSubjectSearch, which turns the shared card field into the
 * request field that suits the subject type, and hands the parameters to querySubjectForChange.
 * That method shows a loading dialog and sends the request. On success it either shows a "not
 * exist" tip or stores the results on the same parameter object and starts
 * CadreSubjectUpdateListActivityV1. On failure it shows the error message.
 */
package com.cylatix.wuyiti.subject.v1.ui.subject.cadre.update

import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.CollectionUtils
import com.cylatix.wuyiti.common.bean.subject.CreditSubjectWrapBeanV1
import com.cylatix.wuyiti.common.enums.subject.SubjectType
import com.cylatix.wuyiti.module.api.callback.RespCallback
import com.cylatix.wuyiti.module.api.service.ConcatHttp
import com.cylatix.wuyiti.subject.ui.subject.cadre.update.CadreSubjectSearchActivity
import com.cylatix.wuyiti.subject.v1.R
import com.cylatix.wuyiti.subject.v1.network.CreditApi
import com.cylatix.wuyiti.subject.v1.params.SubjectSearchParamV1

import io.reactivex.disposables.Disposable

import org.weldera.common.dialog.TipNewDialog

@Route(path = "/subjectV1/cadre/cadreSubjectSearch")
class CadreSubjectSearchActivityV1: CadreSubjectSearchActivity() {
    /**
     * The same card input means different things by type: for "enterprise" with card "X",
     * socialCreditCode becomes "X" and card stays unset. A village search uses areaCode instead,
     * and any other type, including null, sends only subjectType and name.
     */
    override fun doSubjectSearch(subjectType: String?,name: String?, card: String?, areaCode: String?) {
        val param = SubjectSearchParamV1()
        param.subjectType = subjectType
        param.name = name

        when(subjectType){
            SubjectType.farmer.name -> {
                param.card = card
            }
            SubjectType.new_agriculture.name, SubjectType.enterprise.name-> {
                param.socialCreditCode = card
            }
            SubjectType.village.name -> {
                param.areaCode = areaCode
            }
        }
        querySubjectForChange(param)
    }

    private fun querySubjectForChange(searchParam: SubjectSearchParamV1){
        showLoadingDialog()
        // The subscription is handed to addDisposable so the activity keeps track of the running
        // request.
        ConcatHttp.execute(CreditApi.querySubjectForChange(searchParam),object :RespCallback<List<CreditSubjectWrapBeanV1>>(){
            override fun onSubscribe(d: Disposable) {
                addDisposable(d)
            }

            override fun onDataSuccess(list: List<CreditSubjectWrapBeanV1>?) {
                // Each outcome closes the loading dialog before showing anything else.
                dismissLoadingDialog()
                // A null or empty result stops here with a tip, so the list screen never opens
                // without data.
                if (CollectionUtils.isEmpty(list)){
                    TipNewDialog.with(activity)
                            .message(R.string.subject_not_exist)
                            .singleYesBtn()
                            .yesText(R.string.sure_i_know)
                            .show()
                    return
                }
                // The results travel to the next screen inside the search parameters, together
                // with the criteria that produced them.
                searchParam.list = list
                CadreSubjectUpdateListActivityV1.start(activity,searchParam)
            }

            override fun onFailure(errorMsg: String?) {
                dismissLoadingDialog()
                TipNewDialog.with(activity)
                            .message(errorMsg)
                            .singleYesBtn()
                            .yesText(R.string.sure_i_know)
                            .show()
            }
        })
    }

}
