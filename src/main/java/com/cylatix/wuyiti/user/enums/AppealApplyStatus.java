/*
 * Holds the three status values wait, revoked and handled, with no data attached.
 */
package com.cylatix.wuyiti.user.enums;

public enum AppealApplyStatus {
    wait,
    revoked,
    handled
}
