/*
 * Wraps the two actions that leave this step, to the permission step and to the finish step, as
 * NavDirections objects whose values are packed into an argument Bundle. Callers use the companion
 * factories. The private data classes hold the values and build a new Bundle each time the
 * navigation library reads arguments. The Bundle keys must match what the receiving screens read;
 * LoanAuthActivity, for example, reads "success" and "authParam".
 */
package com.cylatix.wuyiti.user.ui.auth.legal

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.cylatix.wuyiti.common.bean.params.RealAuthParam
import com.cylatix.wuyiti.user.R
import java.io.Serializable

/**
 * The constructor is private, so the class is never instantiated and only the companion factories
 * are used.
 */
class LegalRealName1FragmentDirections private constructor() {
  private data class ActionToStepPerm(
    val authParam: RealAuthParam?
  ) : NavDirections {
    override val actionId: Int = R.id.action_to_step_perm

    override val arguments: Bundle
      @Suppress("CAST_NEVER_SUCCEEDS")
      get() {
        val result = Bundle()
        // The branch depends on the class, not the value, so a null authParam is still stored
        // under "authParam" as null. Parcelable is tested first, so a class implementing both
        // interfaces goes through putParcelable.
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

  private data class ActionToStepFinish(
    val success: Boolean,
    val authParam: RealAuthParam?,
    val message: String? = "",
    val canRetry: Boolean = false
  ) : NavDirections {
    override val actionId: Int = R.id.action_to_step_finish

    override val arguments: Bundle
      @Suppress("CAST_NEVER_SUCCEEDS")
      get() {
        val result = Bundle()
        // The message defaults to "" and may be null; putString stores a null as well. canRetry
        // defaults to false.
        result.putBoolean("success", this.success)
        result.putString("message", this.message)
        result.putBoolean("canRetry", this.canRetry)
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
     * This is the only way to create the permission-step action; the param is passed through
     * unchanged.
     */
    fun actionToStepPerm(authParam: RealAuthParam?): NavDirections = ActionToStepPerm(authParam)

    fun actionToStepFinish(
      success: Boolean,
      authParam: RealAuthParam?,
      message: String? = "",
      canRetry: Boolean = false
    ): NavDirections = ActionToStepFinish(success, authParam, message, canRetry)
  }
}
