/*
 * Binds the fragment_collect_single_kpi layout, a NestedScrollView root, to typed fields. inflate
 * hands the new tree to bind. bind finds the attribute-field view, the included header and a
 * MultiStateView by id, in that order, and throws on the first one missing. The header is wrapped
 * in its own binding. scrollView and getRoot return the same root object.
 */
package com.cylatix.wuyiti.subject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.kennyc.view.MultiStateView;
import com.cylatix.wuyiti.subject.R;
import com.cylatix.wuyiti.subject.view.attrfiled.AttrFieldViewMultiAdapter;

public final class FragmentCollectSingleKpiBinding implements ViewBinding {
    @NonNull
    private final NestedScrollView rootView;

    @NonNull
    public final AttrFieldViewMultiAdapter attrFieldLayout;

    @NonNull
    public final LayoutCollectObjHeaderBinding layoutObjHeader;

    /**
     * Unlike in the member fragment binding, the MultiStateView here is a descendant found by id,
     * not the root.
     */
    @NonNull
    public final MultiStateView multiStateView;

    @NonNull
    public final NestedScrollView scrollView;

    private FragmentCollectSingleKpiBinding(@NonNull NestedScrollView rootView,
            @NonNull AttrFieldViewMultiAdapter attrFieldLayout,
            @NonNull LayoutCollectObjHeaderBinding layoutObjHeader,
            @NonNull MultiStateView multiStateView, @NonNull NestedScrollView scrollView) {
        this.rootView = rootView;
        this.attrFieldLayout = attrFieldLayout;
        this.layoutObjHeader = layoutObjHeader;
        this.multiStateView = multiStateView;
        this.scrollView = scrollView;
    }

    @Override
    @NonNull
    public NestedScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentCollectSingleKpiBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attachment.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentCollectSingleKpiBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches; addView below does it instead and needs a non-null parent
        // when attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_collect_single_kpi, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentCollectSingleKpiBinding bind(@NonNull View rootView) {
        int id;
        // id tracks the current lookup, so breaking out reports the first absent view. If
        // attr_field_layout is missing, multiStateView is never searched for.
        missingId: {
            id = R.id.attr_field_layout;
            AttrFieldViewMultiAdapter attrFieldLayout = ViewBindings.findChildViewById(rootView, id);
            if (attrFieldLayout == null) {
                break missingId;
            }

            id = R.id.layout_obj_header;
            View layoutObjHeader = ViewBindings.findChildViewById(rootView, id);
            if (layoutObjHeader == null) {
                break missingId;
            }
            // Runs before the multiStateView lookup, so anything thrown while binding the header's
            // children comes out ahead of that check.
            LayoutCollectObjHeaderBinding binding_layoutObjHeader = LayoutCollectObjHeaderBinding.bind(layoutObjHeader);

            id = R.id.multiStateView;
            MultiStateView multiStateView = ViewBindings.findChildViewById(rootView, id);
            if (multiStateView == null) {
                break missingId;
            }

            // The root doubles as the scroll view, so it is cast directly; a root of any other
            // type throws ClassCastException here.
            NestedScrollView scrollView = (NestedScrollView) rootView;

            return new FragmentCollectSingleKpiBinding((NestedScrollView) rootView, attrFieldLayout,
                    binding_layoutObjHeader, multiStateView, scrollView);
        }
        // Resolves the leftover failing id to its resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
