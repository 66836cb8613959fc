package com.cylatix.wuyiti.subject.enums

/**
 * @description 评审人维度
 */
enum class AuditorType {
    /**
     * Constant names are lowercase, so name and valueOf use "role" and "person" as written.
     */
    role,//角色
    person;//个人
}
