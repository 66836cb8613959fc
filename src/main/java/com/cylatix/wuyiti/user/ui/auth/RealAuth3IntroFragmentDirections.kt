/*
 * Builds the navigation action from the intro screen to the face step. actionToStepFace wraps the
 * auth parameter in a NavDirections whose action id is action_to_step_face and whose arguments
 * carry it under "authParam", the key the args class reads.
 */
package com.cylatix.wuyiti.user.ui.auth

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.cylatix.wuyiti.common.bean.params.RealAuthParam
import com.cylatix.wuyiti.user.R
import java.io.Serializable

/**
 * The private constructor means callers reach the action only through the companion factory.
 */
class RealAuth3IntroFragmentDirections private constructor() {
  private data class ActionToStepFace(
    val authParam: RealAuthParam?
  ) : NavDirections {
    override val actionId: Int
      get() = R.id.action_to_step_face

    override val arguments: Bundle
      /**
       * The bundle is rebuilt on every read, using the same Parcelable-before-Serializable order
       * as toBundle. A null value is written explicitly so the receiving key check passes.
       */
      @Suppress("CAST_NEVER_SUCCEEDS")
      get() {
        val result = Bundle()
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
