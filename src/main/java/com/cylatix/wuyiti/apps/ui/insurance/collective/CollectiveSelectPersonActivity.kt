/*
 * Lets the user search people by name within one insurance application and add a chosen person as
 * insured. Typing is debounced through a Handler: each edit cancels any pending message and, for
 * non-blank text, schedules a search 800ms later. Results replace the adapter's list. The submit
 * button takes the first entry of the adapter's selection and checks its personId against the ids
 * passed in by start(). It then sends that entry and, on success, posts CollectiveInsApplyEvent
 * and finishes. Both extras are read in initView before any request can run.
 */
package com.cylatix.wuyiti.apps.ui.insurance.collective

import android.content.Context
import android.content.Intent
import android.os.Handler
import android.os.Message
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.CollectionUtils
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.StringUtils
import com.cylatix.wuyiti.apps.adapter.insurance.CollectiveSelectPersonAdapter
import com.cylatix.wuyiti.apps.bean.insurance.CollectiveMemberBean
import com.cylatix.wuyiti.apps.databinding.ActivityCollectiveSelectPersonBinding
import com.cylatix.wuyiti.apps.network.AppsModuleApi
import com.cylatix.wuyiti.common.event.insurance.CollectiveInsApplyEvent
import com.cylatix.wuyiti.common.ui.ToolbarActivity
import com.cylatix.wuyiti.module.api.callback.RespCallback
import com.cylatix.wuyiti.module.api.service.ConcatHttp
import io.reactivex.disposables.Disposable
import org.weldera.common.base.presenter.IBasePresenter
import org.weldera.common.databinding.LayoutStateEmptyBinding
import org.weldera.common.dialog.TipNewDialog
import org.weldera.common.utils.ToastMaker

/**
 * 选择被保险人界面
 */
class CollectiveSelectPersonActivity :
    ToolbarActivity<ActivityCollectiveSelectPersonBinding, IBasePresenter<*>?>() {

    companion object {
        /**
         * insApplyId scopes the search and is written into the submitted person; selectPersonList
         * holds personIds already added, which are rejected on submit.
         */
        fun start(context: Context, insApplyId: String?, selectPersonList: ArrayList<String>?) {
            val intent = Intent(context, CollectiveSelectPersonActivity::class.java)
            intent.putExtra("key_extra", insApplyId)
            intent.putStringArrayListExtra("key_extra_2", selectPersonList)
            context.startActivity(intent)
        }
    }

    /**
     * Null when the extra is missing; it is still passed as-is to both requests.
     */
    private var insApplyId: String? = null
    private var selectPersonList: ArrayList<String>? = null
    private lateinit var mAdapter: CollectiveSelectPersonAdapter

    override fun getPageName(): String? {
        return "团队投保选择被保险人页"
    }

    override fun getContentViewBinding(): ActivityCollectiveSelectPersonBinding {
        return ActivityCollectiveSelectPersonBinding.inflate(layoutInflater)
    }

    override fun initView() {
        super.initView()
        insApplyId = intent.getStringExtra("key_extra")
        selectPersonList = intent.getStringArrayListExtra("key_extra_2")
        tBinding.recyclerView.layoutManager = LinearLayoutManager(context)
        mAdapter = CollectiveSelectPersonAdapter()
        // This hint shows until the first search returns rows.
        val mEmptyBinding = LayoutStateEmptyBinding.inflate(layoutInflater)
        mEmptyBinding.tvEmpty.text = "请输入被保险人姓名搜索"
        mAdapter.setEmptyView(mEmptyBinding.root)
        val footerView = View(context)
        footerView.layoutParams =
            ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, SizeUtils.dp2px(90f))
        mAdapter.setFooterView(footerView)
        // Hides the 90dp footer while the empty view is showing.
        mAdapter.footerWithEmptyEnable = false
        tBinding.recyclerView.adapter = mAdapter
        tBinding.etSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                // Dropping the pending message means only the last edit within 800ms searches:
                // three characters typed 300ms apart send one search, 800ms after the third.
                // Clearing the field cancels the pending search and leaves the old results in
                // place.
                handler.removeMessages(0)
                if (!StringUtils.isTrimEmpty(s.toString())) {
                    val m = Message()
                    m.what = 0
                    m.obj = s.toString()
                    handler.sendMessageDelayed(m, 800L)
                }
            }
        })
        // Only the first selected entry is submitted; an empty or null selection passes null,
        // which addInsCoverUser rejects with a toast.
        tBinding.applySubmit.setOnClickListener { v: View? ->
            addInsCoverUser(
                if (CollectionUtils.isEmpty(mAdapter.selectPersonList)) null else mAdapter.selectPersonList!![0]
            )
        }
    }

    private fun queryInsApplyAreaFarmerList(name: String?) {
        // A blank name stops here with a toast, before the loading dialog or any request.
        if (StringUtils.isTrimEmpty(name)) {
            ToastMaker.showShort("请输入被保险人姓名")
            return
        }
        showLoadingDialog()
        ConcatHttp.execute(
            AppsModuleApi.queryInsApplyAreaFarmerList(insApplyId, name),
            object : RespCallback<List<CollectiveMemberBean>?>() {
                override fun onSubscribe(d: Disposable) {
                    addDisposable(d)
                }

                override fun onDataSuccess(t: List<CollectiveMemberBean>?) {
                    dismissLoadingDialog()
                    // Replaces the previous results; an empty result brings back the empty view.
                    mAdapter.setList(t)
                }

                override fun onFailure(errorMsg: String?) {
                    dismissLoadingDialog()
                    TipNewDialog.with(activity).singleYesBtn().message(errorMsg).show()
                }
            }
        )
    }

    private fun addInsCoverUser(selectPerson: CollectiveMemberBean?) {
        if (selectPerson == null) {
            ToastMaker.showShort("请选择被保险人")
            return
        }
        // The duplicate check only knows the ids passed in through start(), not people added after
        // this screen opened.
        if (CollectionUtils.isNotEmpty(selectPersonList) && selectPersonList!!.contains(
                selectPerson.personId
            )
        ) {
            ToastMaker.showShort("该被保险人已添加")
            return
        }
        // Mutates the selected bean, which then becomes the request body.
        selectPerson.insApplyId = insApplyId
        showLoadingDialog()
        ConcatHttp.execute(
            AppsModuleApi.addInsCoverUser(selectPerson),
            object : RespCallback<String>() {
                override fun onSubscribe(d: Disposable) {
                    addDisposable(d)
                }

                override fun onDataSuccess(t: String?) {
                    dismissLoadingDialog()
                    // Carries insApplyId and "addPerson"; listeners such as
                    // CollectiveInsuranceFragment refresh on it before this screen closes.
                    CollectiveInsApplyEvent(insApplyId, "addPerson").post()
                    finish()
                }

                override fun onFailure(errorMsg: String?) {
                    dismissLoadingDialog()
                    ToastMaker.showShort(errorMsg)
                }
            }
        )
    }

    /**
     * Created with the thread's looper at construction, so searches run on the main thread;
     * msg.obj is always the String set in afterTextChanged.
     */
    private val handler = Handler { msg: Message ->
        queryInsApplyAreaFarmerList(msg.obj as String)
        false
    }

    /**
     * No presenter is used, and requests are made directly from this activity.
     */
    override fun initPresenter(): IBasePresenter<*>? {
        return null
    }
}
