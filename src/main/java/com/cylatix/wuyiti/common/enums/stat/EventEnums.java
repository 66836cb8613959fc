package com.cylatix.wuyiti.common.enums.stat;

/**
 * Constant names are sent as event keys, so renaming one splits that event's statistics.
 */
public enum EventEnums {

    /** 公共 */
    login_click, //用户登录

    /**
     * 账号绑定
     */
    account_bind_btn_click, //绑定账号
    /**
     * 其他
     */
    //公告
    notice_list_click, //公告列表页
    notice_detail_click, //公告详情
    //消息列表页
    msg_list_click,
    msg_detail_click,
    //主体
    subject_create_click, //农户注册申报
    subject_update_click, //农户变更申报
    report_search_click, //购买报告
    report_resolution_click, //报告解读
    report_rule_click, //评价规则
    report_history_click, //查询历史
    report_download_click, //下载报告
    submit_to_audit_click, //提交审核
    share_app_click, //分享
    feed_back_click, //意见反馈
    wx_customer_click, //点击微信客服
    invite_click, //我的邀请码
    collect_record_click, //我的采集记录
    subject_audit_org_click, //审核页申请渠道
    subject_audit_update_click, //审核页面提交
    audit_subject_click, //审核主体
    register_click, //注册
    change_mobile_click, //变更手机号
    real_auth_click, //实名认证
    my_info_click, //我的资料
    point_info_click, //积分明细
    point_info_more_click, //更多积分
    appeal_apply_click, //异议申诉
    appeal_apply_btn_click, //异议
    appeal_apply_record_click, //异议申诉记录
    appeal_apply_record_detail_click, //异议申诉详情


    /**
     * 信用知识
     */
    more_news_click, //更多点击
    more_loans_news_click, //更多点击
    more_insurance_click, //更多点击
    news_detail_click, //资讯详情
    loans_news_detail_click, //贷款资讯详情
    insurance_news_detail_click, //保险资讯详情

    //我的主体
    my_subject_list_click, //我的主体列表

    /**
     * 金融服务
     */
    //惠农补贴
    subsidy_click,
    social_insurance_click, //社会保险
    benefit_people_click, //惠民惠农标准
    policy_click, //惠民惠农 政策指南
    property_trans_home_click, //农村产权交易首页
    property_trans_create_click, //农村产权交易新增
    code_home_click, //经营码
    life_home_click, //信用生活
    apply_loan_click, //申请贷款
    loans_policy_click, //申请贷款(更多)
    loan_policy_click, //金融服务 贷款产品
    apply_loans_need_click, //申请须知
    loans_record_click, //查看记录详情(更多)
    loan_product_label_click, // 信用贷款列表-产品标签
    loan_product_detail_click, // 产品详情
    loan_apply_click, // 贷款申请
    submit_loan_apply_click, //提交申请
    loans_pre_credit_click, //预授信
    loans_pre_credit_apply_click, //预授信申请
    submit_pre_credit_apply_btn_click, //提交申请
    //保险
    insurance_home_click, //保险保障
    insurance_protection_click, //保险保障详情
    insurance_protection_detail_click, //保单详情
    insurance_record_click, //投保记录
    apply_insurance_click, //投保申请
    apply_insurance_btn_click, //投保申请提交按钮
    insurance_claim_home_click, //出险理赔
    insurance_claim_record_click, //出险记录
    insurance_claim_record_detail_click, //出险详情
    insurance_claim_apply_click, //出险申请首页
    insurance_claim_apply_submit_click, //出险申请
    collective_insurance_click, //团单
    collective_insurance_apply_btn_click,
    collective_insurance_person_confirm_btn_click,
    //农批驿站
    mall_admin_click,
    /**
     * One event covers every scene; which scene was chosen goes in a parameter, likely POWER_TYPE.
     */
    scene_click, //场景点击【公交刷码，银行-点单贷】
    credit_publicity_click, //信用子报公示点击
    evaluation_apply_click, //评价申诉
    evaluation_apply_record_list_click, //评价申诉记录
    evaluation_apply_btn_click, //评价申诉
    /**
     * This records a message received rather than a click, so it has no _click suffix.
     */
    push_message_receive, //推送消息
    bus_pay_cashier, //公交支付打开方式
    pay_setting_click, //支付方式
    pay_record_click, //支付记录
    pay_detail_click, //支付详情
    industry_award_home_click, //产业奖补（政策+申请）
    industry_award_news_detail_click, //产业奖补政策详情
    industry_award_news_more_click, //更多产业奖补政策

    save_qr_code_click, //保存微信登录二维码到相册
    web_login_auth_click, // 账号授权登录点击
    /**
     * The semicolon after the last constant ends the list; new events go before it.
     */
    legal_auth_click // 法人认证点击
    ;


}
