/*
 * Maps the numeric type stored in EnvConfig to a named enum that prints as its display name.
 */
package com.cylatix.wuyiti.common.config

enum class MiniProgramType(var type: Int, var typeName: String?) {
    RELEASE(0,"正式版"),
    TEST(1,"开发版"),
    UAT(2,"体验版");

    companion object {
        /**
         * Returns the first value with an equal type, so 2 gives UAT; null or an unknown number
         * such as 5 gives null.
         */
        fun getMiniProgramTypeEnum(miniProgramType: Int?): MiniProgramType? {
            if (miniProgramType == null)
                return null
            values().forEach {
                if (miniProgramType != null) {
                    if (it.type == miniProgramType)
                        return (it)
                }
            }
            return (null)
        }
    }

    override fun toString(): String {
        return typeName ?: ""
    }
}
