package core.colin.basic.utils.listener;

import android.animation.Animator;

/**
 * 只需覆写关心的方法的AnimatorListener
 */
public abstract class AnimatorListenerWrapper implements Animator.AnimatorListener {

    @Override
    public void onAnimationStart(Animator animation) {
    }

    @Override
    public void onAnimationEnd(Animator animation) {
    }

    @Override
    public void onAnimationCancel(Animator animation) {
    }

    @Override
    public void onAnimationRepeat(Animator animation) {
    }
}
