package org.weldera.common.base.view

import org.weldera.common.base.presenter.IBasePresenter

/**
 * P is nullable and its view type is covariant, so any presenter for any IBaseView subtype fits.
 */
interface IViewAttachPresenter<P : IBasePresenter<out IBaseView?>?> {
    /**
     * view 和 presenter 建立联系
     *
     * @param presenter presenter
     */
    fun bindPresenter(presenter: P)
}
