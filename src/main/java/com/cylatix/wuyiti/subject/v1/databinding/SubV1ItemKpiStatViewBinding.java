/*
 * Binds the sub_v1_item_kpi_stat_view layout, whose root is a ShadowLayout, to typed fields for
 * four child views. Both inflate overloads inflate the layout unattached, optionally add it to the
 * parent, and pass the root to bind. bind looks up each child by id in a fixed order and either
 * builds the binding or throws, naming the first id it did not find.
 */
package com.cylatix.wuyiti.subject.v1.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lihang.ShadowLayout;
import com.cylatix.wuyiti.subject.v1.R;

public final class SubV1ItemKpiStatViewBinding implements ViewBinding {
    private final ShadowLayout rootView;
    public final ImageView icTriangle;
    public final TextView markDot;
    public final TextView tvFinishProgress;
    public final TextView tvIndexName;

    private SubV1ItemKpiStatViewBinding(ShadowLayout rootView, ImageView icTriangle, TextView markDot,
            TextView tvFinishProgress, TextView tvIndexName) {
        this.rootView = rootView;
        this.icTriangle = icTriangle;
        this.markDot = markDot;
        this.tvFinishProgress = tvFinishProgress;
        this.tvIndexName = tvIndexName;
    }

    public static SubV1ItemKpiStatViewBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static SubV1ItemKpiStatViewBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Inflating with false makes the addView below the only attach; when attachToParent is
        // true, parent must be non-null.
        View view = inflater.inflate(R.layout.sub_v1_item_kpi_stat_view, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static SubV1ItemKpiStatViewBinding bind(View view) {
        // id of the view currently being looked up, reported if it is missing
        int id = R.id.ic_triangle;
        // Each null check skips the remaining lookups and leaves id at the failed step; if
        // mark_dot is absent, the exception names id/mark_dot.
        ImageView icTriangle = (ImageView) ViewBindings.findChildViewById(view, id);
        if (icTriangle != null) {
            id = R.id.mark_dot;
            TextView markDot = (TextView) ViewBindings.findChildViewById(view, id);
            if (markDot != null) {
                id = R.id.tv_finish_progress;
                TextView tvFinishProgress = (TextView) ViewBindings.findChildViewById(view, id);
                if (tvFinishProgress != null) {
                    id = R.id.tv_index_name;
                    TextView tvIndexName = (TextView) ViewBindings.findChildViewById(view, id);
                    if (tvIndexName != null) {
                        // The root is cast here, so a layout whose root is not a ShadowLayout
                        // fails with ClassCastException instead.
                        return new SubV1ItemKpiStatViewBinding((ShadowLayout) view, icTriangle, markDot,
                                tvFinishProgress, tvIndexName);
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        // Only the first missing view is reported, even when several are absent.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public ShadowLayout getRoot() {
        return rootView;
    }
}
