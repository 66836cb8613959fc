/*
 * Lists a fixed set of policies through the shared paged-list base class, without any network
 * request. create puts the list into the fragment arguments. onCreate reads it back, and
 * loadPageListData returns it as the answer to every page request. The same prompt, with a
 * clickable "apply record" link, appears twice: as the empty view when there are no policies, and
 * as a list footer when there are some. Tapping a policy opens its detail screen.
 */
package com.cylatix.wuyiti.apps.ui.insurance.protection

import android.graphics.Color
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import cn.iwgang.simplifyspan.SimplifySpanBuild
import cn.iwgang.simplifyspan.unit.SpecialClickableUnit
import cn.iwgang.simplifyspan.unit.SpecialTextUnit

import com.blankj.utilcode.util.SizeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cylatix.wuyiti.apps.R
import com.cylatix.wuyiti.apps.adapter.insurance.InsuranceProtectionAdapter
import com.cylatix.wuyiti.apps.bean.insurance.InsuranceMemberPolicyBean
import com.cylatix.wuyiti.apps.databinding.StateEmptyInsuranceProtectionBinding
import com.cylatix.wuyiti.apps.ui.insurance.InsuranceRecordActivity
import com.cylatix.wuyiti.common.bean.entity.PageBean
import com.cylatix.wuyiti.common.ui.list.ListFragment
import com.cylatix.wuyiti.module.reporter.umeng.UmengEventReport

import core.colin.basic.utils.display.ResUtils
import core.colin.basic.utils.listener.SimpleDataCallback

class ProtectionFragment : ListFragment<InsuranceMemberPolicyBean>(), OnItemClickListener {
    /**
     * Null until onCreate has read the arguments.
     */
    private var list: List<InsuranceMemberPolicyBean>? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        list = arguments?.getParcelableArrayList("key_extra")
    }

    override fun loadPageListData(requestCurrPage: Int, pageSize: Int, callback: SimpleDataCallback<PageBean<InsuranceMemberPolicyBean>>) {
        // The whole held list is answered through PageBean.pageAll with the requested page and
        // size. The callback is called synchronously.
        callback.onSuccess(PageBean.pageAll(requestCurrPage, pageSize, list))
    }

    /**
     * Shown by the list base when there are no policies. It carries the same prompt text as the
     * footer.
     */
    override fun getEmptyView(): View {
        val binding = StateEmptyInsuranceProtectionBinding.inflate(layoutInflater)
        binding.tvInfo.text = createView(binding.tvInfo)
        return binding.root
    }

    /**
     * The result joins a plain prompt, the apply-record label padded with spaces in the primary
     * colour, and a closing phrase. The TextView is passed so the clickable span can attach to
     * that view. A click logs the same event as the activity's menu and opens the record screen.
     */
    private fun createView(textView: TextView): SpannableStringBuilder {
        val builder = SimplifySpanBuild()
        builder.append("如您的投保申请还未成保, 请点击")
        builder.append(
            SpecialTextUnit(" ${ResUtils.getString(R.string.apply_record)} ")
                .setTextColor(ResUtils.getColor(requireContext(), R.color.colorPrimary))
                .setClickableUnit(SpecialClickableUnit(textView) { _, _ ->
                    UmengEventReport.onEvent("insurance_record_click")
                    InsuranceRecordActivity.start(requireContext())
                })
        )
        builder.append("查询申请进度")
        return builder.build()
    }

    override fun initListAdapter(): BaseQuickAdapter<InsuranceMemberPolicyBean, BaseViewHolder> {
        val adapter = InsuranceProtectionAdapter()
        adapter.setOnItemClickListener(this)
        val tipTextView = TextView(context)
        tipTextView.text = createView(tipTextView)
        tipTextView.gravity = Gravity.CENTER
        tipTextView.setTextColor(Color.parseColor("#585858"))
        tipTextView.textSize = 14f
        tipTextView.setPadding(SizeUtils.dp2px(10f), 0, SizeUtils.dp2px(10f), SizeUtils.dp2px(20f))
        // Hides the footer while the empty view is showing, so the prompt never appears twice.
        adapter.footerWithEmptyEnable = false
        adapter.addFooterView(tipTextView)
        return adapter
    }

    /**
     * Left empty: the base class layout needs no extra views here.
     */
    override fun initContentView(rootView: ViewGroup) {
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        UmengEventReport.onEvent("insurance_protection_detail_click")
        // The item is cast to a policy bean and handed to the detail screen, which requests it by
        // its first component.
        val bean = adapter.getItem(position) as InsuranceMemberPolicyBean
        ProtectionDetailActivity.start(requireContext(), bean)
    }

    companion object {
        fun create(list: List<InsuranceMemberPolicyBean>?): ProtectionFragment {
            val fragment = ProtectionFragment()
            val bundle = Bundle()
            // As in the activity, the list is cast, not copied, so it must be an ArrayList or
            // null.
            bundle.putParcelableArrayList("key_extra", list as ArrayList<InsuranceMemberPolicyBean>?)
            fragment.arguments = bundle
            return fragment
        }
    }
}
