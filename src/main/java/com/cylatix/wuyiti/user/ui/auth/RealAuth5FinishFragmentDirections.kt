/*
 * Builds the navigation request from the finish page back to the face-scan step, carrying only
 * authParam in a Bundle under the key "authParam". The finish page's retry button uses it, so a
 * new attempt keeps the same parameters.
 */
package com.cylatix.wuyiti.user.ui.auth

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.cylatix.wuyiti.common.bean.params.RealAuthParam
import com.cylatix.wuyiti.user.R
import java.io.Serializable

class RealAuth5FinishFragmentDirections private constructor() {
  private data class ActionToStepFace(
    val authParam: RealAuthParam?
  ) : NavDirections {
    override val actionId: Int = R.id.action_to_step_face

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // The Parcelable or Serializable branch follows RealAuthParam's class, so a null authParam
        // is still written as a null entry.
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
    fun actionToStepFace(authParam: RealAuthParam?): NavDirections = ActionToStepFace(authParam)
  }
}
