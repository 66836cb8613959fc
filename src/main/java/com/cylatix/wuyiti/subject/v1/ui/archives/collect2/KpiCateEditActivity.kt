/*
 * Steps through the KpiItemBean entries of one KpiTypeBean received in the intent, showing the
 * entry at childPosition in a standard or custom edit fragment. The previous, next and save
 * buttons first ask the current fragment to save through IKpiEdit, then move the index or close
 * the screen. kpiTypeBean, childPosition and isPreview come from the extras, and initView finishes
 * at once when no bean arrived. isEditKpi collects whether any save changed data, and the activity
 * sets RESULT_OK when it is true.
 */
package com.cylatix.wuyiti.subject.v1.ui.archives.collect2

import android.content.Context
import android.content.Intent
import android.view.View
import androidx.fragment.app.Fragment
import com.blankj.utilcode.util.CollectionUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.StringUtils
import com.cylatix.wuyiti.common.enums.subject.KpiDimension
import com.cylatix.wuyiti.common.ui.ToolbarActivity
import com.cylatix.wuyiti.subject.v1.R
import com.cylatix.wuyiti.subject.v1.bean.KpiItemBean
import com.cylatix.wuyiti.subject.v1.bean.KpiTypeBean
import com.cylatix.wuyiti.subject.v1.databinding.SubV1ActivitySubjectCollectKpiItemBinding
import com.cylatix.wuyiti.subject.v1.ui.archives.collect2.item.IKpiEdit
import com.cylatix.wuyiti.subject.v1.ui.archives.collect2.item.KpiItemCustomEditFragment
import com.cylatix.wuyiti.subject.v1.ui.archives.collect2.item.KpiItemEditFragment
import core.colin.basic.utils.display.ResUtils
import core.colin.basic.utils.listener.SimpleDataCallback
import org.weldera.common.base.presenter.IBasePresenter
import org.weldera.common.utils.ToastMaker

/**
 * 指标主题，指标类别，指标条目填写或预览activity。
 */
class KpiCateEditActivity : ToolbarActivity<SubV1ActivitySubjectCollectKpiItemBinding,IBasePresenter<*>>(),View.OnClickListener {

    companion object{
        private const val KEY_POSITION = "childPosition"
        private const val KEY_IS_PREVIEW = "isPreview"

        /**
         * 跳转
         */
        fun getStartIntent(context: Context,kptTypeBean: KpiTypeBean?,childPosition: Int = 0,isPreview:Boolean = false): Intent {
            // The "key_extra" literal must match the key read back in initPresenter, or the
            // activity receives no bean and closes.
            val intent = Intent(context,KpiCateEditActivity::class.java)
            intent.putExtra("key_extra",kptTypeBean)
            intent.putExtra(KEY_POSITION,childPosition)
            intent.putExtra(KEY_IS_PREVIEW,isPreview)
            return intent
        }
    }

    /**
     * 当前选中的类型
     */
    private var kpiTypeBean: KpiTypeBean? = null

    /**
     * 当前选中子内容的索引
     */
    private var childPosition = 0

    /**
     * 当前展示的fragment
     */
    private var currFragment: Fragment? = null

    /**
     * 是否预览状态
     */
    private var isPreview = false

    /**
     * 是否有修改数据，
     */
    private var isEditKpi = false

    /**
     * 设置阴影模式
     */
    override fun onShadowMode(): ShadowMode {
        return ShadowMode.Shadow
    }

    /**
     * 重写返回按钮的事件
     */
    override fun navigationOnBackPressed() = true

    override fun getContentViewBinding() = SubV1ActivitySubjectCollectKpiItemBinding.inflate(layoutInflater)

    override fun initPresenter(): IBasePresenter<*>? {
        // Only the intent extras are read here, and no presenter is created. initView relies on
        // these fields already being set.
        kpiTypeBean = intent.getParcelableExtra("key_extra")
        childPosition = intent.getIntExtra(KEY_POSITION,0)
        isPreview = intent.getBooleanExtra(KEY_IS_PREVIEW,false)
        return null
    }

    override fun initView() {
        super.initView()
        // A missing bean closes the screen before any fragment or listener is set up.
        if(kpiTypeBean == null){
            finish()
            return
        }
        updateContentView()
        bindListener()
    }

    /**
     * 刷新内容view
     */
    private fun updateContentView(){
        // Title rule: custom items get a fixed string. Otherwise kpiStem is used when it is
        // non-blank or the type has subitems, even if the stem is then blank. In all other cases
        // the type name is used.
        var currItem = getCurrItem()
        // canEdit is false only for the negative_info dimension. It changes only the button labels
        // here, because the fragment still receives just isPreview.
        val canEdit = KpiDimension.negative_info.name != kpiTypeBean?.kpiDimensionType
        val isHasSubitem = kpiTypeBean?.isHasSubitem?:false
        var title = kpiTypeBean?.typeName
        if(currItem?.isCustomType?:false){
            title = ResUtils.getString(R.string.kpi_topic_sub_custom)
        }else{
            if(!StringUtils.isTrimEmpty(currItem?.kpiStem) || isHasSubitem){
                title = currItem?.kpiStem
            }
        }
        setTitle(title)

        if(!isPreview && canEdit){
            tBinding.pevBtn.text = ResUtils.getString(R.string.edit_perv_kpi)
            tBinding.nextBtn.text = ResUtils.getString(R.string.edit_next_kpi)
            tBinding.btnSave.text = ResUtils.getString(R.string.btn_save_exit)
        }else{
            tBinding.pevBtn.text = ResUtils.getString(R.string.view_perv_kpi)
            tBinding.nextBtn.text = ResUtils.getString(R.string.view_next_kpi)
            tBinding.btnSave.text = ResUtils.getString(R.string.common_btn_back)
        }
        // A new fragment replaces the container content on every call. Navigation therefore
        // rebuilds the screen for the item at the new childPosition.
        currFragment = if(currItem?.isCustomType?:false){
            KpiItemCustomEditFragment.create(currItem,kpiTypeBean?.kpiDimensionType,isPreview)
        }else{
            KpiItemEditFragment.create(currItem,kpiTypeBean?.kpiDimensionType,isPreview)
        }
        supportFragmentManager.beginTransaction().replace(R.id.container,currFragment!!).commit()
        showBottomBtnView()
    }

    /**
     * 绑定事件
     */
    private fun bindListener(){
        tBinding.llPev.setOnClickListener(this)
        tBinding.llNext.setOnClickListener(this)
        tBinding.btnSave.setOnClickListener(this)
    }

    /**
     * 获取索引的item
     */
    private fun getCurrItem(): KpiItemBean?{
        return getItem(childPosition)
    }

    /**
     * 获取索引的item
     */
    private fun getItem(position: Int): KpiItemBean?{
        // position must lie within itemList, because the list's get throws otherwise. A null bean
        // or list yields null.
        return kpiTypeBean?.itemList?.get(position)
    }

    /**
     * 显示上一个下一个按钮展示
     */
    private fun showBottomBtnView(){
        val list: MutableList<KpiItemBean>? = kpiTypeBean?.itemList
        // A null list counts as size 0, so zero or one item disables both buttons. Example with 3
        // items at position 1: previous shows item 0's stem and next shows item 2's stem.
        if(CollectionUtils.size(list) <= 1){
            btnPevEnabled(false)
            btnNextEnabled(false)
        }else{
            if(childPosition == 0){
                btnPevEnabled(false)
                val item = getItem(childPosition + 1)
                btnNextEnabled(true,item?.kpiStem)
            }else if(childPosition == list!!.size - 1){
                val item = getItem(childPosition - 1)
                btnPevEnabled(true,item?.kpiStem)
                btnNextEnabled(false)
            }else{
                var item = getItem(childPosition - 1)
                btnPevEnabled(true,item?.kpiStem)
                val itemNext = getItem(childPosition + 1)
                btnNextEnabled(true,itemNext?.kpiStem)
            }
        }
    }

    /**
     * 上一个可否点击
     */
    private fun btnPevEnabled(enabled: Boolean,tips: String? = ResUtils.getString(R.string.not_kpi)){
        tBinding.llPev.isEnabled = enabled
        tBinding.llPev.alpha = if(enabled) 1.0f else 0.2f
        tBinding.tvPevName.text = tips
    }

    /**
     * 下一个
     */
    private fun btnNextEnabled(enabled: Boolean,tips: String? = ResUtils.getString(R.string.not_kpi)){
        tBinding.llNext.isEnabled = enabled
        tBinding.llNext.alpha = if(enabled) 1.0f else 0.2f
        tBinding.tvNextName.text = tips
    }

    /**
     * 回调设置是否改动了数据
     */
    fun setEditKpi() {
        // Marks data as changed so that backFinish later sets RESULT_OK. Nothing here clears the
        // flag.
        LogUtils.dTag(TAG,"--->setEditKpi")
        isEditKpi = true
    }

    /**
     * 先执行保存数据方法
     */
    private fun doSave(saveFunction: ()->Unit) {
        // If the current fragment does not implement IKpiEdit, saveFunction never runs, so the
        // buttons do nothing. Preview mode skips saving and runs the action directly.
        if(currFragment != null && currFragment is IKpiEdit){
            if(isPreview){
                saveFunction()
                return
            }
            (currFragment as IKpiEdit).doSaveContent(object : SimpleDataCallback<Boolean>(){
                override fun onSuccess(data: Boolean?) {
                    // The save callback's Boolean is OR-ed into the modified flag, so a later
                    // save returning false keeps an earlier true. A null
                    // result throws here.
                    this@KpiCateEditActivity.isEditKpi = data!! || this@KpiCateEditActivity.isEditKpi
                    saveFunction()
                }

                // On failure the action is not run, so the position and screen stay as they were
                // and only a toast appears.
                override fun onFailure(errorMsg: String?) {
                    ToastMaker.showLong(errorMsg)
                }
            })
        }
    }

    /**
     * 重写返回按钮
     */
    override fun onBackPressed() {
        LogUtils.dTag(TAG,"onBackPressed-->$isEditKpi")
        // The result is set before super handles the back press. That way RESULT_OK is in place
        // before the activity closes, and backFinish(false) itself does not finish.
        backFinish(false)
        super.onBackPressed()
    }

    /**
     * activity 关闭
     * @param doFinish false返回，true点击界面保存按钮
     */
    private fun backFinish(doFinish: Boolean){
        // isEditKpi is a non-null Boolean, so this block always runs and only the flag's value
        // decides the result.
        isEditKpi?.let {
            if(it) setResult(RESULT_OK)
        }
        if(doFinish){
            finish()
        }
    }

    /**
     * childPosition changes only after a successful save or in preview. The ends stay in range
     * only because showBottomBtnView disables the button at the first and last index.
     */
    override fun onClick(v: View?) {
        //点击上一个,下一个，保存按钮执行保存回调
        if(v?.id == R.id.ll_pev){
            doSave{
                childPosition -= 1
                updateContentView()
            }
        }else if(v?.id == R.id.ll_next){
            doSave{
                childPosition += 1
                updateContentView()
            }
        }else if(v?.id == R.id.btn_save){
            doSave {
                backFinish(true)
            }
        }
    }


}
