/*
 * Binds the item_collective_ins_person layout: a ShadowLayout root and six text views, one of
 * which, btnView, serves as a button. Callers get a holder from either inflate overload or from
 * bind on an existing root. bind resolves the six children in a fixed order. It stops at the first
 * one missing and throws a NullPointerException with that ID's resource name. Otherwise it casts
 * the root and returns a holder that keeps the same views for its lifetime.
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

public final class ItemCollectiveInsPersonBinding implements ViewBinding {
    @NonNull
    private final ShadowLayout rootView;

    /**
     * Typed as TextView even though it acts as a button, so click handling goes through the
     * TextView reference.
     */
    @NonNull
    public final TextView btnView;

    @NonNull
    public final TextView tvCount;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvSeq;

    @NonNull
    public final TextView tvStatus;

    @NonNull
    public final TextView tvSubmitTime;

    /**
     * Arguments follow the lookup order in bind, which is alphabetical by ID.
     */
    private ItemCollectiveInsPersonBinding(@NonNull ShadowLayout rootView,
            @NonNull TextView btnView, @NonNull TextView tvCount, @NonNull TextView tvName,
            @NonNull TextView tvSeq, @NonNull TextView tvStatus, @NonNull TextView tvSubmitTime) {
        this.rootView = rootView;
        this.btnView = btnView;
        this.tvCount = tvCount;
        this.tvName = tvName;
        this.tvSeq = tvSeq;
        this.tvStatus = tvStatus;
        this.tvSubmitTime = tvSubmitTime;
    }

    @Override
    @NonNull
    public ShadowLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemCollectiveInsPersonBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater never attaches. When attachToParent is true, addView attaches the root to
     * parent, which must then not be null, or the call throws.
     */
    @NonNull
    public static ItemCollectiveInsPersonBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_collective_ins_person, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Can rebind a recycled root, provided it still contains every ID listed below.
     */
    @NonNull
    public static ItemCollectiveInsPersonBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block so its ID can be reported below.
        int id;
        // If tv_seq and tv_submit_time are both missing, the error names tv_seq, because the block
        // exits at the first failed lookup.
        missingId: {
            id = R.id.btn_view;
            TextView btnView = ViewBindings.findChildViewById(rootView, id);
            if (btnView == null) {
                break missingId;
            }

            id = R.id.tv_count;
            TextView tvCount = ViewBindings.findChildViewById(rootView, id);
            if (tvCount == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tv_seq;
            TextView tvSeq = ViewBindings.findChildViewById(rootView, id);
            if (tvSeq == null) {
                break missingId;
            }

            id = R.id.tv_status;
            TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
            if (tvStatus == null) {
                break missingId;
            }

            id = R.id.tv_submit_time;
            TextView tvSubmitTime = ViewBindings.findChildViewById(rootView, id);
            if (tvSubmitTime == null) {
                break missingId;
            }

            // A non-ShadowLayout root fails here with ClassCastException, after every child lookup
            // has succeeded.
            return new ItemCollectiveInsPersonBinding((ShadowLayout) rootView, btnView, tvCount,
                    tvName, tvSeq, tvStatus, tvSubmitTime);
        }
        // Only break statements lead here. Normal completion returns inside the block above.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
