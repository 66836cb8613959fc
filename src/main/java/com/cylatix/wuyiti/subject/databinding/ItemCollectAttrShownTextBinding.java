/*
 * Gives typed access to two TextViews, tvAttrTitle and tvAttrValue, in the
 * item_collect_attr_shown_text layout under a LinearLayout root. inflate creates the layout and
 * passes its root to bind, which finds both text views by ID and returns a binding only when each
 * exists, throwing otherwise.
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

import com.cylatix.wuyiti.subject.R;

public final class ItemCollectAttrShownTextBinding implements ViewBinding {
    /**
     * Returned by getRoot; its type is fixed by the cast in bind.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvAttrTitle;

    @NonNull
    public final TextView tvAttrValue;

    private ItemCollectAttrShownTextBinding(@NonNull LinearLayout rootView,
            @NonNull TextView tvAttrTitle, @NonNull TextView tvAttrValue) {
        this.rootView = rootView;
        this.tvAttrTitle = tvAttrTitle;
        this.tvAttrValue = tvAttrValue;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemCollectAttrShownTextBinding inflate(@NonNull LayoutInflater inflater) {
        // Shorthand for a null parent and no attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemCollectAttrShownTextBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout params only; passing false leaves attaching to the step
        // below.
        View root = inflater.inflate(R.layout.item_collect_attr_shown_text, parent, false);
        if (attachToParent) {
            // A null parent here, with attachToParent true, throws a NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemCollectAttrShownTextBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing one is reported by its ID.
        int id;
        missingId: {
            id = R.id.tv_attr_title;
            // The search covers only the views below rootView.
            TextView tvAttrTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvAttrTitle == null) {
                break missingId;
            }

            id = R.id.tv_attr_value;
            TextView tvAttrValue = ViewBindings.findChildViewById(rootView, id);
            if (tvAttrValue == null) {
                break missingId;
            }

            // Throws a ClassCastException if the inflated root is not a LinearLayout.
            return new ItemCollectAttrShownTextBinding((LinearLayout) rootView, tvAttrTitle,
                    tvAttrValue);
        }
        // If both text views are absent, tv_attr_title is checked first and is the one reported.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
