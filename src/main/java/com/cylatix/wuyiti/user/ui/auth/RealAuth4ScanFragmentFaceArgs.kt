/*
 * Carries the single authParam argument for the face step and converts it to and from a Bundle or
 * a SavedStateHandle under the key "authParam". Each direction checks at runtime whether
 * RealAuthParam is Parcelable or Serializable and stores or reads it to match, throwing
 * UnsupportedOperationException when it is neither. Reading requires the key to be present, though
 * the value it holds may be null.
 */
package com.cylatix.wuyiti.user.ui.auth

import android.os.Bundle
import android.os.Parcelable

import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

import com.cylatix.wuyiti.common.bean.params.RealAuthParam

import java.io.Serializable

data class RealAuth4ScanFragmentFaceArgs(
    val authParam: RealAuthParam?
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable is checked first, so a type that implements both interfaces is stored as
        // Parcelable.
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

    @Suppress("CAST_NEVER_SUCCEEDS")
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
        fun fromBundle(bundle: Bundle): RealAuth4ScanFragmentFaceArgs {
            // Sets this class's loader on the bundle so the stored RealAuthParam can be rebuilt
            // when it is read.
            bundle.classLoader = RealAuth4ScanFragmentFaceArgs::class.java.classLoader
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
            return RealAuth4ScanFragmentFaceArgs(__authParam)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                RealAuth4ScanFragmentFaceArgs {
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
            return RealAuth4ScanFragmentFaceArgs(__authParam)
        }
    }
}
