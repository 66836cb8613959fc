/*
 * Binds the item_claim_collect_person_view layout: a ShadowLayout root holding a check image and
 * three text views. Callers either inflate it, optionally attaching it to a parent, or pass an
 * existing root to bind. Both paths run through bind, which resolves every child by ID in a fixed
 * order before building the immutable holder. If any lookup fails, bind throws at once, and no
 * partial binding is ever returned.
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

import com.lihang.ShadowLayout;
import com.cylatix.wuyiti.apps.R;

/**
 * Instances come only from bind, since the constructor is private. All view fields are final and
 * non-null once built.
 */
public final class ItemClaimCollectPersonViewBinding implements ViewBinding {
    @NonNull
    private final ShadowLayout rootView;

    @NonNull
    public final ImageView ivCheck;

    @NonNull
    public final TextView tvIdCard;

    @NonNull
    public final TextView tvIdCardType;

    @NonNull
    public final TextView tvName;

    private ItemClaimCollectPersonViewBinding(@NonNull ShadowLayout rootView,
            @NonNull ImageView ivCheck, @NonNull TextView tvIdCard,
            @NonNull TextView tvIdCardType, @NonNull TextView tvName) {
        this.rootView = rootView;
        this.ivCheck = ivCheck;
        this.tvIdCard = tvIdCard;
        this.tvIdCardType = tvIdCardType;
        this.tvName = tvName;
    }

    @Override
    @NonNull
    public ShadowLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemClaimCollectPersonViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater gets the parent but always false for attaching, so layout parameters come from
     * the parent while attaching stays under the flag. With attachToParent true, parent must not
     * be null.
     */
    @NonNull
    public static ItemClaimCollectPersonViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_claim_collect_person_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Accepts a root created outside inflate, such as a recycled item view, as long as it holds
     * every required ID.
     */
    @NonNull
    public static ItemClaimCollectPersonViewBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block so its ID can be reported below.
        int id;
        // The order of checks decides which ID is reported. If both tv_id_card and tv_name are
        // absent, the message names tv_id_card because it is checked first.
        missingId: {
            id = R.id.iv_check;
            ImageView ivCheck = ViewBindings.findChildViewById(rootView, id);
            if (ivCheck == null) {
                break missingId;
            }

            id = R.id.tv_id_card;
            TextView tvIdCard = ViewBindings.findChildViewById(rootView, id);
            if (tvIdCard == null) {
                break missingId;
            }

            id = R.id.tv_id_card_type;
            TextView tvIdCardType = ViewBindings.findChildViewById(rootView, id);
            if (tvIdCardType == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            // A root that is not a ShadowLayout fails here with ClassCastException, after all
            // children were found.
            return new ItemClaimCollectPersonViewBinding((ShadowLayout) rootView, ivCheck, tvIdCard,
                    tvIdCardType, tvName);
        }
        // Reached only through a break. By then id holds the ID whose lookup returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
