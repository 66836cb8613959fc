/*
 * A bottom dialog where the user types an invite code, sees the matching person and submits an
 * invite for that person. Each text change clears the shown person and, for non-blank text, starts
 * a lookup. showPersonView is the one place that sets personBean, the confirm button's enabled
 * state and the name row, so confirm is enabled only while a looked-up person is shown. Confirming
 * sends the code with personBean's id; success reports true through the callback and closes the
 * dialog, while the title and cancel views close it and report false. Callers obtain it with with,
 * set callback, then call show.
 */
package com.cylatix.wuyiti.user.ui.account

import android.content.Context
import android.text.Editable
import android.view.Gravity
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView

import com.blankj.utilcode.util.StringUtils
import com.freddy.silhouette.widget.button.SleTextButton
import com.cylatix.wuyiti.common.bean.user.person.PersonInviteBean
import com.cylatix.wuyiti.module.api.callback.RespCallback
import com.cylatix.wuyiti.module.api.service.ConcatHttp
import com.cylatix.wuyiti.user.R
import com.cylatix.wuyiti.user.network.UserApi

import core.colin.basic.utils.display.ResUtils
import core.colin.basic.utils.listener.SimpleCallback
import core.colin.basic.utils.listener.SimpleTextWatcher

import io.reactivex.disposables.Disposable

import org.weldera.common.base.BaseComposite
import org.weldera.common.utils.ToastMaker

import per.goweii.anylayer.AnyLayer
import per.goweii.anylayer.Layer
import per.goweii.anylayer.dialog.DialogLayer

class InviteAddDialog private constructor(context: Context) : BaseComposite(context) {
    private var mDialogLayer: DialogLayer?

    private var et_invite_code: EditText? = null
    private var ll_invite: LinearLayout? = null
    private var tv_invite_name: TextView? = null
    private var btn_sure: SleTextButton? = null

    /**
     * Receives true after a successful add and false on cancel. While it is null, results are
     * dropped.
     */
    private var callback: SimpleCallback<Boolean>? = null
    /**
     * Holds the person from the latest lookup that still matched the typed code. Null means
     * confirming is blocked.
     */
    private var personBean: PersonInviteBean? = null

    companion object {
        fun with(context: Context): InviteAddDialog {
            return InviteAddDialog(context)
        }
    }

    init {
        mDialogLayer = AnyLayer.dialog(context)
        // Outside touches and the back key are both ignored, which leaves the confirm, title and
        // cancel views, or dismiss, as the ways to close the dialog.
        mDialogLayer!!.contentView(R.layout.dialog_invite)
                .gravity(Gravity.CENTER_HORIZONTAL or Gravity.BOTTOM)
                .animStyle(DialogLayer.AnimStyle.BOTTOM)
                .backgroundDimDefault()
                .cancelableOnTouchOutside(false)
                .cancelableOnClickKeyBack(false)
                .onInitialize { layer: Layer ->
                    et_invite_code = layer.getView<View>(R.id.et_invite_code) as EditText
                    ll_invite = layer.getView<View>(R.id.ll_invite) as LinearLayout
                    tv_invite_name = layer.getView<View>(R.id.tv_invite_name) as TextView
                    btn_sure = layer.getView<View>(R.id.btn_sure) as SleTextButton
                }
                .bindData {
                    // Each bind starts empty: no person, confirm disabled and the name row hidden.
                    showPersonView(null)
                    // Each time the text changes, a lookup request starts. Earlier requests are
                    // not cancelled, but a reply is used only if it matches the current code.
                    et_invite_code?.addTextChangedListener(object : SimpleTextWatcher() {
                        override fun afterTextChanged(s: Editable) {
                            val invite_code = s.toString()
                            if (StringUtils.isTrimEmpty(invite_code)){
                                showPersonView(null)
                            } else {
                                // Clearing before the request stops an earlier person from being
                                // confirmed while the new lookup is pending. For example, typing
                                // "AB" after "A" disables confirm until the reply for "AB"
                                // arrives.
                                showPersonView(null)
                                searchInvitePerson(invite_code)
                            }
                        }
                    })
                }
                .onClick({ layer: Layer, v: View ->

                    val invite_code = et_invite_code?.text.toString()
                    // The button is enabled only while a person is shown, yet addInviteUser checks
                    // both the code and personBean again.
                    addInviteUser(invite_code)
                }, R.id.btn_sure)
                .onClickToDismiss({ layer: Layer, v: View ->
                    callback?.onResult(false)
                }, R.id.tv_title, R.id.btn_cancel)
    }

    private fun searchInvitePerson(inviteCode: String) {
        ConcatHttp.execute(UserApi.queryInviteCode(inviteCode), object : RespCallback<PersonInviteBean>() {
            override fun onSubscribe(d: Disposable) {
                addDisposable(d)
            }

            override fun onDataSuccess(data: PersonInviteBean?) {
                // For example, a reply for "AB" that arrives after the text has become "ABC" is
                // dropped, and the view keeps its cleared state.
                if (et_invite_code?.text.toString() == inviteCode) showPersonView(data)
            }

            override fun onFailure(errorMsg: String?) {
                // The error toast appears even for an outdated code, while the view is cleared
                // only when the code still matches.
                if (et_invite_code?.text.toString() == inviteCode) showPersonView(null)
                ToastMaker.showShort(errorMsg)
            }
        })
    }

    private fun addInviteUser(inviteCode: String) {
        // Returns without any message when the code is blank or no person has been found.
        if (StringUtils.isTrimEmpty(inviteCode)) return
        if (personBean == null) return

        showLoadingDialog()
        ConcatHttp.execute(UserApi.addInviteUser(inviteCode, personBean!!.id), object : RespCallback<String>() {
            override fun onSubscribe(d: Disposable) {
                addDisposable(d)
            }

            override fun onDataSuccess(data: String?) {
                // The loading dialog closes first, then the callback reports true, then the dialog
                // dismisses.
                dismissLoadingDialog()
                callback?.onResult(true)
                dismiss()
            }

            override fun onFailure(errorMsg: String?) {
                // On failure the dialog stays open with the code and the person kept, so the user
                // can confirm again.
                dismissLoadingDialog()
                ToastMaker.showLong(errorMsg)
            }
        })
    }

    private fun showPersonView(bean: PersonInviteBean?) {
        this.personBean = bean

        btn_sure?.isEnabled = bean != null

        ll_invite?.visibility = if (bean == null) View.INVISIBLE else View.VISIBLE
        // With a null bean the string is formatted with a null name, but the row is invisible in
        // that case.
        tv_invite_name?.text = ResUtils.getString(R.string.share_invite_name, bean?.name)
    }

    /**
     * Unlike the title and cancel views, this only closes the layer and does not call the
     * callback.
     */
    override fun dismiss() {
        mDialogLayer?.dismiss()
    }

    fun show() {
        mDialogLayer?.show()
    }

    /**
     * Returns this so calls can be chained, as in with(context).callback(cb).show().
     */
    fun callback(callback: SimpleCallback<Boolean>?): InviteAddDialog {
        this.callback = callback
        return this
    }
}
