package com.cylatix.wuyiti.subject.network

import com.google.gson.reflect.TypeToken
import com.cylatix.wuyiti.module.api.base.BaseResponse

/**
 * 下载报告授权
 *
 */
class DownloadEvalReportCredentialsTypeToken : TypeToken<BaseResponse<String>>()
