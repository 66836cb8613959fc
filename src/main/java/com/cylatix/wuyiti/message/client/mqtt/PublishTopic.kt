/*
 * Pairs each publish topic constant with the topic string it carries.
 */
package com.cylatix.wuyiti.message.client.mqtt

/**
 * 发布的主题类型
 */
enum class PublishTopic(val topic: String) {
    ;
}
