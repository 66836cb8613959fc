/*
 * Binds the item_claim_handle_result layout, whose LinearLayout root holds a rounded dot image,
 * four text views and three plain line views. inflate builds the view tree and hands the root to
 * bind. bind looks up each of the eight children in turn and returns a holder whose public fields
 * give direct access to them. bind keeps one rule: either every child is found and a complete
 * holder is returned, or a NullPointerException names the first missing ID. Callers that already
 * hold an inflated root, for example in a list adapter, can call bind directly.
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

import org.weldera.common.widget.rcwidget.RCImageView;

/**
 * Every field is final and set once in the private constructor, so a holder always points at the
 * same views for its lifetime.
 */
public final class ItemClaimHandleResultBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RCImageView ivDot;

    @NonNull
    public final TextView tvHandleDesc;

    @NonNull
    public final TextView tvHandleName;

    @NonNull
    public final TextView tvHandleTime;

    @NonNull
    public final TextView tvStatus;

    /**
     * The three line fields are typed as plain View, so any view class placed under these IDs in
     * the layout binds without a cast.
     */
    @NonNull
    public final View viewBottomLine;

    @NonNull
    public final View viewLine;

    @NonNull
    public final View viewTopLine;

    private ItemClaimHandleResultBinding(@NonNull LinearLayout rootView,
            @NonNull RCImageView ivDot, @NonNull TextView tvHandleDesc,
            @NonNull TextView tvHandleName, @NonNull TextView tvHandleTime,
            @NonNull TextView tvStatus, @NonNull View viewBottomLine, @NonNull View viewLine,
            @NonNull View viewTopLine) {
        this.rootView = rootView;
        this.ivDot = ivDot;
        this.tvHandleDesc = tvHandleDesc;
        this.tvHandleName = tvHandleName;
        this.tvHandleTime = tvHandleTime;
        this.tvStatus = tvStatus;
        this.viewBottomLine = viewBottomLine;
        this.viewLine = viewLine;
        this.viewTopLine = viewTopLine;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemClaimHandleResultBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The false passed to the inflater matters: it lets parent supply layout parameters without
     * adding the view twice when attachToParent is true. That path dereferences parent, so parent
     * must not be null.
     */
    @NonNull
    public static ItemClaimHandleResultBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_claim_handle_result, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * ViewBindings.findChildViewById searches the root's descendants, not the root itself. It
     * returns null when nothing matches, which each check below treats as a missing view.
     */
    @NonNull
    public static ItemClaimHandleResultBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block so its ID can be reported below.
        int id;
        // The IDs are checked in the order of the constructor arguments. If tv_status and
        // view_line are both absent, only tv_status appears in the error, because the block exits
        // at the first failure.
        missingId: {
            id = R.id.iv_dot;
            RCImageView ivDot = ViewBindings.findChildViewById(rootView, id);
            if (ivDot == null) {
                break missingId;
            }

            id = R.id.tv_handle_desc;
            TextView tvHandleDesc = ViewBindings.findChildViewById(rootView, id);
            if (tvHandleDesc == null) {
                break missingId;
            }

            id = R.id.tv_handle_name;
            TextView tvHandleName = ViewBindings.findChildViewById(rootView, id);
            if (tvHandleName == null) {
                break missingId;
            }

            id = R.id.tv_handle_time;
            TextView tvHandleTime = ViewBindings.findChildViewById(rootView, id);
            if (tvHandleTime == null) {
                break missingId;
            }

            id = R.id.tv_status;
            TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
            if (tvStatus == null) {
                break missingId;
            }

            id = R.id.view_bottom_line;
            View viewBottomLine = ViewBindings.findChildViewById(rootView, id);
            if (viewBottomLine == null) {
                break missingId;
            }

            id = R.id.view_line;
            View viewLine = ViewBindings.findChildViewById(rootView, id);
            if (viewLine == null) {
                break missingId;
            }

            id = R.id.view_top_line;
            View viewTopLine = ViewBindings.findChildViewById(rootView, id);
            if (viewTopLine == null) {
                break missingId;
            }

            // The cast fails with ClassCastException if the bound root is not a LinearLayout.
            return new ItemClaimHandleResultBinding((LinearLayout) rootView, ivDot, tvHandleDesc,
                    tvHandleName, tvHandleTime, tvStatus, viewBottomLine, viewLine, viewTopLine);
        }
        // The ID resolves to its full resource name here. If the ID has no resource entry,
        // getResourceName throws Resources.NotFoundException instead of the NullPointerException
        // below.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
