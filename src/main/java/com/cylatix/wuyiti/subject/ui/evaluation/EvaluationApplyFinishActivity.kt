/*
 * Confirms a finished evaluation application. Its retry button opens the apply page again through
 * PageSubjectJumper and then closes this screen, so the two pages do not pile up.
 */
package com.cylatix.wuyiti.subject.ui.evaluation

import android.content.Context
import android.content.Intent
import com.cylatix.wuyiti.common.jump.PageSubjectJumper
import com.cylatix.wuyiti.common.ui.ToolbarActivity
import com.cylatix.wuyiti.subject.databinding.ActivityEvaluationApplyFinishBinding
import org.weldera.common.base.presenter.IBasePresenter

class EvaluationApplyFinishActivity : ToolbarActivity<ActivityEvaluationApplyFinishBinding, IBasePresenter<*>>() {

    override fun getContentViewBinding(): ActivityEvaluationApplyFinishBinding {
        return ActivityEvaluationApplyFinishBinding.inflate(layoutInflater)
    }

    override fun initView() {
        super.initView()
        tBinding.btnRetry.setOnClickListener {
            PageSubjectJumper.personEvaluationApply(getActivity())
            finish()
        }
    }

    override fun initPresenter(): IBasePresenter<*>? {
        return null
    }

    companion object {
        /**
         * Starts the screen with no extras; the apply activity calls this after a successful
         * submit.
         */
        fun start(context: Context) {
            val intent = Intent(context, EvaluationApplyFinishActivity::class.java)
            context.startActivity(intent)
        }
    }
}
