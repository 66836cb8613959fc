/*
 * Shows and edits the "other" dimension KPI entry of a subject: free content, a remark, and
 * attached media. On start it switches the multi-state view to loading and asks the presenter for
 * the other KPI. On success the fields are filled, and in preview mode editing is disabled and the
 * bottom buttons are hidden. On failure an error state is shown, and tapping it reloads. Picked
 * attachments are uploaded first and the upload view is refilled from the server's reply, while
 * confirm hands the current texts and attachments to the presenter and a successful save closes
 * the page.
 */
package com.cylatix.wuyiti.subject.v1.ui.archives.collect2

import android.content.Context
import android.content.Intent
import android.view.View

import androidx.core.view.isVisible

import com.luck.picture.lib.entity.LocalMedia
import com.cylatix.wuyiti.common.bean.common.AttachBean
import com.cylatix.wuyiti.common.enums.subject.KpiDimension
import com.cylatix.wuyiti.common.ui.ToolbarActivity
import com.cylatix.wuyiti.common.utils.toLocalMediaListByMediaType
import com.cylatix.wuyiti.common.utils.toLocalMediaListFromAttachList
import com.cylatix.wuyiti.common.view.attach.OnAttachViewListener
import com.cylatix.wuyiti.module.api.callback.RespCallback
import com.cylatix.wuyiti.module.api.service.CommonApi
import com.cylatix.wuyiti.module.api.service.ConcatHttp
import com.cylatix.wuyiti.subject.v1.R
import com.cylatix.wuyiti.subject.v1.bean.KpiTypeBean
import com.cylatix.wuyiti.subject.v1.contract.presenter.archives.KpiEditPresenter
import com.cylatix.wuyiti.subject.v1.contract.view.archives.KpiEditView
import com.cylatix.wuyiti.subject.v1.databinding.SubV1ActivitySubjectCollectOtherBinding

import core.colin.basic.utils.EditTextUtils

import io.reactivex.disposables.Disposable

import org.weldera.common.utils.MultiStateUtils
import org.weldera.common.utils.ToastMaker

class KpiDimOtherEditActivity : ToolbarActivity<SubV1ActivitySubjectCollectOtherBinding, KpiEditPresenter>(), OnAttachViewListener, KpiEditView,
	View.OnClickListener {
	override fun getPageName(): String {
		return "指标编辑页"
	}
	companion object {

		/**
		 * The extra keys written here must match the KEY_ constants below, because initPresenter
		 * and initView read them back; isPreview defaults to false, which opens the page in
		 * editable mode.
		 */
		fun start(
			context: Context, subjectId: String?, subjectType: String?, dimensionName: String?, isPreview: Boolean = false
		) {
			val intent = Intent(context, KpiDimOtherEditActivity::class.java)
			intent.putExtra("subjectId", subjectId)
			intent.putExtra("subjectType", subjectType)
			intent.putExtra("dimensionName", dimensionName)
			intent.putExtra("isPreview", isPreview)
			context.startActivity(intent)
		}
	}

	private val KEY_SUBJECT_ID = "subjectId"
	private val KEY_SUBJECT_TYPE = "subjectType"
	private val KEY_DIMENSION_NAME = "dimensionName"
	private val KEY_PREVIEW = "isPreview"

	override fun onShadowMode(): ShadowMode {
		return ShadowMode.Shadow
	}

	override fun getContentViewBinding(): SubV1ActivitySubjectCollectOtherBinding {
		return SubV1ActivitySubjectCollectOtherBinding.inflate(layoutInflater)
	}

	override fun initPresenter(): KpiEditPresenter {
		// The dimension passed to the presenter is always KpiDimension.other; the dimensionName
		// extra only sets the title. A missing isPreview extra is read as false.
		return KpiEditPresenter(
			intent.getStringExtra(KEY_SUBJECT_ID), intent.getStringExtra(KEY_SUBJECT_TYPE), KpiDimension.other.name, intent.getBooleanExtra(
				KEY_PREVIEW, false
			)
		)
	}

	override fun initView() {
		super.initView()
		setTitle(intent.getStringExtra(KEY_DIMENSION_NAME))
		tBinding.llName.isVisible = false
		// The remark field is linked to the tvNum counter with 500 passed as the limit.
		EditTextUtils.makeEditTextWithShowInputWordsNumber(tBinding.etReason, tBinding.tvNum, 500)
		tBinding.uploadList.setOnAttachmentListener(this)
		tBinding.layoutBottomBtn.btnCancel.setOnClickListener(this)
		tBinding.layoutBottomBtn.btnOk.setOnClickListener(this)
		// The error state reuses reload, so a failed query can be retried by tapping it.
		MultiStateUtils.setErrorClick(tBinding.multiStateView) {
			reload()
		}
		reload()
	}

	private fun reload() {
		MultiStateUtils.toLoading(tBinding.multiStateView)
		mPresenter.queryOtherKpiList()
	}

	override fun onSubjectKpiOtherSuccess(bean: KpiTypeBean?) {
		MultiStateUtils.toContent(tBinding.multiStateView)
		// When bean is null both fields end up with no text, and the attachment list is built from
		// a null picUrl.
		tBinding.etContent.setText(bean?.customContent)
		tBinding.etReason.setText(bean?.remark)
		if (mPresenter.isPreview()) {
			tBinding.etContent.setHint(R.string.data_not_fill_content_empty)
			tBinding.etReason.setHint(R.string.data_not_fill_content_empty)
		} else {
			tBinding.etContent.setHint(R.string.please_input_kpi_content)
			tBinding.etReason.setHint(R.string.please_input_kpi_desc)
		}
		tBinding.uploadList.setPreview(mPresenter.isPreview())
		tBinding.uploadList.effectConfig()
		tBinding.uploadList.setList(bean?.picUrl.toLocalMediaListByMediaType())
		// Preview disables both fields and hides the buttons, so no save can be started from this
		// page in that mode.
		tBinding.etContent.isEnabled = !mPresenter.isPreview()
		tBinding.etReason.isEnabled = !mPresenter.isPreview()
		tBinding.layoutBottomBtn.root.isVisible = !mPresenter.isPreview()
	}

	override fun onSubjectKpiOtherFailed(errorMsg: String?) {
		MultiStateUtils.toErrorSimple(tBinding.multiStateView, errorMsg)
	}

	//<editor-fold desc="附件处理">
	override fun onAttachSelected(view: View, list: List<LocalMedia>) {
		showLoadingDialog()
		// The upload subscription goes to addDisposable. On success the view gets the list
		// converted from the returned attachments rather than the locally picked media, and the
		// loading dialog is dismissed on both outcomes.
		ConcatHttp.execute(CommonApi.uploadFileList(list), object : RespCallback<List<AttachBean>>() {
			override fun onSubscribe(d: Disposable) {
				addDisposable(d)
			}

			override fun onDataSuccess(mediaList: List<AttachBean>?) {
				dismissLoadingDialog()
				tBinding.uploadList.setList(mediaList.toLocalMediaListFromAttachList())
			}

			override fun onFailure(errorMsg: String?) {
				dismissLoadingDialog()
				ToastMaker.showLong(errorMsg)
			}
		})
	}
	//</editor-fold>

	//<editor-fold desc="保存成功">
	override fun onSubjectKpiSaveSuccess(refresh: Boolean) {
		finish()
	}

	/**
	 * A failed save only shows the message, so the page stays open with the entered data.
	 */
	override fun onSubjectKpiSaveFailed(refresh: Boolean, errorMsg: String?) {
		ToastMaker.showLong(errorMsg)
	}
	//</editor-fold>

	//<editor-fold desc="点击事件">
	override fun onClick(v: View?) {
		// Dispatching is done by view id because this activity is the click listener for both
		// bottom buttons.
		if (v?.id == R.id.btn_cancel) {
			finish()
		} else if (v?.id == R.id.btn_ok) {
			val content = tBinding.etContent.text.toString()
			val reason = tBinding.etReason.text.toString()
			// The attachments sent are whatever the upload view holds now, which after
			// onAttachSelected is the list built from the upload response.
			val uploadList = tBinding.uploadList.data
			mPresenter.saveOtherContent(content, reason, uploadList)
		}
	}
	//</editor-fold>
}
