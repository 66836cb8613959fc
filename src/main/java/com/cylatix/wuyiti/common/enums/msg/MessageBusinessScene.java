/*
 * Push message scenes. Each scene pairs a type code with a Chinese display name, and
 * getMessageName turns a code into its name by scanning values() in declaration order.
 */
package com.cylatix.wuyiti.common.enums.msg;

//消息推送的场景
public enum MessageBusinessScene {

     sys_notice("sys_notice", "系统通知"),

     credit_change("credit_change", "信息更新审核通知"),

     advisory_notice("advisory_notice", "咨询通知"),

     feedback("feedback", "意见反馈通知"),

     grant_notice("grant_notice", "授权通知"),

     credit_audit("credit_audit", "审批提醒"),

     app_loan_person_apply("app_loan_person_apply", "贷款申请通知"),

     app_insurance_apply("app_insurance_apply", "保险申请通知"),

     objection_appeal("objection_appeal", "异议申诉通知"),

     industry_award("industry_award", "产业奖补项目计划申请通知"),
     policy_push("policy_push", "政策推送通知"),
     welfare_project_apply("welfare_project_apply", "公益项目");

     /**
      * For every constant the type code equals name(), so getType() and name() give the same
      * string.
      */
     private final String type;
     private final String name;

    MessageBusinessScene(String type, String name) {
        this.type = type;
        this.name = name;
    }

    public String getType() {
        return type;
    }

    public String getName() {
        return name;
    }

    /**
     * The comparison is case-sensitive. For example, "feedback" gives 意见反馈通知, while "Feedback", an
     * unknown code or null gives null; null is safe here because equals(null) is false.
     */
    public static String getMessageName(String type) {
         for (MessageBusinessScene messageBusinessScene : MessageBusinessScene.values()) {
              if (messageBusinessScene.getType().equals(type)) {
                   return messageBusinessScene.getName();
              }
         }
         return null;
    }
}
