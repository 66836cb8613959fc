/*
 * Opens the app's shared pages through ARouter paths: each method builds a postcard, adds string
 * or parcelable extras and calls navigation(). Web pages go through openWeb with a WebJumpBean
 * whose URL comes from a PageH5 helper, so the news, announcement and protocol jumps differ only
 * in the bean they fill and the analytics event they report. File preview sends images to the
 * picture previewer and any other file to a web preview page. msgJump turns a message's business
 * scene into a destination and can add FLAG_ACTIVITY_NEW_TASK. The last two methods show dialogs
 * that lead to a release download or to a developer page.
 */
package com.cylatix.wuyiti.common.jump

import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.view.KeyEvent
import android.widget.EditText
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.StringUtils
import com.luck.picture.lib.entity.LocalMedia
import com.cylatix.wuyiti.common.bean.common.MessageBean
import com.cylatix.wuyiti.common.bean.common.NewsInfoBean
import com.cylatix.wuyiti.common.bean.common.NoticeInfoBean
import com.cylatix.wuyiti.common.bean.common.WebJumpBean
import com.cylatix.wuyiti.common.bean.params.SubjectJumpParam
import com.cylatix.wuyiti.common.enums.ProtocolType
import com.cylatix.wuyiti.common.enums.msg.MessageBusinessScene
import com.cylatix.wuyiti.common.enums.msg.NewsModule
import com.cylatix.wuyiti.common.enums.subject.AuditStatus
import com.cylatix.wuyiti.common.services.IAppConfigService
import com.cylatix.wuyiti.common.services.IAppInfoService
import com.cylatix.wuyiti.common.utils.toLocalMediaListFromUrls
import com.cylatix.wuyiti.module.reporter.umeng.UmengEventReport
import core.colin.basic.utils.MimeTypeUtils
import core.colin.basic.utils.Utils
import core.colin.basic.utils.app.IntentUtils
import core.colin.basic.utils.listener.SimpleCallback
import org.weldera.common.dialog.TipNewDialog
import org.weldera.common.picture.PictureSelectorUtils

object PageCommonJumper {



    /**
     * The title and message go to the page as plain string extras, and null values are passed
     * through as they are.
     */
    fun notOpenedPage(context: Context?, title: String?, msg: String?) {
        ARouter.getInstance().build("/common/notOpenedPage")
            .withString("title", title)
            .withString("msg", msg)
            .navigation()
    }



    /**
     * Packs the separate arguments into a WebJumpBean and delegates to the overload below, so both
     * overloads share one route and one extra key.
     */
    fun openWeb(context: Context?, title: String? = null, pageName: String? = null, url: String?) {
        openWeb(context, WebJumpBean(
            title = title, pageName = pageName, url = url
        ))
    }

    /**
     * The whole bean travels as a parcelable under "key_extra", and a null bean is passed on
     * unchanged.
     */
    fun openWeb(context: Context?, jumpBean: WebJumpBean?) {
        ARouter.getInstance().build("/common/webViewPage")
            .withParcelable("key_extra", jumpBean)
            .navigation()
    }

    /**
     * Uses a different route from openWeb and fills only the title and URL of the bean.
     */
    fun openSimpleWeb(context: Context?, title: String? = null, url: String?) {
        ARouter.getInstance().build("/common/simpleWebViewPage")
            .withParcelable("key_extra", WebJumpBean(
                title = title,
                url = url
            ))
            .navigation()
    }

    fun openVideoPlayer(context: Context?, url:String?, title: String? = null) {
        ARouter.getInstance().build("/common/videoPlayer")
            .withString("videoUrl", url)
            .withString("videoTitle", title)
            .navigation()
    }

    fun qrCodeScan(context: Context?) {
        ARouter.getInstance().build("/common/qrCodeScanPage")
            .navigation()
    }



    /**
     * 查看本地文件数据（先过滤出图片，再确定position）
     */
    fun openFileListPreview(context: Activity?, list: List<LocalMedia>?, position:
    Int = 0, title: String? = null, watermarkText: String? = null) {
        // A null or empty list opens nothing.
        if (!list.isNullOrEmpty()) {
            // An out-of-range position falls back to the first item; for example, position 5 or -1
            // in a three-item list both select index 0.
            val oldPosition = if (position < 0 || position >= list.size) 0 else position
            val oldMedia = list[oldPosition]
            // A blank mime type on the item is replaced by one derived from its path. The loop
            // below applies the same rule to every item.
            val mimeType = if (oldMedia.mimeType.isNullOrBlank()) {
                MimeTypeUtils.getFileMimeTypeFromPath(oldMedia.path)
            }else {
                oldMedia.mimeType
            }
            // Only when the selected item is an image is the list narrowed to its images, so the
            // user can swipe between them. Otherwise only the selected file is previewed.
            if (MimeTypeUtils.isHasImage(mimeType)) {
                var newPosition = 0
                val dataList = ArrayList<LocalMedia>()
                // Example: for [image, pdf, image] with position 2, dataList becomes [item0,
                // item2] and newPosition becomes 1.
                list.forEachIndexed { index, localMedia ->
                    val mT = if (localMedia.mimeType.isNullOrBlank()) {
                        MimeTypeUtils.getFileMimeTypeFromPath(localMedia.path)
                    }else {
                        localMedia.mimeType
                    }
                    if (MimeTypeUtils.isHasImage(mT)) {
                        if (oldPosition == index) {
                            // Reading the count before the add gives the index this item will take
                            // in the filtered list.
                            newPosition = dataList.count()//当前项在过滤后列表中的位置
                        }
                        dataList.add(localMedia)
                    }
                }
                PictureSelectorUtils.openPreview(context, dataList, newPosition, watermarkText)
            }else {
                // No file name is passed, so openUrlFilePreview works out the type from the path
                // alone.
                openUrlFilePreview(context, list[oldPosition].path, null, title,
                    watermarkText)
            }
        }
    }

    /**
     * 默认使用网页预览，
     * 图片使用 picture-selector 预览
     */
    fun openUrlFilePreview(context: Activity?, url: String?, fileName: String? = null,
                          title: String? = null, watermarkText: String? = null) {
        // The type from the file name wins. Only when it is blank is the type worked out from the
        // URL.
        val mimeType = MimeTypeUtils.getFileMimeTypeFromFileName(fileName)
        val lastMimeType = if (StringUtils.isTrimEmpty(mimeType)) {
            MimeTypeUtils.getFileMimeTypeFromPath(url)
        }else {
            mimeType
        }
        if (MimeTypeUtils.isHasImage(lastMimeType)) {
            // The single URL is turned into a LocalMedia list so that it can use the same
            // previewer as local files.
            PictureSelectorUtils.openPreview(context, url.toLocalMediaListFromUrls(),
                watermarkText = watermarkText)
        }else {
            // A file that is not an image is wrapped in a PageH5 preview URL and shown in the
            // general web view page.
            openWeb(context, WebJumpBean(title = title, url = PageH5.getPreviewUrl(url)))
        }
    }



    /**
     * The same protocol type picks both the page title and the protocol URL, so the two always
     * match.
     */
    fun startProtocol(context: Context?, type: Int) {
        val bean = WebJumpBean()
        bean.title = ProtocolType.getProtocolTitle(type)
        bean.pageName = "协议详情页"
        bean.url = PageH5.getProtocolUrl(type)
        openWeb(context, bean)
    }



    /**
     * 跳转新闻详情
     */
    fun jumpNewsDetail(context: Context?, newsModule: NewsModule?, bean: NewsInfoBean?) {
        // The module name goes into the analytics map. The module description becomes the page
        // title and the fallback share subtitle.
        val newsModuleName = newsModule?.name
        val desc = newsModule?.desc
        val map = mutableMapOf<String, Any?>()
        map["newsId"] = bean?.id
        map["newsModule"] = newsModuleName
        var pageName: String? = null
        // A null module, or one not listed here, reports no event and leaves pageName null, but
        // the page still opens below.
        when(newsModule) {
            NewsModule.news -> {
                pageName = "新闻资讯详情页"
                UmengEventReport.onEvent("news_detail_click", map)
            }
            NewsModule.finance_knowledge -> {
                pageName = "贷款资讯详情页"
                UmengEventReport.onEvent("loans_news_detail_click", map)
            }
            NewsModule.insurance_knowledge -> {
                pageName = "保险资讯详情页"
                UmengEventReport.onEvent("insurance_news_detail_click", map)
            }
            NewsModule.industry_award -> {
                pageName = "奖补政策详情页"
                UmengEventReport.onEvent("industry_award_news_detail_click", map)
            }
            else -> {
            }
        }
        // industry_award uses its own H5 URL builder. Every other module, including null, uses the
        // news URL with the same id.
        val url = if (NewsModule.industry_award == newsModule) PageH5.getIndustryAwardH5Url(
            bean?.id)
        else PageH5.getNewsH5Url(bean?.id)
        // The share link is the page URL itself. The share subtitle falls back to the module
        // description when the source description is blank or only whitespace.
        openWeb(context, WebJumpBean(
            title = desc,
            url = url,
            imagePreview = true,
            canShare = true,
            shareLink = url,
            shareTitle = bean?.title,
            shareSubTitle = if (StringUtils.isTrimEmpty(bean?.sourceDesc)) desc else
                bean?.sourceDesc,
            shareImg = bean?.homePic,
            pageName = pageName
        ))
    }

    /**
     * 跳转公告详情
     */
    fun jumpAnnouncementDetail(context: Context?, data: NoticeInfoBean?) {
        // This event is reported without a parameter map, unlike the news detail events.
        UmengEventReport.onEvent("notice_detail_click")
        val url = PageH5.getAnnouncementH5Url(data?.id)
        // No title is set here. The notice content is used as the share subtitle.
        openWeb(context, WebJumpBean(
            url = url,
            imagePreview = true,
            canShare = true,
            shareTitle = data?.title,
            shareSubTitle = data?.content,
            shareLink = url,
            pageName = "通知详情页"
        ))
    }

    /**
     * Module and category id are sent as string extras. The news list route below reads them under
     * the same keys.
     */
    fun gotoNewsCategory(context: Context?, module: String?, categoryId: String?) {
        ARouter.getInstance().build("/common/newsCategory")
            .withString("module", module)
            .withString("categoryId", categoryId)
            .navigation()
    }

    fun gotoNewsList(context: Context?, module: String?, categoryId: String?) {
        // NewsListActivity reads the category id under "categoryId", as gotoNewsCategory sends it.
        ARouter.getInstance().build("/common/newsList")
            .withString("module", module)
            .withString("categoryId", categoryId)
            .navigation()
    }

    fun gotoNoticeList(context: Context?) {
        ARouter.getInstance().build("/common/noticeList")
            .navigation()
    }

    fun secretSetting(context: Context?) {
        ARouter.getInstance().build("/common/secretSetting")
            .navigation()
    }

    /**
     * Both codes default to null, so the share page receives null extras when the caller leaves
     * them out.
     */
    fun shareApp(context: Context?, inviteCode: String? = null, shareUserId: String? = null) {
        ARouter.getInstance().build("/common/shareApp")
            .withString("inviteCode", inviteCode)
            .withString("shareUserId", shareUserId)
            .navigation()
    }

    fun aboutUs(context: Context?) {
        ARouter.getInstance().build("/common/aboutUs")
            .navigation()
    }



    /**
     * The analytics event is always reported first. The scene is then compared with each known
     * type in order, the first match decides the page, and an unmatched scene opens nothing. Every
     * branch adds FLAG_ACTIVITY_NEW_TASK only when isNewTask is true.
     */
    fun msgJump(context: Context?, data: MessageBean, isNewTask: Boolean) {
        UmengEventReport.onEvent("msg_detail_click")
        // linkId is sent under "id" here. The appeal branch below sends it under "key_extra"
        // instead.
        if (MessageBusinessScene.policy_push.type == data.businessScene) {
            val postcard = ARouter.getInstance()
                .build("/apps/talentPolicyDetail")
                .withString("id", data.linkId)
            if (isNewTask) {
                postcard.withFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            postcard.navigation()
        }else if (MessageBusinessScene.app_loan_person_apply.type == data.businessScene) {
            val postcard = ARouter.getInstance()
                .build("/apps/loansRecord")
            if (isNewTask) {
                postcard.withFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            postcard.navigation()
        }else if (MessageBusinessScene.app_insurance_apply.type == data.businessScene) {
            val postcard = ARouter.getInstance()
                .build("/apps/insuranceRecord")
            if (isNewTask) {
                postcard.withFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            postcard.navigation()
        }else if (MessageBusinessScene.objection_appeal.type == data.businessScene) {
            val postcard = ARouter.getInstance()
                .build("/user/personAppealDetail")
                .withString("key_extra", data.linkId)
            if (isNewTask) {
                postcard.withFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            postcard.navigation()
        }else if (MessageBusinessScene.industry_award.type == data.businessScene) {
            val postcard = ARouter.getInstance()
                .build("/apps/industryAwardPlanDetail")
                .withString("id", data.linkId)
            if (isNewTask) {
                postcard.withFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            postcard.navigation()
        }else if (MessageBusinessScene.credit_audit.type == data.businessScene) {
            // When subjectType is blank, no page opens for a credit audit message.
            if (!StringUtils.isTrimEmpty(data.subjectType)) {
                val param = SubjectJumpParam()
                param.subjectType = data.subjectType
                // Under review, only modifying is forbidden. Once passed, withdraw, audit and
                // modify are all forbidden. When rejected, only modifying stays allowed. Any other
                // status leaves these flags as SubjectJumpParam sets them by default.
                if (AuditStatus.review.status == data.contentAuditStatus) {
                    param.forceNotWithdraw = false
                    param.forceNotAudit = false
                    param.forceNotModify = true
                }else if (AuditStatus.pass.status == data.contentAuditStatus) {
                    param.forceNotWithdraw = true
                    param.forceNotAudit = true
                    param.forceNotModify = true
                }else if (AuditStatus.reject.status == data.contentAuditStatus) {
                    param.forceNotWithdraw = true
                    param.forceNotAudit = true
                    param.forceNotModify = false
                }
                // The message's linkId is used as the collect record id that the detail page
                // opens.
                param.collectId = data.linkId
                val postcard = ARouter.getInstance()
                    .build("/subject/collectDetail")
                    .withParcelable("key_extra", param)
                if (isNewTask) {
                    postcard.withFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                }
                postcard.navigation()
            }
        }else if (MessageBusinessScene.welfare_project_apply.type == data.businessScene) {
            // Only the exact string "pass" opens the public list, which takes no id. Any other
            // value, including null, opens the project detail for linkId.
            if ("pass" == data.params) {
                val postcard = ARouter.getInstance()
                    .build("/cadre/welfarePubList")
                if (isNewTask) {
                    postcard.withFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                }
                postcard.navigation()
            }else {
                val postcard = ARouter.getInstance()
                    .build("/cadre/welfareProjectDetail")
                    .withString("id", data.linkId)
                if (isNewTask) {
                    postcard.withFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                }
                postcard.navigation()
            }
        }
    }



    /**
     * When debug info is hidden, the callback gets true at once and no dialog is shown. Otherwise
     * the callback gets true if the user keeps using the app and false after the browser is
     * opened.
     */
    fun noReleaseTipsDialog(context: Context?, callback: SimpleCallback<Boolean>?) {
        if (!ARouter.getInstance().navigation(IAppConfigService::class.java).isShowDebugInfo) {
            callback?.onResult(true)
            return
        }
        // The version is shown as name and code joined by an underscore; for example, 1.2.0 and
        // 120 appear as v1.2.0_120.
        val versionInfo = "${IAppInfoService.getInstance().getAppVersionName()}_${IAppInfoService.getInstance().getAppVersionCode()}"
        TipNewDialog.with(context, false)
            .noText("继续使用")
            .yesText("官网下载")
            .message("当前应用为内部测试版本，请移步到官网下载正式版本。\n应用版本号：v${versionInfo}")
            .msgCenter(false)
            .onNo {
                callback?.onResult(true)
            }
            .onYes {
                // The download URL is chosen by app type: "villager" for the person app, "cadre"
                // for any other.
                val url = if (ARouter.getInstance().navigation(IAppConfigService::class.java).isPersonApp) {
                    PageH5.getReleaseAppDownloadUrl("villager")
                }else {
                    PageH5.getReleaseAppDownloadUrl("cadre")
                }
                IntentUtils.openBrowser(context, url)
                callback?.onResult(false)
            }
            .show()
    }

    /**
     * Does nothing unless Utils.isLogDebug() is true.
     */
    fun developMode(context: Context) {
        if (!Utils.isLogDebug()) {
            return
        }
        val editText: EditText = EditText(context)
        // The 20dp padding is converted to pixels and applied to all four sides of the input.
        val padding = SizeUtils.dp2px(20.0f)
        editText.setPadding(padding, padding, padding, padding)
        editText.hint = "请输入密码"
        // The dialog cannot be cancelled and the key listener consumes BACK, so it closes only
        // through its two buttons. Cancel does nothing else.
        AlertDialog.Builder(context)
            .setView(editText)
            .setCancelable(false)
            .setOnKeyListener( object : DialogInterface.OnKeyListener{
                override fun onKey(
                    dialog: DialogInterface?,
                    keyCode: Int,
                    event: KeyEvent?
                ): Boolean {
                    if(keyCode == KeyEvent.KEYCODE_BACK){//按下的如果是BACK，拦截不关闭
                        return true
                    }else{
                        return false //默认返回 false
                    }
                }

            })
            .setNegativeButton(
                android.R.string.cancel
            ) { dialog, which -> }
            .setPositiveButton(
                android.R.string.ok
            ) { dialog, which ->
                val text = editText.text.toString()
                // The input is compared exactly with a fixed string, with no trimming. Any other
                // input shows an error toast instead of opening the developer page.
                if ("126688" == text) {
                    ARouter.getInstance().build("/common/developMode")
                        .navigation()
                }else {
                    Toast.makeText(context, "密码错误", Toast.LENGTH_LONG).show()
                }
            }
            .create()
            .show()

    }
}
