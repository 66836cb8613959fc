/*
 * Displays one message string on its own layout; the companion factory stores the text in the
 * fragment's arguments, and initView reads it back into tvMsg once the view is bound.
 */
package com.cylatix.wuyiti.common.ui.notopend

import android.os.Bundle
import android.view.View
import com.cylatix.wuyiti.common.R
import com.cylatix.wuyiti.common.databinding.FragmentNotOpenedBinding
import org.weldera.common.base.BaseFragment
import org.weldera.common.base.presenter.IBasePresenter

class NotOpenedFragment : BaseFragment<FragmentNotOpenedBinding, IBasePresenter<*>>() {
    companion object {

        /**
         * Arguments are used instead of a constructor parameter because the framework restores
         * them when it recreates the fragment; a null msg is stored as is and leaves the text
         * empty.
         */
        fun create(msg: String?): NotOpenedFragment {
            val fragment = NotOpenedFragment()
            val args = Bundle()
            args.putString("msg", msg)
            fragment.arguments = args
            return fragment
        }

    }

    override fun getLayoutRes() = R.layout.fragment_not_opened

    override fun getViewBinding(view: View) = FragmentNotOpenedBinding.bind(view)

    override fun initPresenter(): IBasePresenter<*>? {
        return null
    }

    override fun initView() {
        binding.tvMsg.text = arguments?.getString("msg")
    }
}
