// Stand-in for the AnyLayer library (not served by any registry): only the members this app calls.
package per.goweii.anylayer.dialog;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

import per.goweii.anylayer.Layer;

/**
 * A layer shown in a full-screen, transparent Dialog window: the content sits at the given
 * gravity over a dimmed (or blurred) backdrop; a tap on the backdrop or the back key closes it when
 * allowed. Closing is immediate; the anim style only animates the content in.
 */
public class DialogLayer extends Layer {
    public enum AnimStyle {ALPHA, ZOOM, TOP, BOTTOM, RIGHT}

    private final Context mContext;
    private Dialog mDialog;
    private FrameLayout mBackground;
    private int mContentLayoutId;
    private View mContentView;
    private int mGravity = Gravity.CENTER;
    private AnimStyle mAnimStyle;
    private float mDimAmount;
    private float mBlurRadius;
    private float mBlurSimple = 1f;
    private boolean mCancelableOnTouchOutside = true;
    private boolean mCancelableOnClickKeyBack = true;
    private int mSoftInputMode = WindowManager.LayoutParams.SOFT_INPUT_ADJUST_UNSPECIFIED;

    public DialogLayer(Context context) {
        mContext = context;
    }

    public Activity getActivity() {
        Context c = mContext;
        while (c instanceof ContextWrapper) {
            if (c instanceof Activity) return (Activity) c;
            c = ((ContextWrapper) c).getBaseContext();
        }
        return null;
    }

    public DialogLayer contentView(int layoutId) {
        mContentLayoutId = layoutId;
        return this;
    }

    public DialogLayer contentView(View contentView) {
        mContentView = contentView;
        return this;
    }

    public DialogLayer gravity(int gravity) {
        mGravity = gravity;
        return this;
    }

    public DialogLayer animStyle(AnimStyle animStyle) {
        mAnimStyle = animStyle;
        return this;
    }

    public DialogLayer backgroundDimDefault() {
        mDimAmount = 0.6f;
        return this;
    }

    /** The backdrop colour; the window can only darken, so its alpha becomes the dim amount. */
    public DialogLayer backgroundColorInt(int color) {
        mDimAmount = Color.alpha(color) / 255f;
        return this;
    }

    public DialogLayer backgroundBlurRadius(float radius) {
        mBlurRadius = radius;
        return this;
    }

    /** The down-sampling factor of the blur; the radius on the full-size window grows by it. */
    public DialogLayer backgroundBlurSimple(float simple) {
        mBlurSimple = Math.max(1f, simple);
        return this;
    }

    public DialogLayer cancelableOnTouchOutside(boolean cancelable) {
        mCancelableOnTouchOutside = cancelable;
        return this;
    }

    public DialogLayer cancelableOnClickKeyBack(boolean cancelable) {
        mCancelableOnClickKeyBack = cancelable;
        return this;
    }

    /**
     * Keeps input fields above the soft keyboard: the window is resized, or panned when cover is
     * true; the ids name the fields concerned, which any focused field already is.
     */
    public DialogLayer compatSoftInput(boolean cover, int... editTextIds) {
        mSoftInputMode = cover ? WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN
                : WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE;
        return this;
    }

    public DialogLayer onInitialize(OnInitialize onInitialize) {
        addOnInitialize(onInitialize);
        return this;
    }

    public DialogLayer bindData(DataBinder dataBinder) {
        addDataBinder(dataBinder);
        return this;
    }

    public DialogLayer onClick(OnClickListener listener, int... viewIds) {
        addClick(listener, false, viewIds);
        return this;
    }

    public DialogLayer onClickToDismiss(OnClickListener listener, int... viewIds) {
        addClick(listener, true, viewIds);
        return this;
    }

    public DialogLayer onClickToDismiss(int... viewIds) {
        addClick(null, true, viewIds);
        return this;
    }

    public DialogLayer onDismissListener(OnDismissListener listener) {
        addOnDismissListener(listener);
        return this;
    }

    public DialogLayer onVisibleChangeListener(OnVisibleChangeListener listener) {
        addOnVisibleChangeListener(listener);
        return this;
    }

    @Override
    protected View onCreateContent() {
        Context context = getActivity() != null ? getActivity() : mContext;
        mBackground = new FrameLayout(context);
        View content = mContentView != null ? mContentView
                : LayoutInflater.from(context).inflate(mContentLayoutId, mBackground, false);
        if (content.getParent() != null) ((ViewGroup) content.getParent()).removeView(content);
        ViewGroup.LayoutParams p = content.getLayoutParams();
        FrameLayout.LayoutParams lp = p == null
                ? new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                : p instanceof ViewGroup.MarginLayoutParams ? new FrameLayout.LayoutParams((ViewGroup.MarginLayoutParams) p)
                : new FrameLayout.LayoutParams(p);
        lp.gravity = mGravity;
        mBackground.addView(content, lp);
        // a tap that lands on the backdrop, outside the content, closes the layer when allowed
        mBackground.setOnTouchListener((v, event) -> {
            if (event.getAction() == MotionEvent.ACTION_DOWN) return true;
            if (event.getAction() == MotionEvent.ACTION_UP && mCancelableOnTouchOutside) {
                Rect r = new Rect();
                content.getHitRect(r);
                if (!r.contains((int) event.getX(), (int) event.getY())) dismiss();
            }
            return false;
        });
        return content;
    }

    @Override
    public void show() {
        View content = getContent();
        if (mDialog == null) {
            // AnyLayer's own DialogLayer adds its views to the activity's decor view. This stub
            // opens a separate Dialog window instead, so the backdrop dim and blur come from
            // window flags, and the back key reaches the layer through the dialog's key listener.
            mDialog = new Dialog(mBackground.getContext());
            mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            mDialog.setContentView(mBackground, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            mDialog.setCanceledOnTouchOutside(false);
            mDialog.setOnKeyListener((d, keyCode, event) -> keyCode == KeyEvent.KEYCODE_BACK && !mCancelableOnClickKeyBack);
            mDialog.setOnCancelListener(d -> dispatchDismissing());
            mDialog.setOnDismissListener(d -> dispatchDismissed());
        }
        if (mDialog.isShowing()) {
            dispatchBind();
            return;
        }
        Window window = mDialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            window.setSoftInputMode(mSoftInputMode);
            if (mDimAmount > 0f) {
                window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                window.setDimAmount(mDimAmount);
            } else {
                window.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
            }
            // AnyLayer blurs a captured image of the screen behind the layer. Here the window's
            // blur-behind flag is used instead, and it exists only from Android 12 (S), so on
            // older devices the blur radius changes nothing and only the dim shows.
            if (mBlurRadius > 0f && Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                window.addFlags(WindowManager.LayoutParams.FLAG_BLUR_BEHIND);
                window.getAttributes().setBlurBehindRadius((int) (mBlurRadius * mBlurSimple));
            }
        }
        if (mAnimatorCreator == null && mAnimStyle != null) mAnimatorCreator = styleAnimator(mAnimStyle);
        dispatchBind();
        mDialog.show();
        startInAnimation(content);
        dispatchShow();
    }

    @Override
    public void dismiss(boolean withAnim) {
        if (mDialog == null || !mDialog.isShowing()) return;
        dispatchDismissing();
        mDialog.dismiss();
    }

    @Override
    public boolean isShown() {
        return mDialog != null && mDialog.isShowing();
    }

    private static AnimatorCreator styleAnimator(final AnimStyle style) {
        return new AnimatorCreator() {
            @Override
            public Animator createInAnimator(View content) {
                switch (style) {
                    case BOTTOM:
                        return ObjectAnimator.ofFloat(content, View.TRANSLATION_Y, content.getHeight(), 0f);
                    case TOP:
                        return ObjectAnimator.ofFloat(content, View.TRANSLATION_Y, -content.getHeight(), 0f);
                    case RIGHT:
                        return ObjectAnimator.ofFloat(content, View.TRANSLATION_X, content.getWidth(), 0f);
                    case ZOOM:
                        AnimatorSet set = new AnimatorSet();
                        set.playTogether(ObjectAnimator.ofFloat(content, View.SCALE_X, 0.8f, 1f),
                                ObjectAnimator.ofFloat(content, View.SCALE_Y, 0.8f, 1f),
                                ObjectAnimator.ofFloat(content, View.ALPHA, 0f, 1f));
                        return set;
                    default:
                        return ObjectAnimator.ofFloat(content, View.ALPHA, 0f, 1f);
                }
            }

            @Override
            public Animator createOutAnimator(View content) {
                return null;
            }
        };
    }
}
