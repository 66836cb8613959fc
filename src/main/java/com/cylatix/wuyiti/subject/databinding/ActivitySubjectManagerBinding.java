/*
 * Gives typed access to the activity_subject_manager layout: a MultiStateView root with a
 * FrameLayout and a RecyclerView under it. inflate creates the tree from the resource and hands it
 * to bind, which finds the two children by id and only builds the binding when both exist.
 * Otherwise it throws with the missing id's resource name.
 */
package com.cylatix.wuyiti.subject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.kennyc.view.MultiStateView;
import com.cylatix.wuyiti.subject.R;

public final class ActivitySubjectManagerBinding implements ViewBinding {
    @NonNull
    private final MultiStateView rootView;

    @NonNull
    public final FrameLayout frContent;

    /**
     * Refers to the same object as rootView; it comes from casting the root itself.
     */
    @NonNull
    public final MultiStateView multiStateView;

    @NonNull
    public final RecyclerView recyclerView;

    private ActivitySubjectManagerBinding(@NonNull MultiStateView rootView,
            @NonNull FrameLayout frContent, @NonNull MultiStateView multiStateView,
            @NonNull RecyclerView recyclerView) {
        this.rootView = rootView;
        this.frContent = frContent;
        this.multiStateView = multiStateView;
        this.recyclerView = recyclerView;
    }

    @Override
    @NonNull
    public MultiStateView getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySubjectManagerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySubjectManagerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so the root view, not parent, comes back; attachToParent is
        // applied by hand and requires a non-null parent.
        View root = inflater.inflate(R.layout.activity_subject_manager, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySubjectManagerBinding bind(@NonNull View rootView) {
        // Looks up each required child; the first missing one is reported by its resource name.
        int id;
        missingId: {
            id = R.id.fr_content;
            FrameLayout frContent = ViewBindings.findChildViewById(rootView, id);
            if (frContent == null) {
                break missingId;
            }

            // This cast sits between the two lookups: a missing fr_content is reported first.
            // Otherwise a root of another type fails here with ClassCastException before
            // recycler_view is searched.
            MultiStateView multiStateView = (MultiStateView) rootView;

            id = R.id.recycler_view;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            return new ActivitySubjectManagerBinding((MultiStateView) rootView, frContent, multiStateView,
                    recyclerView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
