/*
 * Binds the fragment_guide layout, a FrameLayout root with a Banner and two SleTextButton views,
 * to typed fields. inflate creates the tree and calls bind. bind checks banner, btn_into and
 * tv_skip in that order and throws naming the first one absent, so every field of a returned
 * binding is non-null.
 */
package com.cylatix.wuyiti.person.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.freddy.silhouette.widget.button.SleTextButton;
import com.cylatix.wuyiti.person.R;
import com.youth.banner.Banner;

public final class FragmentGuideBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final Banner banner;

    @NonNull
    public final SleTextButton btnInto;

    @NonNull
    public final SleTextButton tvSkip;

    /**
     * Private; only bind calls it, after all three lookups succeed.
     */
    private FragmentGuideBinding(@NonNull FrameLayout rootView, @NonNull Banner banner,
                                 @NonNull SleTextButton btnInto, @NonNull SleTextButton tvSkip) {
        this.rootView = rootView;
        this.banner = banner;
        this.btnInto = btnInto;
        this.tvSkip = tvSkip;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static FragmentGuideBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentGuideBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The view is inflated detached and added here only on request, so parent must be non-null
        // when attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_guide, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentGuideBinding bind(@NonNull View rootView) {
        // Tracks the current lookup so the error path can report which ID was missing.
        int id;
        missingId:
        {
            id = R.id.banner;
            Banner banner = (Banner) ViewBindings.findChildViewById(rootView, id);
            if (banner != null) {
                id = R.id.btn_into;
                SleTextButton btnInto = (SleTextButton) ViewBindings.findChildViewById(rootView, id);
                if (btnInto != null) {
                    id = R.id.tv_skip;
                    SleTextButton tvSkip = (SleTextButton) ViewBindings.findChildViewById(rootView, id);
                    if (tvSkip != null) {
                        // The root cast fails with ClassCastException if the layout root is not a
                        // FrameLayout.
                        return new FragmentGuideBinding((FrameLayout) rootView, banner, btnInto, tvSkip);
                    }
                }
            }
        }
        // Example: a layout lacking btn_into leaves id as R.id.btn_into, so the exception text
        // ends with that resource's full name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
