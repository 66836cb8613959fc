/*
 * Gives typed access to an SleTextButton and two TextViews in the item_collect_temp layout, whose
 * root is a ShadowLayout. inflate builds the layout and passes the root to bind, which resolves
 * all three children by ID and returns a binding only when each is found. If any is absent, bind
 * throws with that view's resource name.
 */
package com.cylatix.wuyiti.subject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.freddy.silhouette.widget.button.SleTextButton;
import com.lihang.ShadowLayout;
import com.cylatix.wuyiti.subject.R;

public final class ItemCollectTempBinding implements ViewBinding {
    /**
     * Returned by getRoot typed as ShadowLayout, so callers need no cast.
     */
    @NonNull
    private final ShadowLayout rootView;

    @NonNull
    public final SleTextButton subjectType;

    @NonNull
    public final TextView tvTempDesc;

    @NonNull
    public final TextView tvTempName;

    /**
     * Only bind calls this, after confirming all three views are non-null.
     */
    private ItemCollectTempBinding(@NonNull ShadowLayout rootView,
            @NonNull SleTextButton subjectType, @NonNull TextView tvTempDesc,
            @NonNull TextView tvTempName) {
        this.rootView = rootView;
        this.subjectType = subjectType;
        this.tvTempDesc = tvTempDesc;
        this.tvTempName = tvTempName;
    }

    @Override
    @NonNull
    public ShadowLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemCollectTempBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and attachToParent false.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemCollectTempBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout params only; attaching is done in the step below.
        View root = inflater.inflate(R.layout.item_collect_temp, parent, false);
        if (attachToParent) {
            // Throws a NullPointerException if parent is null while attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemCollectTempBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing one is reported by its ID.
        int id;
        missingId: {
            id = R.id.subject_type;
            // The view under subject_type must be an SleTextButton or subclass; any other type
            // throws a ClassCastException on this assignment.
            SleTextButton subjectType = ViewBindings.findChildViewById(rootView, id);
            if (subjectType == null) {
                break missingId;
            }

            id = R.id.tv_temp_desc;
            TextView tvTempDesc = ViewBindings.findChildViewById(rootView, id);
            if (tvTempDesc == null) {
                break missingId;
            }

            id = R.id.tv_temp_name;
            TextView tvTempName = ViewBindings.findChildViewById(rootView, id);
            if (tvTempName == null) {
                break missingId;
            }

            // Requires the layout's root to be a ShadowLayout; any other root makes this cast
            // fail.
            return new ItemCollectTempBinding((ShadowLayout) rootView, subjectType, tvTempDesc,
                    tvTempName);
        }
        // Example: if tv_temp_desc and tv_temp_name are both missing, tv_temp_desc is checked
        // first and is the only ID in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
