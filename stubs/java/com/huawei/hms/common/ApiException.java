// Stand-in for Huawei HMS Account Kit (com.huawei.hms:hwid, not served by any registry): only the members this app calls; HMS Core is not available.
package com.huawei.hms.common;

/** An HMS call that failed with a status code. */
public class ApiException extends Exception {
    private final int statusCode;

    public ApiException(int statusCode, String message) {
        super(statusCode + ": " + message);
        this.statusCode = statusCode;
    }

    public int getStatusCode() {
        return statusCode;
    }
}
