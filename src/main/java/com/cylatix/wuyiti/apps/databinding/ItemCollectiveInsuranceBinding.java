/*
 * Binds the item_collective_insurance layout, a ShadowLayout root with six text views for address,
 * address title, target, name, organisation name and status. inflate builds the tree, attaches it
 * to a parent if asked and passes the root to bind. bind resolves each child by ID in sequence,
 * then casts the root and builds the holder. The first ID that cannot be found ends binding with a
 * NullPointerException carrying that ID's name, so a holder never has a null field.
 */
package com.cylatix.wuyiti.apps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lihang.ShadowLayout;
import com.cylatix.wuyiti.apps.R;

/**
 * Implements ViewBinding, so code holding only the interface can still reach the root view.
 */
public final class ItemCollectiveInsuranceBinding implements ViewBinding {
    @NonNull
    private final ShadowLayout rootView;

    /**
     * tvAddress and tvAddressTitle are separate views. The title text and the address value can be
     * set independently.
     */
    @NonNull
    public final TextView tvAddress;

    @NonNull
    public final TextView tvAddressTitle;

    @NonNull
    public final TextView tvInsTarget;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvOrgName;

    @NonNull
    public final TextView tvStatus;

    private ItemCollectiveInsuranceBinding(@NonNull ShadowLayout rootView,
            @NonNull TextView tvAddress, @NonNull TextView tvAddressTitle,
            @NonNull TextView tvInsTarget, @NonNull TextView tvName, @NonNull TextView tvOrgName,
            @NonNull TextView tvStatus) {
        this.rootView = rootView;
        this.tvAddress = tvAddress;
        this.tvAddressTitle = tvAddressTitle;
        this.tvInsTarget = tvInsTarget;
        this.tvName = tvName;
        this.tvOrgName = tvOrgName;
        this.tvStatus = tvStatus;
    }

    @Override
    @NonNull
    public ShadowLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemCollectiveInsuranceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Passing parent with attach set to false lets the inflated root use the parent's layout
     * parameters. The explicit addView performs the attach only when requested, and needs a
     * non-null parent.
     */
    @NonNull
    public static ItemCollectiveInsuranceBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_collective_insurance, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * A root that lacks any of the six IDs cannot be bound. The method throws rather than return a
     * holder with gaps.
     */
    @NonNull
    public static ItemCollectiveInsuranceBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block so its ID can be reported below.
        int id;
        // The checks run in the order of the constructor arguments. For example, a root missing
        // only tv_org_name passes the first four lookups and then exits with id set to
        // tv_org_name.
        missingId: {
            id = R.id.tv_address;
            TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
            if (tvAddress == null) {
                break missingId;
            }

            id = R.id.tv_address_title;
            TextView tvAddressTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvAddressTitle == null) {
                break missingId;
            }

            id = R.id.tv_ins_target;
            TextView tvInsTarget = ViewBindings.findChildViewById(rootView, id);
            if (tvInsTarget == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tv_org_name;
            TextView tvOrgName = ViewBindings.findChildViewById(rootView, id);
            if (tvOrgName == null) {
                break missingId;
            }

            id = R.id.tv_status;
            TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
            if (tvStatus == null) {
                break missingId;
            }

            // Throws ClassCastException if the root is not a ShadowLayout, even when all six
            // children were found.
            return new ItemCollectiveInsuranceBinding((ShadowLayout) rootView, tvAddress,
                    tvAddressTitle, tvInsTarget, tvName, tvOrgName, tvStatus);
        }
        // getResourceName yields the full resource name of the missing ID, or throws
        // Resources.NotFoundException if the ID is unknown.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
