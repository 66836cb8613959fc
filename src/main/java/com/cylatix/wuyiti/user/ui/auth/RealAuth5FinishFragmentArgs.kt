/*
 * Holds the four arguments of the finish page and converts them to and from a Bundle or a
 * SavedStateHandle, using the same key names that the directions classes write. success and
 * authParam are required, while message defaults to an empty string and canRetry to false when
 * absent. The readers enforce these rules, and the writers store all four keys. RealAuthParam must
 * be Parcelable or Serializable, which is checked on its class at run time.
 */
package com.cylatix.wuyiti.user.ui.auth

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.cylatix.wuyiti.common.bean.params.RealAuthParam
import java.io.Serializable

data class RealAuth5FinishFragmentArgs(
  val success: Boolean,
  val authParam: RealAuthParam?,
  val message: String? = "",
  val canRetry: Boolean = false
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putBoolean("success", this.success)
    result.putString("message", this.message)
    result.putBoolean("canRetry", this.canRetry)
    // The branch is chosen by RealAuthParam's class, not by the value, so a null authParam is
    // stored as a null entry under the key.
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

  /**
   * Mirrors toBundle key for key, so fromSavedStateHandle can read the result back.
   */
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("success", this.success)
    result.set("message", this.message)
    result.set("canRetry", this.canRetry)
    if (Parcelable::class.java.isAssignableFrom(RealAuthParam::class.java)) {
      result.set("authParam", this.authParam as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(RealAuthParam::class.java)) {
      result.set("authParam", this.authParam as Serializable?)
    } else {
      throw UnsupportedOperationException(RealAuthParam::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): RealAuth5FinishFragmentArgs {
      // Setting the class loader lets the Bundle rebuild the RealAuthParam value from this app's
      // classes.
      bundle.classLoader = RealAuth5FinishFragmentArgs::class.java.classLoader
      val __success : Boolean
      if (bundle.containsKey("success")) {
        __success = bundle.getBoolean("success")
      } else {
        throw IllegalArgumentException("Required argument \"success\" is missing and does not have an android:defaultValue")
      }
      val __message : String?
      if (bundle.containsKey("message")) {
        __message = bundle.getString("message")
      } else {
        __message = ""
      }
      val __canRetry : Boolean
      if (bundle.containsKey("canRetry")) {
        __canRetry = bundle.getBoolean("canRetry")
      } else {
        __canRetry = false
      }
      val __authParam : RealAuthParam?
      if (bundle.containsKey("authParam")) {
        if (Parcelable::class.java.isAssignableFrom(RealAuthParam::class.java) ||
            Serializable::class.java.isAssignableFrom(RealAuthParam::class.java)) {
          __authParam = bundle.get("authParam") as RealAuthParam?
        } else {
          throw UnsupportedOperationException(RealAuthParam::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"authParam\" is missing and does not have an android:defaultValue")
      }
      // Example: a bundle holding only success=true and authParam gives message="" and
      // canRetry=false.
      return RealAuth5FinishFragmentArgs(__success, __authParam, __message, __canRetry)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): RealAuth5FinishFragmentArgs {
      // Values from a SavedStateHandle come back nullable, so each Boolean is checked and a stored
      // null is rejected instead of being unboxed.
      val __success : Boolean?
      if (savedStateHandle.contains("success")) {
        __success = savedStateHandle["success"]
        if (__success == null) {
          throw IllegalArgumentException("Argument \"success\" of type boolean does not support null values")
        }
      } else {
        throw IllegalArgumentException("Required argument \"success\" is missing and does not have an android:defaultValue")
      }
      val __message : String?
      if (savedStateHandle.contains("message")) {
        __message = savedStateHandle["message"]
      } else {
        __message = ""
      }
      val __canRetry : Boolean?
      if (savedStateHandle.contains("canRetry")) {
        __canRetry = savedStateHandle["canRetry"]
        if (__canRetry == null) {
          throw IllegalArgumentException("Argument \"canRetry\" of type boolean does not support null values")
        }
      } else {
        // As in fromBundle, an absent canRetry defaults to false, but unlike message, a present
        // null is an error.
        __canRetry = false
      }
      val __authParam : RealAuthParam?
      if (savedStateHandle.contains("authParam")) {
        if (Parcelable::class.java.isAssignableFrom(RealAuthParam::class.java) ||
            Serializable::class.java.isAssignableFrom(RealAuthParam::class.java)) {
          __authParam = savedStateHandle["authParam"]
        } else {
          throw UnsupportedOperationException(RealAuthParam::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"authParam\" is missing and does not have an android:defaultValue")
      }
      return RealAuth5FinishFragmentArgs(__success, __authParam, __message, __canRetry)
    }
  }
}
