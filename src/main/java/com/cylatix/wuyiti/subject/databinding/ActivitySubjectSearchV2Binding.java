/*
 * Gives typed access to the activity_subject_search_v2 layout with the same ids and field types as
 * ActivitySubjectSearchBinding: area_view, btn_ok, card_view, name_view and the include
 * layout_header_tips, held as a LayoutHeaderTipsBinding. inflate inflates the v2 resource and
 * passes the tree to bind. bind searches the five ids in the order area_view, btn_ok, card_view,
 * layout_header_tips, name_view. It either returns a binding with every field set or throws naming
 * the first id it could not find.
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

/**
 * V2 搜索主体
 */
public final class ActivitySubjectSearchV2Binding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final FilterDropDownView areaView;

    @NonNull
    public final SleTextButton btnOk;

    @NonNull
    public final FilterEditView cardView;

    /**
     * Holds the nested binding for the header include rather than the include's view.
     */
    @NonNull
    public final LayoutHeaderTipsBinding layoutHeaderTips;

    @NonNull
    public final FilterEditView nameView;

    private ActivitySubjectSearchV2Binding(@NonNull LinearLayout rootView,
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
    public static ActivitySubjectSearchV2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySubjectSearchV2Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Only the layout resource differs from the non-v2 search binding. attachToRoot is false
        // so the root is returned, and a null parent with attachToParent true fails at addView.
        View root = inflater.inflate(R.layout.activity_subject_search_v2, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySubjectSearchV2Binding bind(@NonNull View rootView) {
        // Looks up each required child; the first missing one is reported by its resource name.
        int id;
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

            // The include is first checked as a plain View; only after it is found is it handed to
            // the nested bind.
            id = R.id.layout_header_tips;
            View layoutHeaderTips = ViewBindings.findChildViewById(rootView, id);
            if (layoutHeaderTips == null) {
                break missingId;
            }
            LayoutHeaderTipsBinding binding_layoutHeaderTips = LayoutHeaderTipsBinding.bind(layoutHeaderTips);

            id = R.id.name_view;
            FilterEditView nameView = ViewBindings.findChildViewById(rootView, id);
            if (nameView == null) {
                break missingId;
            }

            // Reached only after all five lookups; the cast throws ClassCastException when the
            // root is not a LinearLayout.
            return new ActivitySubjectSearchV2Binding((LinearLayout) rootView, areaView, btnOk, cardView,
                    binding_layoutHeaderTips, nameView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // getResourceName yields the package:type/entry form, so a missing name_view produces a
        // message ending in id/name_view.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
