/*
 * Shows the user's credit point total, the recent point change log and a fixed two-entry FAQ.
 * initView sets up both lists and then calls queryMyPoint, which fetches a PointStatBean behind a
 * loading dialog. On success the total goes into tvPoint and the change log fills
 * pointDetailAdapter. On failure a one-button dialog shows the error, and confirming it closes the
 * page. The "get points" link opens a prompt that leads to PageSubjectJumper.personMySubject. The
 * "more" link reports an analytics event and opens the full paged log in PointListActivity.
 */
package com.cylatix.wuyiti.user.ui.point

import android.view.LayoutInflater
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import com.cylatix.wuyiti.common.bean.entity.NameValue
import com.cylatix.wuyiti.common.jump.PageSubjectJumper
import com.cylatix.wuyiti.common.ui.ToolbarActivity
import com.cylatix.wuyiti.module.api.callback.RespCallback
import com.cylatix.wuyiti.module.api.service.ConcatHttp
import com.cylatix.wuyiti.module.reporter.umeng.UmengEventReport
import com.cylatix.wuyiti.user.R
import com.cylatix.wuyiti.user.adatper.point.PointDetailAdapter
import com.cylatix.wuyiti.user.adatper.point.PointQuestionAdapter
import com.cylatix.wuyiti.user.bean.point.PointStatBean
import com.cylatix.wuyiti.user.databinding.ActivityPersonPointBinding
import com.cylatix.wuyiti.user.network.UserApi

import io.reactivex.disposables.Disposable

import org.weldera.common.base.presenter.IBasePresenter
import org.weldera.common.dialog.TipNewDialog

class PersonPointActivity : ToolbarActivity<ActivityPersonPointBinding, IBasePresenter<*>>(), View.OnClickListener {

    /**
     * This is assigned in initView before queryMyPoint runs, which is why the success callback can
     * use !! on it.
     */
    private var pointDetailAdapter: PointDetailAdapter? = null

    override fun getPageName(): String {
        return "我的信用积分页"
    }

    override fun getContentViewBinding(): ActivityPersonPointBinding {
        return ActivityPersonPointBinding.inflate(layoutInflater)
    }

    override fun initView() {
        super.initView()
        // Nested scrolling is turned off on both lists so they do not scroll by themselves inside
        // the page's layout.
        tBinding.recyclerView.setNestedScrollingEnabled(false)
        tBinding.recyclerView.setLayoutManager(LinearLayoutManager(context))
        pointDetailAdapter = PointDetailAdapter()
        // This empty-state card shows when the change log list is empty, for example when the
        // server returns no entries.
        pointDetailAdapter!!.setEmptyView(LayoutInflater.from(context).inflate(R.layout.state_empty_card, null))
        tBinding.recyclerView.setAdapter(pointDetailAdapter)
        tBinding.questionRecyclerView.setNestedScrollingEnabled(false)
        tBinding.questionRecyclerView.setLayoutManager(LinearLayoutManager(context))
        // The FAQ is static, so its adapter gets the whole list once and is never updated.
        tBinding.questionRecyclerView.setAdapter(PointQuestionAdapter(questionList))
        tBinding.tvGetPoint.setOnClickListener(this)
        tBinding.tvMore.setOnClickListener(this)
        queryMyPoint()
    }

    /**
     * Each read builds a new list of two question-and-answer NameValue pairs; nothing is cached.
     */
    private val questionList: MutableList<NameValue>
        get() {
            val list: MutableList<NameValue> = ArrayList()
            list.add(NameValue("信用积分有什么用？", "信用积分是对信用户的奖励，可在信用商城购买实物商品或虚拟商品。"))
            list.add(NameValue("如何获得信用积分？", "提高信用等级可获得奖励积分，此外，提高信用档案分值也可获得奖励积分。"))
            return list
        }

    private fun queryMyPoint() {
        // The dialog is dismissed in both onDataSuccess and onFailure, so neither outcome leaves
        // it on screen.
        showLoadingDialog()
        ConcatHttp.execute(UserApi.queryMyPoint(), object : RespCallback<PointStatBean?>() {
            override fun onSubscribe(d: Disposable) {
                addDisposable(d)
            }

            override fun onDataSuccess(t: PointStatBean?) {
                dismissLoadingDialog()
                // A null body only dismisses the loading dialog and leaves the total and the log
                // as they were.
                if (t != null) {
                    tBinding.tvPoint.setText(t.pointNum.toString())
                    // setList replaces the adapter's contents rather than appending to them.
                    pointDetailAdapter!!.setList(t.pointChangeLogList)
                }
            }

            override fun onFailure(errorMsg: String?) {
                dismissLoadingDialog()
                TipNewDialog.with(activity, false)
                        .singleYesBtn()
                        .message(errorMsg)
                        .onYes {
                            // Confirming the error closes the page, so it is never left open
                            // without data.
                            finish()
                        }.show()
            }
        })
    }

    override fun onClick(v: View) {
        // Both links share this listener, so the view id picks the action.
        if (v.id == R.id.tv_get_point) {
            TipNewDialog.with(activity)
                    .title("攒积分")
                    .message("定期更新信用档案, 将获得成长奖励积分。")
                    .yesText("立即更新")
                    .onYes {
                        PageSubjectJumper.personMySubject(context)
                    }.show()
        } else if (v.id == R.id.tv_more) {
            // The event is reported before navigating, so it is recorded even if the next page
            // fails to open.
            UmengEventReport.onEvent("point_info_more_click")
            PointListActivity.start(activity)
        }
    }

    override fun initPresenter(): IBasePresenter<*>? {
        return null
    }
}
