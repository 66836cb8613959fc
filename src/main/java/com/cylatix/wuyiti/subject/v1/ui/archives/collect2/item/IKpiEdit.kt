/*
 * Contract for KPI editors that save their content and report a Boolean outcome.
 */
package com.cylatix.wuyiti.subject.v1.ui.archives.collect2.item

import core.colin.basic.utils.listener.SimpleDataCallback

interface IKpiEdit {
    /**
     * 保存到服务器
     */
    fun doSaveContent(callback: SimpleDataCallback<Boolean>?)
}
