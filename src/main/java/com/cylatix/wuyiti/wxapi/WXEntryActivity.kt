/*
 * Receives WeChat SDK callbacks through Umeng's share callback activity, logging each response's
 * type and error string before the parent class handles it.
 */
package com.cylatix.wuyiti.wxapi

import com.blankj.utilcode.util.LogUtils
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.umeng.socialize.weixin.view.WXCallbackActivity

/**
 * Description: 分享页
 */
class WXEntryActivity : WXCallbackActivity() {

    override fun onReq(req: BaseReq) {
        super.onReq(req)
    }

    override fun onResp(resp: BaseResp) {
        LogUtils.dTag("WXEntryActivity", "onResp, resp type=" + resp.type + ", resp errStr=" + resp.errStr);
        super.onResp(resp)
    }
}
