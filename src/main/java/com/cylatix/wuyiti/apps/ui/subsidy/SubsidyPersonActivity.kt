/*
 * Lists the family members returned by queryMyFamilyPerson, with a title built from a name that
 * the caller passes through start. initView sets the title and sets up the adapter with an
 * empty-state card and a per-row button. It then sends the request, and the result either fills
 * the adapter or opens an error dialog. Tapping a row's view button opens SubsidyListActivity for
 * that member.
 */
package com.cylatix.wuyiti.apps.ui.subsidy

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager

import com.cylatix.wuyiti.apps.R
import com.cylatix.wuyiti.apps.adapter.subsidy.SubsidyFamilyAdapter
import com.cylatix.wuyiti.apps.databinding.ActivityFamilyPersonBinding
import com.cylatix.wuyiti.apps.network.AppsModuleApi
import com.cylatix.wuyiti.common.bean.common.FamilyBean
import com.cylatix.wuyiti.common.ui.ToolbarActivity
import com.cylatix.wuyiti.module.api.callback.RespCallback
import com.cylatix.wuyiti.module.api.service.ConcatHttp

import core.colin.basic.utils.MathUtils
import core.colin.basic.utils.display.ResUtils

import io.reactivex.disposables.Disposable

import org.weldera.common.base.presenter.IBasePresenter
import org.weldera.common.dialog.TipNewDialog

class SubsidyPersonActivity : ToolbarActivity<ActivityFamilyPersonBinding, IBasePresenter<*>>() {
    /**
     * Created in initView. Both network callbacks and the click listener use it, so it must exist
     * before queryFamilyPerson runs.
     */
    private lateinit var personAdapter: SubsidyFamilyAdapter

    override fun getContentViewBinding(): ActivityFamilyPersonBinding =
        ActivityFamilyPersonBinding.inflate(layoutInflater)

    override fun initView() {
        super.initView()
        // The extra is null when start got a null name, so it goes through formatCharPlaceholder
        // before filling the title string's placeholder.
        val name = intent.getStringExtra(KEY_NAME)
        setTitle(
            ResUtils.getString(
                R.string.owner_family_person,
                MathUtils.formatCharPlaceholder(name, "")
            )
        )
        tBinding.recyclerView.layoutManager = LinearLayoutManager(context)
        personAdapter = SubsidyFamilyAdapter()
        // Inflated with no parent so the adapter can attach it. Its text is replaced so the empty
        // state speaks of family members.
        val emptyView = LayoutInflater.from(this).inflate(R.layout.state_empty_card, null)
        emptyView.findViewById<TextView>(R.id.tv_empty).setText(R.string.empty_family_person)
        personAdapter.setEmptyView(emptyView)
        tBinding.recyclerView.adapter = personAdapter
        // The id must be registered for the child click listener below to fire. The id check
        // inside the listener applies the same filter again.
        personAdapter.addChildClickViewIds(R.id.btn_view)
        personAdapter.setOnItemChildClickListener { _, view, position ->
            if (view.id == R.id.btn_view) {
                // The position comes from the adapter, so getItem returns the FamilyBean shown in
                // the tapped row.
                val item = personAdapter.getItem(position)
                SubsidyListActivity.start(this@SubsidyPersonActivity, item, false)
            }
        }
        // Runs once per initView; nothing else in this class reloads the list.
        queryFamilyPerson()
    }

    private fun queryFamilyPerson() {
        // Both onDataSuccess and onFailure dismiss this dialog, so every finished request clears
        // it.
        showLoadingDialog()
        ConcatHttp.execute(
            AppsModuleApi.queryMyFamilyPerson(),
            object : RespCallback<List<FamilyBean>>() {
                override fun onSubscribe(d: Disposable) {
                    addDisposable(d)
                }

                override fun onDataSuccess(data: List<FamilyBean>?) {
                    dismissLoadingDialog()
                    // The data is passed to setList as is. An empty list shows the empty card set
                    // up in initView.
                    personAdapter.setList(data)
                }

                override fun onFailure(errorMsg: String?) {
                    dismissLoadingDialog()
                    // The page stays open after the error and keeps whatever list it already had.
                    TipNewDialog.with(activity).message(errorMsg).singleYesBtn().yesText(R.string.sure_i_know)
                        .show()
                }
            })
    }

    override fun initPresenter(): IBasePresenter<*>? {
        return null
    }

    override fun getPageName(): String {
        return "补贴家庭成员页"
    }

    companion object {
        private const val KEY_NAME = "name"
        /**
         * The name is used only in the title, and a null name is allowed.
         */
        fun start(context: Context, personName: String?) {
            val intent = Intent(context, SubsidyPersonActivity::class.java)
            intent.putExtra(KEY_NAME, personName)
            context.startActivity(intent)
        }
    }

}
