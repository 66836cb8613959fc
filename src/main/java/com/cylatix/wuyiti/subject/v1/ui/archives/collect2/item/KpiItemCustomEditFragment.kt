/*
 * Fragment that shows and edits one custom KPI item: its name, content, remark and attached media.
 * create packs the item, its dimension and a preview flag into arguments, which onCreate unpacks
 * and initView uses to fill and enable or disable the fields. Newly picked attachments are
 * uploaded at once and the upload list is set from the files the server returns. The hosting page
 * triggers saving through doSaveContent, which validates the fields, copies them into the held
 * item, sends it, and merges the server's id, remark and picUrl back before reporting success.
 */
package com.cylatix.wuyiti.subject.v1.ui.archives.collect2.item

import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout

import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.StringUtils
import com.lihang.ShadowLayout
import com.luck.picture.lib.entity.LocalMedia
import com.cylatix.wuyiti.common.bean.common.AttachBean
import com.cylatix.wuyiti.common.utils.toLocalMediaListFromAttachList
import com.cylatix.wuyiti.common.utils.toMediaTypeList
import com.cylatix.wuyiti.common.view.attach.OnAttachViewListener
import com.cylatix.wuyiti.module.api.callback.RespCallback
import com.cylatix.wuyiti.module.api.service.CommonApi
import com.cylatix.wuyiti.module.api.service.ConcatHttp
import com.cylatix.wuyiti.subject.v1.R
import com.cylatix.wuyiti.subject.v1.bean.KpiItemBean
import com.cylatix.wuyiti.subject.v1.databinding.SubV1ActivitySubjectCollectOtherBinding
import com.cylatix.wuyiti.subject.v1.network.CreditApi

import core.colin.basic.utils.EditTextUtils
import core.colin.basic.utils.display.ResUtils
import core.colin.basic.utils.listener.SimpleDataCallback

import io.reactivex.disposables.Disposable

import org.weldera.common.base.BaseFragment
import org.weldera.common.base.presenter.IBasePresenter
import org.weldera.common.utils.ToastMaker

/**
 * 自定义指标编辑、新增
 */
class KpiItemCustomEditFragment :
    BaseFragment<SubV1ActivitySubjectCollectOtherBinding, IBasePresenter<*>>(), OnAttachViewListener,
    IKpiEdit {

    /**
     * The item being edited; doSaveContent writes the form values and the server's reply into this
     * object.
     */
    private var kpiItem: KpiItemBean? = null
    private var kpiDimension //所属哪一大项   投资情况   家庭情况
            : String? = null
    private var isPreview //只预览，不能编辑
            : Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.also {
            // This literal key must match the one used in create.
            kpiItem = it.getParcelable("key_extra")
            kpiDimension = it.getString(KEY_DIMENSION)
            isPreview = it.getBoolean(KEY_IS_PREVIEW)
        }

    }

    override fun getViewBinding(view: View?): SubV1ActivitySubjectCollectOtherBinding {
        return SubV1ActivitySubjectCollectOtherBinding.bind(view!!)
    }

    override fun getLayoutRes(): Int {
        return R.layout.sub_v1_activity_subject_collect_other
    }

    override fun initView() {
        binding.llName.visibility = View.VISIBLE
        // The fragment's own bottom buttons are hidden; saving is started by the host calling
        // doSaveContent.
        binding.layoutBottomBtn.root.visibility = View.GONE
        kpiItem?.also {
            binding.etName.setText(it.kpiStem)
            binding.etContent.setText(it.customContent)
            binding.etReason.setText(it.remark)
            binding.uploadList.setList(it.picUrl)
        }
        // Preview turns off all three text fields and attachment editing.
        binding.etName.isEnabled = !isPreview
        binding.etContent.isEnabled = !isPreview
        binding.etReason.isEnabled = !isPreview
        binding.uploadList.setPreview(isPreview)
        binding.uploadList.effectConfig()
        //拒绝理由
        EditTextUtils.makeEditTextWithShowInputWordsNumber(
            binding.etReason,
            binding.tvNum,
            500
        )
        // Registers this fragment so that picking media calls onAttachSelected.
        binding.uploadList.setOnAttachmentListener(this)

    }

    /**
     * Uploads the picked media right away; on success the list is set from the returned
     * attachments converted back to LocalMedia, and on failure only a message is shown and the
     * list is left unchanged.
     */
    override fun onAttachSelected(view: View, list: List<LocalMedia>) {
        showLoadingDialog()
        ConcatHttp.execute(
            CommonApi.uploadFileList(list),
            object : RespCallback<List<AttachBean>>() {

                override fun onSubscribe(d: Disposable) {
                    addDisposable(d)
                }

                override fun onDataSuccess(bean: List<AttachBean>?) {
                    dismissLoadingDialog()
                    binding.uploadList.setList(bean.toLocalMediaListFromAttachList())
                }

                override fun onFailure(errorMsg: String?) {
                    dismissLoadingDialog()
                    ToastMaker.showLong(errorMsg)
                }
            })
    }

    override fun doSaveContent(callback: SimpleDataCallback<Boolean>?) {
        // A local copy of the mutable property allows the null check to smart-cast.
        val kpiItem = kpiItem
        // With no item, the callback gets onSuccess(false) and no error message.
        if (kpiItem == null) {
            callback?.onSuccess(false)
            return
        }
        val title = binding.etName.text.toString()
        val content = binding.etContent.text.toString()
        val reason = binding.etReason.text.toString()
        // Empty or blank title and content each fail with their own message before any request;
        // the remark may be empty.
        if (StringUtils.isTrimEmpty(title)) {
            callback?.onFailure(ResUtils.getString(R.string.please_input_kpi_title))
            return
        }
        if (StringUtils.isTrimEmpty(content)) {
            callback?.onFailure(ResUtils.getString(R.string.please_input_kpi_content))
            return
        }
        //获取本地图片、视频资源
        val mediaList = toMediaTypeList(binding.uploadList.data)
        val mediaJson = GsonUtils.toJson(mediaList)
        showLoadingDialog()
        // The fields are written before the request, so if it fails the item still holds the new
        // values.
        kpiItem.kpiStem = title
        kpiItem.customContent = content
        kpiItem.remark = reason ?: ""
        kpiItem.picUrl = mediaJson
        ConcatHttp.execute(
            CreditApi.saveOrUpdateKpiItem(kpiItem),
            object : RespCallback<KpiItemBean>() {
                override fun onSubscribe(d: Disposable) {
                    addDisposable(d)
                }

                override fun onDataSuccess(bean: KpiItemBean?) {
                    dismissLoadingDialog()
                    //这里假设保存成功，需要通知上层更新UI，替换对应的itemId、拒绝理由
                    //为了方便，这里改变属性即可，即使值 是一样的也没事
                    this@KpiItemCustomEditFragment.kpiItem?.id = bean?.id
                    this@KpiItemCustomEditFragment.kpiItem?.remark = bean?.remark
                    this@KpiItemCustomEditFragment.kpiItem?.picUrl = bean?.picUrl
                    callback?.onSuccess(true)
                }

                // The server's message goes to the caller to display; the fragment shows nothing
                // itself.
                override fun onFailure(errorMsg: String?) {
                    dismissLoadingDialog()
                    callback?.onFailure(errorMsg)
                }
            })
    }

    override fun initPresenter(): IBasePresenter<*>? {
        return null
    }

    companion object {
        private const val KEY_DIMENSION = "dimension"
        private const val KEY_IS_PREVIEW = "isPreview"
        /**
         * Builds the fragment with its arguments; onCreate reads them back under the same keys.
         */
        fun create(
            kpiItemBean: KpiItemBean?,
            dimension: String?,
            isPreview: Boolean
        ): KpiItemCustomEditFragment {
            val fragment = KpiItemCustomEditFragment()
            val bundle = Bundle()
            bundle.putParcelable("key_extra", kpiItemBean)
            bundle.putString(KEY_DIMENSION, dimension)
            bundle.putBoolean(KEY_IS_PREVIEW, isPreview)
            fragment.arguments = bundle
            return fragment
        }
    }
}
