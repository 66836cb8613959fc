/*
 * Gives typed access to four children of the item_collect_obj_content_v2 layout, whose root is a
 * ShadowLayout rather than a LinearLayout. The inflate overloads create that layout and pass the
 * root to bind. bind resolves an SleTextButton, an ImageView, a RecyclerView and a TextView by ID,
 * and returns a binding only when every one is present. getRoot returns the root typed as
 * ShadowLayout, so callers get that type without casting.
 */
package com.cylatix.wuyiti.subject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.freddy.silhouette.widget.button.SleTextButton;
import com.lihang.ShadowLayout;
import com.cylatix.wuyiti.subject.R;

public final class ItemCollectObjContentV2Binding implements ViewBinding {
    /**
     * Typed as ShadowLayout, so the layout's root element must be a ShadowLayout or subclass.
     */
    @NonNull
    private final ShadowLayout rootView;

    @NonNull
    public final SleTextButton btnMore;

    @NonNull
    public final ImageView ivDeleteObj;

    @NonNull
    public final RecyclerView shownRecyclerView;

    @NonNull
    public final TextView tvObjTitle;

    /**
     * Private, so every instance comes from bind with all four views already checked as non-null.
     */
    private ItemCollectObjContentV2Binding(@NonNull ShadowLayout rootView,
            @NonNull SleTextButton btnMore, @NonNull ImageView ivDeleteObj,
            @NonNull RecyclerView shownRecyclerView, @NonNull TextView tvObjTitle) {
        this.rootView = rootView;
        this.btnMore = btnMore;
        this.ivDeleteObj = ivDeleteObj;
        this.shownRecyclerView = shownRecyclerView;
        this.tvObjTitle = tvObjTitle;
    }

    @Override
    @NonNull
    public ShadowLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemCollectObjContentV2Binding inflate(@NonNull LayoutInflater inflater) {
        // A null parent means no container is used for the root's layout params and no attaching
        // takes place.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemCollectObjContentV2Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false leaves attaching to the explicit addView below, so the root is added only
        // once.
        View root = inflater.inflate(R.layout.item_collect_obj_content_v2, parent, false);
        if (attachToParent) {
            // attachToParent true with a null parent throws a NullPointerException here.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemCollectObjContentV2Binding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing one is reported by its ID.
        int id;
        missingId: {
            id = R.id.btn_more;
            SleTextButton btnMore = ViewBindings.findChildViewById(rootView, id);
            if (btnMore == null) {
                break missingId;
            }

            id = R.id.iv_delete_obj;
            ImageView ivDeleteObj = ViewBindings.findChildViewById(rootView, id);
            if (ivDeleteObj == null) {
                break missingId;
            }

            id = R.id.shown_recyclerView;
            // The ID is shown_recyclerView, with mixed case, so a search for an all-lowercase form
            // of that ID will not match it.
            RecyclerView shownRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (shownRecyclerView == null) {
                break missingId;
            }

            id = R.id.tv_obj_title;
            TextView tvObjTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvObjTitle == null) {
                break missingId;
            }

            // Fails with a ClassCastException if the inflated root is not a ShadowLayout.
            return new ItemCollectObjContentV2Binding((ShadowLayout) rootView, btnMore, ivDeleteObj,
                    shownRecyclerView, tvObjTitle);
        }
        // Lookups run in the order above, so with every child missing, btn_more is the one
        // reported.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
