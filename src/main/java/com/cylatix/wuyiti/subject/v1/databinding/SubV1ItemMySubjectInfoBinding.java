/*
 * Binds the sub_v1_item_my_subject_info layout, a LinearLayout root, to fourteen typed child
 * views: three SleTextButtons, four nested LinearLayouts and seven TextViews. Both inflate
 * overloads inflate the layout without attaching, add it to the parent only when asked, and hand
 * the root to bind. bind resolves the children by id in field-declaration order, with one nested
 * check per view, so the binding is built only when all fourteen exist. The first missing id is
 * turned into a resource name for the NullPointerException. The fields are final and the class
 * holds no other state.
 */
package com.cylatix.wuyiti.subject.v1.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.freddy.silhouette.widget.button.SleTextButton;
import com.cylatix.wuyiti.subject.v1.R;

public final class SubV1ItemMySubjectInfoBinding implements ViewBinding {
    /**
     * Root passed to bind; getRoot returns it typed as LinearLayout.
     */
    private final LinearLayout rootView;
    /**
     * btnUpdate, subjectType and tvAuditStatus are looked up and cast as SleTextButton, so the
     * layout must declare those ids with that view type.
     */
    public final SleTextButton btnUpdate;
    public final LinearLayout layoutBtn;
    public final LinearLayout llReason;
    public final LinearLayout llSubjectInfo;
    public final LinearLayout llUpdateInfo;
    public final SleTextButton subjectType;
    public final SleTextButton tvAuditStatus;
    public final TextView tvInfo;
    public final TextView tvName;
    public final TextView tvReason;
    public final TextView tvUpdateInfo;
    public final TextView tvUpdateName;
    public final TextView tvUpdateStatus;
    public final TextView tvUpdateTime;

    /**
     * Parameters follow the field order, which is also the lookup order in bind.
     */
    private SubV1ItemMySubjectInfoBinding(LinearLayout rootView, SleTextButton btnUpdate, LinearLayout layoutBtn,
            LinearLayout llReason, LinearLayout llSubjectInfo, LinearLayout llUpdateInfo, SleTextButton subjectType,
            SleTextButton tvAuditStatus, TextView tvInfo, TextView tvName, TextView tvReason, TextView tvUpdateInfo,
            TextView tvUpdateName, TextView tvUpdateStatus, TextView tvUpdateTime) {
        this.rootView = rootView;
        this.btnUpdate = btnUpdate;
        this.layoutBtn = layoutBtn;
        this.llReason = llReason;
        this.llSubjectInfo = llSubjectInfo;
        this.llUpdateInfo = llUpdateInfo;
        this.subjectType = subjectType;
        this.tvAuditStatus = tvAuditStatus;
        this.tvInfo = tvInfo;
        this.tvName = tvName;
        this.tvReason = tvReason;
        this.tvUpdateInfo = tvUpdateInfo;
        this.tvUpdateName = tvUpdateName;
        this.tvUpdateStatus = tvUpdateStatus;
        this.tvUpdateTime = tvUpdateTime;
    }

    public static SubV1ItemMySubjectInfoBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static SubV1ItemMySubjectInfoBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // With false here, the parent only supplies layout params, and the inflated root rather
        // than the parent is returned.
        View view = inflater.inflate(R.layout.sub_v1_item_my_subject_info, parent, false);
        if (attachToParent) {
            // Reached only when attachToParent is true, so a null parent is allowed only with
            // false.
            parent.addView(view);
        }
        return bind(view);
    }

    public static SubV1ItemMySubjectInfoBinding bind(View view) {
        // id of the view currently being looked up, reported if it is missing
        int id = R.id.btn_update;
        // Fourteen nested checks follow. Each sets id before its lookup, so on failure id holds
        // the missing view; for example, id stays R.id.btn_update if this first lookup returns
        // null.
        SleTextButton btnUpdate = (SleTextButton) ViewBindings.findChildViewById(view, id);
        if (btnUpdate != null) {
            id = R.id.layout_btn;
            LinearLayout layoutBtn = (LinearLayout) ViewBindings.findChildViewById(view, id);
            if (layoutBtn != null) {
                id = R.id.ll_reason;
                LinearLayout llReason = (LinearLayout) ViewBindings.findChildViewById(view, id);
                if (llReason != null) {
                    id = R.id.ll_subject_info;
                    // The four LinearLayout containers are found by id like any other child; none
                    // of them is the root.
                    LinearLayout llSubjectInfo = (LinearLayout) ViewBindings.findChildViewById(view, id);
                    if (llSubjectInfo != null) {
                        id = R.id.ll_update_info;
                        LinearLayout llUpdateInfo = (LinearLayout) ViewBindings.findChildViewById(view, id);
                        if (llUpdateInfo != null) {
                            id = R.id.subject_type;
                            SleTextButton subjectType = (SleTextButton) ViewBindings.findChildViewById(view, id);
                            if (subjectType != null) {
                                id = R.id.tv_audit_status;
                                // The cast is to SleTextButton; a view with this id of another
                                // class throws ClassCastException before the null check.
                                SleTextButton tvAuditStatus = (SleTextButton) ViewBindings.findChildViewById(view, id);
                                if (tvAuditStatus != null) {
                                    id = R.id.tv_info;
                                    TextView tvInfo = (TextView) ViewBindings.findChildViewById(view, id);
                                    if (tvInfo != null) {
                                        id = R.id.tv_name;
                                        // The search is confined to the tree under view, so the
                                        // same id used in another layout does not interfere.
                                        TextView tvName = (TextView) ViewBindings.findChildViewById(view, id);
                                        if (tvName != null) {
                                            id = R.id.tv_reason;
                                            TextView tvReason = (TextView) ViewBindings.findChildViewById(view, id);
                                            if (tvReason != null) {
                                                id = R.id.tv_update_info;
                                                TextView tvUpdateInfo = (TextView) ViewBindings.findChildViewById(view,
                                                        id);
                                                if (tvUpdateInfo != null) {
                                                    // Eleven views have been found by this point; if
                                                    // tv_update_name is absent, they are all discarded
                                                    // and the method throws.
                                                    id = R.id.tv_update_name;
                                                    TextView tvUpdateName = (TextView) ViewBindings.findChildViewById(
                                                            view, id);
                                                    if (tvUpdateName != null) {
                                                        id = R.id.tv_update_status;
                                                        TextView tvUpdateStatus = (TextView) ViewBindings
                                                                .findChildViewById(view, id);
                                                        if (tvUpdateStatus != null) {
                                                            id = R.id.tv_update_time;
                                                            TextView tvUpdateTime = (TextView) ViewBindings
                                                                    .findChildViewById(view, id);
                                                            if (tvUpdateTime != null) {
                                                                // The only path that returns: all fourteen lookups
                                                                // succeeded and the root is cast to LinearLayout.
                                                                return new SubV1ItemMySubjectInfoBinding(
                                                                        (LinearLayout) view, btnUpdate, layoutBtn,
                                                                        llReason, llSubjectInfo, llUpdateInfo,
                                                                        subjectType, tvAuditStatus, tvInfo, tvName,
                                                                        tvReason, tvUpdateInfo, tvUpdateName,
                                                                        tvUpdateStatus, tvUpdateTime);
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // id is the last value assigned, which is the first view not found; for a missing
        // tv_update_time the message ends with id/tv_update_time.
        String resourceName = view.getResources().getResourceName(id);
        // A NullPointerException with this message, not a null result, is how a caller learns the
        // layout lacks a view.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }
}
