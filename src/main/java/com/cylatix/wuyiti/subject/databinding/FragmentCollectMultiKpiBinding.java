/*
 * Binds the fragment_collect_multi_kpi layout, a NestedScrollView root holding a RecyclerView and
 * an included header, to typed fields. inflate passes the new tree to bind. bind finds the two
 * children by id, then binds the header through its own binding class. The scrollView field is the
 * root itself, so it and getRoot share one object.
 */
package com.cylatix.wuyiti.subject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cylatix.wuyiti.subject.R;

public final class FragmentCollectMultiKpiBinding implements ViewBinding {
    @NonNull
    private final NestedScrollView rootView;

    @NonNull
    public final RecyclerView contentRecyclerView;

    /**
     * A nested binding for the included header layout rather than a plain view, so callers reach
     * the header's children through it.
     */
    @NonNull
    public final LayoutCollectObjHeaderBinding layoutObjHeader;

    @NonNull
    public final NestedScrollView scrollView;

    private FragmentCollectMultiKpiBinding(@NonNull NestedScrollView rootView,
            @NonNull RecyclerView contentRecyclerView,
            @NonNull LayoutCollectObjHeaderBinding layoutObjHeader,
            @NonNull NestedScrollView scrollView) {
        this.rootView = rootView;
        this.contentRecyclerView = contentRecyclerView;
        this.layoutObjHeader = layoutObjHeader;
        this.scrollView = scrollView;
    }

    @Override
    @NonNull
    public NestedScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentCollectMultiKpiBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attachment.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentCollectMultiKpiBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is never left to the inflater; when attachToParent is true, the parent must be
        // non-null for the addView below.
        View root = inflater.inflate(R.layout.fragment_collect_multi_kpi, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentCollectMultiKpiBinding bind(@NonNull View rootView) {
        int id;
        // id is set before each search so that, on a break, it names the first child that was not
        // found.
        missingId: {
            id = R.id.content_recycler_view;
            RecyclerView contentRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (contentRecyclerView == null) {
                break missingId;
            }

            id = R.id.layout_obj_header;
            View layoutObjHeader = ViewBindings.findChildViewById(rootView, id);
            if (layoutObjHeader == null) {
                break missingId;
            }
            // Only the header's own root is checked by this method. Any checks on the header's
            // children happen inside LayoutCollectObjHeaderBinding.bind, outside this method's
            // missingId path.
            LayoutCollectObjHeaderBinding binding_layoutObjHeader = LayoutCollectObjHeaderBinding.bind(layoutObjHeader);

            // The root is the scroll view, so it is cast instead of searched for.
            // findChildViewById would not match the root itself.
            NestedScrollView scrollView = (NestedScrollView) rootView;

            return new FragmentCollectMultiKpiBinding((NestedScrollView) rootView, contentRecyclerView,
                    binding_layoutObjHeader, scrollView);
        }
        // Converts the failing id to its resource name for the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
