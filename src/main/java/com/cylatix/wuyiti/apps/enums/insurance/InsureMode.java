package com.cylatix.wuyiti.apps.enums.insurance;

/**
 * Only two modes exist: individual or collective.
 */
public enum InsureMode {
    person, //个人
    group //集体
}
