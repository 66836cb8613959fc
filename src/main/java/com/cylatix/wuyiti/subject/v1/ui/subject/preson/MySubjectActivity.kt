/*
 * Shows the user's own subjects as swipeable tabs. There is one leading "all" tab, then one tab
 * for each type from SubjectType.getSubjectList, and each tab has a MyAllSubjectFragment filtered
 * by that type. Titles and fragments are built from the same list in the same order, so tab i
 * always shows fragment i. The indicator is bound to the pager and adapter. An optional "position"
 * extra picks the first tab shown, and the back and create buttons are handled in onClick.
 */
package com.cylatix.wuyiti.subject.v1.ui.subject.preson

import android.view.View

import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.cylatix.wuyiti.common.enums.subject.SubjectType
import com.cylatix.wuyiti.common.jump.PageSubjectJumperV1
import com.cylatix.wuyiti.common.services.IDictDataService
import com.cylatix.wuyiti.common.utils.MagicIndicatorUtils
import com.cylatix.wuyiti.subject.v1.R
import com.cylatix.wuyiti.subject.v1.databinding.SubV1ActivitySubjectMineBinding

import org.weldera.common.adapter.FixedFragmentPagerAdapter
import org.weldera.common.base.BaseActivity
import org.weldera.common.base.presenter.IBasePresenter

@Route(path = "/subjectV1/person/personSubject")
class MySubjectActivity : BaseActivity<SubV1ActivitySubjectMineBinding, IBasePresenter<*>>(), View.OnClickListener {
    override fun getViewBinding(): SubV1ActivitySubjectMineBinding {
        return SubV1ActivitySubjectMineBinding.inflate(layoutInflater)
    }

    override fun initView() {
        // The dictionary service is started before the tabs are built.
        val dictService = ARouter.getInstance().navigation(IDictDataService::class.java)
        dictService.start()

        // "all" goes first so that it is index 0 and the default tab.
        val list: MutableList<SubjectType> = mutableListOf(SubjectType.all)
        list.addAll(SubjectType.getSubjectList())

        val adapter = FixedFragmentPagerAdapter(supportFragmentManager)
        val titles = ArrayList<String>()
        for (sub in list){
            titles.add(sub.title)
        }
        adapter.setTitles(*titles.toTypedArray())

        val fragments = ArrayList<MyAllSubjectFragment>()
        for (sub in list){
            // The "all" tab passes null as its filter; every other tab passes its type name.
            fragments.add(MyAllSubjectFragment.create(if (SubjectType.all == sub) null else sub.name))
        }
        adapter.setFragmentList(*fragments.toTypedArray())
        binding!!.viewPager.adapter = adapter


        MagicIndicatorUtils.commonNavigatorV2(0, binding!!.magicIndicator, binding!!.viewPager, adapter)
        binding!!.ivBackView.setOnClickListener(this)
        binding!!.btnCreate.setOnClickListener(this)

        // Only a positive value changes the tab: 2 opens the third tab, the second entry of
        // getSubjectList. A value of 0 or less, or a missing extra, keeps "all".
        val position = intent.getIntExtra("position",0)
        if (position > 0){
            binding!!.viewPager.currentItem = position
        }
    }

    override fun initPresenter(): IBasePresenter<*>? {
        return null
    }

    override fun getPageName(): String {
        return "我的档案页"
    }

    /**
     * Clicks are told apart by view id; other ids are ignored.
     */
    override fun onClick(v: View) {
        if (v.id == R.id.iv_back_view){
            finish()
        } else if (v.id == R.id.btn_create){
            PageSubjectJumperV1.personCreateSubject(context)
        }
    }
}
