/*
 * Units for attribute money amounts; the constant names are the Chinese unit labels themselves.
 */
package com.cylatix.wuyiti.common.enums;

public enum AttrUnitEnum {
    元, 万元;
}
