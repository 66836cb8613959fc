/*
 * Binds the sub_v1_item_member_portrait layout, a LinearLayout root, to six typed views: a
 * triangle image, two RCImageViews, a marquee text view, an owner-tag text view, and the root
 * itself exposed again as memberLl. The inflate overloads build the tree and delegate to bind.
 * bind finds the five children by id in order and throws, naming the first one it cannot find.
 */
package com.cylatix.wuyiti.subject.v1.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cylatix.wuyiti.subject.v1.R;

import org.weldera.common.widget.rcwidget.RCImageView;
import org.weldera.common.widget.textview.AlwaysMarqueeTextView;

public final class SubV1ItemMemberPortraitBinding implements ViewBinding {
    /**
     * Same object as memberLl; bind passes the root for both parameters.
     */
    private final LinearLayout rootView;
    public final ImageView icTriangleDown;
    public final RCImageView ivDelete;
    public final RCImageView ivPortrait;
    /**
     * Not looked up by id, because findChildViewById only searches the root's descendants.
     */
    public final LinearLayout memberLl;
    public final AlwaysMarqueeTextView tvName;
    public final TextView tvOwnerTag;

    private SubV1ItemMemberPortraitBinding(LinearLayout rootView, ImageView icTriangleDown, RCImageView ivDelete,
            RCImageView ivPortrait, LinearLayout memberLl, AlwaysMarqueeTextView tvName, TextView tvOwnerTag) {
        this.rootView = rootView;
        this.icTriangleDown = icTriangleDown;
        this.ivDelete = ivDelete;
        this.ivPortrait = ivPortrait;
        this.memberLl = memberLl;
        this.tvName = tvName;
        this.tvOwnerTag = tvOwnerTag;
    }

    public static SubV1ItemMemberPortraitBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static SubV1ItemMemberPortraitBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // The false flag keeps inflate from attaching; the addView call below does that and
        // requires a non-null parent.
        View view = inflater.inflate(R.layout.sub_v1_item_member_portrait, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static SubV1ItemMemberPortraitBinding bind(View view) {
        // id of the view currently being looked up, reported if it is missing
        int id = R.id.ic_triangle_down;
        // A null from any lookup drops through every enclosing if to the throw, with id naming the
        // failed step.
        ImageView icTriangleDown = (ImageView) ViewBindings.findChildViewById(view, id);
        if (icTriangleDown != null) {
            id = R.id.iv_delete;
            RCImageView ivDelete = (RCImageView) ViewBindings.findChildViewById(view, id);
            if (ivDelete != null) {
                id = R.id.iv_portrait;
                RCImageView ivPortrait = (RCImageView) ViewBindings.findChildViewById(view, id);
                if (ivPortrait != null) {
                    // the root layout itself is the member_ll view
                    LinearLayout memberLl = (LinearLayout) view;
                    // The root cast happens before this lookup, so a non-LinearLayout root fails
                    // with ClassCastException even when tv_name is absent.
                    id = R.id.tv_name;
                    AlwaysMarqueeTextView tvName = (AlwaysMarqueeTextView) ViewBindings.findChildViewById(view, id);
                    if (tvName != null) {
                        id = R.id.tv_owner_tag;
                        TextView tvOwnerTag = (TextView) ViewBindings.findChildViewById(view, id);
                        if (tvOwnerTag != null) {
                            return new SubV1ItemMemberPortraitBinding(memberLl, icTriangleDown, ivDelete, ivPortrait,
                                    memberLl, tvName, tvOwnerTag);
                        }
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        // The message names only the first missing id, for example id/iv_delete when that view is
        // absent, even if later ones are missing too.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }
}
