/*
 * Holds the single nullable authParam argument and converts it to and from a Bundle or a
 * SavedStateHandle under the "authParam" key. Each conversion first checks at runtime whether
 * RealAuthParam implements Parcelable or Serializable. It stores or reads the value by the first
 * match and otherwise throws UnsupportedOperationException.
 */
package com.cylatix.wuyiti.user.ui.auth

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.cylatix.wuyiti.common.bean.params.RealAuthParam
import java.io.Serializable

data class RealAuth3IntroFragmentArgs(
  val authParam: RealAuthParam?
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    // Parcelable is checked before Serializable, so a type implementing both is stored as
    // Parcelable. A null authParam is still written under the key, which keeps the key present for
    // fromBundle.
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

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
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
    fun fromBundle(bundle: Bundle): RealAuth3IntroFragmentArgs {
      // Sets the class loader so the bundle can unmarshal the custom RealAuthParam type when the
      // value is read.
      bundle.setClassLoader(RealAuth3IntroFragmentArgs::class.java.classLoader)
      val __authParam : RealAuthParam?
      if (bundle.containsKey("authParam")) {
        if (Parcelable::class.java.isAssignableFrom(RealAuthParam::class.java) ||
            Serializable::class.java.isAssignableFrom(RealAuthParam::class.java)) {
          // The nullable cast accepts a stored null, while a stored value of any other type fails
          // with ClassCastException.
          __authParam = bundle.get("authParam") as RealAuthParam?
        } else {
          throw UnsupportedOperationException(RealAuthParam::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"authParam\" is missing and does not have an android:defaultValue")
      }
      return RealAuth3IntroFragmentArgs(__authParam)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): RealAuth3IntroFragmentArgs {
      val __authParam : RealAuthParam?
      if (savedStateHandle.contains("authParam")) {
        if (Parcelable::class.java.isAssignableFrom(RealAuthParam::class.java) ||
            Serializable::class.java.isAssignableFrom(RealAuthParam::class.java)) {
          __authParam = savedStateHandle.get<RealAuthParam?>("authParam")
        } else {
          throw UnsupportedOperationException(RealAuthParam::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"authParam\" is missing and does not have an android:defaultValue")
      }
      return RealAuth3IntroFragmentArgs(__authParam)
    }
  }
}
