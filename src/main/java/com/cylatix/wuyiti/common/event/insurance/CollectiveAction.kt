/*
 * Lists the kinds of change a collective insurance application can go through.
 */
package com.cylatix.wuyiti.common.event.insurance

/**
 * Des 集体投保事件类型
 */
enum class CollectiveAction {
    applyCreate,
    addPerson,
    updatePerson,
    applyConfirm
}
