/*
 * Hosts a list of subject reports handed over by Intent. start() packs the list under "key_extra",
 * and initView reads it back and gives it to a ReportListFragment placed in the flFragment
 * container. The back icon closes the screen.
 */
package com.cylatix.wuyiti.subject.ui.report

import android.content.Context
import android.content.Intent
import android.view.View
import com.gyf.immersionbar.ImmersionBar
import com.cylatix.wuyiti.common.bean.report.SubjectReportBean
import com.cylatix.wuyiti.subject.databinding.ActivityReportListBinding
import org.weldera.common.base.BaseActivity
import org.weldera.common.base.presenter.IBasePresenter

class ReportListActivity : BaseActivity<ActivityReportListBinding, IBasePresenter<*>>(),
    View.OnClickListener {

    /**
     * Makes the status bar transparent so the layout draws behind it, and turns navigation bar
     * styling off.
     */
    override fun initWindow() {
        ImmersionBar.with(this)
            .transparentStatusBar()
            .navigationBarEnable(false)
            .init()
    }

    override fun getPageName() = "信用报告列表页"

    override fun getViewBinding() = ActivityReportListBinding.inflate(layoutInflater)

    /**
     * There is no presenter because the whole list arrives in the Intent and nothing is requested
     * here.
     */
    override fun initPresenter() = null

    override fun initView() {
        // This is null when start got a null list; the fragment then counts zero reports.
        val data = intent.getParcelableArrayListExtra<SubjectReportBean>("key_extra")
        val reportListFragment = ReportListFragment.create(data)
        val transaction = supportFragmentManager.beginTransaction()
        // replace puts only this fragment in the container and removes any fragment already there.
        transaction.replace(binding.flFragment.id, reportListFragment)
        transaction.commit()
        binding.ivBackView.setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        // The listener allows a null view, and the safe call simply ignores it.
        if (v?.id == binding.ivBackView.id) {
            finish()
        }
    }

    companion object {
        fun start(context: Context, list: List<SubjectReportBean>?) {
            val intent = Intent(context, ReportListActivity::class.java)
            // The key must match the one initView reads.
            intent.putParcelableArrayListExtra("key_extra", list as ArrayList<SubjectReportBean>?)
            context.startActivity(intent)
        }

    }
}
