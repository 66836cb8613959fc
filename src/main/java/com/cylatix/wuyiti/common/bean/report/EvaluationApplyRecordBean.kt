package com.cylatix.wuyiti.common.bean.report

/**
 * Plain data holder for one evaluation application record. Every field is nullable, so callers
 * must handle absent values.
 */
data class EvaluationApplyRecordBean(
    val applyRecordId: String?, //申请记录id
    val createdTime: String?, //提交时间
    val creditLevel: String?, //信用等级,----评级结果
    val creditScore: String?,//信用分
    val evaluationName: String?,//评估标题,----评估方案名称
    val handleStatus: String?, //处理状态
    val id: String?,//评估方案id
    val reason: String?,//原因
    val reportId: String?,//评估报告id
    val subjectId: String?, //主体id
    val subjectName: String?, //主体名称
    val subjectType: String?,//主体类型
)
