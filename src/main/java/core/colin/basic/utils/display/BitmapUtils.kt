package core.colin.basic.utils.display

import android.graphics.Bitmap

object BitmapUtils {

    /**
     * 按百分比设置图片透明度
     * @param percent 不透明度 0~100
     */
    fun getAlplaBitmap(source: Bitmap?, percent: Int): Bitmap? {
        if (source == null) return null
        val w = source.width
        val h = source.height
        val argb = IntArray(w * h)
        source.getPixels(argb, 0, w, 0, 0, w, h)
        val alpha = percent.coerceIn(0, 100) * 255 / 100
        for (i in argb.indices) {
            // 已透明的像素保持透明
            val a = (argb[i] ushr 24) * alpha / 255
            argb[i] = (a shl 24) or (argb[i] and 0x00FFFFFF)
        }
        return Bitmap.createBitmap(argb, w, h, Bitmap.Config.ARGB_8888)
    }
}
