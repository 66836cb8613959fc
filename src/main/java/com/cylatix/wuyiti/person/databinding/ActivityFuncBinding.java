/*
 * Wraps the activity_func layout, whose root view is itself a RecyclerView, so the binding holds
 * one view under two names. Both inflate overloads build the view tree and end in bind, which only
 * casts the root and looks up no children.
 */
package com.cylatix.wuyiti.person.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.cylatix.wuyiti.person.R;

public final class ActivityFuncBinding implements ViewBinding {
    @NonNull
    private final RecyclerView rootView;

    @NonNull
    public final RecyclerView recyclerView;

    /**
     * When built through bind, both arguments are the same object.
     */
    private ActivityFuncBinding(@NonNull RecyclerView rootView, @NonNull RecyclerView recyclerView) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
    }

    @Override
    @NonNull
    public RecyclerView getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ActivityFuncBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityFuncBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing attachToRoot false lets parent supply only layout params, and the view is added
        // explicitly below, so parent must be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.activity_func, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityFuncBinding bind(@NonNull View rootView) {

        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // A root that is not a RecyclerView fails this cast with ClassCastException.
        RecyclerView recyclerView = (RecyclerView) rootView;

        return new ActivityFuncBinding((RecyclerView) rootView, recyclerView);
    }
}
