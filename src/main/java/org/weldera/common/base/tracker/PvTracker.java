package org.weldera.common.base.tracker;

/**
 * 页面上报统计接口
 */
public interface PvTracker {

    /**
     * 是否需要上报
     *
     * @return true 需要(默认) false 不需要
     */
    default boolean shouldReport() {
        // Pages are reported unless they override this to return false.
        return true;
    }

    /**
     * 获取页面名称
     *
     * @return null
     */
    default String getPageName() {
        // Null means the page supplies no name of its own.
        return null;
    }

}
