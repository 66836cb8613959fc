/*
 * Binds the item_claim_policy_select layout: a SleLinearLayout root with a check image and three
 * policy text views. inflate creates the tree and optionally attaches it to a parent, then defers
 * to bind. bind resolves the children by ID and builds the holder. The layoutInfo field is not
 * looked up. It is the root itself, so layoutInfo and getRoot return the same object.
 */
package com.cylatix.wuyiti.apps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.freddy.silhouette.widget.layout.SleLinearLayout;
import com.cylatix.wuyiti.apps.R;

public final class ItemClaimPolicySelectBinding implements ViewBinding {
    @NonNull
    private final SleLinearLayout rootView;

    @NonNull
    public final ImageView checkView;

    /**
     * Holds the same instance as rootView. Styling applied through either reference affects the
     * whole row.
     */
    @NonNull
    public final SleLinearLayout layoutInfo;

    @NonNull
    public final TextView tvInsType;

    @NonNull
    public final TextView tvPolicyName;

    @NonNull
    public final TextView tvPolicyNo;

    private ItemClaimPolicySelectBinding(@NonNull SleLinearLayout rootView,
            @NonNull ImageView checkView, @NonNull SleLinearLayout layoutInfo,
            @NonNull TextView tvInsType, @NonNull TextView tvPolicyName,
            @NonNull TextView tvPolicyNo) {
        this.rootView = rootView;
        this.checkView = checkView;
        this.layoutInfo = layoutInfo;
        this.tvInsType = tvInsType;
        this.tvPolicyName = tvPolicyName;
        this.tvPolicyNo = tvPolicyNo;
    }

    @Override
    @NonNull
    public SleLinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemClaimPolicySelectBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The view is inflated without attaching and added afterwards only when asked. A true flag
     * with a null parent throws at addView.
     */
    @NonNull
    public static ItemClaimPolicySelectBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_claim_policy_select, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Only four IDs are searched. The root needs no lookup because findChildViewById never matches
     * the root it starts from.
     */
    @NonNull
    public static ItemClaimPolicySelectBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block so its ID can be reported below.
        int id;
        missingId: {
            id = R.id.check_view;
            ImageView checkView = ViewBindings.findChildViewById(rootView, id);
            if (checkView == null) {
                break missingId;
            }

            // The root is reused for layoutInfo, so a root of another class fails here with
            // ClassCastException before the remaining lookups run.
            SleLinearLayout layoutInfo = (SleLinearLayout) rootView;

            id = R.id.tv_ins_type;
            TextView tvInsType = ViewBindings.findChildViewById(rootView, id);
            if (tvInsType == null) {
                break missingId;
            }

            // The IDs tv_policyName and tv_policyNo use mixed case in the layout and must match it
            // exactly.
            id = R.id.tv_policyName;
            TextView tvPolicyName = ViewBindings.findChildViewById(rootView, id);
            if (tvPolicyName == null) {
                break missingId;
            }

            id = R.id.tv_policyNo;
            TextView tvPolicyNo = ViewBindings.findChildViewById(rootView, id);
            if (tvPolicyNo == null) {
                break missingId;
            }

            return new ItemClaimPolicySelectBinding((SleLinearLayout) rootView, checkView,
                    layoutInfo, tvInsType, tvPolicyName, tvPolicyNo);
        }
        // Reached only by a break. id then holds the first ID whose lookup returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
