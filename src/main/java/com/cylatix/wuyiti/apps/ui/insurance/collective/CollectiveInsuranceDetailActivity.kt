/*
 * Shows one collective insurance application and its list of covered persons, loaded by the id
 * passed in the launching intent. initView sets up the list adapter with header, empty and footer
 * views and the click handlers, then loads the application. onInsurancePersonSuccess fills the
 * header and shows the owner-only controls. Submitting runs a completeness check, then a remark
 * dialog, then the confirm request, which posts a CollectiveInsApplyEvent and closes the page. The
 * activity also subscribes to that event and quietly reloads when the id matches. detailBean keeps
 * the latest response for sharing and person selection.
 */
package com.cylatix.wuyiti.apps.ui.insurance.collective

import android.content.Context
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.CollectionUtils
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.StringUtils
import com.cylatix.wuyiti.apps.R
import com.cylatix.wuyiti.apps.adapter.insurance.CollectiveInsPersonAdapter
import com.cylatix.wuyiti.apps.bean.insurance.CollectiveInsuranceBean
import com.cylatix.wuyiti.apps.databinding.ActivityCollectiveInsDetailBinding
import com.cylatix.wuyiti.apps.databinding.LayoutCollectiveInsHeadBinding
import com.cylatix.wuyiti.apps.databinding.StateCollectivePersonEmptyBinding
import com.cylatix.wuyiti.apps.network.AppsModuleApi
import com.cylatix.wuyiti.apps.utils.DataUtils
import com.cylatix.wuyiti.common.bean.entity.ShareInfoBean
import com.cylatix.wuyiti.common.event.insurance.CollectiveInsApplyEvent
import com.cylatix.wuyiti.common.jump.PageH5
import com.cylatix.wuyiti.common.services.IPersonLoginService
import com.cylatix.wuyiti.common.ui.ToolbarActivity
import com.cylatix.wuyiti.module.api.callback.RespCallback
import com.cylatix.wuyiti.module.api.service.ConcatHttp
import com.cylatix.wuyiti.module.reporter.umeng.UmengUtils
import core.colin.basic.utils.display.ResUtils
import io.reactivex.disposables.Disposable
import org.weldera.common.base.presenter.IBasePresenter
import org.weldera.common.dialog.TipNewDialog
import org.weldera.common.utils.ToastMaker
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * @Desc 集体投保详情页
 */
class CollectiveInsuranceDetailActivity :
    ToolbarActivity<ActivityCollectiveInsDetailBinding, IBasePresenter<*>>() {

    /**
     * Read from the "key_extra" extra; every request, the share link and the event match use it.
     */
    private var insApplyId: String? = null
    /**
     * Null until the first successful load; until then the share button does nothing and
     * selectPerson passes a null id list.
     */
    private var detailBean: CollectiveInsuranceBean? = null
    private lateinit var mAdapter: CollectiveInsPersonAdapter
    private lateinit var headBinding: LayoutCollectiveInsHeadBinding
    private lateinit var emptyBinding: StateCollectivePersonEmptyBinding

    companion object {
        /**
         * The extra key must stay "key_extra", the key initView reads.
         */
        fun start(context: Context, insApplyId: String?) {
            context.startActivity(Intent(context, CollectiveInsuranceDetailActivity::class.java)
                .putExtra("key_extra", insApplyId))
        }
    }

    override fun getPageName(): String = "团队投保详情页"

    override fun getContentViewBinding(): ActivityCollectiveInsDetailBinding = ActivityCollectiveInsDetailBinding.inflate(layoutInflater)

    override fun initPresenter(): IBasePresenter<*>? = null

    override fun initView() {
        // Set before super.initView(), so the id is already in place when the base setup runs.
        insApplyId = intent.getStringExtra("key_extra")
        super.initView()

        tBinding.recyclerView.layoutManager = LinearLayoutManager(context)
        mAdapter = CollectiveInsPersonAdapter()

        headBinding = LayoutCollectiveInsHeadBinding.inflate(layoutInflater)
        mAdapter.setHeaderView(headBinding.root)

        emptyBinding = StateCollectivePersonEmptyBinding.inflate(layoutInflater)
        mAdapter.setEmptyView(emptyBinding.root)

        // A blank 90dp footer adds space after the last row. footerWithEmptyEnable = false hides
        // it while the list is empty.
        val footerView = View(context)
        footerView.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, SizeUtils.dp2px(90f))
        mAdapter.setFooterView(footerView)

        // Keeps the application header visible above the empty view when there are no persons yet.
        mAdapter.headerWithEmptyEnable = true
        mAdapter.footerWithEmptyEnable = false
        tBinding.recyclerView.adapter = mAdapter

        mAdapter.setOnItemClickListener { _, _, position ->
            val personBean = mAdapter.getItem(position)
            // canUpdate is compared with the string "true", so a null item or any other value
            // opens the page read-only.
            CollectiveAffirmActivity.start(this, personBean?.id, "true" == personBean?.canUpdate)
        }
        headBinding.btnAdd.setOnClickListener {
            selectPerson()
        }
        emptyBinding.btnAdd.setOnClickListener {
            selectPerson()
        }
        tBinding.btnShare.setOnClickListener {
            detailBean?.let {
                val shareInfoBean = ShareInfoBean()
                shareInfoBean.title = "邀请您加入集体投保清单"
                shareInfoBean.subTitle = "投保险种：${it.insTarget}，标的地址：${it.targetAddress}"
                shareInfoBean.link = PageH5.geInsuranceGroupUrl(insApplyId)
                UmengUtils.shareUrl(this, "weixin", shareInfoBean)
            }
        }
        tBinding.btnSubmit.setOnClickListener {
            checkCoverListIntegrality()
        }
        getGroupInsApplyInfo(true)
    }

    /**
     * isShowLoading is true for the first load: it shows the loading dialog, and a failure shows a
     * dialog whose OK closes the page. Event-driven reloads pass false: no dialog, and failures
     * are ignored, so the old data stays on screen.
     */
    private fun getGroupInsApplyInfo(isShowLoading:Boolean) {
        if (isShowLoading) {
            showLoadingDialog()
        }
        ConcatHttp.execute(AppsModuleApi.getGroupInsApplyInfo(insApplyId), object : RespCallback<CollectiveInsuranceBean>() {
            override fun onSubscribe(d: Disposable) {
                addDisposable(d)
            }

            override fun onDataSuccess(data: CollectiveInsuranceBean?) {
                if (isShowLoading) {
                    dismissLoadingDialog()
                }
                onInsurancePersonSuccess(data)
            }

            override fun onFailure(errorMsg: String?) {
                if (isShowLoading) {
                    dismissLoadingDialog()
                    TipNewDialog.with(getActivity(), false)
                        .singleYesBtn()
                        .message(errorMsg)
                        .onYes {
                            this@CollectiveInsuranceDetailActivity.finish()
                        }
                        .show()
                }
            }
        })
    }

    /**
     * data may be null, in which case the templates show the text "null", for example "null(null)"
     * for the insurance target. With orgName "A" and orgDeptName "B" the org line reads "A/B"; a
     * blank department gives just "A".
     */
    private fun onInsurancePersonSuccess(data: CollectiveInsuranceBean?) {
        detailBean = data
        headBinding.tvAddressTitle.text = DataUtils.getInsuranceAddressTitle(data?.industryType)

        // The status icon shows only when applyStatus is exactly "pass".
        val isPass = data?.applyStatus == "pass"
        headBinding.ivStatus.visibility = if (isPass) View.VISIBLE else View.GONE
        headBinding.tvAddress.text = data?.targetAddress
        headBinding.tvOrgName.text = "${data?.orgName}". plus(if (!StringUtils.isTrimEmpty(data?.orgDeptName)) {
            "/${data?.orgDeptName}" }else { "" })
        headBinding.tvInsTarget.text = "${data?.insTarget}(${data?.unit})"
        headBinding.tvSubmitCount.text = "${data?.confirmedNum}人"
        headBinding.tvUnsubmitCount.text = "${data?.waitConfirmNum}人"

        mAdapter.unit = data?.unit
        mAdapter.setList(data?.insCoverLists?.filterNotNull())

        // Counts the raw list, null entries included, while the adapter got the list with nulls
        // removed. [p, null] gives 2 here but one row.
        val personSize = CollectionUtils.size(data?.insCoverLists)
        //是否为自己发起的
        val isOwner = data?.accountId == ARouter.getInstance().navigation(
            IPersonLoginService::class.java).userId

        headBinding.llPersonCount.visibility = if (personSize > 0) View.VISIBLE else View.GONE
        // The header add button needs owner, status "submit" and at least one person. With zero
        // persons the empty view's add button (next line) shows instead, so only one add button is
        // visible at a time.
        headBinding.btnAdd.visibility = if (isOwner && data?.applyStatus == "submit" && personSize > 0) View.VISIBLE else View.GONE
        emptyBinding.btnAdd.visibility = if (isOwner && data?.applyStatus == "submit" ) View.VISIBLE else View.GONE
        tBinding.layoutBottomBtn.visibility = if (isOwner && data?.applyStatus == "submit" ) View.VISIBLE else View.GONE
    }

    private fun selectPerson() {
        // Passes the persons already on the list to the selection screen. Null entries and null
        // personIds are dropped.
        val selectIds = detailBean?.insCoverLists?.mapNotNull { it?.personId }
        CollectiveSelectPersonActivity.start(this, insApplyId, selectIds as ArrayList<String>?)
    }

    /**
     * The server returns a count. A count above 0 shows a confirm dialog with that number, and OK
     * continues to submit. For example, 3 puts "3" into collective_insurance_integrality. Null or
     * 0 goes straight to submit.
     */
    private fun checkCoverListIntegrality() {
        showLoadingDialog()
        ConcatHttp.execute(AppsModuleApi.checkCoverListIntegrality(insApplyId), object : RespCallback<Int>() {
            override fun onSubscribe(d: Disposable) {
                addDisposable(d)
            }

            override fun onDataSuccess(data: Int?) {
                dismissLoadingDialog()
                if (data != null && data > 0) {
                    TipNewDialog.with(getActivity()).message(ResUtils.getString(R.string.collective_insurance_integrality, data.toString()))
                        .onYes {
                            submit()
                        }
                        .show()
                } else {
                    submit()
                }
            }

            override fun onFailure(errorMsg: String?) {
                dismissLoadingDialog()
                ToastMaker.showLong(errorMsg)
            }
        })
    }

    /**
     * The dialog callback supplies the remark sent with the confirm request.
     */
    private fun submit() {
        CollectiveSubmitDialog.with(this)
            .callback {
                groupSubmitConfirm(insApplyId, it)
            }.show()
    }

    private fun groupSubmitConfirm(id: String?, remark: String?) {
        showLoadingDialog()
        ConcatHttp.execute(AppsModuleApi.groupSubmitConfirm(id, remark), object : RespCallback<String>() {
            override fun onSubscribe(d: Disposable) {
                addDisposable(d)
            }

            override fun onDataSuccess(data: String?) {
                dismissLoadingDialog()
                // Tells subscribers for this id that the application was confirmed, and then the
                // page closes.
                CollectiveInsApplyEvent(insApplyId, "applyConfirm").post()
                finish()
            }

            override fun onFailure(errorMsg: String?) {
                dismissLoadingDialog()
                ToastMaker.showLong(errorMsg)
            }
        })
    }

    override fun isRegisterEventBus(): Boolean {
        return true
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onCollectiveInsApplyEvent(event: CollectiveInsApplyEvent) {
        // Only events for this application reload it, with no loading dialog, so the page stays
        // current after changes elsewhere.
        if (event.insApplyId == this.insApplyId) {
            getGroupInsApplyInfo(false)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Passes activity results on to UmengUtils, which the share button uses through
        // UmengUtils.shareUrl.
        UmengUtils.onActivityResult(this, requestCode, resultCode, data)
    }
}
