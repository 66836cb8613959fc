/*
 * Shows the KPI categories and their items for one subject and dimension, and lets the user add,
 * edit and delete them. initView builds the adapter, with its header and footer, before the first
 * reload. reload asks the presenter for data, and the result comes back through the KpiEditView
 * callbacks, which fill the adapter. Deletes call CreditApi directly and update the adapter only
 * after the server succeeds. Tapping an item opens KpiCateEditActivity through groupLauncher, and
 * an OK result triggers a quiet reload. The presenter holds the launch arguments (subjectId,
 * dimension, isPreview) that the other methods read.
 */
package com.cylatix.wuyiti.subject.v1.ui.archives.collect2

import android.content.Context
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.StringUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.cylatix.wuyiti.common.enums.subject.KpiDimension
import com.cylatix.wuyiti.common.ui.ToolbarActivity
import com.cylatix.wuyiti.module.api.callback.RespCallback
import com.cylatix.wuyiti.module.api.service.ConcatHttp
import com.cylatix.wuyiti.subject.v1.R
import com.cylatix.wuyiti.subject.v1.adapter.kpi.collect.cate.SubjectCollectCateAdapter
import com.cylatix.wuyiti.subject.v1.bean.KpiItemBean
import com.cylatix.wuyiti.subject.v1.bean.KpiTypeBean
import com.cylatix.wuyiti.subject.v1.contract.presenter.archives.KpiEditPresenter
import com.cylatix.wuyiti.subject.v1.contract.view.archives.KpiEditView
import com.cylatix.wuyiti.subject.v1.databinding.SubV1ActivitySubjectCollectKpiBinding
import com.cylatix.wuyiti.subject.v1.databinding.SubV1ItemKpiNodeNegativeInfoBinding
import com.cylatix.wuyiti.subject.v1.databinding.SubV1ViewKpiCateFooterBinding
import com.cylatix.wuyiti.subject.v1.dialog.KpiCateAddDialog
import com.cylatix.wuyiti.subject.v1.dialog.KpiItemAddDialog
import com.cylatix.wuyiti.subject.v1.event.SubjectKpiEditEvent
import com.cylatix.wuyiti.subject.v1.network.CreditApi
import core.colin.basic.utils.display.ResUtils
import io.reactivex.disposables.Disposable
import org.weldera.common.dialog.TipNewDialog
import org.weldera.common.utils.MultiStateUtils.Companion.setErrorClick
import org.weldera.common.utils.MultiStateUtils.Companion.toContent
import org.weldera.common.utils.MultiStateUtils.Companion.toErrorSimple
import org.weldera.common.utils.MultiStateUtils.Companion.toLoading
import org.weldera.common.utils.ToastMaker

/**
 * Acts as the adapter's nested item listener, as the child-click listener for category buttons,
 * and as the presenter's view.
 */
class KpiDimEditActivity : ToolbarActivity<SubV1ActivitySubjectCollectKpiBinding, KpiEditPresenter>(),
    SubjectCollectCateAdapter.SubjectCollectListener, OnItemChildClickListener, KpiEditView {

    /**
     * Built in intiRecyclerView, which initView runs before any reload can deliver data to it.
     */
    private lateinit var collectTypeAdapter: SubjectCollectCateAdapter
    /**
     * Used only by onItemClick; a RESULT_OK from the editor refreshes the list without switching
     * the page to its loading state.
     */
    private lateinit var groupLauncher: ActivityResultLauncher<Intent>

    companion object {
        // These keys are shared by start, initPresenter and initView, so a key must match in all
        // three places.
        private const val KEY_SUBJECT_ID = "subjectId"
        private const val KEY_SUBJECT_TYPE = "subjectType"
        private const val KEY_DIMENSION = "dimension"
        private const val KEY_DIMENSION_NAME = "dimensionName"
        private const val KEY_PREVIEW = "isPreview"

        // Null strings are stored as null extras, and isPreview defaults to false.
        fun start(
            context: Context,
            subjectId: String?,
            subjectType: String?,
            dimension: String?,
            dimensionName: String?,
            isPreview: Boolean = false
        ) {

            val intent = Intent(context, KpiDimEditActivity::class.java)
            intent.putExtra(KEY_SUBJECT_ID, subjectId)
            intent.putExtra(KEY_SUBJECT_TYPE, subjectType)
            intent.putExtra(KEY_DIMENSION, dimension)
            intent.putExtra(KEY_DIMENSION_NAME, dimensionName)
            intent.putExtra(KEY_PREVIEW, isPreview)
            context.startActivity(intent)
        }
    }

    /**
     * The presenter gets the subject, type, dimension and preview flag; the dimension name is used
     * only as the title.
     */
    override fun initPresenter(): KpiEditPresenter {
        return KpiEditPresenter(
            intent?.getStringExtra(KEY_SUBJECT_ID),
            intent.getStringExtra(KEY_SUBJECT_TYPE),
            intent.getStringExtra(KEY_DIMENSION),
            intent.getBooleanExtra(KEY_PREVIEW, false)
        )
    }

    override fun onShadowMode(): ShadowMode {
        return ShadowMode.Shadow
    }

    override fun getContentViewBinding(): SubV1ActivitySubjectCollectKpiBinding {
        return SubV1ActivitySubjectCollectKpiBinding.inflate(layoutInflater)
    }

    override fun initView() {
        super.initView()
        setTitle(intent?.getStringExtra(KEY_DIMENSION_NAME))

        intiRecyclerView()

        // Retrying from the error state shows the full-page loading state again.
        tBinding!!.multiStateView.setErrorClick {
            reload(true)
        }

        groupLauncher =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
                // Any other result code, such as the user backing out, leaves the current list
                // untouched.
                if (it.resultCode == RESULT_OK) {
                    reload(false)
                }
            }

        reload(true)
    }

    private fun intiRecyclerView() {
        tBinding!!.recyclerView.layoutManager = LinearLayoutManager(context)
        (tBinding!!.recyclerView.itemAnimator as SimpleItemAnimator?)?.supportsChangeAnimations =
            false
        // The preview flag is handed to the adapter, which decides how rows behave in preview
        // mode.
        collectTypeAdapter = SubjectCollectCateAdapter(mPresenter.isPreview)
        collectTypeAdapter.setEmptyView(View.inflate(context, R.layout.layout_state_empty, null))
        // True only when the dimension string equals the name of the negative_info enum constant.
        val kpiDimension = KpiDimension.negative_info.name == mPresenter.dimension
        //负面信息维度 显示头部
        if (kpiDimension) {
            // Keeps the negative-info header visible even when the list is empty and the empty
            // view is showing.
            collectTypeAdapter.headerWithEmptyEnable = true
            collectTypeAdapter.setHeaderView(SubV1ItemKpiNodeNegativeInfoBinding.inflate(layoutInflater).root)
        }
        // Preview and negative-info pages get only an 80dp blank spacer. Other pages get an
        // add-category footer 40dp tall with a 16dp top margin and an 80dp bottom margin.
        if (mPresenter.isPreview || kpiDimension) {
            //预览或负面信息 只保留一个空白尾部
            collectTypeAdapter.setFooterView(View(context).apply {
                layoutParams = ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    SizeUtils.dp2px(80f)
                )
            })
        } else {
            val viewFooter = SubV1ViewKpiCateFooterBinding.inflate(layoutInflater)
            viewFooter.root.layoutParams = ViewGroup.MarginLayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                SizeUtils.dp2px(40f)
            ).apply {
                topMargin = SizeUtils.dp2px(16f)
                bottomMargin = SizeUtils.dp2px(80f)
            }
            collectTypeAdapter.setFooterView(viewFooter.root)
            viewFooter.root.setOnClickListener {
                // The dialog starts from a blank custom category tied to this subject and
                // dimension. Its result is appended to the adapter data without a reload.
                val kpiType = KpiTypeBean()
                kpiType.subjectId = mPresenter.subjectId
                kpiType.kpiDimensionType = mPresenter.dimension
                kpiType.isCustom = true
                KpiCateAddDialog.with(activity).setPreview(mPresenter.isPreview).withKpiCate(kpiType).callback {
                    collectTypeAdapter.addData(it)
                }.show()
            }
        }
        // Only these two view ids are routed to onItemChildClick.
        collectTypeAdapter.addChildClickViewIds(R.id.btn_delete_cate, R.id.tv_custom_content)
        tBinding!!.recyclerView.adapter = collectTypeAdapter
        collectTypeAdapter.onSubjectCollectListener = this
        collectTypeAdapter.setOnItemChildClickListener(this)
    }

    /**
     * Passing true swaps the page to its loading state, as on first load or retry. Passing false
     * keeps the content and shows a dialog instead.
     */
    private fun reload(isShowLoading: Boolean) {
        if (isShowLoading) {
            tBinding!!.multiStateView.toLoading()
        } else {
            showLoadingDialog()
        }
        mPresenter.querySubjectKpiList(false)
    }

    /**
     * Outside preview mode, each non-null category whose type is not negative_info gets a
     * synthetic footer KpiItemBean appended to its itemList. For example, a category with 3 items
     * ends up with 4 rows, and row 3 is the footer. onItemClick recognises that row through
     * isFooter.
     */
    override fun onSubjectKpiListSuccess(showOnlyMarkView: Boolean, list: MutableList<KpiTypeBean>?) {
        //非预览 需要加尾部
        if (!mPresenter.isPreview) {
            if (list != null) {
                list.filterNotNull().filter {
                    it.kpiDimensionType != KpiDimension.negative_info.name
                }.forEach {
                    val kpiItem = KpiItemBean()
                    kpiItem.subjectId = it.subjectId
                    kpiItem.typeId = it.id
                    kpiItem.kpiStem = ResUtils.getString(R.string.add_sub_item)
                    kpiItem.isCustom = true
                    kpiItem.isFooter = true
                    it.itemList.add(kpiItem)
                }
            }
        }

        // The dialog is dismissed whichever loading style reload used.
        dismissLoadingDialog()
        tBinding!!.multiStateView.toContent()
        collectTypeAdapter.setList(list)
    }

    override fun onSubjectKpiListFailed(errorMsg: String?) {
        dismissLoadingDialog()
        // The error message is shown in the page's error state; tapping it retries through
        // reload(true).
        tBinding!!.multiStateView.toErrorSimple(errorMsg)
    }

    /**
     * The category leaves the adapter only after the server confirms. On failure a toast appears
     * and the list stays as it was.
     */
    private fun deleteCate(bean: KpiTypeBean?) {
        showLoadingDialog()
        val call = bean?.id.let {
            CreditApi.deleteKpiType(it)
        }

        ConcatHttp.execute(call, object : RespCallback<String>() {
            override fun onSubscribe(d: Disposable) {
                // Registering the disposable ties the request to the activity's disposable
                // handling.
                addDisposable(d)
            }

            override fun onDataSuccess(data: String?) {
                dismissLoadingDialog()
                collectTypeAdapter.remove(bean)
            }

            override fun onFailure(errorMsg: String?) {
                dismissLoadingDialog()
                ToastMaker.showLong(errorMsg)
            }
        })
    }

    /**
     * Removes the item from its parent's itemList on success. A full notifyDataSetChanged is used
     * because nested row positions are not tracked here.
     */
    private fun deleteKpiItem(parent: KpiTypeBean?, item: KpiItemBean?) {
        showLoadingDialog()
        val call = item?.id.let {
            CreditApi.deleteKpiItem(it)
        }

        ConcatHttp.execute(call, object : RespCallback<String>() {
            override fun onSubscribe(d: Disposable) {
                addDisposable(d)
            }

            override fun onDataSuccess(data: String?) {
                dismissLoadingDialog()
                parent?.itemList?.remove(item)
                collectTypeAdapter.notifyDataSetChanged()
            }

            override fun onFailure(errorMsg: String?) {
                dismissLoadingDialog()
                ToastMaker.showLong(errorMsg)
            }
        })
    }

    /**
     * position is resolved through collectTypeAdapter.getItem, so both branches act on that
     * category bean.
     */
    override fun onItemChildClick(
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int
    ) {
        val item = collectTypeAdapter.getItem(position)
        if (view.id == R.id.btn_delete_cate) {
            // Deletion runs only after the user confirms in the tip dialog.
            TipNewDialog.with(activity).message(R.string.delete_kpi_cate_tips)
                .onYes {
                    deleteCate(item)
                }.show()
        } else if (view.id == R.id.tv_custom_content) {
            // The dialog edits the same bean object in place, so refreshing just that row is
            // enough to show the change.
            KpiCateAddDialog.with(activity).setPreview(mPresenter.isPreview).withKpiCate(item!!)
                .callback {
                    collectTypeAdapter.notifyItemChanged(position)
                }.show()
        }
    }

    /**
     * Asks for confirmation before deleteKpiItem removes the child from parent.
     */
    override fun onDeleteItemClick(
        parent: KpiTypeBean?,
        parentPosition: Int,
        child: KpiItemBean?,
        childPosition: Int
    ) {
        TipNewDialog.with(activity).message(R.string.delete_kpi_item_tips)
            .onYes {
                deleteKpiItem(parent, child)
            }.show()
    }

    override fun onItemClick(
        parent: KpiTypeBean?,
        parentPosition: Int,
        child: KpiItemBean?,
        childPosition: Int
    ) {
        // Rows without a parent category are ignored.
        if (parent == null) {
            return
        }
        // A tap on the synthetic footer row adds a new custom item instead of opening the editor.
        if (child?.isFooter == true) {
            val kpiItem = KpiItemBean()
            kpiItem.subjectId = parent.subjectId
            kpiItem.typeId = parent.id
            kpiItem.isCustom = true
            KpiItemAddDialog.with(activity).withKpiItem(kpiItem).setPreview(mPresenter.isPreview)
                .callback {
                    // childPosition is the footer's index, so the new item lands just before the
                    // footer. For example, with 3 items and the footer at 3, the item is inserted
                    // at 3 and the footer moves to 4.
                    parent.itemList.add(childPosition, it)
                    collectTypeAdapter.notifyDataSetChanged()
                }.show()
            return
        }

        // A Gson round trip yields a separate copy, so edits made in the editor screen never touch
        // the displayed bean until a reload.
        val kpiTypeCopy = GsonUtils.fromJson(
            GsonUtils.toJson(parent),
            KpiTypeBean::class.java
        )
        // Footer rows are stripped so the editor receives only real items; childPosition still
        // indexes the same item because the footer is last.
        kpiTypeCopy.itemList = parent.itemList.filter {
            !it.isFooter
        }
        groupLauncher.launch(
            KpiCateEditActivity.getStartIntent(
                activity, kpiTypeCopy, childPosition, mPresenter.isPreview
            )
        )
    }

    /**
     * Posts the edit event only when subjectId has non-whitespace content, after the default back
     * handling has run.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        if (!StringUtils.isTrimEmpty(mPresenter.subjectId)) {
            SubjectKpiEditEvent(mPresenter.subjectId).post()
        }
    }

    /**
     * Fixed name for this screen, returned on request.
     */
    override fun getPageName(): String {
        return "指标编辑页"
    }

}
