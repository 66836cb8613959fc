// Stand-in for the AnyLayer library (not served by any registry): only the members this app calls.
package per.goweii.anylayer.popup;

import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import per.goweii.anylayer.dialog.DialogLayer;

/**
 * A dialog layer whose content hangs just below a target view: centred on the target unless it
 * fills the width or a horizontal gravity is given. The layer's window always takes the touches around the content.
 */
public class PopupLayer extends DialogLayer {
    private final View mTarget;
    private boolean mContentClip = true;

    public PopupLayer(View target) {
        super(target.getContext());
        mTarget = target;
        gravity(Gravity.NO_GRAVITY);
    }

    public PopupLayer contentClip(boolean clip) {
        mContentClip = clip;
        return this;
    }

    /** Outside touches never reach the views below, so only true is meaningful here. */
    public PopupLayer outsideInterceptTouchEvent(boolean intercept) {
        return this;
    }

    public PopupLayer outsideTouchedToDismiss(boolean toDismiss) {
        cancelableOnTouchOutside(toDismiss);
        return this;
    }

    public PopupLayer contentAnimator(AnimatorCreator creator) {
        mAnimatorCreator = creator;
        return this;
    }

    @Override
    protected View onCreateContent() {
        final View content = super.onCreateContent();
        final FrameLayout background = (FrameLayout) content.getParent();
        background.setClipChildren(mContentClip);
        background.addOnLayoutChangeListener((v, l, t, r, b, ol, ot, or, ob) -> place(background, content));
        return content;
    }

    private void place(FrameLayout background, View content) {
        int[] bg = new int[2];
        int[] target = new int[2];
        background.getLocationOnScreen(bg);
        mTarget.getLocationOnScreen(target);
        FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) content.getLayoutParams();
        int top = target[1] + mTarget.getHeight() - bg[1];
        boolean keepX = (lp.gravity & Gravity.HORIZONTAL_GRAVITY_MASK) != 0 || lp.width == FrameLayout.LayoutParams.MATCH_PARENT;
        int left = keepX ? lp.leftMargin
                : Math.max(0, target[0] - bg[0] + (mTarget.getWidth() - content.getWidth()) / 2);
        if (lp.topMargin != top || lp.leftMargin != left || (lp.gravity & Gravity.VERTICAL_GRAVITY_MASK) != Gravity.TOP) {
            lp.topMargin = top;
            lp.leftMargin = left;
            lp.gravity = (lp.gravity & Gravity.HORIZONTAL_GRAVITY_MASK) | Gravity.TOP;
            content.setLayoutParams(lp);
        }
    }
}
