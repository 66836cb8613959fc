package core.colin.basic.utils.display

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.TypedValue
import androidx.core.content.ContextCompat
import core.colin.basic.utils.Utils

/**
 * 资源读取工具，未给context时使用Application
 */
object ResUtils {

    @JvmStatic
    fun getColor(context: Context?, id: Int): Int = ContextCompat.getColor(context ?: Utils.getApp(), id)

    /**
     * 读取主题属性中的颜色，如 R.attr.colorPrimary
     */
    @JvmStatic
    fun getThemeColor(context: Context?, attr: Int): Int {
        val value = TypedValue()
        (context ?: Utils.getApp()).theme.resolveAttribute(attr, value, true)
        return if (value.resourceId != 0) getColor(context, value.resourceId) else value.data
    }

    @JvmStatic
    fun getString(id: Int, vararg formatArgs: Any?): String = Utils.getApp().getString(id, *formatArgs)

    @JvmStatic
    fun getStringArray(id: Int): Array<String> = Utils.getApp().resources.getStringArray(id)

    /**
     * 尺寸，单位px
     */
    @JvmStatic
    fun getDimens(id: Int): Float = Utils.getApp().resources.getDimension(id)

    @JvmStatic
    fun getDrawable(id: Int): Drawable? = ContextCompat.getDrawable(Utils.getApp(), id)

    /**
     * 读取assets中的文本文件
     */
    @JvmStatic
    fun getAssets(fileName: String): String =
        Utils.getApp().assets.open(fileName).bufferedReader().use { it.readText() }
}
