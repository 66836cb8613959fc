/*
 * Keeps the nested BaseResponse<PageBean<MessageBean>> at runtime, so queryPersonMessage replies
 * are parsed down to each message.
 */
package com.cylatix.wuyiti.user.network

import com.google.gson.reflect.TypeToken
import com.cylatix.wuyiti.common.bean.common.MessageBean
import com.cylatix.wuyiti.common.bean.entity.PageBean
import com.cylatix.wuyiti.module.api.base.BaseResponse

internal class QueryPersonMessageType : TypeToken<BaseResponse<PageBean<MessageBean>>>() {}
