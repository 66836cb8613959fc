// Stand-in for the AnyLayer library (not served by any registry): only the members this app calls.
package per.goweii.anylayer.utils;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.view.View;

public class AnimatorHelper {
    /** Grows the target from nothing around a pivot given as fractions of its size. */
    public static Animator createDelayedZoomInAnim(View target, float pivotXPercent, float pivotYPercent) {
        return zoom(target, pivotXPercent, pivotYPercent, 0f, 1f);
    }

    /** Shrinks the target to nothing around a pivot given as fractions of its size. */
    public static Animator createDelayedZoomOutAnim(View target, float pivotXPercent, float pivotYPercent) {
        return zoom(target, pivotXPercent, pivotYPercent, 1f, 0f);
    }

    private static Animator zoom(final View target, final float px, final float py, float from, float to) {
        AnimatorSet set = new AnimatorSet();
        set.playTogether(ObjectAnimator.ofFloat(target, View.SCALE_X, from, to),
                ObjectAnimator.ofFloat(target, View.SCALE_Y, from, to),
                ObjectAnimator.ofFloat(target, View.ALPHA, from, to));
        // the pivot is set when the animation starts, once the target has its size
        set.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                target.setPivotX(target.getWidth() * px);
                target.setPivotY(target.getHeight() * py);
            }
        });
        return set;
    }
}
