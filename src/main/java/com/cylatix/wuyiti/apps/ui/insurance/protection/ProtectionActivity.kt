/*
 * Shows a family member's insurance policies, or all members' policies at once, from a member list
 * and start position passed in the launch intent. initView reads the extras, fills a horizontal
 * member list and calls replaceFragment with the start position. Tapping a member or the "all"
 * label calls replaceFragment again. Each call gathers the matching policies, marks the selection
 * on the member adapter and swaps a new ProtectionFragment into the container. The toolbar menu
 * opens the apply-record screen.
 */
package com.cylatix.wuyiti.apps.ui.insurance.protection

import android.content.Context
import android.content.Intent
import android.view.View

import com.blankj.utilcode.util.CollectionUtils
import com.blankj.utilcode.util.SizeUtils
import com.cylatix.wuyiti.apps.R
import com.cylatix.wuyiti.apps.adapter.insurance.InsuranceFamilyAdapter
import com.cylatix.wuyiti.apps.bean.insurance.InsuranceMemberBean
import com.cylatix.wuyiti.apps.bean.insurance.InsuranceMemberPolicyBean
import com.cylatix.wuyiti.apps.databinding.ActivityProtectionBinding
import com.cylatix.wuyiti.apps.ui.insurance.InsuranceRecordActivity
import com.cylatix.wuyiti.common.ui.ToolbarActivity
import com.cylatix.wuyiti.module.reporter.umeng.UmengEventReport

import core.colin.basic.utils.display.ResUtils

import org.weldera.common.base.presenter.IBasePresenter
import org.weldera.common.decoration.VerticalDividerItemDecoration

class ProtectionActivity : ToolbarActivity<ActivityProtectionBinding, IBasePresenter<*>>() {
    private lateinit var familyAdapter: InsuranceFamilyAdapter
    override fun getPageName(): String {
        return "保单列表页"
    }

    override fun getContentViewBinding(): ActivityProtectionBinding {
        return ActivityProtectionBinding.inflate(layoutInflater)
    }

    override fun initView() {
        super.initView()
        // A missing extra gives -1, which replaceFragment treats as "show every member".
        val position = intent.getIntExtra("position", -1)
        val list = intent.getParcelableArrayListExtra<InsuranceMemberBean>("list")
        mActionbar.setMenuTextColor(ResUtils.getColor(context, R.color.colorPrimary))
        mActionbar.setMenuTitle(ResUtils.getString(R.string.apply_record))
        tBinding.personRecyclerView.addItemDecoration(
            VerticalDividerItemDecoration.Builder(context)
                .color(ResUtils.getColor(context, android.R.color.transparent))
                .size(SizeUtils.dp2px(14f))
                .showLastDivider()
                .build()
        )
        // familyAdapter must be set before the first replaceFragment call, because that method
        // reads the member list back from it.
        familyAdapter = InsuranceFamilyAdapter(list)
        tBinding.personRecyclerView.adapter = familyAdapter
        familyAdapter.setOnItemClickListener { _, _, i ->
            replaceFragment(i)
        }
        replaceFragment(position)
        tBinding.tvAll.setOnClickListener { replaceFragment(-1) }
    }

    /**
     * For example, with three members, position 1 gives only the second member's policies, while
     * -1 or 5 gives all three members' lists joined in order. A member whose policyList is null
     * adds nothing.
     */
    private fun replaceFragment(position: Int) {
        val result = ArrayList<InsuranceMemberPolicyBean>()
        val data = familyAdapter.data
        // A position outside the member list shows the policies of every member
        if (position >= 0 && position < CollectionUtils.size(data)) {
            val item = data[position]
            val policies = item.policyList
            if (policies != null) {
                result.addAll(policies)
            }
        } else {
            for (member in data) {
                val policies = member.policyList
                if (policies != null) {
                    result.addAll(policies)
                }
            }
        }
        // The adapter gets the raw index, including -1 for the combined view, and is redrawn so
        // the selection mark follows the tap.
        familyAdapter.selectPosition = position
        familyAdapter.notifyDataSetChanged()
        // A fresh fragment is created on every call, and replace() drops the one already in the
        // container, so only one policy list is shown at a time.
        val fragment = ProtectionFragment.create(result)
        val transaction = supportFragmentManager.beginTransaction()
        transaction.replace(R.id.container, fragment)
        transaction.commit()
    }

    override fun initPresenter(): IBasePresenter<*>? {
        return null
    }

    override fun onMenuClick(view: View) {
        UmengEventReport.onEvent("insurance_record_click")
        InsuranceRecordActivity.start(this)
    }

    companion object {
        fun start(context: Context, position: Int, list: List<InsuranceMemberBean>?) {
            val intent = Intent(context, ProtectionActivity::class.java)
            intent.putExtra("position", position)
            // The list is cast, not copied, so callers must pass an ArrayList or null.
            intent.putParcelableArrayListExtra("list", list as ArrayList<InsuranceMemberBean>?)
            context.startActivity(intent)
        }
    }
}
