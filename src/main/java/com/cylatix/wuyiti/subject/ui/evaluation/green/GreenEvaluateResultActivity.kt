/*
 * Result screen for one rated green evaluation. It is opened through start with the evaluation id,
 * which initView reads back from the intent into the id field.
 */
package com.cylatix.wuyiti.subject.ui.evaluation.green

import android.content.Context
import android.content.Intent

import com.cylatix.wuyiti.common.ui.ToolbarActivity
import com.cylatix.wuyiti.subject.databinding.ActivityGreenEnterpriseEvaluateResultBinding

import org.weldera.common.base.presenter.IBasePresenter

class GreenEvaluateResultActivity : ToolbarActivity<ActivityGreenEnterpriseEvaluateResultBinding, IBasePresenter<*>>() {
    private var id: String? = null

    companion object {
        /**
         * The extra key must match the one read in initView. A null id is still put and reads back
         * as null.
         */
        fun start(context: Context, id: String?) {
            val intent = Intent(context, GreenEvaluateResultActivity::class.java)
            intent.putExtra("id", id)
            context.startActivity(intent)
        }
    }

    override fun onShadowMode(): ShadowMode {
        // No toolbar shadow here, unlike the Shadow mode chosen by the list's host activity.
        return ShadowMode.None
    }

    override fun initView() {
        super.initView()

        id = intent.getStringExtra("id")
    }

    override fun initPresenter(): IBasePresenter<*>? {
        return null
    }

    override fun getContentViewBinding(): ActivityGreenEnterpriseEvaluateResultBinding {
        return ActivityGreenEnterpriseEvaluateResultBinding.inflate(layoutInflater)
    }
}
