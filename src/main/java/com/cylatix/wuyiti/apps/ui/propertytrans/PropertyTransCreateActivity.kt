/*
 * Composes and submits a property-transaction listing, optionally prefilled from a bean passed in
 * the launching intent. Every form control writes straight into one mutable transBean, which is
 * the only state the text watcher, field listeners, type tags, area picker, attachment upload and
 * save call share. When the screen opens it fetches the valid transaction types, and a failure
 * there shows a dialog whose button closes the screen. Submitting checks the required fields in a
 * fixed order, asks for confirmation, then posts the bean; on success it broadcasts an edit event
 * and finishes.
 */
package com.cylatix.wuyiti.apps.ui.propertytrans

import android.content.Context
import android.content.Intent
import android.text.Editable
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView

import com.blankj.utilcode.util.StringUtils
import com.luck.picture.lib.entity.LocalMedia
import com.cylatix.wuyiti.apps.R
import com.cylatix.wuyiti.apps.bean.trade.ProTransTypeBean
import com.cylatix.wuyiti.apps.bean.trade.PropertyTransBean
import com.cylatix.wuyiti.apps.databinding.ActivityPropertyTransCreateBinding
import com.cylatix.wuyiti.apps.network.AppsModuleApi
import com.cylatix.wuyiti.common.bean.common.AttachBean
import com.cylatix.wuyiti.common.bean.common.RegionInfoBean
import com.cylatix.wuyiti.common.bean.params.AreaConfig
import com.cylatix.wuyiti.common.event.propertytrans.PropertyTransEditEvent
import com.cylatix.wuyiti.common.ui.ToolbarActivity
import com.cylatix.wuyiti.common.ui.dialog.DialogUtils
import com.cylatix.wuyiti.common.utils.toLocalMediaListFromAttachList
import com.cylatix.wuyiti.common.view.attach.AttachRecyclerView
import com.cylatix.wuyiti.common.view.attach.OnAttachViewListener
import com.cylatix.wuyiti.common.view.field.OnFieldEditChangedListener
import com.cylatix.wuyiti.module.api.callback.RespCallback
import com.cylatix.wuyiti.module.api.service.CommonApi
import com.cylatix.wuyiti.module.api.service.ConcatHttp
import com.cylatix.wuyiti.module.reporter.umeng.UmengEventReport
import com.zhy.view.flowlayout.FlowLayout
import com.zhy.view.flowlayout.TagAdapter

import core.colin.basic.utils.EditTextUtils
import core.colin.basic.utils.KeyboardUtils
import core.colin.basic.utils.display.ResUtils
import core.colin.basic.utils.listener.SimpleTextWatcher

import io.reactivex.disposables.Disposable

import org.weldera.common.base.presenter.IBasePresenter
import org.weldera.common.dialog.TipNewDialog
import org.weldera.common.utils.ToastMaker

class PropertyTransCreateActivity : ToolbarActivity<ActivityPropertyTransCreateBinding, IBasePresenter<*>>(), View.OnClickListener, OnAttachViewListener, OnFieldEditChangedListener {

    override fun getPageName(): String = "发布产权交易页"

    companion object {

        /**
         * Reports a click event and then launches the screen. A null bean leaves the extra empty,
         * so initView keeps the fresh default bean and the form starts blank.
         */
        fun start(context: Context, bean: PropertyTransBean? = null) {
            UmengEventReport.onEvent("property_trans_create_click")
            val intent = Intent(context, PropertyTransCreateActivity::class.java)
            intent.putExtra("key_extra", bean)
            context.startActivity(intent)
        }
    }

    /**
     * Starts empty and is replaced by the intent extra in initView. Listeners mutate it in place,
     * and save sends it exactly as it stands.
     */
    private var transBean = PropertyTransBean()

    override fun getContentViewBinding(): ActivityPropertyTransCreateBinding {
        return ActivityPropertyTransCreateBinding.inflate(layoutInflater)
    }

    override fun initView() {
        super.initView()
        // The bean is replaced only when an extra is present.
        intent.getParcelableExtra<PropertyTransBean>("key_extra")?.let {
            transBean = it
        }

        // The views are filled before bindListener runs, so the content text watcher is not yet
        // attached and the prefill does not trigger it. The prefilled values are already in the
        // bean anyway.
        tBinding.etContent.setText(transBean.content)
        tBinding.tvAttach.setList(transBean.picUrl)
        tBinding.tvAddress.text = transBean.detailAddr
        tBinding.tvLinkman.text = transBean.linkman
        tBinding.tvPhone.text = transBean.phone
        tBinding.tvPrice.text = transBean.intentionPrice

        EditTextUtils.requestEditTextFocus(tBinding.etContent)
        bindListener()
        // Types are loaded last, so onTypeListSuccess can read a typeId that came from the
        // prefilled bean.
        queryPropTransTypeList()
    }

    private fun bindListener() {
        tBinding.etContent.addTextChangedListener(object : SimpleTextWatcher() {
            override fun afterTextChanged(s: Editable) {
                transBean.content = s.toString()
            }
        })

        tBinding.tvAttach.setOnAttachmentListener(this)
        tBinding.tvAddress.setOnClickListener(this)
        tBinding.tvLinkman.setOnFieldEditChangedListener(this)
        tBinding.tvPhone.setOnFieldEditChangedListener(this)
        tBinding.tvPrice.setOnFieldEditChangedListener(this)

        tBinding.btnNo.setOnClickListener(this)
        tBinding.btnYes.setOnClickListener(this)
    }

    fun queryPropTransTypeList() {
        showLoadingDialog()
        // Both callbacks dismiss the loading dialog, and the subscription is registered through
        // addDisposable.
        ConcatHttp.execute(AppsModuleApi.getValidPropTransTypeList(), object : RespCallback<List<ProTransTypeBean>>() {
            override fun onSubscribe(d: Disposable) {
                addDisposable(d)
            }

            override fun onDataSuccess(data: List<ProTransTypeBean>?) {
                dismissLoadingDialog()
                onTypeListSuccess(data)
            }

            override fun onFailure(errorMsg: String?) {
                dismissLoadingDialog()
                // The dialog's single button finishes the activity, leaving the user no way to
                // pick a type.
                TipNewDialog.with(activity, false).message(errorMsg).singleYesBtn()
                    .onYes {
                        finish()
                    }
                    .show()
            }
        })
    }

    private fun onTypeListSuccess(list: List<ProTransTypeBean>?) {
        // A null response becomes an empty list, so no tags are shown and no default is selected.
        val list = list ?: mutableListOf()
        tBinding.typeFlowlayout.adapter = object : TagAdapter<ProTransTypeBean>(list) {
            override fun getView(parent: FlowLayout, position: Int, s: ProTransTypeBean): View {
                return (LayoutInflater.from(context)
                    .inflate(R.layout.item_type_tag_view, tBinding.typeFlowlayout, false) as TextView).run {
                    this.text = s.typeName
                    this
                }
            }

            // A selected tag switches to the second surface text colour, and unSelected restores
            // the normal one.
            override fun onSelected(position: Int, view: View) {
                super.onSelected(position, view)
                (view as TextView).setTextColor(ResUtils.getColor(context, R.color.text_surface_second))
            }

            override fun unSelected(position: Int, view: View) {
                super.unSelected(position, view)
                (view as TextView).setTextColor(ResUtils.getColor(context, R.color.text_surface))
            }
        }

        // A tap copies the tapped type's id and name into the bean, using the same list the
        // adapter was built from.
        tBinding.typeFlowlayout.setOnTagClickListener { view, position, parent ->
            list[position].let {
                transBean.typeId = it.id
                transBean.transTypeName = it.typeName
            }
            false
        }

        if (list.isNotEmpty()) {
            val defaultSelectId = transBean.typeId
            // Without a preset type the first one is selected
            val index = if (!StringUtils.isTrimEmpty(defaultSelectId)) {
                // If a preset id is not in the list, indexOfFirst returns -1. For example, preset
                // "7" with no match means no tag is highlighted and the bean keeps typeId "7".
                list.indexOfFirst { propTransTypeBean ->
                    defaultSelectId == propTransTypeBean.id
                }
            } else 0
            if (index >= 0) {
                tBinding.typeFlowlayout.adapter.setSelectedList(index)
                // Writing back here makes the type name match the selected tag. In the default
                // case (index 0) this is what first sets typeId.
                list[index].let {
                    transBean.typeId = it.id
                    transBean.transTypeName = it.typeName
                }
            }
        }
    }

    override fun initPresenter(): IBasePresenter<*>? {
        return null
    }

    override fun onAttachSelected(attachView: View, list: List<LocalMedia>) {
        // The cast assumes the listener is only attached to an AttachRecyclerView, as tvAttach is.
        val view = attachView as AttachRecyclerView
        uploadFile(list) { mediaList ->
            view.setList(mediaList.toLocalMediaListFromAttachList())
            // The view shows the uploaded list, and picUrl becomes the comma-joined URLs with null
            // URLs dropped. For example, uploads with URLs a, null and b give "a,b", and a null
            // list gives "".
            transBean.picUrl = mediaList?.mapNotNull { it.attUrl }?.joinToString(",") ?: ""
        }
    }

    /**
     * The three field views share this listener, so the view id picks which bean property receives
     * the text.
     */
    override fun onFieldContentChanged(view: View, text: String?) {
        if (view.id == R.id.tv_linkman) {
            transBean.linkman = text
        } else if (view.id == R.id.tv_phone) {
            transBean.phone = text
        } else if (view.id == R.id.tv_price) {
            transBean.intentionPrice = text
        }
    }

    private fun save() {
        showLoadingDialog()
        // On failure the screen stays open with the bean unchanged, so the user can submit again.
        ConcatHttp.execute(AppsModuleApi.savePropertyTransInfo(transBean), object : RespCallback<String>() {
            override fun onSubscribe(d: Disposable) {
                addDisposable(d)
            }

            override fun onDataSuccess(data: String?) {
                dismissLoadingDialog()
                PropertyTransEditEvent().post()
                ToastMaker.showLong("发布成功")
                finish()
            }

            override fun onFailure(errorMsg: String?) {
                dismissLoadingDialog()
                ToastMaker.showLong(errorMsg)
            }
        })
    }

    /**
     * The consumer runs only on success. On failure a toast is shown and neither the attachment
     * view nor picUrl changes.
     */
    fun uploadFile(list: List<LocalMedia>?, consumer: (List<AttachBean>?) -> Unit) {
        showLoadingDialog()
        ConcatHttp.execute(CommonApi.uploadFileList(list), object : RespCallback<MutableList<AttachBean>>() {
            override fun onSubscribe(d: Disposable) {
                addDisposable(d)
            }

            override fun onDataSuccess(data: MutableList<AttachBean>?) {
                dismissLoadingDialog()
                consumer.invoke(data)
            }

            override fun onFailure(errorMsg: String?) {
                dismissLoadingDialog()
                ToastMaker.showLong(errorMsg)
            }
        })
    }

    override fun onClick(v: View) {
        // The keyboard is hidden on every click, before any dialog opens or the screen closes.
        KeyboardUtils.hideSoftInput(activity)
        if (v.id == R.id.tv_address) {
            val config = AreaConfig()
            config.mustLastSelect = false
            // The picker starts at the last area code of the bean's current region.
            config.areaCode = RegionInfoBean.getLastAreaCode(transBean.getRegionInfo())
            DialogUtils.showAreaDialog(this, config) {
                val detailAddr = RegionInfoBean.formatArea(it)
                tBinding.tvAddress.text = detailAddr
                // The formatted area is shown in the view, and the whole picked region is stored
                // in the bean.
                transBean.setRegionInfo(it)
            }
        } else if (v.id == R.id.btn_no) {
            finish()
        } else if (v.id == R.id.btn_yes) {
            // The checks run in order, and the first blank field shows its toast and stops. Price
            // and attachments are not checked.
            if (StringUtils.isTrimEmpty(transBean.content)) {
                ToastMaker.showLong("请输入内容描述")
                return
            }
            if (StringUtils.isTrimEmpty(transBean.typeId)) {
                ToastMaker.showLong("请选择交易类型")
                return
            }
            if (StringUtils.isTrimEmpty(transBean.addrRegionCode)) {
                ToastMaker.showLong("请选择地址")
                return
            }
            if (StringUtils.isTrimEmpty(transBean.linkman)) {
                ToastMaker.showLong("请输入联系人")
                return
            }
            if (StringUtils.isTrimEmpty(transBean.phone)) {
                ToastMaker.showLong("请输入联系电话")
                return
            }
            // save runs only after the user confirms in this dialog.
            TipNewDialog.with(activity).message("您是否确定发布信息?").onYes {
                save()
            }.show()
        }
    }
}
