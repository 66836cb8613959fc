/*
 * Binds the activity_person_main layout to typed fields: a FrameLayout root holding two
 * SleTextButton views, two LinearLayouts and a NoScrollViewPager. inflate builds the view tree and
 * hands it to bind. bind looks up each child by ID in a fixed order and throws, naming the first
 * one missing, so every public field of a returned binding is non-null.
 */
package com.cylatix.wuyiti.person.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.freddy.silhouette.widget.button.SleTextButton;
import com.cylatix.wuyiti.person.R;

import org.weldera.common.widget.viewpager.NoScrollViewPager;

public final class ActivityPersonMainBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final SleTextButton btnIKnow;

    @NonNull
    public final SleTextButton btnTryNow;

    @NonNull
    public final LinearLayout layoutAiMask;

    @NonNull
    public final LinearLayout llBottomTab;

    @NonNull
    public final NoScrollViewPager viewPager;

    private ActivityPersonMainBinding(@NonNull FrameLayout rootView,
                                      @NonNull SleTextButton btnIKnow, @NonNull SleTextButton btnTryNow,
                                      @NonNull LinearLayout layoutAiMask, @NonNull LinearLayout llBottomTab,
                                      @NonNull NoScrollViewPager viewPager) {
        this.rootView = rootView;
        this.btnIKnow = btnIKnow;
        this.btnTryNow = btnTryNow;
        this.layoutAiMask = layoutAiMask;
        this.llBottomTab = llBottomTab;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ActivityPersonMainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityPersonMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToRoot false, parent only supplies layout params here. When attachToParent is
        // true the view is added below, which then needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_person_main, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityPersonMainBinding bind(@NonNull View rootView) {
        // Assigned before each lookup, so it always holds the ID being resolved, and on an early
        // exit it names the view that came back null.
        int id;
        // Each nested check continues only on success. Any null leaves this labeled block without
        // returning and falls through to the error below.
        missingId:
        {
            id = R.id.btn_i_know;
            SleTextButton btnIKnow = (SleTextButton) ViewBindings.findChildViewById(rootView, id);
            if (btnIKnow != null) {
                id = R.id.btn_try_now;
                SleTextButton btnTryNow = (SleTextButton) ViewBindings.findChildViewById(rootView, id);
                if (btnTryNow != null) {
                    id = R.id.layout_ai_mask;
                    LinearLayout layoutAiMask = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                    if (layoutAiMask != null) {
                        id = R.id.ll_bottom_tab;
                        LinearLayout llBottomTab = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                        if (llBottomTab != null) {
                            id = R.id.view_pager;
                            NoScrollViewPager viewPager = (NoScrollViewPager) ViewBindings.findChildViewById(rootView, id);
                            if (viewPager != null) {
                                // Reached only when all five children were found. The root cast
                                // throws ClassCastException if the layout root is not a
                                // FrameLayout.
                                return new ActivityPersonMainBinding((FrameLayout) rootView, btnIKnow, btnTryNow, layoutAiMask, llBottomTab, viewPager);
                            }
                        }
                    }
                }
            }
        }
        // Example: if btn_i_know exists but btn_try_now does not, id is R.id.btn_try_now here and
        // the message carries that resource's full name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
