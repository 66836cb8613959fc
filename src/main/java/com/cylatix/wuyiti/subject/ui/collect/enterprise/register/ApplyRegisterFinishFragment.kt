/*
 * Shows the last screen of the enterprise registration steps, with a single confirm button.
 * initView makes this fragment the button's listener, and onClick calls the base class finish()
 * once that button is tapped. There is no presenter, so the type argument is Nothing and
 * initPresenter returns null.
 */
package com.cylatix.wuyiti.subject.ui.collect.enterprise.register

import android.view.View
import com.cylatix.wuyiti.subject.R
import com.cylatix.wuyiti.subject.databinding.FragmentEnterpriseApplyRegisterFinishBinding
import org.weldera.common.base.BaseFragment

class ApplyRegisterFinishFragment :
    BaseFragment<FragmentEnterpriseApplyRegisterFinishBinding?, Nothing>(), View.OnClickListener {
    override fun getLayoutRes(): Int {
        return R.layout.fragment_enterprise_apply_register_finish
    }

    override fun getViewBinding(view: View): FragmentEnterpriseApplyRegisterFinishBinding {
        return FragmentEnterpriseApplyRegisterFinishBinding.bind(view)
    }

    override fun initPresenter(): Nothing? {
        return null
    }

    override fun initView() {
        binding!!.btnSure.setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        if (v != null) {
            if (v.id == binding!!.btnSure.id) {
                finish()
            }
        }
    }

}
