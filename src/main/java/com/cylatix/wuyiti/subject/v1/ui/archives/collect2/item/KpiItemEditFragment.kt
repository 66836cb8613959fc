/*
 * Shows one KPI item for editing: a header with the item stem, its remark text and picture, and a
 * mark list, above a list of content entries held by ContentEditMultiAdapter. The bean, dimension
 * and preview flag come from the arguments set by create and read in onCreate. initView builds the
 * adapter and header binding before updateContentView fills them. The header is redrawn after each
 * remark change. doSaveContent checks required entries, then posts their JSON through
 * CreditApi.fillContent. Remarks are edited in KpiItemRemarkDialog or cleared by saving a copy of
 * the item with a blank remark and picture.
 */
package com.cylatix.wuyiti.subject.v1.ui.archives.collect2.item

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import com.blankj.utilcode.util.CollectionUtils
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.StringUtils
import com.cylatix.wuyiti.common.enums.subject.KpiDimension
import com.cylatix.wuyiti.common.utils.toLocalMediaListByMediaType
import com.cylatix.wuyiti.module.api.callback.RespCallback
import com.cylatix.wuyiti.module.api.service.ConcatHttp
import com.cylatix.wuyiti.subject.adapter.kpi2.audit.MarkInfoAdapter
import com.cylatix.wuyiti.subject.v1.R
import com.cylatix.wuyiti.subject.v1.adapter.kpi.collect.content.ContentEditMultiAdapter
import com.cylatix.wuyiti.subject.v1.bean.KpiItemBean
import com.cylatix.wuyiti.subject.v1.databinding.SubV1FragmentSubjectCollectKpiItemBinding
import com.cylatix.wuyiti.subject.v1.databinding.SubV1ViewKpiItemHeaderBinding
import com.cylatix.wuyiti.subject.v1.dialog.KpiItemRemarkDialog
import com.cylatix.wuyiti.subject.v1.network.CreditApi
import com.cylatix.wuyiti.subject.v1.ui.archives.collect2.KpiCateEditActivity
import com.cylatix.wuyiti.subject.v1.utils.DataProcess
import core.colin.basic.utils.display.ResUtils
import core.colin.basic.utils.listener.SimpleDataCallback
import io.reactivex.disposables.Disposable
import org.weldera.common.base.BaseFragment
import org.weldera.common.base.presenter.IBasePresenter
import org.weldera.common.databinding.LayoutStateEmptyBinding
import org.weldera.common.dialog.TipNewDialog
import org.weldera.common.glide.GlideHelper
import org.weldera.common.utils.ToastMaker

/**
 * 带有审核性质的项，调查内容信息
 */
class KpiItemEditFragment : BaseFragment<SubV1FragmentSubjectCollectKpiItemBinding, IBasePresenter<*>>(), View.OnClickListener,
    IKpiEdit {

    companion object {

        private const val KEY_DIMENSION = "dimension"
        private const val KEY_IS_PREVIEW = "isPreview"

        /**
         * The bean is stored under the literal "key_extra" that onCreate reads back, so the two
         * strings must stay equal; a null bean or dimension is stored as is.
         */
        fun create(kpiItemBean: KpiItemBean?, dimension: String?, isPreview: Boolean): KpiItemEditFragment {
            val fragment = KpiItemEditFragment()
            val bundle = Bundle()
            bundle.putParcelable("key_extra", kpiItemBean)
            bundle.putString(KEY_DIMENSION, dimension)
            bundle.putBoolean(KEY_IS_PREVIEW, isPreview)
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * The live bean shared by the header, the save and the remark delete; doSaveContent and
     * deleteKpiItemRemark change it in place rather than copying it.
     */
    private var kpiItem: KpiItemBean? = null
    private var kpiDimension: String? = null
    private var isPreview: Boolean = false
    /**
     * Assigned only in initView, so updateContentView and doSaveContent throw if they run before
     * the view exists.
     */
    private lateinit var contentEditMultiAdapter: ContentEditMultiAdapter
    private lateinit var headerBinding: SubV1ViewKpiItemHeaderBinding


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        kpiItem = arguments?.getParcelable("key_extra")
        kpiDimension = arguments?.getString(KEY_DIMENSION)
        // getBoolean already returns false for a missing key, so the elvis only matters when the
        // arguments are null.
        isPreview = arguments?.getBoolean(KEY_IS_PREVIEW) ?: false
    }


    override fun getLayoutRes(): Int {
        return R.layout.sub_v1_fragment_subject_collect_kpi_item
    }

    override fun getViewBinding(view: View): SubV1FragmentSubjectCollectKpiItemBinding {
        return SubV1FragmentSubjectCollectKpiItemBinding.bind(view)
    }

    override fun initView() {
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        (binding.recyclerView.itemAnimator as? SimpleItemAnimator)?.supportsChangeAnimations = false
        contentEditMultiAdapter = ContentEditMultiAdapter(1, isPreview)
        headerBinding = SubV1ViewKpiItemHeaderBinding.inflate(layoutInflater)

        // Keeps the header (stem, remark, marks) visible when the item has no content entries,
        // with the empty view shown beneath it.
        contentEditMultiAdapter.headerWithEmptyEnable = true
        contentEditMultiAdapter.setHeaderView(headerBinding.root)

        contentEditMultiAdapter.setEmptyView(LayoutStateEmptyBinding.inflate(layoutInflater).root)

        // A 160dp full-width blank footer, also kept when the list is empty; -1 is MATCH_PARENT.
        contentEditMultiAdapter.footerWithEmptyEnable = true
        val view = View(context)
        view.layoutParams = ViewGroup.LayoutParams(-1, SizeUtils.dp2px(160F))
        contentEditMultiAdapter.setFooterView(view)

        binding.recyclerView.adapter = contentEditMultiAdapter

        // Runs after the adapter and headerBinding exist, because it writes into both.
        updateContentView()
        bindListener()
    }

    private fun updateContentView() {
        // On the negative_info dimension the add button and remark block stay hidden whatever the
        // remark holds.
        val isNegativeDimension = KpiDimension.negative_info.name == kpiDimension
        val kpiStem = kpiItem?.getKpiStem()

        headerBinding.tvItemName.text = kpiStem

        headerBinding.tvRemarkContent.text = ResUtils.getString(R.string.kpi_desc) + ": " + kpiItem?.remark
        // Takes the path of the first media entry parsed from picUrl; a blank or missing path
        // hides the image and clears any picture left from an earlier draw.
        val remarkPic = kpiItem?.picUrl.toLocalMediaListByMediaType()?.firstOrNull()?.path
        if (!StringUtils.isTrimEmpty(remarkPic)) {
            headerBinding.ivRemarkPic.visibility = View.VISIBLE
            GlideHelper.with(context).load(remarkPic).into(headerBinding.ivRemarkPic)
        } else {
            headerBinding.ivRemarkPic.visibility = View.GONE
            headerBinding.ivRemarkPic.setImageDrawable(null)
        }


        val hasRemark = kpiItem?.hasRemark() ?: false
        // Example: in preview, with a remark, on a non-negative dimension, the add button and
        // delete button are hidden and the remark block is shown, so tapping it opens the dialog
        // read-only.
        headerBinding.btnAddRemark.visibility = if (isNegativeDimension || hasRemark || isPreview) View.GONE else View.VISIBLE
        headerBinding.llRemarkInfo.visibility = if (isNegativeDimension || !hasRemark) View.GONE else View.VISIBLE
        headerBinding.btnDeleteRemark.visibility = if (isPreview) View.GONE else View.VISIBLE

        // A new adapter is built on every redraw, so the mark list always reflects the bean's
        // current marks; an empty or null list hides the view.
        val markAdapter = MarkInfoAdapter(data = kpiItem?.getMarkList())
        headerBinding.markList.also {
            it.isNestedScrollingEnabled = false
            it.layoutManager = LinearLayoutManager(context)
            (it.itemAnimator as? SimpleItemAnimator)?.supportsChangeAnimations = false
            it.adapter = markAdapter
            it.visibility = if (CollectionUtils.isEmpty(markAdapter.data)) View.GONE else View.VISIBLE
        }

        contentEditMultiAdapter.setItemName(kpiStem)
        // Replaces the content entries; the adapter's data is what doSaveContent later reads and
        // writes back to the bean.
        contentEditMultiAdapter.setList(kpiItem?.contentList)


    }

    private fun bindListener() {
        headerBinding.btnAddRemark.setOnClickListener(this)
        headerBinding.llRemarkInfo.setOnClickListener(this)
        headerBinding.btnDeleteRemark.setOnClickListener(this)
    }

    override fun doSaveContent(callback: SimpleDataCallback<Boolean>?) {
        val contentList = contentEditMultiAdapter.data
        // The edited entries are written back to the bean before any check, so they stay on it
        // even when validation or the request fails.
        kpiItem?.contentList = contentList

        // No entries means nothing to send, and the save counts as done without a request.
        if (CollectionUtils.isEmpty(contentList)) {
            callback?.onSuccess(true)
            return
        }

        //检查必填项
        for (item in contentList) {
            // The first incomplete entry flags every entry to show its hint and fails with the
            // must-fill message; no request is sent.
            if (!item.isCompleteMustFilled) {
                contentList.forEach {
                    it.isShowMsgTips = true
                }
                callback?.onFailure(ResUtils.getString(R.string.must_fill_problem_filed))
                return
            }
        }

        val jsonContent = DataProcess.toContentJson(contentList)
        // Blank JSON from DataProcess is treated as nothing to save and reported as success.
        if (StringUtils.isTrimEmpty(jsonContent)) {
            callback?.onSuccess(true)
            return
        }

        showLoadingDialog()
        var isJustForHint = true
        for (item in contentList) {
            if (item.isShowMsgTips) {
                isJustForHint = false
                break
            }
        }

        // Sends the subject id and content JSON. The disposable is handed to the fragment, and the
        // loading dialog is closed on both success and failure before the caller is told.
        ConcatHttp.execute(
            CreditApi.fillContent(
                kpiItem?.subjectId,
                jsonContent,
            ), object : RespCallback<String?>() {
                override fun onSubscribe(d: Disposable) {
                    addDisposable(d)
                }

                override fun onDataSuccess(unused: String?) {
                    dismissLoadingDialog()
                    callback?.onSuccess(true)
                }

                override fun onFailure(errorMsg: String?) {
                    dismissLoadingDialog()
                    callback?.onFailure(errorMsg)
                }
            })
    }

    /**
     * Does nothing unless the bean and its id and subjectId are non-blank. It sends a minimal bean
     * with id, subjectId, typeId and an empty remark and picture. The local bean is cleared only
     * after the server accepts, then the header is redrawn so the remark block hides and the add
     * button can return.
     */
    private fun deleteKpiItemRemark(entity: KpiItemBean?) {
        if (entity != null && !StringUtils.isTrimEmpty(entity.id) && !StringUtils.isTrimEmpty(entity.subjectId)) {
            val bean = KpiItemBean()
            bean.id = entity.id
            bean.subjectId = entity.subjectId
            bean.typeId = entity.typeId
            bean.remark = ""
            bean.picUrl = ""
            ConcatHttp.execute(
                CreditApi.saveOrUpdateKpiItem(
                    bean
                ), object : RespCallback<KpiItemBean?>() {
                    override fun onSubscribe(d: Disposable) {
                        addDisposable(d)
                    }

                    override fun onDataSuccess(result: KpiItemBean?) {
                        entity.remark = ""
                        entity.picUrl = ""
                        updateContentView()
                    }

                    // On failure the local remark stays as it was and only a toast is shown.
                    override fun onFailure(errorMsg: String?) {
                        ToastMaker.showLong(errorMsg)
                    }
                })
        }
    }

    /**
     * The fragment talks to the network directly and uses no presenter.
     */
    override fun initPresenter(): IBasePresenter<*>? {
        return null
    }

    /**
     * Only a KpiCateEditActivity host is told the KPI was edited; any other host is left alone.
     */
    private fun setEditKpiFlag() {
        val activity = activity
        if (activity is KpiCateEditActivity) {
            activity.setEditKpi()
        }
    }

    override fun onClick(v: View?) {
        // The add button and the remark block open the same dialog on the shared bean. Its
        // callback marks the host as edited and redraws the header with whatever the dialog left
        // on the bean.
        if (v?.id == R.id.btn_add_remark || v?.id == R.id.ll_remark_info) {
            KpiItemRemarkDialog.with(activity)
                .isPreview(isPreview)
                .bean(kpiItem)
                .callback {
                    setEditKpiFlag()
                    updateContentView()
                }.show()
        } else if (v?.id == R.id.btn_delete_remark) {
            TipNewDialog.with(activity)
                .message(R.string.delete_kpi_remark_tips)
                .onYes {
                    // The edit flag is raised when the user confirms, before the delete request
                    // finishes, so it stays set even if the request fails.
                    setEditKpiFlag()
                    deleteKpiItemRemark(kpiItem)
                }.show()
        }
    }

}
