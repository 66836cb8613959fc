/*
 * Gives typed access to the six children of the item_audit_log_v2 layout, whose root is a
 * LinearLayout. The inflate overloads build the tree from that layout and pass its root to bind.
 * bind finds each child by ID and builds an instance only when all six exist, so every public
 * field of a returned binding refers to a live view in that tree. Once that lookup has run,
 * callers use the fields and no further searches are needed.
 */
package com.cylatix.wuyiti.subject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cylatix.wuyiti.subject.R;

import org.weldera.common.widget.rcwidget.RCImageView;

/**
 * 审核记录
 */
public final class ItemAuditLogV2Binding implements ViewBinding {
    /**
     * Returned by getRoot; a missing cast match in bind means no instance is ever built with a
     * different root type.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RCImageView ivDot;

    @NonNull
    public final View lineBottom;

    @NonNull
    public final View lineTop;

    @NonNull
    public final TextView textAuditLogDesc;

    @NonNull
    public final TextView tvAuditDesc;

    @NonNull
    public final TextView tvAuditResult;

    /**
     * Private, so bind is the single way in and the non-null check on each view always runs first.
     */
    private ItemAuditLogV2Binding(@NonNull LinearLayout rootView, @NonNull RCImageView ivDot,
            @NonNull View lineBottom, @NonNull View lineTop, @NonNull TextView textAuditLogDesc,
            @NonNull TextView tvAuditDesc, @NonNull TextView tvAuditResult) {
        this.rootView = rootView;
        this.ivDot = ivDot;
        this.lineBottom = lineBottom;
        this.lineTop = lineTop;
        this.textAuditLogDesc = textAuditLogDesc;
        this.tvAuditDesc = tvAuditDesc;
        this.tvAuditResult = tvAuditResult;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemAuditLogV2Binding inflate(@NonNull LayoutInflater inflater) {
        // Same as passing a null parent with attachToParent false: the root is built without a
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemAuditLogV2Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params here; passing false stops the inflater from
        // adding the root itself before the manual addView below.
        View root = inflater.inflate(R.layout.item_audit_log_v2, parent, false);
        if (attachToParent) {
            // A true attachToParent needs a non-null parent; with null this throws a
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemAuditLogV2Binding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing one is reported by its ID.
        int id;
        // A break from any check jumps to the code after this block with id still naming the child
        // that was not found.
        missingId: {
            id = R.id.iv_dot;
            // The view with this ID must be an RCImageView or a subclass; another type throws a
            // ClassCastException on this assignment.
            RCImageView ivDot = ViewBindings.findChildViewById(rootView, id);
            if (ivDot == null) {
                break missingId;
            }

            id = R.id.line_bottom;
            View lineBottom = ViewBindings.findChildViewById(rootView, id);
            if (lineBottom == null) {
                break missingId;
            }

            id = R.id.line_top;
            View lineTop = ViewBindings.findChildViewById(rootView, id);
            if (lineTop == null) {
                break missingId;
            }

            id = R.id.text_audit_log_desc;
            TextView textAuditLogDesc = ViewBindings.findChildViewById(rootView, id);
            if (textAuditLogDesc == null) {
                break missingId;
            }

            id = R.id.tv_audit_desc;
            TextView tvAuditDesc = ViewBindings.findChildViewById(rootView, id);
            if (tvAuditDesc == null) {
                break missingId;
            }

            id = R.id.tv_audit_result;
            TextView tvAuditResult = ViewBindings.findChildViewById(rootView, id);
            if (tvAuditResult == null) {
                break missingId;
            }

            // Requires the layout's root to be a LinearLayout; otherwise the cast throws a
            // ClassCastException.
            return new ItemAuditLogV2Binding((LinearLayout) rootView, ivDot, lineBottom, lineTop,
                    textAuditLogDesc, tvAuditDesc, tvAuditResult);
        }
        // Example: with tv_audit_desc and tv_audit_result both absent, tv_audit_desc is checked
        // first and is the only name in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
