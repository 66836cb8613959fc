package com.cylatix.wuyiti.wxapi

import androidx.core.content.FileProvider

/**
 * 微信分享使用的独立FileProvider
 */
class WxFileProvider : FileProvider() {
}
