/*
 * Connects callers with AttachFileSelectTransparentActivity through a shared queue of result
 * listeners. startFileSelector adds the caller's listener and starts the activity. The activity
 * reads the newest listener and calls destroy when it finishes, and reset clears the whole queue.
 */
package com.cylatix.wuyiti.common.view.attach

import android.app.Activity
import android.content.Intent
import com.blankj.utilcode.util.LogUtils
import com.luck.picture.lib.entity.LocalMedia
import java.util.LinkedList

/**
 * 文件选择器
 */
object FileSelector {
    const val TAG = "FileSelector"
    private val listenerQueue: LinkedList<OnFileCallbackListener> = LinkedList()

    fun addOnFileCallbackListenerQueue(listener: OnFileCallbackListener){
        LogUtils.dTag(TAG, "add listener, listenerQueue size=${listenerQueue.size}, listener=$listener")
        listenerQueue.add(listener)
    }
    fun getOnFileCallbackListener(): OnFileCallbackListener? {
        // Returns null when the queue is empty.
        return listenerQueue.lastOrNull()
    }

    fun destroy(){
        val listener = getOnFileCallbackListener()
        LogUtils.dTag(TAG, "destroy listener, listenerQueue size=${listenerQueue.size}, listener=$listener")
        listener?.run {
            // LinkedList.remove drops the first equal entry, so if one listener was queued twice,
            // its earlier copy is removed.
            listenerQueue.remove(this)
        }
    }
    fun reset(){
        listenerQueue.clear()
    }
    /**
     * 启动选择器
     */
    fun startFileSelector(activity: Activity?, listener: OnFileCallbackListener) {
        // With no activity, the listener is not queued and nothing is started.
        activity ?: return
        LogUtils.dTag(TAG, "startFileSelector, activity=$activity")
        addOnFileCallbackListenerQueue(listener)
        activity.startActivity(Intent(activity, AttachFileSelectTransparentActivity::class.java))
    }

    interface OnFileCallbackListener {
        /**
         * 文件选择结果回调
         */
        fun onResult(result: List<LocalMedia>)
    }
}
