/*
 * Uses ZXing to render QR codes and CODE_128 barcodes into ARGB_8888 bitmaps, and can draw a
 * scaled logo over the centre of a QR bitmap. Each encoder produces a BitMatrix, which is copied
 * module by module into a row-major int pixel array and then written to the bitmap with setPixels.
 * Empty content or a WriterException gives null instead of an exception.
 */
package com.cylatix.wuyiti.common.utils

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.text.TextUtils

import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.MultiFormatWriter
import com.google.zxing.WriterException
import com.google.zxing.common.BitMatrix
import com.google.zxing.qrcode.QRCodeWriter

import java.util.Hashtable

object ZXingUtils {

    /**
     * 生成一个二维码
     *
     * @param content 二维码中包含的文本信息
     * @return bitmap 位图
     */
    fun createQRCodeBitmap(content: String?): Bitmap? {
        // The defaults are a 500×500 size, UTF-8, error correction level L, zero margin, and black
        // on white.
        return createQRCodeBitmap(content, 500, 500, "UTF-8", "L", "0", Color.BLACK, Color.WHITE)
    }

    /**
     * 生成简单二维码
     *
     * @param content                字符串内容
     * @param width                  二维码宽度
     * @param height                 二维码高度
     * @param characterSet           编码方式（一般使用UTF-8）
     * @param errorCorrectionLevel   容错率 L：7% M：15% Q：25% H：35%
     * @param margin                 空白边距（二维码与边框的空白区域）
     * @param colorBlack             黑色色块
     * @param colorWhite             白色色块
     * @return BitMap
     */
    fun createQRCodeBitmap(
        content: String?, width: Int, height: Int,
        characterSet: String?, errorCorrectionLevel: String?, margin: String?,
        colorBlack: Int, colorWhite: Int
    ): Bitmap? { // 字符串内容判空
        // Null or empty content returns null. Negative sizes also return null, but zero passes
        // through to the encoder.
        return if (TextUtils.isEmpty(content)) {
            null
        } else if (width < 0 || height < 0) {
            // 宽高不能为负
            null
        } else {
            try {
                // Only non-empty hint strings are added, so the encoder keeps its own defaults for
                // any hint left out.
                val hints = Hashtable<EncodeHintType, Any?>()
                // 设置二维码参数
                if (!TextUtils.isEmpty(characterSet)) {
                    hints[EncodeHintType.CHARACTER_SET] = characterSet // 设置编码方式
                }
                if (!TextUtils.isEmpty(errorCorrectionLevel)) {
                    hints[EncodeHintType.ERROR_CORRECTION] = errorCorrectionLevel
                }
                if (!TextUtils.isEmpty(margin)) {
                    hints[EncodeHintType.MARGIN] = margin
                }
                val bit_matrix = QRCodeWriter()
                    .encode(content, BarcodeFormat.QR_CODE, width, height, hints) // 生成二维码
                // The loop reads only the requested width × height area of the matrix.
                val pixels = IntArray(width * height)
                // 二维矩阵转为一维像素数组,也就是一直横着排了
                for (y in 0 until height) {
                    for (x in 0 until width) {
                        if (bit_matrix[x, y]) {
                            // Pixels are stored row-major: with width 500, module (3, 2) lands at
                            // index 2*500+3 = 1003.
                            pixels[y * width + x] = colorBlack // 黑色色块像素设置
                        } else {
                            pixels[y * width + x] = colorWhite // 白色色块像素设置
                        }
                    }
                }
                val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888) // 生成二维码图片
                // A stride equal to width matches the row-major layout of the pixel array.
                bitmap.setPixels(pixels, 0, width, 0, 0, width, height) // 设置像素点
                bitmap
            } catch (e: WriterException) {
                e.printStackTrace()
                null
            }
        }
    }

    /**
     * 给二维码添加Logo图标
     *
     * @param srcBitmap：待修改的二维码图片
     * @param logoBitmap：被添加的logo图标
     * @param percent：logo占比（二维码edge边长的占比，取值为0~1,
     * 如:0.2,则说明logo是正方形logo边长占二维码edge边长的0.2）
     * @return 添加图标后的二维码图片
     */
    fun addLogo(srcBitmap: Bitmap?, logoBitmap: Bitmap?, percent: Float): Bitmap? {
        // A percent outside 0 to 1 is replaced by 0.2, while 0 itself is kept.
        var percent = percent
        // 空值保护
        if (srcBitmap == null) {
            return null
        }
        if (logoBitmap == null) {
            // Without a logo, the source bitmap itself is returned, not a new one.
            return srcBitmap
        }
        // 比例保护
        if (percent < 0 || percent > 1) {
            percent = 0.2f
        }
        // 获取bitmap的宽和高，进一步计算
        val src_w = srcBitmap.width
        val logo_w = logoBitmap.width
        val src_h = srcBitmap.height
        val logo_h = logoBitmap.height
        // 新建画布，大小和bitmap一致
        val newb = Bitmap.createBitmap(src_w, src_h, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(newb)
        // 画入原bitmap
        canvas.drawBitmap(srcBitmap, 0f, 0f, null)
        // 以中心为基点进行缩放
        val center_x = src_w / 2
        val center_y = src_h / 2
        // 缩放比例为edge*percent/logo边长
        canvas.scale(
            src_h * percent / logo_w,
            src_w * percent / logo_h, center_x.toFloat(), center_y.toFloat()
        )
        // 画入logo
        canvas.drawBitmap(logoBitmap, (center_x - logo_w / 2).toFloat(), (center_y - logo_h / 2).toFloat(), null)
        return newb
    }


    /**
     * 条形码
     */
    fun BarcodeFormatCode(content: String): Bitmap? {
        // The default barcode size is 800×160.
        return BarcodeFormatCode(content, 800, 160)
    }

    fun BarcodeFormatCode(str: String?, width: Int, height: Int): Bitmap? {
        //str为传入的内容
        val BARCODE_WIDTH = width
        val BARCODE_HEIGHT = height
        // Null or empty input skips encoding and falls through to the null return.
        if (str != null && str.isNotEmpty()) {
            val format = BarcodeFormat.CODE_128
            try {
                val hst = Hashtable<EncodeHintType, Any?>()
                hst[EncodeHintType.CHARACTER_SET] = " UTF-8"
                hst[EncodeHintType.ERROR_CORRECTION] = "L"
                hst[EncodeHintType.MARGIN] = "0"
                //生成条形码的图片
                val matrix = MultiFormatWriter().encode(str, format, BARCODE_WIDTH, BARCODE_HEIGHT, hst)
                // The bitmap takes its size from the matrix, not from the requested width and
                // height.
                return bitMatrix2Bitmap(matrix)
            } catch (e: WriterException) {
                e.printStackTrace()
            }
        }
        return null
    }

    /**
     * 将bitMatrix转为bitmap
     */
    private fun bitMatrix2Bitmap(matrix: BitMatrix): Bitmap {
        val w = matrix.width
        val h = matrix.height
        val rawData = IntArray(w * h)
        // The loop walks column by column, but the index i + j*w is still row-major: with w = 800,
        // module (5, 1) goes to 805.
        for (i in 0 until w) {
            for (j in 0 until h) {
                var color = Color.WHITE
                if (matrix[i, j]) {
                    color = Color.BLACK
                }
                rawData[i + j * w] = color
            }
        }
        val bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888)
        bitmap.setPixels(rawData, 0, w, 0, 0, w, h)
        return bitmap
    }

}
