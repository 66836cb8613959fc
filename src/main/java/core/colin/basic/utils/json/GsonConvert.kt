package core.colin.basic.utils.json

import com.google.gson.Gson
import com.google.gson.stream.JsonReader
import java.lang.reflect.Type

/**
 * Gson序列化与反序列化
 */
object GsonConvert {
    private val gson = Gson()

    @JvmStatic
    fun <T> fromJson(json: String?, type: Type): T? = if (json.isNullOrEmpty()) null else gson.fromJson(json, type)

    @JvmStatic
    fun <T> fromJson(json: String?, clazz: Class<T>): T? = if (json.isNullOrEmpty()) null else gson.fromJson(json, clazz)

    @JvmStatic
    fun <T> fromJson(reader: JsonReader, type: Type): T = gson.fromJson(reader, type)

    @JvmStatic
    fun toJson(src: Any?): String = gson.toJson(src)
}
