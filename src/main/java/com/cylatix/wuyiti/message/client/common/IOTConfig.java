/*
 * Holds the settings for a push connection. The WebSocket client adds deviceId and userId to the
 * WebSocket address as query parameters and uses the pulse frequency as its ping interval.
 */
package com.cylatix.wuyiti.message.client.common;

/**
 * 推送连接配置
 */
public class IOTConfig {
    private String webSocketUrl;
    private String mqttUrl;
    /**
     * 心跳间隔，单位秒
     */
    private int socketPulseFrequency;
    private String deviceId;
    private String userId;

    public String getWebSocketUrl() {
        return webSocketUrl;
    }

    public void setWebSocketUrl(String webSocketUrl) {
        this.webSocketUrl = webSocketUrl;
    }

    public void setMqttUrl(String mqttUrl) {
        this.mqttUrl = mqttUrl;
    }

    public int getSocketPulseFrequency() {
        return socketPulseFrequency;
    }

    public void setSocketPulseFrequency(int socketPulseFrequency) {
        this.socketPulseFrequency = socketPulseFrequency;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    @Override
    public String toString() {
        // Prints every field; Java string concatenation shows unset fields as null.
        return "IOTConfig{webSocketUrl='" + webSocketUrl + "', mqttUrl='" + mqttUrl + "', socketPulseFrequency=" + socketPulseFrequency
                + ", deviceId='" + deviceId + "', userId='" + userId + "'}";
    }
}
