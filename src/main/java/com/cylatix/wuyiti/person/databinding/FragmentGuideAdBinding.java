/*
 * Binds the fragment_guide_ad layout to typed fields: a ConstraintLayout root with a Banner, an
 * ImageView, a ShadowLayout and a SleTextButton. Both inflate overloads build the tree and pass it
 * to bind. bind resolves the four children by ID in turn and throws naming the first missing one,
 * so a returned binding has every field set.
 */
package com.cylatix.wuyiti.person.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.freddy.silhouette.widget.button.SleTextButton;
import com.lihang.ShadowLayout;
import com.cylatix.wuyiti.person.R;
import com.youth.banner.Banner;

public final class FragmentGuideAdBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final Banner banner;

    @NonNull
    public final ImageView icLogo;

    @NonNull
    public final ShadowLayout llLogo;

    @NonNull
    public final SleTextButton tvSkip;

    private FragmentGuideAdBinding(@NonNull ConstraintLayout rootView, @NonNull Banner banner,
                                   @NonNull ImageView icLogo, @NonNull ShadowLayout llLogo,
                                   @NonNull SleTextButton tvSkip) {
        this.rootView = rootView;
        this.banner = banner;
        this.icLogo = icLogo;
        this.llLogo = llLogo;
        this.tvSkip = tvSkip;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static FragmentGuideAdBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentGuideAdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // parent only supplies layout params here. It is added explicitly when attachToParent is
        // true, which then requires a non-null parent.
        View root = inflater.inflate(R.layout.fragment_guide_ad, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentGuideAdBinding bind(@NonNull View rootView) {
        // Holds the most recent ID looked up, so when the labeled block exits early it is set to
        // the one that failed.
        int id;
        missingId:
        {
            id = R.id.banner;
            Banner banner = (Banner) ViewBindings.findChildViewById(rootView, id);
            if (banner != null) {
                id = R.id.ic_logo;
                ImageView icLogo = (ImageView) ViewBindings.findChildViewById(rootView, id);
                if (icLogo != null) {
                    id = R.id.ll_logo;
                    ShadowLayout llLogo = (ShadowLayout) ViewBindings.findChildViewById(rootView, id);
                    // A different view class under ll_logo throws ClassCastException at the cast
                    // above rather than reaching this null check.
                    if (llLogo != null) {
                        id = R.id.tv_skip;
                        SleTextButton tvSkip = (SleTextButton) ViewBindings.findChildViewById(rootView, id);
                        if (tvSkip != null) {
                            return new FragmentGuideAdBinding((ConstraintLayout) rootView, banner, icLogo, llLogo, tvSkip);
                        }
                    }
                }
            }
        }
        // Example: if banner and ic_logo are found but ll_logo is not, id is R.id.ll_logo and the
        // message reports its resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
