/*
 * Lets the user pick a family member for a subject and then opens FixCodeGenerateActivity with
 * that member. The subject id comes from the intent extra written by start. On creation the member
 * list is fetched once with no callback, which fills the familyPersonList cache. A later button
 * tap is then answered from the cache without another request. If a fetch fails, a tip dialog
 * shows the error and the callback is not invoked, so no selection dialog appears.
 */
package com.cylatix.wuyiti.apps.ui.qrcode

import android.content.Context
import android.content.Intent
import android.view.View
import com.blankj.utilcode.util.CollectionUtils
import com.cylatix.wuyiti.apps.adapter.subsidy.SubsidyFamilyAdapter
import com.cylatix.wuyiti.apps.databinding.ActivityFixCodeDescBinding
import com.cylatix.wuyiti.apps.network.AppsModuleApi
import com.cylatix.wuyiti.common.bean.common.FamilyBean
import com.cylatix.wuyiti.common.ui.ToolbarActivity
import com.cylatix.wuyiti.common.ui.dialog.SelectCommonDialog
import com.cylatix.wuyiti.module.api.callback.RespCallback
import com.cylatix.wuyiti.module.api.service.ConcatHttp
import core.colin.basic.utils.listener.SimpleCallback
import io.reactivex.disposables.Disposable
import org.weldera.common.base.presenter.IBasePresenter
import org.weldera.common.dialog.TipNewDialog

/**
 * @desc：申请固定乘车码
 */
class FixCodeDescActivity : ToolbarActivity<ActivityFixCodeDescBinding, IBasePresenter<*>?>(), View.OnClickListener {

    private var subjectId: String? = null
    /**
     * This is the cache of fetched members. It stays null until a fetch succeeds. An empty result
     * is stored but fails the isNotEmpty check, so it is fetched again on the next call.
     */
    private var familyPersonList: List<FamilyBean?>? = null
    override fun getPageName(): String =  "申请固定乘车码页"

    override fun getContentViewBinding(): ActivityFixCodeDescBinding = ActivityFixCodeDescBinding.inflate(layoutInflater)

    override fun initView() {
        super.initView()
        subjectId = intent.getStringExtra("subjectId")
        tBinding.btnCreateCode.setOnClickListener(this)
        // This prefetch has no callback. It only fills the cache for the first button tap.
        queryMyInFamilyPerson(null)
    }

    /**
     * A non-empty cache answers at once. Otherwise the list is requested under a loading dialog,
     * cached, and passed to the callback.
     */
    private fun queryMyInFamilyPerson(callback: ((List<FamilyBean?>?) -> Unit)? = null) {
        if (CollectionUtils.isNotEmpty(familyPersonList)) {
            callback?.invoke(familyPersonList)
            return
        }
        showLoadingDialog()
        ConcatHttp.execute(AppsModuleApi.queryMyInFamilyPerson(subjectId), object : RespCallback<List<FamilyBean?>?>() {
            override fun onSubscribe(d: Disposable) {
                // The subscription is handed to addDisposable together with the activity's other
                // requests.
                addDisposable(d)
            }

            override fun onDataSuccess(list: List<FamilyBean?>?) {
                dismissLoadingDialog()
                familyPersonList = list
                callback?.invoke(list)
            }

            // The callback is skipped on failure, so a button tap that fails to load shows only
            // this dialog.
            override fun onFailure(errorMsg: String?) {
                dismissLoadingDialog()
                TipNewDialog.with(context)
                    .singleYesBtn()
                    .message(errorMsg)
                    .show()
            }
        })
    }

    override fun onClick(v: View) {
        if (v.id == tBinding.btnCreateCode.id) {
            // Null entries from the response are dropped before they reach the dialog's list.
            queryMyInFamilyPerson { list->
                SelectCommonDialog.with<FamilyBean>(activity)
                    .title("请选择家庭成员")
                    .setAdapter(SubsidyFamilyAdapter(true))
                    .dataList(list?.filterNotNull())
                    .callback(SimpleCallback { bean->
                        FixCodeGenerateActivity.start(context, bean!!)
                    })
                    .show()
            }
        }
    }

    companion object {
        /**
         * The subjectId passed here is read back in initView. It may be null.
         */
        fun start(context: Context, subjectId: String?) {
            val intent = Intent(context, FixCodeDescActivity::class.java)
            intent.putExtra("subjectId", subjectId)
            context.startActivity(intent)
        }
    }

    /**
     * No presenter is used. The request goes straight through ConcatHttp.
     */
    override fun initPresenter(): IBasePresenter<*>? = null
}
