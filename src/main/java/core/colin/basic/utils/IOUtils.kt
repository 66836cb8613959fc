package core.colin.basic.utils

import java.io.Closeable
import java.io.InputStream
import java.io.OutputStream

object IOUtils {

    /**
     * 把输入流全部写入输出流
     */
    fun write(input: InputStream?, output: OutputStream?): Long {
        if (input == null || output == null) return 0
        val count = input.copyTo(output)
        output.flush()
        return count
    }

    fun closeQuietly(closeable: Closeable?) {
        try {
            closeable?.close()
        } catch (ignored: Exception) {
        }
    }
}
