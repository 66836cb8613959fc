/*
 * Paged list of one person's subsidies for a chosen year, under a header showing the person's
 * name, ID number and account number. create puts the bean and self flag into the arguments, and
 * onCreate reads them back. initContentView inserts the header above the list and sends its clicks
 * to onClick. Picking a year stores a date, updates the label and calls autoRefresh.
 * loadPageListData derives the same year from that date for the query. The eye button switches the
 * header between masked and full ID and account values.
 */
package com.cylatix.wuyiti.apps.ui.subsidy

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.blankj.utilcode.util.StringUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cylatix.wuyiti.apps.R
import com.cylatix.wuyiti.apps.adapter.subsidy.SubsidyAdapter
import com.cylatix.wuyiti.apps.bean.subsidy.SubsidyBean
import com.cylatix.wuyiti.apps.databinding.LayoutSubsidyHeadBinding
import com.cylatix.wuyiti.apps.network.AppsModuleApi
import com.cylatix.wuyiti.common.bean.common.FamilyBean
import com.cylatix.wuyiti.common.bean.entity.PageBean
import com.cylatix.wuyiti.common.ui.list.ListFragment
import com.cylatix.wuyiti.module.api.callback.RespCallback
import com.cylatix.wuyiti.module.api.service.ConcatHttp
import core.colin.basic.utils.listener.SimpleDataCallback
import core.colin.basic.utils.regex.RegexUtils
import core.colin.basic.utils.time.DateTimeUtils
import io.reactivex.disposables.Disposable
import org.weldera.common.dialog.TipNewDialog
import org.weldera.common.utils.TimeWidgetUtils
import org.joda.time.DateTime

class SubsidyListFragment : ListFragment<SubsidyBean>(), View.OnClickListener {
    private var infoBean: FamilyBean? = null
    /**
     * Picked date in yyyy-MM-dd form; while null, both the label and the query use the current
     * year.
     */
    private var date: String? = null
    private var isMySelf: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Keys must match the ones written in create.
        infoBean = arguments?.getParcelable("key_extra")
        isMySelf = arguments?.getBoolean("key_extra_2", false) ?: false
    }

    private var headerBinding: LayoutSubsidyHeadBinding? = null

    override fun initContentView(rootView: ViewGroup) {
        headerBinding = LayoutSubsidyHeadBinding.inflate(LayoutInflater.from(context))
        // Index 0 places the header before the list content.
        rootView.addView(headerBinding!!.root, 0)
        // The person button is only shown for the user's own records.
        headerBinding!!.btnPerson.visibility = if (!isMySelf) View.GONE else View.VISIBLE
        headerBinding!!.tvYear.setOnClickListener(this)
        headerBinding!!.ivShow.setOnClickListener(this)
        headerBinding!!.tvRemark.setOnClickListener(this)
        headerBinding!!.btnPerson.setOnClickListener(this)
    }

    override fun onClick(v: View) {
        // Each branch matches one header view by id and returns, so a click runs at most one
        // action.
        if (headerBinding?.tvYear != null && v.id == headerBinding!!.tvYear.id) {
            TimeWidgetUtils.showDateYearDialog(
                activity, date
            ) {
                // Stored as yyyy-MM-dd so showDateView and loadPageListData can both parse the
                // year back out.
                date = DateTimeUtils.formatYMdHmsTime(it, "yyyy-MM-dd")
                showDateView()
                // Reloads the list so it matches the newly picked year.
                autoRefresh()
            }
            return
        }
        if (headerBinding?.ivShow != null && v.id == headerBinding!!.ivShow.id) {
            isShowInfo = !isShowInfo
            showView()
            return
        }
        if (headerBinding?.tvRemark != null && v.id == headerBinding!!.tvRemark.id) {
            TipNewDialog.with(activity).title(R.string.susidy_info)
                .message(R.string.susidy_info_tips)
                .singleYesBtn()
                .yesText(R.string.sure_i_know)
                .show()
            return
        }
        if (headerBinding?.btnPerson != null && v.id == headerBinding!!.btnPerson.id) {
            SubsidyPersonActivity.start(
                requireContext(),
                infoBean?.name ?: ""
            )
        }
    }

    private fun showDateView() {
        // For example, "2022-05-01" gives "2022" and the label "2022年"; if formatting yields a
        // blank string, the current year is used.
        val year = DateTimeUtils.formatTime(date, "yyyy-MM-dd", "yyyy")
            .run {
                if (StringUtils.isTrimEmpty(this)) {
                    DateTime.now().year.toString()
                } else this
            }
        headerBinding?.tvYear?.text = "${year}年"
    }

    /**
     * Starts false, so the header opens with masked values.
     */
    private var isShowInfo = false
    private fun showView() {
        if (isShowInfo) {
            headerBinding?.ivShow?.setImageResource(R.drawable.basic_ui_ic_hide)
        } else {
            headerBinding?.ivShow?.setImageResource(R.drawable.basic_ui_ic_eye_normal)
        }
        // With a null bean the name, ID and account fields are left unset.
        infoBean?.apply {
            headerBinding?.tvName?.text = this.name
            if (isShowInfo) {
                headerBinding?.tvIdcard?.text = this.idCard
                headerBinding?.tvHarnkno?.text = this.hnyktAccNo
            } else {
                headerBinding?.tvIdcard?.text = RegexUtils.hideIdCard(this.idCard)
                headerBinding?.tvHarnkno?.text = RegexUtils.hideHlNo(this.hnyktAccNo, 4, 4)
            }
        }
    }

    override fun onVisible(isFirstVisible: Boolean) {
        super.onVisible(isFirstVisible)
        // The header is filled only on first visibility; after that, the click handlers keep it
        // current.
        if (isFirstVisible) {
            showDateView()
            showView()
        }
    }

    override fun loadPageListData(
        requestCurrPage: Int,
        pageSize: Int,
        callback: SimpleDataCallback<PageBean<SubsidyBean>>
    ) {
        // Same derivation as showDateView, so the queried year always matches the label.
        val year = DateTimeUtils.formatTime(date, "yyyy-MM-dd", "yyyy")
            .run {
                if (StringUtils.isTrimEmpty(this)) {
                    DateTime.now().year.toString()
                } else this
            }
        // A null bean sends null account and person ids.
        ConcatHttp.execute(
            AppsModuleApi.querySubsidyList(
                infoBean?.accountId,
                infoBean?.personId, year, requestCurrPage, pageSize
            ), object : RespCallback<PageBean<SubsidyBean>?>() {
                override fun onSubscribe(d: Disposable) {
                    addDisposable(d)
                }

                override fun onDataSuccess(pageBean: PageBean<SubsidyBean>?) {
                    // Passes the page, or null, to the list base class callback.
                    callback.onSuccess(pageBean)
                }

                override fun onFailure(errorMsg: String?) {
                    callback.onFailure(errorMsg)
                }
            })
    }

    override fun initListAdapter(): BaseQuickAdapter<SubsidyBean, BaseViewHolder> {
        return SubsidyAdapter()
    }

    companion object {
        /**
         * Stores the bean and flag under the keys onCreate reads, so they are restored when the
         * fragment is recreated from its arguments.
         */
        fun create(infoBean: FamilyBean?, isMySelf: Boolean): SubsidyListFragment {
            val fragment = SubsidyListFragment()
            val bundle = Bundle()
            bundle.putParcelable("key_extra", infoBean)
            bundle.putBoolean("key_extra_2", isMySelf)
            fragment.arguments = bundle
            return fragment
        }
    }
}
