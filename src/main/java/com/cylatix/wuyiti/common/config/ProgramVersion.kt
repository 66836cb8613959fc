/*
 * Lists the program versions, each with a number and a display name. toString shows the name, or
 * an empty string when there is none, and the companion finds a name by its number.
 */
package com.cylatix.wuyiti.common.config

/**
 * 程序版本
 */

enum class ProgramVersion(var version: Int, var versionName: String?) {

    V1(version = 1, versionName = "版本v1.0"),
    V2(version = 2, versionName = "版本v2.0");

    override fun toString(): String {
        return versionName ?: ""
    }

    companion object {
        /**
         * Returns the name of the first constant whose number equals version, so 2 gives 版本v2.0,
         * while null or an unknown number gives null.
         */
        fun getProgramVersionName(version: Int?): String? {
            for (subjectType in values()) {
                if (subjectType.version == version) {
                    return subjectType.versionName
                }
            }
            return null
        }
    }
}
