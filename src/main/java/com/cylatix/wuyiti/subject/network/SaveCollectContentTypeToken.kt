/*
 * A Gson type token for responses whose payload is a String.
 */
package com.cylatix.wuyiti.subject.network

import com.google.gson.reflect.TypeToken
import com.cylatix.wuyiti.module.api.base.BaseResponse

class SaveCollectContentTypeToken : TypeToken<BaseResponse<String>>() {
}
