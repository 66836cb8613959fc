/*
 * Keeps BaseResponse<PersonInviteBean> at runtime so that queryInviteCode replies are parsed into
 * an invite bean.
 */
package com.cylatix.wuyiti.user.network

import com.google.gson.reflect.TypeToken
import com.cylatix.wuyiti.common.bean.user.person.PersonInviteBean
import com.cylatix.wuyiti.module.api.base.BaseResponse

internal class QueryInviteCodeType : TypeToken<BaseResponse<PersonInviteBean>>() {}
