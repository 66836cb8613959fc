/*
 * Binds the sub_v1_item_member_basic layout, a RelativeLayout root holding an arrow image and
 * three text views, to typed fields. Both inflate overloads inflate with attachToRoot false and
 * attach only on request. bind then resolves the four children by id, one after another, and
 * returns a binding only when every one is found; otherwise it throws with the resource name of
 * the first missing id.
 */
package com.cylatix.wuyiti.subject.v1.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cylatix.wuyiti.subject.v1.R;

public final class SubV1ItemMemberBasicBinding implements ViewBinding {
    /**
     * getRoot returns this as a RelativeLayout, so callers get the concrete layout type without
     * casting.
     */
    private final RelativeLayout rootView;
    public final ImageView ivArrow;
    public final TextView tvName;
    public final TextView tvRelation;
    public final TextView tvResidenceStatus;

    private SubV1ItemMemberBasicBinding(RelativeLayout rootView, ImageView ivArrow, TextView tvName,
            TextView tvRelation, TextView tvResidenceStatus) {
        this.rootView = rootView;
        this.ivArrow = ivArrow;
        this.tvName = tvName;
        this.tvRelation = tvRelation;
        this.tvResidenceStatus = tvResidenceStatus;
    }

    public static SubV1ItemMemberBasicBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static SubV1ItemMemberBasicBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // The parent is passed only for layout params, so this call returns the new root rather
        // than the parent, and bind needs that root.
        View view = inflater.inflate(R.layout.sub_v1_item_member_basic, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static SubV1ItemMemberBasicBinding bind(View view) {
        // id of the view currently being looked up, reported if it is missing
        int id = R.id.iv_arrow;
        // findChildViewById searches below the given root, so each id must belong to a descendant,
        // not to the root itself.
        ImageView ivArrow = (ImageView) ViewBindings.findChildViewById(view, id);
        if (ivArrow != null) {
            id = R.id.tv_name;
            TextView tvName = (TextView) ViewBindings.findChildViewById(view, id);
            if (tvName != null) {
                id = R.id.tv_relation;
                TextView tvRelation = (TextView) ViewBindings.findChildViewById(view, id);
                if (tvRelation != null) {
                    id = R.id.tv_residenceStatus;
                    TextView tvResidenceStatus = (TextView) ViewBindings.findChildViewById(view, id);
                    if (tvResidenceStatus != null) {
                        return new SubV1ItemMemberBasicBinding((RelativeLayout) view, ivArrow, tvName, tvRelation,
                                tvResidenceStatus);
                    }
                }
            }
        }
        // Only the first missing view is reported; if tv_name and tv_relation are both absent, the
        // message names tv_name.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }
}
