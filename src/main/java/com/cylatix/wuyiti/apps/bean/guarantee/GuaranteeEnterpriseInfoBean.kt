package com.cylatix.wuyiti.apps.bean.guarantee

//获取担保企业信息
data class GuaranteeEnterpriseInfoBean(
    var businessName: String? = null,
    var socialCreditCode: String? = null,
    var isGreenCorp: String? = null,
    var isGreenProject: String? = null,
)
