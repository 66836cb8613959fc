// Stand-in for the MarqueeView library (not served by any registry): only the members this app calls.
package com.gongwen.marqueen;

import android.content.Context;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/** Turns each data item into the view a MarqueeView flips to. */
public abstract class MarqueeFactory<T extends View, E> {
    protected Context mContext;
    private List<E> mDatas = new ArrayList<>();
    private MarqueeView mMarqueeView;

    public MarqueeFactory(Context mContext) {
        this.mContext = mContext;
    }

    public abstract T generateMarqueeItemView(E data);

    public List<E> getData() {
        return mDatas;
    }

    public void setData(List<E> datas) {
        mDatas = datas == null ? new ArrayList<>() : datas;
        if (mMarqueeView != null) mMarqueeView.refresh();
    }

    void attach(MarqueeView marqueeView) {
        mMarqueeView = marqueeView;
    }
}
