/*
 * Converts an OkHttp response body into the requested Java type with Gson, taking the target type
 * from a constructor argument or, failing that, from the type argument of a subclass. Responses
 * typed as BaseResponse of some payload are checked for success: an error code, or a missing or
 * false success flag when no code is present, makes the conversion throw a BusinessException, the
 * exception type that ApiObserverBody checks for auth codes. String, JSONObject and JSONArray
 * targets are built from the whole body text instead of being streamed through Gson.
 */
package com.cylatix.wuyiti.module.api.convert;

import com.blankj.utilcode.util.StringUtils;
import com.google.gson.stream.JsonReader;
import com.lzy.okgo.convert.Converter;
import com.cylatix.wuyiti.module.api.base.ApiErrorCode;
import com.cylatix.wuyiti.module.api.base.BaseResponse;
import com.cylatix.wuyiti.module.api.exception.BusinessException;

import core.colin.basic.utils.json.GsonConvert;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import okhttp3.Response;
import okhttp3.ResponseBody;

import org.json.JSONArray;
import org.json.JSONObject;

class JsonConvert<T> implements Converter<T> {

    private Class<T> clazz;
    private Type type;

    public JsonConvert() {
    }

    public JsonConvert(Type type) {
        this.type = type;
    }

    public JsonConvert(Class<T> clazz) {
        this.clazz = clazz;
    }

    @Override
    public T convertResponse(Response response) throws Throwable {
        // Resolution order is the Type given to the constructor, then the Class, then the generic
        // superclass; only the last result is cached in type, so later calls skip the reflection.
        if (type == null) {
            if (clazz != null) {
                return parseClass(response, clazz);
            } else {
                //以下代码是通过泛型解析实际参数,泛型必须传
                Type genType = getClass().getGenericSuperclass();
                type = ((ParameterizedType) genType).getActualTypeArguments()[0];
            }
        }
        if (type instanceof ParameterizedType) {
            return parseParameterizedType(response, (ParameterizedType) type);
        } else if (type instanceof Class) {
            return parseClass(response, (Class<?>) type);
        } else {
            return parseType(response, type);
        }
    }

    private T parseClass(Response response, Class<?> rawType) throws Exception {
        if (rawType == null) {
            return null;
        }
        ResponseBody body = response.body();
        if (body == null) {
            return null;
        }
        JsonReader jsonReader = new JsonReader(body.charStream());
        // These three targets read the full body as a string; every other class is streamed from
        // the JsonReader and the response is closed afterwards.
        if (rawType == String.class) {
            //noinspection uncheck
            return (T) body.string();
        } else if (rawType == JSONObject.class) {
            //noinspection uncheck
            return (T) new JSONObject(body.string());
        } else if (rawType == JSONArray.class) {
            //noinspection uncheck
            return (T) new JSONArray(body.string());
        } else {
            T t = (T) GsonConvert.fromJson(jsonReader, rawType);
            response.close();
            return t;
        }
    }

    private T parseType(Response response, Type type) throws Exception {
        if (type == null) {
            return null;
        }
        ResponseBody body = response.body();
        if (body == null) {
            return null;
        }
        JsonReader jsonReader = new JsonReader(body.charStream());
        T t = (T) GsonConvert.fromJson(jsonReader, type);
        response.close();
        return t;
    }

    private T parseParameterizedType(Response response, ParameterizedType type) throws Exception {
        if (type == null) {
            return null;
        }
        ResponseBody body = response.body();
        if (body == null) {
            return null;
        }
        JsonReader jsonReader = new JsonReader(body.charStream());

        Type rawType = type.getRawType();  //泛型的原始类型
        // Only the first type argument is examined, e.g. Foo in BaseResponse<Foo>.
        Type typeArgument = type.getActualTypeArguments()[0];
        // Generic types other than BaseResponse, such as List<Foo>, are parsed without any success
        // check.
        if (rawType != BaseResponse.class) {
            T t = (T) GsonConvert.fromJson(jsonReader, type);
            response.close();
            return t;
        } else {
            BaseResponse res = (BaseResponse) GsonConvert.fromJson(jsonReader, type);
            response.close();
            String errCode;
            String errMsg;
            if (res == null) {
                errCode = null;
                errMsg = null;
            } else {
                errCode = res.getErrCode();
                errMsg = res.getErrMessage();
            }
            // With no code in the body the success flag decides: {"success":true} yields the
            // SUCCESS code, while a null or false flag, or a null parsed result, yields ERROR.
            if (StringUtils.isTrimEmpty(errCode)) {
                if (res == null || res.getSuccess() == null || !res.getSuccess()) {
                    errCode = ApiErrorCode.ERROR.getCode();
                } else {
                    errCode = ApiErrorCode.SUCCESS.getCode();
                }
            }
            if (res != null) {
                // errMessage wins when it is non-blank; otherwise msg is used, even if that is
                // empty too.
                if (StringUtils.isTrimEmpty(res.getErrMessage())) {
                    errMsg = res.getMsg();
                } else {
                    errMsg = res.getErrMessage();
                }
            }
            if (!ApiErrorCode.Companion.isSuccess(errCode)) {
                // 根据错误码对接口返回exception
                throw BusinessException.Companion.of(errCode, errMsg);
            }
            // For BaseResponse<Void> a new instance carrying only the resolved code and message is
            // returned, so callers see the derived code rather than the possibly blank original.
            if (typeArgument == Void.class) {
                BaseResponse responseVoid = new BaseResponse<>();
                responseVoid.setErrCode(errCode);
                responseVoid.setErrMessage(errMsg);
                //noinspection uncheck
                return (T) responseVoid;
            } else {
                //noinspection uncheck
                return (T) res;
            }
        }

    }
}
