/*
 * Wraps the item_bank_web_site layout in a holder with a typed field for each child view it needs,
 * so callers do the lookups once. Both inflate overloads end in bind. bind finds the icon and name
 * views under the root, casts the root to ShadowLayout and builds the holder. A required child
 * that is absent stops binding with a NullPointerException that names its resource ID.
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

public final class ItemBankWebSiteBinding implements ViewBinding {
    /**
     * Kept private and exposed through getRoot, which narrows the ViewBinding return type to
     * ShadowLayout.
     */
    @NonNull
    private final ShadowLayout rootView;

    @NonNull
    public final ImageView ivIcon;

    @NonNull
    public final TextView tvName;

    private ItemBankWebSiteBinding(@NonNull ShadowLayout rootView, @NonNull ImageView ivIcon,
            @NonNull TextView tvName) {
        this.rootView = rootView;
        this.ivIcon = ivIcon;
        this.tvName = tvName;
    }

    @Override
    @NonNull
    public ShadowLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemBankWebSiteBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflation always passes false for attaching, so the parent only supplies layout parameters
     * and addView does the attaching. Passing attachToParent true with a null parent fails at
     * addView.
     */
    @NonNull
    public static ItemBankWebSiteBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_bank_web_site, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemBankWebSiteBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block so its ID can be reported below.
        int id;
        // Each lookup stores its ID in id before searching, so the message names the first child
        // found missing.
        missingId: {
            id = R.id.iv_icon;
            ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivIcon == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            // Throws ClassCastException if the view handed to bind is not a ShadowLayout.
            return new ItemBankWebSiteBinding((ShadowLayout) rootView, ivIcon, tvName);
        }
        // getResourceName turns the numeric ID into readable package:type/name text for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
