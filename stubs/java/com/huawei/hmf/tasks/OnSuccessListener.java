// Stand-in for Huawei HMS Account Kit (com.huawei.hms:hwid, not served by any registry): only the members this app calls; HMS Core is not available.
package com.huawei.hmf.tasks;

public interface OnSuccessListener<T> {
    void onSuccess(T result);
}
