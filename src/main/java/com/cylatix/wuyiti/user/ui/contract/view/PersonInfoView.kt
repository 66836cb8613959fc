/*
 * Callbacks for a personal-info screen: loading the info returns a non-null bean, saving it only
 * reports success, and each step has its own failure callback.
 */
package com.cylatix.wuyiti.user.ui.contract.view

import com.cylatix.wuyiti.common.bean.user.person.PersonInfoBean

import org.weldera.common.base.view.IBaseView

/**
 *  个人信息接口
 */
interface PersonInfoView : IBaseView {
    /**
     * 获取个人信息
     */
    fun getPersonInfoSuccess(bean: PersonInfoBean)

    /**
     * Despite its name, this parameter carries the failure message, which may be null.
     */
    fun getPersonInfoFailed(data: String?)

    /**
     * 保存个人信息
     */
    fun savePersonInfoSuccess()

    fun savePersonInfoFailed(data: String?)
}
