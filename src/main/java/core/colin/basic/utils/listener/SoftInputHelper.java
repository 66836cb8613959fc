/*
 * Detects the soft keyboard from global layout passes of an activity's window and, while it is
 * open, shifts a view up through translationY so that the focused registered input stays above it.
 * attach registers the layout listener at once; moveWith and listener configure it fluently;
 * detach unregisters it and clears the shift. Open and close are reported only when the state
 * changes.
 */
package core.colin.basic.utils.listener;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

import java.util.Arrays;
import java.util.List;

/**
 * 监听软键盘的打开与关闭；打开时若焦点在指定的输入框上且被键盘挡住，把moveView上移露出输入框
 */
public class SoftInputHelper implements ViewTreeObserver.OnGlobalLayoutListener {

    public interface OnSoftInputListener {
        void onOpen();

        void onClose();
    }

    private final View rootView;
    private final View contentView;
    private View moveView;
    /**
     * Empty until moveWith is called, so by default no input is followed and an open keyboard
     * leaves the view at translation 0.
     */
    private List<View> focusViews = Arrays.asList();
    private OnSoftInputListener listener;
    /**
     * Last reported state; lets onGlobalLayout call onOpen or onClose once per change rather than
     * on every layout.
     */
    private boolean isOpened = false;

    private SoftInputHelper(Activity activity) {
        rootView = activity.getWindow().getDecorView();
        contentView = activity.findViewById(android.R.id.content);
        rootView.getViewTreeObserver().addOnGlobalLayoutListener(this);
    }

    public static SoftInputHelper attach(Activity activity) {
        return new SoftInputHelper(activity);
    }

    /**
     * @param moveView   键盘打开时上移的view，为null时移动页面内容
     * @param focusViews 获得焦点时需要露出的输入框
     */
    public SoftInputHelper moveWith(View moveView, View... focusViews) {
        this.moveView = moveView;
        this.focusViews = Arrays.asList(focusViews);
        return this;
    }

    public SoftInputHelper listener(OnSoftInputListener listener) {
        this.listener = listener;
        return this;
    }

    public void detach() {
        rootView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        getMoveView().setTranslationY(0);
    }

    private View getMoveView() {
        return moveView != null ? moveView : contentView;
    }

    @Override
    public void onGlobalLayout() {
        Rect visible = new Rect();
        rootView.getWindowVisibleDisplayFrame(visible);
        int height = rootView.getRootView().getHeight();
        // Open when more than a quarter of the root height lies below the visible frame: with
        // height 2000 and visible.bottom 1200, 800 > 500 counts as open.
        boolean opened = height - visible.bottom > height / 4;
        if (opened) {
            move(visible.bottom);
        } else if (isOpened) {
            getMoveView().setTranslationY(0);
        }
        if (opened != isOpened) {
            isOpened = opened;
            if (listener != null) {
                if (opened) listener.onOpen();
                else listener.onClose();
            }
        }
    }

    private void move(int visibleBottom) {
        View focus = rootView.findFocus();
        View target = null;
        for (View v : focusViews) {
            // A registered view matches when it is the focused view or one of its ancestors, so a
            // container can stand for the inputs inside it; the first match in moveWith order
            // wins.
            if (v != null && focus != null && (v == focus || isChild(v, focus))) {
                target = v;
                break;
            }
        }
        View move = getMoveView();
        if (target == null) {
            move.setTranslationY(0);
            return;
        }
        int[] location = new int[2];
        target.getLocationInWindow(location);
        // Adding back the current shift gives the input's bottom before translation when the input
        // sits inside the moved view, so repeated layouts do not pile shifts up: bottom 1300 with
        // translation -150 gives 1450, and visibleBottom 1200 gives -250.
        int bottom = location[1] + target.getHeight() - (int) move.getTranslationY();
        // Taking min with 0 never shifts the view down; an input already above the keyboard leaves
        // the translation at 0.
        move.setTranslationY(Math.min(0, visibleBottom - bottom));
    }

    private static boolean isChild(View parent, View child) {
        // Walks up through View parents and stops at the first parent that is not a View.
        for (Object p = child.getParent(); p instanceof View; p = ((View) p).getParent()) {
            if (p == parent) return true;
        }
        return false;
    }
}
