/*
 * Shows a paginated table of award-plan rows for one result record passed in the launching intent.
 * initView reads the intent extras, styles the table, wires pull-to-refresh and load-more to
 * loadData, then starts a refresh. loadData picks one of two endpoints by business type. On
 * success it either replaces the table data (refresh) or appends rows (load more), then compares
 * the table's row count with the server total to decide whether more pages exist. mPageNo advances
 * only after a successful response, so a failed load-more asks for the same page again.
 */
package com.cylatix.wuyiti.apps.ui.award.result

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.Paint
import android.os.Parcelable

import androidx.core.content.ContextCompat

import com.bin.david.form.data.CellInfo
import com.bin.david.form.data.column.Column
import com.bin.david.form.data.format.bg.BaseBackgroundFormat
import com.bin.david.form.data.format.bg.BaseCellBackgroundFormat
import com.bin.david.form.data.format.sequence.NumberSequenceFormat
import com.bin.david.form.data.style.FontStyle
import com.bin.david.form.data.style.LineStyle
import com.bin.david.form.data.table.TableData
import com.blankj.utilcode.util.CollectionUtils
import com.blankj.utilcode.util.SizeUtils
import com.cylatix.wuyiti.apps.R
import com.cylatix.wuyiti.apps.bean.award.IndustryAwardPlanFormBean
import com.cylatix.wuyiti.apps.bean.award.IndustryAwardPlanResultBean
import com.cylatix.wuyiti.apps.databinding.ActivityIndustryAwardResultFormBinding
import com.cylatix.wuyiti.apps.network.AppsModuleApi
import com.cylatix.wuyiti.common.bean.entity.PageBean
import com.cylatix.wuyiti.common.ui.ToolbarActivity
import com.cylatix.wuyiti.module.api.callback.RespCallback
import com.cylatix.wuyiti.module.api.service.ConcatHttp

import core.colin.basic.utils.MathUtils
import core.colin.basic.utils.display.ResUtils

import io.reactivex.disposables.Disposable

import org.weldera.common.base.presenter.IBasePresenter
import org.weldera.common.utils.MultiStateUtils
import org.weldera.common.utils.ToastMaker

/**
 *@Description: 产业奖补项目验收公示清单列表（table表格）
 */

class IndustryAwardResultFormActivity: ToolbarActivity<ActivityIndustryAwardResultFormBinding, IBasePresenter<*>>() {
    /**
     * This value also picks the query endpoint in loadData and the two amount column titles in
     * getTableData. Any other value, including null, takes the declared-figure branch.
     */
    private var awardApplyType: String? =null // 业务类型，"check"为核定
    /**
     * Its name becomes the table title, and its id and villageCode are sent with every query. When
     * it is null, the title is empty and both query arguments are null.
     */
    private var result: IndustryAwardPlanResultBean? =null
    /**
     * Holds the last page that loaded successfully; loadMore asks for the page after it.
     */
    private var mPageNo = 1
    /**
     * Sent as the page size with every query, so each response adds at most this many rows.
     */
    private var mPageSize = 50


    companion object{
        /**
         * The bean is cast to Parcelable, so IndustryAwardPlanResultBean must implement it or the
         * cast throws. The extra keys must match the ones read in initView.
         */
        fun start(context: Context, result:IndustryAwardPlanResultBean?, awardApplyType:String?){
            Intent(context, IndustryAwardResultFormActivity::class.java).apply {
                putExtra("awardApplyType", awardApplyType)
                putExtra("result", result as Parcelable?)
                context.startActivity(this)
            }
        }
    }

    override fun getPageName(): String {
        return "产业奖补项目验收公示清单页"
    }

    override fun initPresenter(): IBasePresenter<*>? {
        return null
    }

    override fun getContentViewBinding(): ActivityIndustryAwardResultFormBinding {
        return ActivityIndustryAwardResultFormBinding.inflate(layoutInflater)
    }

    override fun initView() {
        super.initView()

        awardApplyType =intent.getStringExtra("awardApplyType")
        result =intent.getParcelableExtra("result")


        // The table is styled before the first load so the first data set is drawn with these
        // settings.
        configTable()

        tBinding.refreshLayout.apply {
            setEnableOverScrollBounce(true)
            setEnableAutoLoadMore(true)
            // Load-more stays off until a response shows the server has more rows than the table
            // holds.
            setEnableLoadMore(false)
            setEnableRefresh(true)
            setOnRefreshListener {
                refresh()
            }
            setOnLoadMoreListener {
                loadMore()
            }
        }
        // autoRefresh fires the refresh listener, so page 1 loads without any user action.
        tBinding.refreshLayout.autoRefresh()




    }




    private fun configTable(){
        val config = tBinding.table.config
        config.apply {
            isShowTableTitle =true
            isShowXSequence =false
            isFixedTitle=true
            isFixedYSequence =true
            isFixedXSequence=true

            setTableTitleStyle(FontStyle(
                    SizeUtils.sp2px(22F),
                    ResUtils.getColor(context, R.color.text_surface)))
            setColumnTitleStyle(
                    FontStyle(SizeUtils.sp2px(15F), ResUtils.getColor(context, R.color.text_surface)))
            setContentStyle(
                    FontStyle(SizeUtils.sp2px(13F), ResUtils.getColor(context, R.color.text_surface_light)))

            setColumnTitleVerticalPadding(SizeUtils.dp2px(12F))
            setColumnTitleHorizontalPadding(SizeUtils.dp2px(16F))
            setVerticalPadding(SizeUtils.dp2px(10F))
            setHorizontalPadding(SizeUtils.dp2px(16F))

            setColumnTitleBackground(BaseBackgroundFormat(Color.parseColor("#DBE2ED")))
            // The Y-sequence background follows the number format set in getTableData. Position 1
            // sits beside the column titles and gets the title colour. Odd positions from 3 on are
            // gray, so position 3 (labelled "2") is gray and position 2 (labelled "1") is clear.
            // This matches the content rule below, where row index 1 is also gray.
            setYSequenceCellBgFormat(
                    object : BaseCellBackgroundFormat<Int>() {
                        override fun getBackGroundColor(integer: Int?): Int {
                            val backGroundColor =when{
                                // The !! throws if the library ever passes a null position.
                                integer!! ==1 ->{//序号为1的第一行
                                    Color.parseColor("#DBE2ED")
                                }
                                integer % 2 == 1 -> {
                                    ContextCompat.getColor(context, R.color.color_gray)//浅灰色
                                }
                                else -> {
                                    Color.TRANSPARENT
                                }
                            }
                            return backGroundColor
                        }
                    })
            setContentCellBackgroundFormat(
                    object : BaseCellBackgroundFormat<CellInfo<*>>() {
                        override fun getBackGroundColor(cellInfo: CellInfo<*>): Int {
                            // Content rows whose index is odd are shaded, so every other data row
                            // is striped.
                            val backGroundColor =if (cellInfo.row % 2 == 1) {
                                ContextCompat.getColor(context, R.color.color_gray)//浅灰色
                            }  else {
                                Color.TRANSPARENT
                            }
                            return backGroundColor
                        }
                    })
            setSequenceGridStyle(LineStyle(1F, Color.parseColor("#AEB7C6")))
            setColumnTitleGridStyle(LineStyle(1F, Color.parseColor("#AEB7C6")))
            setContentGridStyle(LineStyle(1F, Color.parseColor("#AEB7C6")))
        }

        // Turns on pinch zoom with scale limits of 2 and 0.6.
        tBinding.table.setZoom(true, 2f, 0.6f)
    }



    /**
     * Builds a new TableData each time it is called. Columns are bound by field-name strings, so
     * each name must match a property of IndustryAwardPlanFormBean or that column will not bind. A
     * null list gives an empty table.
     */
    private fun getTableData(list: List<IndustryAwardPlanFormBean>?): TableData<IndustryAwardPlanFormBean> {

        val villageNameColumn =Column<IndustryAwardPlanFormBean>("行政村(社区)", "villageName").apply {
            setTextAlign(Paint.Align.CENTER)
        }
        val tunNameColumn =Column<IndustryAwardPlanFormBean>("自然屯", "tunName").apply {
            setTextAlign(Paint.Align.CENTER)
        }
        val nameColumn =Column<IndustryAwardPlanFormBean>("申请人姓名", "name").apply {
            setTextAlign(Paint.Align.CENTER)
        }
        val householdAttrColumn =Column<IndustryAwardPlanFormBean>("申请户属性", "householdAttr").apply {
            setTextAlign(Paint.Align.CENTER)
        }
        val creditLevelColumn =Column<IndustryAwardPlanFormBean>("信用等级", "creditLevel").apply {
            setTextAlign(Paint.Align.CENTER)
        }
        val effectAddressColumn =Column<IndustryAwardPlanFormBean>("项目实施地点", "effectAddress").apply {
            setTextAlign(Paint.Align.CENTER)
        }

        val industryNameColumn =Column<IndustryAwardPlanFormBean>("项目类型", "industryName").apply {
            setTextAlign(Paint.Align.CENTER)
        }
        // With "check" the column shows the approved scale; otherwise it shows the declared scale.
        val title =if (awardApplyType =="check") "核定规模数" else "申报规模数"
        val scaleColumn =Column<String>(title, "scale").apply {
            setTextAlign(Paint.Align.CENTER)
            // A null value becomes an empty string before it reaches formatNum, so formatNum never
            // receives null.
            setFormat {
                MathUtils.formatNum(it ?: "", false)
            }
        }

        val title2 =if (awardApplyType =="check") "核定奖补金额(元)" else "申报奖补金额(元)"
        val declaredAmountColumn =Column<String>(title2, "declaredAmount").apply {
            setTextAlign(Paint.Align.CENTER)
            setFormat {
                MathUtils.formatNum(it ?: "", false)
            }
        }

        // The column order here is the left-to-right order on screen. A null result gives an empty
        // title.
        val tableData =TableData(result?.name ?:"", list?: listOf(), villageNameColumn, tunNameColumn, nameColumn, householdAttrColumn, creditLevelColumn,
                effectAddressColumn, industryNameColumn, scaleColumn, declaredAmountColumn)
        //第1-indexY轴的内容输出空
        tableData.setYSequenceFormat(object : NumberSequenceFormat(){
            // Position 1 is left blank and every other position shows position minus one. For
            // example, 2 shows "1" and 5 shows "4", so data rows are numbered from 1.
            override fun format(position: Int): String {
                return   if (position == 1){
                    ""
                }else{(position -1).toString()} //位置从1开始
            }

        })
        return tableData
    }



    private fun refresh() {
        // A refresh always asks for page 1 and replaces the whole table on success.
        loadData(true,1)
    }

    private fun loadMore() {
        // Asks for the page after the last one that loaded; mPageNo changes only when the response
        // arrives.
        loadData(false,mPageNo+1)
    }

    private fun loadData(isRefresh: Boolean,pageNo :Int){
        // Both endpoints take the same id, villageCode, page and size. Only the literal "check"
        // selects the inspection query.
        var ob =when(awardApplyType){
            "check" ->AppsModuleApi.queryInspectPublicityDetailPage(result?.id, result?.villageCode, pageNo, mPageSize)
            else ->AppsModuleApi.queryPublicityDetailPage(result?.id, result?.villageCode, pageNo, mPageSize)
        }

        ConcatHttp.execute(
                ob,
                object: RespCallback<PageBean<IndustryAwardPlanFormBean>>(){
                    override fun onSubscribe(d: Disposable) {
                        addDisposable(d)
                    }

                    override fun onDataSuccess(t: PageBean<IndustryAwardPlanFormBean>?) {
                        // This runs only on success, so after a failed load-more the next attempt
                        // asks for the same page.
                        mPageNo =pageNo
                        if (isRefresh) {
                            tBinding.table.tableData = getTableData(t?.records)
                            // The empty state is checked only on refresh; a load-more always shows
                            // the content view, even when it returns no rows.
                            if (CollectionUtils.isEmpty(t?.records)){
                                MultiStateUtils.toEmpty(tBinding.multiStateView)
                            }else{
                                MultiStateUtils.toContent(tBinding.multiStateView)
                            }
                        } else{
                            MultiStateUtils.toContent(tBinding.multiStateView)
                            // Appends the new page to the existing rows instead of replacing them.
                            tBinding.table.addData(t?.records, true)
                        }


                        val total = t?.total ?:0
                        // The count covers every row now in the table, not just this page. For
                        // example, with total 120 and a size of 50, page 1 leaves 50 < 120, so
                        // more pages exist. After page 3 the table holds 120, so there are no
                        // more.
                        val currentSize = CollectionUtils.size(tBinding.table.tableData?.t)
                        // When the server reports a total of 0, no further page is requested,
                        // whatever the row count.
                        val hasNext = total != 0 && currentSize < total
                        // After any successful load, pull-to-refresh is turned off. Only a failed
                        // refresh turns it back on.
                        tBinding.refreshLayout.setEnableRefresh(false)
                        if (isRefresh) {
                            if (hasNext) {
                                tBinding.refreshLayout.setEnableLoadMore(true)
                                tBinding.refreshLayout.finishRefresh(true)
                            } else {
                                tBinding.refreshLayout.setEnableLoadMore(false)
                                tBinding.refreshLayout.finishRefreshWithNoMoreData()
                            }
                        } else {
                            if (hasNext) {
                                tBinding.refreshLayout.setEnableLoadMore(true)
                                tBinding.refreshLayout.finishLoadMore(true)
                            } else {
                                tBinding.refreshLayout.setEnableLoadMore(false)
                                tBinding.refreshLayout.finishLoadMoreWithNoMoreData()
                            }
                        }
                    }

                    override fun onFailure(errorMsg: String?) {
                        ToastMaker.showShort(errorMsg)
                        // When rows are already shown, load-more stays available so the user can
                        // retry. A failed first refresh leaves it off, and refresh is re-enabled
                        // so the user can pull again.
                        val haveData = CollectionUtils.size(tBinding.table.tableData?.t) > 0
                        tBinding.refreshLayout.setEnableLoadMore(haveData)
                        if (isRefresh) {
                            tBinding.refreshLayout.setEnableRefresh(true)
                            tBinding.refreshLayout.finishRefresh(false)
                        } else{
                            tBinding.refreshLayout.setEnableRefresh(false)
                            tBinding.refreshLayout.finishLoadMore(false)
                        }
                    }

                })
    }



}
