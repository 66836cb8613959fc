package org.weldera.common.base.view;

/**
 * 所有View层的接口
 */

public interface IBaseView {
    /**
     * 显示Loading
     */
    void showLoadingDialog();

    /**
     * 关闭Loading
     */
    void dismissLoadingDialog();

    /**
     * 移除Loading
     */
    void clearLoading();
}
