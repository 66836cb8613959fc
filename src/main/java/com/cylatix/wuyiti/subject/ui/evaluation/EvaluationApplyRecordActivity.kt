/*
 * Shows the list of past evaluation applications by placing EvaluationApplyRecordFragment in the
 * single frame container of the shared layout. The activity only sets the container's background
 * and page name; the list itself lives in the fragment.
 */
package com.cylatix.wuyiti.subject.ui.evaluation

import android.content.Context
import android.content.Intent
import com.cylatix.wuyiti.common.ui.ToolbarActivity
import com.cylatix.wuyiti.module.reporter.umeng.UmengEventReport
import com.cylatix.wuyiti.subject.R
import core.colin.basic.utils.display.ResUtils
import org.weldera.common.base.presenter.IBasePresenter
import org.weldera.common.databinding.BasicUiActivitySingleFragBinding

class EvaluationApplyRecordActivity : ToolbarActivity<BasicUiActivitySingleFragBinding, IBasePresenter<*>>() {

    override fun getPageName(): String {
        return "申请测评记录页"
    }

    override fun getContentViewBinding(): BasicUiActivitySingleFragBinding {
        return BasicUiActivitySingleFragBinding.inflate(layoutInflater);
    }

    override fun initView() {
        super.initView()
        tBinding.basicCoreFlFragment.setBackgroundColor(ResUtils.getColor(getContext(), R.color.color_gray_dark5))
        // Uses replace, so the container always holds just this one fragment.
        supportFragmentManager.beginTransaction()
            .replace(tBinding.basicCoreFlFragment.id, EvaluationApplyRecordFragment.create())
            .commit()
    }

    override fun initPresenter(): IBasePresenter<*>? {
        return null
    }

    companion object {
        fun start(context: Context) {
            // Every launch through start records the analytics event first, so opening this screen
            // by other means is not counted.
            UmengEventReport.onEvent("evaluation_apply_record_list_click")
            val intent = Intent(context, EvaluationApplyRecordActivity::class.java);
            context.startActivity(intent)
        }
    }
}
