/*
 * Binds the item_core_eps_lib layout, a LinearLayout root holding one name text view. inflate
 * creates the tree, optionally attaches it, then calls bind. bind finds the single child and fails
 * with a NullPointerException naming tv_name if it is absent.
 */
package com.cylatix.wuyiti.apps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cylatix.wuyiti.apps.R;

public final class ItemCoreEpsLibBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvName;

    private ItemCoreEpsLibBinding(@NonNull LinearLayout rootView, @NonNull TextView tvName) {
        this.rootView = rootView;
        this.tvName = tvName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemCoreEpsLibBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent gives layout parameters but is attached only through addView. A true flag with a
     * null parent throws there.
     */
    @NonNull
    public static ItemCoreEpsLibBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_core_eps_lib, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * With one child there is nothing to break out of, so the missing case throws directly inside
     * the check.
     */
    @NonNull
    public static ItemCoreEpsLibBinding bind(@NonNull View rootView) {
        int id = R.id.tv_name;
        TextView tvName = ViewBindings.findChildViewById(rootView, id);
        if (tvName == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        // Throws ClassCastException if the supplied root is not a LinearLayout.
        return new ItemCoreEpsLibBinding((LinearLayout) rootView, tvName);
    }
}
