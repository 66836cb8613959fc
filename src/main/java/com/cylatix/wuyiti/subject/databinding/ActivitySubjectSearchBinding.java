/*
 * Gives typed access to the activity_subject_search layout: a LinearLayout root, a
 * FilterDropDownView, two FilterEditViews, a SleTextButton and an included header section. The
 * include is held as a LayoutHeaderTipsBinding built from its view, not as a plain view. inflate
 * builds the tree and forwards it to bind, which looks up the five ids in alphabetical order of
 * name and constructs the binding only when every one is found.
 */
package com.cylatix.wuyiti.subject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.freddy.silhouette.widget.button.SleTextButton;
import com.cylatix.wuyiti.common.view.filter.FilterDropDownView;
import com.cylatix.wuyiti.common.view.filter.FilterEditView;
import com.cylatix.wuyiti.subject.R;

public final class ActivitySubjectSearchBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final FilterDropDownView areaView;

    @NonNull
    public final SleTextButton btnOk;

    @NonNull
    public final FilterEditView cardView;

    /**
     * Nested binding produced by LayoutHeaderTipsBinding.bind from the view found under
     * layout_header_tips.
     */
    @NonNull
    public final LayoutHeaderTipsBinding layoutHeaderTips;

    @NonNull
    public final FilterEditView nameView;

    private ActivitySubjectSearchBinding(@NonNull LinearLayout rootView,
            @NonNull FilterDropDownView areaView, @NonNull SleTextButton btnOk,
            @NonNull FilterEditView cardView, @NonNull LayoutHeaderTipsBinding layoutHeaderTips,
            @NonNull FilterEditView nameView) {
        this.rootView = rootView;
        this.areaView = areaView;
        this.btnOk = btnOk;
        this.cardView = cardView;
        this.layoutHeaderTips = layoutHeaderTips;
        this.nameView = nameView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySubjectSearchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySubjectSearchBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated with attachToRoot false so the result is the layout root; parent only supplies
        // layout params. attachToParent true with a null parent fails at addView.
        View root = inflater.inflate(R.layout.activity_subject_search, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySubjectSearchBinding bind(@NonNull View rootView) {
        // Looks up each required child; the first missing one is reported by its resource name.
        int id;
        // Each step writes its id before searching, so break leaves id set to the absent view. For
        // example, if area_view and btn_ok are found but card_view is not, id is R.id.card_view
        // and the message names it.
        missingId: {
            id = R.id.area_view;
            FilterDropDownView areaView = ViewBindings.findChildViewById(rootView, id);
            if (areaView == null) {
                break missingId;
            }

            id = R.id.btn_ok;
            SleTextButton btnOk = ViewBindings.findChildViewById(rootView, id);
            if (btnOk == null) {
                break missingId;
            }

            id = R.id.card_view;
            FilterEditView cardView = ViewBindings.findChildViewById(rootView, id);
            if (cardView == null) {
                break missingId;
            }

            id = R.id.layout_header_tips;
            View layoutHeaderTips = ViewBindings.findChildViewById(rootView, id);
            if (layoutHeaderTips == null) {
                break missingId;
            }
            // The nested bind call is not wrapped, so any exception it raises leaves this method
            // directly instead of through the missing-id message below.
            LayoutHeaderTipsBinding binding_layoutHeaderTips = LayoutHeaderTipsBinding.bind(layoutHeaderTips);

            id = R.id.name_view;
            FilterEditView nameView = ViewBindings.findChildViewById(rootView, id);
            if (nameView == null) {
                break missingId;
            }

            return new ActivitySubjectSearchBinding((LinearLayout) rootView, areaView, btnOk, cardView,
                    binding_layoutHeaderTips, nameView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
