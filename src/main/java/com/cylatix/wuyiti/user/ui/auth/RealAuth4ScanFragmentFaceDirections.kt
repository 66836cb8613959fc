/*
 * Builds the navigation request that moves from the face-scan step to the finish page. The factory
 * wraps the outcome in a private data class. Its arguments getter packs the values into a new
 * Bundle on each read, using the keys that RealAuth5FinishFragmentArgs reads back.
 */
package com.cylatix.wuyiti.user.ui.auth

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.cylatix.wuyiti.common.bean.params.RealAuthParam
import com.cylatix.wuyiti.user.R
import java.io.Serializable

class RealAuth4ScanFragmentFaceDirections private constructor() {
  private data class ActionToStepFinish(
    val success: Boolean,
    val authParam: RealAuthParam?,
    val message: String? = "",
    val canRetry: Boolean = false
  ) : NavDirections {
    override val actionId: Int = R.id.action_to_step_finish

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putBoolean("success", this.success)
        result.putString("message", this.message)
        result.putBoolean("canRetry", this.canRetry)
        // The branch follows RealAuthParam's class, not the value, so a null authParam is still
        // stored as a null entry, and a class with neither interface throws.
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
    /**
     * message defaults to an empty string and canRetry to false, the same defaults fromBundle
     * applies when those keys are absent.
     */
    fun actionToStepFinish(
      success: Boolean,
      authParam: RealAuthParam?,
      message: String? = "",
      canRetry: Boolean = false
    ): NavDirections = ActionToStepFinish(success, authParam, message, canRetry)
  }
}
