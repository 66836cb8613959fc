/*
 * Declares an empty class with no fields, methods or state.
 */
package com.cylatix.wuyiti.common.bean.common

class FaceActionBeanExternalSyntheticBackport0 {
}
