/*
 * Shows one training course's details and chapter list, and opens a section's file once the user
 * passes a chain of checks. initView builds the chapter list, copies the intent's courseId into
 * courseDetail and requests the course; on success showView renders the fields and hands the
 * chapters to the adapter. A section click checks login, then real-name status, then (for sections
 * with points) whether the user has farmer records, and finally calls learnPreview. learnPreview
 * opens the file, reports the learning and then silently reloads the course so its counts and
 * earned points update. Every request's subscription is registered through addDisposable.
 */
package com.cylatix.wuyiti.apps.ui.course

import android.content.Context
import android.content.Intent

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator

import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.CollectionUtils
import com.cylatix.wuyiti.apps.R
import com.cylatix.wuyiti.apps.adapter.course.CourseChapterAdapter
import com.cylatix.wuyiti.apps.bean.course.CourseBean
import com.cylatix.wuyiti.apps.bean.course.CourseChapterBean
import com.cylatix.wuyiti.apps.bean.course.CourseSectionBean
import com.cylatix.wuyiti.apps.databinding.ActivityCourseDetailBinding
import com.cylatix.wuyiti.apps.network.CourseApi
import com.cylatix.wuyiti.common.bean.collect.CollectRecordBean
import com.cylatix.wuyiti.common.jump.PageCommonJumper
import com.cylatix.wuyiti.common.jump.PageSubjectJumper
import com.cylatix.wuyiti.common.jump.PageUserJumper
import com.cylatix.wuyiti.common.services.IPersonLoginService
import com.cylatix.wuyiti.common.ui.ToolbarActivity
import com.cylatix.wuyiti.module.api.callback.RespCallback
import com.cylatix.wuyiti.module.api.service.ConcatHttp
import com.cylatix.wuyiti.module.api.service.PersonComApi

import core.colin.basic.utils.display.ResUtils

import io.reactivex.disposables.Disposable

import org.weldera.common.base.presenter.IBasePresenter
import org.weldera.common.dialog.TipNewDialog
import org.weldera.common.glide.GlideHelper
import org.weldera.common.utils.ToastMaker

class CourseDetailActivity : ToolbarActivity<ActivityCourseDetailBinding, IBasePresenter<*>>() {

    companion object {

        /**
         * The id is stored under the "courseId" key that initView reads back, and may be null.
         */
        fun start(context: Context, courseId: String?) {
            val intent = Intent(context, CourseDetailActivity::class.java)
            intent.putExtra("courseId", courseId)
            context.startActivity(intent)
        }
    }

    private var chapterAdapter: CourseChapterAdapter? = null
    /**
     * Starts empty except for the id set in initView; each successful load replaces the whole
     * object, so later reloads use the id returned by the server.
     */
    private var courseDetail = CourseBean()

    override fun getContentViewBinding(): ActivityCourseDetailBinding {
        return ActivityCourseDetailBinding.inflate(layoutInflater)
    }

    override fun initView() {
        super.initView()
        // The adapter must exist before the request, because showView only fills it through a
        // null-safe call.
        initChapterView()

        // This has to come before queryCourseDetail, which builds its request from
        // courseDetail.id.
        courseDetail.id = intent.getStringExtra("courseId")
        queryCourseDetail()
    }

    /**
     * Silent mode, used for refreshes after learning, shows no loading dialog and hides errors. A
     * non-silent failure shows a dialog whose confirm button closes the screen.
     */
    private fun queryCourseDetail(isSilent: Boolean = false) {
        if (!isSilent) {
            showLoadingDialog()
        }
        ConcatHttp.execute(CourseApi.queryTrainingCourseDetail(courseDetail.id), object :
            RespCallback<CourseBean>() {
            override fun onSubscribe(d: Disposable) {
                addDisposable(d)
            }

            override fun onDataSuccess(data: CourseBean?) {
                dismissLoadingDialog()
                // A null payload keeps whatever is already on screen.
                if (data != null) {
                    courseDetail = data
                    showView()
                }
            }

            override fun onFailure(errorMsg: String?) {
                dismissLoadingDialog()
                if (!isSilent) {
                    TipNewDialog.with(activity, false).singleYesBtn().message(errorMsg).onYes {
                        finish()
                    }.show()
                }
            }
        })
    }

    private fun initChapterView() {
        tBinding.chapterList.layoutManager = LinearLayoutManager(context)
        (tBinding.chapterList.itemAnimator as SimpleItemAnimator?)?.supportsChangeAnimations = false
        tBinding.chapterList.isNestedScrollingEnabled = false
        chapterAdapter = CourseChapterAdapter()
        tBinding.chapterList.adapter = chapterAdapter
        chapterAdapter!!.setCourseChapterListener(object : CourseChapterAdapter.CourseChapterListener {
            override fun onItemClick(parent: CourseChapterBean, child: CourseSectionBean, parentPosition: Int, childPosition: Int) {
                // Each failed check shows its prompt and returns, so the section opens only for a
                // logged-in, real-name-verified user.
                if (!ARouter.getInstance().navigation(IPersonLoginService::class.java).isLogined()) {
                    TipNewDialog.with(activity).message("您尚未登录，登录并完成农户基础档案采集获取学习积分").yesText(R.string.go_to_login).noText(R.string.common_dialog_btn_close).onYes {
                        PageUserJumper.personLogin(context)
                    }.show()
                    return
                }
                if (!ARouter.getInstance().navigation(IPersonLoginService::class.java).isRealVerified()) {
                    TipNewDialog.with(activity).message("您还未实名认证, 请认证后并完成农户基础档案采集获取学习积分").yesText(ResUtils.getString(R.string.please_real_verified)).noText(R.string.common_dialog_btn_close).onYes {
                        PageUserJumper.personRealAuth(context)
                    }.show()
                    return
                }
                // When points is null or at most zero, the section opens straight away with no
                // record check and no toast. For example, points = null becomes 0, so
                // learnPreview(child, false) is called.
                if ((child.points ?: 0) <= 0) {
                    learnPreview(child, false)
                } else {
                    // Only a non-empty record list counts as attached, and only then can a points
                    // toast appear.
                    queryFarmerSubject { isAttached ->
                        if (!isAttached) {
                            //没有采集档案的, 提示一次操作
                            if (ARouter.getInstance().navigation(IPersonLoginService::class.java).isCourseNotSubjectTiped) {
                                learnPreview(child, false)
                            } else {
                                // The flag is set before the dialog is shown. From then on,
                                // unattached users open sections directly with no toast, even if
                                // they close the prompt.
                                ARouter.getInstance().navigation(IPersonLoginService::class.java).setCourseNotSubjectTiped(true)
                                TipNewDialog.with(activity).message("您尚未完成农户基础档案采集，完成后获取学习积分").yesText("去创建档案").noText(R.string.common_dialog_btn_close).onYes {
                                    PageSubjectJumper.personMySubject(context)
                                }.show()
                            }
                        } else {
                            learnPreview(child, true)
                        }
                    }
                }
            }
        })
    }

    private fun showView() {
        GlideHelper.with(context).errorHolder(R.drawable.ic_placeholder_file_pic).load(courseDetail.cover).into(tBinding.ivCover)
        tBinding.tvCourseName.text = courseDetail.courseName
        tBinding.tvCourseDesc.text = courseDetail.desc
        tBinding.tvCreateTime.text = "创建时间：" + (courseDetail.createdTime ?: "")
        // Null counts are shown as "0" rather than left blank.
        tBinding.tvChapterNum.text = (courseDetail.chapterNum ?: 0).toString()
        tBinding.tvSectionNum.text = (courseDetail.sectionNum ?: 0).toString()
        tBinding.tvPointsNum.text = (courseDetail.pointsNum ?: 0).toString()
        tBinding.tvLearnedUserNum.text = (courseDetail.learnedUserNum ?: 0).toString()

        chapterAdapter?.setList(courseDetail.chapterList)
    }

    /**
     * The callback runs only on success. After a failure the click ends with the error dialog and
     * no section opens.
     */
    private fun queryFarmerSubject(callback: (Boolean) -> Unit) {
        showLoadingDialog()
        ConcatHttp.execute(PersonComApi.queryMyOrgSubjectList("farmer"), object :
            RespCallback<List<CollectRecordBean>>() {
            override fun onSubscribe(d: Disposable) {
                addDisposable(d)
            }

            override fun onDataSuccess(list: List<CollectRecordBean>?) {
                dismissLoadingDialog()
                // A null list and an empty list both count as not attached.
                callback.invoke(CollectionUtils.isNotEmpty(list))
            }

            override fun onFailure(errorMsg: String?) {
                dismissLoadingDialog()
                TipNewDialog.with(activity).singleYesBtn().message(errorMsg).show()
            }
        })
    }

    private fun learnPreview(child: CourseSectionBean, isToastTips: Boolean) {
        // The file opens before the learning report is sent, so it opens even if that report
        // fails. Such failures are ignored without any message.
        PageCommonJumper.openUrlFilePreview(this, child.fileUrl, child.fileName, child.sectionName)

        ConcatHttp.execute(CourseApi.learnTrainingCourse(child.id), object : RespCallback<String>() {
            override fun onSubscribe(d: Disposable) {
                addDisposable(d)
            }

            override fun onDataSuccess(data: String?) {
                // The toast needs three things: the caller allowed it, the section has points, and
                // earnedPoints is not above zero. For example, points 5 with earnedPoints 0 shows
                // "+5", while earnedPoints 5 shows nothing.
                if (isToastTips && (child.points ?: 0) > 0) {
                    if ((child.earnedPoints ?: 0) > 0) {
                        queryCourseDetail(true)
                        return
                    }
                    ToastMaker.showToast("+${child.points} 学习积分", false, "light")
                }
                // This reload runs after every successful report, whether or not a toast was
                // shown, so the header totals and section states match the server.
                queryCourseDetail(true)
            }

            override fun onFailure(errorMsg: String?) {
            }
        })
    }
}
