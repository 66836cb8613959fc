/*
 * Remote business scenes; only bus code payment is defined.
 */
package com.cylatix.wuyiti.common.enums.remote;

public enum BizScene {
    bus //公交刷码
}
