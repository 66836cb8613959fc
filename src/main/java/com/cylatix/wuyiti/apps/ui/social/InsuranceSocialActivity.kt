/*
 * Web page that fills a name and ID-card number into the loaded form by running injected
 * JavaScript. On initView, a logged-in, real-name-verified user's own info is fetched, stored and
 * injected, and only then is the family list fetched. A non-empty family list turns the action bar
 * menu into a change-person button. Picking a member overwrites the stored pair and injects again.
 * onPageFinished re-injects the stored pair, so the name and idCard fields are the state shared by
 * all three paths.
 */
package com.cylatix.wuyiti.apps.ui.social

import android.view.View
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.CollectionUtils
import com.cylatix.wuyiti.apps.R
import com.cylatix.wuyiti.apps.adapter.subsidy.SubsidyFamilyAdapter
import com.cylatix.wuyiti.apps.network.AppsModuleApi
import com.cylatix.wuyiti.common.bean.common.FamilyBean
import com.cylatix.wuyiti.common.bean.user.person.PersonInfoBean
import com.cylatix.wuyiti.common.router.RouterActivityPath
import com.cylatix.wuyiti.common.services.IPersonLoginService
import com.cylatix.wuyiti.common.ui.dialog.SelectCommonDialog
import com.cylatix.wuyiti.common.ui.web.WebActivity
import com.cylatix.wuyiti.module.api.callback.RespCallback
import com.cylatix.wuyiti.module.api.service.ConcatHttp
import com.cylatix.wuyiti.module.api.service.PersonComApi
import io.reactivex.disposables.Disposable

@Route(path = RouterActivityPath.Apps.SHE_BAO)
class InsuranceSocialActivity : WebActivity() {

    override fun getPageName(): String {
        return "社保查询页"
    }

    override fun initView() {
        super.initView()
        // Runs after the base setup; a user who is not logged in or not verified gets no query,
        // and the form stays blank.
        queryMyInfo()
    }

    /**
     * Written by the person query and by the family picker, and read on every page finish; both
     * stay null until one of them succeeds, and null is injected as an empty string.
     */
    private var name: String? = null
    private var idCard: String? = null

    private fun queryMyInfo() {
        val personLoginService = ARouter.getInstance().navigation(IPersonLoginService::class.java)
        if (!personLoginService.isLogined()) {
            //未登录
            return
        }
        // Returning here also skips the family query, because queryFamilyPerson is only called
        // from this request's success callback.
        if (!personLoginService.isRealVerified()) {
            //未实名认证
            return
        }
        ConcatHttp.execute(
            PersonComApi.queryPersonInfo(),
            object : RespCallback<PersonInfoBean>() {
                override fun onDataSuccess(data: PersonInfoBean?) {
                    name = data?.name
                    idCard = data?.idCard
                    loadInputValue(name, idCard)
                    // Chained after the person info, so family members are only fetched once the
                    // user's own values have been stored and injected.
                    queryFamilyPerson()
                }
            })
    }

    /**
     * Last family list returned, handed to the picker in onMenuClick; null until the family query
     * succeeds.
     */
    private var familyPersonList: List<FamilyBean>? = null

    private fun queryFamilyPerson() {
        val personLoginService = ARouter.getInstance().navigation(IPersonLoginService::class.java)
        if (!personLoginService.isLogined()) {
            //未登录
            return
        }
        ConcatHttp.execute(
            AppsModuleApi.queryMyFamilyPerson(),
            object : RespCallback<List<FamilyBean>?>() {
                override fun onSubscribe(d: Disposable) {
                    // Hands the subscription to addDisposable.
                    addDisposable(d)
                }

                override fun onDataSuccess(list: List<FamilyBean>?) {
                    familyPersonList = list
                    // A null or empty list hides the menu button; otherwise the menu shows the
                    // change-person icon.
                    if (CollectionUtils.isNotEmpty(list)) {
                        //显示切换按钮
                        mActionbar.setMenuLeftIcon(R.drawable.basic_ui_ic_change_person)
                    } else {
                        mActionbar.showMenuButton(false)
                    }
                }
            })
    }

    override fun onMenuClick(view: View) {
        //切换家庭成员
        SelectCommonDialog.with<FamilyBean>(
            getActivity()
        ).title("请选择家庭成员").setAdapter(SubsidyFamilyAdapter(true)).dataList(familyPersonList)
            .callback {
                // The chosen member replaces the stored pair, so later page finishes inject the
                // member rather than the logged-in person.
                name = it.name
                idCard = it.idCard
                loadInputValue(name, idCard)
            }.show()
    }

    override fun onPageFinished(url: String?) {
        super.onPageFinished(url)
        // A newly loaded page has a fresh document, so the stored values are injected again on
        // every finish; if the queries have not returned yet, empty strings are written.
        loadInputValue(name, idCard)
    }

    // Escapes a value for use inside a double-quoted JS string literal
    private fun escapeJsString(value: String?): String {
        // Backslashes are escaped first so the backslashes added for quotes and newlines are not
        // doubled; for example a"b becomes a\"b and null becomes an empty string.
        return (value ?: "").replace("\\", "\\\\").replace("\"", "\\\"")
            .replace("\n", "\\n").replace("\r", "\\r")
    }

    /**
     * The script hides the first i element, then walks every input and fills by exact placeholder
     * match: the ID number for either ID placeholder, the name for the name placeholder. Inputs
     * with other or no placeholder are left untouched.
     */
    private fun loadInputValue(name: String?, idCard: String?) {
        val stringBuilder = StringBuilder()
        stringBuilder.apply {
            append("javascript:(function(){ ")
            append("var iTag = document.getElementsByTagName(\"i\");")
            append("if (iTag && iTag.length > 0) {")
            append("iTag[0].style.display=\"none\";")
            append("}")

            append("var inputTag = document.getElementsByTagName(\"input\");")
            append("for (var i = 0; i < inputTag.length; i++) {")
            append("var placeholder= inputTag[i].placeholder;")
            append("if (placeholder && (placeholder == '请输入证件号码' || placeholder == '请输入身份证号码')) {")
            append("inputTag[i].value=\"${escapeJsString(idCard)}\";")
            append("}")
            append("if (placeholder && placeholder == '请输入姓名') {")
            append("inputTag[i].value=\"${escapeJsString(name)}\";")
            append("}")
            append("}")
            append("})()")
        }

        // Passes the whole javascript: URL to callJs.
        callJs(stringBuilder.toString())
    }
}
