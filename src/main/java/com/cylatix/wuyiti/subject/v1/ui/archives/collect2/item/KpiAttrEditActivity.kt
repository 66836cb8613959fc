/*
 * Opens a screen to add, view or edit one row of attribute values inside a KpiContentBean, with
 * the row and mode passed as intent extras by start. initView reads the extras and decides whether
 * to append a new row or show an existing one, and position then holds that row's index. showViews
 * picks one of four modes, rebuilds the attribute views and restyles the single bottom button.
 * Edits made in those views are written back into contentBean at position through a callback.
 * submit checks required fields, serializes the whole bean, sends it, and on success passes the
 * bean to ContentEditObjProvider's listener and closes.
 */
package com.cylatix.wuyiti.subject.v1.ui.archives.collect2.item

import android.content.Context
import android.content.Intent
import android.view.View

import com.blankj.utilcode.util.CollectionUtils
import com.blankj.utilcode.util.StringUtils
import com.cylatix.wuyiti.common.ui.ToolbarActivity
import com.cylatix.wuyiti.module.api.callback.RespCallback
import com.cylatix.wuyiti.module.api.service.ConcatHttp
import com.cylatix.wuyiti.subject.v1.R
import com.cylatix.wuyiti.subject.v1.adapter.kpi.collect.content.ContentEditObjProvider
import com.cylatix.wuyiti.subject.v1.bean.KpiAttrBean
import com.cylatix.wuyiti.subject.v1.bean.KpiContentBean
import com.cylatix.wuyiti.subject.v1.databinding.SubV1ActivityCollectAttrEditBinding
import com.cylatix.wuyiti.subject.v1.network.CreditApi
import com.cylatix.wuyiti.subject.v1.utils.DataProcess
import com.cylatix.wuyiti.subject.v1.utils.createAttrTypeListViews

import core.colin.basic.utils.display.ResUtils
import core.colin.basic.utils.listener.SimpleCallback

import io.reactivex.disposables.Disposable

import org.weldera.common.base.presenter.IBasePresenter
import org.weldera.common.utils.ToastMaker

/**
*@Description: 添加或编辑一行内容
*/
class KpiAttrEditActivity : ToolbarActivity<SubV1ActivityCollectAttrEditBinding, IBasePresenter<*>>(),
    View.OnClickListener {

    companion object {
        /**
         * @param title 这一行内容的稿式（房产信息，水电费等）
         * @param isPreview 是预览
         * @param contentBean 这一种任务至少有一行的完整属性
         * @param position 被选中的非空行
         */
        fun start(
            context: Context,
            title: String?,
            isPreview: Boolean,
            contentBean: KpiContentBean?,
            position: Int
        ) {
            // The extra keys here must match the ones read back in initView, or the screen falls
            // back to defaults or closes.
            val intent = Intent(context, KpiAttrEditActivity::class.java)
            intent.putExtra("title", title)
            intent.putExtra("isPreview", isPreview)
            intent.putExtra("contentBean", contentBean)
            intent.putExtra("position", position)
            context.startActivity(intent)
        }
    }


    private var title: String? = null
    private var contentBean: KpiContentBean? = null
    /**
     * -1 asks for a new row; after initView it is the index of the row being shown, which the fill
     * callback writes to.
     */
    private var position = -1
    private var isPreview = false
    /**
     * Attribute list of the row on screen; in add mode it is the same list that was just added to
     * contentBean.
     */
    private var currFillAttrList: List<KpiAttrBean>? = null
    protected override fun getContentViewBinding(): SubV1ActivityCollectAttrEditBinding {
        return SubV1ActivityCollectAttrEditBinding.inflate(layoutInflater)
    }

    override fun initView() {
        super.initView()
        title = intent.getStringExtra("title")
        // Defaults to true, so a missing flag opens the screen read-only.
        isPreview = intent.getBooleanExtra("isPreview", true)
        contentBean = intent.getParcelableExtra("contentBean")
        position = intent.getIntExtra("position", -1)
        contentBean?.also {
            val existList = it.objectDataList
            val size = CollectionUtils.size(existList)
            // With 2 existing rows, position -1 or 2 (or more) means add, while 0 or 1 means edit
            // an existing row.
            val isAdd = position <= -1 || position > size - 1
            if (isAdd) {
                // Builds a fresh attribute list for the new row and adds it to the bean before any
                // view is shown, so later updates at position have a row to replace.
                currFillAttrList = contentBean!!.tranAttrList(null, null)
                contentBean!!.addObjectData(currFillAttrList)
                // For the 2-row example, position becomes 2, the index used for this row from now
                // on.
                position = size
            } else {
                currFillAttrList = existList[position]
            }

            // Preview wins over everything; otherwise a new row opens editable (create) and an
            // existing row opens read-only with an edit button (editPreview).
            showViews(if (isPreview) EditMode.Preview else if (isAdd) EditMode.create else EditMode.editPreview)
        } ?: run {
            // Without a content bean there is nothing to show or save, so the screen closes at
            // once.
            finish()
            return
        }
    }

    /**
     * Current mode, read by onClick to decide what the button does; showViews overwrites it on
     * every call.
     */
    private var editMode = EditMode.create

    /**
     * create and edit show editable views with a save button, editPreview shows read-only views
     * with an edit button, and Preview shows read-only views with no button.
     */
    private enum class EditMode {
        create, edit, editPreview, Preview
    }


    /**
     * 更新UI
     */
    private fun showViews(editMode: EditMode) {
        this.editMode = editMode
        // Plain title for every mode; create replaces it just below with the add prefix.
        setTitle(title)
        when (editMode) {
            EditMode.create -> {
                setTitle("添加" + title)
                //添加模式，调整按钮为保存
                fillContentView(false, currFillAttrList)
                tBinding!!.btnSave.visibility = View.VISIBLE
                tBinding!!.btnSave.setColor(ResUtils.getColor(context, R.color.color_accent_blue))
                tBinding!!.btnSave.setTextColor(ResUtils.getColor(context, R.color.color_white))
                tBinding!!.btnSave.setText(R.string.btn_save_attr)
                tBinding!!.btnSave.setOnClickListener(this)
            }
            EditMode.edit -> {
                fillContentView(false, currFillAttrList)
                tBinding!!.btnSave.visibility = View.VISIBLE
                tBinding!!.btnSave.setColor(ResUtils.getColor(context, R.color.color_accent_blue))
                tBinding!!.btnSave.setTextColor(ResUtils.getColor(context, R.color.color_white))
                tBinding!!.btnSave.setText(R.string.common_btn_save)
                tBinding!!.btnSave.setOnClickListener(this)
            }
            EditMode.Preview -> {
                fillContentView(true, currFillAttrList)
                tBinding!!.btnSave.visibility = View.GONE
            }
            // The edit button uses inverted colours (white background, blue text) to set it apart
            // from the save button.
            EditMode.editPreview -> {
                fillContentView(true, currFillAttrList)
                tBinding!!.btnSave.visibility = View.VISIBLE
                tBinding!!.btnSave.setColor(ResUtils.getColor(context, R.color.color_white))
                tBinding!!.btnSave.setTextColor(ResUtils.getColor(context, R.color.color_accent_blue))
                tBinding!!.btnSave.setText(R.string.btn_edit)
                tBinding!!.btnSave.setOnClickListener(this)
            }
        }
    }

    /**
     * 填充内容布局
     */
    private fun fillContentView(isPreview: Boolean, attrList: List<KpiAttrBean>?) {
        //收集填充结果
        val callback = SimpleCallback<List<KpiAttrBean>> {
            // Each change reported by the attribute views replaces the row at position, so
            // contentBean already holds the edits when submit serializes it.
            contentBean!!.updateObjectData(position, it)
        }
        // Clearing first stops duplicate views when switching from editPreview to edit.
        tBinding!!.llContentAttr.removeAllViews()
        val viewList = createAttrTypeListViews(context, isPreview, attrList, callback)
        if (CollectionUtils.isNotEmpty(viewList)) {
            viewList.forEach {
                tBinding!!.llContentAttr.addView(it)
            }
        }
    }


    /**
     * 　从当前页提交到上一页
     */
    private fun submit() {
        if (contentBean == null) {
            finish()
            return
        }
        if (CollectionUtils.isEmpty(currFillAttrList)) {
            //提交数据为空
            finish()
            return
        }
        //验证本地封装的数据是否符合提交的标准，若有错误，直接提示
        currFillAttrList?.forEach {
            if (!it.isCompleteMustFilled()) {
                ToastMaker.showLong(R.string.must_fill_problem_filed)
                return
            }
        }
        //将内容详情转换为json字符串
        val contentJson = DataProcess.toContentJson(listOf(contentBean!!))
        if (StringUtils.isTrimEmpty(contentJson)) {
            finish()
            return
        }
        // Taken from the first attribute of this row; the list is known to be non-empty at this
        // point.
        val subjectId = currFillAttrList?.firstOrNull()?.subjectId

        showLoadingDialog()
        // On success the listener receives the updated bean and the screen closes; on failure the
        // message is shown and the screen stays open for another try.
        ConcatHttp.execute(
            CreditApi.fillContent(subjectId, contentJson),
            object : RespCallback<String>() {
                override fun onSubscribe(d: Disposable) {
                    // Hands the subscription to the activity base so it is tracked with the page.
                    addDisposable(d)
                }

                override fun onDataSuccess(data: String?) {
                    dismissLoadingDialog()
                    ContentEditObjProvider.onResultCallListener?.onResult(contentBean)
                    finish()
                }

                override fun onFailure(e: String?) {
                    dismissLoadingDialog()
                    ToastMaker.showLong(e)
                }
            })
    }


    override fun onClick(v: View?) {
        if (v?.id == R.id.btn_save) {
            // The button is hidden in Preview, so this only guards a stray click.
            if (editMode == EditMode.Preview) {
                return
            } else if (editMode == EditMode.editPreview) {
                // Only switches the page to editable views; nothing is saved until the next click.
                showViews(EditMode.edit)
            } else {
                submit()
            }
        }
    }

    override fun getPageName(): String {
        return "指标属性编辑页"
    }

    override fun initPresenter(): IBasePresenter<*>? {
        return null
    }
}
