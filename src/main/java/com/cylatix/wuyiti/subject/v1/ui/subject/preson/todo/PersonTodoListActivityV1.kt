/*
 * Hosts a single-fragment screen that lists collect records handed in by the caller. initView puts
 * PersonTodoListFragmentV1 into the basic_core_fl_fragment container and passes it the parcelable
 * list from the "key_extra" intent extra. The activity creates no presenter, so the fragment does
 * all the list handling.
 */
package com.cylatix.wuyiti.subject.v1.ui.subject.preson.todo

import com.alibaba.android.arouter.facade.annotation.Route
import com.cylatix.wuyiti.common.bean.collect.CollectRecordBean
import com.cylatix.wuyiti.common.ui.ToolbarActivity
import com.cylatix.wuyiti.subject.v1.R

import org.weldera.common.base.presenter.IBasePresenter
import org.weldera.common.databinding.BasicUiActivitySingleFragBinding

@Route(path = "/subjectV1/person/personTodo")
class PersonTodoListActivityV1 : ToolbarActivity<BasicUiActivitySingleFragBinding, IBasePresenter<*>>() {

    override fun getContentViewBinding(): BasicUiActivitySingleFragBinding? {
        return BasicUiActivitySingleFragBinding.inflate(layoutInflater)
    }

    override fun onShadowMode(): ShadowMode? {
        return ShadowMode.Shadow
    }

    override fun initView() {
        super.initView()
        // A missing extra yields null, which is passed on to create unchanged.
        supportFragmentManager.beginTransaction()
                .replace(R.id.basic_core_fl_fragment, PersonTodoListFragmentV1.create(intent?.getParcelableArrayListExtra<CollectRecordBean>("key_extra")))
                .commit()
    }

    /**
     * The screen makes no requests of its own, because the fragment reads its data from its
     * arguments.
     */
    override fun initPresenter(): IBasePresenter<*>? {
        return null
    }

    override fun getPageName(): String {
        return "我的待办页"
    }
}
