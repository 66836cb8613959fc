// Stand-in for the MarqueeView library (not served by any registry): only the members this app calls.
package com.gongwen.marqueen;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.ViewFlipper;

import java.util.List;

/** Flips through the factory's item views, each sliding up into place every few seconds. */
public class MarqueeView extends ViewFlipper {
    private MarqueeFactory<?, ?> mFactory;
    private OnItemClickListener mOnItemClickListener;

    public MarqueeView(Context context) {
        this(context, null);
    }

    public MarqueeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The constructor sets the interval and the animations but never starts flipping or turns
        // on auto start, and a ViewFlipper's auto start is off by default, so the views change
        // only after startFlipping() is called.
        setFlipInterval(3000);
        setInAnimation(slide(1f, 0f));
        setOutAnimation(slide(0f, -1f));
    }

    private static Animation slide(float fromY, float toY) {
        Animation animation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f,
                Animation.RELATIVE_TO_SELF, fromY, Animation.RELATIVE_TO_SELF, toY);
        animation.setDuration(500);
        return animation;
    }

    public void setMarqueeFactory(MarqueeFactory<?, ?> factory) {
        mFactory = factory;
        factory.attach(this);
        refresh();
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    void refresh() {
        removeAllViews();
        if (mFactory == null) return;
        List datas = mFactory.getData();
        for (int i = 0; i < datas.size(); i++) {
            final int position = i;
            final Object data = datas.get(i);
            final View view = ((MarqueeFactory) mFactory).generateMarqueeItemView(data);
            view.setOnClickListener(v -> {
                if (mOnItemClickListener != null) mOnItemClickListener.onItemClickListener(view, data, position);
            });
            addView(view);
        }
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        void onItemClickListener(View mView, Object mData, int mPosition);
    }
}
