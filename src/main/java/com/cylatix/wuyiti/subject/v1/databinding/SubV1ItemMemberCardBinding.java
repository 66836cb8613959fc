/*
 * Binds the sub_v1_item_member_card layout, whose root is a ShadowLayout, to five typed child
 * views: an RCImageView, a FrameLayout and three text views. The inflate overloads create the view
 * tree and call bind. bind finds each child by id in the order iv_sex, ll_pic, tv_idcard,
 * tv_member_name, tv_role. It builds the binding only if all five are present and otherwise throws
 * a NullPointerException naming the first missing id.
 */
package com.cylatix.wuyiti.subject.v1.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lihang.ShadowLayout;
import com.cylatix.wuyiti.subject.v1.R;

import org.weldera.common.widget.rcwidget.RCImageView;

public final class SubV1ItemMemberCardBinding implements ViewBinding {
    /**
     * The view bind was called with; getRoot returns it.
     */
    private final ShadowLayout rootView;
    public final RCImageView ivSex;
    public final FrameLayout llPic;
    public final TextView tvIdcard;
    public final TextView tvMemberName;
    public final TextView tvRole;

    private SubV1ItemMemberCardBinding(ShadowLayout rootView, RCImageView ivSex, FrameLayout llPic, TextView tvIdcard,
            TextView tvMemberName, TextView tvRole) {
        this.rootView = rootView;
        this.ivSex = ivSex;
        this.llPic = llPic;
        this.tvIdcard = tvIdcard;
        this.tvMemberName = tvMemberName;
        this.tvRole = tvRole;
    }

    public static SubV1ItemMemberCardBinding inflate(LayoutInflater inflater) {
        // Same as inflating with a null parent and no attach, so the root gets no layout params
        // from a parent.
        return inflate(inflater, null, false);
    }

    public static SubV1ItemMemberCardBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        View view = inflater.inflate(R.layout.sub_v1_item_member_card, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static SubV1ItemMemberCardBinding bind(View view) {
        // id of the view currently being looked up, reported if it is missing
        int id = R.id.iv_sex;
        // If a view with this id is of another class, this throws ClassCastException rather than
        // reaching the missing-view error.
        RCImageView ivSex = (RCImageView) ViewBindings.findChildViewById(view, id);
        if (ivSex != null) {
            id = R.id.ll_pic;
            FrameLayout llPic = (FrameLayout) ViewBindings.findChildViewById(view, id);
            if (llPic != null) {
                id = R.id.tv_idcard;
                TextView tvIdcard = (TextView) ViewBindings.findChildViewById(view, id);
                if (tvIdcard != null) {
                    id = R.id.tv_member_name;
                    TextView tvMemberName = (TextView) ViewBindings.findChildViewById(view, id);
                    if (tvMemberName != null) {
                        id = R.id.tv_role;
                        TextView tvRole = (TextView) ViewBindings.findChildViewById(view, id);
                        if (tvRole != null) {
                            // Reached only after all five lookups succeed.
                            return new SubV1ItemMemberCardBinding((ShadowLayout) view, ivSex, llPic, tvIdcard,
                                    tvMemberName, tvRole);
                        }
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public ShadowLayout getRoot() {
        return rootView;
    }
}
