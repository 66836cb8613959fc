/*
 * Gives typed access to an AttachRecyclerView and a TextView inside the
 * item_collect_attr_shown_media layout, under a LinearLayout root. Both inflate overloads end in
 * bind, which finds the two children by ID and builds the binding only when both are present; if
 * either is absent it throws with that view's resource name.
 */
package com.cylatix.wuyiti.subject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cylatix.wuyiti.common.view.attach.AttachRecyclerView;
import com.cylatix.wuyiti.subject.R;

public final class ItemCollectAttrShownMediaBinding implements ViewBinding {
    /**
     * Exposed through getRoot as a LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final AttachRecyclerView attrAttachRecyclerView;

    @NonNull
    public final TextView tvAttrTitle;

    private ItemCollectAttrShownMediaBinding(@NonNull LinearLayout rootView,
            @NonNull AttachRecyclerView attrAttachRecyclerView, @NonNull TextView tvAttrTitle) {
        this.rootView = rootView;
        this.attrAttachRecyclerView = attrAttachRecyclerView;
        this.tvAttrTitle = tvAttrTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemCollectAttrShownMediaBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses a null parent and no attaching, so the caller must place the root itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemCollectAttrShownMediaBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false here leaves attaching to the explicit addView below, so the root is added at most
        // once.
        View root = inflater.inflate(R.layout.item_collect_attr_shown_media, parent, false);
        if (attachToParent) {
            // attachToParent true with a null parent ends in a NullPointerException at this call.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemCollectAttrShownMediaBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing one is reported by its ID.
        int id;
        missingId: {
            id = R.id.attr_attach_recycler_view;
            // The view with this ID must be an AttachRecyclerView or a subclass; any other type
            // throws a ClassCastException on this assignment.
            AttachRecyclerView attrAttachRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (attrAttachRecyclerView == null) {
                break missingId;
            }

            id = R.id.tv_attr_title;
            TextView tvAttrTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvAttrTitle == null) {
                break missingId;
            }

            // The layout's root must be a LinearLayout, or this cast fails.
            return new ItemCollectAttrShownMediaBinding((LinearLayout) rootView,
                    attrAttachRecyclerView, tvAttrTitle);
        }
        // Lookups run in the order above, so attr_attach_recycler_view is reported ahead of
        // tv_attr_title when both are missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
