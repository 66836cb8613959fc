/*
 * Remote business types; the single constant covers bus code payment.
 */
package com.cylatix.wuyiti.common.enums.remote;

public enum BizType {

    busPay, //公交刷码

}
