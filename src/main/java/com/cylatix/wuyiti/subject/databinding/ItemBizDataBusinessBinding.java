/*
 * Gives typed access to the two children of the item_biz_data_business layout, an SleTextButton
 * and a TextView under a LinearLayout root. The inflate overloads build that layout and pass the
 * root to bind, which looks up both children and returns a binding only if each is found;
 * otherwise it throws.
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

import com.freddy.silhouette.widget.button.SleTextButton;
import com.cylatix.wuyiti.subject.R;

public final class ItemBizDataBusinessBinding implements ViewBinding {
    /**
     * Exposed through getRoot, which returns it typed as LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final SleTextButton subjectType;

    @NonNull
    public final TextView tvSubjectName;

    private ItemBizDataBusinessBinding(@NonNull LinearLayout rootView,
            @NonNull SleTextButton subjectType, @NonNull TextView tvSubjectName) {
        this.rootView = rootView;
        this.subjectType = subjectType;
        this.tvSubjectName = tvSubjectName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemBizDataBusinessBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and no attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemBizDataBusinessBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false keeps the inflater from attaching the root, so the single addView below is the
        // only place it joins the parent.
        View root = inflater.inflate(R.layout.item_biz_data_business, parent, false);
        if (attachToParent) {
            // parent must be non-null whenever attachToParent is true, or this throws a
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemBizDataBusinessBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing one is reported by its ID.
        int id;
        missingId: {
            id = R.id.subject_type;
            // The view under subject_type must be an SleTextButton or subclass, or this assignment
            // throws a ClassCastException.
            SleTextButton subjectType = ViewBindings.findChildViewById(rootView, id);
            if (subjectType == null) {
                break missingId;
            }

            id = R.id.tv_subject_name;
            TextView tvSubjectName = ViewBindings.findChildViewById(rootView, id);
            if (tvSubjectName == null) {
                break missingId;
            }

            // The layout's root must be a LinearLayout for this cast to succeed.
            return new ItemBizDataBusinessBinding((LinearLayout) rootView, subjectType,
                    tvSubjectName);
        }
        // If neither child exists, subject_type is checked first and is the ID named in the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
