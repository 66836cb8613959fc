/*
 * Hosts PreCreditFragment as the only content of a single-fragment toolbar page. It passes on the
 * report list and the selected position that start() put into the Intent. It needs no presenter.
 * Activity results are forwarded to the fragment, so the fragment can handle the pages it launched
 * through the activity.
 */
package com.cylatix.wuyiti.apps.ui.loans.precredit

import android.content.Context
import android.content.Intent
import android.os.Parcelable

import com.cylatix.wuyiti.apps.R
import com.cylatix.wuyiti.common.bean.report.SubjectReportApplyItemBean
import com.cylatix.wuyiti.common.ui.ToolbarActivity

import core.colin.basic.utils.display.ResUtils

import org.weldera.common.base.presenter.IBasePresenter
import org.weldera.common.databinding.BasicUiActivitySingleFragBinding

class PreCreditActivity : ToolbarActivity<BasicUiActivitySingleFragBinding, IBasePresenter<*>>() {

    /**
     * Kept so onActivityResult can reach the fragment; it stays null until initView runs.
     */
    private var fragment: PreCreditFragment? = null

    override fun getPageName(): String {
        return "预授信额度列表页"
    }

    override fun getContentViewBinding(): BasicUiActivitySingleFragBinding {
        return BasicUiActivitySingleFragBinding.inflate(layoutInflater)
    }

    override fun initPresenter(): IBasePresenter<*>? {
        return null
    }

    override fun initView() {
        super.initView()
        tBinding.basicCoreFlFragment.setBackgroundColor(ResUtils.getColor(this, R.color.color_gray_dark5))
        // The extra keys must match the ones written in start(). If the list extra is missing,
        // data is null, and a missing position defaults to 0.
        val data = intent.getParcelableArrayListExtra<SubjectReportApplyItemBean>("key_extra")
        var selPos = intent.getIntExtra("key_extra_2", 0)

        fragment = PreCreditFragment.create(data, selPos)
        // The fragment replaces whatever is in the container, so recreating the view swaps in a
        // fresh fragment rather than stacking another one.
        supportFragmentManager.beginTransaction().replace(tBinding.basicCoreFlFragment.id, fragment!!).commit()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // If a result arrives before initView has created the fragment, the safe call skips
        // forwarding.
        fragment?.onActivityResultCall(requestCode, resultCode, data)
    }

    companion object {
        //预授信额度列表
        fun start(context: Context, list: List<SubjectReportApplyItemBean>?, selPos: Int) {
            val intent = Intent(context, PreCreditActivity::class.java)
            // The cast requires the caller's list to be a java.util.ArrayList (or null), or the
            // cast fails at runtime.
            intent.putParcelableArrayListExtra("key_extra", list as java.util.ArrayList<out Parcelable>?)
            intent.putExtra("key_extra_2", selPos)
            context.startActivity(intent)
        }
    }
}
