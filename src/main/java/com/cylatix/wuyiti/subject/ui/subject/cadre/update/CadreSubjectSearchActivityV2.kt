/*
 * Lets a cadre look up a subject by name, pick one result, check that their login region may edit
 * it, and then open the update page. Typing is debounced: each text change cancels the pending
 * handler message and queues a new one, and that message later calls search. search either resets
 * the page to its initial state or calls querySubjectData, which fills the adapter. selectedItem
 * is the shared state: a tap sets it, it stops further debounced searches, it gates the submit
 * button, and a reset through search(null) clears it.
 */
package com.cylatix.wuyiti.subject.ui.subject.cadre.update

import android.os.Handler
import android.os.Looper
import android.os.Message
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.StringUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.cylatix.wuyiti.common.bean.collect.CollectTempBean
import com.cylatix.wuyiti.common.bean.params.SubjectSearchParam
import com.cylatix.wuyiti.common.bean.subject.SubjectSearchBean
import com.cylatix.wuyiti.common.enums.subject.RegionType
import com.cylatix.wuyiti.common.enums.subject.SubjectType
import com.cylatix.wuyiti.common.router.RouterActivityPath
import com.cylatix.wuyiti.common.services.ICadreLoginService
import com.cylatix.wuyiti.common.ui.ToolbarActivity
import com.cylatix.wuyiti.common.view.CommonActionBar
import com.cylatix.wuyiti.module.api.base.BaseResponse
import com.cylatix.wuyiti.module.api.callback.RespCallback
import com.cylatix.wuyiti.module.api.service.ConcatHttp
import com.cylatix.wuyiti.subject.R
import com.cylatix.wuyiti.subject.adapter.subject.cadre.SubjectUpdateChooseAdapter
import com.cylatix.wuyiti.subject.databinding.ActivityNewagriRegisterBinding
import com.cylatix.wuyiti.subject.databinding.SubjectRegisterChooseTipsBinding
import com.cylatix.wuyiti.subject.network.SubjectApi
import core.colin.basic.utils.EditTextUtils
import core.colin.basic.utils.display.ResUtils
import core.colin.basic.utils.listener.SimpleListener
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import org.weldera.common.base.presenter.IBasePresenter
import org.weldera.common.utils.MultiStateUtils
import org.weldera.common.utils.ToastMaker

/**
 * 干部端-新农业主体档案更新搜索页
 */
@Route(path = RouterActivityPath.Subject.CADRE_SUBJECT_SEARCH_V2)
class CadreSubjectSearchActivityV2 : ToolbarActivity<ActivityNewagriRegisterBinding, IBasePresenter<*>>(),
    TextWatcher, View.OnClickListener,
    OnItemClickListener {

    /**
     * Runs on the main thread and searches with the text carried in msg.obj. Only message id 0 is
     * ever used, so removeMessages(0) cancels whatever search is still pending.
     */
    private val mHandler = Handler(Looper.getMainLooper(), Handler.Callback {
        search(it.obj as String?)
        true
    })

    //当前采集任务
    private var collectTemp: CollectTempBean? = null
    /**
     * Assigned in initView before the first search(null), because that call already writes
     * mAdapter.searchKey.
     */
    private lateinit var mAdapter: SubjectUpdateChooseAdapter
    private var subjectType: String? = null

    //选择的主体
    private var selectedItem: SubjectSearchBean? = null

    //搜索关键字
    private var searchKey: String? = null

    override fun styleMode(): CommonActionBar.StyleMode = CommonActionBar.StyleMode.Dark

    override fun onShadowMode(): ToolbarActivity.ShadowMode = ToolbarActivity.ShadowMode.None

    override fun initView() {
        super.initView()
        subjectType = intent.getStringExtra("subjectType")
        collectTemp = intent.getParcelableExtra<CollectTempBean>("collectTemp")
        setTitle(SubjectType.getSubjectTitle(subjectType) + "维护")
        tBinding.recyclerView.layoutManager = LinearLayoutManager(context)
        // Turning off change animations only affects item updates; the cast assumes the
        // RecyclerView's default animator is a SimpleItemAnimator.
        val itemAnimator: RecyclerView.ItemAnimator? = tBinding.recyclerView.itemAnimator
        if (itemAnimator != null) {
            (itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        }
        mAdapter = SubjectUpdateChooseAdapter()
        val tipBinding = SubjectRegisterChooseTipsBinding.inflate(layoutInflater)
        tipBinding.tvNotExistTitle.setText(R.string.newagri_register_not_exist)
        tipBinding.tvNotExistTreason.setText(R.string.newagri_not_update_reason)
        // This tips view appears whenever the adapter list is empty, for example when a query
        // returns no subjects.
        mAdapter.setEmptyView(tipBinding.root)
        mAdapter.setOnItemClickListener(this)
        tBinding.recyclerView.adapter = mAdapter
        tBinding.layoutHeader.tvTitle.text = " "
        tBinding.layoutHeader.etSearch.hint =
            "请输入${SubjectType.getSubjectTitle(subjectType)}名称"
        tBinding.layoutHeader.etSearch.addTextChangedListener(this)
        tBinding.layoutHeader.btnDelete.setOnClickListener(this)
        tBinding.layoutFooter.btnSubmit.setOnClickListener(this)
        // Starts in the reset state: the field is enabled, cleared and focused, submit is
        // disabled, and the multi-state view shows empty.
        search(null)
    }

    override fun getPageName(): String = "档案更新搜索页"
    override fun initPresenter(): IBasePresenter<*>? = null

    override fun getContentViewBinding() = ActivityNewagriRegisterBinding.inflate(layoutInflater)

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    }

    /**
     * Debounce: typing "a", "ab", "abc" within 800 ms cancels the first two messages, so only
     * "abc" is searched, 800 ms after the last keystroke.
     */
    override fun afterTextChanged(s: Editable) {
        tBinding.layoutHeader.btnDelete.visibility = if (s.isNotEmpty()) View.VISIBLE else View.GONE
        mHandler.removeMessages(0)
        // onItemClick sets selectedItem before it writes the chosen name into the field, so the
        // text change caused by that write schedules no new search.
        if (selectedItem == null) {
            val message = Message()
            message.what = 0
            message.obj = s.toString()
            //延迟搜索
            mHandler.sendMessageDelayed(message, 800)
        }
    }

    /**
     * Permission check: the login regionType decides which code of the item must equal the login
     * areaCode. For example, a county login with areaCode A and an item whose countyCode is B
     * disables submit and shows the no-privilege error. A regionType that matches none of the four
     * cases skips the check and enables submit.
     */
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // 选中后，禁用编辑框，禁止重复编辑
        selectedItem = adapter.getItem(position) as SubjectSearchBean
        EditTextUtils.setTextWithSelection(tBinding.layoutHeader.etSearch, selectedItem?.businessName)
        // The field stays disabled even after a denial; only the delete button (search(null))
        // unlocks it.
        tBinding.layoutHeader.etSearch.isEnabled = false

        var regionType = ARouter.getInstance().navigation(ICadreLoginService::class.java).regionType
        var orgCode = ARouter.getInstance().navigation(ICadreLoginService::class.java).areaCode
        //选中后，判断是否有权限编辑
        if (regionType == RegionType.city.type) {
            // The !! relies on selectedItem having been set three lines above from the tapped
            // item.
            if (orgCode != selectedItem!!.cityCode) {
                //没有权限
                tBinding.layoutFooter.btnSubmit.isEnabled = false
                showErrorView(errorMsg = ResUtils.getString(R.string.newagri_update_not_priv_reason), title = ResUtils.getString(R.string.newagri_update_not_priv))
                return
            }
        }
        if (regionType == RegionType.county.type) {
            if (orgCode != selectedItem!!.countyCode) {
                //没有权限
                tBinding.layoutFooter.btnSubmit.isEnabled = false
                showErrorView(errorMsg = ResUtils.getString(R.string.newagri_update_not_priv_reason), title = ResUtils.getString(R.string.newagri_update_not_priv))
                return
            }
        }

        if (regionType == RegionType.town.type) {
            if (orgCode != selectedItem!!.townCode) {
                //没有权限
                tBinding.layoutFooter.btnSubmit.isEnabled = false
                showErrorView(errorMsg = ResUtils.getString(R.string.newagri_update_not_priv_reason), title = ResUtils.getString(R.string.newagri_update_not_priv))
                return
            }
        }

        if (regionType == RegionType.village.type) {
            if (orgCode != selectedItem!!.villageCode) {
                //没有权限
                tBinding.layoutFooter.btnSubmit.isEnabled = false
                showErrorView(errorMsg = ResUtils.getString(R.string.newagri_update_not_priv_reason), title = ResUtils.getString(R.string.newagri_update_not_priv))
                return
            }
        }


        //修改的按钮高亮显示
        tBinding.layoutFooter.btnSubmit.isEnabled = true
        //绑定到列表页显示
        mAdapter.setList(mutableListOf(selectedItem as SubjectSearchBean))
        //切换页面
        MultiStateUtils.toContent(tBinding.multiStateView)
    }

    //搜索入口
    private fun search(s: String?) {
        // Null, "" and whitespace-only input such as "   " all take the reset branch instead of
        // querying.
        if (StringUtils.isTrimEmpty(s)) {
            // Clearing selectedItem lets later text changes schedule debounced searches again.
            selectedItem = null
            searchKey = null
            mAdapter.searchKey = null
            tBinding.layoutHeader.etSearch.text?.clear()
            tBinding.layoutHeader.etSearch.isEnabled = true
            //获取输入框焦点
            EditTextUtils.requestEditTextFocus(tBinding.layoutHeader.etSearch)
            tBinding.layoutFooter.btnSubmit.isEnabled = false
            MultiStateUtils.toEmpty(tBinding.multiStateView)
        } else {
            // s is known to be non-blank here because isTrimEmpty returned false.
            querySubjectData(s!!)
        }
    }

    //搜索接口
    private fun querySubjectData(name: String) {
        // The keyword is kept both on the activity and on the adapter for the current result list.
        searchKey = name
        mAdapter.searchKey = name
        // Only "new_agriculture" reaches the API. Any other type gets an already-failed response
        // with the unsupported-type message, wrapped in Observable.just, so it goes through the
        // same callback without a network request.
        val observable = if (subjectType == "new_agriculture") {
            SubjectApi.queryNewAgriculturalByName(name)
        } else {
            Observable.just<BaseResponse<List<SubjectSearchBean>>>(BaseResponse.fail<List<SubjectSearchBean>>(errMessage = ResUtils.getString(R.string.subject_type_no_support)))
        }
        ConcatHttp.execute(observable, object : RespCallback<List<SubjectSearchBean>>() {
            override fun onSubscribe(d: Disposable) {
                // Registers the subscription with the activity's disposable handling.
                addDisposable(d)
            }

            override fun onDataSuccess(result: List<SubjectSearchBean>?) {
                // A null or empty result leaves the adapter empty, so its tips empty view is
                // shown.
                MultiStateUtils.toContent(tBinding.multiStateView)
                mAdapter.setList(result)
            }

            override fun onFailure(errorMsg: String?) {
                // Retry re-runs the query with the same captured name.
                showErrorView(errorMsg = errorMsg) { querySubjectData(name) }
            }
        })
    }

    /**
     * title defaults to the not-exist text. The permission-denied calls pass no listener, so those
     * error views get no retry action.
     */
    private fun showErrorView(title: String = ResUtils.getString(R.string.newagri_register_not_exist), errorMsg: String?, listener: SimpleListener? = null) {
        MultiStateUtils.toError(
            tBinding.multiStateView,
            errorMsg
        ) {
            // The lookups are nullable because the error layout may lack these views; missing ones
            // are skipped.
            val tvNotExistTitle: TextView? = it.findViewById(R.id.tv_not_exist_title)
            val tvNotExistTreason: TextView? = it.findViewById(R.id.tv_not_exist_treason)
            val tvFeedback: TextView? = it.findViewById(R.id.tv_custom_service)
            tvNotExistTitle?.text = title
            tvNotExistTreason?.text = errorMsg
            tvFeedback?.setText(R.string.newagri_update_not_priv_custom)
        }
        MultiStateUtils.setErrorClick(tBinding.multiStateView, listener)
    }

    override fun onClick(v: View) {
        // Views are told apart by comparing their ids with the bound buttons.
        if (v.id==tBinding.layoutHeader.btnDelete.id) {
            // Delete resets the whole page rather than only the text.
            search(null)
        } else if (v.id==tBinding.layoutFooter.btnSubmit.id) {
            // Guards the case where submit is tapped before any subject has been chosen.
            if (selectedItem == null) {
                ToastMaker.showLong("请选择需要维护的${SubjectType.getSubjectTitle(subjectType)}")
                return
            }
            //跳转到更新页
            val searchParam = SubjectSearchParam()
            searchParam.subjectType = subjectType
            searchParam.name = selectedItem!!.businessName
            searchParam.socialCreditCode = selectedItem!!.socialCreditCode
            CadreSubjectUpdateActivity.start(this, searchParam, collectTemp)
        }
    }

}
