// Stand-in for the AnyLayer library (not served by any registry): only the members this app calls.
package per.goweii.anylayer;

import android.animation.Animator;
import android.util.SparseArray;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * A layer shows one content view above the screen. Its content is created once, when first
 * needed: then the click listeners are wired and the OnInitialize callbacks run; the DataBinder
 * callbacks run on every show.
 */
public abstract class Layer {
    private final List<OnInitialize> mOnInitializes = new ArrayList<>();
    private final List<DataBinder> mDataBinders = new ArrayList<>();
    private final List<OnVisibleChangeListener> mOnVisibleChangeListeners = new ArrayList<>();
    private final List<OnDismissListener> mOnDismissListeners = new ArrayList<>();
    private final SparseArray<View.OnClickListener> mClicks = new SparseArray<>();
    protected AnimatorCreator mAnimatorCreator;
    private View mContent;

    /** Makes the content view of this layer. */
    protected abstract View onCreateContent();

    public abstract void show();

    public abstract void dismiss(boolean withAnim);

    public abstract boolean isShown();

    /**
     * The withAnim argument is ignored in this stub, so this always does what show() does; in
     * AnyLayer, passing false shows the layer without playing its in-animation.
     */
    public void show(boolean withAnim) {
        show();
    }

    public void dismiss() {
        dismiss(true);
    }

    /** Called once the layer is on screen, after the data was bound. */
    protected void onAttach() {
    }

    /** The content view, created on first use. */
    protected View getContent() {
        if (mContent == null) {
            mContent = onCreateContent();
            for (int i = 0; i < mClicks.size(); i++) bindClick(mClicks.keyAt(i), mClicks.valueAt(i));
            for (OnInitialize onInitialize : mOnInitializes) onInitialize.onInit(this);
        }
        return mContent;
    }

    protected boolean hasContent() {
        return mContent != null;
    }

    public <V extends View> V getView(int id) {
        View content = getContent();
        return content == null ? null : content.findViewById(id);
    }

    private void bindClick(int id, View.OnClickListener listener) {
        View v = mContent == null ? null : mContent.findViewById(id);
        if (v != null) v.setOnClickListener(listener);
    }

    protected void addOnInitialize(OnInitialize onInitialize) {
        mOnInitializes.add(onInitialize);
        if (mContent != null) onInitialize.onInit(this);
    }

    protected void addDataBinder(DataBinder dataBinder) {
        mDataBinders.add(dataBinder);
    }

    protected void addOnVisibleChangeListener(OnVisibleChangeListener listener) {
        mOnVisibleChangeListeners.add(listener);
    }

    protected void addOnDismissListener(OnDismissListener listener) {
        mOnDismissListeners.add(listener);
    }

    protected void addClick(final OnClickListener listener, final boolean dismiss, int... ids) {
        for (int id : ids) {
            View.OnClickListener l = v -> {
                if (listener != null) listener.onClick(Layer.this, v);
                if (dismiss) dismiss();
            };
            mClicks.put(id, l);
            bindClick(id, l);
        }
    }

    protected void dispatchBind() {
        for (DataBinder dataBinder : mDataBinders) dataBinder.bindData(this);
    }

    protected void dispatchShow() {
        onAttach();
        for (OnVisibleChangeListener l : new ArrayList<>(mOnVisibleChangeListeners)) l.onShow(this);
    }

    protected void dispatchDismissing() {
        for (OnDismissListener l : new ArrayList<>(mOnDismissListeners)) l.onDismissing(this);
    }

    protected void dispatchDismissed() {
        for (OnDismissListener l : new ArrayList<>(mOnDismissListeners)) l.onDismissed(this);
        for (OnVisibleChangeListener l : new ArrayList<>(mOnVisibleChangeListeners)) l.onDismiss(this);
    }

    /** Plays the in-animation of the content once it is laid out. */
    protected void startInAnimation(final View content) {
        if (mAnimatorCreator == null) return;
        content.post(() -> {
            Animator animator = mAnimatorCreator.createInAnimator(content);
            if (animator != null) animator.start();
        });
    }

    public interface OnInitialize {
        void onInit(Layer layer);
    }

    public interface DataBinder {
        void bindData(Layer layer);
    }

    public interface OnClickListener {
        void onClick(Layer layer, View v);
    }

    public interface OnDismissListener {
        void onDismissing(Layer layer);

        void onDismissed(Layer layer);
    }

    public interface OnVisibleChangeListener {
        void onShow(Layer layer);

        void onDismiss(Layer layer);
    }

    public interface AnimatorCreator {
        Animator createInAnimator(View content);

        Animator createOutAnimator(View content);
    }
}
