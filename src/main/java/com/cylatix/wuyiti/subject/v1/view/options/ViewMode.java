/*
 * Interaction modes for a data row, applied by setViewMode.
 */
package com.cylatix.wuyiti.subject.v1.view.options;

/**
 * 数据编辑控件模式
 */
public enum ViewMode {
    NotEdit,
    onlyRead,
    textEdit,
    numEdit,
    amtEdit,
    dropDown,

}
