/*
 * Contract for attaching, detaching, reading and checking a presenter's view.
 */
package org.weldera.common.base.presenter;

import org.weldera.common.base.view.IBaseView;

public interface IBasePresenter<V extends IBaseView> {
    void attachView(V view);

    void detachView();

    V getPageView();

    boolean isUiAttach();

}
