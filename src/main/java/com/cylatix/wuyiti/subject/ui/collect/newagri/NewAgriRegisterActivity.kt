/*
 * Lets the user search for new-agriculture enterprises, pick one, and return it to the caller only
 * after a server check reports that it has no record yet. Typing in the search box is debounced
 * through a main-thread Handler that calls search. For an empty keyword, search resets the screen;
 * otherwise it runs a remote query whose records fill the adapter. Tapping a result stores it in
 * selectedItem, locks the search box and enables submit. Submit checks the social credit code and,
 * on a non-true result, finishes with the chosen bean as an extra. selectedItem and searchKey are
 * the shared state, and the delete button resets both.
 */
package com.cylatix.wuyiti.subject.ui.collect.newagri

import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.os.Parcelable
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator

import com.blankj.utilcode.util.StringUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.cylatix.wuyiti.common.bean.entity.PageBean
import com.cylatix.wuyiti.common.enums.subject.SubjectType
import com.cylatix.wuyiti.common.ui.ToolbarActivity
import com.cylatix.wuyiti.common.view.CommonActionBar
import com.cylatix.wuyiti.module.api.base.BaseResponse
import com.cylatix.wuyiti.module.api.callback.RespCallback
import com.cylatix.wuyiti.module.api.service.ConcatHttp
import com.cylatix.wuyiti.subject.R
import com.cylatix.wuyiti.subject.adapter.greencate.EnterpriseChooseAdapter
import com.cylatix.wuyiti.subject.bean.greencate.GreenEnterpriseBean
import com.cylatix.wuyiti.subject.databinding.ActivityNewagriRegisterBinding
import com.cylatix.wuyiti.subject.databinding.SubjectRegisterChooseTipsBinding
import com.cylatix.wuyiti.subject.network.SubjectApi

import core.colin.basic.utils.EditTextUtils
import core.colin.basic.utils.display.ResUtils
import core.colin.basic.utils.listener.SimpleCallback
import core.colin.basic.utils.listener.SimpleListener

import io.reactivex.Observable
import io.reactivex.disposables.Disposable

import org.weldera.common.base.presenter.IBasePresenter
import org.weldera.common.dialog.TipNewDialog
import org.weldera.common.utils.MultiStateUtils
import org.weldera.common.utils.ToastMaker

/**
 * 新型农业经营主体 建档搜索界面：搜索并选择企业，校验未建档后返回所选企业
 */
class NewAgriRegisterActivity : ToolbarActivity<ActivityNewagriRegisterBinding, IBasePresenter<*>>(), TextWatcher,
    View.OnClickListener, OnItemClickListener {

    /**
     * Fixed at "new_agriculture", so querySubjectData takes the API branch; any other value yields
     * a failing response with the unsupported-type message.
     */
    private var subjectType = "new_agriculture"

    private var searchKey: String? = null
    /**
     * While non-null, a choice is locked in: text edits no longer post searches, and
     * checkHasRegister requires it.
     */
    private var selectedItem: GreenEnterpriseBean? = null

    private lateinit var mAdapter: EnterpriseChooseAdapter
    /**
     * Receives the debounced messages from afterTextChanged, where obj carries the typed text;
     * returning true marks the message as handled.
     */
    private val mHandler = Handler(Looper.getMainLooper()) {
        searchKey = it.obj as String
        search(searchKey)
        true
    }

    override fun styleMode(): CommonActionBar.StyleMode = CommonActionBar.StyleMode.Dark

    override fun onShadowMode(): ShadowMode = ShadowMode.None

    override fun getPageName(): String {
        return "档案更新搜索页"
    }

    override fun getContentViewBinding(): ActivityNewagriRegisterBinding {
        return ActivityNewagriRegisterBinding.inflate(layoutInflater)
    }

    override fun initView() {
        super.initView()
        tBinding.recyclerView.layoutManager = LinearLayoutManager(context)
        (tBinding.recyclerView.itemAnimator as SimpleItemAnimator?)?.supportsChangeAnimations = false
        mAdapter = EnterpriseChooseAdapter()
        val emptyBinding = SubjectRegisterChooseTipsBinding.inflate(layoutInflater)
        emptyBinding.tvNotExistTitle.setText(R.string.newagri_register_not_exist)
        emptyBinding.tvNotExistTreason.setText(R.string.newagri_register_not_exist_reason)
        // This tips layout is what the adapter shows whenever its list is empty.
        mAdapter.setEmptyView(emptyBinding.root)

        mAdapter.setOnItemClickListener(this)
        tBinding.recyclerView.adapter = mAdapter

        tBinding.layoutHeader.tvTitle.text = "${SubjectType.getSubjectTitle(subjectType)}建档"
        tBinding.layoutHeader.etSearch.hint = "请输入${SubjectType.getSubjectTitle(subjectType)}名称"

        tBinding.layoutHeader.etSearch.addTextChangedListener(this)
        tBinding.layoutHeader.btnDelete.setOnClickListener(this)
        tBinding.layoutFooter.btnSubmit.setOnClickListener(this)

        // Starts in the reset state: empty list, search box enabled and focused, submit disabled.
        search(null)
    }

    override fun afterTextChanged(s: Editable) {
        tBinding.layoutHeader.btnDelete.visibility = if (s.isNotEmpty()) View.VISIBLE else View.GONE
        // Dropping pending what=0 messages means only the last edit within 800 ms searches; typing
        // "abc" quickly posts three messages, but only the one carrying "abc" survives.
        mHandler.removeMessages(0)
        if (selectedItem == null) { // 选中之后不请求数据
            val msg = Message().apply {
                what = 0
                obj = s.toString()
            }
            mHandler.sendMessageDelayed(msg, 800)
        }
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // Must be assigned before the text is set below, because that text change runs
        // afterTextChanged, which posts no search once selectedItem is non-null.
        selectedItem = adapter.getItem(position) as GreenEnterpriseBean
        EditTextUtils.setTextWithSelection(tBinding.layoutHeader.etSearch, selectedItem?.businessName)
        tBinding.layoutHeader.etSearch.isEnabled = false
        tBinding.layoutFooter.btnSubmit.isEnabled = true

        // Narrows the list to the chosen row and forces the content state in case an empty or
        // error view was showing.
        mAdapter.setList(mutableListOf(selectedItem!!))
        MultiStateUtils.toContent(tBinding.multiStateView)
    }

    private fun search(keyword: String?) {
        // Null, "" and whitespace-only input all count as empty, so "   " resets the screen
        // instead of querying.
        if (StringUtils.isTrimEmpty(keyword)) {
            selectedItem = null
            searchKey = null
            mAdapter.searchKey = searchKey
            tBinding.layoutHeader.etSearch.text?.clear()

            tBinding.layoutHeader.etSearch.isEnabled = true
            EditTextUtils.requestEditTextFocus(tBinding.layoutHeader.etSearch)

            tBinding.layoutFooter.btnSubmit.isEnabled = false
            MultiStateUtils.toEmpty(tBinding.multiStateView)
        } else {
            querySubjectData(keyword)
        }
    }

    private fun querySubjectData(keyword: String?) {
        searchKey = keyword
        // The adapter receives the same keyword as searchKey.
        mAdapter.searchKey = keyword
        val observable: Observable<BaseResponse<PageBean<GreenEnterpriseBean>?>> =
            if (subjectType == "new_agriculture") {
                SubjectApi.queryZtCorpList(searchKey, "newAgr")
            } else {
                // Unsupported types get a ready-made failure response, so onFailure shows the
                // error view without a network request.
                Observable.just(BaseResponse.fail(errMessage = ResUtils.getString(R.string.subject_type_no_support)))
            }
        ConcatHttp.execute(observable, object : RespCallback<PageBean<GreenEnterpriseBean>>() {
            override fun onSubscribe(d: Disposable) {
                // Registers the subscription through addDisposable.
                addDisposable(d)
            }

            override fun onDataSuccess(data: PageBean<GreenEnterpriseBean>?) {
                MultiStateUtils.toContent(tBinding.multiStateView)
                // A success with no matching records leaves the adapter empty, which brings up the
                // tips view set in initView.
                mAdapter.setList(data?.records)
            }

            override fun onFailure(errorMsg: String?) {
                // The retry listener re-runs the query with the same keyword.
                showErrorView(errorMsg = errorMsg, listener = SimpleListener { querySubjectData(keyword) })
            }
        })
    }

    /**
     * The title defaults to the not-exist string. The callback looks up the error layout's title
     * and reason views by id and fills them, skipping any view that is not found.
     */
    private fun showErrorView(title: String = ResUtils.getString(R.string.newagri_register_not_exist), errorMsg: String?, listener: SimpleListener? = null) {
        MultiStateUtils.toError(tBinding.multiStateView, errorMsg, null, SimpleCallback {
            val titleView = it.findViewById<TextView>(R.id.tv_not_exist_title)
            val tipsView = it.findViewById<TextView>(R.id.tv_not_exist_treason)
            titleView?.text = title
            tipsView?.text = errorMsg
        })
        // Attaches the retry listener, or null, to the error view's click.
        MultiStateUtils.setErrorClick(tBinding.multiStateView, listener)
    }

    override fun onClick(v: View) {
        when (v.id) {
            // Delete clears everything through the empty-keyword branch of search.
            tBinding.layoutHeader.btnDelete.id -> search(null)
            tBinding.layoutFooter.btnSubmit.id -> checkHasRegister()
        }
    }

    private fun checkHasRegister() {
        if (selectedItem == null) {
            ToastMaker.showLong("请选择一家${SubjectType.new_agriculture.title}进行注册")
            return
        }
        // The loading dialog is dismissed in both callbacks below.
        showLoadingDialog()
        ConcatHttp.execute(SubjectApi.checkNewAgrSocialCreditCode(selectedItem!!.socialCreditCode), object : RespCallback<Boolean>() {
            override fun onSubscribe(d: Disposable) {
                addDisposable(d)
            }

            override fun onDataSuccess(data: Boolean?) {
                dismissLoadingDialog()
                // Only a result of exactly true blocks submission; false or null proceeds to
                // doFinish.
                if (data == true) { // 存在，不可重复注册
                    TipNewDialog.with(activity).message("该企业已建档，请勿重复操作！").show()
                } else {
                    doFinish()
                }
            }

            override fun onFailure(errorMsg: String?) {
                dismissLoadingDialog()
                // On failure, the selection stays in place, so the user can press submit again.
                ToastMaker.showLong(errorMsg)
            }
        })
    }

    private fun doFinish() {
        val intent = Intent()
        // The chosen bean is returned under "key_extra" with RESULT_OK for the calling activity to
        // read.
        intent.putExtra("key_extra", selectedItem as Parcelable?)
        setResult(RESULT_OK, intent)
        finish()
    }

    /**
     * This screen runs without a presenter.
     */
    override fun initPresenter(): IBasePresenter<*>? = null

    /**
     * Of the TextWatcher callbacks, only afterTextChanged does any work.
     */
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    }
}
