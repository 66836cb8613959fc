/*
 * Follows a file pick from the form to the callback. FileSelector.startFileSelector keeps the
 * callback and starts AttachFileSelectTransparentActivity, which asks the system for a file with
 * ACTION_GET_CONTENT. The returned Uri is copied into the app and turned into a LocalMedia that is
 * handed to the callback. After that the activity finishes and the stored listener is cleared. The
 * second test recreates the activity while its request is still open and expects no second
 * request, while the first request's cancel still finishes it.
 */
package com.cylatix.wuyiti.common.view.attach

import android.app.Activity
import android.content.Intent
import androidx.core.content.FileProvider
import androidx.fragment.app.FragmentActivity
import com.cylatix.wuyiti.AppTest
import com.luck.picture.lib.entity.LocalMedia
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import java.io.File

/** A file picked in the system picker is copied into the app and handed to the form that asked. */
class AttachPickTest : AppTest() {

    @Test
    fun pickedFileIsCopiedAndHandedBack() {
        val form = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        var got: List<LocalMedia>? = null
        FileSelector.startFileSelector(form, object : FileSelector.OnFileCallbackListener {
            override fun onResult(result: List<LocalMedia>) { got = result }
        })
        val picker = open(AttachFileSelectTransparentActivity::class.java, nextStarted()!!)
        val ask = shadowOf(picker).nextStartedActivityForResult
        assertEquals(Intent.ACTION_GET_CONTENT, ask.intent.action)
        val src = File(app.cacheDir, "地块证明.pdf").apply { writeText("%PDF-1.4 test") }
        // The Uri comes from the app's own FileProvider authority, so the picked file arrives as
        // content rather than as a file path.
        val uri = FileProvider.getUriForFile(app, app.packageName + ".wxfileprovider", src)
        shadowOf(picker).receiveResult(ask.intent, Activity.RESULT_OK, Intent().setData(uri))
        settle(200)
        val media = got!!.single()
        assertEquals("地块证明.pdf", media.fileName)
        assertEquals("application/pdf", media.mimeType)
        // Reading media.path shows that the bytes were copied to a file the app can open directly,
        // with the original name and the mime type it derived.
        assertEquals("%PDF-1.4 test", File(media.path).readText())
        assertTrue(picker.isFinishing)
        // The listener is cleared once it has been called.
        assertEquals(null, FileSelector.getOnFileCallbackListener())
    }

    @Test
    fun turningThePhoneWhileThePickerIsOpenOpensNoSecondPicker() {
        val form = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        FileSelector.startFileSelector(form, object : FileSelector.OnFileCallbackListener {
            override fun onResult(result: List<LocalMedia>) { }
        })
        val controller = Robolectric.buildActivity(AttachFileSelectTransparentActivity::class.java, nextStarted()!!).setup()
        val ask = shadowOf(controller.get()).nextStartedActivityForResult
        val picker = controller.recreate().get()
        // generateSequence stops at the first null, so this drains every request the recreated
        // activity started and checks that none of them is a second ACTION_GET_CONTENT.
        assertTrue(generateSequence { shadowOf(picker).nextStartedActivityForResult }.none { it.intent.action == Intent.ACTION_GET_CONTENT })
        // the one picker, closed without a pick, answers the recreated screen
        picker.activityResultRegistry.dispatchResult(ask.requestCode, Activity.RESULT_CANCELED, null)
        assertTrue(picker.isFinishing)
        assertEquals(null, FileSelector.getOnFileCallbackListener())
    }
}
