/*
 * Wraps the finish-step action so that a success flag, a RealAuthParam, an optional message and a
 * retry flag travel as one Bundle. The companion factory builds the private data class. A new
 * Bundle is built on every read of arguments, under the keys "success", "message", "canRetry" and
 * "authParam". It mirrors the same-named action in LegalRealName1FragmentDirections.
 */
package com.cylatix.wuyiti.user.ui.auth.person

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.cylatix.wuyiti.common.bean.params.RealAuthParam
import com.cylatix.wuyiti.user.R
import java.io.Serializable

class PersonRealName1FragmentDirections private constructor() {
  private data class ActionToStepFinish(
    val success: Boolean,
    val authParam: RealAuthParam?,
    val message: String? = "",
    val canRetry: Boolean = false
  ) : NavDirections {
    /**
     * This id must match an action defined from the current destination in the active graph.
     */
    override val actionId: Int = R.id.action_to_step_finish

    override val arguments: Bundle
      @Suppress("CAST_NEVER_SUCCEEDS")
      get() {
        val result = Bundle()
        result.putBoolean("success", this.success)
        result.putString("message", this.message)
        result.putBoolean("canRetry", this.canRetry)
        // The Parcelable check comes first. The branch depends only on the class, so a null
        // authParam is stored too.
        if (Parcelable::class.java.isAssignableFrom(RealAuthParam::class.java)) {
          result.putParcelable("authParam", this.authParam as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(RealAuthParam::class.java)) {
          result.putSerializable("authParam", this.authParam as Serializable?)
        } else {
          throw UnsupportedOperationException(RealAuthParam::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  companion object {
    fun actionToStepFinish(
      success: Boolean,
      authParam: RealAuthParam?,
      message: String? = "",
      canRetry: Boolean = false,
    ): NavDirections = ActionToStepFinish(success, authParam, message, canRetry)
  }
}
