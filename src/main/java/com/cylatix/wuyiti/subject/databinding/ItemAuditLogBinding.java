/*
 * Gives typed access to the children of the item_audit_log layout, whose root is a LinearLayout
 * holding eight views with IDs. Either inflate overload builds the tree from that layout and
 * passes its root to bind. bind looks up each child by ID and, only when all eight are present,
 * passes them to the private constructor, so no field of a returned instance is ever null. Callers
 * then read the public final fields and getRoot instead of searching the tree again.
 */
package com.cylatix.wuyiti.subject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cylatix.wuyiti.subject.R;

import org.weldera.common.widget.rcwidget.RCImageView;

/**
 * 审核记录
 */
public final class ItemAuditLogBinding implements ViewBinding {
    /**
     * Top of the inflated tree, returned by getRoot; the type is fixed by the cast in bind.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final AppCompatImageView ivAuditImg;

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

    @NonNull
    public final View viewBottomLine;

    private ItemAuditLogBinding(@NonNull LinearLayout rootView,
            @NonNull AppCompatImageView ivAuditImg, @NonNull RCImageView ivDot,
            @NonNull View lineBottom, @NonNull View lineTop, @NonNull TextView textAuditLogDesc,
            @NonNull TextView tvAuditDesc, @NonNull TextView tvAuditResult,
            @NonNull View viewBottomLine) {
        this.rootView = rootView;
        this.ivAuditImg = ivAuditImg;
        this.ivDot = ivDot;
        this.lineBottom = lineBottom;
        this.lineTop = lineTop;
        this.textAuditLogDesc = textAuditLogDesc;
        this.tvAuditDesc = tvAuditDesc;
        this.tvAuditResult = tvAuditResult;
        this.viewBottomLine = viewBottomLine;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemAuditLogBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent means the root gets no layout params from a container and is not added to
        // one.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemAuditLogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the inflater can build the root's layout params; attaching
        // is left to the next step, so false here keeps the view from being added twice.
        View root = inflater.inflate(R.layout.item_audit_log, parent, false);
        if (attachToParent) {
            // When attachToParent is true, parent must be non-null, or this call throws a
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemAuditLogBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing one is reported by its ID.
        int id;
        // Any failed lookup breaks out of this labeled block and skips the constructor call,
        // leaving id set to the ID that was not found for the error path below.
        missingId: {
            id = R.id.iv_audit_img;
            // The search covers only views below rootView, so rootView's own ID never counts as a
            // match.
            AppCompatImageView ivAuditImg = ViewBindings.findChildViewById(rootView, id);
            if (ivAuditImg == null) {
                break missingId;
            }

            id = R.id.iv_dot;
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

            id = R.id.view_bottom_line;
            View viewBottomLine = ViewBindings.findChildViewById(rootView, id);
            if (viewBottomLine == null) {
                break missingId;
            }

            // The layout's root must be a LinearLayout; any other root type makes this cast throw
            // a ClassCastException.
            return new ItemAuditLogBinding((LinearLayout) rootView, ivAuditImg, ivDot, lineBottom,
                    lineTop, textAuditLogDesc, tvAuditDesc, tvAuditResult, viewBottomLine);
        }
        // Lookups run in the order above, so if both iv_dot and line_top are absent, only iv_dot
        // appears in the message, as its full resource name in the form package:id/iv_dot.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
