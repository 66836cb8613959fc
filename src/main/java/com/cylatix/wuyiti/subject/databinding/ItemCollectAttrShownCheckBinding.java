/*
 * Gives typed access to an ImageView and a TextView inside the item_collect_attr_shown_check
 * layout, whose root is a LinearLayout. inflate builds that layout and hands the root to bind,
 * which finds both children by ID and returns a binding only when both exist, throwing otherwise.
 */
package com.cylatix.wuyiti.subject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cylatix.wuyiti.subject.R;

public final class ItemCollectAttrShownCheckBinding implements ViewBinding {
    /**
     * Returned by getRoot; bind casts the inflated root to this type.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView checkView;

    @NonNull
    public final TextView tvAttrTitle;

    private ItemCollectAttrShownCheckBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView checkView, @NonNull TextView tvAttrTitle) {
        this.rootView = rootView;
        this.checkView = checkView;
        this.tvAttrTitle = tvAttrTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemCollectAttrShownCheckBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent, so the root is neither sized by a container nor attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemCollectAttrShownCheckBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent lends only layout params here; attaching happens in the next step, which
        // keeps the root from being added twice.
        View root = inflater.inflate(R.layout.item_collect_attr_shown_check, parent, false);
        if (attachToParent) {
            // Requires a non-null parent when attachToParent is true; a null parent throws a
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemCollectAttrShownCheckBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing one is reported by its ID.
        int id;
        missingId: {
            id = R.id.check_view;
            // Only views below rootView are searched, not rootView itself.
            ImageView checkView = ViewBindings.findChildViewById(rootView, id);
            if (checkView == null) {
                break missingId;
            }

            id = R.id.tv_attr_title;
            TextView tvAttrTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvAttrTitle == null) {
                break missingId;
            }

            // Throws a ClassCastException if the layout's root is not a LinearLayout.
            return new ItemCollectAttrShownCheckBinding((LinearLayout) rootView, checkView,
                    tvAttrTitle);
        }
        // When check_view is missing, the block exits before tv_attr_title is looked up, so only
        // check_view is reported.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
