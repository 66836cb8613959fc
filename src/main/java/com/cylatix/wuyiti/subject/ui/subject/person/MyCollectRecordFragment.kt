/*
 * Shows the user's own collect records grouped by subject type, with a filter header for subject,
 * collect template, audit status and date. The factory arguments seed the filter fields in
 * onCreate. initContentView inserts the header and binds its pickers; each pick rewrites one
 * field, redraws the header and reloads. loadPageListData sends the current filter fields to
 * PersonComApi.myAllCollectList, groups the records by subjectType and returns them as one page.
 * Item clicks open either the detail or the edit page depending on audit status, and edit events
 * from EventBus reload the list.
 */
package com.cylatix.wuyiti.subject.ui.subject.person

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.StringUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cylatix.wuyiti.common.bean.collect.CollectRecordBean
import com.cylatix.wuyiti.common.bean.entity.PageBean
import com.cylatix.wuyiti.common.bean.params.SubjectJumpParam
import com.cylatix.wuyiti.common.bean.subject.CreditCollectWrapGroupBean
import com.cylatix.wuyiti.common.enums.subject.AuditStatus
import com.cylatix.wuyiti.common.enums.subject.CollectTempType
import com.cylatix.wuyiti.common.enums.subject.SubjectType
import com.cylatix.wuyiti.common.event.subject.SubjectCollectEditEvent
import com.cylatix.wuyiti.common.jump.PageSubjectJumper
import com.cylatix.wuyiti.common.ui.list.ListFragment
import com.cylatix.wuyiti.module.api.base.BaseResponse
import com.cylatix.wuyiti.module.api.callback.RespCallback
import com.cylatix.wuyiti.module.api.service.ConcatHttp
import com.cylatix.wuyiti.module.api.service.PersonComApi
import com.cylatix.wuyiti.subject.R
import com.cylatix.wuyiti.subject.adapter.subject.person.MyCollectRecordGroupAdapter
import com.cylatix.wuyiti.subject.databinding.LayoutHeaderCollectRecordFilterBinding
import core.colin.basic.utils.display.ResUtils
import core.colin.basic.utils.listener.SimpleDataCallback
import core.colin.basic.utils.time.DateTimeUtils
import io.reactivex.disposables.Disposable
import org.weldera.common.utils.TimeWidgetUtils
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class MyCollectRecordFragment : ListFragment<CreditCollectWrapGroupBean>(),
	MyCollectRecordGroupAdapter.MyCollectRecordGroupAdapterListener {

	companion object {
		/**
		 * The keys are read back in onCreate: "bizType" fills collectTempType and "status" fills
		 * auditStatus.
		 */
		fun create(subjectType: String?, bizType: String? = null, status: String? = null): MyCollectRecordFragment {
			val fragment = MyCollectRecordFragment()
			val bundle = Bundle()
			bundle.putString("subjectType", subjectType)
			bundle.putString("bizType", bizType)
			bundle.putString("status", status)
			fragment.arguments = bundle
			return fragment
		}
	}

	/**
	 * For subject and template, null and "all" both mean no filter; the header then shows empty
	 * grey text.
	 */
	private var subjectType: String? = null
	private var collectTempType: String? = null
	/**
	 * Holds a "yyyy-MM-dd" string once a date is picked; null or blank means no date filter.
	 */
	private var createTime: String? = null
	private var auditStatus: String? = null

	//查询条件view
	private var headerBinding: LayoutHeaderCollectRecordFilterBinding? = null

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)

		// Missing arguments leave the fields null, which reads as "no filter" except for the
		// status label.
		subjectType = arguments?.getString("subjectType")
		collectTempType = arguments?.getString("bizType")
		auditStatus = arguments?.getString("status")
	}

	override fun initContentView(rootView: ViewGroup) {
		//添加查询条件View
		headerBinding = LayoutHeaderCollectRecordFilterBinding.inflate(layoutInflater)
		// Index 0 places the filter header above the views rootView already contains.
		rootView.addView(headerBinding!!.root, 0)
		//数据筛选事件
		bindHeaderListener()
		//更新筛选条件视图
		updateFilterView()
	}

	private fun updateFilterView() {
		//主体
		if (subjectType == null || subjectType == "all") {
			headerBinding?.tvSubjectType?.text = null
			headerBinding?.tvSubjectType?.setTextColor(ResUtils.getColor(requireContext(),
				R.color.text_surface_light))
		} else {
			headerBinding?.tvSubjectType?.text = SubjectType.getSubjectShortTitle(subjectType)
			headerBinding?.tvSubjectType?.setTextColor(ResUtils.getColor(requireContext(),
				R.color.colorPrimaryLight))
		}
		//状态
		headerBinding?.tvStatus?.text = AuditStatus.getAuditDesc(auditStatus ?: AuditStatus.custom_update.status)
		headerBinding?.tvStatus?.setTextColor(ResUtils.getColor(requireContext(),
			if (auditStatus == AuditStatus.all.status) R.color.text_surface_light else R.color.colorPrimaryLight))
		//采集模板
		if (collectTempType == null || collectTempType == "all") {
			headerBinding?.tvTempType?.text = null
			headerBinding?.tvTempType?.setTextColor(ResUtils.getColor(requireContext(),
				R.color.text_surface_light))
		} else {
			headerBinding?.tvTempType?.text = CollectTempType.getTempDesc(collectTempType)
			headerBinding?.tvTempType?.setTextColor(ResUtils.getColor(requireContext(),
				R.color.colorPrimaryLight))
		}
		//日期
		if (StringUtils.isTrimEmpty(createTime)) {
			headerBinding?.tvDate?.text = null
			headerBinding?.tvDate?.setTextColor(ResUtils.getColor(requireContext(),
				R.color.text_surface_light))
		} else {
			// Turns the stored "yyyy-MM-dd" value into a month/day label in the "M月d日" pattern.
			headerBinding?.tvDate?.text = DateTimeUtils.formatYMdTime(createTime, "M月d日")
			headerBinding?.tvDate?.setTextColor(ResUtils.getColor(requireContext(),
				R.color.colorPrimaryLight))
		}
	}

	//数据筛选事件
	private fun bindHeaderListener() {
		//主体
		headerBinding?.tvSubjectType?.setOnClickListener {
			// Every SubjectType entry is offered, including all; picking all stores null so no
			// subject filter is sent.
			val subjectTypeList: MutableList<SubjectType> = SubjectType.entries.toMutableList()
			TimeWidgetUtils.showListPopWindow(context,
				headerBinding!!.root,
				subjectTypeList) { type, _ ->
				subjectType = if (type === SubjectType.all) null else type.name
				updateFilterView()
				autoRefresh()
			}
		}
		//采集模板
		headerBinding?.tvTempType?.setOnClickListener {
			val tempTypeList = mutableListOf(CollectTempType.all,
				CollectTempType.base,
				CollectTempType.business)
			TimeWidgetUtils.showListPopWindow(context, headerBinding!!.root, tempTypeList) { type, _ ->
				collectTempType = if (type === CollectTempType.all) null else type.type
				updateFilterView()
				autoRefresh()
			}
		}
		//审核状态
		headerBinding?.tvStatus?.setOnClickListener {
			val statusList = mutableListOf(AuditStatus.all,
				AuditStatus.custom_update,
				AuditStatus.draft,
				AuditStatus.review,
				AuditStatus.reject,
				AuditStatus.pass)
			TimeWidgetUtils.showListPopWindow(context, headerBinding!!.root, statusList) { status, _ ->
				auditStatus = status.status
				updateFilterView()
				autoRefresh()
			}
		}
		//日期
		headerBinding?.tvDate?.setOnClickListener {
			TimeWidgetUtils.showDatePopWindow(context, headerBinding!!.root, createTime) { date ->
				createTime = DateTimeUtils.formatYMdHmsTime(date, "yyyy-MM-dd")
				updateFilterView()
				autoRefresh()
			}
		}
	}


	/**
	 * 筛选条件查询
	 */
	fun filterQuery(subjectType: String?, bizType: String? = null, status: String? = null) {
		// Overwrites all three filters, so passing null clears them; createTime is left as it was.
		this.subjectType = subjectType
		this.collectTempType = bizType
		this.auditStatus = status
		updateFilterView()

		// Uses the delayed refresh instead of the immediate autoRefresh that the header pickers
		// call.
		autoRefreshDelay()
	}

	override fun loadPageListData(requestCurrPage: Int,
		pageSize: Int,
		callback: SimpleDataCallback<PageBean<CreditCollectWrapGroupBean>>) {
		// Every filter field is read when the request is built, so a pick made after this call
		// only affects the next load.
		val observable = PersonComApi.myAllCollectList(
			subjectType,
			null,
			collectTempType,
			null,
			auditStatus, createTime)
			//按照主体分组
			.map {
				// Example: records with subject types A, B, A become two groups, A with two
				// records and B with one. Keys follow groupBy's first-appearance order, and each
				// group is sorted newest createdTime first. A null data field yields an empty
				// successful list.
				val list = mutableListOf<CreditCollectWrapGroupBean>()
				val dataMap = it.data?.groupBy { wrap ->
					wrap.subjectType
				}
				// map is used only for its side effect of filling list.
				dataMap?.map { data ->
					list.add(CreditCollectWrapGroupBean(data.key, data.value
						.sortedByDescending { collect -> collect.createdTime } //时间降序排列
						.toMutableList()))
				}
				return@map BaseResponse.success(list)
			}

		ConcatHttp.execute(observable, object : RespCallback<MutableList<CreditCollectWrapGroupBean>>() {

			override fun onSubscribe(d: Disposable) {
				// Registers the subscription with the fragment's disposable tracking.
				addDisposable(d)
			}

			override fun onDataSuccess(beans: MutableList<CreditCollectWrapGroupBean>?) {
				// The whole grouped result is reported through PageBean.pageAll as a single page,
				// whatever requestCurrPage is.
				callback.onSuccess(PageBean.pageAll(requestCurrPage, pageSize, beans))
			}

			override fun onFailure(errorMsg: String?) {
				callback.onFailure(errorMsg)
			}

		})
	}

	override fun initListAdapter(): BaseQuickAdapter<CreditCollectWrapGroupBean, BaseViewHolder> {
		val personListAdapter = MyCollectRecordGroupAdapter()

		//footer 底部留白
		val footerView = View(context)
		// A blank footer 60dp tall, so the last group can scroll clear of the bottom edge.
		footerView.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, SizeUtils.dp2px(60f))

		//添加footer
		personListAdapter.setFooterView(footerView)
		// Routes the group adapter's record clicks to onItemOnClick below.
		personListAdapter.myCollectRecordAdapterListener = this
		return personListAdapter
	}

	/**
	 * 单击事件回调
	 */
	override fun onItemOnClick(adapter: BaseQuickAdapter<CreditCollectWrapGroupBean, BaseViewHolder>,
		bean: CollectRecordBean) {
		// Records under review allow only withdraw, passed records allow nothing, and rejected
		// records allow modify. Every other status opens the edit page directly.
		when {
			//待审核，禁止编辑，禁止审核，点击查看档案详情
			AuditStatus.review.status == bean.auditStatus -> {
				val param = SubjectJumpParam()
				param.collectId = bean.collectId
				param.subjectType = bean.subjectType
				param.forceNotAudit = true
				param.forceNotWithdraw = false
				param.forceNotModify = true
				PageSubjectJumper.collectDetail(context, param)
			}
			//已通过，禁止编辑，禁止审核，点击查看档案详情
			AuditStatus.pass.status == bean.auditStatus -> {
				val param = SubjectJumpParam()
				param.collectId = bean.collectId
				param.subjectType = bean.subjectType
				param.forceNotAudit = true
				param.forceNotWithdraw = true
				param.forceNotModify = true
				PageSubjectJumper.collectDetail(context, param)
			}
			//审核不通过，禁止审核，点击查看档案详情
			AuditStatus.reject.status == bean.auditStatus -> {
				val param = SubjectJumpParam()
				param.collectId = bean.collectId
				param.subjectType = bean.subjectType
				param.forceNotAudit = true
				param.forceNotWithdraw = true
				param.forceNotModify = false
				PageSubjectJumper.collectDetail(context, param)
			}
			//草稿、待更新，点击采集编辑
			else -> {
				PageSubjectJumper.collectEdit(context,
					bean.collectId,
					bean.subjectType)
			}
		}
	}


	//数据更新事件
	@Subscribe(threadMode = ThreadMode.MAIN)
	fun onSubjectCollectEditEvent(event: SubjectCollectEditEvent) {
		// Reloads when no subject filter is set or when the edited record's subject matches the
		// filter; other edits are ignored.
		if (StringUtils.isTrimEmpty(subjectType)
			|| event.subjectType == subjectType) {
			refresh()
		}
	}


	/**
	 * Opts this fragment into EventBus registration, which onSubjectCollectEditEvent relies on.
	 */
	override fun isRegisterEventBus(): Boolean {
		return true
	}

}
