/*
 * Checks that EnvConfig survives a Parcel round trip with its fields and validity intact, and that
 * isValid rejects a base URL that is not http.
 */
package com.cylatix.wuyiti.common.config

import android.os.Parcel
import com.cylatix.wuyiti.AppTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class EnvConfigTest : AppTest() {

    @Test
    fun environmentSurvivesParcel() {
        val parcel = Parcel.obtain()
        EnvConfig.DEBUG_V2.writeToParcel(parcel, 0)
        // Rewinds the parcel so CREATOR reads from the first written byte.
        parcel.setDataPosition(0)
        val copy = EnvConfig.CREATOR.createFromParcel(parcel)
        // Recycled only after reading, since the copy is built from the parcel's data.
        parcel.recycle()
        assertEquals(EnvConfig.DEBUG_V2.envType, copy.envType)
        assertEquals(EnvConfig.DEBUG_V2.baseApi, copy.baseApi)
        assertEquals(EnvConfig.DEBUG_V2.unionPayH5, copy.unionPayH5)
        assertEquals(EnvConfig.DEBUG_V2.miniProgramType, copy.miniProgramType)
        assertTrue(copy.isValid())
    }

    @Test
    fun environmentWithoutHttpUrlsIsInvalid() {
        val config = EnvConfig()
        config.baseApi = "ftp://127.0.0.1/api"
        assertFalse(config.isValid())
    }
}
