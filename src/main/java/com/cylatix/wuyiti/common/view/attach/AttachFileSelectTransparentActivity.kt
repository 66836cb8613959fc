/*
 * Opens the system content picker for any MIME type from an empty, transparent activity, copies
 * the picked document into the app's files directory under its display name, and passes one
 * LocalMedia describing that copy to the listener most recently queued in FileSelector. The
 * listener is read once in onCreate. The back press, and every branch of the result callback, end
 * in doFinish, which removes the newest listener from FileSelector's queue and then finishes. The
 * picker is launched only on first creation, so a recreated activity relies on the re-registered
 * launcher to get the pending result.
 */
package com.cylatix.wuyiti.common.view.attach

import android.annotation.SuppressLint
import android.net.Uri
import android.os.Bundle
import android.provider.OpenableColumns
import android.widget.LinearLayout
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import com.blankj.utilcode.util.LogUtils
import com.gyf.immersionbar.ImmersionBar
import com.luck.picture.lib.entity.LocalMedia
import core.colin.basic.utils.CacheUtils
import core.colin.basic.utils.IOUtils
import java.io.File
import java.io.FileOutputStream

class AttachFileSelectTransparentActivity : AppCompatActivity() {
    /**
     * Registered in every onCreate, before the activity is started, as activity-result launchers
     * require.
     */
    private lateinit var startFileChooser: ActivityResultLauncher<String>
    private var listener: FileSelector.OnFileCallbackListener? = null

    @SuppressLint("Recycle")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ImmersionBar.with(this).transparentBar().init()
        val rootView = LinearLayout(this)
        rootView.layoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT)
        setContentView(rootView)
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                doFinish()
            }
        })
        // Kept in a field because doFinish removes it from FileSelector's queue, while the result
        // callback still needs it afterwards.
        listener = FileSelector.getOnFileCallbackListener()
        LogUtils.dTag(FileSelector.TAG, "listener,uri=$listener")
        registerFileChooserResult()
        // A non-null state means the activity was recreated while the picker was open, so
        // launching again would open a second picker.
        if (savedInstanceState == null) startFileSelector()
    }

    private fun registerFileChooserResult() {
        startFileChooser = registerForActivityResult(ActivityResultContracts.GetContent()) { uri: Uri? ->
            LogUtils.dTag(FileSelector.TAG, "onActivityResult,uri=$uri")
            // A null Uri is what GetContent delivers when the user backs out of the picker.
            uri ?: return@registerForActivityResult doFinish()
            try {
                val mimeType = contentResolver.getType(uri)
                val cursor = contentResolver.query(uri, null, null, null, null)
                cursor ?: return@registerForActivityResult doFinish()
                if (cursor.moveToFirst()) {
                    // Only the last path segment of the reported name is kept, so
                    // "docs/report.pdf" becomes "report.pdf".
                    val displayName = File(cursor.getString(cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME))).name
                    cursor.close()
                    val targetFile = File(CacheUtils.getFilesDir(), displayName)
                    val parentDir = targetFile.parentFile ?: return@registerForActivityResult doFinish()
                    // Rejects names that resolve outside the files directory: for "..", the target
                    // is filesDir/.., its canonical form is the directory's parent, and that
                    // path's parent is not filesDir.
                    if (targetFile.canonicalFile.parentFile != parentDir.canonicalFile) {
                        return@registerForActivityResult doFinish()
                    }
                    val input = contentResolver.openInputStream(uri)
                    // A file with the same display name from an earlier pick is overwritten.
                    val output = FileOutputStream(targetFile)
                    IOUtils.write(input, output)
                    IOUtils.closeQuietly(output)
                    IOUtils.closeQuietly(input)

                    LogUtils.dTag(FileSelector.TAG, "mimeType=$mimeType, name=${targetFile.name}, absolutePath=${targetFile.absolutePath}")
                    val localMedia = LocalMedia().apply {
                        // 查询到落到本地进行处理
                        fileName = displayName
                        this.mimeType = mimeType
                        // Read after the copy finishes, so the size is that of the local file.
                        this.size = targetFile.length()
                        path = targetFile.absolutePath
                        realPath = targetFile.absolutePath
                        originalPath = targetFile.absolutePath
                    }
                    listener?.onResult(listOf(localMedia))
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            doFinish()
        }
    }

    private fun startFileSelector() {
        startFileChooser.launch("*/*")
    }

    /**
     * Removes the newest queued listener, which is the one read in onCreate unless another was
     * queued meanwhile.
     */
    private fun doFinish() {
        FileSelector.destroy()
        finish()
    }


    override fun onDestroy() {
        super.onDestroy()
    }
}
