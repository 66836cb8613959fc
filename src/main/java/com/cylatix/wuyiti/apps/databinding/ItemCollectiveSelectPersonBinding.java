/*
 * Binds the item_collective_select_person layout: a LinearLayout root with a check image and a
 * person-name text view. Both inflate overloads hand the new root to bind. bind looks up the image
 * first, then the text, and returns a holder or throws a NullPointerException naming the first
 * missing ID.
 */
package com.cylatix.wuyiti.apps.databinding;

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

import com.cylatix.wuyiti.apps.R;

public final class ItemCollectiveSelectPersonBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Holds the check image that pairs with tvPersonName in the same row.
     */
    @NonNull
    public final ImageView ivCheck;

    @NonNull
    public final TextView tvPersonName;

    private ItemCollectiveSelectPersonBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView ivCheck, @NonNull TextView tvPersonName) {
        this.rootView = rootView;
        this.ivCheck = ivCheck;
        this.tvPersonName = tvPersonName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemCollectiveSelectPersonBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater receives the parent only for layout parameters. addView attaches the root when
     * attachToParent is true, so in that case parent must not be null.
     */
    @NonNull
    public static ItemCollectiveSelectPersonBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_collective_select_person, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemCollectiveSelectPersonBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block so its ID can be reported below.
        int id;
        // Checks iv_check before tv_person_name, so a root missing both reports iv_check.
        missingId: {
            id = R.id.iv_check;
            ImageView ivCheck = ViewBindings.findChildViewById(rootView, id);
            if (ivCheck == null) {
                break missingId;
            }

            id = R.id.tv_person_name;
            TextView tvPersonName = ViewBindings.findChildViewById(rootView, id);
            if (tvPersonName == null) {
                break missingId;
            }

            // The root must be a LinearLayout, or the cast throws ClassCastException.
            return new ItemCollectiveSelectPersonBinding((LinearLayout) rootView, ivCheck,
                    tvPersonName);
        }
        // Reached only when a lookup returned null and broke out of the block with its ID still in
        // id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
