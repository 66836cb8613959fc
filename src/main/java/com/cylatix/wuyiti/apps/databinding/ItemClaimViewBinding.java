/*
 * Binds the item_claim_view layout: a ConstraintLayout root with a rounded icon and two text
 * views. inflate produces the tree and calls bind. bind checks the icon, description and name IDs
 * in that order and either returns a fully populated holder or throws a NullPointerException
 * naming the first absent ID.
 */
package com.cylatix.wuyiti.apps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cylatix.wuyiti.apps.R;

import org.weldera.common.widget.rcwidget.RCImageView;

public final class ItemClaimViewBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final RCImageView ivIcon;

    @NonNull
    public final TextView tvDesc;

    @NonNull
    public final TextView tvName;

    /**
     * Reachable only from bind, which guarantees every argument is non-null.
     */
    private ItemClaimViewBinding(@NonNull ConstraintLayout rootView, @NonNull RCImageView ivIcon,
            @NonNull TextView tvDesc, @NonNull TextView tvName) {
        this.rootView = rootView;
        this.ivIcon = ivIcon;
        this.tvDesc = tvDesc;
        this.tvName = tvName;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemClaimViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent is passed to the inflater only for layout parameters. Attaching happens through
     * addView when the flag is true, so a null parent with true throws.
     */
    @NonNull
    public static ItemClaimViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_claim_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemClaimViewBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block so its ID can be reported below.
        int id;
        // Every lookup first records its ID in id, so the shared error code below can report
        // whichever one broke out.
        missingId: {
            id = R.id.iv_icon;
            RCImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivIcon == null) {
                break missingId;
            }

            id = R.id.tv_desc;
            TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
            if (tvDesc == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            // Throws ClassCastException if the root handed in is not a ConstraintLayout.
            return new ItemClaimViewBinding((ConstraintLayout) rootView, ivIcon, tvDesc, tvName);
        }
        // Turns the integer ID into its resource name so the message reads as a layout ID, not a
        // number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
