/*
 * Read-only form field that lists business data records parsed from an attribute bean's JSON
 * content. Tapping a record fetches that subject's KPI content, processes it on an IO thread and
 * then opens the basic information collection page in preview mode. If no basic object is
 * configured, a tip dialog is shown instead. convert is the only place that binds data, and
 * notifyDataSetChanged simply runs it again.
 */
package com.cylatix.wuyiti.subject.view.attrfiled

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.GsonUtils
import com.google.gson.reflect.TypeToken
import com.cylatix.wuyiti.common.bean.subject2.KpiAttrContentBean
import com.cylatix.wuyiti.common.bean.subject2.KpiBizDataBean
import com.cylatix.wuyiti.common.bean.subject2.KpiCollectBean
import com.cylatix.wuyiti.common.enums.subject.KpiObjType
import com.cylatix.wuyiti.module.api.callback.RespCallback
import com.cylatix.wuyiti.module.api.service.ConcatHttp
import com.cylatix.wuyiti.subject.R
import com.cylatix.wuyiti.subject.databinding.ViewOptionsBizDataBusinessBinding
import com.cylatix.wuyiti.subject.network.SubjectApi
import com.cylatix.wuyiti.subject.params.CollectJumpParam
import com.cylatix.wuyiti.subject.ui.collect.group.SubjectCollectBasicActivity
import com.cylatix.wuyiti.subject.utils.DataProcessUtils
import core.colin.basic.utils.display.ResUtils
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import org.weldera.common.dialog.TipNewDialog
import org.weldera.common.utils.ToastMaker

@SuppressLint("ViewConstructor")
class AttrFieldBizDataBusinessView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : IAttrFieldView(context, attrs, defStyleAttr) {

    private val binding: ViewOptionsBizDataBusinessBinding
    override var attrBean: KpiAttrContentBean? = null

    init {
        orientation = HORIZONTAL
        binding = ViewOptionsBizDataBusinessBinding.inflate(LayoutInflater.from(context), this)
    }

    override fun convert(isPreviewMode: Boolean, attrBean: KpiAttrContentBean?) {
        this.attrBean = attrBean
        binding.tvRequired.visibility = if (attrBean?.isRequired == true) VISIBLE else INVISIBLE
        binding.tvTitle.text = attrBean?.showName
        // The content is read as a JSON array of business data beans, and the parsed list goes
        // straight to the adapter.
        val bizDataList = GsonUtils.fromJson<MutableList<KpiBizDataBean>>(attrBean?.content, object :
            TypeToken<MutableList<KpiBizDataBean>>() {
        }.type)
        // Turns off nested scrolling so the enclosing page scrolls instead of this list.
        binding.bizRecyclerView.isNestedScrollingEnabled=false//禁止滑动

        // The layout manager and adapter are created only on the first convert, so the empty view
        // and click listener are registered once. Later calls swap the data with setNewInstance.
        if (binding.bizRecyclerView.layoutManager == null) binding.bizRecyclerView.layoutManager =
            LinearLayoutManager(context)
        if (binding.bizRecyclerView.adapter == null) {
            val adapter = BizDataAdapter(bizDataList)
            // This text is shown when the parsed list has no records.
            adapter.setEmptyView(TextView(context).apply {
                layoutParams = RecyclerView.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
                gravity = Gravity.CENTER_VERTICAL or Gravity.LEFT
                setTextColor(ResUtils.getColor(context, R.color.text_surface_light_plus))
                textSize = 15f
                setText(R.string.common_data_empty)
            })
            binding.bizRecyclerView.adapter = adapter
            // The tapped row's subjectId decides which subject's content is fetched.
            adapter.setOnItemClickListener { _, _, position ->
                querySubjectDetail(adapter.getItem(position)?.subjectId)
            }
        } else {
            (binding.bizRecyclerView.adapter as BizDataAdapter).setNewInstance(bizDataList)
        }
    }

    override fun notifyDataSetChanged() {
        // Always passes true; convert never reads isPreviewMode, so the list stays read-only
        // either way.
        convert(true, attrBean)
    }



    fun querySubjectDetail(
        subjectId: String?
    ) {
        // The loading dialog is dismissed in both the success and the failure callback.
        showLoadingDialog()
        ConcatHttp.execute(SubjectApi.querySubjectKpiContent(
            subjectId = subjectId,
            needSysAttr = "true",
            desensitize = "true"
        ).observeOn(Schedulers.io()).flatMap { res ->
            res.data.also {
                // Its return value is unused; the response is emitted unchanged after the call, so
                // only side effects of this processing reach the callback.
                DataProcessUtils.virtualContentData(
                    it,
                    false,
                    KpiObjType.values().filter { type -> type != KpiObjType.list }.map { t -> t.type }
                )
            }
            // Passing res through flatMap keeps the response wrapper for RespCallback while the
            // processing above runs on the IO scheduler.
            Observable.just(res)
        }, object : RespCallback<KpiCollectBean>() {
            override fun onSubscribe(d: Disposable) {
            }

            override fun onDataSuccess(data: KpiCollectBean?) {
                dismissLoadingDialog()
                goToBasicCollectPage(data)
            }

            override fun onFailure(errorMsg: String?) {
                dismissLoadingDialog()
                ToastMaker.showLong(errorMsg)
            }
        })
    }

    /**
     * 跳转到基本信息采集页
     */
    private fun goToBasicCollectPage(collectBean: KpiCollectBean?) {
        // This is also null when the response carried no data, and that case goes to the tip
        // dialog too.
        val basicPosition = collectBean?.findBasicObjPosition()
        if (basicPosition == null) {
            TipNewDialog.with(context).singleYesBtn().message(R.string.collect_no_config_basic).show()
        } else {
            val params = CollectJumpParam(collectBean)
            params.groupIdKey = basicPosition.groupIdKey
            params.objIdKey = basicPosition.objIdKey
            // The collection page is always opened read-only from this view.
            params.isPreview = true
            context.startActivity(SubjectCollectBasicActivity.getStartIntent(context, params))
        }
    }

}
