package com.cylatix.wuyiti.apps.network

import com.google.gson.reflect.TypeToken
import com.cylatix.wuyiti.apps.bean.insurance.CollectiveInsListBean
import com.cylatix.wuyiti.common.bean.entity.PageBean
import com.cylatix.wuyiti.module.api.base.BaseResponse

/**
 * queryMyGroupInsApplyPage 的响应类型
 */
internal class AppsModuleApiQueryMyGroupInsApplyPageType1 : TypeToken<BaseResponse<PageBean<CollectiveInsListBean>>>()
