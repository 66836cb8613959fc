/*
 * Industry categories as bare constants, with no display text attached.
 */
package com.cylatix.wuyiti.apps.enums.insurance;

/**
 * 行业类别
 */
public enum IndustryType {
    breeding_industry,
    planting,
    forest,
    aquaculture
}
