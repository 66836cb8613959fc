/*
 * Holds an invited person's id, login name and display name.
 */
package com.cylatix.wuyiti.common.bean.user.person

data class PersonInviteBean(
    var id: String? = null,
    var loginName: String? = null,
    var name: String? = null
)
