/*
 * Handles WeChat SDK callbacks on top of the Umeng callback activity. A mini-program launch
 * response is logged with its extMsg and announced as a PayResultEvent, and every response is then
 * passed to the parent.
 */
package com.cylatix.wuyiti.person.wxapi

import com.blankj.utilcode.util.LogUtils
import com.tencent.mm.opensdk.constants.ConstantsAPI
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram
import com.umeng.socialize.weixin.view.WXCallbackActivity
import com.cylatix.wuyiti.common.event.pay.PayResultEvent

class WXEntryActivity : WXCallbackActivity() {

    override fun onReq(req: BaseReq) {
        super.onReq(req)
    }

    override fun onResp(resp: BaseResp) {
        LogUtils.dTag("WXEntryActivity", "onResp, resp type=${resp.type}, resp errStr=${resp.errStr}")
        if (resp.type == ConstantsAPI.COMMAND_LAUNCH_WX_MINIPROGRAM) {
            val launchMiniProResp = resp as WXLaunchMiniProgram.Resp
            val extraData = launchMiniProResp.extMsg
            LogUtils.dTag("WXEntryActivity", "launchMiniProResp extMsg=${extraData}")
            // Posted with null for any launch response, whatever its extMsg or error fields hold.
            PayResultEvent(null).post()
        }
        super.onResp(resp)
    }

}
