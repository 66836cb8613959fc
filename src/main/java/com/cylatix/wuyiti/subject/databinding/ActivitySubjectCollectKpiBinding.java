/*
 * Gives typed access to the activity_subject_collect_kpi layout, whose MultiStateView root holds a
 * RecyclerView. inflate builds the tree and passes it to bind, which checks for the single
 * required child and throws with its resource name if it is absent.
 */
package com.cylatix.wuyiti.subject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.kennyc.view.MultiStateView;
import com.cylatix.wuyiti.subject.R;

public final class ActivitySubjectCollectKpiBinding implements ViewBinding {
    @NonNull
    private final MultiStateView rootView;

    /**
     * Same object as rootView: bind fills it from a cast of the root, not from a child search.
     */
    @NonNull
    public final MultiStateView multiStateView;

    @NonNull
    public final RecyclerView recyclerView;

    private ActivitySubjectCollectKpiBinding(@NonNull MultiStateView rootView,
            @NonNull MultiStateView multiStateView, @NonNull RecyclerView recyclerView) {
        this.rootView = rootView;
        this.multiStateView = multiStateView;
        this.recyclerView = recyclerView;
    }

    @Override
    @NonNull
    public MultiStateView getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySubjectCollectKpiBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySubjectCollectKpiBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false returns the layout root with layout params
        // derived from parent. Attaching, when requested, happens next and needs a non-null
        // parent.
        View root = inflater.inflate(R.layout.activity_subject_collect_kpi, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The root is cast before any lookup, so a root that is not a MultiStateView fails with
     * ClassCastException before the missing-id path can run.
     */
    @NonNull
    public static ActivitySubjectCollectKpiBinding bind(@NonNull View rootView) {
        // The root view itself is the MultiStateView.
        MultiStateView multiStateView = (MultiStateView) rootView;

        int id;
        missingId: {
            id = R.id.recycler_view;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            return new ActivitySubjectCollectKpiBinding((MultiStateView) rootView, multiStateView,
                    recyclerView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
