/*
 * Holds the single navigation argument authParam of the first legal step and converts it to and
 * from a Bundle or a SavedStateHandle under the key "authParam". Writing chooses Parcelable or
 * Serializable storage by inspecting RealAuthParam's class at run time. Reading requires the key
 * to be present, even with a null value, and casts the stored value back. All four conversions
 * throw UnsupportedOperationException when RealAuthParam implements neither interface.
 */
package com.cylatix.wuyiti.user.ui.auth.legal

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.cylatix.wuyiti.common.bean.params.RealAuthParam
import java.io.Serializable

data class LegalRealName1FragmentArgs(
    val authParam: RealAuthParam?,
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable is checked first, so a class implementing both interfaces is stored as
        // Parcelable.
        if (Parcelable::class.java.isAssignableFrom(RealAuthParam::class.java)) {
            // A null authParam is still stored under the key, so containsKey stays true and
            // fromBundle accepts it.
            result.putParcelable("authParam", this.authParam as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(RealAuthParam::class.java)) {
            result.putSerializable("authParam", this.authParam as Serializable?)
        } else {
            throw UnsupportedOperationException(RealAuthParam::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }

        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(RealAuthParam::class.java)) {
            result["authParam"] = this.authParam as Parcelable?
        } else if (Serializable::class.java.isAssignableFrom(RealAuthParam::class.java)) {
            result["authParam"] = this.authParam as Serializable?
        } else {
            throw UnsupportedOperationException(RealAuthParam::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }

        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): LegalRealName1FragmentArgs {
            // Setting the class loader before reading lets the Bundle rebuild RealAuthParam from
            // this module's classes.
            bundle.classLoader = LegalRealName1FragmentArgs::class.java.classLoader
            val __authParam: RealAuthParam?
            if (!bundle.containsKey("authParam")) {
                throw IllegalArgumentException("Required argument \"authParam\" is missing and does not have an android:defaultValue")
            } else {
                if (Parcelable::class.java.isAssignableFrom(RealAuthParam::class.java) || Serializable::class.java.isAssignableFrom(
                        RealAuthParam::class.java
                    )
                ) {
                    // The cast is to a nullable type, so a stored null passes through as a null
                    // authParam.
                    __authParam = bundle["authParam"] as RealAuthParam?
                } else {
                    throw UnsupportedOperationException(RealAuthParam::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }

                return LegalRealName1FragmentArgs(__authParam)
            }
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): LegalRealName1FragmentArgs {
            val __authParam: RealAuthParam?
            if (!savedStateHandle.contains("authParam")) {
                throw IllegalArgumentException("Required argument \"authParam\" is missing and does not have an android:defaultValue")
            } else {
                if (Parcelable::class.java.isAssignableFrom(RealAuthParam::class.java) || Serializable::class.java.isAssignableFrom(
                        RealAuthParam::class.java
                    )
                ) {
                    // The value type is inferred from the declared RealAuthParam? variable.
                    __authParam = savedStateHandle["authParam"]
                } else {
                    throw UnsupportedOperationException(RealAuthParam::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }

                return LegalRealName1FragmentArgs(__authParam)
            }
        }
    }
}
