/*
 * Shows one item's attribute list and lets the user add, view or edit it, then hands the edited
 * list back to the caller. A caller builds the launch intent with getIntent. initView reads its
 * extras and picks a mode: read-only Preview when isPreview is set, editPreview when a position of
 * 0 or more is given, otherwise create. showViews sets the title and the save button for that
 * mode, and fillAttrListView passes the preview flag and the list to the attribute layout.
 * Pressing the button in editPreview switches to edit; in create or edit it validates the list and
 * returns it.
 */
package com.cylatix.wuyiti.subject.ui.collect.group

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.View

import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.StringUtils
import com.cylatix.wuyiti.common.bean.subject2.KpiAttrContentBean
import com.cylatix.wuyiti.common.ui.ToolbarActivity
import com.cylatix.wuyiti.subject.R
import com.cylatix.wuyiti.subject.databinding.ActivityCollectAttrEditBinding
import com.cylatix.wuyiti.subject.utils.DataCheckUtils

import core.colin.basic.utils.display.ResUtils

import org.weldera.common.base.presenter.IBasePresenter
import org.weldera.common.utils.ToastMaker

class MultiAttrEditActivity : ToolbarActivity<ActivityCollectAttrEditBinding, IBasePresenter<*>>(), View.OnClickListener {

    private var title: String? = null
    /**
     * Stays -1 when the caller gives no existing entry, which selects create mode; submit echoes
     * it back so the caller knows which entry was changed.
     */
    private var position = -1
    private var collectId: String? = null
    private var subjectType: String? = null
    /**
     * The same list object goes to the attribute layout and is later checked and returned by
     * submit.
     */
    private var currFillAttrList : List<KpiAttrContentBean>? = null

    /**
     * 编辑模式
     *
     */
    private enum class EditMode {
        /**
         * 新建
         * 可编辑
         */
        create,
        /**
         * 编辑
         * 可编辑
         */
        edit,
        /**
         * 属性编辑预览模式
         */
        editPreview,
        /**
         * 预览
         * 只读
         */
        Preview
    }

    /**
     * 当前主题的编辑模式
     * 在新建的时候使用[create]
     * 编辑的时候使用[editPreview]
     *
     */
    private var editMode = EditMode.create

    /**
     * 页面名字
     */
    override fun getPageName(): String {
        return "指标属性编辑页"
    }

    override fun getContentViewBinding(): ActivityCollectAttrEditBinding {
        return ActivityCollectAttrEditBinding.inflate(layoutInflater)
    }

    override fun initView() {
        super.initView()

        title = intent.getStringExtra("title")
        // Defaults to true, so a launch without this extra opens read-only.
        val isPreview = intent.getBooleanExtra("isPreview", true)
        position = intent.getIntExtra("position", -1)
        collectId = intent.getStringExtra("collectId")
        subjectType = intent.getStringExtra("subjectType")
        currFillAttrList = intent.getParcelableArrayListExtra("data")

        LogUtils.dTag(TAG, "isPreview=$isPreview, position=${position}, collectId=${collectId}")

        // 默认预览模式
        showViews(if (isPreview) EditMode.Preview else if(position >= 0) {EditMode.editPreview} else EditMode.create)
        // 展示属性列表
        fillAttrListView()
    }

    /**
     * 展示界面元素
     *
     */
    private fun showViews(editMode: EditMode) {
        this.editMode = editMode
        // Sets the plain title for every mode; the create branch then replaces it with the
        // add-prefixed title.
        setTitle(title)
        when(editMode) {
            EditMode.create -> {
                // 新建
                setTitle(ResUtils.getString(R.string.btn_add) + title)
                // 保存按钮
                tBinding.btnSave.visibility = View.VISIBLE
                // Create and edit use a blue fill with white text, while editPreview inverts these
                // colors so the button reads as a switch to editing rather than a save.
                tBinding.btnSave.setColor(ResUtils.getColor(context, R.color.color_accent_blue))
                tBinding.btnSave.setTextColor(ResUtils.getColor(context, R.color.color_white))
                tBinding.btnSave.setText(R.string.btn_save_attr)
                tBinding.btnSave.setOnClickListener(this)
            }
            EditMode.editPreview -> {
                // 预览
                tBinding.btnSave.visibility = View.VISIBLE
                tBinding.btnSave.setColor(ResUtils.getColor(context, R.color.color_white))
                tBinding.btnSave.setTextColor(ResUtils.getColor(context, R.color.color_accent_blue))
                tBinding.btnSave.setText(R.string.btn_edit)
                tBinding.btnSave.setOnClickListener(this)
            }
            EditMode.edit -> {
                // 可编辑
                tBinding.btnSave.visibility = View.VISIBLE
                tBinding.btnSave.setColor(ResUtils.getColor(context, R.color.color_accent_blue))
                tBinding.btnSave.setTextColor(ResUtils.getColor(context, R.color.color_white))
                tBinding.btnSave.setText(R.string.common_btn_save)
                tBinding.btnSave.setOnClickListener(this)
            }
            else -> {
                // 只查看
                tBinding.btnSave.visibility = View.GONE
            }
        }
    }

    /**
     * 是否为预览
     * *只有[EditMode.edit]/[EditMode.create]时候才能编辑，返回false，其它都返回true
     */
    private fun isPreview(): Boolean = when(editMode) {
        // Only create and edit count as editable; editPreview and Preview are both treated as
        // preview.
        EditMode.create, EditMode.edit -> false
        else -> true
    }

    /**
     * 显示属性列表
     *
     */
    private fun fillAttrListView() {
        // Called again after switching to edit, so the layout picks up the new editable flag and
        // gets the list re-bound.
        tBinding.attrFieldLayout.setPreview(isPreview())
        tBinding.attrFieldLayout.setListAdapter(currFillAttrList, collectId, subjectType)
    }

    /**
     * 编辑完成的提交
     *
     */
    private fun submit() {
        // A non-blank message means the list failed the check: it is shown as a toast and the page
        // stays open without a result.
        val checkStr = DataCheckUtils.checkAttrContentList(currFillAttrList)
        if (!StringUtils.isTrimEmpty(checkStr)) {
            ToastMaker.showLong(checkStr)
            return
        }

        val intent = Intent()
        intent.putExtra("position", position)
        // The list read from the intent is an ArrayList, so the cast holds; a null list is passed
        // back as null.
        intent.putParcelableArrayListExtra("data", currFillAttrList as ArrayList<KpiAttrContentBean>?)
        setResult(Activity.RESULT_OK, intent)
        finish()
    }

    /**
     * 点击事件
     *
     */
    override fun onClick(v: View) {
        when (v.id) {
            R.id.btn_save -> {
                // The button is hidden in Preview, so this only guards against a stray click.
                if (editMode == EditMode.Preview) { return }

                // 预览模式下，点击编辑转为编辑模式
                if(editMode == EditMode.editPreview){
                    showViews(EditMode.edit)
                    fillAttrListView()
                    // Scrolls back to the top over 1500 ms so the user sees the now-editable
                    // fields from the start.
                    tBinding.scrollView.smoothScrollTo(0,0,1500)
                    return
                }

                // 添加/编辑模式下，点击保存
                submit()
            }
        }
    }

    /**
     * This page has no presenter.
     */
    override fun initPresenter(): IBasePresenter<*>? {
        return null
    }

    companion object{
        /**
         * The extra keys written here must match the ones initView reads, and content must be an
         * ArrayList or null for the cast below to succeed.
         */
        fun getIntent(context: Context, title : String?,
                      isPreview : Boolean,
                      position : Int,
                      collectId : String?,
                      subjectType : String?,
                      content : List<KpiAttrContentBean>?): Intent {
            return Intent(context, MultiAttrEditActivity::class.java).apply {
                putExtra("title", title) // 标题
                putExtra("isPreview", isPreview) // 是否为预览
                putExtra("position", position) // 编辑属性的索引
                putExtra("collectId", collectId)
                putExtra("subjectType", subjectType)
                putParcelableArrayListExtra("data", content as ArrayList<KpiAttrContentBean>?)
            }
        }
    }
}
