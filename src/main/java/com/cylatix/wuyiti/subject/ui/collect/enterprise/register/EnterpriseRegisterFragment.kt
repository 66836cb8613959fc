/*
 * Runs a three-step enterprise registration flow inside one fragment, where a step index picks the
 * child fragment shown in the container and the colors of the top progress indicator. The
 * enterprise bean received under "key_extra" is passed on to each step in a fresh Bundle. The
 * upload step writes the license picture URL onto that bean before advancing. Each step's callback
 * calls replaceFragment with the next index, so control moves 0, 1, 2, and the final step has no
 * callback.
 */
package com.cylatix.wuyiti.subject.ui.collect.enterprise.register

import android.graphics.Color
import android.os.Bundle
import android.view.View

import com.cylatix.wuyiti.subject.R
import com.cylatix.wuyiti.subject.bean.greencate.GreenEnterpriseBean
import com.cylatix.wuyiti.subject.databinding.FragmentEnterpriseRegisterBinding

import core.colin.basic.utils.display.ResUtils

import org.weldera.common.base.BaseFragment

class EnterpriseRegisterFragment : BaseFragment<FragmentEnterpriseRegisterBinding, Void>() {
    override fun getLayoutRes(): Int = R.layout.fragment_enterprise_register

    override fun getViewBinding(view: View): FragmentEnterpriseRegisterBinding {
        return FragmentEnterpriseRegisterBinding.bind(view)
    }

    /**
     * No presenter is used; with the Void type parameter, null is the only value this can return.
     */
    override fun initPresenter(): Void? {
        return null
    }

    /**
     * Shared by all steps; if no argument was given it stays null, the license URL write is
     * skipped, and children receive a null extra.
     */
    private var selecteditem: GreenEnterpriseBean? = null
    override fun initView() {
        // Must be read before replaceFragment(0), because the bundle built there takes this
        // reference.
        selecteditem = arguments?.getParcelable("key_extra")
        replaceFragment(0)
    }

    /**
     * For step 0 only the first marker is highlighted, step 1 also lights the second marker and
     * first line, and step 2 lights everything; any other value leaves the colors unchanged.
     */
    private fun showTopProcessView(num: Int) {
        when (num) {
            0 -> {
                binding.registerProcess.tvSeqLine1.setBackgroundColor(Color.parseColor("#DFDFDF"))
                binding.registerProcess.tvSeqLine2.setBackgroundColor(Color.parseColor("#DFDFDF"))

                binding.registerProcess.tvSeq1.setColor(ResUtils.getColor(requireContext(), R.color.colorPrimaryLight))
                binding.registerProcess.tvSeqText1.setTextColor(ResUtils.getColor(requireContext(), R.color.colorPrimaryLight))

                binding.registerProcess.tvSeq2.setColor(Color.parseColor("#C5C5C5"))
                binding.registerProcess.tvSeqText2.setTextColor(ResUtils.getColor(requireContext(), R.color.text_surface_light))

                binding.registerProcess.tvSeq3.setColor(Color.parseColor("#C5C5C5"))
                binding.registerProcess.tvSeqText3.setTextColor(ResUtils.getColor(requireContext(), R.color.text_surface_light))
            }
            1 -> {
                binding.registerProcess.tvSeqLine1.setBackgroundColor(ResUtils.getColor(requireContext(), R.color.colorPrimaryLight))
                binding.registerProcess.tvSeqLine2.setBackgroundColor(Color.parseColor("#DFDFDF"))
                binding.registerProcess.tvSeq1.setColor(ResUtils.getColor(requireContext(), R.color.colorPrimaryLight))
                binding.registerProcess.tvSeqText1.setTextColor(ResUtils.getColor(requireContext(), R.color.colorPrimaryLight))
                binding.registerProcess.tvSeq2.setColor(ResUtils.getColor(requireContext(), R.color.colorPrimaryLight))
                binding.registerProcess.tvSeqText2.setTextColor(ResUtils.getColor(requireContext(), R.color.colorPrimaryLight))
                binding.registerProcess.tvSeq3.setColor(Color.parseColor("#C5C5C5"))
                binding.registerProcess.tvSeqText3.setTextColor(ResUtils.getColor(requireContext(), R.color.text_surface_light))
            }
            2 -> {
                binding.registerProcess.tvSeqLine1.setBackgroundColor(ResUtils.getColor(requireContext(), R.color.colorPrimaryLight))
                binding.registerProcess.tvSeqLine2.setBackgroundColor(ResUtils.getColor(requireContext(), R.color.colorPrimaryLight))
                binding.registerProcess.tvSeq1.setColor(ResUtils.getColor(requireContext(), R.color.colorPrimaryLight))
                binding.registerProcess.tvSeqText1.setTextColor(ResUtils.getColor(requireContext(), R.color.colorPrimaryLight))
                binding.registerProcess.tvSeq2.setColor(ResUtils.getColor(requireContext(), R.color.colorPrimaryLight))
                binding.registerProcess.tvSeqText2.setTextColor(ResUtils.getColor(requireContext(), R.color.colorPrimaryLight))
                binding.registerProcess.tvSeq3.setColor(ResUtils.getColor(requireContext(), R.color.colorPrimaryLight))
                binding.registerProcess.tvSeqText3.setTextColor(ResUtils.getColor(requireContext(), R.color.colorPrimaryLight))
            }
        }
    }

    fun replaceFragment(position: Int) {
        showTopProcessView(position)
        val bundle = Bundle()
        // Rebuilt on every step, so step 1 gets the bean with the URL set by step 0.
        bundle.putParcelable("key_extra", selecteditem)
        val fragment = when (position) {
            0 -> {
                ApplyRegisterUploadFragment().apply {
                    arguments = bundle
                    setCallback {
                        // The upload result's attUrl is stored before switching, so the form step
                        // sees it.
                        selecteditem?.businessLicensePic = it.attUrl
                        replaceFragment(1)
                    }
                }
            }
            1 -> {
                ApplyRegisterFragment().apply {
                    arguments = bundle
                    setCallback {
                        replaceFragment(2)
                    }
                }
            }
            else -> {
                // Any position other than 0 or 1 lands here, and with no callback the flow ends.
                ApplyRegisterFinishFragment().apply {
                    arguments = bundle
                }
            }
        }
        // Replace drops the previous step fragment, so only one step is attached at a time; commit
        // schedules the change rather than running it immediately.
        childFragmentManager.beginTransaction().replace(binding.container.id,fragment).commit()
    }
}
