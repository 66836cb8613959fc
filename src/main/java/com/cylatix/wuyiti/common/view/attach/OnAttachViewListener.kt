/*
 * Callback through which AttachRecyclerView reports its adapter's selected attachments, with
 * itself as the view.
 */
package com.cylatix.wuyiti.common.view.attach

import android.view.View
import com.luck.picture.lib.entity.LocalMedia

interface OnAttachViewListener {
    fun onAttachSelected(view: View, list: List<@JvmSuppressWildcards LocalMedia>)
}
