/*
 * Serializable record of one protocol text: id, numeric type, title, content and time strings.
 */
package com.cylatix.wuyiti.common.bean.common

import java.io.Serializable

data class ProtocolInfoBean(
    var id: String? = null,
    var type: Int? = null,
    var title: String? = null,
    var content: String? = null,
    var createdTime: String? = null,
    var updatedTime: String? = null,
) : Serializable
