/*
 * Shows a tips page whose only action is a confirm button. initView makes this fragment the
 * button's click listener, and onClick then asks the navigation controller to move to page_choose.
 * No presenter is used, so the presenter type is Nothing and initPresenter returns null.
 */
package com.cylatix.wuyiti.subject.ui.collect.enterprise

import android.view.View
import androidx.navigation.fragment.NavHostFragment
import com.cylatix.wuyiti.subject.R
import com.cylatix.wuyiti.subject.databinding.FragmentEnterpriseTipsBinding
import org.weldera.common.base.BaseFragment

class EnterpriseTipsFragment : BaseFragment<FragmentEnterpriseTipsBinding?, Nothing>(),
    View.OnClickListener {
    override fun getLayoutRes(): Int {
        return R.layout.fragment_enterprise_tips
    }

    override fun getViewBinding(view: View): FragmentEnterpriseTipsBinding {
        return FragmentEnterpriseTipsBinding.bind(view)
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
                // Uses the fragment's own NavController, so the fragment must be hosted inside a
                // navigation graph that defines page_choose.
                NavHostFragment.findNavController(this).navigate(R.id.page_choose)
            }
        }
    }

}
